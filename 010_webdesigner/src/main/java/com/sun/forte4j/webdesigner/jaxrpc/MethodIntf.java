package com.sun.forte4j.webdesigner.jaxrpc;

/**
 * A method as the servant generator sees it.
 */
public interface MethodIntf {

    String getName();

    ClassIntf getDeclaringClass();

    /** The return type; void is the class void (Void.TYPE). */
    ClassIntf getReturnType();

    ClassIntf[] getParameterTypes();

    ClassIntf[] getExceptionTypes();
}
