/*
 * Runs class preverification as an external compiler job. Each PreverifyCompiler holds one data
 * object plus the Java and preverify compiler types. Compilers with the same Java compiler type
 * key are batched into one PreverifyCompilerGroup. The group's start looks up the source
 * filesystem registered for that type in PreverifyCompilerInfo.fsMap, creates a temporary output
 * folder and runs the preverify process through the emulator. It then copies the output classes
 * into the target filesystem or into matching repository package folders, refreshes the data
 * objects and deletes the temporary filesystems.
 */
package org.netbeans.modules.j2me;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

import org.netbeans.modules.classfile.ClassFile;
import org.netbeans.modules.j2me.emulator.Support;
import org.netbeans.modules.java.JavaCompilerType;
import org.netbeans.modules.java.JavaDataObject;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.compiler.ExternalCompiler;
import org.openide.compiler.ExternalCompilerGroup;
import org.openide.execution.NbProcessDescriptor;
import org.openide.filesystems.AbstractFileSystem;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.util.Lookup;
import org.openide.util.MapFormat;
import org.openide.util.NbBundle;

/** This compiler preverifies a class.
 *
 * PreverifyCompiler is a separate compiler which depends on a "real",
 * j2se compiler.
 */
public class PreverifyCompiler extends ExternalCompiler {

    /**
     * Read once at class load from a system property; when true, progress is traced to standard
     * error.
     */
    private static final boolean DEBUG = Boolean.getBoolean("org.netbeans.modules.j2me.debug");

    private DataObject dobj;
    private JavaCompilerType targetJct;
    private JavaCompilerType jct;
    private PreverifyCompilerType pct;
    /**
     * Fixed at construction and only reported back through isUpToDate.
     */
    private boolean upToDate;

    /** @param upToDate if the original object has been compiled into the class
     * that is up-to-date and has been already preverified.
     */
    public PreverifyCompiler(
            DataObject dobj, Object fileSystemID,
            NbProcessDescriptor pd, ErrorExpression errExp,
            JavaCompilerType targetJct, JavaCompilerType jct, PreverifyCompilerType pct,
            boolean upToDate) {
        // The superclass gets only the primary file, so the data object is kept here for equality,
        // hashing and the later refresh of its distant files.
        super(dobj.getPrimaryFile(), fileSystemID, pd, errExp);
        this.dobj = dobj;
        this.jct = jct;
        this.targetJct = targetJct;
        this.pct = pct;
        this.upToDate = upToDate;
    }

    /** Returns a class object of an ExternalCompilerGroup. */
    public Class compilerGroupClass() {
        return PreverifyCompilerGroup.class;
    }


    public boolean isUpToDate() {
        return upToDate;
    }

    /** Overriden to allow comparison of two ExternalCompilers.
     */
    public boolean equals(Object o) {
        // Two compilers are equal if both their data objects and their compiler descriptors are
        // equal.
        if (o instanceof PreverifyCompiler) {
            PreverifyCompiler ec = (PreverifyCompiler) o;
            if (!ec.dobj.equals(dobj)) return false;
            // The null-safe comparison makes two compilers for the same data object equal when
            // both descriptors are null.
            if (getCompilerDescriptor() == null ? ec.getCompilerDescriptor() == null
                    : getCompilerDescriptor().equals(ec.getCompilerDescriptor())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the same two fields that equals compares, so equal compilers always get equal hash
     * codes.
     */
    public int hashCode() {
        // it is important (however not disasterous) that equal objects have got the same hash code
        return dobj.hashCode()
        ^
        (getCompilerDescriptor() == null ? 0 : getCompilerDescriptor().hashCode());
    }

    public String toString() {
        return "org.netbeans.modules.j2me.PreverifyCompiler[dobj=" + dobj // NOI18N
            + ", this=" + getClass().getName() + "@" // NOI18N
            + Integer.toHexString(System.identityHashCode(this)) + "]"; // NOI18N
    }

    /** Overriden to allow comparison of two ExternalCompilerGroups.
     */
    public Object compilerGroupKey() {
        // The Java compiler type is the grouping key, so every compiler in a group shares it; this
        // is why the group can take its types from the first child alone.
        return jct;
    }

    public String getFileName() {
        // Gives the file's name in dotted package form; the group shows it in its status line text
        // when it holds a single compiler.
        return getFileObject().getPackageName('.');
    }


    /* This group calls the refreshDistant method after preverification.
     */
    public static class PreverifyCompilerGroup extends ExternalCompilerGroup {

        /**
         * Copied from the first PreverifyCompiler child added; they stay null until then.
         */
        private JavaCompilerType jct = null;
        private JavaCompilerType targetJct = null;
        private PreverifyCompilerType pct = null;

        /**
         * tempFolder receives preverify output and tempFS views it; jFS is the source tree found
         * in fsMap; targetFS comes from targetJct and may be null.
         */
        private File tempFolder;
        private LocalFileSystem/*can be null*/ tempFS;
        private LocalFileSystem/*can be null*/ jFS;
        private FileSystem/*can be null if not appropriate*/ targetFS;

        public void add(org.openide.compiler.Compiler child) throws IllegalArgumentException {
            if (DEBUG)
                System.err.println("PreverifyCompiler.Group: added " + child);

            // Only the first PreverifyCompiler child sets the types; later ones share the same
            // group key.
            if (jct == null && child instanceof PreverifyCompiler) {
                this.pct = ((PreverifyCompiler) child).pct;
                this.jct = ((PreverifyCompiler) child).jct;
                this.targetJct = ((PreverifyCompiler) child).targetJct;
            }

            super.add(child);
        }

        protected Process createProcess(
                    NbProcessDescriptor pd, String[] profileNames)
                throws java.io.IOException {
            // The map behind the format gets three entries for the command template: classpath,
            // outputdir with its -d switch, and files, the source root.
            Format format = new Format(profileNames);
            Map templateFormatMap = ((MapFormat) format).getMap();

            templateFormatMap.put("classpath",                                      // NOI18N
                                  createClassPath());
            templateFormatMap.put("outputdir",                                      // NOI18N
                                  "-d " + getOutputDir());                          // NOI18N
            // getSourceDir gives null here when jFS has not been set.
            templateFormatMap.put("files",                                          // NOI18N
                                  getSourceDir());

            if (DEBUG)
                System.err.println(
                    "PreverifyCompiler: command line = " + // NOI18N
                        format.format(pd.getProcessName() + " " + pd.getArguments())); // NOI18N

            // The preverify type's emulator builds the process from the descriptor and the filled
            // map, not from the format itself.
            return pct.getEmulator().createProcess(pd, templateFormatMap);
        }

        private String createClassPath() {
            // The boot class path goes first. For example, boot "a.jar" and class path "b.jar" on
            // a system using ':' give "a.jar:b.jar", which is then quoted.
            String bcp = jct.getBootClassPath().getClassPath();
            String cp = jct.getClassPath().getClassPath();

            if (bcp != null && bcp.length() > 0) {
                if (cp != null && cp.length() > 0) {
                    cp = bcp + File.pathSeparator + cp;
                } else {
                    cp = bcp;
                }
            }

            // When the boot class path is null or empty, cp is passed on unchanged.
            return quoteString(cp);
        }

        private String quoteString(String s) {
            StringBuffer sb = new StringBuffer(s);
            // The index advances only when nothing was deleted, so runs of quotes are all removed.
            // For example, a"b becomes "ab" after wrapping, which keeps one argument from
            // splitting.
            for (int i = 0; i < sb.length(); ) {
                if (sb.charAt(i) == '"')
                    sb.deleteCharAt(i);
                else
                    i++;
            }
            sb.insert(0, '"');
            sb.append('"');
            return sb.toString();
        }

        private String getSourceDir() {
            if (jFS != null) {
                return quoteString(jFS.getRootDirectory().getAbsolutePath());
            } else {
                return null;
            }
        }

        /**
         * Depends on createTempFolder having run first; start keeps that order.
         */
        private String getOutputDir() {
            return quoteString(tempFolder.getAbsolutePath());
        }

        /** @return <code>false</code> on error, <code>true</code> on success. */
        public boolean start() {
            if (DEBUG)
                System.err.println("PreverifyCompiler.Group: preverification started");
            
            try {
                // A null target filesystem later makes copyClasses spread classes over the
                // repository's filesystems.
                targetFS = targetJct.getTargetFileSystem();

                jFS = (LocalFileSystem) PreverifyCompilerInfo.fsMap.get(jct);
                if (jFS == null) {
                    if (DEBUG)
                        System.err.println("PreverifyCompilerGroup: missing tempFS - skipping preverification");

                    // Without a registered source filesystem, nothing is run and success is
                    // reported; the finally block still runs cleanUp.
                    return true; // act as if everything has ended successfully
                }

                // The order matters: the temp folder must exist before super.start builds the
                // outputdir argument, copyClasses reads what the process wrote there, and
                // refreshDistant runs after the copy so data objects see the new class files.
                createTempFolder();

                boolean ok = super.start();

                // Classes are copied and refreshed whatever the process result; ok only decides
                // the return value.
                copyClasses();

                refreshDistant();

                return ok;
            } catch (IOException ex) {
                // Any IOException from setup or copying is reported at informational level and
                // turned into a failed start.
                TopManager.getDefault().getErrorManager().notify(
                    ErrorManager.INFORMATIONAL, ex);
                return false;
            } finally {
                // Runs on success, failure and the early return, removing temporary files unless
                // the keeptemp property is set.
                cleanUp();
            }
        }

        private void refreshDistant() {
            ExternalCompiler[] xc = getAllCompilers();
            for (int i = 0; i < xc.length; i++) {
                PreverifyCompiler pc = (PreverifyCompiler) xc[i];

                Method m = null;
                JavaDataObject jdo = pc.dobj.getCookie(JavaDataObject.class);
                // JavaDataObject.refreshDistant is not accessible, so it is invoked reflectively
                if (jdo != null && targetFS != null) {
                    try {
                        // The method is looked up and invoked for each compiler; a failure is
                        // reported and the loop goes on with the next one.
                        m = JavaDataObject.class.getDeclaredMethod("refreshDistant", 
                                                                   new Class[]{FileSystem.class});
                        m.setAccessible(true);
                        m.invoke(jdo, new Object[]{targetFS});
                    } catch (Exception ex) {
                        TopManager.getDefault().getErrorManager().notify(
                                    ErrorManager.INFORMATIONAL, ex);
                    }
                }
            }
        }

        private void copyClasses() throws IOException {
            // This root is the folder the preverify process wrote its output into.
            FileObject root = ((AbstractFileSystem)tempFS).getRoot();

            if (targetFS == null) {
                // Repository filesystems are cached in fields so the recursive copyFolder2 can
                // reuse them at each package level.
                repo = Lookup.getDefault().lookup(Repository.class);
                fss = repo.toArray();
                copyFolder2(root);
            } else {
                copyFolder(root, targetFS.getRoot());
            }
        }

        private Repository repo;
        FileSystem[] fss;

        private void copyFolder2(FileObject o) throws IOException {
            // Gives the slash-separated package path of the folder, for example "com/foo", which
            // is matched against each repository filesystem.
            String pkgName = o.getPackageNameExt('/', '.');
            ArrayList al = new ArrayList(fss.length);
            ArrayList rootFSs =  new ArrayList(fss.length);
            for (int i = 0; i < fss.length; i++) {
                FileObject fo = fss[i].findResource(pkgName);
                if (fo != null && fo.isFolder()) {
                  al.add(fo);
                  rootFSs.add(fss[i]);
                }
            }

            // No repository filesystem has this package, so the whole folder goes to the first
            // filesystem that is valid, writable, not default and not hidden, with missing package
            // folders created. If none qualifies, nothing is copied and the method returns
            // normally.
            if (rootFSs.size() == 0) { // error (corresp. subdir does not exist in any root)
                IOException ioe = new IOException(NbBundle.getMessage(PreverifyCompiler.class,
                    "FMT_ErrFolder", pkgName));
                TopManager.getDefault().getErrorManager().notify(
                            ErrorManager.INFORMATIONAL, ioe);
                for (int i = 0; i < fss.length; i++) { // put it into the first only ;-)
                  if (fss[i].isValid() && !fss[i].isReadOnly() && !fss[i].isDefault() && !fss[i].isHidden()) {
                      FileObject targetFold = getFolder(fss[i].getRoot(), pkgName);
                      System.err.println(fss[i].getDisplayName());
                      copyFolder(o, targetFold);
                      return;
                  }
                }
            } else if (rootFSs.size() == 1) { // the simplest, nothing to worry about
                // Exactly one filesystem has the package, so the whole folder is copied there.
                FileObject targetFold = (FileObject) al.get(0);
                copyFolder(o, targetFold);
            } else { // hard, we must move files one by one

                // for each file, find the package folder containing its source

                FileObject[] children = o.getChildren();
                for (int i = 0; i < children.length; i++) {
                    if (children[i].isFolder()) {
                        copyFolder2(children[i]);
                    } else {
                        // Inner classes map to their outer class's source. For example, "Foo$1" is
                        // cut to "Foo" and looked up as Foo.java in each candidate package folder.
                        String baseName = children[i].getName();
                        int pos = baseName.indexOf('$');
                        String classFileName;
                        if (pos == -1) {
                            classFileName = baseName;
                        } else {
                            classFileName = baseName.substring(0, pos);
                        }
                        boolean wasListed = false;
                        for (int j = 0; j < al.size(); j++) {
                            FileObject src = (FileObject) al.get(j);
                            FileObject javaClassFO = src.getFileObject(classFileName, "java");
                            if (javaClassFO != null) {
                                copyFile(children[i], src);
                                wasListed = true;
                                break;
                            }
                        }
                        if (!wasListed) {
                            // try to gain the source name from the class file
                            String javaName = getSourceName(children[i]);
                            if (javaName != null) {
                                pos = javaName.lastIndexOf('.');
                                if (pos != -1) {
                                    javaName = javaName.substring(0, pos);
                                }
                                for (int j = 0; j < al.size(); j++) {
                                    FileObject src = (FileObject)al.get(j);
                                    FileObject javaClassFO = src.getFileObject(javaName, "java");
                                    if (javaClassFO != null) {
                                        copyFile(children[i], src);
                                        wasListed = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Still unmatched: the whole folder o is copied to the first suitable
                        // filesystem and the method returns, so the remaining children are not
                        // placed one by one.
                        if (!wasListed) { // still it is not listed, unfortunately
                            for (int j = 0; j < fss.length; j++) { // put it into the first only ;-)
                                if (fss[j].isValid() && !fss[j].isReadOnly() && !fss[j].isDefault() && !fss[j].isHidden()) {
                                    FileObject targetFold = getFolder(fss[j].getRoot(), pkgName);
                                    copyFolder(o, targetFold);
                                    return;
                                }
                            }
                        }// else it was successfully copied
                    }
                }
            }
        }

        /**
         * Returns the name stored in the class file, or null after reporting any read or parse
         * failure; the stream is closed in every case.
         */
        private String getSourceName(FileObject fo) {
            InputStream is = null;
            try {
                is = fo.getInputStream();
                ClassFile cf = new ClassFile(is);
                return cf.getSourceFileName();
            } catch (Exception ex) {
                TopManager.getDefault().getErrorManager().notify(
                               ErrorManager.INFORMATIONAL, ex);
                return null;
            } finally {
                if (is != null) {
                  try { is.close(); } catch (Exception ex) { }
                }
            }
        }

        /**
         * Copies recursively, reusing subfolders that already exist in the target and overwriting
         * files of the same name.
         */
        private void copyFolder(FileObject src, FileObject target) throws IOException {
            FileObject[] children = src.getChildren();
            for (int i = 0; i < children.length; i++) {
                if (children[i].isData()) {
                    copyFile(children[i], target);
                } else if (children[i].isFolder()) {
                    FileObject targetF = target.getFileObject(children[i].getName(), children[i].getExt());
                    if (targetF == null) {
                        targetF = target.createFolder(children[i].getName());
                    }
                    copyFolder(children[i], targetF);
                }
            }
        }

        /**
         * An existing target file is reused and overwritten in place rather than recreated.
         */
        private void copyFile(FileObject src, FileObject targetFolder) throws IOException {
            FileObject target = targetFolder.getFileObject(
                                    src.getName(), src.getExt());
            if (target == null) {
                target = targetFolder.createData(
                            src.getName(), src.getExt());
            }

            InputStream is = null;
            OutputStream os = null;
            FileLock lock = null;
            try {
                // The lock is taken before the output stream is opened, because the stream needs
                // it. The finally block closes both streams before releasing the lock.
                lock = target.lock();
                is = src.getInputStream();
                os = target.getOutputStream(lock);
                FileUtil.copy(is, os);
            } finally {
                if (is != null) is.close();
                if (os != null) os.close();
                if (lock != null) lock.releaseLock();
            }
        }

        /**
         * Walks a slash-separated path from root, creating missing folders, and returns the last
         * one. For example, "com/foo" yields root/com/foo. A null path returns root itself, and
         * the walk stops early at a node that is not a folder.
         */
        private static FileObject getFolder(FileObject root, String s) throws IOException {
            if (s == null)
                return root;
            
            StringTokenizer st = new StringTokenizer(s, "/");

            FileObject fo = root;
            while (true) {
                if (!st.hasMoreElements()) {
                  return fo;
                }
                String name = st.nextToken();
                if (root.isFolder()) {
                    fo = root.getFileObject(name);
                    if (fo == null) {
                        fo = root.createFolder(name);
                    }
                } else {
                    return fo;
                }
                root = fo;
            }
        }

        private void cleanUp() {
            // Setting the keeptemp system property leaves both temporary trees on disk. A field is
            // set to null only when its cleaning succeeded.
            if (!Boolean.getBoolean("org.netbeans.modules.j2me.keeptemp")) {
                try {
                    if (jFS != null)
                        cleanFS(jFS);
                    jFS = null;
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                try {
                    if (tempFS != null)
                        cleanFS(tempFS);
                    tempFS = null;
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Deletes each top-level child under its own lock, then deletes the root directory through
         * java.io.File, ignoring that call's boolean result. The lock is reset after each release,
         * so the finally block releases only a lock still held when a delete threw.
         */
        static void cleanFS(LocalFileSystem fs) throws IOException {
            FileObject c[] = ((AbstractFileSystem)fs).getRoot().getChildren();
            FileLock lock = null;
            
            try {
                for (int i = 0; i < c.length; i++) {
                    lock = c[i].lock();
                    c[i].delete(lock);
                    lock.releaseLock();
                    lock = null;
                }
            } finally {
                if (lock != null)
                    lock.releaseLock();
            }
            
            fs.getRootDirectory().delete();
        }

        /**
         * A veto on setting the root directory is turned into an IOException, so start's catch
         * block handles it like other setup failures.
         */
        private void createTempFolder() throws IOException {

          // create temp folder
            try {
                tempFolder = Support.createTempFolder(
                    "preverify", "tmp"); // NOI18N
                tempFS = new LocalFileSystem();
                tempFS.setRootDirectory(tempFolder);
            } catch (PropertyVetoException ex) {
                throw new IOException("Cannot set up LocalFileSystem."); // NOI18N
            }
        }

	protected String getStatusLineText() {
	  String msg;
	  ExternalCompiler[] exts = getAllCompilers();

	  // With a single compiler the message names its file; any other count uses the generic text.
	  if (exts.length == 1) {
	  	String files = exts[0].getFileName();

	  	msg = NbBundle.getMessage(PreverifyCompiler.class,
				      "FMT_PreverifyMessage",
				      files);
	  } else {
	  	msg = NbBundle.getMessage(PreverifyCompiler.class,
				      "FMT_GenericPreverifyMessage");
	  }
	    
	  return msg;
	}

    }

    /**
     * Builds a standalone group, fills fss from the repository and runs copyFolder2 on a local
     * folder's root, printing when done.
     */
    public static void main(String[] args) throws Exception {
        PreverifyCompilerGroup pcg = new PreverifyCompilerGroup();
        pcg.fss = TopManager.getDefault().getRepository().toArray();
        LocalFileSystem lfs = new LocalFileSystem();
        lfs.setRootDirectory(new File("d:\\test\\out"));
        pcg.copyFolder2(((AbstractFileSystem)lfs).getRoot());
        System.err.println("Done.");
    }

}
