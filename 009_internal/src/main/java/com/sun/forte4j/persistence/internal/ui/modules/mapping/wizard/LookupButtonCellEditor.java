/*
 * Provides the editor and the renderer for the button column of the field mapping table.
 * getTableCellEditorComponent saves the clicked row's values along with its table and row index.
 * Pressing the button runs LookupSelectionListener, which opens the relationship or the field
 * mapping dialog depending on the row's element, then writes the display value into the mapped
 * column. Editing also stops when the button is pressed or loses focus. The renderer is a separate
 * button with the same label and margin, so the cells look the same whether or not they are being
 * edited.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.persistence.internal.mapping.FieldState;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.openide.util.UserCancelException;

public class LookupButtonCellEditor extends DefaultCellEditor {
	private Object value;
	private Object[] rowData;
	private MappingWizardState stateObject;
	private Insets buttonInset;
	private JButton editor;
	private JTable table;
	private int currentRow, currentCol;
	private static final int MAPPED_COLUMN = 1;

	public LookupButtonCellEditor(MappingWizardState stateObject) {
		// DefaultCellEditor requires a component, so a check box is passed here; editorComponent
		// is then replaced with the button.
		super(new JCheckBox());
		this.stateObject = stateObject;
		buttonInset = new Insets(2,2,2,2);
		editor = new JButton(Util.getString("CTL_..."));//NOI18N
		editor.setMargin(buttonInset);
		this.editorComponent = editor;
		editor.addActionListener(new LookupSelectionListener());
		// Editing starts on the first click, so one click reaches the button.
		setClickCountToStart(1);
		editor.addActionListener(new ActionListener() { // stop editing when the button is pressed
                    public void actionPerformed(ActionEvent e) {
		        fireEditingStopped();
                    }
		});
		editor.addFocusListener(new FocusAdapter() { // stop editing when the button loses focus
                    public void focusLost(FocusEvent fe) {
			fireEditingStopped();
                    }
		});
	}

	static class ButtonCellRenderer extends JButton implements TableCellRenderer {
		private final LookupButtonCellEditor owner;
		public ButtonCellRenderer(LookupButtonCellEditor owner) {
			super();
			this.owner = owner;
			setText(Util.getString("CTL_..."));//NOI18N
			setOpaque(true);
			setMargin(owner.buttonInset);
		}

                /**
                 * The same button instance is returned for every cell; only its painted look is
                 * used.
                 */
                public Component	getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                    return this;
                }
	}

	/**
	 * FieldMappingStep uses this width to fix the width of the button column.
	 */
	public int getEditorWidth() {
		return editor.getPreferredSize().width;
	}

	public ButtonCellRenderer getRenderer() {
		return new ButtonCellRenderer(this);
	}

	protected void fireEditingStopped() {
		super.fireEditingStopped();
	}

	/**
	 * Always returns the button label, so the button column keeps its text after each edit.
	 */
	public Object getCellEditorValue() {
		return Util.getString("CTL_...");//NOI18N
	}
	
	/**
	 * Copies every column value of the edited row, so the listener can find the row's
	 * LookupTableRow; with a null table the previous copy is kept.
	 */
	public Component getTableCellEditorComponent(JTable t, Object value, boolean isSelected, int row, int column) {
		if (t != null) {
            TableModel tm = t.getModel();
            int cols = tm.getColumnCount();
            rowData = new Object[cols];
            for (int i=0; i < cols; i++)
                rowData[i] = tm.getValueAt(row, i);
        }
        this.table = t;
        this.currentRow = row;
        this.currentCol = column;
		
		return editorComponent;
	}
	
	class LookupSelectionListener implements ActionListener{
		
		/**
		 * Handles the first LookupTableRow found in the row and returns afterward. The
		 * relationship test runs first; the PersistenceFieldElement branch handles the remaining
		 * field rows.
		 */
		public void actionPerformed(ActionEvent evt) {
			try {
                for (int i=0; i < rowData.length; i++) {
                    if (rowData[i] instanceof LookupTableRow) {
                        LookupTableRow ltr = (LookupTableRow)rowData[i];
                        if (ltr.getRowData() instanceof RelationshipElement) {
                            try {
                                // Cancelling the dialog throws UserCancelException, which leaves
                                // the mapped cell unchanged.
                                value = RelationshipMappingPanel.launchWindow(ltr, stateObject);
                                // For relationship rows, getValue ignores the dialog's result and
                                // recomputes the mapped or unmapped text from the row's field
                                // state.
                                table.setValueAt(getValue(), currentRow, MAPPED_COLUMN);
                            } catch (UserCancelException ex) {
                                // if the user canceled the dialog there is nothing to do
                            }
                            return;
                        } else if (ltr.getRowData() instanceof PersistenceFieldElement) {
                            try {
                                // For simple fields, getValue finds no relationship and returns
                                // the dialog's result.
                                value = FieldMappingPanel.launchWindow(ltr, table);
                                table.setValueAt(getValue(), currentRow, MAPPED_COLUMN);
                            } catch (UserCancelException ex) {
                                // if the user canceled the dialog there is nothing to do
                            }
                            return;
                        }
                    }
                }
            } catch (Exception ex) {
                // Any other failure is printed and the cell is left unchanged.
                ex.printStackTrace();
            }
		}
        
        /**
         * Returns the mapped-relationship text when the relationship has at least one column,
         * otherwise the unmapped text; rows without a relationship get the stored dialog value.
         */
        public Object getValue() {
            // retrieve value
            for (int i=0; i < rowData.length; i++) {
                if (rowData[i] instanceof LookupTableRow) {
                    LookupTableRow ltr = (LookupTableRow)rowData[i];
                    if (ltr.getRowData() instanceof RelationshipElement) {
                        FieldState fs = (FieldState)ltr.getStateData();
                        ColumnElement[] cs = fs.getColumnMapping((PersistenceFieldElement)ltr.getRowData());
                        int numCols = cs != null ? cs.length : 0;
                        return numCols == 0 ? Util.getString("VALUE_unmapped_relationship") : Util.getString("VALUE_mapped_relationship");
                    }
                }
            }
            return value;
        }
	} 
}
