// Stand-in for the IDE platform's DataLoader: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import org.openide.filesystems.FileObject;
import org.openide.util.SharedClassObject;
import org.openide.util.actions.SystemAction;

/** Recognises files and makes their data objects; one shared instance per loader class. */
public abstract class DataLoader extends SharedClassObject {

    private static final long serialVersionUID = 1L;

    public static final String PROP_DISPLAY_NAME = "displayName";
    public static final String PROP_ACTIONS = "actions";

    private static final Object ACTIONS = new Object();
    private static final Object DISPLAY_NAME = new Object();

    private final String representationClassName;

    protected DataLoader(Class<? extends DataObject> representationClass) {
        this(representationClass.getName());
    }

    protected DataLoader(String representationClassName) {
        this.representationClassName = representationClassName;
    }

    /** The shared instance of the loader class. */
    public static <T extends DataLoader> T getLoader(Class<T> loaderClass) {
        return findObject(loaderClass, true);
    }

    public final String getRepresentationClassName() {
        return representationClassName;
    }

    public final Class<? extends DataObject> getRepresentationClass() {
        try {
            return Class.forName(representationClassName, false, getClass().getClassLoader()).asSubclass(DataObject.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The display name: the one set, else defaultDisplayName(). */
    public final String getDisplayName() {
        String n = (String) getProperty(DISPLAY_NAME);
        return n != null ? n : defaultDisplayName();
    }

    public final void setDisplayName(String displayName) {
        Object old = putProperty(DISPLAY_NAME, displayName);
        firePropertyChange(PROP_DISPLAY_NAME, old, displayName);
    }

    protected String defaultDisplayName() {
        return getClass().getName();
    }

    /** The actions of the nodes of this loader's objects: the ones set, else defaultActions(). */
    public final SystemAction[] getActions() {
        SystemAction[] a = (SystemAction[]) getProperty(ACTIONS);
        if (a == null) {
            a = defaultActions();
            putProperty(ACTIONS, a);
        }
        return a == null ? new SystemAction[0] : a;
    }

    public final void setActions(SystemAction[] actions) {
        Object old = putProperty(ACTIONS, actions);
        firePropertyChange(PROP_ACTIONS, old, actions);
    }

    protected SystemAction[] defaultActions() {
        return new SystemAction[0];
    }

    /** The data object of the file if this loader recognises it, else null. */
    public final DataObject findDataObject(FileObject fo, RecognizedFiles recognized) throws IOException {
        return handleFindDataObject(fo, recognized);
    }

    protected abstract DataObject handleFindDataObject(FileObject fo, RecognizedFiles recognized) throws IOException;

    @Override
    public String toString() {
        return getClass().getName() + "[" + getDisplayName() + "]";
    }

    /** Files that a loader took as its objects' (secondary) files. */
    public interface RecognizedFiles {
        void markRecognized(FileObject fo);
    }
}
