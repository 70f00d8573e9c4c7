package com.sun.forte4j.persistence.internal.ui.modules.mapping;

import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

/**
 * Helpers of the mapping user interface: its texts, messages to the user, file and type lookups.
 */
public class Util {

    /** The options of a warning: OK and Cancel. */
    public static final int OK_CANCEL_OPTION = 0;

    /** The options of a warning: OK and Rollback (the change is taken back). */
    public static final int OK_ROLLBACK_OPTION = 1;

    private Util() {
    }

    /** The text of the key in the mapping bundle. */
    public static String getString(String key) {
        return NbBundle.getBundle(Util.class).getString(key);
    }

    /** The mnemonic of the key: the first character of its text. */
    public static char getMnemonic(String key) {
        try {
            String s = getString(key);
            return s.length() == 0 ? (char) 0 : s.charAt(0);
        } catch (MissingResourceException e) {
            return (char) 0;
        }
    }

    /** Tells the user of the failure. */
    public static void showError(Exception e) {
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        TopManager.getDefault().notify(new NotifyDescriptor.Message(message, NotifyDescriptor.ERROR_MESSAGE));
    }

    /** True if there is no warning, or the user accepts it (OK of OK and Cancel). */
    public static boolean checkForWarning(String warning) {
        return checkForWarning(warning, OK_CANCEL_OPTION);
    }

    /** True if there is no warning, or the user accepts it (OK of the options given: OK_CANCEL_OPTION or OK_ROLLBACK_OPTION). */
    public static boolean checkForWarning(String warning, int options) {
        if (warning == null) {
            return true;
        }
        Object[] choices = options == OK_ROLLBACK_OPTION
                ? new Object[] {NotifyDescriptor.OK_OPTION, getString("CTL_Rollback")}
                : new Object[] {NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION};
        NotifyDescriptor d = new NotifyDescriptor(warning, getString("TITLE_Warning"), NotifyDescriptor.DEFAULT_OPTION,
                NotifyDescriptor.WARNING_MESSAGE, choices, NotifyDescriptor.OK_OPTION);
        return NotifyDescriptor.OK_OPTION.equals(TopManager.getDefault().notify(d));
    }

    /**
     * The file with that extension that belongs to the file (a class file of an inner class,
     * Outer$Inner.class, belongs to Outer): Outer.ext in the same folder, or null.
     */
    public static FileObject findFile(FileObject fo, String ext) {
        String name = fo.getName();
        int dollar = name.indexOf('$');
        return fo.getParent() == null ? null : fo.getParent().getFileObject(dollar < 0 ? name : name.substring(0, dollar), ext);
    }

    /** The wrapper class of a primitive type (Integer for int); other classes stay. */
    public static Class getWrapperClass(Class type) {
        return MethodType.methodType(type).wrap().returnType();
    }

    /** The items of a comma separated list, trimmed; empty items are left out. */
    public static ArrayList separatedListToArray(String list) {
        ArrayList items = new ArrayList();
        if (list != null) {
            StringTokenizer st = new StringTokenizer(list, ",");
            while (st.hasMoreTokens()) {
                String item = st.nextToken().trim();
                if (item.length() > 0) {
                    items.add(item);
                }
            }
        }
        return items;
    }
}
