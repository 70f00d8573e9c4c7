// Stand-in for the IDE core's ExLocalFileSystem (a local filesystem with extended attributes): only the members this project calls.
package org.netbeans.core;

import org.openide.filesystems.LocalFileSystem;

/** A mounted folder of the disk. */
public class ExLocalFileSystem extends LocalFileSystem {

    private static final long serialVersionUID = 1L;
}
