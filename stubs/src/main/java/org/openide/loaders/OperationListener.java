// Stand-in for the IDE platform's OperationListener: only the members this project calls.
package org.openide.loaders;

import java.util.EventListener;

/** Hears of what is done to data objects. */
public interface OperationListener extends EventListener {

    void operationPostCreate(OperationEvent ev);

    void operationCopy(OperationEvent.Copy ev);

    void operationMove(OperationEvent.Move ev);

    void operationDelete(OperationEvent ev);

    void operationRename(OperationEvent.Rename ev);

    void operationCreateFromTemplate(OperationEvent ev);
}
