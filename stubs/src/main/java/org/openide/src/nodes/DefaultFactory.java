// Stand-in for the IDE platform's DefaultFactory (source model nodes): only the members this project calls.
package org.openide.src.nodes;

import java.lang.reflect.Modifier;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.src.ClassElement;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.SourceException;
import org.openide.src.Type;

/**
 * Makes the explorer's nodes of source elements: a class node (properties name, modifiers, superclass,
 * classOrInterface) whose children are its fields' nodes (properties name, modifiers, type, initValue),
 * made by the children factory (the top of the filter chain, else this factory).
 */
public class DefaultFactory implements ElementNodeFactory {

    private ElementNodeFactory childrenFactory = this;

    public DefaultFactory() {
    }

    /** The factory that makes the nodes of the members of a class. */
    public final void setChildrenFactory(ElementNodeFactory f) {
        childrenFactory = f;
    }

    @Override
    public Node createClassNode(ClassElement element) {
        return new ClassElementNode(element, childrenFactory);
    }

    @Override
    public Node createFieldNode(FieldElement element) {
        return new FieldElementNode(element);
    }

    @Override
    public Node createErrorNode() {
        AbstractNode n = new AbstractNode(Children.LEAF);
        n.setName("Error");
        n.setDisplayName("The source cannot be parsed");
        return n;
    }

    abstract static class MemberNode extends ElementNode {

        MemberNode(MemberElement element, Children children) {
            // Every member node is writeable in this stub, so it can always be renamed and
            // destroyed; the platform's DefaultFactory takes the writeable flag in its
            // constructor, as in its READ_WRITE and READ_ONLY instances.
            super(element, children, true);
            setName(element.getName().getName());
        }

        MemberElement member() {
            return (MemberElement) element;
        }

        @Override
        protected Sheet createSheet() {
            Sheet sheet = Sheet.createDefault();
            Sheet.Set ps = sheet.get(Sheet.PROPERTIES);
            ps.put(new PropertySupport.ReadWrite<String>("name", String.class, "Name", "The element's name") {
                @Override
                public String getValue() {
                    return member().getName().getName();
                }

                @Override
                public void setValue(String val) throws IllegalArgumentException {
                    set(() -> member().setName(Identifier.create(qualifier() + val.trim(), val.trim())));
                }
            });
            ps.put(new PropertySupport.ReadWrite<Integer>("modifiers", Integer.class, "Modifiers", "The element's modifiers") {
                @Override
                public Integer getValue() {
                    return member().getModifiers();
                }

                @Override
                public void setValue(Integer val) throws IllegalArgumentException {
                    set(() -> member().setModifiers(val));
                }
            });
            addProperties(ps);
            return sheet;
        }

        private String qualifier() {
            String q = member().getName().getQualifier();
            return q.isEmpty() ? "" : q + ".";
        }

        abstract void addProperties(Sheet.Set ps);

        static void set(Change c) {
            try {
                c.run();
            } catch (SourceException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }

        interface Change {
            void run() throws SourceException;
        }
    }

    /** The node of a class: its fields are its children. */
    static final class ClassElementNode extends MemberNode {

        ClassElementNode(ClassElement element, ElementNodeFactory factory) {
            // Only fields become a class's children in this stub; the platform's class node also
            // lists the class's methods, constructors and inner classes.
            super(element, new FieldChildren(element, factory));
        }

        ClassElement clazz() {
            return (ClassElement) element;
        }

        @Override
        void addProperties(Sheet.Set ps) {
            ps.put(new PropertySupport.ReadWrite<String>("superclass", String.class, "Superclass", "The class it extends") {
                @Override
                public String getValue() {
                    Identifier s = clazz().getSuperclass();
                    return s == null ? "" : s.getSourceName();
                }

                @Override
                public void setValue(String val) throws IllegalArgumentException {
                    String v = val.trim();
                    set(() -> clazz().setSuperclass(v.isEmpty() ? null : Identifier.create(v)));
                }
            });
            ps.put(new PropertySupport.ReadWrite<Boolean>("classOrInterface", Boolean.class, "Class", "A class, not an interface") {
                @Override
                public Boolean getValue() {
                    return clazz().isClass();
                }

                @Override
                public void setValue(Boolean val) throws IllegalArgumentException {
                    set(() -> clazz().setClassOrInterface(val));
                }
            });
        }

        @Override
        public String getDisplayName() {
            return clazz().getName().getName();
        }
    }

    /** The nodes of a class's fields, made again when its fields change. */
    private static final class FieldChildren extends Children.Keys<FieldElement> {

        private final ClassElement element;
        private final ElementNodeFactory factory;

        FieldChildren(ClassElement element, ElementNodeFactory factory) {
            this.element = element;
            this.factory = factory;
            element.addPropertyChangeListener(ev -> {
                if ("fields".equals(ev.getPropertyName())) {
                    setKeys(element.getFields());
                }
            });
        }

        @Override
        protected void addNotify() {
            setKeys(element.getFields());
        }

        @Override
        protected Node[] createNodes(FieldElement key) {
            return new Node[] {factory.createFieldNode(key)};
        }
    }

    /** The node of a field. */
    static final class FieldElementNode extends MemberNode {

        FieldElementNode(FieldElement element) {
            super(element, Children.LEAF);
        }

        FieldElement field() {
            return (FieldElement) element;
        }

        @Override
        void addProperties(Sheet.Set ps) {
            ps.put(new PropertySupport.ReadWrite<String>("type", String.class, "Type", "The field's type") {
                @Override
                public String getValue() {
                    return field().getType().getSourceString();
                }

                @Override
                public void setValue(String val) throws IllegalArgumentException {
                    set(() -> field().setType(Type.parse(val)));
                }
            });
            ps.put(new PropertySupport.ReadWrite<String>("initValue", String.class, "Initial Value", "The field's initial value") {
                @Override
                public String getValue() {
                    return field().getInitValue();
                }

                @Override
                public void setValue(String val) throws IllegalArgumentException {
                    set(() -> field().setInitValue(val));
                }
            });
        }

        @Override
        public String getDisplayName() {
            return Modifier.toString(field().getModifiers()) + " " + field().getType().getSourceString() + " " + field().getName().getName();
        }
    }
}
