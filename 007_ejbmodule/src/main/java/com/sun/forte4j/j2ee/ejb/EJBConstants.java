package com.sun.forte4j.j2ee.ejb;

/**
 * Constants of the EJB support.
 */
public interface EJBConstants {
    /** The types offered for a parameter or persistent field: those RMI/IIOP passes by value. */
    String[] RMI_PARAMETER = {
        "boolean", "byte", "char", "short", "int", "long", "float", "double", // NOI18N
        "java.lang.String", "java.lang.Boolean", "java.lang.Byte", "java.lang.Character", // NOI18N
        "java.lang.Short", "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Double", // NOI18N
        "java.math.BigDecimal", "java.math.BigInteger", "java.util.Date", // NOI18N
        "java.sql.Date", "java.sql.Time", "java.sql.Timestamp" // NOI18N
    };
}
