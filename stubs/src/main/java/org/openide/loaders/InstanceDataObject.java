// Stand-in for the IDE platform's InstanceDataObject: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import org.openide.cookies.InstanceCookie;
import org.openide.filesystems.FileObject;
import org.openide.util.SharedClassObject;

/** A NAME.instance file that stands for an instance of the class named in it. */
public class InstanceDataObject extends MultiDataObject implements InstanceCookie {

    private static final long serialVersionUID = 1L;

    private static final String EXT = "instance";
    private static final String INSTANCE_CLASS = "instanceClass";

    public InstanceDataObject(FileObject pf, MultiFileLoader loader) throws DataObjectExistsException {
        super(pf, loader);
    }

    /** The instance file of the class in the folder (name null: the class name). */
    public static InstanceDataObject find(DataFolder folder, String name, Class<?> clazz) {
        FileObject fo = folder.getPrimaryFile().getFileObject(fileName(name, clazz), EXT);
        if (fo == null) {
            return null;
        }
        try {
            DataObject obj = DataObject.find(fo);
            return obj instanceof InstanceDataObject ? (InstanceDataObject) obj : null;
        } catch (DataObjectNotFoundException e) {
            return null;
        }
    }

    /** Makes (or finds) the instance file of the class in the folder. */
    public static InstanceDataObject create(DataFolder folder, String name, Class<?> clazz) throws IOException {
        InstanceDataObject existing = find(folder, name, clazz);
        if (existing != null) {
            return existing;
        }
        FileObject fo = folder.getPrimaryFile().createData(fileName(name, clazz), EXT);
        try (OutputStream out = fo.getOutputStream()) {
            out.write(clazz.getName().getBytes(StandardCharsets.UTF_8));
        }
        return (InstanceDataObject) DataObject.find(fo);
    }

    /** Deletes the instance file of the class; true if there was one. */
    public static boolean remove(DataFolder folder, String name, Class<?> clazz) {
        InstanceDataObject obj = find(folder, name, clazz);
        if (obj == null) {
            return false;
        }
        try {
            obj.delete();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String fileName(String name, Class<?> clazz) {
        return name != null ? name : clazz.getName().replace('.', '-');
    }

    @Override
    public String instanceName() {
        Object attr = getPrimaryFile().getAttribute(INSTANCE_CLASS);
        if (attr != null) {
            return attr.toString();
        }
        try {
            String text = getPrimaryFile().asText().trim();
            if (!text.isEmpty()) {
                return text;
            }
        } catch (IOException e) {
            // read the name from the file name
        }
        return getPrimaryFile().getName().replace('-', '.');
    }

    @Override
    public Class<?> instanceClass() throws IOException, ClassNotFoundException {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        return Class.forName(instanceName(), true, l != null ? l : getClass().getClassLoader());
    }

    /** The instance: the shared one of a SharedClassObject, else a new one. */
    @Override
    @SuppressWarnings("unchecked")
    public Object instanceCreate() throws IOException, ClassNotFoundException {
        // Only the class named by the file is used here; the platform's InstanceDataObject first
        // takes the file's instanceCreate attribute, when one is set, as the instance.
        Class<?> c = instanceClass();
        try {
            if (SharedClassObject.class.isAssignableFrom(c)) {
                return SharedClassObject.findObject((Class<? extends SharedClassObject>) c, true);
            }
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot create " + c.getName(), e);
        }
    }

    /** The loader of .instance files. */
    static final class Loader extends UniFileLoader {

        private static final long serialVersionUID = 1L;

        Loader() {
            super(InstanceDataObject.class);
            getExtensions().addExtension(EXT);
        }

        static Loader get() {
            return findObject(Loader.class, true);
        }

        @Override
        protected String defaultDisplayName() {
            return "Instances";
        }

        @Override
        protected org.openide.util.actions.SystemAction[] defaultActions() {
            return DataLoaderPool.fileActions();
        }

        @Override
        protected MultiDataObject createMultiObject(FileObject primaryFile) throws IOException {
            return new InstanceDataObject(primaryFile, this);
        }
    }
}
