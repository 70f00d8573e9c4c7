// Stand-in for the IDE platform's DataEditorSupport: only the members this project calls.
package org.openide.text;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeListener;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/** Editor support of a data object's file: its modified state is the data object's. */
public class DataEditorSupport extends CloneableEditorSupport {

    private final DataObject obj;

    public DataEditorSupport(DataObject obj, CloneableEditorSupport.Env env) {
        super(env);
        this.obj = obj;
    }

    public final DataObject getDataObject() {
        return obj;
    }

    @Override
    protected String messageName() {
        return obj.getName() + (isModified() ? " *" : "");
    }

    /** The environment of a data object's file: streams of the file, the object's modified flag. */
    public abstract static class Env implements CloneableEditorSupport.Env {

        private static final long serialVersionUID = 1L;

        private final transient DataObject obj;
        private transient FileLock lock;
        private final transient PropertyChangeSupport support = new PropertyChangeSupport(this);

        public Env(DataObject obj) {
            this.obj = obj;
        }

        protected final DataObject getDataObject() {
            return obj;
        }

        protected abstract FileObject getFile();

        protected abstract FileLock takeLock() throws IOException;

        @Override
        public InputStream inputStream() throws IOException {
            return getFile().getInputStream();
        }

        /** Writes the file under a lock taken for the writing. */
        @Override
        public OutputStream outputStream() throws IOException {
            FileLock l = lock != null && lock.isValid() ? lock : takeLock();
            OutputStream out = getFile().getOutputStream(l);
            return new FilterOutputStream(out) {
                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    out.write(b, off, len);
                }

                @Override
                public void close() throws IOException {
                    super.close();
                    if (l != lock) {
                        l.releaseLock();
                    }
                }
            };
        }

        @Override
        public Date getTime() {
            return getFile().lastModified();
        }

        @Override
        public String getMimeType() {
            return getFile().getMIMEType();
        }

        @Override
        public void addPropertyChangeListener(PropertyChangeListener l) {
            support.addPropertyChangeListener(l);
        }

        @Override
        public void removePropertyChangeListener(PropertyChangeListener l) {
            support.removePropertyChangeListener(l);
        }

        /**
         * Vetoable listeners are dropped here, so none is ever kept or asked before a change,
         * unlike the platform's Env, which keeps them.
         */
        @Override
        public void addVetoableChangeListener(VetoableChangeListener l) {
        }

        @Override
        public void removeVetoableChangeListener(VetoableChangeListener l) {
        }

        @Override
        public boolean isValid() {
            return obj.isValid();
        }

        @Override
        public boolean isModified() {
            return obj.isModified();
        }

        /** Locks the file and marks the object modified. */
        @Override
        public void markModified() throws IOException {
            if (lock == null || !lock.isValid()) {
                lock = takeLock();
            }
            obj.setModified(true);
            support.firePropertyChange(PROP_MODIFIED, false, true);
        }

        @Override
        public void unmarkModified() {
            if (lock != null) {
                lock.releaseLock();
                lock = null;
            }
            obj.setModified(false);
            support.firePropertyChange(PROP_MODIFIED, true, false);
        }

        @Override
        public String toString() {
            return obj.getName();
        }
    }
}
