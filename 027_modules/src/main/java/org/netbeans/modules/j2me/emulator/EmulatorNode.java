/*
 * Builds the tree node of one registered emulator. Its children are DeviceNode objects made lazily
 * from getDevices. Its property sheet is generated from the bean info of the emulator's concrete
 * class, and BeanProperty reads and writes each property by reflection. The node offers itself as
 * the cookie for the emulator and for set-as-default actions.
 */
package org.netbeans.modules.j2me.emulator;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;

import org.netbeans.modules.j2me.emulator.actions.SetAsDefaultCookie;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;

/**
 * Node of an emulator of the SDK registry. Its children are the emulator's devices, its properties
 * the emulator's bean properties. It can be removed from the registry and set as the default.
 */
public class EmulatorNode extends AbstractNode implements EmulatorCookie, SetAsDefaultCookie {

    private final Emulator emulator;
    private final BeanInfo beanInfo;

    public EmulatorNode(Emulator emulator) throws IntrospectionException {
        this(emulator, new DeviceChildren(emulator));
    }

    public EmulatorNode(Emulator emulator, Children children) throws IntrospectionException {
        super(children);
        this.emulator = emulator;
        // Introspecting the runtime class picks up a subclass's own BeanInfo, if it has one,
        // rather than only EmulatorBeanInfo.
        this.beanInfo = Introspector.getBeanInfo(emulator.getClass());
        setName(emulator.getName());
        setIconBase("/org/netbeans/modules/j2me/resources/emulator"); // NOI18N
        getCookieSet().add(this);
    }

    public Emulator getEmulator() {
        return emulator;
    }

    /** Makes the emulator the default one of the registry. */
    public void setAsDefault() {
        SDKRegistry.getEmulatorSettings().setDefaultEmulator(emulator);
    }

    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    public boolean canDestroy() {
        return true;
    }

    /** Removes the emulator from the registry. */
    public void destroy() throws IOException {
        SDKRegistry.getDefault().removeEmulator(emulator);
        // The registry entry is removed first; the superclass then destroys the node itself.
        super.destroy();
    }

    protected Sheet createSheet() {
        Sheet sheet = Sheet.createDefault();
        Sheet.Set set = sheet.get(Sheet.PROPERTIES);
        PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++) {
            // Hidden properties and properties with no getter are left off the sheet, since every
            // BeanProperty reports itself readable.
            if (!pds[i].isHidden() && pds[i].getReadMethod() != null)
                set.put(new BeanProperty(emulator, pds[i]));
        }
        return sheet;
    }

    /** A property of the emulator bean, edited with the editor its descriptor names. */
    private static final class BeanProperty extends Node.Property {
        private final Object bean;
        private final PropertyDescriptor pd;

        BeanProperty(Object bean, PropertyDescriptor pd) {
            super(pd.getPropertyType());
            this.bean = bean;
            this.pd = pd;
            setName(pd.getName());
            setDisplayName(pd.getDisplayName());
            setShortDescription(pd.getShortDescription());
            setExpert(pd.isExpert());
        }

        public boolean canRead() {
            return true;
        }

        public boolean canWrite() {
            return pd.getWriteMethod() != null;
        }

        public Object getValue() throws IllegalAccessException, InvocationTargetException {
            // The getter is called with no arguments; an exception thrown inside it comes back
            // wrapped in InvocationTargetException.
            return pd.getReadMethod().invoke(bean, new Object[0]);
        }

        public void setValue(Object val) throws IllegalAccessException, InvocationTargetException {
            // A read-only property refuses a value here even when a caller ignores canWrite.
            if (pd.getWriteMethod() == null)
                throw new IllegalAccessException(pd.getName());
            pd.getWriteMethod().invoke(bean, new Object[] { val });
        }

        public PropertyEditor getPropertyEditor() {
            // The descriptor's editor class, such as DeviceEditor for the device property, is
            // created for this bean; with no such class the default editor of the value type is
            // used.
            PropertyEditor pe = pd.createPropertyEditor(bean);
            return pe != null ? pe : super.getPropertyEditor();
        }
    }

    /** One node for each device of the emulator. */
    private static final class DeviceChildren extends Children.Keys {
        private final Emulator emulator;

        DeviceChildren(Emulator emulator) {
            this.emulator = emulator;
        }

        protected void addNotify() {
            // Keys are set only when the children are first needed; a null device array gives no
            // children.
            String[] devices = emulator.getDevices();
            setKeys(devices != null ? java.util.Arrays.asList(devices) : Collections.EMPTY_LIST);
        }

        protected void removeNotify() {
            // Dropping the keys when the children are no longer needed releases the device nodes;
            // they are made anew on the next addNotify.
            setKeys(Collections.EMPTY_LIST);
        }

        protected Node[] createNodes(Object key) {
            return new Node[] { new DeviceNode(emulator, (String) key) };
        }
    }
}
