// Stand-in for the database-schema module's SQLTypeUtil: only the members this project calls.
package com.sun.forte4j.modules.dbmodel.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Types;

/** The JDBC types (java.sql.Types): their names, and which ones can hold each other's values. */
public class SQLTypeUtil {

    private static final int[][] FAMILIES = {
        {Types.BIT, Types.BOOLEAN, Types.TINYINT, Types.SMALLINT, Types.INTEGER, Types.BIGINT, Types.REAL, Types.FLOAT,
            Types.DOUBLE, Types.NUMERIC, Types.DECIMAL},
        {Types.CHAR, Types.VARCHAR, Types.LONGVARCHAR, Types.CLOB},
        {Types.DATE, Types.TIME, Types.TIMESTAMP},
        {Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY, Types.BLOB},
    };

    private SQLTypeUtil() {
    }

    /** The name of the java.sql.Types constant ("INTEGER"), or the number itself. */
    public static String getSqlTypeString(int type) {
        for (Field f : Types.class.getFields()) {
            try {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && f.getInt(null) == type) {
                    return f.getName();
                }
            } catch (IllegalAccessException e) {
                // public constants are readable
            }
        }
        return String.valueOf(type);
    }

    /** Whether columns of the two types can reference each other: the same type or the same family. */
    public static boolean isCompatibleType(int type1, int type2) {
        if (type1 == type2) {
            return true;
        }
        for (int[] family : FAMILIES) {
            if (in(family, type1) && in(family, type2)) {
                return true;
            }
        }
        return false;
    }

    private static boolean in(int[] family, int type) {
        for (int t : family) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
