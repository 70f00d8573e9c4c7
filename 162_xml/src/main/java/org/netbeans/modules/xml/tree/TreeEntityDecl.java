package org.netbeans.modules.xml.tree;

/**
 * An entity declaration of a DTD: a general or parameter entity, with a value or an external
 * identifier (and then perhaps the notation of unparsed data). Changes are told as "#en-name",
 * "#en-val", "#en-is-param" and "#en-notat".
 */
public class TreeEntityDecl extends TreeNode {

    private String name;
    private String value;
    private boolean parameter;
    private TreeExternalID externalID;
    private String notationName;

    /** An internal entity. */
    public TreeEntityDecl(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** An external entity; notationName is null for parsed data. */
    public TreeEntityDecl(String name, TreeExternalID externalID, String notationName) {
        this.name = name;
        this.externalID = externalID;
        this.notationName = notationName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        firePropertyChange("#en-name", old, name);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        String old = this.value;
        this.value = value;
        firePropertyChange("#en-val", old, value);
    }

    public boolean isParameter() {
        return parameter;
    }

    public void setParameter(boolean parameter) {
        boolean old = this.parameter;
        this.parameter = parameter;
        firePropertyChange("#en-is-param", old, parameter);
    }

    public TreeExternalID getExternalID() {
        return externalID;
    }

    public String getNotationName() {
        return notationName;
    }

    public void setNotationName(String notationName) {
        String old = this.notationName;
        this.notationName = notationName;
        firePropertyChange("#en-notat", old, notationName);
    }

    public String toString() {
        String def = externalID == null ? "\"" + value + "\""
                   : externalID + (notationName == null || notationName.length() == 0 ? "" : " NDATA " + notationName);
        return "<!ENTITY " + (parameter ? "% " : "") + name + " " + def + ">";
    }
}
