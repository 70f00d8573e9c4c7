// Stand-in for the jar packager module's FileObjectFilter: only the members this project calls.
package org.netbeans.modules.jarpackager;

import org.netbeans.modules.jarpackager.api.ArchiveFilter;
import org.openide.filesystems.FileObject;

/** An archive filter on the files of the content. */
public interface FileObjectFilter extends ArchiveFilter {

    boolean accept(FileObject fo);
}
