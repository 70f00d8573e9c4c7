// Stand-in for the IDE platform's nbres: and nbresloc: URL protocols: only what this project opens.
package org.netbeans.core;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;
import java.util.MissingResourceException;
import org.openide.util.NbBundle;

/**
 * nbres:/path names the resource path of the class path. nbresloc:/path/name.ext is the resource
 * path/name.ext of the class path, in its localized form for the
 * current locale when there is one (name_ll_CC.ext, name_ll.ext). Registered in
 * META-INF/services/java.net.spi.URLStreamHandlerProvider.
 */
public final class NbResourceStreamHandlerProvider extends URLStreamHandlerProvider {

    public static final String PROTOCOL = "nbres";
    public static final String PROTOCOL_LOCALIZED = "nbresloc";

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!PROTOCOL.equals(protocol) && !PROTOCOL_LOCALIZED.equals(protocol)) {
            return null;
        }
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                String path = u.getPath().startsWith("/") ? u.getPath().substring(1) : u.getPath();
                if (PROTOCOL.equals(u.getProtocol())) {
                    URL resource = NbResourceStreamHandlerProvider.class.getClassLoader().getResource(path);
                    if (resource == null) {
                        throw new java.io.FileNotFoundException(u.toString());
                    }
                    return resource.openConnection();
                }
                int dot = path.lastIndexOf('.');
                String ext = dot > path.lastIndexOf('/') ? path.substring(dot + 1) : null;
                String name = (ext == null ? path : path.substring(0, dot)).replace('/', '.');
                try {
                    return NbBundle.getLocalizedFile(name, ext).openConnection();
                } catch (MissingResourceException e) {
                    throw new java.io.FileNotFoundException(u.toString());
                }
            }
        };
    }
}
