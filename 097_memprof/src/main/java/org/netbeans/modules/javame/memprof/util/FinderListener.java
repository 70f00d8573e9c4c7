package org.netbeans.modules.javame.memprof.util;

/** Told what the find dialog looks for. */
public interface FinderListener {

    void find(String string, boolean caseSensitive, boolean wrap);
}
