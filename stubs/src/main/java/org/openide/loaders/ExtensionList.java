// Stand-in for the IDE platform's ExtensionList: only the members this project calls.
package org.openide.loaders;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import org.openide.filesystems.FileObject;

/** The file extensions a loader recognises. */
public class ExtensionList implements Cloneable, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Set<String> list = new LinkedHashSet<>();

    public ExtensionList() {
    }

    public synchronized void addExtension(String ext) {
        list.add(ext);
    }

    public synchronized boolean isRegistered(String s) {
        int dot = s.lastIndexOf('.');
        // The match is case-sensitive on every system, unlike the platform, which ignores case on
        // Windows.
        return dot >= 0 && list.contains(s.substring(dot + 1));
    }

    public synchronized boolean isRegistered(FileObject fo) {
        return list.contains(fo.getExt());
    }

    public synchronized Enumeration<String> extensions() {
        return Collections.enumeration(new LinkedHashSet<>(list));
    }

    @Override
    public synchronized Object clone() {
        try {
            ExtensionList l = (ExtensionList) super.clone();
            l.list = new LinkedHashSet<>(list);
            return l;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized String toString() {
        return "ExtensionList" + list;
    }
}
