// Stand-in for the old java module's JavaNode: only the members this project calls.
package org.netbeans.modules.java;

import java.lang.reflect.Modifier;
import org.openide.loaders.DataNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.src.ClassElement;
import org.openide.src.MethodElement;
import org.openide.src.SourceElement;
import org.openide.src.Type;
import org.openide.src.nodes.ElementNodeFactory;

/**
 * The node of a Java source: its children are the nodes of the source's classes (made by the explorer's
 * element node factory); once the source is parsed, its icon tells whether it parses and has a main method.
 */
public class JavaNode extends DataNode {

    private static final String ICON_BASE = "/org/netbeans/modules/java/resources/";
    private static final String[] ICONS = {"class", "classMain", "classError", "class", "classMain"};

    /** Indexes into the icon names. */
    protected static final int ICON_CLASS = 0;
    protected static final int ICON_CLASS_MAIN = 1;
    protected static final int ICON_CLASS_ERROR = 2;

    public JavaNode(JavaDataObject jdo) {
        super(jdo, new SourceChildren(jdo));
        setIconBase(getIconBase() + getIcons()[ICON_CLASS]);
        jdo.getSource().addPropertyChangeListener(ev -> {
            if ("status".equals(ev.getPropertyName()) || "classes".equals(ev.getPropertyName())) {
                resolveIcons();
            }
        });
    }

    public JavaDataObject getJavaDataObject() {
        return (JavaDataObject) getDataObject();
    }

    /** The folder of the icons. */
    protected String getIconBase() {
        return ICON_BASE;
    }

    /** The icon names: class, class with main, class with errors. */
    protected String[] getIcons() {
        return ICONS;
    }

    /** Sets the icon for the source's state. */
    protected void resolveIcons() {
        SourceElement source = getJavaDataObject().getSource();
        int icon = source.getStatus() == SourceElement.STATUS_ERROR ? ICON_CLASS_ERROR
                : hasMain(source) ? ICON_CLASS_MAIN : ICON_CLASS;
        setIconBase(getIconBase() + getIcons()[icon]);
    }

    private static boolean hasMain(SourceElement source) {
        for (ClassElement c : source.getClasses()) {
            for (MethodElement m : c.getMethods()) {
                if (m.getName().getName().equals("main") && Modifier.isStatic(m.getModifiers())
                        && m.getParameters().length == 1 && m.getParameters()[0].getType().equals(Type.parse("java.lang.String[]"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The nodes of the source's classes. */
    private static final class SourceChildren extends Children.Keys<ClassElement> {

        private final JavaDataObject obj;

        SourceChildren(JavaDataObject obj) {
            this.obj = obj;
        }

        @Override
        protected void addNotify() {
            SourceElement source = obj.getSource();
            source.addPropertyChangeListener(ev -> {
                if ("classes".equals(ev.getPropertyName())) {
                    setKeys(source.getClasses());
                }
            });
            setKeys(source.getClasses());
        }

        @Override
        protected Node[] createNodes(ClassElement key) {
            ElementNodeFactory f = JavaDataObject.getExplorerFactory();
            return new Node[] {f.createClassNode(key)};
        }
    }
}
