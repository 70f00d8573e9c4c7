package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.util.BitMask;

/**
 * A text field item. Its constraints are kept as a Constraints value.
 */
public class Midp2TextFieldDC extends Midp2ItemDC {

    /**
     * The constraints of a text field or box: a kind in the low bits (ANY, EMAILADDR, NUMERIC, PHONENUMBER,
     * URL, DECIMAL) and modifier bits (PASSWORD and the MIDP2 ones), generated as TextField constants.
     */
    public static class Constraints extends BitMask implements DCodeValue {

        private static final String[] KINDS = {"ANY", "EMAILADDR", "NUMERIC", "PHONENUMBER", "URL", "DECIMAL"}; // NOI18N
        private static final int KIND_MASK = 0xFFFF;
        private static final int PASSWORD = 0x10000;
        private static final BitMaskItem[] ITEMS = {
            new BitMaskItem("PASSWORD", PASSWORD), // NOI18N
            new BitMaskItem("UNEDITABLE", 0x20000), // NOI18N
            new BitMaskItem("SENSITIVE", 0x40000), // NOI18N
            new BitMaskItem("NON_PREDICTIVE", 0x80000), // NOI18N
            new BitMaskItem("INITIAL_CAPS_WORD", 0x100000), // NOI18N
            new BitMaskItem("INITIAL_CAPS_SENTENCE", 0x200000), // NOI18N
        };

        /** ANY, without modifiers. */
        public Constraints() {
            this(0);
        }

        private Constraints(int bitMask) {
            super(bitMask);
        }

        public BitMask createBitMask(int bitMask) {
            return new Constraints(bitMask);
        }

        public BitMaskItem[] getBitMaskItems() {
            return ITEMS;
        }

        /** For MIDP1: only the kinds up to URL and only the PASSWORD modifier stay. */
        public Constraints convertToVersion(DVersion version) {
            if (!DVersion.MIDP1.equals(version)) {
                return this;
            }
            int kind = getBitMask() & KIND_MASK;
            return new Constraints((kind <= 4 ? kind : 0) | (getBitMask() & PASSWORD));
        }

        public String getRepresentedClassName() {
            return "int"; // NOI18N
        }

        public String saveToString() {
            return "0x" + Integer.toHexString(getBitMask()); // NOI18N
        }

        public DCodeValue createFromString(String stringValue) {
            return new Constraints(Integer.parseInt(stringValue.substring(2), 16));
        }

        /** E.g. "TextField.NUMERIC | TextField.PASSWORD". */
        public String getJavaCode() {
            int kind = getBitMask() & KIND_MASK;
            StringBuffer sb = new StringBuffer("TextField.").append(kind < KINDS.length ? KINDS[kind] : String.valueOf(kind)); // NOI18N
            for (int i = 0; i < ITEMS.length; i++) {
                if (isSet(ITEMS[i])) {
                    sb.append(" | TextField.").append(ITEMS[i].getDisplayName()); // NOI18N
                }
            }
            return sb.toString();
        }
    }
}
