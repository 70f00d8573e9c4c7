/*
 * Wraps one DComponent as an inspector node. The node serves as its own DComponentCookie and
 * listens weakly to the component. A name change renames the node; any other change is passed on
 * as a node property change and recomputes the children. ContainedChildren turns the components
 * held by node-visualized properties into keys and asks NodeFactory for their nodes. Each sheet
 * row is a DComponentNodeProperty that reads and writes the component's property by name and
 * builds a newly configured editor on each request.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyEditor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.netbeans.modules.mvd.cookies.DComponentCookie;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentAwareness;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;
import org.netbeans.modules.mvd.model.DComponentChangeListener;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DContainerProperty;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DDocumentAwareness;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersionAwareness;
import org.netbeans.modules.mvd.model.PropertyEditorEditableAsText;
import org.netbeans.modules.mvd.model.TypeIDClassManipulationSupport;
import org.netbeans.modules.mvd.ui.dnd.DnDSupport;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.WeakListeners;

/**
 * The inspector node of a design component: its name, icon and property sheet (one row per shown
 * property, edited by the property's editor). The components held by properties shown as nodes (the items
 * of a form, the command actions of a screen) are its children. It can be renamed, copied and deleted as
 * the component allows.
 */
public class DComponentNode extends DBaseNode implements DComponentCookie, DComponentChangeListener {

    private final DComponent component;
    /**
     * The WeakListeners wrapper holds this node only weakly, so the component's listener list does
     * not keep the node alive. Passing the component as source lets the wrapper unregister itself
     * once the node is collected; the field keeps the wrapper reachable while the node lives.
     */
    private final DComponentChangeListener weakListener;

    public DComponentNode(DComponent component) {
        super(new ContainedChildren(component), component.getParentDocument());
        this.component = component;
        // Registering the node as its own cookie lets getCookie(DComponentCookie.class) return it,
        // giving access to getDComponent.
        getCookieSet().add(this);
        // super.setName is used because this class's setName renames the component instead of the
        // node.
        super.setName(component.getName());
        weakListener = WeakListeners.create(DComponentChangeListener.class, this, component);
        component.addDComponentChangeListener(weakListener);
    }

    public DComponent getDComponent() {
        return component;
    }

    public String getDisplayName() {
        return component.getDisplayName();
    }

    public Image getIcon(int type) {
        return component.getIcon();
    }

    public Image getOpenedIcon(int type) {
        return getIcon(type);
    }

    public boolean canRename() {
        return true;
    }

    /** Renames the component. */
    public void setName(String name) {
        // The node's own name is not changed here; componentChange updates it when the component
        // reports the name change.
        component.setName(name);
    }

    public boolean canDestroy() {
        return component.canDelete();
    }

    public void destroy() throws IOException {
        // The component is removed from its document when it has one; super.destroy then disposes
        // of the node.
        DDocument document = component.getParentDocument();
        if (document != null) {
            document.removeComponent(component);
        }
        super.destroy();
    }

    public boolean canCopy() {
        return component.canCopy();
    }

    public boolean canCut() {
        return component.canCut();
    }

    public Transferable clipboardCopy() throws IOException {
        return DnDSupport.createTransferable(component);
    }

    public Transferable clipboardCut() throws IOException {
        // Cut makes the same transferable as copy; nothing is removed from the document here.
        return DnDSupport.createTransferable(component);
    }

    protected Sheet createSheet() {
        Sheet sheet = super.createSheet();
        Sheet.Set set = Sheet.createPropertiesSet();
        DPropertyDescriptor[] pds = component.getDComponentInfo().getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            // Hidden properties get no row, and neither do properties shown as child nodes.
            if (!pds[i].isHidden() && !pds[i].isVisualizedAsNode()) {
                DComponentNodeProperty property = new DComponentNodeProperty(component, pds[i]);
                // An editor class that does not implement PropertyEditorEditableAsText gets
                // canEditAsText set to false, so the sheet does not offer text entry for it. A
                // property with no editor class keeps the default.
                if (pds[i].getPropertyEditorClass() != null
                        && !PropertyEditorEditableAsText.class.isAssignableFrom(pds[i].getPropertyEditorClass())) {
                    property.setValue("canEditAsText", Boolean.FALSE); // NOI18N
                }
                set.put(property);
            }
        }
        sheet.put(set);
        return sheet;
    }

    /** Name changes rename the node; changes of shown properties refresh the sheet and children. */
    public void componentChange(DComponentChangeEvent evt) {
        if (evt.hasNameChanged()) {
            // The node name is set through super, so the component is not renamed again. The
            // display-name event carries a null old value.
            super.setName(component.getName());
            fireDisplayNameChange(null, component.getDisplayName());
        } else {
            // Any other change is passed on for the sheet and the children are recomputed, because
            // the changed property may hold child components. The cast relies on the children set
            // in the constructor.
            firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
            ((ContainedChildren) getChildren()).update();
        }
    }

    /** The components held by the properties shown as nodes. */
    private static class ContainedChildren extends Children.Keys {

        private final DComponent component;

        ContainedChildren(DComponent component) {
            this.component = component;
        }

        /**
         * Keys are computed only when the children are first needed.
         */
        protected void addNotify() {
            update();
        }

        /**
         * Keys follow descriptor order. For example, a container property with items A and B
         * followed by a property holding component C gives [A, B, C]. Values that are neither
         * containers nor components, including null, add nothing.
         */
        void update() {
            List keys = new ArrayList();
            DPropertyDescriptor[] pds = component.getDComponentInfo().getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++) {
                if (!pds[i].isVisualizedAsNode()) {
                    continue;
                }
                Object value = component.readProperty(pds[i].getName());
                if (value instanceof DContainerProperty) {
                    Object[] items = ((DContainerProperty) value).getAllItems();
                    for (int j = 0; j < items.length; j++) {
                        keys.add(items[j]);
                    }
                } else if (value instanceof DComponent) {
                    keys.add(value);
                }
            }
            setKeys(keys);
        }

        protected Node[] createNodes(Object key) {
            // Each key is cast to DComponent, so every container item is expected to be one.
            return new Node[] {NodeFactory.getInstance().createNodeForDComponent((DComponent) key)};
        }
    }

    /**
     * A row of the sheet: a component property, edited by the editor its descriptor names (told of the
     * component, its document and the document's version if it wants to know).
     */
    public static class DComponentNodeProperty extends PropertySupport {

        private final DComponent component;
        private final DPropertyDescriptor propertyDescriptor;

        public DComponentNodeProperty(DComponent component, DPropertyDescriptor propertyDescriptor) {
            // The value class is derived from the property's type ID through the component's class
            // loader. The property is always readable and is writable only when the descriptor
            // says it can be edited by the user.
            super(propertyDescriptor.getName(),
                TypeIDClassManipulationSupport.getJ2SEClassOfInstanceOfTypeID(propertyDescriptor.getPropertyTypeID(), component.getClass().getClassLoader()),
                propertyDescriptor.getDisplayName(), propertyDescriptor.getToolTip(), true, propertyDescriptor.isUserEditable());
            this.component = component;
            this.propertyDescriptor = propertyDescriptor;
        }

        public DComponent getDComponent() {
            return component;
        }

        public Object getValue() {
            return component.readProperty(propertyDescriptor.getName());
        }

        public void setValue(Object value) {
            component.writeProperty(propertyDescriptor.getName(), value);
        }

        public PropertyEditor getPropertyEditor() {
            Class editorClass = propertyDescriptor.getPropertyEditorClass();
            if (editorClass == null) {
                return super.getPropertyEditor();
            }
            try {
                // A new editor is made on each call. It is told of the document and the component
                // when it implements those interfaces, and of the document's version only when the
                // document is not null.
                PropertyEditor editor = (PropertyEditor) editorClass.newInstance();
                DDocument document = component.getParentDocument();
                if (editor instanceof DDocumentAwareness) {
                    ((DDocumentAwareness) editor).setDDocument(document);
                }
                if (editor instanceof DComponentAwareness) {
                    ((DComponentAwareness) editor).setDComponent(component);
                }
                if (editor instanceof DVersionAwareness && document != null) {
                    ((DVersionAwareness) editor).setCurrentVersion(document.getVersion());
                }
                return editor;
            } catch (Exception e) {
                // Any failure to create the editor is rethrown unchecked, with the editor class in
                // the message.
                throw new DComponentConfigurationError("Cannot instantiate PropertyEditor from class: " + editorClass, e); // NOI18N
            }
        }

        public boolean supportsDefaultValue() {
            return propertyDescriptor.hasDefaultValue();
        }

        public boolean isDefaultValue() {
            Object def = propertyDescriptor.getDefaultValue();
            // Without a default this is always false. With a null default, only a null value
            // counts; otherwise equals decides, so a default "x" and a value "x" give true.
            return supportsDefaultValue() && (def == null ? getValue() == null : def.equals(getValue()));
        }

        public void restoreDefaultValue() {
            setValue(propertyDescriptor.getDefaultValue());
        }
    }
}
