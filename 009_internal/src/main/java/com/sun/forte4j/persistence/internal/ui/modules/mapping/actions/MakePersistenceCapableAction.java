package com.sun.forte4j.persistence.internal.ui.modules.mapping.actions;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import org.netbeans.modules.java.JavaDataObject;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;

/**
 * Make PersistenceCapable action
 */
public class MakePersistenceCapableAction extends AbstractPersistenceCapableAction {

    /** Creates action. */
    public MakePersistenceCapableAction() {
        super();
    }

    /** Cookie classes required by this action.
     * Waiting for <em>JavaDataObject</em>.
     * @return Cookie classes.
     */
    protected Class[] cookieClasses() {
        return new Class[] {javaDataObjectClass == null ? ( javaDataObjectClass = loadClass("org.netbeans.modules.java.JavaDataObject")) : javaDataObjectClass};
    }

    /** Carry out action on given nodes. 
     * @param nodes Nodes with Java cookies.
     */
    protected void performAction(Node[] nodes) {
        // Unlike the reverse action, no confirmation is asked.
        convertNodes(nodes, true);
    }

    /** The human presentable name of the action.
     *  @return the name of the action
     */
    public String getName() {
        return Util.getString("MENU_CONVERT_PERSISTENCE");
    }

    /** Enables action only when every node is a Java data object whose classes
     *  are not yet persistent and are allowed to become persistence capable.
     * @param nodes Selected nodes
     * @return <code>true</code> if the action should be enabled
     */
    protected boolean enable(Node[] nodes) {
        // Every node must have a Java cookie, and every class in it must be not yet persistent and
        // allowed to become persistence capable. A single failing class disables the action. A
        // source with no classes does not block it.
        if (super.enable(nodes)) {
            Model model = Model.DEVELOPMENT;
            int nmax = nodes.length;

            for (int n = 0; n < nmax; n++) {
                Node node = nodes[n];
                JavaDataObject jdo = (JavaDataObject) node.getCookie(javaDataObjectClass == null ? ( javaDataObjectClass = loadClass("org.netbeans.modules.java.JavaDataObject")) : javaDataObjectClass);

                // Only interested in Java nodes with source classes.
                if (jdo == null)
                    return false;
                
                ClassElement[] classEls = jdo.getSource().getClasses();
                int cmax = classEls.length;

                for (int c = 0; c < cmax; c++) {
                    ClassElement classEl = classEls[c];
                    String className = classEl.getName().getFullName();

                    if (!model.isPersistent(className) && model.isPersistenceCapableAllowed(className))
                        continue;

                    return false;
                }
            }

            return true;
        }
        return false;
    }
    static Class javaDataObjectClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
