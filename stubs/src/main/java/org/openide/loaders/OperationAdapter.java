// Stand-in for the IDE platform's OperationAdapter: only the members this project calls.
package org.openide.loaders;

/** An OperationListener that does nothing; subclasses override what they need. */
public class OperationAdapter implements OperationListener {

    @Override
    public void operationPostCreate(OperationEvent ev) {
    }

    @Override
    public void operationCopy(OperationEvent.Copy ev) {
    }

    @Override
    public void operationMove(OperationEvent.Move ev) {
    }

    @Override
    public void operationDelete(OperationEvent ev) {
    }

    @Override
    public void operationRename(OperationEvent.Rename ev) {
    }

    @Override
    public void operationCreateFromTemplate(OperationEvent ev) {
    }
}
