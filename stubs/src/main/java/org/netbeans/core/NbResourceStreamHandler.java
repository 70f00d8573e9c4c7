// Stand-in for the IDE platform's nbres: URL protocol: a URL nbres:/path names the resource path of the modules.
package org.netbeans.core;

import java.io.IOException;
import java.io.FileNotFoundException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

/** Opens nbres: URLs on the resources of the class path (registered in META-INF/services). */
public class NbResourceStreamHandler extends URLStreamHandlerProvider {

    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!"nbres".equals(protocol)) { // NOI18N
            return null;
        }
        return new URLStreamHandler() {
            protected URLConnection openConnection(URL u) throws IOException {
                URL resource = NbResourceStreamHandler.class.getClassLoader().getResource(u.getPath().substring(1));
                if (resource == null) {
                    throw new FileNotFoundException(u.toExternalForm());
                }
                return resource.openConnection();
            }
        };
    }
}
