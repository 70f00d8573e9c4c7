// Stand-in for the old J2EE packaging library's PackagingIOException: only the members this project calls.
package com.sun.forte4j.j2ee.packaging;

import java.io.IOException;

/** An archive of a module could not be made for the application. */
public class PackagingIOException extends IOException {

    public PackagingIOException(String message) {
        super(message);
    }
}
