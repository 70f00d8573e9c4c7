/*
 * Exception that carries a message about a bad javon command-line argument.
 */
package com.sun.kvem.javon.main;

class CommandLineException extends Exception {
    public CommandLineException(String message) {
        super(message);
    }
}
