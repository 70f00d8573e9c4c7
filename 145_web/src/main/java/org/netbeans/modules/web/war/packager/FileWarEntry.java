package org.netbeans.modules.web.war.packager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/** A FileWarEntry represents a file based War entry, it can wrap a file presumably on 
 *  the filesystem. Use this WarEntry to add files during Jar content building.
 */
public class FileWarEntry extends AbstractWarEntry {
    /**
     * Read for contents only; the entry name can differ from this file's own path.
     */
    File file;
    /** Creates new FileWarEntry 
     *  @param file The file to add
     */
    public FileWarEntry(File file) {
        this(file, null, null);
    }
    /** Creates new FileWarEntry 
     *  @param file The file to add
     *  @param targetName The resulting name in the Jar
     */
    public FileWarEntry(File file, String targetName) {
        this(file, targetName, null);
    }
    /** Creates new FileWarEntry 
     *  @param file The file to add
     *  @param targetName The resulting name in the Jar
     *  @param prefix The prefix to be prepended to the resulting filename in the Jar
     */
    public FileWarEntry(File file, String targetName, String prefix) {
        this.file = file;
        
        // Order matters: the file sets path, name and extension first, then targetName or prefix
        // override or prefix them.
        super.initWithFile(file);
        super.initWithTargetNameAndPrefix(targetName, prefix);
    }
    
    public File getFile() {
        return file;
    }
    
    public InputStream createInputStream() throws IOException {
        return new FileInputStream(file);
    }
    
    /**
     * An unreadable or missing file reports 0, the same as an empty file.
     */
    public long getSize() {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            return raf.length();
        }
        catch (Exception ex) { }
        
        return 0;
    }
    
    public boolean equals(Object me) {
        if (!(me instanceof FileWarEntry)) {
            return super.equals(me);
        }
        FileWarEntry fle = (FileWarEntry) me;
        // Equal only when both wrap the same absolute path and also produce the same entry name.
        if (file.getAbsolutePath().equals(fle.file.getAbsolutePath())) {
            return getName().equals(fle.getName());
        }
        return false;
    }
    
}
