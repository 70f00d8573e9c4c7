package com.sun.forte4j.webdesigner.jaxrpc;

/**
 * The outcome of a servant generation.
 */
public interface ServantGeneratorResult {

    boolean isSuccess();
}
