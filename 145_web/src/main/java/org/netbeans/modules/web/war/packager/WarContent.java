/*
 * Collects what belongs in a war: named WarEntry objects kept in memory, a collection of extra
 * files, and a FileObjectFilter, and stores them as a .warContent file. save and load wrap
 * writeContent and readContent in object streams, and save holds a FileLock on the target while
 * writing. The active filter travels in a trailing slot after the superclass content and is
 * reinstalled by readContent. The nested filters drop Java sources and packager content files,
 * drop warContent files and stray "web" files in WEB-INF, and WarSuperFilter adds the second rule
 * to any filter; setWarContentFilter and resetWarContentFilter add and remove that wrapper.
 */
package org.netbeans.modules.web.war.packager;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.netbeans.modules.jarpackager.ContentMemberList;
import org.netbeans.modules.jarpackager.FileObjectFilter;
import org.netbeans.modules.jarpackager.JarContent;
import org.netbeans.modules.jarpackager.api.ArchiveBuilder;
import org.netbeans.modules.jarpackager.options.JarPackagerOption;
import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.util.NbBundle;

/** WarContent is a simple class which remembers what objects (represented as
 *  WarEntry) should be inside a War. The class encompasses the following features:
 *      - a filter which filters the objects before they are put inside the war.
 *      - a set of arbitrary WarEntries, keyed by their names.
 *      - a set of extra files which are serialized with the content.
 */
public class WarContent extends JarContent {
    public static final String WAR_EXT = "war";
    public static final String WARCONTENT_EXT = "warContent";
    public static final String WEBINF_PATH = "WEB-INF";
    public static final String CLASSES_PATH = "WEB-INF/classes";
    public static final String LIB_PATH = "WEB-INF/lib";
    public static final String WEBXML_NAME = "web.xml";
    public static final String WEB_NAME = "web";
	
    public static final FileObjectFilter WAR_DEFAULT_FILTER = new WarAllButJavaFilter();
    public static final FileObjectFilter WARCONTENT_FILTER = new WarContentFilter();
    /**
     * Holds the filter for the trailing stream slot; writeContent and readContent both set it.
     */
    FileObjectFilter       myWarFilter;
    /**
     * Written and read as the slot right after the superclass content.
     */
    Collection             extraFiles = new ContentMemberList();
    
    /**
     * writeContent never writes these, so a WarContent made by loadWarContent starts with no war
     * entries and no server builder.
     */
    transient HashMap      warEntries = new HashMap();
    transient ArchiveBuilder serverArchiveBuilder= null;
    
    /** Creates new WarContent */
    public WarContent() {
        this(WAR_DEFAULT_FILTER);
    }
    
    public WarContent(FileObjectFilter defaultFilter) {
        super(defaultFilter);
    }
    
    protected void setMyWarFilter(FileObjectFilter filter) {
        myWarFilter = filter;
    }
    
    protected FileObjectFilter getMyWarFilter() {
        return myWarFilter;
    }
    
    public void setExtraFiles(Collection files) {
        extraFiles = files;
    }
    
    public Collection getExtraFiles() {
        return extraFiles;
    }
    
    /**
     * Entries are keyed by getName; the first entry with a given name wins, and a later one with
     * the same name is silently ignored rather than replacing it.
     */
    public void addWarEntry(WarEntry warEntry) {
        String memName = warEntry.getName();
        if (!warEntries.containsKey(memName)) {
            warEntries.put(memName, warEntry);
        }
    }
    
    public void addWarEntries(Collection warEntrySet) {
        for (Iterator iter = warEntrySet.iterator(); iter.hasNext(); ) {
            addWarEntry((WarEntry)iter.next());
        }
    }
    
    public Collection getWarEntries() {
        // This is the map's live view: later addWarEntry calls show up in it, but clearWarEntries
        // swaps in a new map, so a view taken earlier keeps the old entries.
        Collection entries =   warEntries.values();
        if (entries ==null)
            entries = new Vector();
        return entries;
    }
    
    public void clearWarEntries() {
        // A fresh map, not clear(), so collections returned by getWarEntries before this call are
        // left unchanged.
        warEntries = new HashMap();
    }
    
    public void setServerArchiveBuilder(ArchiveBuilder builder) {
        serverArchiveBuilder = builder;
    }
    
    public ArchiveBuilder getServerArchiveBuilder() {
        return serverArchiveBuilder;
    }
    
    public void addWebModule(DataObject dataObj) {
        WarUtil.Debug.print("Adding Web Module as DataObject");
        
        addDataObject(dataObj);
    }
    
    public void addWebModule(FileObject webFile) throws Exception {
        
        // The FileObject is first resolved to its DataObject; the exception thrown when that fails
        // reaches the caller.
        this.addWebModule(org.openide.loaders.DataObject.find(webFile));
        
    }


    
    /**
     * The write order must match readContent: superclass content, extraFiles, two unused slots,
     * then the filter. DEFAULT is installed so the superclass writes DEFAULT, and the real filter
     * goes in the last slot. Afterwards the previous filter is active again, and it is also held
     * in myWarFilter.
     */
    public void writeContent(ObjectOutput oos) throws IOException {
        FileObjectFilter currentFilter = getFilter();
        setFilter(DEFAULT);
        setMyWarFilter(currentFilter);
        
        super.writeContent(oos);
        setFilter(currentFilter);
        oos.writeObject(getExtraFiles());
	
	oos.writeObject(Boolean.FALSE);
	oos.writeObject(null);
	oos.writeObject(getMyWarFilter());	
    }
    
    /**
     * Reads in the order writeContent wrote: superclass content, extra files, two discarded
     * objects, then the filter, which becomes both myWarFilter and the active filter, replacing
     * whatever the superclass content set.
     */
    public void readContent(ObjectInput ois) throws IOException, ClassNotFoundException {
        super.readContent(ois);
        setExtraFiles((Collection)ois.readObject());
        // The two unused slots must still be read so that the filter comes next in the stream.
        ois.readObject();
	ois.readObject();

        FileObjectFilter filt = (FileObjectFilter) ois.readObject();
        setMyWarFilter(filt);
        setFilter(filt);
    }
    
    public static WarContent createDefaultWarContent() {
        return new WarContent();
    }
    
    /**
     * Drops the extension of serFileName, e.g. "site.war" becomes "site", and looks for
     * "site.warContent" in dir; a name whose only dot is its first character is kept whole. If the
     * file is missing and canCreate is true, it is created and filled with an empty default
     * content; otherwise null can be returned.
     */
    public static FileObject findWarContentFile(FileObject dir, String serFileName, boolean canCreate) throws java.io.IOException {
        String nameExt = serFileName;
        
        int extLoc = serFileName.lastIndexOf(".");
        if (extLoc > 0)
            nameExt = nameExt.substring(0, extLoc);
        
        FileObject fo = dir.getFileObject(nameExt, WARCONTENT_EXT);
        if (fo == null && canCreate) {
            fo = dir.createData(nameExt, WARCONTENT_EXT);
            saveWarContent(createDefaultWarContent(), fo);
        }
        
        return fo;
    }
    
    /**
     * Read failures are only logged, so a corrupt or unreadable file gives back a content object
     * instead of an exception; fields read before the failure, such as extraFiles, may already be
     * set.
     */
    public static WarContent loadWarContent(FileObject fo) {
        WarContent wc = createDefaultWarContent();
        try {
            wc.load(fo);
            
        }
        catch (Exception ex) {
            WarUtil.Debug.print(ex);
        }
        return wc;
    }
    
    public void load(FileObject warcontentFo) throws IOException, ClassNotFoundException {
        InputStream is = warcontentFo.getInputStream();
        try {
            load(is);
        }
        finally {
            is.close();
        }
    }

    /**
     * Closing the ObjectInputStream also closes the stream passed in, so callers must not reuse
     * it.
     */
    public void load(InputStream warcontentFile) throws IOException, ClassNotFoundException {
        ObjectInputStream ois = new ObjectInputStream(warcontentFile);
        try {
            readContent(ois);
        }
	finally {
            if (ois != null) 
		ois.close();
        }
    }
    
    public static void saveWarContent(WarContent warContent, FileObject fo) throws IOException {
        warContent.save(fo);
    }
    
    /**
     * The lock is taken before the output stream is opened and released only after the stream is
     * closed; both finally blocks run even when writing fails, so the lock is released.
     */
    public void save(FileObject fo) throws IOException {
        FileLock lock = null;
        try {
            lock = fo.lock();
            OutputStream outStream = fo.getOutputStream(lock);
	    try {
		save(outStream);
	    }
	    finally { 
		if (outStream != null)
		    outStream.close();
	    }
	}
        finally {
            if (lock != null)
                lock.releaseLock();
        }
    }
    
    /**
     * Closing the ObjectOutputStream also closes the caller's stream.
     */
    public void save(OutputStream warContentFile) throws IOException {
        ObjectOutputStream oos = new ObjectOutputStream (warContentFile);
        try {

            writeContent(oos);
        }
	finally {
            if (oos != null)
		oos.close();
        }
    }
    
    /** A filter to filter entries inside Web App, this filter excludes java
     *   sources and jar content files.
     */
    public static final class WarAllButJavaFilter implements FileObjectFilter {

        /**
         * Rejects the "java" extension and whatever content extension the packager options set;
         * everything else passes, e.g. Foo.java is rejected and index.jsp accepted.
         */
        public boolean accept(FileObject fo) {        
            String ext = fo.getExt();
            boolean accept = false;
	
            if (!"java".equals(ext) && 
                !JarPackagerOption.singleton().getContentExt().equals(ext)) {
                accept = true;
            }
            return accept;         
        }
        
        /**
         * Deserializing returns the shared WAR_DEFAULT_FILTER instance, so a loaded content refers
         * to that same object.
         */
        private Object readResolve () throws ObjectStreamException {
	    return WAR_DEFAULT_FILTER;
	}
       
        public String toString() {
            // The message bundle is looked up relative to the WarUtil class, which is loaded on
            // first use and cached in warUtilClass.
            return NbBundle.getMessage((warUtilClass==null)?(warUtilClass = classForName("org.netbeans.modules.web.war.util.WarUtil")):warUtilClass, "CTL_WarAllButJavaFilter");
        }
        
        static Class warUtilClass; // initialized lazily in toString
        static Class classForName(String name) {
            try {
                return Class.forName (name);
            }
            catch (ClassNotFoundException e) {
                // A missing class is turned into an Error, so toString has no checked exception to
                // declare.
                throw new NoClassDefFoundError (e.getMessage ());
            }
        }
    
    }
    /** A filter for warcontent files. Here s the rules:
     *   1) WarContent files don't belong in the final jar
     *   2) a file named web inside WEB-INF is accepted only if it is web.xml
     */
    public static final class WarContentFilter implements FileObjectFilter {        
        /**
         * For example, anything.warContent is rejected, WEB-INF/web.xml is accepted,
         * WEB-INF/web.txt and an extensionless WEB-INF/web are rejected, and docs/web.txt is
         * accepted.
         */
        public boolean accept (FileObject fo) {                
            String ext = fo.getExt();
            String name = fo.getName();                        
            //rule 1 - must check if the fo is warContent file                      
            if (WARCONTENT_EXT.equals(ext)) {
                return false;
            }    
            // rule 2
            if (name.equals(WEB_NAME)) {
                FileObject parentFolder = fo.getParent();
                if (parentFolder != null && parentFolder.getPackageName('/').equals(WEBINF_PATH))
                    return (WEBXML_NAME.equals(name + "." + ext));
                else
                    return true;                
            }
            return true;
        }         
        
        /**
         * Deserializing returns the shared WARCONTENT_FILTER instance.
         */
        private Object readResolve() throws ObjectStreamException {            
            return WARCONTENT_FILTER;
        }
        
        public String toString() {
            return NbBundle.getMessage((warUtilClass==null)?(warUtilClass = classForName("org.netbeans.modules.web.war.util.WarUtil")):warUtilClass, "CTL_WarContentFilter");            
        }
        
        static Class warUtilClass; // initialized lazily in toString
        static Class classForName(String name) {
            try {
                return Class.forName (name);
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError (e.getMessage ());
            }
        }
    
    }        
     /** A filter that accepts a file only if both WARCONTENT_FILTER and
      *  the wrapped war filter accept it.
      */
    public static final class WarSuperFilter implements FileObjectFilter {
        FileObjectFilter warFilter;
        
        public WarSuperFilter(FileObjectFilter filter) {
            warFilter = filter;
        }
        
        public FileObjectFilter getWarFilter() {
            return warFilter;
        }
        
        public boolean accept(FileObject fo) {
            WarUtil.debugPrint("War SuperFiltering : " + fo.getPackageNameExt('/', '.'));
            
            // The warContent rule runs first, so a file it rejects never reaches the wrapped
            // filter.
            if (!WARCONTENT_FILTER.accept(fo))            
                return false;
               
            if (!warFilter.accept(fo))
                return false;
            
            return true;
        }
        
        public String toString() {
            return warFilter.toString();
        }
    }

    /**
     * Wraps only once: a second call leaves the existing wrapper, so one resetWarContentFilter
     * call always restores the original filter.
     */
    public void setWarContentFilter() {
        FileObjectFilter currentFilter = getFilter();  
        if (!(currentFilter instanceof WarContent.WarSuperFilter)) {             
             setFilter(new WarContent.WarSuperFilter(currentFilter));            
        }
        else {
            WarUtil.debugPrint("in SetWarContentFilter: WarSuperFilter already set");
        }
    }
    
    public void resetWarContentFilter() {
        FileObjectFilter currentFilter = getFilter();  
        if (currentFilter instanceof WarContent.WarSuperFilter) {            
            setFilter(((WarSuperFilter)currentFilter).getWarFilter());
        }
        else {
            WarUtil.debugPrint("In ResetWarContentFilter : Not a WarSuperFilter");
        }         
    }
}
