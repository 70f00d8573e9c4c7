package org.netbeans.modules.kjava.settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.netbeans.modules.kjava.content.DescriptorType;
import org.netbeans.modules.kjava.content.OptionsManager;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;
import org.openide.options.SystemOption;
import org.openide.util.NbBundle;

/**
 * Settings of the MIDlet suite packager: whether a suite is checked for its required attributes
 * before it runs, how the JAR content follows the MIDlets (never, after asking, always) and the
 * descriptor options (the attributes a suite has, read from the options file).
 */
public class ADPackagerSettings extends SystemOption {

    public static final String PROP_VERIFY = "verify"; // NOI18N
    public static final String PROP_SYNCHRONIZED_CONTENT = "synchronizedContent"; // NOI18N

    public static final int PROP_TAG_SYNCHRONIZE_NEVER = 0;
    public static final int PROP_TAG_SYNCHRONIZE_ASK = 1;
    public static final int PROP_TAG_SYNCHRONIZE_ALWAYS = 2;

    /** The options file in the system file system; the module's copy is installed there first. */
    private static final String OPTIONS_FILE = "kjava/MIDPOptions.xml"; // NOI18N

    private static final long serialVersionUID = 1L;

    private transient DescriptorType descriptorType;

    public static ADPackagerSettings getSettings() {
        return findObject(ADPackagerSettings.class, true);
    }

    public String displayName() {
        return NbBundle.getMessage(ADPackagerSettings.class, "CTL_ADPackagerSettings");
    }

    public boolean isVerify() {
        Boolean b = (Boolean) getProperty(PROP_VERIFY);
        return b == null || b.booleanValue();
    }

    public void setVerify(boolean verify) {
        putProperty(PROP_VERIFY, Boolean.valueOf(verify), true);
    }

    public int getSynchronizedContent() {
        Integer i = (Integer) getProperty(PROP_SYNCHRONIZED_CONTENT);
        return i != null ? i.intValue() : PROP_TAG_SYNCHRONIZE_ASK;
    }

    public void setSynchronizedContent(int synchronizedContent) {
        putProperty(PROP_SYNCHRONIZED_CONTENT, new Integer(synchronizedContent), true);
    }

    /** @return the options of the application descriptor, read from the options file. */
    public synchronized DescriptorType getDescriptorType() {
        if (descriptorType == null) {
            descriptorType = new DescriptorType();
            try {
                OptionsManager.load(optionsFile(), descriptorType);
            } catch (IOException ex) {
                TopManager.getDefault().getErrorManager().notify(ErrorManager.INFORMATIONAL, ex);
            }
        }
        return descriptorType;
    }

    private static FileObject optionsFile() throws IOException {
        FileObject root = Repository.getDefault().getDefaultFileSystem().getRoot();
        FileObject fo = root.getFileObject(OPTIONS_FILE);
        if (fo == null) {
            FileObject folder = FileUtil.createFolder(root, "kjava"); // NOI18N
            fo = folder.createData("MIDPOptions", "xml"); // NOI18N
            InputStream in = ADPackagerSettings.class.getResourceAsStream("/org/netbeans/modules/kjava/resources/MIDPOptions.xml"); // NOI18N
            FileLock lock = fo.lock();
            try {
                OutputStream out = fo.getOutputStream(lock);
                try {
                    FileUtil.copy(in, out);
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                lock.releaseLock();
            }
        }
        return fo;
    }
}
