package org.netbeans.modules.openoffice.wizard.keys;

/** A typed name: a struct member or an alias, with its IDL type. */
public class AliasKey extends NameKey {

    private String type;

    public AliasKey(int kind, String name, String type) {
        super(kind, name);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
