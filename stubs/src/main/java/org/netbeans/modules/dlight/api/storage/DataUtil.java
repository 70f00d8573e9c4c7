// Stand-in for the DLight API's DataUtil: only the members this project calls.
package org.netbeans.modules.dlight.api.storage;

/** Reads stored values as numbers, whatever number or text they were stored as. */
public final class DataUtil {

    private DataUtil() {
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return value == null ? 0 : Long.parseLong(value.toString().trim());
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return value == null ? 0 : Double.parseDouble(value.toString().trim());
    }
}
