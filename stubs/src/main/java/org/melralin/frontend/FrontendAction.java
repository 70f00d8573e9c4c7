// Stand-in for the translated compiler frontend's FrontendAction: only the members this project calls.
package org.melralin.frontend;

/** An action the compiler frontend runs on a source file. */
public abstract class FrontendAction {
}
