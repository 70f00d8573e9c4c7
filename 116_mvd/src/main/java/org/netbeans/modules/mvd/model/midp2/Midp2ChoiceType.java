/*
 * Non-instantiable holder of two enumerations, the choice types allowed for lists and for choice
 * groups. Both extend one shared base class, which saves a value by its name and writes it as an
 * int-typed Choice constant in generated code. Each subclass names its own values through
 * getEnums, so reading a name back looks only among that subclass's constants.
 */
package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DCodeValue;
import org.netbeans.modules.mvd.util.Enum;

/**
 * The choice types of lists and choice groups, saved by name and generated as Choice constants.
 */
public final class Midp2ChoiceType {

    /**
     * The private constructor means only the nested types are used.
     */
    private Midp2ChoiceType() {
    }

    /** The types a list may have. */
    public static class ListType extends ChoiceTypeValue {

        public static final ListType EXCLUSIVE = new ListType("EXCLUSIVE", 1); // NOI18N
        public static final ListType MULTIPLE = new ListType("MULTIPLE", 2); // NOI18N
        public static final ListType IMPLICIT = new ListType("IMPLICIT", 3); // NOI18N

        /**
         * IMPLICIT is among the list types but not among the choice group types, so it cannot be
         * read back as a ChoiceGroupType.
         */
        private static final ListType[] VALUES = {EXCLUSIVE, MULTIPLE, IMPLICIT};

        public ListType() {
        }

        private ListType(String name, int value) {
            super(name, value);
        }

        protected Enum[] getEnums() {
            return VALUES;
        }
    }

    /** The types a choice group may have. */
    public static class ChoiceGroupType extends ChoiceTypeValue {

        public static final ChoiceGroupType EXCLUSIVE = new ChoiceGroupType("EXCLUSIVE", 1); // NOI18N
        public static final ChoiceGroupType MULTIPLE = new ChoiceGroupType("MULTIPLE", 2); // NOI18N
        public static final ChoiceGroupType POPUP = new ChoiceGroupType("POPUP", 4); // NOI18N

        /**
         * POPUP is among the choice group types but not among the list types, so it cannot be read
         * back as a ListType.
         */
        private static final ChoiceGroupType[] VALUES = {EXCLUSIVE, MULTIPLE, POPUP};

        public ChoiceGroupType() {
        }

        private ChoiceGroupType(String name, int value) {
            super(name, value);
        }

        protected Enum[] getEnums() {
            return VALUES;
        }
    }

    /**
     * Package-private base; outside code sees only ListType and ChoiceGroupType.
     */
    abstract static class ChoiceTypeValue extends Enum implements DCodeValue {

        ChoiceTypeValue() {
        }

        ChoiceTypeValue(String name, int value) {
            super(name, value);
        }

        /**
         * The generated value has type int, not an object type.
         */
        public String getRepresentedClassName() {
            return "int"; // NOI18N
        }

        public String saveToString() {
            return getName();
        }

        /**
         * The name is looked up among the values returned by the concrete subclass's getEnums.
         */
        public DCodeValue createFromString(String stringValue) {
            return (DCodeValue) getEnumForName(stringValue);
        }

        public String getJavaCode() {
            // For example, ChoiceGroupType.POPUP gives "Choice.POPUP".
            return "Choice." + getName(); // NOI18N
        }
    }
}
