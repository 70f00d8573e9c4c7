package org.netbeans.modules.openoffice.wizard.keys;

/** An attribute of an interface: its type and whether it is read only. */
public class AttributeKey extends AliasKey {

    private final boolean readonly;

    public AttributeKey(int kind, String name, String type, boolean readonly) {
        super(kind, name, type);
        this.readonly = readonly;
    }

    public boolean isReadOnly() {
        return readonly;
    }
}
