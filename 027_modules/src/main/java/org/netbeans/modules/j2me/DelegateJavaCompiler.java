/*
 * Wraps Java compilers so that the compilation they request runs into a temporary target
 * filesystem. `prepareJob` asks the `JavaCompilerType` to fill a scratch job, then puts
 * `DelegateJavaCompiler` wrappers into the caller's job in place of the created compilers.
 * Dependencies are rewired so they point at those wrappers. When the job runs, each
 * `DelegateCompilerGroup` builds the group the wrapped compilers would have used and feeds it
 * their originals. It swaps the type's target filesystem for a temporary one only while that group
 * starts, and forwards its error and progress events to its own listeners.
 */
package org.netbeans.modules.j2me;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.netbeans.modules.java.JavaCompilerType;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.compiler.Compilable;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerGroup;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.CompilerListener;
import org.openide.compiler.ErrorEvent;
import org.openide.compiler.ProgressEvent;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.util.Lookup;

/**
 * This class is used to hide JavaCompiler from other modules.
 * 
 * It replaces original compilers with delegates, whose group
 * inits and starts the original compiler groups.
 *
 */
final class DelegateJavaCompiler extends Compiler {

    private static final boolean DEBUG = Boolean.getBoolean("org.netbeans.modules.j2me.debug"); // NOI18N
    
    /** Delegated compiler. */
    private Compiler wrapped;
    /** Compiler type used to create compilers. */
    private JavaCompilerType compilerType;
    
    /**
     * Lazily filled caches for classes resolved by name through `loadClass`; a null value means
     * the class has not been looked up yet.
     */
    static Class delegateCompilerGroupClass;
    static Class compilerClass;

    private DelegateJavaCompiler(Compiler compiler, JavaCompilerType type) {
        wrapped = compiler;
        compilerType = type;
    }

    /**
     * Creates delegate compilers from original ones.
     *
     * @return delegate compiler which has to represent the originals if any was created.
     */
    static DelegateJavaCompiler prepareJob(CompilerJob job, Class objClass,
            DataObject dobj, JavaCompilerType type) {
        // A scratch job with the caller's initial depth lets the type create its usual compilers
        // without touching the caller's job, so they can be inspected and replaced first.
        CompilerJob origJob = new CompilerJob(job.getInitialDepth());
        type.prepareJob(origJob, objClass, dobj);
        Collection col = origJob.compilers();
        if (DEBUG) System.err.println("DelegateJavaCompiler: prepare job"); // NOI18N
        switch (col.size()) {
        case 0:
            if (DEBUG) System.err.println("DelegateJavaCompiler: no compiler created"); // NOI18N
            return null;
        // With exactly one compiler it is wrapped without the class-name check, and the wrapper
        // alone goes into the caller's job.
        case 1:
            if (DEBUG) System.err.println("DelegateJavaCompiler: one compiler created"); // NOI18N
            Iterator it = col.iterator();
            DelegateJavaCompiler ret = new DelegateJavaCompiler((Compiler)it.next(), type);
            job.add(ret);
            return ret;
        // With several compilers, only those passing `isDelegateCandidate` are wrapped; the
        // returned delegate is the last one created in iteration order, or null if none qualified.
        default:
            if (DEBUG) System.err.println("DelegateJavaCompiler: multiple compiler created"); // NOI18N
            ret = null;
            // create replacing delegates
            Map map = new HashMap(col.size());
            Iterator iter = col.iterator();
            while (iter.hasNext()) {
                Compiler o = (Compiler)iter.next();
                if (isDelegateCandidate(o)) {
                    ret = new DelegateJavaCompiler(o, type);
                    map.put(o, ret);
                }
            }
            // instruct compilers and build job
            iter = col.iterator();
            // Second pass: every compiler, replaced or not, is added to the caller's job. Its
            // dependencies are translated through the map, so a dependency on a replaced original
            // now points at its delegate.
            while (iter.hasNext()) {
                Compiler obj = (Compiler)iter.next();
                Object orig = map.get(obj);
                if (orig == null) {
                    if (DEBUG) System.err.println("DelegateJavaCompiler: not replaced " + obj); // NOI18N
                    orig = obj;
                }
                else {
                    if (DEBUG) System.err.println("DelegateJavaCompiler: replaced " + obj + ", " + ret); // NOI18N
                }
                
                // replace dependences
                Collection depends = obj.dependsOn();
                Collection depends2 = new ArrayList(depends.size());
                Iterator iter2 = depends.iterator();
                while (iter2.hasNext()) {
                    Compilable comp = (Compilable)iter2.next();
                    Object dep = map.get(comp);
                    if (dep != null) {
                        depends2.add(dep);
                        if (DEBUG) System.err.println("DelegateJavaCompiler: dependence on " // NOI18N
                            + comp + ", replaced by " + dep); // NOI18N
                    } else {
                        depends2.add(comp);
                        if (DEBUG) System.err.println("DelegateJavaCompiler: dependence on " // NOI18N
                            + comp + ", not replaced"); // NOI18N
                    }
                }
                ((Compiler)orig).dependsOn(depends2);
                
                job.add((Compiler)orig);
            }
            if (DEBUG) System.err.println("DelegateJavaCompiler: delegate representant " + ret); // NOI18N
            return ret;
        }
    }

    /**
     * Matches exact runtime class names only, so subclasses of these compilers are not wrapped.
     */
    private static boolean isDelegateCandidate(Compiler c) {
        if (c.getClass().getName().equals("org.netbeans.modules.java.JExternalCompiler")) { // NOI18N
            return true;
        }
        if (c.getClass().getName().equals("org.netbeans.modules.java.gj.JavaCompiler")) { // NOI18N
            return true;
        }
        return false;
    }

    /**
     * Creates original compiler for passed arguments.
     *
     * @return compiler which was created.
     */
    private static Compiler getCompiler(CompilerJob job, Class objClass,
        DataObject dobj, JavaCompilerType type) {

            // Returns the first compiler the type would create for these arguments, or null when
            // it creates none; the rest of the created compilers are discarded.
            CompilerJob origJob = new CompilerJob(job.getInitialDepth());
            type.prepareJob(origJob, objClass, dobj);
        Collection col = origJob.compilers();
        Iterator it = col.iterator();
        if (it.hasNext()) {
            return (Compiler)it.next();
        }
        return null;
    }

    
    /**
     * Hash and equality follow the wrapped compiler, so two delegates around equal originals count
     * as the same compiler.
     */
    public int hashCode() {
        return wrapped.hashCode();
    }
    
    public boolean equals(Object obj) {
        if (obj instanceof DelegateJavaCompiler) {
            return wrapped.equals(((DelegateJavaCompiler)obj).wrapped);
        }
        return false;
    }

    /**
     * Makes the framework group delegates into `DelegateCompilerGroup` instances rather than into
     * the wrapped compiler's own group class.
     */
    public Class compilerGroupClass() {
        return delegateCompilerGroupClass != null ? delegateCompilerGroupClass
            : (delegateCompilerGroupClass = loadClass("org.netbeans.modules.j2me.DelegateJavaCompiler$DelegateCompilerGroup")); // NOI18N
    }
    
    /**
     * `isUpToDate` is protected on `Compiler` and so cannot be called on another instance from
     * here; reflection with `setAccessible` reaches it. Any failure is logged informationally and
     * yields false, so the file is treated as needing compilation.
     */
    protected boolean isUpToDate() {
        boolean ret = false;
        try {
            Class cl = compilerClass != null ? compilerClass : (compilerClass = loadClass("org.openide.compiler.Compiler")); // NOI18N
            Method meth = cl.getDeclaredMethod("isUpToDate", new Class[0]);
            meth.setAccessible(true);
            ret = ((Boolean)meth.invoke(wrapped, new Object[0])).booleanValue();
        } catch (Exception ex) {
            TopManager.getDefault().getErrorManager().notify(ErrorManager.INFORMATIONAL, ex);
        }
        return ret;
    }
    
    /**
     * Reusing the wrapped compiler's key keeps delegates partitioned into groups the same way
     * their originals would be.
     */
    public Object compilerGroupKey() {
        return wrapped.compilerGroupKey();
    }
    
    /**
     * Turns a missing class into an unchecked `NoClassDefFoundError`, so callers need no
     * checked-exception handling.
     */
    static Class loadClass(String name) {
        try { return Class.forName(name); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
    
    public static class DelegateCompilerGroup extends CompilerGroup implements CompilerListener {
        
        /**
         * The real group, created from the first delegate added and reused for the rest;
         * `compilerType` comes from that same first delegate.
         */
        private CompilerGroup delegateGroup = null;
        private JavaCompilerType compilerType = null;
        
        static Class repositoryClass;

        /** Adds the compiler wrapped by a delegate to the delegated group;
        * other compilers are ignored.
        */
        public void add(Compiler item) throws IllegalArgumentException {
            // Items that are not delegates are dropped silently. If creating the group or adding
            // to it throws, the failure is logged and that compiler is left out.
            if (item instanceof DelegateJavaCompiler) {
                DelegateJavaCompiler comp = (DelegateJavaCompiler)item;
                try {
                    if (delegateGroup == null) {
                        delegateGroup = (CompilerGroup)comp.wrapped.compilerGroupClass().newInstance();
                        if (DEBUG) System.err.println("DelegateCompilerGroup: delegateGroup = " + delegateGroup); // NOI18N
                        compilerType = comp.compilerType;
                    }
                    delegateGroup.add(comp.wrapped);
                } catch (Exception ex) {
                    TopManager.getDefault().getErrorManager().notify(ErrorManager.INFORMATIONAL, ex);
                }
            }
        }

        /**
         * Requires at least one delegate to have been added first, since `delegateGroup` and
         * `compilerType` are set only in `add`. The listener is registered just for the duration
         * of the wrapped run.
         */
        public boolean start() {
            delegateGroup.addCompilerListener(this);
            // fix compiler filesystem
            FileSystem temp = PreverifyCompilerInfo.createTempFS();
            FileSystem orig = compilerType.getTargetFileSystem();
            // When a temporary filesystem is available, it becomes the target and is recorded in
            // `fsMap` under this compiler type while the wrapped group compiles.
            if (temp != null) {
                // set new fs
                compilerType.setTargetFileSystem(temp);
                PreverifyCompilerInfo.fsMap.put(compilerType, temp);
            }
            if (DEBUG) System.err.println("DelegateCompilerGroup: delegateGroup started"); // NOI18N
            // The original target filesystem is put back only after the wrapped group's `start`
            // returns. Once it is restored, the temporary filesystem is removed from the
            // `Repository` if one is found in the default lookup.
            boolean ret = delegateGroup.start();
            // restore orig fs
            compilerType.setTargetFileSystem(orig);
            // delete new fs
            Repository r = (Repository)Lookup.getDefault().lookup(
                repositoryClass != null ? repositoryClass : (repositoryClass = loadClass("org.openide.filesystems.Repository"))); // NOI18N
            if (r != null) r.removeFileSystem(temp);
            
            delegateGroup.removeCompilerListener(this);
            
            return ret;
        }

        /**
         * Errors and progress reported by the wrapped group are re-fired from this group, so the
         * framework's listeners see them as coming from the delegate group.
         */
        public void compilerError(ErrorEvent event) {
            fireErrorEvent(event);
        }
    
        public void compilerProgress(ProgressEvent event) {
            fireProgressEvent(event);
        }

        static Class loadClass(String name) {
            try { return Class.forName(name); }
            catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        }        
        
    }
    
}
