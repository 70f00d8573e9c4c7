package org.netbeans.modules.websvc.wsdl.config.api;

/**
 * The root of a wscompile configuration graph: it writes itself to a file and merges another
 * graph into itself.
 */
public interface RootInterface {

    public void merge(RootInterface peerRootBean, int mode);

    public void write(org.openide.filesystems.FileObject fo) throws java.io.IOException;
}
