// Stand-in for the IDE platform's CallableSystemAction: only the members this project calls.
package org.openide.util.actions;

import java.awt.Component;
import java.awt.event.ActionEvent;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import org.openide.util.RequestProcessor;

/** A system action that is called without context: performAction does its work. */
public abstract class CallableSystemAction extends SystemAction implements Presenter.Menu, Presenter.Popup, Presenter.Toolbar {

    private static final long serialVersionUID = 1L;

    public abstract void performAction();

    /** Should the work run outside the event thread? */
    protected boolean asynchronous() {
        return false;
    }

    @Override
    public void actionPerformed(ActionEvent ev) {
        if (!isEnabled()) {
            return;
        }
        if (asynchronous()) {
            RequestProcessor.getDefault().post(this::performAction);
        } else {
            performAction();
        }
    }

    @Override
    public JMenuItem getMenuPresenter() {
        return new JMenuItem(this);
    }

    @Override
    public JMenuItem getPopupPresenter() {
        return getMenuPresenter();
    }

    @Override
    public Component getToolbarPresenter() {
        JButton b = new JButton(this);
        if (getIcon() != null) {
            b.setText(null);
            b.setToolTipText(getName());
        }
        return b;
    }
}
