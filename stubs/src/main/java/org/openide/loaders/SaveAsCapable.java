// Stand-in for the IDE platform's SaveAsCapable: only the members this project calls.
package org.openide.loaders;

import java.io.IOException;
import org.openide.filesystems.FileObject;

/** A document that can be saved under another name. */
public interface SaveAsCapable {

    void saveAs(FileObject folder, String name) throws IOException;
}
