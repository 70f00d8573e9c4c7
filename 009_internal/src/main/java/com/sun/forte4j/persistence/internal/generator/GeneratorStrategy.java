package com.sun.forte4j.persistence.internal.generator;

/**
 * The base of the generator's strategies, which make Java classes and their persistence model from
 * the elements of a database schema.
 */
public abstract class GeneratorStrategy {

    /** The line end of the generated text. */
    public static final String cr = "\n";
}
