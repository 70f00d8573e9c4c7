package org.netbeans.modules.j2ee.impl;

import org.openide.filesystems.FileObject;

/** Execution settings of the files of web modules. */
public class ServerExecSupport {

    /** The file attribute that names the web application (its configuration file) a web module runs in. */
    public static final String EA_WEBAPP = "NetBeansAttrWebApp"; // NOI18N

    /** The configuration file of the web application this web module runs in, or null. */
    public static FileObject getWebAppParameter(FileObject webModule) {
        Object wa = webModule.getAttribute(EA_WEBAPP);
        return wa instanceof FileObject ? (FileObject) wa : null;
    }
}
