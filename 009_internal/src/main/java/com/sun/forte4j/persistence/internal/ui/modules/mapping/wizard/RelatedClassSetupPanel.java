package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.RelationshipFieldState;
import com.sun.forte4j.persistence.internal.mapping.TableState;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.openide.util.UserCancelException;

/**
 * Panel used to set the element class and related primary table
 */
public class RelatedClassSetupPanel
    extends JPanel
{



    //UI components
    private JLabel TypeLabel;
    private JLabel TypeName;
    private JLabel ElementClassLabel;
    private JTextField ElementClass;
    private JLabel PrimaryTableLabel;
    private JButton ElementClassBrowseButton;
    private JComboBox PrimaryTable;

    //state objects, not set by constructor
    RelationshipFieldState fieldStateObject;
    RelationshipElement field;

    //optional parent panel controler object so we can notify it on certain events.
    RelationshipMappingPanel parent;

    /** Creates new RelatedClassSetupPanel */
    public RelatedClassSetupPanel() {
	// The texts set in initComponents are only placeholders. loadText must run afterwards so the
	// localized labels and mnemonics replace them.
	initComponents();
	loadText();
    }

    /**
     * Creates the panel's components and lays them out
     */
    private void initComponents() {
	TypeLabel = new JLabel();
	TypeName = new JLabel();
	ElementClassLabel = new JLabel();
	ElementClass = new JTextField();

	ElementClass.setBackground(Color.white);
	PrimaryTableLabel = new JLabel();
	ElementClassBrowseButton = new JButton();
	PrimaryTable = new JComboBox();

	setLayout(new GridBagLayout());

	TypeLabel.setName("TypeLabel");
	TypeLabel.setText("Type:");
	GridBagConstraints constraintsTypeLabel = new GridBagConstraints();
	constraintsTypeLabel.gridx = 0; constraintsTypeLabel.gridy = 0;
	constraintsTypeLabel.fill = GridBagConstraints.BOTH;
	constraintsTypeLabel.insets = new Insets(5, 10, 5, 10);
	constraintsTypeLabel.anchor = GridBagConstraints.WEST;
	add(TypeLabel, constraintsTypeLabel);

	TypeName.setName("TypeName");
	TypeName.setText("            ");
	TypeName.setForeground(Color.black);
	GridBagConstraints constraintsTypeName = new GridBagConstraints();
	constraintsTypeName.gridx = 1; constraintsTypeName.gridy = 0;
	constraintsTypeName.fill = GridBagConstraints.BOTH;
	constraintsTypeName.insets = new Insets(5, 10, 5, 0);
	constraintsTypeName.anchor = GridBagConstraints.WEST;
	constraintsTypeName.weightx = 1.0;
	add(TypeName, constraintsTypeName);

	ElementClassLabel.setName("ElementClassLabel");
	ElementClassLabel.setText("Element Class:");
	GridBagConstraints constraintsElementClassLabel = new GridBagConstraints();
	constraintsElementClassLabel.gridx = 0; constraintsElementClassLabel.gridy = 1;
	constraintsElementClassLabel.fill = GridBagConstraints.BOTH;
	constraintsElementClassLabel.insets = new Insets(5, 10, 5, 10);
	constraintsElementClassLabel.anchor = GridBagConstraints.WEST;
	add(ElementClassLabel, constraintsElementClassLabel);

	ElementClass.setDisabledTextColor(Color.black);
	ElementClass.setPreferredSize(new Dimension(200, 16));
	// Not editable: the value changes only through the browse button.
	ElementClass.setEditable(false);
	ElementClass.setName("ElementClass");
	ElementClass.setText(" ");
	ElementClass.setMinimumSize(new Dimension(200, 16));
	GridBagConstraints constraintsElementClass = new GridBagConstraints();
	constraintsElementClass.gridx = 1; constraintsElementClass.gridy = 1;
	constraintsElementClass.fill = GridBagConstraints.BOTH;
	constraintsElementClass.insets = new Insets(5, 10, 5, 0);
	constraintsElementClass.anchor = GridBagConstraints.WEST;
	constraintsElementClass.weightx = 1.0;
	add(ElementClass, constraintsElementClass);

	PrimaryTableLabel.setName("PrimaryTableLabel");
	PrimaryTableLabel.setText("Primary Table:");
	GridBagConstraints constraintsPrimaryTableLabel = new GridBagConstraints();
	constraintsPrimaryTableLabel.gridx = 0; constraintsPrimaryTableLabel.gridy = 2;
	constraintsPrimaryTableLabel.fill = GridBagConstraints.BOTH;
	constraintsPrimaryTableLabel.insets = new Insets(5, 10, 5, 10);
	constraintsPrimaryTableLabel.anchor = GridBagConstraints.WEST;
	add(PrimaryTableLabel, constraintsPrimaryTableLabel);

	ElementClassBrowseButton.setName("ElementClassBrowseButton");
	ElementClassBrowseButton.setText("...");
	ElementClassBrowseButton.setMinimumSize(new Dimension(20, 27));
	ElementClassBrowseButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		ElementClassBrowseButtonActionPerformed(e);
	    }
	});

	GridBagConstraints constraintsElementClassBrowseButton = new GridBagConstraints();
	constraintsElementClassBrowseButton.gridx = 2; constraintsElementClassBrowseButton.gridy = 1;
	constraintsElementClassBrowseButton.fill = GridBagConstraints.VERTICAL;
	constraintsElementClassBrowseButton.insets = new Insets(5, 0, 5, 10);
	constraintsElementClassBrowseButton.anchor = GridBagConstraints.EAST;
	add(ElementClassBrowseButton, constraintsElementClassBrowseButton);

	PrimaryTable.addItemListener(new ItemListener() {
	    public void itemStateChanged(ItemEvent e) {
		PrimaryTableItemStateChanged(e);
	    }
	});

	GridBagConstraints constraintsPrimaryTable = new GridBagConstraints();
	constraintsPrimaryTable.gridx = 1; constraintsPrimaryTable.gridy = 2;
	constraintsPrimaryTable.gridwidth = 2;
	constraintsPrimaryTable.fill = GridBagConstraints.BOTH;
	constraintsPrimaryTable.insets = new Insets(5, 10, 5, 10);
	constraintsPrimaryTable.anchor = GridBagConstraints.WEST;
	constraintsPrimaryTable.weightx = 1.0;
	add(PrimaryTable, constraintsPrimaryTable);

    }

    /**
     * This listener changes the primary table of the related class.
     * Note: this allows undefining the primary table - it should be allowed as it means
     * the related class should define its primary table, OR it will fail validation later
     **/
    private void PrimaryTableItemStateChanged(ItemEvent e) {
	// This relies on setStateObject having already set fieldStateObject and field. Setting a combo
	// model or selection can fire this listener too.
	String currentClass = fieldStateObject.getCurrentRelatedClass(field);

	// The "unmapped" entry has no real element, so newElement can be null. Passing null clears the
	// related class's primary table instead of failing.
	TableElement newElement = ((TableElement)((DBListElement) PrimaryTable.getModel().getSelectedItem()).getRealElement()); //may return null

	fieldStateObject.setTableState(currentClass, newElement);
	setButtonStates();
    }



    /**
     * This listener allows setting a related persistence class for the element (for collections),
     * or the de-referencing class (for relations). This finds the table state for that class, and
     * loads the related table combos from it.
     * Note: this dialog will only return real Persistence Class elements
     **/
    private void ElementClassBrowseButtonActionPerformed(ActionEvent e) {
        try {
	    String currentRelatedClass =  fieldStateObject.getCurrentRelatedClass(field);

	    //set initial selection to old selection
	    PersistenceClassElement initialClassElement = null;
	    if(currentRelatedClass != null) {
		initialClassElement = Model.DEVELOPMENT.getPersistenceClass(currentRelatedClass);
	    }

            // A cancelled dialog leaves through UserCancelException, which is caught below. A null
            // result also means nothing changes.
            PersistenceElement pe = PersistenceClassSelectorPanel.launchWindow(Util.getString("TITLE_Select_Persistence_Class"), initialClassElement);

	    //if selection was made, validate change to it and make change if its good
	    if(pe != null) {
	        String newClassName = (pe != null)?pe.getName():null;

	        //check if current and new TableState use different schemas, which is never allowed for related classes;
	        //a missing schema on either side is accepted

	        SchemaElement currentRelatedClassSchema = fieldStateObject.getTableState().getCurrentSchema();
	        // This compares this field's own table state with the table state of the newly chosen
	        // class. Either schema being null is accepted, so an unmapped class can be picked.
	        SchemaElement selectedTableStateSchema = fieldStateObject.getTableState(newClassName).getCurrentSchema();

	        if ((currentRelatedClassSchema == null) || (selectedTableStateSchema == null) || selectedTableStateSchema.equals(currentRelatedClassSchema)) {

		    // Record the new class first, then repopulate. populateFromState rebuilds the combo
		    // and button states from the state object, not from the dialog result.
		    fieldStateObject.setCurrentRelatedClass(field, newClassName);
		    //now reread the state to reflect the change
		    populateFromState();
	        } else {
		    //illegal combo
                    MessageFormat formatter = new MessageFormat(Util.getString("MSG_Invalid_ElementClass"));
                    // The state object is left unchanged, so the previous related class stays in
                    // effect.
                    Util.showError(new ModelException(formatter.format(new Object []{newClassName})));

	        }
	    }
        } catch (UserCancelException ue) {
            //okay
        }
    }

    //state management stuff



    private boolean _listenersDisabled=false;



    /**
     * Returns whether notifying the parent panel is currently disabled
     */
    private boolean areListenersDisabled() {
	return _listenersDisabled;
    }

    private void setListenersDisabled(boolean listenersDisabled) {
	_listenersDisabled = listenersDisabled;
    }

    /**
     * Sets fieldStateObject, typically when user switches to a new field, and repopulates panel appropriately
     */
    public void setStateObject(RelationshipFieldState fieldStateObject, RelationshipElement element) {

	this.fieldStateObject = fieldStateObject;
	field = element;

	//disable listeners while creating new field
	if (parent != null)
	    setListenersDisabled(true);
	try {
	    populateFromState();
	} finally {
	    // In a finally block so that notification resumes even if populating throws.
	    setListenersDisabled(false);
	}
    }

    /**
     * Set the field state object from the parent
     */
    public void setStateObject(RelationshipFieldState fieldStateObject, RelationshipElement element,
    RelationshipMappingPanel parent) {
	// The parent must be set before delegating, so the overload below suppresses its notification
	// during the reload.
	this.parent = parent;
	setStateObject(fieldStateObject, element);
    }

    /**
     * function loads panel from selected state object
     */
    private void populateFromState() {
	String relatedClass = fieldStateObject.getCurrentRelatedClass(field);
	boolean isEnabled = fieldStateObject.isCollection(field);
	boolean classNotNull = relatedClass != null;

	TableState relatedTableState = fieldStateObject.getTableState(relatedClass);

	// A non-collection field shows "not applicable". A collection with no related class yet shows
	// a placeholder. Otherwise it shows the class name.
	String elementClass = (isEnabled)?(classNotNull)?relatedClass:Util.getString("VALUE_element_class"):Util.getString("VALUE_not_applicable");

        String fieldTypeName = Model.DEVELOPMENT.getFieldType(field.getDeclaringClass().getName(), field.getName());
	TypeName.setText(fieldTypeName);
	ElementClass.setText(elementClass);
	ElementClass.setEnabled(isEnabled);
	ElementClassBrowseButton.setEnabled(isEnabled);

	//now load related combo boxes
	//remember at this point the field state is expected to be set
	loadPrimaryTableComboBox((classNotNull)?relatedTableState.getCurrentPrimaryTable():null);

	//set state of remaining buttons
	setButtonStates();
    }

    /**
     * Sets all enables/disables of combos and other action buttons in panel
     **/
    private void setButtonStates() {

	//get base class of field, and its table state
	String relatedClass = fieldStateObject.getCurrentRelatedClass(field);

	boolean classNotNull = relatedClass != null;
	// The combo is enabled only when a related class is set, it has a table state separate from
	// this field's own, and that state has no mapped primary table. A null table state counts as
	// unmapped.
	TableState relatedTableState = fieldStateObject.getTableState(relatedClass);

	//now set enables based on state
	//table combo can be enabled only if the class != null && if the class mapped to a different table state then this field
	PrimaryTable.setEnabled(classNotNull && (relatedTableState != fieldStateObject.getTableState()) &&
			    ((relatedTableState == null)||(relatedTableState.getMappedPrimaryTable()==null)));

	// This is skipped while setStateObject reloads, so loading a field does not notify the parent
	// as though the user had edited it.
	if (!areListenersDisabled() && (parent != null))
	parent.relatedPanelChanged();
  }

    /**
     * Load internationalized strings for all panel
     */
    private void loadText() {
        TypeLabel.setText(Util.getString("LBL_Type"));
        TypeLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_T"));
        TypeLabel.setLabelFor(TypeName);

        ElementClassLabel.setText(Util.getString("LBL_Element_Class"));
        ElementClassLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_Element_Class"));
        ElementClassLabel.setLabelFor(ElementClass);
        ElementClassBrowseButton.setText(Util.getString("CTL_..."));

        PrimaryTableLabel.setText(Util.getString("LBL_Primary_Table"));
        PrimaryTableLabel.setDisplayedMnemonic(Util.getMnemonic("LBL_Mnemonic_Primary_Table"));
        PrimaryTableLabel.setLabelFor(PrimaryTable);

    }

    /**
     * Load the primary table combo box.
     */
    private void loadPrimaryTableComboBox(TableElement selectedTable) {
	// Tables come from the schemas of this field's own table state, not the related class's. This
	// keeps the choices within the schema the browse check requires. The "unmapped" entry is added
	// by convertArray.
	DBListElement [] tables = DBListElement.convertArray(fieldStateObject.getTableState().getCurrentSchemasTables(), Util.getString("VALUE_unmapped"));
	DefaultComboBoxModel model = new DefaultComboBoxModel(tables);
	PrimaryTable.setModel(model);

	// DefaultComboBoxModel already selects its first element when non-empty. That element stays
	// selected when selectedTable is null or its name is not found.
	if (selectedTable != null) {
	    DBIdentifier selectedTableName = ((DBElement)selectedTable).getName();
	    for (int n=0; n<tables.length; n++) {
		DBListElement thisTableElement = tables[n];
		DBElement thisTableReal = (TableElement) thisTableElement.getRealElement();
		// The null check skips the "unmapped" entry. The first name match wins.
		if ((thisTableReal != null) && selectedTableName.compareTo(thisTableReal.getName(), false)) {
		    model.setSelectedItem(thisTableElement);
		    break;
		}
	    }
	}

    }
}
