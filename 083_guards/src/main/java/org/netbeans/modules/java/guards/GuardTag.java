package org.netbeans.modules.java.guards;

/**
 * The kinds of guarded-section markers that the Java guarded writer puts into a source file.
 */
enum GuardTag {
    LINE, FIRST, HEADER, LAST, END
}
