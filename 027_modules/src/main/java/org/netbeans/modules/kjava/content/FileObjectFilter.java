package org.netbeans.modules.kjava.content;

import java.io.Serializable;

import org.openide.filesystems.FileObject;

/**
 * File filter that extends Serializable, so every implementation must be serializable as well.
 */
public interface FileObjectFilter extends Serializable {

    /**
     * Tests whether or not the specified file object should be accepted.
     *
     * @param fo  The file object to be tested
     * @return  <code>true</code> if and only if <code>fo</code>
     *          should be included
     */
    public boolean accept(FileObject fo);

}
