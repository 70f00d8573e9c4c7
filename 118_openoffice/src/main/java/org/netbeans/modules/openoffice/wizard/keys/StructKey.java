package org.netbeans.modules.openoffice.wizard.keys;

/** A struct: its name and the struct it inherits from (in IDL notation). */
public class StructKey extends InterfaceKey {

    public StructKey(int type, String name, String baseStruct) {
        super(type, name, baseStruct);
    }
}
