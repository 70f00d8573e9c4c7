// Stand-in for the IDE platform's DialogDescriptor: only the members this project calls.
package org.openide;

import java.awt.event.ActionListener;
import org.openide.util.HelpCtx;

/** A dialog: its inner panel, title, options and what its buttons do. */
public class DialogDescriptor extends NotifyDescriptor implements HelpCtx.Provider {

    public static final int BOTTOM_ALIGN = 0;
    public static final int RIGHT_ALIGN = 1;
    public static final int DEFAULT_ALIGN = BOTTOM_ALIGN;

    private boolean modal;
    private int optionsAlign;
    private HelpCtx helpCtx;
    private ActionListener buttonListener;
    private Object[] closingOptions;

    public DialogDescriptor(Object innerPane, String title) {
        this(innerPane, title, true, null);
    }

    public DialogDescriptor(Object innerPane, String title, boolean modal, ActionListener bl) {
        this(innerPane, title, modal, OK_CANCEL_OPTION, OK_OPTION, bl);
    }

    public DialogDescriptor(Object innerPane, String title, boolean modal, int optionType, Object initialValue, ActionListener bl) {
        super(innerPane, title, optionType, PLAIN_MESSAGE, null, initialValue);
        this.modal = modal;
        this.buttonListener = bl;
        this.helpCtx = HelpCtx.DEFAULT_HELP;
    }

    public DialogDescriptor(Object innerPane, String title, boolean modal, Object[] options, Object initialValue,
            int optionsAlign, HelpCtx helpCtx, ActionListener bl) {
        super(innerPane, title, DEFAULT_OPTION, PLAIN_MESSAGE, options, initialValue);
        this.modal = modal;
        this.optionsAlign = optionsAlign;
        this.helpCtx = helpCtx;
        this.buttonListener = bl;
    }

    public boolean isModal() {
        return modal;
    }

    /**
     * The setters in this stub only store the value. NetBeans' DialogDescriptor setters also fire
     * a property change, such as PROP_MODAL, so listeners added here never hear of these changes.
     */
    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public int getOptionsAlign() {
        return optionsAlign;
    }

    @Override
    public HelpCtx getHelpCtx() {
        return helpCtx;
    }

    public void setHelpCtx(HelpCtx helpCtx) {
        this.helpCtx = helpCtx;
    }

    public ActionListener getButtonListener() {
        return buttonListener;
    }

    public void setButtonListener(ActionListener l) {
        this.buttonListener = l;
    }

    /** The options that close the dialog; null means all of them. */
    public Object[] getClosingOptions() {
        return closingOptions;
    }

    public void setClosingOptions(Object[] options) {
        this.closingOptions = options;
    }

    public void setValid(Boolean valid) {
        setValid(valid.booleanValue());
    }
}
