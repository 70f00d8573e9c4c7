package org.netbeans.modules.web.taglib;

import java.io.IOException;

/** The tag library repository holds a library of that name already. */
public class FileExistsException extends IOException {

    public FileExistsException() {
    }
}
