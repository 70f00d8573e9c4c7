package org.netbeans.modules.mvd.util;

import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.DVersionAwareness;

/**
 * An extension to the EnumPropertyEditor class that is version specfic.
 *
 */
public class DVersionAwareEnumPropertyEditor
    extends EnumPropertyEditor
    implements DVersionAwareness {
    
    private DVersion version;

    private DVersion getCurrentVersion() {
        // setCurrentVersion must be called before getTags whenever the current Enum is version
        // aware.
        assert version != null;
        return version;
    }
    
    public void setCurrentVersion(DVersion version) {
        this.version = version;
    }

    /**
     * @return the available tags from the Enum class; the current version is passed to the
     * Enum first if it respects the DVersionAwareness interface.
     */
    @Override
    public String[] getTags() {
        Enum e = getEnum();
                
        // if this is a DVersionAwareness type then set the version.
        if (e instanceof DVersionAwareness) {
            ((DVersionAwareness)e).setCurrentVersion(getCurrentVersion());
        }
        
        return super.getTags();
    }
}
