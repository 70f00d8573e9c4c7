/*
 * Represents a suite file through an AppContent that is loaded lazily. load parses the file's
 * "key: value" lines into an ordered map, then reads the packaging settings and the list of
 * content files from file attributes. save writes both back while holding a file lock. A listener
 * on the content turns any change into the modified state, and setModified adds or removes the
 * save cookie, so saving is offered only while there are unsaved changes. Table models for the
 * attribute and MIDlet editors are built from the same content.
 */
package org.netbeans.modules.kjava;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.kjava.content.AppContent;
import org.netbeans.modules.kjava.content.AttributesContent;
import org.netbeans.modules.kjava.content.FileObjectFilter;
import org.netbeans.modules.kjava.nodes.ADDataNode;
import org.netbeans.modules.kjava.settings.ADPackagerSettings;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;

/**
 * A MIDlet suite. Its file is the application descriptor (JAD lines "Name: value", MIDlets as
 * "MIDlet-n: name, icon, class"); the packaging settings (JAR content, JAR location, compression,
 * filter) are kept in the file's attributes. Any change of the suite's content makes it modified;
 * saving writes both back.
 */
public class ADDataObject extends MultiDataObject {

    /**
     * Names of the file attributes that keep the packaging settings between sessions; load and
     * save must use the same names.
     */
    private static final String EA_CONTENT = "NetBeansAttrContent"; // NOI18N
    private static final String EA_JAR_PATH = "NetBeansAttrJarPath"; // NOI18N
    private static final String EA_COMPRESS = "NetBeansAttrCompress"; // NOI18N
    private static final String EA_COMPRESS_LEVEL = "NetBeansAttrCompressLevel"; // NOI18N
    private static final String EA_FILTER = "NetBeansAttrFilter"; // NOI18N

    private static final long serialVersionUID = 1L;

    /**
     * Null until getAppContent loads it; being transient, it is read again from the file after
     * deserialization.
     */
    private transient AppContent appContent;

    private final transient SaveCookie saveCookie = new SaveCookie() {
        public void save() throws IOException {
            ADDataObject.this.save();
        }
    };

    /**
     * Any property change of the content marks the suite modified, whatever the property.
     */
    private final transient PropertyChangeListener contentListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            setModified(true);
        }
    };

    public ADDataObject(FileObject pf, ADDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        getCookieSet().add(new ADOpenSupport(getPrimaryEntry()));
        getCookieSet().add(new EmulatorExecSupport(getPrimaryEntry()));
    }

    protected Node createNodeDelegate() {
        return new ADDataNode(this);
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx("ffjme.node_MIDletSuite"); // NOI18N
    }

    /** The content of the suite, read from its file when first asked for. */
    public synchronized AppContent getAppContent() {
        if (appContent == null) {
            appContent = new AppContent();
            try {
                // Loading happens before the listener is attached, so the values set while reading
                // do not mark the suite modified.
                load(appContent);
            } catch (IOException ex) {
                // Clearing the field on failure lets the next call try again instead of returning
                // half-read content. The IOException is rethrown unchecked because the getter
                // declares no checked exception.
                appContent = null;
                throw new RuntimeException(ex);
            }
            appContent.addPropertyChangeListener(contentListener);
        }
        return appContent;
    }

    /** @return the application descriptor given to emulators. */
    public FileObject getADFile() {
        return getPrimaryFile();
    }

    /** @return the default MIDlet-Jar-URL: the name of the suite's JAR. */
    public String getDefaultURL() {
        return AppContent.getJarFile(this).getName();
    }

    public Emulator getEmulator() {
        return EmulatorExecSupport.getEmulator(getPrimaryEntry());
    }

    public void setEmulator(Emulator emulator) throws IOException {
        EmulatorExecSupport.setEmulator(getPrimaryEntry(), emulator);
    }

    /** @return a table of the attributes of the kind (ADTableModel.MODEL_ATTR_...). */
    public ADTableModel getADTableModel(int modelType) {
        ADTableModel model = new ADTableModel(modelType);
        model.setOptions(ADPackagerSettings.getSettings().getDescriptorType());
        model.setAttributes(getAppContent().getContent().getAllLines());
        // The model is reset to unmodified after it is filled, so only later edits count as
        // changes.
        model.setModified(false);
        return model;
    }

    /** @return a table of the suite's MIDlets. */
    public ADMIDletTableModel getMIDletTableModel() {
        ADMIDletTableModel model = new ADMIDletTableModel();
        model.setAttributes(getAppContent().getContent().getAllMIDlets());
        model.setModified(false);
        return model;
    }

    public void setModified(boolean modif) {
        super.setModified(modif);
        // The save cookie is present exactly while the suite is modified, which is what offers
        // saving.
        if (modif)
            getCookieSet().add(saveCookie);
        else
            getCookieSet().remove(saveCookie);
    }

    private void load(AppContent content) throws IOException {
        FileObject fo = getPrimaryFile();
        Map jad = new LinkedHashMap();
        // The descriptor is read as UTF-8, the same encoding save writes.
        BufferedReader r = new BufferedReader(new InputStreamReader(fo.getInputStream(), "UTF-8")); // NOI18N
        try {
            for (String line; (line = r.readLine()) != null; ) {
                int colon = line.indexOf(':');
                // Lines with no colon, or with the colon first, are skipped. The key is trimmed
                // but the value keeps any space after the colon, so "MIDlet-Name: Game" gives key
                // "MIDlet-Name" and value " Game". A later duplicate key replaces the earlier
                // value but keeps its place in the map.
                if (colon > 0)
                    jad.put(line.substring(0, colon).trim(), line.substring(colon + 1));
            }
        } finally {
            r.close();
        }
        content.setContent(AttributesContent.importJad(jad,
            ADPackagerSettings.getSettings().getDescriptorType().getOptions()));

        content.setJarPath((String) fo.getAttribute(EA_JAR_PATH));
        Boolean compress = (Boolean) fo.getAttribute(EA_COMPRESS);
        // A missing attribute falls back to no compression and level 0; a missing jar path or
        // filter is passed on as null.
        content.setCompress(compress != null && compress.booleanValue());
        Integer level = (Integer) fo.getAttribute(EA_COMPRESS_LEVEL);
        content.setCompressLevel(level != null ? level.intValue() : 0);
        content.setFilter((FileObjectFilter) fo.getAttribute(EA_FILTER));
        // Old entries are dropped first, so a reload does not keep files from before.
        content.clearDataObjects();
        String[] files = (String[]) fo.getAttribute(EA_CONTENT);
        for (int i = 0; files != null && i < files.length; i++) {
            // Stored paths that no longer map to a file object are skipped.
            FileObject f = FileUtil.toFileObject(new File(files[i]));
            if (f != null)
                content.addDataObject(DataObject.find(f));
        }
    }

    /** Writes the descriptor to the suite's file and the packaging settings to its attributes. */
    public void save() throws IOException {
        AppContent content = getAppContent();
        AttributesContent attributes = content.getContent();
        FileObject fo = getPrimaryFile();
        // The lock must be held to open the output stream; it is released in finally even if
        // writing fails.
        FileLock lock = fo.lock();
        try {
            Writer w = new OutputStreamWriter(fo.getOutputStream(lock), "UTF-8"); // NOI18N
            try {
                // Copying the jad map into a TreeMap writes the lines sorted by key, whatever
                // order they were read in.
                for (Iterator it = new TreeMap(attributes.getJadMap()).values().iterator(); it.hasNext(); )
                    w.write(it.next() + "\n"); // NOI18N
                for (Iterator it = attributes.getAllMIDlets().values().iterator(); it.hasNext(); ) {
                    AttributesContent.MIDletAttribute midlet = (AttributesContent.MIDletAttribute) it.next();
                    // Only MIDlets with an order above zero are written.
                    if (midlet.getOrder() > 0)
                        w.write(midlet + "\n"); // NOI18N
                }
            } finally {
                w.close();
            }
        } finally {
            lock.releaseLock();
        }
        List files = new ArrayList();
        for (Iterator it = content.getDataObjects().iterator(); it.hasNext(); ) {
            // Content files that are not on the local disk have no java.io.File and are left out
            // of the stored list.
            File f = FileUtil.toFile(((DataObject) it.next()).getPrimaryFile());
            if (f != null)
                files.add(f.getAbsolutePath());
        }
        fo.setAttribute(EA_CONTENT, files.toArray(new String[files.size()]));
        fo.setAttribute(EA_JAR_PATH, content.getJarPath());
        fo.setAttribute(EA_COMPRESS, Boolean.valueOf(content.isCompress()));
        fo.setAttribute(EA_COMPRESS_LEVEL, new Integer(content.getCompressLevel()));
        fo.setAttribute(EA_FILTER, content.getFilter());
        // The flag is cleared only after both the file and the attributes are written; if either
        // step throws, the suite stays modified.
        setModified(false);
    }
}
