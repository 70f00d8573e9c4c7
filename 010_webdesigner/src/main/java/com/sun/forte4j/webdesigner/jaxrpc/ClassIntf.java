package com.sun.forte4j.webdesigner.jaxrpc;

/**
 * A class as the servant generator sees it, whether it is loaded (ClassImpl) or only in the
 * source model (ClassElementImpl). Two of them, or one and a java.lang.Class, are equal when
 * they name the same class.
 */
public interface ClassIntf {

    /** The class's name as the source writes it (java.lang.String, int, byte[]). */
    String getName();

    /**
     * The public methods: of a loaded class those of its superinterfaces included, of a class of
     * the source model those it declares (as ClassElement gives them).
     */
    MethodIntf[] getMethods();

    /** Is the class c itself, or one of its subclasses or implementations? */
    boolean isAssignableTo(Class c);
}
