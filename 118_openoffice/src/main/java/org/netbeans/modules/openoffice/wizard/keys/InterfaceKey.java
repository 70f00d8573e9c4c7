package org.netbeans.modules.openoffice.wizard.keys;

/** An interface: its name and base interfaces (comma separated, in IDL notation). */
public class InterfaceKey extends NameKey {

    private String baseInterfaces;

    public InterfaceKey(int type, String name, String baseInterfaces) {
        super(type, name);
        this.baseInterfaces = baseInterfaces == null ? "" : baseInterfaces;
    }

    public String getbaseInterfaces() {
        return baseInterfaces;
    }

    public void setBaseInterfaces(String baseInterfaces) {
        this.baseInterfaces = baseInterfaces;
    }
}
