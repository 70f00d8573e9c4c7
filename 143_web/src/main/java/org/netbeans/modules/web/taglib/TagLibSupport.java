package org.netbeans.modules.web.taglib;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import org.netbeans.modules.jarpackager.JarDataObject;
import org.netbeans.modules.web.context.WebContextObject;
import org.openide.TopManager;
import org.openide.execution.NbClassPath;
import org.openide.filesystems.FileAlreadyLockedException;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileChangeListener;
import org.openide.filesystems.FileEvent;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileRenameEvent;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.JarFileSystem;
import org.openide.loaders.DataObject;

/** 
* Manages libraries.  Libraries are simple jar files.
* The taglib jars are stored under a specific directory.
*
*/
public class TagLibSupport {

  private static final boolean debug = false;

  private static final String TAGLIBDIR = "TagLibrary";  //NOI18N
  /**
   * Cached after the first successful lookup or creation; while it is null, every call retries.
   */
  private static FileObject taglibdir = null;
    
  /** Listens on the default filesystem's root for the repository folder going away. */
  private static FileChangeListener dirListener = null;

/**
 * Keeps the cached repository folder valid: when it is deleted or renamed, the next getDirectory looks it up
 * (or makes it) again.
 */
public static synchronized void addListeners() {
    if (dirListener != null) return;
    dirListener = new FileChangeAdapter() {
        public void fileDeleted(FileEvent fe) {
            forgetDirectory(fe.getFile());
        }
        public void fileRenamed(FileRenameEvent fe) {
            forgetDirectory(fe.getFile());
        }
    };
    TopManager.getDefault().getRepository().getDefaultFileSystem().getRoot().addFileChangeListener(dirListener);
}

public static synchronized void removeListeners() {
    if (dirListener == null) return;
    TopManager.getDefault().getRepository().getDefaultFileSystem().getRoot().removeFileChangeListener(dirListener);
    dirListener = null;
}

private static synchronized void forgetDirectory(FileObject fo) {
    if (fo.equals(taglibdir)) taglibdir = null;
}

/**
 * Get the directory to keep Taglib libraries
 * The directory is by default under the System filesystem.
 * The folder is called TagLibrary.
 * @return the directory to keep the taglib jars=.
 */
public static FileObject getDirectory() throws FileNotFoundException {
          if (taglibdir == null) {
              // The folder lives at the root of the IDE's default filesystem and is created there
              // when absent. Errors from either step are swallowed and surface only as
              // FileNotFoundException.
              FileObject fo = TopManager.getDefault().getRepository().getDefaultFileSystem().getRoot();
              try {
                  taglibdir = fo.getFileObject(TAGLIBDIR);
              } catch (Exception ioe) {
              }
              if (taglibdir==null) try {
                  // no repository directory in the system filesystem,  then create one.
                  taglibdir = fo.createFolder(TAGLIBDIR);
              } catch (Exception e) {
              }
          }
          if (taglibdir == null) throw new FileNotFoundException();
          return taglibdir;  
} 

/**
 * Get all the taglib libraries in the IDE's internal repository 
 * The taglib libraries are compressed jar files.
 * @return Array of library names
 */
public static String[] getLibraries() throws FileNotFoundException{

    if (taglibdir ==null) getDirectory();
    if (taglibdir ==null) throw new FileNotFoundException();
    FileObject children[] = taglibdir.getChildren();
    // Every child is listed, folders included, by name without extension, e.g. "struts.jar" gives
    // "struts".
    String names[] = new String[children.length];
    for (int i=0; i < children.length; i++)
        names[i] = children[i].getName();
    return names;
}


/**
* Add a system library selected from the TagLibrary systems folder to a webmodule folder
* as passed by the webContexObject
* @param libraryName   Name of the library to add to the web module.
*/
public static void useSystemLibrary( String libraryName, WebContextObject wco) throws FileNotFoundException, IOException{


    if (taglibdir ==null) getDirectory();
    if (taglibdir ==null) throw new FileNotFoundException();
    FileObject libraryFileObject = null;
    try {
        // libraryName is given without extension, as getLibraries reports it.
        libraryFileObject = taglibdir.getFileObject(libraryName,"jar");
    } catch (Exception e) { throw new FileNotFoundException();}
    useLibrary(libraryFileObject, wco);

}
/**
 * Add a FileObject taglib jar to the web module
 * @param libraryFileObject Fileobject of the library to add
 * @param wco Data Object that has JSP administered functionality.
 */
public static void useLibrary(FileObject libraryFileObject, WebContextObject wco) throws IOException {
    wco.addTagLibrary(libraryFileObject);
}    

/**
 * Remove a taglib library from a JSP element (does nothing)
 * @param libraryName name of the library to remove
 * @param wco file object of the JSP element
 */    
public static void removeLibrary(String libraryName, FileObject wco)  throws FileNotFoundException, IOException{

}

/**
 * Does a data object represent a taglib library jar (i.e has meta-inf/.. descriptor).
 * @param dobj Data object to check if it containse a tag library descrptor
 * @return boolean - it does
*/
public static boolean isTagLibJar (DataObject dobj) {
    if (dobj instanceof JarDataObject){
      // A JarDataObject is checked through its archive file, a filesystem root through its
      // filesystem, anything else as a plain file.
      return isTagLibJar(((JarDataObject)dobj).findArchiveFile());
    } else
      try {
          FileObject f = dobj.getPrimaryFile();
          if (f == f.getFileSystem().getRoot())
              return isTagLibJar(f.getFileSystem());
          else
              return isTagLibJar(f);
      }catch (FileStateInvalidException fsEx) {
        return false;
      }

}

/**
 * Is a data object a jar (a jar recipe or a .jar file) or the root of a mounted jar,
 * i.e. something a tag library can be taken from.
 * @param dobj Data object to check
 * @return boolean - it is
 */
public static boolean isJarFileOrFS (DataObject dobj) {
    if (dobj instanceof JarDataObject)
      return true;
    try {
        FileObject f = dobj.getPrimaryFile();
        if (f == f.getFileSystem().getRoot())
            return f.getFileSystem() instanceof JarFileSystem;
        return f.hasExt("jar");
    } catch (FileStateInvalidException fsEx) {
        return false;
    }
}

/**
 * Is a File object a tag Library Jar i.e contains META-INF/taglib.tld
 * @param fo for a jar decide if it contains taglibs
 * @return  boolean-  does it contain a tld
 * We can make other decisions later.
 */
public static boolean isTagLibJar (FileObject fo) {
     boolean jarOk = false;
      // Mounts a fresh JarFileSystem on the file to look inside. Null, a non-jar extension, or an
      // IOException or PropertyVetoException while mounting all give false.
      if (fo!=null && fo.hasExt("jar")) {
          try {
              JarFileSystem fs = new JarFileSystem();
              fs.setJarFile(NbClassPath.toFile(fo));
           jarOk  = isTagLibJar ((FileSystem)fs);
          }catch (IOException ex) {}
          catch (PropertyVetoException ve) {}
      }
    return jarOk;
}

/**
 * Is a file system a tag Library Jar i.e contains META-INF/taglib.tld
 * @param fs for a jar decide if it contains taglibs
 * @return 	boolean-  does it contain a tld
 * We can make other decisions later.
 */
public static boolean isTagLibJar (FileSystem fs) {

    if (fs instanceof JarFileSystem ) {
       // Only the exact entry META-INF/taglib.tld counts, so a descriptor under another name is
       // not found. Any filesystem that is not a JarFileSystem gives false.
       return (((JarFileSystem) fs).find("META-INF","taglib","tld") != null);
    }
    else
       return false;
}

/**
 * Adds a data object that represents a jar to the repository of taglibs maintained
 * by the webapps module.
 *@param DataObject
 */
public static void addToRepository(DataObject dataObject) throws FileNotFoundException, FileExistsException, IOException, FileStateInvalidException {
        if (dataObject instanceof JarDataObject) {
           FileObject f = ((JarDataObject)dataObject).findArchiveFile();
           addToRepository(f);
        } else {
           // A non-jar primary file is taken to lie inside a JarFileSystem, and that whole jar is
           // added. On any other filesystem the cast throws ClassCastException.
           FileObject primdatfo = dataObject.getPrimaryFile();
           if (!primdatfo.hasExt("jar")) {
              JarFileSystem fs = (JarFileSystem) primdatfo.getFileSystem();
              addToRepository(fs.getJarFile());
           }
           else
              addToRepository (primdatfo);
        }
}


/** 
 *  add a taglibrary file object into the taglibrary repository,
 *  failing with FileExistsException if an item with same name is already there
 * @param FileObject  
 */
public static void addToRepository (FileObject taglib) throws FileNotFoundException, FileExistsException, IOException {
    addToRepository(taglib,false);
}


/** 
 *  add a taglibrary file File into the taglibrary repository
* @param FileObject  
       * @param replaceExisting if an item with the same Name exist do we replace (default is false)
       * @exception FileExistsException
       * @exception IOException
 */
public static void addToRepository (FileObject taglib, boolean replaceExisting) throws FileNotFoundException, FileExistsException, IOException {
    if (taglibdir ==null) getDirectory();
    if (taglibdir ==null) throw new FileNotFoundException();
    
    FileObject fwcheck;
    // Stored names always end in ".jar", whatever the source extension.
    String name=taglib.getName() + ".jar";
    fwcheck = taglibdir.getFileObject(name);
    
    // Only an existing data file clashes; a folder of the same name does not.
    if (fwcheck != null && fwcheck.isData()) {
        if (replaceExisting==false)
            throw new FileExistsException();
        else
            try {
                // Removal errors are ignored, and the copy is attempted regardless.
                removeFromRepository(name);
            } catch (Exception ex) {
            }
    }
    
    try {
          // The copy keeps the base name and always gets the jar extension.
          taglib.copy (taglibdir, taglib.getName(),"jar");
    } catch( IOException e ){
          throw e; 
    }
}



/** 
 *  add a taglibrary file jar into the taglibrary repository,
 *  failing with FileExistsException if an item with same name is already there
 * @param File the file  
 */
public static void addToRepository (File taglib) throws FileNotFoundException, FileExistsException, IOException {
    try {
        addToRepository(taglib,false);
    }catch (FileNotFoundException fnfe) {
        throw fnfe; 
    } 
    catch (FileExistsException  el){
        throw el;
    }
    catch (IOException ioe) {
        throw ioe;
    }
}


/** 
 *  add a taglibrary file File into the taglibrary repository
 * @param taglib file of a taglib to add
 * @param replaceExisting if an item with the same Name exist do we replace (default is false)
 * @exception FileExistsException
 * @exception IOException 
 */
public static void addToRepository (File taglib, boolean replaceExisting) throws FileNotFoundException, FileExistsException, IOException{
    if (taglibdir ==null) getDirectory();
    if (taglibdir ==null) throw new FileNotFoundException();

    FileObject fwcheck;
    String name= taglib.getName();
    // The name must contain a dot: "mytags.jar" gives ext "jar" and truename "mytags". Without a
    // dot, the next substring call throws StringIndexOutOfBoundsException.
    String ext = name.substring(name.lastIndexOf('.')+1);
    String truename = name.substring(0,name.lastIndexOf('.'));
    fwcheck = taglibdir.getFileObject(truename,  "jar");
    if (fwcheck != null && fwcheck.isData() ) {
        if (replaceExisting== false)
            throw new FileExistsException();
        else
            try {
                removeFromRepository(truename);
            } catch (Exception ex) {
            }
    }
    try {
        FileObject t;
        FileInputStream fis = new FileInputStream(taglib);
        try {
        // The stored copy is always named truename.jar.
        t = taglibdir.createData(truename, "jar");

        FileLock lock = t.lock();
        try {
        OutputStream os =t.getOutputStream(lock);
        try {
        int m;
        // Copies one byte at a time. The lock is released only after the output stream is closed.
        while ((m = fis.read()) != -1)
            os.write(m);
        } finally {
        os.close();
        }
        } finally {
        lock.releaseLock();
        }
        } finally {
        fis.close();
        }
    } catch( IOException e ){
          throw e; 
    }
}  
/**
 * Delete a library entry from the TagLibrary systems system repository
 * @param libraryName name of the library to remove
 */
public static void removeFromRepository (String libraryName) throws FileNotFoundException, FileAlreadyLockedException,IOException {
    if (taglibdir ==null) getDirectory();
    if (taglibdir ==null) throw new FileNotFoundException();

    String truename = libraryName;
    String ext="jar";
    // Unless libraryName.jar exists, dot>0 strips the extension, so "struts.jar" and "struts" both
    // resolve to struts.jar. A name whose only dot comes first is kept whole.
    int dot=libraryName.lastIndexOf('.');
    if (dot>0 && taglibdir.getFileObject(libraryName, ext) == null) {
        
        truename=libraryName.substring(0,dot);
    }
    FileObject fo = taglibdir.getFileObject(truename,ext);
    if (fo == null) 
       throw new FileNotFoundException(libraryName);
    try {
         // The file must be locked before delete. If it is already locked elsewhere,
         // FileAlreadyLockedException goes to the caller.
         FileLock lock = fo.lock();
         try {
         fo.delete(lock);
         } finally {
         //maybe not required for default filesystems
         lock.releaseLock();
         }
    } catch (FileAlreadyLockedException falE) {
        throw falE;
    } catch(IOException e){
        throw e; 
    }
}

}
