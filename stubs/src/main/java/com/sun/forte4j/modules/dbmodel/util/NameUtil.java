// Stand-in for the database-schema module's NameUtil: only the members this project calls.
package com.sun.forte4j.modules.dbmodel.util;

/** Parts of the full names of schema elements. */
public class NameUtil {

    private NameUtil() {
    }

    /**
     * The full table name of a column's (or a column pair's local column's) full name:
     * "schema.TABLE.COLUMN" and "schema.TABLE.A;schema.OTHER.B" give "schema.TABLE".
     */
    public static String getTableName(String memberName) {
        int semicolon = memberName.indexOf(';');
        String local = semicolon < 0 ? memberName : memberName.substring(0, semicolon);
        int dot = local.lastIndexOf('.');
        return dot < 0 ? null : local.substring(0, dot);
    }
}
