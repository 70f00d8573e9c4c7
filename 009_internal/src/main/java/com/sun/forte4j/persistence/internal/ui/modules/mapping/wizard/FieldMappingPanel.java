/*
 * Edits which columns a simple field is mapped to. launchWindow clones the row's state and gives
 * the clone to setStateObject, which lists all columns and selects the field's current ones. On
 * OK, getPropertyValue writes the selection into that clone. MappingStrategy.prepareAttach then
 * compares the original with the edited state, and a warning it returns must be accepted before
 * the row takes the edited state.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.persistence.internal.mapping.FieldState;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.SimpleFieldState;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.HelpCtx;
import org.openide.util.UserCancelException;

/**
 * Maps a simple field to columns: the columns of the class's tables in a list, the field's columns
 * selected.
 */
public class FieldMappingPanel extends JPanel implements IFieldMappingEditor {

    private final JLabel label = new JLabel();

    private final JList columnList = new JList();

    private SimpleFieldState state;

    private PersistenceFieldElement field;

    /**
     * Runs parallel to the list rows, so row i is columns[i]; getPropertyValue depends on this.
     */
    private ColumnElement[] columns = new ColumnElement[0];

    public FieldMappingPanel() {
        setLayout(new BorderLayout(5, 5));
        columnList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        label.setText(Util.getString("LBL_Mapped_Columns"));
        label.setLabelFor(columnList);
        add(label, BorderLayout.NORTH);
        add(new JScrollPane(columnList), BorderLayout.CENTER);
        HelpCtx.setHelpIDString(this, HelpUtils.getHelpID(this));
    }

    /** Shows the columns of the state's tables, those of the field selected; the state is edited on OK. */
    public void setStateObject(FieldState fs, PersistenceFieldElement pfe) {
        // The state must be a SimpleFieldState, or the cast fails.
        state = (SimpleFieldState) fs;
        field = pfe;
        ArrayList all = fs.getAllColumns();
        columns = (ColumnElement[]) all.toArray(new ColumnElement[all.size()]);
        // The rows are built from the same array, so list indices and array indices match.
        columnList.setListData(DBListElement.convertArray(columns, true));
        ColumnElement[] mapped = fs.getColumnMapping(pfe);
        ArrayList selected = new ArrayList();
        // Columns are matched by identity, so mapped must hold the very objects of getAllColumns,
        // and a null mapping selects nothing. Example: columns {A, B, C} with mapped {C, A}
        // selects indices [0, 2].
        for (int i = 0; i < columns.length; i++) {
            for (int k = 0; mapped != null && k < mapped.length; k++) {
                if (columns[i] == mapped[k]) {
                    selected.add(new Integer(i));
                }
            }
        }
        int[] indices = new int[selected.size()];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = ((Integer) selected.get(i)).intValue();
        }
        columnList.setSelectedIndices(indices);
    }

    public Component getComponent() {
        return this;
    }

    /** The state with the field mapped to the selected columns. */
    public Object getPropertyValue() throws IllegalStateException {
        // There is nothing to edit until setStateObject has been called.
        if (state == null) {
            throw new IllegalStateException();
        }
        int[] indices = columnList.getSelectedIndices();
        ColumnElement[] chosen = new ColumnElement[indices.length];
        for (int i = 0; i < indices.length; i++) {
            chosen[i] = columns[indices[i]];
        }
        // This changes the state given to setStateObject; in launchWindow that is the clone.
        state.setFieldMapping(field, chosen);
        return state;
    }

    /**
     * Lets the user map the field of the row in a dialog; on OK (and the warnings accepted) the row
     * gets the new state, and the field's columns are the value.
     */
    public static Object launchWindow(LookupTableRow row, JTable table) throws UserCancelException {
        SimpleFieldState fs = (SimpleFieldState) row.getStateData();
        PersistenceFieldElement pfe = (PersistenceFieldElement) row.getRowData();
        FieldMappingPanel panel = new FieldMappingPanel();
        // Working on a clone leaves the row's state untouched if the user cancels or rejects the
        // warning.
        panel.setStateObject((SimpleFieldState) fs.clone(), pfe);
        String title = new MessageFormat(Util.getString("Title_Field_Mapping")).format(new Object[] {pfe.getName()});
        DialogDescriptor dlg = new DialogDescriptor(panel, title);
        dlg.setHelpCtx(HelpCtx.findHelp(panel));
        TopManager.getDefault().createDialog(dlg).setVisible(true);
        Object option = dlg.getValue();
        // Closing the dialog counts as a cancel, the same as choosing Cancel.
        if (option != NotifyDescriptor.OK_OPTION) {
            throw new UserCancelException();
        }
        SimpleFieldState edited = (SimpleFieldState) panel.getPropertyValue();
        // A null warning passes; otherwise only OK in the warning dialog goes on.
        if (!Util.checkForWarning(MappingStrategy.prepareAttach(fs, edited))) {
            throw new UserCancelException();
        }
        row.setStateData(edited);
        // The cell shows the columns of the edited state.
        return new DBListElement(edited.getColumnMapping(pfe), true);
    }
}
