package org.netbeans.modules.web.taglibed.nbcontrol;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;

/** UniFileLoader that does not create any data objects.
 *
 */
public final class TLDModule extends UniFileLoader {

    // Identity serial version to prevent JDK warning
    static final long serialVersionUID = 5250849614187945193L;

    /** The bundle of the tag library panels. */
    public static final String i18nBundle = "org.netbeans.modules.web.taglibed.Bundle"; // NOI18N
    /** Just constructor. */
    public TLDModule() {
        super("");
    }

    /** Factory method to create MultiDataObject for specified file.
     * @param fo a FileObject to create MultiDataObject for
     * @return null, as this loader actually does not create any objects
     * @exception IOException
     */
    protected MultiDataObject createMultiObject(FileObject fo) throws IOException {
        // Every file gets null, so this loader never yields a data object of its own.
        return null;
    }

}
