/*
 * Provides the Swing editor for the column mapping of one relationship field, shown in a modal
 * dialog that launchWindow opens on a cloned RelationshipFieldState. setStateObject binds the
 * panel to that state and field, then picks the field's current, default or newly created mapping
 * state. populateFromState copies that mapping into three RelationshipTablePanel grids: one for a
 * direct mapping, and two for a join-table mapping (local to join table, and join table to related
 * class). Edits flow back through processInsert, processUpdate and processDelete, which those
 * grids call with their table type. The join checkbox and join-table combo rebuild the mapping
 * through replaceStateObject, and a listener flag suppresses these callbacks while the panel fills
 * itself from state.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.FieldState;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.mapping.RelationshipFieldState;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.HelpCtx;
import org.openide.util.UserCancelException;

/**
 * Panel used to display and edit the column mapping of a relationship field,
 * either directly to the related class or through a join table.
 */
public class RelationshipMappingPanel extends JPanel implements IFieldMappingEditor, ProcessRelationTableIFace
{

    /**
     * Form components built by initComponents; TablePanel later receives the three mapping grids,
     * and FieldPanel receives the related-class setup panel.
     */
    private JPanel UseJoinTablePanel;
    private JCheckBox UseJoinTableCheckBox;
    private JComboBox JoinTableComboBox;
    private JPanel FieldPanel;
    private JLabel FieldField;
    private JPanel TablePanel;
    
    
    /**
     * Column indexes into every mapping grid's table model: each row holds the local column at
     * index 0 and the foreign column at index 1, both as DBListElement wrappers.
     */
    public static final int LOCAL_COLUMN=0;
    public static final int FOREIGN_COLUMN=1;
    
    /**
     * Lays out FieldPanel in grid row 0, the join-table checkbox and combo in row 1, and
     * TablePanel in row 2. Only TablePanel has a vertical weight, so it takes all extra height
     * when the dialog grows.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints ();
        UseJoinTablePanel = new javax.swing.JPanel ();
        UseJoinTableCheckBox = new javax.swing.JCheckBox ();
        JoinTableComboBox = new javax.swing.JComboBox ();
        FieldPanel = new javax.swing.JPanel ();
        FieldField = new javax.swing.JLabel ();
        java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints ();
        TablePanel = new javax.swing.JPanel ();
        java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints ();
        java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints ();
        java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints ();
        java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints ();
        setLayout (new java.awt.GridBagLayout ());

        UseJoinTablePanel.setLayout (new java.awt.GridBagLayout ());

        UseJoinTablePanel.setName ("UseJoinTablePanel");
        UseJoinTableCheckBox.setName ("UsJoinTableCheckBox");
        // Placeholder text; loadI18nText replaces it with the localized label right after
        // construction.
        UseJoinTableCheckBox.setText ("Use Join Table");
        UseJoinTableCheckBox.addActionListener (new java.awt.event.ActionListener () {
            public void actionPerformed (java.awt.event.ActionEvent evt) {
                UseJoinTableCheckBoxActionPerformed (evt);
            }
        }
        );

        gridBagConstraints25.gridx = 0;
        gridBagConstraints25.gridy = 0;
        gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
        UseJoinTablePanel.add (UseJoinTableCheckBox, gridBagConstraints25);

        JoinTableComboBox.setPreferredSize (new java.awt.Dimension(300, 25));
        JoinTableComboBox.setName ("JoinTableComboBox");
        JoinTableComboBox.addActionListener (new java.awt.event.ActionListener () {
            public void actionPerformed (java.awt.event.ActionEvent evt) {
                JoinTableComboBoxActionPerformed (evt);
            }
        }
        );

        gridBagConstraints26.gridx = 1;
        gridBagConstraints26.gridy = 0;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints26.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints26.weightx = 1.0;
        UseJoinTablePanel.add (JoinTableComboBox, gridBagConstraints26);

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.insets = new java.awt.Insets(10, 10, 10, 10);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 100.0;
        add (UseJoinTablePanel, gridBagConstraints1);

        FieldPanel.setLayout (new java.awt.GridBagLayout ());

        FieldPanel.setName ("FieldPanel");
        FieldField.setPreferredSize (new java.awt.Dimension(300, 16));
        FieldField.setName ("FieldField");
        FieldField.setText ("          ");
        gridBagConstraints28.gridx = 1;
        gridBagConstraints28.gridy = 0;
        gridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints28.anchor = java.awt.GridBagConstraints.NORTH;
        FieldPanel.add (FieldField, gridBagConstraints28);

        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 0;
        gridBagConstraints22.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints22.insets = new java.awt.Insets(10, 10, 10, 10);
        gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints22.weightx = 100.0;
        add (FieldPanel, gridBagConstraints22);

        TablePanel.setLayout (new java.awt.GridBagLayout ());

        gridBagConstraints24.gridx = 0;
        gridBagConstraints24.gridy = 2;
        gridBagConstraints24.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints24.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints24.weightx = 100.0;
        gridBagConstraints24.weighty = 100.0;
        add (TablePanel, gridBagConstraints24);

    }//GEN-END:initComponents

    private void UseJoinTableCheckBoxActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_UseJoinTableCheckBoxActionPerformed
        // Skipped while populateFromState is filling the controls, so programmatic changes do not
        // rebuild the mapping; true keeps the last state when a new default is chosen.
        if (!areListenersDisabled())
            replaceStateObject(true);
    }//GEN-LAST:event_UseJoinTableCheckBoxActionPerformed

    private void JoinTableComboBoxActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_JoinTableComboBoxActionPerformed
        // The combo fires this when its selection changes. That includes setSelectedItem in
        // setupJoinTableComboBox, which is only reached with listeners disabled.
        if (!areListenersDisabled())
            replaceStateObject(true);
    }//GEN-LAST:event_JoinTableComboBoxActionPerformed

    //disable listeners
    private boolean _listenersDisabled=false;
    
    /**
     * True only inside populateFromState, whose finally block clears it again even if filling the
     * UI throws.
     */
    private boolean areListenersDisabled() {
        return _listenersDisabled;
    }
    
    private void setListenersDisabled(boolean disable) {
        _listenersDisabled=disable;
    }
    
    /**
     * The relationship field being edited and the name of its related class. setRelatedClass
     * stores the class name and turns a blank name into null, so every other check only needs to
     * test for null.
     */
    RelationshipElement field;
    String relatedClass;
    

    /**
     * StateObject is the mapping state shared with the related-class panel and returned by
     * getPropertyValue. _fieldState is the per-field mapping currently shown in the grids, or null
     * when no mapping could be built.
     */
    RelationshipFieldState StateObject;
    RelationshipFieldState.RelationshipFieldMappingState _fieldState;
    
    /**
     * returns the selected join table
     */
    private TableElement getJoinTable() {
        // The combo's first entry is the placeholder built from VALUE_join_table; for that entry
        // the cast yields whatever getRealElement holds, and the combo may also be empty of
        // selection.
        DBListElement dbl=(DBListElement)JoinTableComboBox.getSelectedItem();
        return dbl!=null ? (TableElement)dbl.getRealElement() : null;
    }
    
    /*
     * the current primary table of the related class
     */
    private TableElement getRelatedPrimaryTable() {
        // Null when the related class has no table state or no primary table yet; setButtonStates
        // and replaceStateObject use this to refuse join and new mappings.
        TableState ts=StateObject.getTableState(relatedClass);
        return (ts!=null) ? ts.getCurrentPrimaryTable() : null;
    }
    
    /**
     * Rebuilds the join-table combo model and reselects joinTable by name. Without a related
     * class, or when the schema offers no other tables, the list holds only the placeholder entry.
     */
    private void setupJoinTableComboBox(TableElement joinTable) {

        String emptyText=Util.getString("VALUE_join_table");
        TableElement[] allTables=null;
        DBListElement[] dbl=new DBListElement[] {new DBListElement(emptyText)};
        DBListElement selectedItem=null;

        // offer all schema tables except the primary tables of both classes
        if (relatedClass!=null) {
            // Collects the primary tables of this class and the related class, skipping nulls, so
            // that neither can be chosen as a join table.
            TableState tableState=StateObject.getTableState();
            TableElement tbl1=tableState.getCurrentPrimaryTable();
            TableElement tbl2=getRelatedPrimaryTable();
            ArrayList used=new ArrayList();
            if (tbl1!=null) 
                used.add(tbl1);
            if (tbl2!=null) 
                used.add(tbl2);
                
            allTables=tableState.getCurrentSchemasTables(used);
            if (allTables!=null && allTables.length>0)
                dbl=DBListElement.convertArray(allTables, emptyText);
        }
        

        
        DefaultComboBoxModel model=new DefaultComboBoxModel(dbl);

        JoinTableComboBox.setModel(model);
        
        // Matches by DBIdentifier comparison rather than object identity, so an equal-named table
        // from a reloaded schema is still found. Entries without a real element, such as the
        // placeholder, are skipped. If nothing matches, the model keeps its default selection.
        if (joinTable != null) {
            DBIdentifier id=joinTable.getName();
            for (int i=0; i<dbl.length; i++) {
                DBListElement tempDbl=dbl[i];
                TableElement te=(TableElement)tempDbl.getRealElement();
                if (te != null && id.compareTo(te.getName(), false)) {
                    model.setSelectedItem(tempDbl);
                    break;
                }
            }
        }
        
    }
    
    //replaces the column's cell editor with one offering the given columns
    private void buildCellEditor(TableColumn c, JTable t, ArrayList colElements) {
        // A null list gives an editor with no choices at all; otherwise the choices are the
        // columns plus a VALUE_column placeholder entry.
        DBListElement colEditorElements[]=null;
  
        if (colElements != null)
            colEditorElements=DBListElement.convertArray((ColumnElement[])colElements.toArray(new ColumnElement[colElements.size()]), Util.getString("VALUE_column"), true);
        else
            colEditorElements=new DBListElement[0];

        // The editor is sized from the table's current row height and the column's current width,
        // so it must be rebuilt whenever the offered columns change.
        SelectionCellEditor selectionCellEditor=new SelectionCellEditor(t.getRowHeight(), c.getWidth(), colEditorElements);
        c.setCellEditor(selectionCellEditor);
    }
    
    private void updateCellEditors(JTable t, String lColHeader, String fColHeader, ArrayList localColumns, ArrayList foreignColumns) {
        buildCellEditor(t.getColumn(lColHeader), t, localColumns);
        buildCellEditor(t.getColumn(fColHeader), t, foreignColumns);
    }
    
    /**
     * Called by a RelationshipTablePanel when rows are added. The join-foreign grid maps to
     * ASSOCIATED pairs, and both the direct and join-local grids map to LOCAL pairs.
     */
    public void processInsert(TableModelEvent tme, int tableType) {
        //as soon as the first insert happens...we stamp the current...so other adds exist
        DefaultTableModel dtm=(DefaultTableModel)tme.getSource();
        int mapType=tableType==RelationshipTablePanel.JOIN_FOREIGN ? RelationshipFieldState.ASSOCIATED : RelationshipFieldState.LOCAL;

        int lastRow=tme.getLastRow();

        
        // Records _fieldState as the field's mapping before the first pair change, but only for
        // user edits. While populateFromState fills the grid this step is skipped, yet the row
        // loop below still writes the rows into the state.
        if (!areListenersDisabled())
            StateObject.editFieldMapping(field, _fieldState);
        
        for (int r=tme.getFirstRow(); r <= lastRow; r++) {

            // Reads the cell values from the model that fired the event; a row inserted before a
            // choice is made still must hold DBListElement values, or the casts fail.
            DBListElement lCol=(DBListElement)dtm.getValueAt(r, LOCAL_COLUMN);
            DBListElement fCol=(DBListElement)dtm.getValueAt(r, FOREIGN_COLUMN);
            ColumnElement lcol=(ColumnElement)lCol.getRealElement();
            ColumnElement fcol=(ColumnElement)fCol.getRealElement();
            
            // A row index that already has a pair in the state is overwritten rather than
            // appended, so the state's pair list stays aligned with the grid row by row.
            if (StateObject.hasPairAt(r, field, mapType))
                StateObject.editColumnPair(r, lcol, fcol, field, mapType, _fieldState);
            else
                StateObject.addColumnPair(lcol, fcol, field, mapType);
        }
    }
    
    /**
     * Each changed row replaces the pair at the same index, with the same LOCAL/ASSOCIATED choice
     * as processInsert.
     */
    public void processUpdate(TableModelEvent tme, int tableType) {
        DefaultTableModel dtm=(DefaultTableModel)tme.getSource();
        int mapType=(tableType==RelationshipTablePanel.JOIN_FOREIGN) ? RelationshipFieldState.ASSOCIATED : RelationshipFieldState.LOCAL;
        int lastRow=tme.getLastRow();
        
        for (int r=tme.getFirstRow(); r <= lastRow; r++) {
            DBListElement lCol=(DBListElement)dtm.getValueAt(r, LOCAL_COLUMN);
            DBListElement fCol=(DBListElement)dtm.getValueAt(r, FOREIGN_COLUMN);
            StateObject.editColumnPair(r, (ColumnElement)lCol.getRealElement(), (ColumnElement)fCol.getRealElement(), field, mapType, _fieldState);
        }
    }
    
    public void processDelete(TableModelEvent tme, int tableType) {
        DefaultTableModel dtm=(DefaultTableModel)tme.getSource();
        int mapType=(tableType==RelationshipTablePanel.JOIN_FOREIGN) ? RelationshipFieldState.ASSOCIATED : RelationshipFieldState.LOCAL;
        int firstRow=tme.getFirstRow();

        if (!areListenersDisabled())
            StateObject.editFieldMapping(field, _fieldState);
        
        // Removes from the last row down to the first so that earlier indexes do not shift. For
        // example, deleting rows 2 to 4 removes 4, then 3, then 2; going forward would remove 2,
        // and old rows 3 and 4 would then sit at indexes 2 and 3.
        for (int r=tme.getLastRow(); r >= firstRow; r--)
            StateObject.removeColumnPair(r, field, mapType);
    }
    
    RelationshipTablePanel nonJoinPanel;
    
    /**
     * UI for non-join table mappings
     */
    private void buildNoJoinTableMappingTable() {
        // The grid passes this panel as its ProcessRelationTableIFace, so its row events come back
        // to processInsert, processUpdate and processDelete.
        nonJoinPanel = new RelationshipTablePanel(RelationshipTablePanel.NO_JOIN, this);

        GridBagConstraints gbc=new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor=GridBagConstraints.WEST;
        gbc.weightx = 100.0;
        gbc.weighty = 100.0;

        TablePanel.add(nonJoinPanel, gbc);
        
    }

    RelationshipTablePanel joinPanel;
    RelationshipTablePanel foreignPanel;
    
    /**
     * UI for join table mappings
     */
    private void buildJoinTableMappingTables() {
        // The join-local grid sits in row 0 and the join-foreign grid in row 1 of TablePanel.
        // setButtonStates shows either this pair or the direct grid, never both, because
        // nonJoinPanel shares row 0 with joinPanel.
        joinPanel = new RelationshipTablePanel(RelationshipTablePanel.JOIN_LOCAL, this);
        GridBagConstraints gbc=new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor=GridBagConstraints.WEST;
        gbc.weightx = 100.0;
        gbc.weighty = 100.0;

        TablePanel.add(joinPanel, gbc);

        foreignPanel = new RelationshipTablePanel(RelationshipTablePanel.JOIN_FOREIGN, this);

        GridBagConstraints gbc2=new GridBagConstraints();
        gbc2.gridx = 0;
        gbc2.gridy = 1;
        gbc2.fill = GridBagConstraints.BOTH;
        gbc2.anchor=GridBagConstraints.WEST;
        gbc2.weightx = 100.0;
        gbc2.weighty = 100.0;

        TablePanel.add(foreignPanel, gbc2);

    }
    
    /**
     * Header names from columnHeader row 0 select the direct grid's columns. Local choices come
     * from StateObject.getAllColumns(), and foreign choices from every table of the related class.
     * With no related class the foreign editor is empty.
     */
    private void updateNoJoinTableMappingCellEditors() {

        String colNames[][]=RelationshipTablePanel.columnHeader;

        ArrayList foreignColumns=null;
        if (relatedClass != null)
            foreignColumns=StateObject.getAllColumns(StateObject.getTableState(relatedClass).getAllTables());

        updateCellEditors(nonJoinPanel.getMappingTable(), colNames[0][0], colNames[0][1],
            StateObject.getAllColumns(), foreignColumns);
    }
    
    private void updateJoinTableMappingCellEditors(TableElement joinTable) {
        
        // Without a join table, both sides that refer to the join table offer no columns.
        ArrayList tableCols=(joinTable!=null) ? StateObject.getAllColumns(joinTable) : new ArrayList();
        String colNames[][]=RelationshipTablePanel.columnHeader;
        
        // The join-local grid, using header row 1, pairs this class's columns with join-table
        // columns. The join-foreign grid, using header row 2, pairs join-table columns with the
        // related class's columns.
        updateCellEditors(joinPanel.getMappingTable(), colNames[1][0], colNames[1][1],
            StateObject.getAllColumns(), tableCols);

        ArrayList foreignColumns=null;
        if (relatedClass != null)
            foreignColumns=StateObject.getAllColumns(StateObject.getTableState(relatedClass).getAllTables());
        
        updateCellEditors(foreignPanel.getMappingTable(), colNames[2][0], colNames[2][1],
            tableCols, foreignColumns);
    }
    //updates UI from a fieldstate
    public void setStateObject(FieldState s, PersistenceFieldElement pe) {

        // Rejects a state or element of the wrong type; null values pass this check.
        if ((s != null && (!(s instanceof RelationshipFieldState))) ||
                (pe != null && (!(pe instanceof RelationshipElement))))
            throw new IllegalArgumentException();

        RelationshipFieldState fs=(RelationshipFieldState)s;
        RelationshipElement re=(RelationshipElement)pe;
        
        StateObject=fs;
        field=re;
        
        setRelatedClass(fs.getCurrentRelatedClass(re));
        // The related-class setup panel shares the same state object and receives this panel,
        // whose relatedPanelChanged rebuilds the mapping after the related class changes.
        RelatedClassSetupContainerPanel.setStateObject(fs, re, this);
        // Grids are emptied before any state is chosen, so rows from a previous field never mix
        // with the new mapping.
        clearTables();

        if (relatedClass != null) {
            //if the state object for this field isn't compatible, reset the mapping
            RelationshipFieldState.RelationshipFieldMappingState frfs=StateObject.getCurrentStateForField(re);
            
            // Passes false, as relatedPanelChanged does, while the checkbox and combo handlers
            // pass true.
            if (frfs!=null && !frfs.hasValidRows())
                replaceStateObject(false);
            else {
                if (frfs == null) { //then pick up the defaults
                    frfs=StateObject.getDefaultStateForField(re);
                    // When neither a current nor a default mapping exists, a fresh mapping is
                    // added to the state and then read back as the current one.
                    if (frfs == null) {
                        StateObject.addNewFieldMapping(re, relatedClass);

                        frfs=StateObject.getCurrentStateForField(re);
                    }
                }
                // A default mapping shown here is not yet registered as current; getPropertyValue
                // registers it if the user never triggered editFieldMapping.
                populateFromState(frfs);
            }
        }
    }
    
    MappingWizardState WizardState;
    public void setWizardState(MappingWizardState wizard) {
        WizardState=wizard;
    }
    
    /**
     * Opens a modal dialog for a LookupTableRow and returns the new column mapping wrapped in a
     * DBListElement, or null when the row is of another type, the change is refused, or an error
     * is reported. The panel edits a clone, so cancelling leaves the row's original state
     * untouched.
     */
    public static Object launchWindow(Object wizardRow, MappingWizardState wizardState) throws UserCancelException {
        DBListElement ret=null;

        if (wizardRow !=null && wizardRow instanceof LookupTableRow) {
            LookupTableRow ltr=(LookupTableRow)wizardRow;
            RelationshipFieldState fs=(RelationshipFieldState) ltr.getStateData();
            
            RelationshipMappingPanel bp=new RelationshipMappingPanel();

            RelationshipElement pfe=(RelationshipElement)ltr.getRowData();
            String className=pfe.getDeclaringClass().getName();
            // The title is the simple class name plus the field: for com.x.Order it becomes Order
            // followed by a dot and the field's string form.
            int dotpos=className.lastIndexOf(".");
            String title= className.substring(dotpos + 1) + "." + pfe;
            bp.setStateObject((RelationshipFieldState) fs.clone(), pfe);
            
            MessageFormat formatter = new MessageFormat(Util.getString("Title_Relationship_Mapping"));
            
            DialogDescriptor dlg=new DialogDescriptor(bp, formatter.format(new Object[] {title}));

            dlg.setHelpCtx(HelpCtx.findHelp(bp));

            TopManager.getDefault().createDialog(dlg).setVisible(true);
            
            Object retVal=((NotifyDescriptor)dlg).getValue();
            if (retVal == org.openide.NotifyDescriptor.OK_OPTION) {
                try {
                    RelationshipFieldState thisState=(RelationshipFieldState)bp.getPropertyValue();

                    // prepareAttach compares the original and edited states; the edit is stored on
                    // the row only when checkForWarning accepts the result, otherwise null is
                    // returned.
                    if (Util.checkForWarning(MappingStrategy.prepareAttach(fs, thisState))) {
                        ltr.setStateData(thisState);
                        ret=new DBListElement(thisState.getColumnMapping((RelationshipElement)ltr.getRowData()));
                    }
                }
                catch (IllegalStateException e) {
                    // An IllegalStateException from building or attaching the state is shown to
                    // the user as an error message, and null is returned.
                    e.printStackTrace();
                    TopManager.getDefault().notify(new NotifyDescriptor.Message(
                        (e.getMessage() != null) ? e.getMessage() : e.toString(),
                        NotifyDescriptor.ERROR_MESSAGE));
                }
            }
            else
                if (retVal == org.openide.NotifyDescriptor.CANCEL_OPTION ||
                    retVal == org.openide.NotifyDescriptor.CLOSED_OPTION)
                    throw new UserCancelException();
        }

        return ret;
    }

    public void setButtonStates() {
   
        // Short-circuits on a null relatedClass, which keeps this safe to run from the constructor
        // before any StateObject is set.
        boolean hasPrimaryTable=relatedClass!=null && StateObject.getTableState(relatedClass).getCurrentPrimaryTable()!=null;
        // Each flag implies the one before it.
        boolean usesJoinTable=hasPrimaryTable && UseJoinTableCheckBox.isSelected();
        boolean hasJoinTable=usesJoinTable && getJoinTable() != null;

        // The combo is usable only while the checkbox is ticked, and the checkbox only once the
        // related class has a primary table.
        JoinTableComboBox.setEnabled(usesJoinTable);
        UseJoinTableCheckBox.setEnabled(hasPrimaryTable);
        
        // The direct grid and the join-local grid swap visibility. The join-foreign grid stays
        // visible but is enabled only in join mode, and grid buttons work only once a join table
        // is actually chosen.
        nonJoinPanel.setVisible(!usesJoinTable);
        nonJoinPanel.setButtonStates(hasPrimaryTable);
        joinPanel.setVisible(usesJoinTable);
        joinPanel.setButtonStates(hasJoinTable);
        foreignPanel.enableTable(usesJoinTable);
        foreignPanel.setButtonStates(hasJoinTable);
    }

    /**
     * Returns the whole shared state, not just this field. If the field has no current mapping,
     * the displayed one (for example a default) is stored first so that the shown choice is what
     * gets returned.
     */
    public Object getPropertyValue() throws IllegalStateException {
        //pick up default state
        if (StateObject.getCurrentStateForField(field)==null)
            StateObject.replaceFieldMappingState(field, _fieldState);
        
        return StateObject;
    }

    RelatedClassSetupPanel RelatedClassSetupContainerPanel;
    
    /** Creates a new RelationshipMappingPanel */
    public RelationshipMappingPanel() {

        // Components must exist before loadI18nText replaces their text, and all three grids must
        // be built before populateFromState, because setButtonStates and adjustTableSizes touch
        // each of them. populateFromState(null) works here without a StateObject because
        // relatedClass is still null.
        initComponents();
        
        loadI18nText();

        org.openide.util.HelpCtx.setHelpIDString (this, HelpUtils.getHelpID(this));
        
        TablePanel.setPreferredSize(new Dimension(420, 300));

        setupRelatedPanel();
       
        buildNoJoinTableMappingTable();
        
        buildJoinTableMappingTables();

        adjustTableSizes();

        populateFromState(null);
    }
    

    /**
     * Places the related-class setup panel in FieldPanel grid row 1, below the field label,
     * spanning two columns and stretching horizontally.
     */
    private void setupRelatedPanel() {
        
        RelatedClassSetupContainerPanel=new RelatedClassSetupPanel();

        RelatedClassSetupContainerPanel.setPreferredSize(new java.awt.Dimension(400, 120));
        RelatedClassSetupContainerPanel.setBorder(new TitledBorder(Util.getString("BOR_Related_Class_Setup")));
            
        RelatedClassSetupContainerPanel.setMinimumSize(new java.awt.Dimension(400, 120));
        GridBagConstraints gbc=new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = 2;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbc.anchor = java.awt.GridBagConstraints.WEST;
            
        FieldPanel.add(RelatedClassSetupContainerPanel, gbc);
            
    }
        
    
    private void loadI18nText() {
        UseJoinTableCheckBox.setText(Util.getString("CTL_Use_Join_Table"));
        UseJoinTableCheckBox.setMnemonic(Util.getMnemonic("CTL_Mnemonic_Use_Join_Table"));
    }
    
    /**
     * Re-reads the related class from the state after the setup panel changed it, then discards
     * the shown mapping for a new default, since the old column pairs referred to the previous
     * class.
     */
    public void relatedPanelChanged() {
        setRelatedClass(StateObject.getCurrentRelatedClass(field));
        replaceStateObject(false);
    }
    
    private void setRelatedClass(String relatedClass) {
        this.relatedClass=relatedClass;
        if (this.relatedClass != null && this.relatedClass.trim().length()==0)
            this.relatedClass=null;
    }

    public java.awt.Component getComponent() {
        return this;
    }
    
    //replaces the state object with a new default choice
    private void replaceStateObject(boolean usesLastState) {
        // Checkbox and combo values are read before clearTables, so the user's choice survives the
        // rebuild and is passed to addDefaultStateForField.
        boolean useJoin=UseJoinTableCheckBox.isSelected();
        TableElement joinTable=getJoinTable();
        RelationshipFieldState.RelationshipFieldMappingState fmfs=null;
        
        clearTables();
        
        fmfs=StateObject.addDefaultStateForField(field, joinTable, useJoin, usesLastState);

        // A missing or invalid default is replaced by a new mapping carrying the join flag and
        // join table. Without a related primary table, null is shown instead, which leaves the
        // grids empty and the controls disabled by setButtonStates.
        if (fmfs==null || (fmfs !=null &&!fmfs.hasValidRows())) {
            if (getRelatedPrimaryTable() != null) {//the related class needs a primary table for a new mapping
                StateObject.addNewFieldMapping(field, relatedClass);
            
                fmfs=StateObject.getCurrentStateForField(field);
                fmfs.setJoinRelationship(useJoin);
                if (useJoin)
                    fmfs.setJoinTable(joinTable);
            }
            else
                fmfs=null;
        }
        
        populateFromState(fmfs);
        
    }
    
    /**
     * Each list entry is a two-element ColumnElement array of local and foreign column. Pairs
     * rejected by _fieldState.isValidPair are dropped, so _fieldState must already be set, which
     * populateFromState does first. If no row results, one blank row is inserted for the user to
     * fill in.
     */
    private void populateTableFromColumns(ArrayList cols, RelationshipTablePanel rtp) {
        ColumnElement tempCE[];
        int index;
        
        DefaultTableModel dd=rtp.getMappingTableModel();
        index=(cols != null) ? cols.size() : 0;
        for (int i=0; i<index; i++) {
            tempCE=(ColumnElement[])cols.get(i);
            if (_fieldState.isValidPair(tempCE))
                dd.addRow(new Object[]{new DBListElement(tempCE[0], true), new DBListElement(tempCE[1], true)});
        }
        
        if (index==0 || dd.getRowCount()==0) //then add a blank row
            rtp.insertRow();
            
        adjustTableSizes();
    }
    
    /**
     * Clears all three grids together because a mapping fills either the direct grid or the two
     * join grids, and stale rows in the hidden ones would reappear when toggling join mode.
     */
    private void clearTables() {
        
        nonJoinPanel.clearTable();
        joinPanel.clearTable();
        foreignPanel.clearTable();
    }
    
    /**
     * Copies a mapping into the controls; null leaves the grids as they are and only rebuilds the
     * combo and button states.
     */
    private void populateFromState(RelationshipFieldState.RelationshipFieldMappingState fieldState) {
        TableElement tb=null;
        _fieldState=fieldState;
        // Listeners stay off for the whole fill, so combo selection changes do not trigger
        // replaceStateObject, and row inserts do not call editFieldMapping.
        setListenersDisabled(true);
    
        
        try {
        
            if (fieldState!=null) {
                boolean useJoin=fieldState.isJoinRelationship();

                // Rows are loaded only when the table they refer to exists: the join table in join
                // mode, otherwise the related primary table. If it is missing, the grids stay
                // empty.
                TableElement mappedTable = useJoin ? fieldState.getJoinTable() : getRelatedPrimaryTable();
                TableElement joinTab=useJoin ? mappedTable : null;

                updateNoJoinTableMappingCellEditors();
                updateJoinTableMappingCellEditors(joinTab);

                UseJoinTableCheckBox.setSelected(useJoin);
                        
                if (mappedTable != null)
                    populateTableFromColumns(fieldState.getColumnPairs(), 
                        useJoin ? joinPanel : nonJoinPanel);
                        
                if (useJoin && mappedTable != null) {
                    populateTableFromColumns(fieldState.getAssociatedColumnPairs(), foreignPanel);
                    tb=joinTab;
                } 
                
            }
            // tb is non-null only for a join mapping with a table, so in every other case the
            // combo keeps its default selection.
            setupJoinTableComboBox(tb);
            setButtonStates();
            
        }
        finally {
            setListenersDisabled(false);
        }
        

    } //populateFromState

    
    /**
     * Sets the preferred height to exactly the rows present. For 3 rows of height 16 and a row
     * margin of 1, the height is 3*(16+0)=48; a margin of 0 also adds nothing, because the extra
     * is clamped at zero.
     */
    public void setTableSize(JTable t) {
        
        Dimension d=t.getPreferredSize();
        int h=t.getRowCount()*(t.getRowHeight()+Math.max(t.getRowMargin()-1, 0));
        t.setPreferredSize(new Dimension((int)d.getWidth(), h));
    }
    /**
     * Called after construction and after each grid fill, because row counts change and the
     * preferred heights must follow them.
     */
    private void adjustTableSizes() {
        setTableSize(nonJoinPanel.getMappingTable());
        setTableSize(joinPanel.getMappingTable());
        setTableSize(foreignPanel.getMappingTable());
    }
}
