package com.sun.forte4j.persistence.internal.ui.modules.mapping.actions;

import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.io.IOException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import org.netbeans.modules.java.JavaDataObject;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;
import org.openide.windows.InputOutput;
import org.openide.windows.OutputWriter;

/**
 *  CookieAction for (un)PersistenceCapable conversion of class/interface.
 */
public abstract class AbstractPersistenceCapableAction extends CookieAction {

    public AbstractPersistenceCapableAction() {
    }

    /** Set mode of action to 'all', e.g., every selected node must
     *  provide a requested cookie.
     *  @return mode.
     */
    protected int mode() {
        // Every selected node must provide the cookie before the action is enabled.
        return MODE_ALL;
    }

    /** Sets persistence capable status of nodes.
     *  @param nodes Nodes with Java cookies.
     *  @param value Persistence capable status.
     */
    protected void convertNodes(Node[] nodes, boolean value) {
        // Results go to the persistence output tab and the status line. The status line shows only
        // the last class or node that was handled.
        TopManager top = TopManager.getDefault();

        try {
            InputOutput io = top.getIO(Util.getString("CTL_PersistenceTab"), false);
            OutputWriter out = io.getOut();
            Format nsf = new MessageFormat(Util.getString("MSG_ConvertSuccessful"));
            Format rsf = new MessageFormat(Util.getString("MSG_RevertSuccessful"));
            Format nff = new MessageFormat(Util.getString("MSG_ConvertUnsuccessful"));
            Format rff = new MessageFormat(Util.getString("MSG_RevertUnsuccessful"));
            Model model = Model.DEVELOPMENT;
            final ArrayList classNames = new ArrayList();
            int nmax = nodes.length;

            // The output tab is cleared at the start of each run. An IOException here, or later,
            // skips every remaining node and is reported through notifyException.
            out.reset();

            for (int n = 0; n < nmax; n++) {
                Node node = nodes[n];
                JavaDataObject jdo = (JavaDataObject) node.getCookie(javaDataObjectClass == null ? ( javaDataObjectClass = loadClass("org.netbeans.modules.java.JavaDataObject")) : javaDataObjectClass);
                String message = null;

                if (jdo != null) {
                    ClassElement[] classEls = jdo.getSource().getClasses();
                    int cmax = classEls.length;

                    for (int c = 0; c < cmax; c++) {
                        ClassElement classEl = classEls[c];
                        String className = classEl.getName().getFullName();

                        // Each class is converted on its own. A failure is logged and the loop
                        // moves on to the next class in the same file.
                        try {
                            model.convertToPersistenceCapable(className, value);
                            if (!value)
                                clearMappingModified(jdo);
                            ((DataObject) jdo).setValid(false);

                            if (value)
                                message = nsf.format(new Object[] {className});
                            else
                                message = rsf.format(new Object[] {className});
                            // Only classes that were made persistence capable successfully get the
                            // default-field pass below.
                            if (value) {
                                classNames.add(className);
                            }
                        }
                        catch (Exception ex) {
                            if (value)
                                message = nff.format(new Object[] {className});
                            else
                                message = rff.format(new Object[] {className});

                            out.println(message + ":" + ex.getMessage()); //NOI18N
                        }

                        top.setStatusText(message);
                    }
                }
                else {
                    // A node without a Java cookie is reported as a failure under its display
                    // name.
                    if (value)
                        message = nff.format(new Object[] {node.getDisplayName()});
                    else
                        message = rff.format(new Object[] {node.getDisplayName()});

                    out.println(message + ":" + Util.getString("MSG_ConvertWrongNodeType")); //NOI18N
                    top.setStatusText(message);
                }
            }

            // The default fields are converted only after every node has been handled. Failures in
            // this pass are logged and shown on the status line.
            if (value) {
                Iterator iter = classNames.iterator();
                while (iter.hasNext()) {
                    String className = (String) iter.next();

                    try {
                        model.convertDefaultFields(className);
                        clearDataObjectModified(className);
                    } 
                    catch (Exception ex) {
                        String message = nff.format(new Object[] {className});

                        out.println(message + ":" + ex.getMessage()); //NOI18N
                        top.setStatusText(message);
                    }
                }
            }
        }
        catch (IOException ioe) {
            top.notifyException(ioe);
        }
    }

    /**
     *  Clear the modified status on a mapping dataobject based
     *  on the given classname.  The data object is looked up and its
     *  modified status cleared.
     *  @param className Fully qualified class name of persistence capable class
     */
    private void clearDataObjectModified(String className) {
        // The class name is split at its last dot. For example, "pkg.sub.Order" gives package
        // "pkg.sub" and name "Order", and "Order" gives package "". If the lookup fails,
        // dataObject stays null and nothing is cleared.
        FileObject fileObject;
        DataObject dataObject = null;

        if (className != null) {
            int dotIndex = className.lastIndexOf('.');
            String pkgName = (dotIndex == -1) ? "" : className.substring(0, dotIndex);
            String resName = (dotIndex == -1) ? className : className.substring(dotIndex + 1);
            TopManager top = TopManager.getDefault();

            fileObject = top.getRepository().find(pkgName, resName, "java"); //NOI18N

            try {
                dataObject = DataObject.find(fileObject);
            } catch (Exception e) {
            }
        }

        if (dataObject != null && dataObject instanceof MappingDataObject) {
            ((MappingDataObject)dataObject).clearModified();
        }
    }

    /**
     *  Clear the mapping modified status of the given data object
     *  if it is a mapping dataobject.
     *  @param dataObject DataObject whose mapping modified status is cleared.
     */
    private void clearMappingModified(DataObject dataObject) {
        if (dataObject != null && dataObject instanceof MappingDataObject) {
            ((MappingDataObject)dataObject).clearMappingModified();
        }
    }

    /**
     * Returns the help context for this action.
     * @return Persistence Explorer help context.
     */
    public HelpCtx getHelpCtx() {
        return HelpUtils.getHelpCtx(this);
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
