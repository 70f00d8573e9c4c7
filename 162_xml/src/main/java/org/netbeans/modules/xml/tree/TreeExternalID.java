package org.netbeans.modules.xml.tree;

/**
 * The external identifier of an entity: a system literal, with a public one before it when given.
 */
public class TreeExternalID {

    private final String publicId;
    private final String systemId;

    /** @param publicId the public identifier, or null for a SYSTEM one */
    public TreeExternalID(String publicId, String systemId) {
        this.publicId = publicId;
        this.systemId = systemId;
    }

    public String toString() {
        return (publicId == null ? "SYSTEM" : "PUBLIC \"" + publicId + "\"") + " \"" + systemId + "\"";
    }
}
