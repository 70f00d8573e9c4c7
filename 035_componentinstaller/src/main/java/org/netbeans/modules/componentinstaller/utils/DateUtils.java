package org.netbeans.modules.componentinstaller.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers for the installer.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * The current time as yyyyMMddHHmmss, e.g. "20080925143005"; used in file names.
     */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()); // NOI18N
    }
}
