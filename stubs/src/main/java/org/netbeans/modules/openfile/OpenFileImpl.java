// Stand-in for the IDE's open-file module SPI OpenFileImpl: only the members this project calls.
package org.netbeans.modules.openfile;

import org.openide.filesystems.FileObject;

/** Opens a file (or folder) given to the IDE's "open file" command; registered in Lookup. */
public interface OpenFileImpl {

    /** @return true if this implementation opened it; line is the line to show, or -1 */
    boolean open(FileObject fileObject, int line);
}
