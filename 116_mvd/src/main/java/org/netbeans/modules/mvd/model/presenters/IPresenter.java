package org.netbeans.modules.mvd.model.presenters;

/**
 * A view of a document or component for one purpose, got from its holder by kind.
 */
public interface IPresenter {

    /** Kind of the code generation presenter (ICodeDocument, ICodeClassComponent, ICodeActionComponent). */
    int CODE = 1;
    /** Kind of the flow presenter (FDocument for a document). */
    int FLOW = 3;

    IPresenterHolder getHolder();
}
