package com.sun.kvem.javon.template;

import java.io.PrintStream;

/**
 * The streams that javon writes its messages to. A program that embeds javon may point them
 * elsewhere.
 */
public class Streams {
    public static PrintStream out = System.out;

    public static PrintStream err = System.err;
}
