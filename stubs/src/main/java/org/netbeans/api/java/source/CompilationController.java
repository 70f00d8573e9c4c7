// Stand-in for the IDE's java.source API CompilationController: a type only; this project calls none of its members.
package org.netbeans.api.java.source;

/** The parsed Java source that a Task is run on. */
public class CompilationController {
}
