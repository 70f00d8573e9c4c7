package com.sun.forte4j.webdesigner.xmlcomponent;

import java.util.Collection;
import java.util.List;

import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;

/**
 * Helpers of the web service generators: compiling what they generate, text and name checks.
 */
public class Util {

    private Util() {
    }

    /**
     * Compiles the data objects (those that can be compiled) in one compiler job and waits for
     * it; true if it succeeded.
     */
    public static boolean compile(List dataObjects) {
        return com.sun.forte4j.j2ee.wsdl.Util.compile((DataObject[]) dataObjects.toArray(new DataObject[dataObjects.size()]));
    }

    /** The string with each occurrence of from replaced by to. */
    public static String changeString(String str, String from, String to) {
        return com.sun.forte4j.j2ee.wsdl.Util.changeString(str, from, to);
    }

    /** Is there a file name.ext in the folder? */
    public static boolean existsInFolder(DataFolder folder, String name, String ext) {
        return folder.getPrimaryFile().getFileObject(name, ext) != null;
    }

    /** Is the class of that name a collection (java.util.List, Vector ...)? */
    public static boolean isCollection(String className) {
        try {
            return Collection.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
