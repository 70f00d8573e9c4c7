package org.netbeans.modules.mvd.model.presenters;

/**
 * Something (a document or a component) that has presenters.
 */
public interface IPresenterHolder {

    /** The presenter of that kind, or null if there is none. */
    IPresenter getPresenter(int kind);
}
