package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.util.Enum;

/**
 * A command (javax.microedition.lcdui.Command): its label, long label, type and priority are kept by the
 * component base.
 */
public class Midp2CommandDC extends MidpDC {

    public static final String LABEL_PROPERTY_NAME = "label"; // NOI18N
    public static final String TYPE_PROPERTY_NAME = "type"; // NOI18N

    /** The command types, saved by name and generated as Command constants. */
    public static class Type extends Enum implements DCodeValue {

        public static final Type SCREEN = new Type("SCREEN", 1); // NOI18N
        public static final Type BACK = new Type("BACK", 2); // NOI18N
        public static final Type CANCEL = new Type("CANCEL", 3); // NOI18N
        public static final Type OK = new Type("OK", 4); // NOI18N
        public static final Type HELP = new Type("HELP", 5); // NOI18N
        public static final Type STOP = new Type("STOP", 6); // NOI18N
        public static final Type EXIT = new Type("EXIT", 7); // NOI18N
        public static final Type ITEM = new Type("ITEM", 8); // NOI18N

        private static final Type[] VALUES = {SCREEN, BACK, CANCEL, OK, HELP, STOP, EXIT, ITEM};

        public Type() {
        }

        private Type(String name, int value) {
            super(name, value);
        }

        protected Enum[] getEnums() {
            return VALUES;
        }

        public String getRepresentedClassName() {
            return "int"; // NOI18N
        }

        public String saveToString() {
            return getName();
        }

        public DCodeValue createFromString(String stringValue) {
            return (Type) getEnumForName(stringValue);
        }

        public String getJavaCode() {
            return "Command." + getName(); // NOI18N
        }
    }
}
