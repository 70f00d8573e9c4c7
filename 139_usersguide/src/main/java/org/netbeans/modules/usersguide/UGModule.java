/*
 * Builds the filesystems this module install offers: one for sample files and an optional one for
 * a TimerBean jar. getFileSystem unpacks a bundled zip of examples into a directory under the user
 * directory at most once. It caches either the resulting local filesystem or, after failure, a
 * sentinel object, and createFileSystem swaps a missing result for a hidden XMLFileSystem.
 * createTimerBeanFS looks for TimerBean.jar under the home directory, then the user directory, and
 * reuses a jar filesystem already registered under the same system name. Nested bean-info classes
 * mark the two filesystem subclasses global and borrow icons and extra bean info from their
 * library base classes.
 */
package org.netbeans.modules.usersguide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.openide.util.NbBundle;

public class UGModule extends org.openide.modules.ModuleInstall {

    private static final long serialVersionUID =-5353846631812949705L;

    /**
     * Error manager fetched once at class load and shared by the factory methods and the bean-info
     * classes for warnings and notifications.
     */
    private static org.openide.ErrorManager err =
        org.openide.TopManager.getDefault().getErrorManager();

    /** Either a filesystem, or if an error in generation already occurred,
     * an instance of Object used as a sentinel.
     */
    private static Object fileSystemOrTrash = null;

    /** Get a singleton filesystem instance, which creates a sample files
     * directory in the user directory (if needed) and copies a few example
     * files there for the user.
     */
    private static synchronized org.openide.filesystems.FileSystem getFileSystem() {
        // Three states: a cached FileSystem is returned; null means not yet tried; any other
        // object marks an earlier failure, so null comes back without retrying. Being synchronized
        // keeps concurrent first callers from unpacking twice.
        if (fileSystemOrTrash instanceof org.openide.filesystems.FileSystem) 
            return (org.openide.filesystems.FileSystem)fileSystemOrTrash;
        if (fileSystemOrTrash == null) {
            try {
                File l = makeExamplesDir();
                // A null directory means there is no separate user directory; control then falls
                // through to store the sentinel.
                if (l != null) {
                    fileSystemOrTrash = createLocalFS(l);
                    return (org.openide.filesystems.FileSystem)fileSystemOrTrash;
                }
            } catch (Exception e) { //IOException, PropertyVetoException
                // Covers mkdirs failures, zip read errors and the root-directory setter. The error
                // is logged as a warning instead of being thrown to the caller.
                err.notify(org.openide.ErrorManager.WARNING, e);
            }
            // Reached after a null directory or any exception, so every later call takes the null
            // branch below.
            fileSystemOrTrash = new Object();
            return null;
        } else
            return null;
    }

    /** Returns a filesystem view for internal module filesystem */
    public static org.openide.filesystems.FileSystem createFileSystem() {
        org.openide.filesystems.FileSystem fs = getFileSystem();
        if (fs != null) return fs;
        // Fallback when no sample filesystem exists, so callers always get a non-null, hidden
        // filesystem.
        fs = new org.openide.filesystems.XMLFileSystem();
        fs.setHidden(true);
        return fs;
    }

    /** Finds TimerBean (if present) */
    public static org.openide.filesystems.FileSystem createTimerBeanFS() {
        java.io.File f = null;
        String nbhome = System.getProperty("netbeans.home");
        if (nbhome != null) {
            f = new File(new File(nbhome, "beans"), "TimerBean.jar");
        }
        // The user directory is tried only if the home property is unset or the jar is missing
        // there. If the user property is also unset, f keeps the missing home path and the check
        // below fails.
        if (f == null || !f.exists()) {
            String nbuser = System.getProperty("netbeans.user");
            if (nbuser != null) {
                f = new File(new File(nbuser, "beans"), "TimerBean.jar");
            }
        }
        if (f != null && f.exists()) {
            org.openide.filesystems.FileSystem fs;
            try {
                GlobalJarFileSystem jfs = new GlobalJarFileSystem();
                // setJarFile can throw IOException or PropertyVetoException; both are logged below
                // and yield a null result.
                jfs.setJarFile(f);
                //Small workaround = let's check whether the JarFileSystem
                //is already registered
                org.openide.filesystems.FileSystem r = org.openide.filesystems.Repository.getDefault().
                    findFileSystem (jfs.getSystemName());
                // A JarFileSystem already registered in the repository under the same system name
                // is returned in place of the new one, so the jar is not mounted twice. Only the
                // freshly built instance is set hidden.
                if (r instanceof org.openide.filesystems.JarFileSystem) {
                    fs = r;
                } else {
                    fs = jfs;
                    fs.setHidden(true);
                }
            }catch(IOException ioe) {
                err.notify(org.openide.ErrorManager.WARNING, ioe);
                fs = null;
            }catch(java.beans.PropertyVetoException pve) {
                err.notify(org.openide.ErrorManager.WARNING, pve);
                fs = null;
            }
            return fs;
        }

        else
            return null;
    }

    private static org.openide.filesystems.FileSystem createLocalFS(File l)
        throws Exception { //java.io.IOException, java.beans.PropertyVetoException
        // Setting the root directory may throw; createLocalFS passes that up to getFileSystem's
        // catch.
        GlobalLocalFileSystem fs = new GlobalLocalFileSystem();
        fs.setRootDirectory(l);
        return fs;
    }

    private static File makeExamplesDir() throws IOException {
        String hom = System.getProperty("netbeans.home");
        String user = System.getProperty("netbeans.user");
        // No samples when the user property is unset or equals the home property, as in an install
        // where both point to one directory.
        if (user == null || user.equals(hom)) return null;
        File dem = new File(user, "Development"); // NOI18N
        // An existing Development directory in the user directory is returned as-is, with nothing
        // unpacked.
        if (dem.isDirectory()) return dem;
        File examplesDir;
        // The directory name comes from the bundle key FILE_examples, resolved against this class.
        examplesDir = new File(user, NbBundle.getMessage(cachedUGModuleClass != null ? cachedUGModuleClass : (cachedUGModuleClass = lookupClass("org.netbeans.modules.usersguide.UGModule")), "FILE_examples"));// NoI18N
        // Unpacking happens only when the directory does not exist yet. An existing directory is
        // returned unchanged, whatever it contains.
        if (!examplesDir.isDirectory()) {
            err.log(org.openide.ErrorManager.INFORMATIONAL, "Creating samples directory "+examplesDir);
            if (!examplesDir.mkdirs()) throw new IOException();
            java.util.zip.ZipEntry ze;
            int n;
            byte[] buffer = new byte[4096];
            // The zip is read from the module's resources through the platform's nbresloc URL
            // scheme.
            java.net.URL examples = new java.net.URL ("nbresloc:/org/netbeans/modules/usersguide/demosrc.zip");// NoI18N
            java.util.zip.ZipInputStream demos = new java.util.zip.ZipInputStream(examples.openStream());
            try {
                while ((ze = demos.getNextEntry()) != null) {
                    // Zip entry names always use '/', so they are converted to the local
                    // separator. For example, "a/B.java" becomes "a\B.java" on Windows.
                    String entName = ze.getName().replace('/', File.separatorChar);
                    if (ze.isDirectory()) {
                        // Create a directory.
                        if (!new File(examplesDir, entName).mkdirs()) throw new IOException();
                    } else {
                        // A single file.
                        OutputStream os = new FileOutputStream(new File(examplesDir, entName));
                        try {
                            // read returns -1 at the end of the current entry, not the end of the
                            // archive, so only this entry's bytes are copied. The 4096-byte buffer
                            // is reused for every entry.
                            while ((n = demos.read(buffer, 0, buffer.length)) != -1) {
                                os.write(buffer, 0, n);
                            }
                        } finally {
                            // Closing in finally releases each output file even when a write fails
                            // partway.
                            os.close();
                        }
                    }
                }
            } finally {
                demos.close();
            }
        }
        return examplesDir;
    }

    /**
     * Lazily filled cache for this class's Class object, set by the ternary lookups. Without
     * locking, a race only repeats the lookup.
     */
    static Class cachedUGModuleClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
     * used inline in expressions.
     */
    static Class lookupClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public static class GlobalJarFileSystemBeanInfo extends java.beans.SimpleBeanInfo {
        @Override
        public java.beans.BeanDescriptor getBeanDescriptor() {
            // Describes GlobalJarFileSystem and tags it with the attribute global set to true.
            java.beans.BeanDescriptor d = new java.beans.BeanDescriptor(cachedGlobalJarFileSystemClass != null ? cachedGlobalJarFileSystemClass : (cachedGlobalJarFileSystemClass = lookupClass("org.netbeans.modules.usersguide.UGModule$GlobalJarFileSystem")));
            d.setValue("global", Boolean.TRUE);
            return d;
        }

        static Class cachedGlobalJarFileSystemClass;
        static Class cachedJarFileSystemClass;

        @Override
        public java.beans.BeanInfo[] getAdditionalBeanInfo() {
            // Pulls in JarFileSystem's bean info as additional info, so the subclass shows its
            // base-class properties. It returns null silently if introspection fails.
            try {
                return new java.beans.BeanInfo[] {
                    java.beans.Introspector.getBeanInfo
                    (cachedJarFileSystemClass != null ? cachedJarFileSystemClass : (cachedJarFileSystemClass = lookupClass("org.openide.filesystems.JarFileSystem")))
                };
            } catch (java.beans.IntrospectionException e) { return null; }
        }

        @Override
        public java.awt.Image getIcon(int type) {
            // Reuses JarFileSystem's icon for the requested type.
            try {
                return java.beans.Introspector.getBeanInfo
                    (cachedJarFileSystemClass != null ? cachedJarFileSystemClass : (cachedJarFileSystemClass = lookupClass("org.openide.filesystems.JarFileSystem"))).getIcon(type);
            } catch (java.beans.IntrospectionException e) {
                return null;
            }
        }
    }

    /**
     * Adds nothing to JarFileSystem, so the global descriptor above can apply to a type of its
     * own.
     */
    public static class GlobalJarFileSystem extends org.openide.filesystems.JarFileSystem {
        private static final long serialVersionUID = -2165058869503900139L;
    }

    public static final class GlobalLocalFileSystemBeanInfo extends java.beans.SimpleBeanInfo {
        @Override
        public java.beans.BeanDescriptor getBeanDescriptor() {
            java.beans.BeanDescriptor d = new java.beans.BeanDescriptor(cachedGlobalLocalFileSystemClass != null ? cachedGlobalLocalFileSystemClass : (cachedGlobalLocalFileSystemClass = lookupClass("org.netbeans.modules.usersguide.UGModule$GlobalLocalFileSystem")));
            d.setValue("global", Boolean.TRUE);
            // Unlike the jar variant, this descriptor is also tagged transient.
            d.setValue("transient", Boolean.TRUE);
            // Tooltip text comes from the bundle key HINT_sampledir.
            d.setShortDescription(NbBundle.getMessage(cachedUGModuleClass != null ? cachedUGModuleClass : (cachedUGModuleClass = lookupClass("org.netbeans.modules.usersguide.UGModule")), "HINT_sampledir"));
            return d;
        }
        static Class cachedGlobalLocalFileSystemClass;
        static Class cachedLocalFileSystemClass;
        @Override
        public java.beans.BeanInfo[] getAdditionalBeanInfo() {
            try {
                return new java.beans.BeanInfo[] {
                    java.beans.Introspector.getBeanInfo
                    (cachedLocalFileSystemClass != null ? cachedLocalFileSystemClass : (cachedLocalFileSystemClass = lookupClass("org.openide.filesystems.LocalFileSystem")))
                };
            } catch (java.beans.IntrospectionException e) {
                // This variant reports introspection failures to the shared error manager before
                // returning null.
                UGModule.err.notify(e);
                return null;
            }
        }

        @Override
        public java.awt.Image getIcon(int type) {
            try {
                return java.beans.Introspector.getBeanInfo
                    (cachedLocalFileSystemClass != null ? cachedLocalFileSystemClass : (cachedLocalFileSystemClass = lookupClass("org.openide.filesystems.LocalFileSystem"))).getIcon(type);
            } catch (java.beans.IntrospectionException e) {
                UGModule.err.notify(e);
                return null;
            }
        }
    }

    /**
     * Plain LocalFileSystem subclass that getFileSystem roots at the samples directory; its bean
     * info above marks it global and transient.
     */
    public static final class GlobalLocalFileSystem extends org.openide.filesystems.LocalFileSystem {
        private static final long serialVersionUID = -2365058849573910139L;
    }
}
