// Stand-in for the IDE platform's HttpServer: only the members this project calls.
package org.openide.util;

import java.net.URL;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.Repository;

/** URLs under which the repository's files are reached; here their own file URLs. */
public final class HttpServer {

    private HttpServer() {
    }

    public static URL getRepositoryURL(FileObject fo) throws java.net.MalformedURLException, java.net.UnknownHostException {
        try {
            return fo.getURL();
        } catch (FileStateInvalidException e) {
            throw new java.net.MalformedURLException(e.getMessage());
        }
    }

    public static URL getRepositoryRoot() throws java.net.MalformedURLException, java.net.UnknownHostException {
        return getRepositoryURL(Repository.getDefault().getDefaultFileSystem().getRoot());
    }
}
