/*
 * Caches, for each preverify compiler type and filesystem ID, the Java compiler type it creates.
 * It also holds fsMap, which PreverifyCompilerGroup reads to find the source filesystem for a Java
 * compiler type. Both maps are weak-keyed, so entries can go once their keys are no longer
 * referenced elsewhere. createTempFS makes hidden temporary local filesystems and adds them to the
 * repository.
 */
package org.netbeans.modules.j2me;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.netbeans.modules.j2me.emulator.Support;
import org.netbeans.modules.java.JavaCompilerType;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.util.Lookup;

final class PreverifyCompilerInfo {

    private static final boolean DEBUG = Boolean.getBoolean("org.netbeans.modules.j2me.debug");

    private static final int TIMEOUT = 10 * 1000; // 10 seconds


    /**
     * Two levels: preverify type to an inner weak map from filesystem ID to Java compiler type.
     */
    private static WeakHashMap pctMap = new WeakHashMap(8);
    

    static WeakHashMap/*<JavaCompilerType, LocalFileSystem>*/ fsMap = new WeakHashMap(16);


    /**
     * Synchronized on the class. The inner map is created on first use, and a null result from
     * createJCT is not stored, so the next call tries again.
     */
    public static synchronized JavaCompilerType getJavaCompilerType(PreverifyCompilerType pct, Object fileSystemID) {
        Map map = (Map) pctMap.get(pct);
        JavaCompilerType jct = null;
        if (map == null) {
            map =  new WeakHashMap(16);
            pctMap.put(pct, map);
        } else {
            jct = (JavaCompilerType) map.get(fileSystemID);
        }
        if (jct == null) {
            jct = createJavaCompilerType(pct);
            if (jct != null) {
                map.put(fileSystemID, jct);
            }
        }

        return jct;
    }


    /**
     * Removes only the first entry whose value equals jct, then returns without searching the
     * other inner maps.
     */
    public static synchronized void cleanJavaCompilerType(JavaCompilerType jct) {
        Iterator i = pctMap.values().iterator();
        while (i.hasNext()) {
            Map map = (Map) i.next();
            if (map != null) {
                Iterator j = map.entrySet().iterator();
                while (j.hasNext()) {
                    if (jct.equals(((Map.Entry)j.next()).getValue())) {
                      j.remove();
                      if (DEBUG)
                          System.err.println("PreverifyCompilerInfo: explicitly removed jct = " + jct);
                      return;
                    }
                }
            }
        }
    }

    private static JavaCompilerType createJavaCompilerType(PreverifyCompilerType pct) {
        JavaCompilerType jct = pct.createJCT();
        if (DEBUG)
            System.err.println("PreverifyCompilerInfo: created jct = " + jct);
        return jct;
    }

    /**
     * Returns null when no repository is found or any step throws; the exception is then reported
     * at informational level.
     */
    static FileSystem createTempFS() {
        try {
            LocalFileSystem tempFS = new LocalFileSystem();
            tempFS.setRootDirectory(
                Support.createTempFolder("jct", "tmp")); // NOI18N
            tempFS.setHidden(true);
            Repository fsPool =
                Lookup.getDefault().lookup(Repository.class);
            if (fsPool != null) {
                fsPool.addFileSystem(tempFS);
                return tempFS;
            }
        } catch (Exception ex) {
            TopManager.getDefault().getErrorManager().notify(
                ErrorManager.INFORMATIONAL, ex);
        }
        return null;
    }

}
