// Stand-in for the IDE platform's SystemOption: only the members this project calls.
package org.openide.options;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.util.HelpCtx;
import org.openide.util.SharedClassObject;

/**
 * Settings shared by the IDE: one instance per class, its values kept as its properties. As the IDE does, it
 * keeps them in the user folder (config/Options/CLASS.settings, written by writeExternal at each change) and
 * reads them back (readExternal) when it is first used; writeExternal writes the properties and the values of
 * the bean properties that have a getter and a setter.
 */
public abstract class SystemOption extends SharedClassObject implements HelpCtx.Provider {

    private static final long serialVersionUID = 1L;

    /** Set while the kept settings are read back, when the changes are not written again. */
    private transient boolean reading;

    public SystemOption() {
    }

    /** The name shown for the settings. */
    public abstract String displayName();

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(getClass());
    }

    @Override
    protected void initialize() {
        super.initialize();
        File f = settingsFile();
        if (f != null && f.isFile()) {
            reading = true;
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                readExternal(in);
            } catch (IOException | ClassNotFoundException | RuntimeException e) {
                System.err.println("Cannot read the settings " + f + ": " + e);
            } finally {
                reading = false;
            }
        }
    }

    @Override
    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        super.firePropertyChange(name, oldValue, newValue);
        File f = settingsFile();
        if (!reading && f != null) {
            f.getParentFile().mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
                writeExternal(out);
            } catch (IOException | RuntimeException e) {
                System.err.println("Cannot keep the settings " + f + ": " + e);
            }
        }
    }

    private File settingsFile() {
        File config = FileUtil.toFile(Repository.getDefault().getDefaultFileSystem().getRoot());
        return config == null ? null : new File(config, "Options/" + getClass().getName().replace('.', '-') + ".settings");
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        for (PropertyDescriptor p : beanProperties()) {
            try {
                Object value = p.getReadMethod().invoke(this);
                if (value == null || value instanceof Serializable) {
                    out.writeObject(p.getName());
                    out.writeObject(value);
                }
            } catch (ReflectiveOperationException e) {
                // a property that cannot be read is not kept
            }
        }
        out.writeObject(null);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        PropertyDescriptor[] properties = beanProperties();
        for (Object name; (name = in.readObject()) != null; ) {
            Object value = in.readObject();
            for (PropertyDescriptor p : properties) {
                if (p.getName().equals(name)) {
                    try {
                        p.getWriteMethod().invoke(this, value);
                    } catch (ReflectiveOperationException | IllegalArgumentException e) {
                        // a value the property no longer takes is dropped
                    }
                }
            }
        }
    }

    /** The bean properties of the option's own class and its superclasses below SystemOption, with getter and setter. */
    private PropertyDescriptor[] beanProperties() {
        try {
            return java.util.Arrays.stream(Introspector.getBeanInfo(getClass(), SystemOption.class).getPropertyDescriptors())
                    .filter(p -> p.getReadMethod() != null && p.getWriteMethod() != null).toArray(PropertyDescriptor[]::new);
        } catch (IntrospectionException e) {
            return new PropertyDescriptor[0];
        }
    }
}
