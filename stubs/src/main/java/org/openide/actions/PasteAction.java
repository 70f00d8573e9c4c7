// Stand-in for the IDE platform's PasteAction: only the members this project calls.
package org.openide.actions;

import java.awt.datatransfer.Transferable;
import java.io.IOException;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import org.openide.ErrorManager;
import org.openide.explorer.ExplorerUtils;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CallbackSystemAction;
import org.openide.util.datatransfer.PasteType;

/** Pastes the clipboard into the selection, in one of the paste types the explorer set. */
public class PasteAction extends CallbackSystemAction {

    private static final long serialVersionUID = 1L;

    private static final Object TYPES = new Object();

    public void setPasteTypes(PasteType[] types) {
        putProperty(TYPES, types);
        setEnabled(types != null && types.length > 0);
    }

    public PasteType[] getPasteTypes() {
        PasteType[] t = (PasteType[]) getProperty(TYPES);
        return t == null ? new PasteType[0] : t;
    }

    @Override
    public boolean isEnabled() {
        return getPasteTypes().length > 0 || super.isEnabled();
    }

    /** Pastes with the first paste type (or the performer). */
    @Override
    public void performAction() {
        PasteType[] types = getPasteTypes();
        if (types.length > 0) {
            paste(types[0]);
        } else {
            super.performAction();
        }
    }

    private static void paste(PasteType t) {
        try {
            Transferable left = t.paste();
            if (left != null) {
                ExplorerUtils.clipboard().setContents(left, null);
            }
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        }
    }

    /** A menu with an item a paste type. */
    @Override
    public JMenuItem getPopupPresenter() {
        PasteType[] types = getPasteTypes();
        if (types.length <= 1) {
            return super.getPopupPresenter();
        }
        JMenu menu = new JMenu(getName());
        for (PasteType t : types) {
            JMenuItem item = new JMenuItem(t.getName());
            item.addActionListener(e -> paste(t));
            menu.add(item);
        }
        return menu;
    }

    @Override
    public String getName() {
        return "Paste";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(PasteAction.class);
    }
}
