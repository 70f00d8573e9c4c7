/*
 * Constants shared by the parsers: the source value for error rows and the severity labels.
 */
package org.netbeans.modules.dlight.previse;

public interface PreviseParser {

    static final String PREVISE = "previse";
    static final String ERROR = "ERROR";
    static final String WARNING = "WARNING";


}
