// Stand-in for the CDC platform module's CDCPlatformDetector: only the members this project calls.
package org.netbeans.modules.j2me.cdc.platform.spi;

import java.io.IOException;
import org.netbeans.modules.j2me.cdc.platform.CDCPlatform;
import org.openide.filesystems.FileObject;

/** Recognises a kind of CDC platform in a folder, describes it and installs it. */
public abstract class CDCPlatformDetector {

    public abstract boolean accept(FileObject dir);

    public abstract CDCPlatform detectPlatform(FileObject dir) throws IOException;

    public abstract void installPlatform(CDCPlatform platform, String systemName) throws IOException;
}
