// Stand-in for the IDE platform's CloseOperationHandler: only the members this project calls.
package org.netbeans.core.spi.multiview;

/** Decides whether a multiview window closes when some of its views are not ready to. */
public interface CloseOperationHandler {

    boolean resolveCloseOperation(CloseOperationState[] elements);
}
