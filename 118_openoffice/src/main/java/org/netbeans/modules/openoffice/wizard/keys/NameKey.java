package org.netbeans.modules.openoffice.wizard.keys;

/**
 * The key of an entry of the IDL tree: its kind and name. IDLBaseChildren makes the node of each key
 * after its kind.
 */
public class NameKey {

    public static final int MODULE = 0;
    public static final int INTERFACE = 1;
    public static final int SERVICE = 2;
    public static final int OPERATION = 3;
    public static final int ATTRIBUTE = 4;
    public static final int STRUCT = 5;
    public static final int STRUCT_MEMBER = 6;
    public static final int ENUM_ENTRY = 7;

    private final int type;
    private String name;

    public NameKey(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getKind() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
