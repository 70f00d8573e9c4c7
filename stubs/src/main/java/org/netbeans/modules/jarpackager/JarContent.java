// Stand-in for the jar packager module's JarContent: only the members this project calls.
package org.netbeans.modules.jarpackager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.netbeans.modules.jarpackager.api.ArchiveBuilder;
import org.netbeans.modules.jarpackager.api.ArchiveController;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/**
 * What goes into a jar: the files of the member data objects (a folder with all it holds, by their path below
 * the folder) that the filter accepts. writeArchive writes them, with the entries an archive builder adds.
 */
public class JarContent {

    /** The filter that accepts every file. */
    public static final FileObjectFilter DEFAULT = new AcceptAll();

    private FileObjectFilter filter;
    private final List members = new ArrayList();

    public JarContent(FileObjectFilter filter) {
        this.filter = filter;
    }

    public FileObjectFilter getFilter() {
        return filter;
    }

    public void setFilter(FileObjectFilter filter) {
        this.filter = filter;
    }

    public void addDataObject(DataObject dobj) {
        members.add(dobj.getPrimaryFile());
    }

    /** Saves the filter (the members are the data objects of this session). */
    public void writeContent(ObjectOutput out) throws IOException {
        out.writeObject(filter);
    }

    public void readContent(ObjectInput in) throws IOException, ClassNotFoundException {
        filter = (FileObjectFilter) in.readObject();
    }

    /** The member set: an entry for each accepted file of the members. */
    public ArchiveMemberSet createMemberSet() {
        ArchiveMemberSet set = new ArchiveMemberSet();
        for (Iterator it = members.iterator(); it.hasNext();) {
            FileObject member = (FileObject) it.next();
            if (!member.isFolder()) {
                if (filter.accept(member)) {
                    set.add(new FileEntry(member.getNameExt(), member));
                }
                continue;
            }
            for (Enumeration e = member.getChildren(true); e.hasMoreElements();) {
                FileObject fo = (FileObject) e.nextElement();
                if (!fo.isFolder() && filter.accept(fo)) {
                    String path = fo.getPath().substring(member.getPath().length());
                    set.add(new FileEntry(path.startsWith("/") ? path.substring(1) : path, fo)); // NOI18N
                }
            }
        }
        return set;
    }

    /** Writes the jar: the member set, then the builder's entries (one entry per name, the first wins). */
    public void writeArchive(File target, ArchiveBuilder builder) throws IOException {
        ArchiveMemberSet memberSet = createMemberSet();
        ArchiveController controller = builder == null ? null : builder.initController(target, new HashMap());
        List entries = new ArrayList(java.util.Arrays.asList(memberSet.getEntries()));
        if (controller != null) {
            controller.processMemberSet(memberSet);
            entries.addAll(java.util.Arrays.asList(controller.addEntry()));
        }
        Set written = new HashSet();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(target))) {
            for (Iterator it = entries.iterator(); it.hasNext();) {
                ArchiveEntry entry = (ArchiveEntry) it.next();
                if (!written.add(entry.getName())) {
                    continue;
                }
                jar.putNextEntry(new ZipEntry(entry.getName()));
                try (InputStream in = entry.createInputStream()) {
                    InputStream content = controller != null && controller.willPostprocess(entry) != 0
                            ? controller.postProcess(entry, in) : in;
                    content.transferTo(jar);
                }
                jar.closeEntry();
            }
        }
    }

    private static final class AcceptAll implements FileObjectFilter {
        private static final long serialVersionUID = 1L;

        public boolean accept(FileObject fo) {
            return true;
        }

        private Object readResolve() {
            return DEFAULT;
        }
    }

    private static final class FileEntry implements ArchiveEntry {
        private final String name;
        private final FileObject fo;

        FileEntry(String name, FileObject fo) {
            this.name = name;
            this.fo = fo;
        }

        public String getName() {
            return name;
        }

        public InputStream createInputStream() throws IOException {
            return fo.getInputStream();
        }
    }
}
