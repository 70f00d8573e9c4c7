package org.netbeans.modules.websvc.wsdl.config.api;

/**
 * The root of a wscompile configuration graph: it writes itself to a file.
 */
public interface RootInterface {

    public void write(org.openide.filesystems.FileObject fo) throws java.io.IOException;
}
