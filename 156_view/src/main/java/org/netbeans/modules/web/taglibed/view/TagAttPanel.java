/*
 * Swing editor panel for one attribute of a tag library descriptor tag: it shows the attribute's
 * name, Java type, required and request-time flags, default value, Java variable name and a
 * three-way reference choice, and moves these values between the controls and a
 * TagAttributeInfoData. load copies a model into the controls and registers a property listener,
 * so later model changes flow back into the fields. apply, or the apply* methods when
 * writeThroughProperties is set, push control values into the model and write only the values that
 * differ. getUnappliedChangeList and validateProperties compare and check the current control
 * values before they are applied. Reentrancy flags stop control events and model events from
 * calling each other in a loop.
 */
package org.netbeans.modules.web.taglibed.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.netbeans.modules.web.taglibed.TLDLoader;
import org.netbeans.modules.web.taglibed.control.IDEHelper;
import org.netbeans.modules.web.taglibed.model.TagAttributeInfoData;
import org.netbeans.modules.web.taglibed.model.TagInfoData;
import org.netbeans.modules.web.taglibed.model.TagLibraryInfoData;
import org.openide.util.NbBundle;

/**
 * Holds the attribute being edited and its tag. When neither exists, as with the no-argument
 * constructor, the controls still work, and the apply and change-list methods return early.
 */
public class TagAttPanel extends TldPanel {
    private TagAttributeInfoData theTagAttribute;
    /**
     * Tag that owns the attribute; its tag library supplies the class names offered in the "of
     * type" combo.
     */
    private TagInfoData theTag;
    private TagLibraryInfoData theLib = null;
    /**
     * One class name per tag in theTag's library, rebuilt by setTagClassName. It stays null until
     * an attribute with a tag is known, and in that case the of-type combo starts empty.
     */
    private Vector tagClassName = null;
    /**
     * A single shared instance, so load can remove it from the of-type combo while rebuilding the
     * items and then add the same object back.
     */
    private typeChangeListener typecl = null;
    /**
     * Read while initComponents builds the controls. Only if it is true at that point are the
     * focus and item listeners installed that push each edit into the model; otherwise edits reach
     * the model only through apply. It also gates the write-through step inside the
     * always-installed reference radio listeners and in typeChangeListener.
     */
    private boolean writeThroughProperties = false;

    JLabel tagattLabelName;
    JLabel tagattLabelType;
    JLabel attcodegenLabelType;
    JLabel attcodegenLabelVar;
    JLabel attcodegenLabel;
    JLabel attcodegenLabelOrder;
    JLabel attcodegenLabelDefaultVal;
    JLabel attcodegenLabelJavaVariable;



    JTextField tagattTextFieldName;
    JComboBox tagattComboBoxType;
    JComboBox attcodegenComboBoxType;
    JTextField attcodegenTextFieldVar;
    JTextField attcodegenTextFieldDefaultVal;
    JTextField attcodegenTextFieldJavaVariable;

    JCheckBox tagattCheckBoxRequired;
    JRadioButton tagattRadioRequestTimeOn;
    JRadioButton tagattRadioRequestTimeOff;

    JRadioButton tagattRadioReferencesTag;
    JRadioButton tagattRadioIsReferenceId;
    JRadioButton tagattRadioReferencesNone;

    JLabel attcodegenLabelScopeID;
    JComboBox attcodegenComboBoxScopeID;
    JLabel attcodegenLabelScopeRef;
    JComboBox attcodegenComboBoxScopeRef;

    /**
     * Source of every label, mnemonic, tooltip and accessible text used below.
     */
    ResourceBundle resBundle = NbBundle.getBundle(TLDLoader.i18nBundle);

    /**
     * Trims the resource value and takes its first character, so an empty or all-blank value
     * throws StringIndexOutOfBoundsException. The mnemonic lookups in initComponents call
     * charAt(0) directly and do not trim.
     */
    public char getMnemonic(ResourceBundle resBundle, String resPropName) {
        return resBundle.getString(resPropName).trim().charAt(0);
    }

    /**
     * Localized strings reused as action commands. Both request-time radios share entry 1, and the
     * references-tag and references-none radios share entry 3.
     */
    String[] actionCommand = {
        resBundle.getString("TLD_TagAttPanel.required"),
        resBundle.getString("TLD_TagAttPanel.requestTime"),
        resBundle.getString("TLD_TagAttPanel.referencesTag"),
        resBundle.getString("TLD_TagAttPanel.parentFirst"),
        resBundle.getString("TLD_TagAttPanel.referentFirst"),
        resBundle.getString("TLD_TagAttPanel.referenceId")
    };

    /**
     * The four scope names shown by both scope combos, taken from TagInfoData for indexes 0 to 3.
     * These same strings are compared with the model's reference scope string.
     */
    String[] attScope = {
        TagInfoData.getScopeString(0),
        TagInfoData.getScopeString(1),
        TagInfoData.getScopeString(2),
        TagInfoData.getScopeString(3)
    };    
    
    /**
     * Property listener registered on theTagAttribute. It is created by the constructor or by load
     * once an attribute is known, and it is detached by removePropertyChangeListener or when load
     * switches to another attribute.
     */
    private tagAttPanelChangeListener listener;

    /**
     * Grid-bag panel that holds every row; its preferred height becomes the height of this panel's
     * preferred size.
     */
    JPanel content;

    /**
     * Choices for the editable type combo; setType appends any other type name it is given.
     */
    String[] attType = {"String", "boolean", "byte", "char", "double", "float",
	    "int", "long", "short", "Boolean", "Byte", "Character", "Double",
	    "Float", "Integer", "Long", "Short"};
	    
    /**
     * Fixed width returned by getPreferredSize, whatever the content asks for.
     */
    final int PREF_WIDTH = 490;

    /**
     * Builds the panel with no model; main uses it to show the controls on their own.
     */
    private TagAttPanel() {
	this((TagAttributeInfoData)null);
    }

    /**
     * With a non-null attribute, the listener is registered and the class-name list is built
     * before initComponents runs, because the of-type combo is filled from tagClassName as it is
     * created. With null, neither step happens, and load sets both up later.
     */
    public TagAttPanel(TagAttributeInfoData attribute) {
	theTagAttribute = attribute;
	if (theTagAttribute != null) {
	    theTag = theTagAttribute.getTag();
	    theTagAttribute.addPropertyChangeListener(
		    listener = new tagAttPanelChangeListener());
	    setTagClassName();
	}
	initComponents();
    }

    /**
     * Lays out rows in content with a running row index i, then fills a titled sub-panel, omni,
     * with its own row index for the three reference radios and their dependent fields. Every
     * control is created here, so getters and setters may be called only after construction.
     */
    private void initComponents() {

	setLayout(new BorderLayout());
	setBorder(new EmptyBorder(new Insets(8,8,8,8)));

/*****************************************************************************
The items that follow  are name and type of the attribute along with required,
request time set going into content panel.  
*****************************************************************************/

	content = new JPanel();
	content.setBorder(new EmptyBorder(new Insets(8,8,8,8)));
	content.setLayout(new GridBagLayout());


	tagattLabelName = new JLabel();
	tagattLabelName.setText(
	    resBundle.getString("TLD_TagAttPanel.Attribute_Name"));
	tagattLabelName.setDisplayedMnemonic(
	    resBundle.getString(
	    	"TLD_TagAttPanel.Attribute_Name_Mnemonic").charAt(0));
	tagattLabelName.getAccessibleContext().setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.Attribute_NameA11yDesc"));

	tagattTextFieldName = new JTextField();
	tagattLabelName.setLabelFor(tagattTextFieldName);
	tagattTextFieldName.getAccessibleContext().setAccessibleName(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.Attribute_NameTextFieldA11yName"
	    ));
	tagattTextFieldName.setToolTipText(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.Attribute_NameTextFieldA11yDesc"));
	// Text fields commit on focus loss rather than on each keystroke, so a value typed and never
	// left stays unapplied.
	if (writeThroughProperties)
	    tagattTextFieldName.addFocusListener(
		new java.awt.event.FocusAdapter() {
		    public void focusLost(java.awt.event.FocusEvent evt) {
			applyNameChange();
		    }
		}
	    );

	// Row counter for content; each i++ starts the next row.
	int i = 0;
	addGridBagComponent(content, tagattLabelName, 0, i, 1, 1, 0, 0,
	    GridBagConstraints.WEST,
	    GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0);
	// gridwidth GridBagConstraints.REMAINDER makes the field run to the end of the row, and
	// weightx 1 gives it all extra width.
	addGridBagComponent(content, tagattTextFieldName, 1, i, GridBagConstraints.REMAINDER, 1, 1, 0,
	    GridBagConstraints.CENTER,
	    GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0);

	// The checkbox text and its action command are the same localized string.
	tagattCheckBoxRequired = new JCheckBox(actionCommand[0]);
	tagattCheckBoxRequired.setMnemonic(
	    resBundle.getString(
	    	"TLD_TagAttPanel.required_Mnemonic").charAt(0));
	tagattCheckBoxRequired.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.requiredA11yDesc"));
	tagattCheckBoxRequired.setActionCommand(actionCommand[0]);
	if (writeThroughProperties)
	    tagattCheckBoxRequired.addItemListener(
		new java.awt.event.ItemListener() {
		    public void itemStateChanged(java.awt.event.ItemEvent evt) {
			applyRequiredChange();
		    }
		}
	    );

	tagattRadioRequestTimeOn = new JRadioButton();
	tagattRadioRequestTimeOn.setText(
	    resBundle.getString("TLD_TagAttPanel.requestTimeOn"));
	tagattRadioRequestTimeOn.setMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.requestTimeOn_Mnemonic").charAt(0));
	tagattRadioRequestTimeOn.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.requestTimeOnA11yDesc"));
	tagattRadioRequestTimeOn.setActionCommand(actionCommand[1]);

	tagattRadioRequestTimeOff = new JRadioButton();
	tagattRadioRequestTimeOff.setText(
	    resBundle.getString("TLD_TagAttPanel.requestTimeOff"));
	tagattRadioRequestTimeOff.setMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.requestTimeOff_Mnemonic").charAt(0));
	tagattRadioRequestTimeOff.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.requestTimeOffA11yDesc"));
	tagattRadioRequestTimeOff.setActionCommand(actionCommand[1]);
	// The group makes on and off mutually exclusive. Neither radio is selected until
	// setRequestTime runs.
	ButtonGroup radgroupRequestTime = new ButtonGroup();
	radgroupRequestTime.add(tagattRadioRequestTimeOn);
	radgroupRequestTime.add(tagattRadioRequestTimeOff);
	// Both radios call applyRequestTimeChange, because one toggle fires a deselect on one radio
	// and a select on the other. The second call finds the model already equal and writes nothing.
	if (writeThroughProperties) {
	    tagattRadioRequestTimeOn.addItemListener(
		new java.awt.event.ItemListener() {
		    public void itemStateChanged(java.awt.event.ItemEvent evt) {
			applyRequestTimeChange();
		    }
		}
	    );

	    tagattRadioRequestTimeOff.addItemListener(
		new java.awt.event.ItemListener() {
		    public void itemStateChanged(java.awt.event.ItemEvent evt) {
			applyRequestTimeChange();
		    }
		}
	    );
	}
	i++; addGridBagComponent(content, tagattCheckBoxRequired, 0, i, 1, 1, 0, 0,
		GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0);

	i++; addGridBagComponent(content, tagattRadioRequestTimeOn, 
		0, i, 2, 1, 0, 0,
		GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0);

	i++; addGridBagComponent(content, tagattRadioRequestTimeOff, 
		0, i, 2, 1, 0, 0,
		GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0);

	// content is added to the North slot here and added again at the end of this method.
	add(content, "North");

	//CODE GENERATION OPTIONS
	attcodegenLabel = new JLabel();
	attcodegenLabel.setText(
	    resBundle.getString("TLD_TagAttPanel.Codegen_Options"));
	attcodegenLabel.getAccessibleContext().setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.Codegen_OptionsA11yDesc"));
	// The top inset of 20 pixels separates the code-generation section from the rows above it.
	i++; addGridBagComponent(content, attcodegenLabel, 0, i, 1, 1, 0, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(20,0,0,0), 0, 0);

	attcodegenLabelDefaultVal = new JLabel();
	attcodegenLabelDefaultVal.setText(
	    resBundle.getString("TLD_TagAttPanel.default_value"));
	attcodegenLabelDefaultVal.setDisplayedMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.default_value_Mnemonic").charAt(0));
	attcodegenLabelDefaultVal.getAccessibleContext().
		setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.default_valueA11yDesc"));
	attcodegenTextFieldDefaultVal = new JTextField();
	attcodegenLabelDefaultVal.setLabelFor(
	    attcodegenTextFieldDefaultVal);
	attcodegenTextFieldDefaultVal.getAccessibleContext().
		setAccessibleName(resBundle.getString(
		    "ACS_TLD_TagAttPanel.default_valueTextFieldA11yName"
		));
	attcodegenTextFieldDefaultVal.setToolTipText(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.default_valueTextFieldA11yDesc"));
	if (writeThroughProperties)
	    attcodegenTextFieldDefaultVal.addFocusListener(
		new java.awt.event.FocusAdapter() {
		    public void focusLost(java.awt.event.FocusEvent evt) {
			applyDefaultValueChange();
		    }
		}
	    );
	// The left inset of 20 pixels indents the code-generation rows under their heading.
	i++; addGridBagComponent(content, attcodegenLabelDefaultVal, 0, i, 1, 1, 0, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);
	addGridBagComponent(content, attcodegenTextFieldDefaultVal, 1, i, GridBagConstraints.REMAINDER, 1, 1, 0,
	    GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0);

	JLabel attcodegenLabelJavaVariableName = new JLabel();
	attcodegenLabelJavaVariableName.setText(
	    resBundle.getString("TLD_TagAttPanel.java_variable"));
	attcodegenLabelJavaVariableName.getAccessibleContext().
		setAccessibleDescription(resBundle.getString(
		    "ACS_TLD_TagAttPanel.java_variableA11yDesc"));

	attcodegenLabelJavaVariable = new JLabel();
	attcodegenLabelJavaVariable.setText(
	    resBundle.getString("TLD_TagAttPanel.java_variable_name"));
	attcodegenLabelJavaVariable.setDisplayedMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.java_variable_name_Mnemonic").charAt(0));
	attcodegenLabelJavaVariable.getAccessibleContext().
		setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.java_variable_nameA11yDesc"));
	attcodegenTextFieldJavaVariable = new JTextField();
	attcodegenLabelJavaVariable.setLabelFor(
	    attcodegenTextFieldJavaVariable);
	attcodegenTextFieldJavaVariable.getAccessibleContext().
		setAccessibleName(resBundle.getString(
		    "ACS_TLD_TagAttPanel.java_variable_nameTextFieldA11yName"
		));
	attcodegenTextFieldJavaVariable.setToolTipText(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.java_variable_nameTextFieldA11yDesc"));
	if (writeThroughProperties)
	    attcodegenTextFieldJavaVariable.addFocusListener(
		new java.awt.event.FocusAdapter() {
		    public void focusLost(java.awt.event.FocusEvent evt) {
			applyJavaVariableChange();
		    }
		}
	    );


	// The Java variable heading spans two columns; the name and type rows below it are indented a
	// further 60 pixels and anchored east.
	i++; addGridBagComponent(content, attcodegenLabelJavaVariableName, 0, i, 2, 1, 0, 0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);

	i++; addGridBagComponent(content, attcodegenLabelJavaVariable, 0, i, 1, 1, 0, 0,
                GridBagConstraints.EAST,
		GridBagConstraints.NONE, new Insets(0,60,0,0), 0, 0);
	addGridBagComponent(content, attcodegenTextFieldJavaVariable, 1, i, GridBagConstraints.REMAINDER, 1, 1, 0,
	    GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0);

	tagattLabelType = new JLabel();
	tagattLabelType.setText(
	    resBundle.getString("TLD_TagAttPanel.java_variable_type"));
	tagattLabelType.setDisplayedMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.java_variable_type_Mnemonic").charAt(0));
	tagattLabelType.getAccessibleContext().setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.java_variable_typeA11yDesc"));
	tagattComboBoxType = new JComboBox(attType);
	tagattLabelType.setLabelFor(tagattComboBoxType);
	tagattComboBoxType.getAccessibleContext().setAccessibleName(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.java_variable_typeComboBoxA11yName"
	    ));
	tagattComboBoxType.setToolTipText(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.java_variable_typeComboBoxA11yDesc"));
	// Editable, so any type name can be typed in. getType reads the editor text rather than the
	// selected entry.
	tagattComboBoxType.setEditable(true);
	if (writeThroughProperties)
	    tagattComboBoxType.addItemListener(
		new java.awt.event.ItemListener() {
		    public void itemStateChanged(java.awt.event.ItemEvent evt) {
			// Only SELECTED events apply, so the deselect event for the previous entry never
			// writes the old value.
			if (evt.getStateChange() ==
				java.awt.event.ItemEvent.SELECTED)
			    applyTypeChange();
		    }
		}
	    );
	i++; addGridBagComponent(content, tagattLabelType, 0, i, 1, 1, 0, 0,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(0,60,0,0), 0, 0);
	addGridBagComponent(content, tagattComboBoxType, 1, i, GridBagConstraints.REMAINDER, 1, 1, 0,
	    GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0);

	// Titled sub-panel that spans two columns of content and groups the reference choices.
	JPanel omni = new JPanel();
	omni.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
					resBundle.getString(
					    "TLD_TagAttPanel.Attribute_Value")));
	omni.setLayout(new GridBagLayout());

	i++; addGridBagComponent(content, omni, 0, i, 2, 1, 0, 0,
                GridBagConstraints.WEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(0,20,0,0), 0, 0);

	// omni restarts at row 0. Radios go in column 0, labels in column 1 and fields in column 2, so
	// each dependent field sits indented under its radio.
	i = 0;
	tagattRadioIsReferenceId = new JRadioButton();
	tagattRadioIsReferenceId.setText(
	    resBundle.getString("TLD_TagAttPanel.Reference_Id"));
	tagattRadioIsReferenceId.setMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.Reference_Id_Mnemonic").charAt(0));
	tagattRadioIsReferenceId.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.Reference_IdA11yDesc"));
	// The reference radio listeners are installed whatever writeThroughProperties is, because
	// enabling of the dependent fields must follow the selection; only the model write is gated.
	tagattRadioIsReferenceId.addItemListener(
	    new java.awt.event.ItemListener() {
		public void itemStateChanged(java.awt.event.ItemEvent evt) {
		    setReferencesEnabling();
		    if (writeThroughProperties)
			applyReferenceIDChange();
		}
	    }
	);
	addGridBagComponent(omni, tagattRadioIsReferenceId, 0, i, 1, 1, 0, 0,
		GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);
	tagattRadioIsReferenceId.setActionCommand(actionCommand[5]);

	attcodegenLabelScopeID = new JLabel();
	attcodegenLabelScopeID.setText(
	    resBundle.getString("TLD_TagAttPanel.Scope"));
	attcodegenLabelScopeID.setDisplayedMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.Scope_Mnemonic").charAt(0));
	attcodegenLabelScopeID.getAccessibleContext().setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.ScopeA11yDesc"));
	i++; addGridBagComponent(omni, attcodegenLabelScopeID, 1, i, 1, 1, 0, 0,
                GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);

	attcodegenComboBoxScopeID = new JComboBox(attScope);
	attcodegenLabelScopeID.setLabelFor(attcodegenComboBoxScopeID);
	attcodegenComboBoxScopeID.getAccessibleContext().setAccessibleName(
	    resBundle.getString("ACS_TLD_TagAttPanel.ScopeComboBoxA11yName"));
	attcodegenComboBoxScopeID.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.ScopeComboBoxA11yDesc"));
	// Not editable, so only the four scope strings can be chosen. setSelectedItem with any other
	// string leaves the selection unchanged.
	attcodegenComboBoxScopeID.setEditable(false);
	// Under write-through, both focus loss and item selection apply the scope; the reference-scope
	// combo below is wired the same way.
	if (writeThroughProperties) {
	    attcodegenComboBoxScopeID.addFocusListener(
		new java.awt.event.FocusAdapter() {
		    public void focusLost(java.awt.event.FocusEvent evt) {
			applyReferenceScopeChange(
			    (String)attcodegenComboBoxScopeID.getSelectedItem());
		    }
		}
	    );
	    attcodegenComboBoxScopeID.addItemListener(
		new java.awt.event.ItemListener() {
		    public void itemStateChanged(java.awt.event.ItemEvent evt) {
			if (evt.getStateChange() ==
				java.awt.event.ItemEvent.SELECTED)
			    applyReferenceScopeChange((String)
				attcodegenComboBoxScopeID.getSelectedItem());
		    }
		}
	    );
	}
	addGridBagComponent(omni, attcodegenComboBoxScopeID, 2, i, GridBagConstraints.REMAINDER, 1, 1, 0,
                GridBagConstraints.WEST,
		GridBagConstraints.HORIZONTAL,
                new Insets(0,0,0,0), 0, 0);

	tagattRadioReferencesTag = new JRadioButton();
	tagattRadioReferencesTag.setText(
	    resBundle.getString("TLD_TagAttPanel.References_tag"));
	tagattRadioReferencesTag.setMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.References_tag_Mnemonic").charAt(0));
	tagattRadioReferencesTag.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.References_tagA11yDesc"));
	tagattRadioReferencesTag.setActionCommand(actionCommand[3]);
        tagattRadioReferencesTag.setSelected(false);
	tagattRadioReferencesTag.addItemListener(
	    new java.awt.event.ItemListener() {
		public void itemStateChanged(java.awt.event.ItemEvent evt) {
		    setReferencesEnabling();
		    if (writeThroughProperties)
			applyReferencesTagChange();
		}
	    }
	);
	i++; addGridBagComponent(omni, tagattRadioReferencesTag, 0, i, 1, 1, 0, 0,
		GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);

	attcodegenLabelType = new JLabel();
	attcodegenLabelType.setText(
	    resBundle.getString("TLD_TagAttPanel.of_type"));
	attcodegenLabelType.setDisplayedMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.of_type_Mnemonic").charAt(0));
	attcodegenLabelType.getAccessibleContext().setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.of_typeA11yDesc"));

	// Filled from tagClassName when the constructor received an attribute with a tag; otherwise it
	// stays empty until load fills it.
	attcodegenComboBoxType = new JComboBox(tagClassName != null &&
	    tagClassName.size() > 0 ? tagClassName.toArray() : new String[0]);
	attcodegenLabelType.setLabelFor(attcodegenComboBoxType);
	attcodegenComboBoxType.getAccessibleContext().setAccessibleName(
	    resBundle.getString("ACS_TLD_TagAttPanel.of_typeComboBoxA11yName"));
	attcodegenComboBoxType.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.of_typeComboBoxA11yDesc"));
	attcodegenComboBoxType.setEditable(true);
        // A combo built from a non-empty array selects its first entry; index -1 clears that, so
        // no referenced type looks chosen until the model sets one.
        attcodegenComboBoxType.setSelectedIndex(-1);
	// Reuses typecl if it already exists, so load can later remove this exact listener.
	typeChangeListener cl;
	if (typecl!=null)
	    cl = typecl;
	 else {
	     typecl = new typeChangeListener();
	     cl = typecl;
	}
	attcodegenComboBoxType.addItemListener(cl);
	i++; addGridBagComponent(omni, attcodegenLabelType, 1, i, 1, 1, 0, 0,
                GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);
	addGridBagComponent(omni, attcodegenComboBoxType, 2, i, GridBagConstraints.REMAINDER, 1, 1, 0,
                GridBagConstraints.CENTER,
		GridBagConstraints.HORIZONTAL,
		new Insets(0,0,0,0), 0, 0);

	attcodegenLabelVar = new JLabel();
	attcodegenLabelVar.setText(
	    resBundle.getString("TLD_TagAttPanel.as_variable"));
	attcodegenLabelVar.setDisplayedMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.as_variable_Mnemonic").charAt(0));
	attcodegenLabelVar.getAccessibleContext().setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.as_variableA11yDesc"));
	attcodegenTextFieldVar = new JTextField();
	attcodegenLabelVar.setLabelFor(attcodegenTextFieldVar);
	attcodegenTextFieldVar.getAccessibleContext().setAccessibleName(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.as_variableTextFieldA11yName"
	    ));
	attcodegenTextFieldVar.setToolTipText(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.as_variableTextFieldA11yDesc"));
	if (writeThroughProperties)
	    attcodegenTextFieldVar.addFocusListener(
		new java.awt.event.FocusAdapter() {
		    public void focusLost(java.awt.event.FocusEvent evt) {
			applyVarChange();
		    }
		}
	    );
	i++; addGridBagComponent(omni, attcodegenLabelVar, 1, i, 1, 1, 0, 0,
                GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);
	addGridBagComponent(omni, attcodegenTextFieldVar, 2, i, GridBagConstraints.REMAINDER, 1, 1, 0,
                GridBagConstraints.CENTER,
		GridBagConstraints.HORIZONTAL,
		new Insets(0,0,0,0), 0, 0);

	attcodegenLabelScopeRef = new JLabel();
	attcodegenLabelScopeRef.setText(
	    resBundle.getString("TLD_TagAttPanel.RefersScope"));
	attcodegenLabelScopeRef.setDisplayedMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.RefersScope_Mnemonic").charAt(0));
	attcodegenLabelScopeRef.getAccessibleContext().
	    setAccessibleDescription(
	    resBundle.getString("ACS_TLD_TagAttPanel.RefersScopeA11yDesc")
	    );
	i++; addGridBagComponent(omni, attcodegenLabelScopeRef, 1, i, 1, 1, 0, 0,
                GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0);

	attcodegenComboBoxScopeRef = new JComboBox(attScope);
	attcodegenLabelScopeRef.setLabelFor(attcodegenComboBoxScopeRef);
	attcodegenComboBoxScopeRef.getAccessibleContext().setAccessibleName(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.RefersScopeComboBoxA11yName"
	    ));
	attcodegenComboBoxScopeRef.setToolTipText(
	    resBundle.getString(
		"ACS_TLD_TagAttPanel.RefersScopeComboBoxA11yDesc"));
	attcodegenComboBoxScopeRef.setEditable(false);
	if (writeThroughProperties) {
	    attcodegenComboBoxScopeRef.addFocusListener(
		new java.awt.event.FocusAdapter() {
		    public void focusLost(java.awt.event.FocusEvent evt) {
			applyReferenceScopeChange((String)
				attcodegenComboBoxScopeRef.getSelectedItem());
		    }
		}
	    );
	    attcodegenComboBoxScopeRef.addItemListener(
		new java.awt.event.ItemListener() {
		    public void itemStateChanged(java.awt.event.ItemEvent evt) {
			if (evt.getStateChange() ==
				java.awt.event.ItemEvent.SELECTED)
			    applyReferenceScopeChange((String)
				attcodegenComboBoxScopeRef.getSelectedItem());
		    }
		}
	    );
	}
	addGridBagComponent(omni, attcodegenComboBoxScopeRef, 2, i, GridBagConstraints.REMAINDER, 1, 1, 0,
                GridBagConstraints.WEST,
		GridBagConstraints.HORIZONTAL,
		new Insets(0,0,0,0), 0, 0);

	// Each dependent row in omni uses the 20-pixel left inset on its label; the radios use it as
	// well.
	tagattRadioReferencesNone = new JRadioButton();
	tagattRadioReferencesNone.setText(
	    resBundle.getString("TLD_TagAttPanel.References_none"));
	tagattRadioReferencesNone.setMnemonic(
	    resBundle.getString(
		"TLD_TagAttPanel.References_none_Mnemonic").charAt(0));
	tagattRadioReferencesNone.setToolTipText(
	    resBundle.getString("ACS_TLD_TagAttPanel.References_noneA11yDesc"));
	tagattRadioReferencesNone.setActionCommand(actionCommand[3]);
        // None is the starting choice, so setReferencesEnabling further down disables both
        // dependent groups until a model says otherwise.
        tagattRadioReferencesNone.setSelected(true);
	tagattRadioReferencesNone.addItemListener(
	    new java.awt.event.ItemListener() {
		public void itemStateChanged(java.awt.event.ItemEvent evt) {
		    setReferencesEnabling();
		    if (writeThroughProperties)
			applyReferencesTagChange();
		}
	    }
	);
	i++; addGridBagComponent(omni, tagattRadioReferencesNone, 0, i, 1, 1, 0, 0,
	    GridBagConstraints.WEST, GridBagConstraints.NONE,
		    new Insets(0,20,0,0), 0, 0);

	// One group for all three radios keeps exactly one selected once any of them has been
	// selected.
	ButtonGroup radgroupAttValue = new ButtonGroup();
	radgroupAttValue.add(tagattRadioIsReferenceId);
	radgroupAttValue.add(tagattRadioReferencesTag);
	radgroupAttValue.add(tagattRadioReferencesNone);
	// Runs once after the initial selection, because none of the radio listeners has fired yet.
	setReferencesEnabling();

	// Adding content again to this same container moves it from the North slot into CENTER, where
	// it ends up.
	add(content, BorderLayout.CENTER);
    }

    /**
     * Fills the references variable only when its field is blank after trimming, using
     * TagInfoData.suggestVariableName on the trimmed selected type with suffix "_ref"; a variable
     * already typed is never replaced. The selected item must be non-null because it is cast and
     * trimmed; typeChangeListener calls this only on SELECTED events.
     */
    public void suggestReferencesVariableIfNeeded() {
	String v = attcodegenTextFieldVar.getText().trim();
	if (v!=null && !v.equals(""))
	    ;
	else {
	    String t = ((String)attcodegenComboBoxType.getSelectedItem()).trim();
	    if (t!=null && !t.equals("")) {
		attcodegenTextFieldVar.setText(TagInfoData.suggestVariableName(
		    t, "_ref"));
		if (writeThroughProperties)
		    applyVarChange();
	    }
	}
    }

    /**
     * Width is always PREF_WIDTH. For example, if content prefers 320 pixels of height, this
     * returns 490 by 320.
     */
    public Dimension getPreferredSize() {
	return new Dimension(PREF_WIDTH, (int)content.getPreferredSize().getHeight());
    }
    /**
     * Overrides Component's name, so the panel's name is the attribute-name field text. That text
     * is an empty string rather than null when the field is blank, which apply relies on.
     */
    public String getName() {
	return tagattTextFieldName.getText();
    }
    public void setName(String n) {
	tagattTextFieldName.setText(n);
    }

    /**
     * Reads the editor item, so text typed into the combo is returned even if it was never
     * committed as the selection.
     */
    public String getType() {
	return (String)tagattComboBoxType.getEditor().getItem();
    }
    /**
     * Searches the model for t. A missing name is appended and then selected; for example,
     * "java.util.Date" becomes an 18th entry. null selects entry 0, "String".
     */
    public void setType(String t) {
	boolean foundIt;
	if (t != null) {
	    ListModel m = tagattComboBoxType.getModel();
	    int size = m.getSize();
	    foundIt = false;
	    for (int i = 0; i < size; i++) {
		if (t.equals(m.getElementAt(i))) {
		    foundIt = true;
		    break;
		}
	    }
	    if (!foundIt)
		tagattComboBoxType.addItem(t);
	    tagattComboBoxType.setSelectedItem(t);
	} else
	    tagattComboBoxType.setSelectedIndex(0);
    }

    public boolean getRequired() {
	return tagattCheckBoxRequired.isSelected();
    }
    public void setRequired(boolean r) {
	tagattCheckBoxRequired.setSelected(r);
    }

    public boolean getRequestTime() {
	return tagattRadioRequestTimeOn.isSelected();
    }
    public void setRequestTime(boolean r) {
	tagattRadioRequestTimeOn.setSelected(r);
	tagattRadioRequestTimeOff.setSelected(!r);
    }

    public boolean getReferencesTag() {
	return tagattRadioReferencesTag.isSelected();
    }
    /**
     * true forces the reference-ID choice off. false keeps the current ID choice: with ID selected
     * the ID stays selected, and with references-tag selected the state falls to None.
     */
    public void setReferencesTag(boolean r) {
	boolean isReferenceID = r ? false : getIsReferenceID();
	setReferences(isReferenceID, r);
    }

    /**
     * Editor text, as with getType, so an uncommitted typed class name is included.
     */
    public String getReferencesTagType() {
	return (String)attcodegenComboBoxType.getEditor().getItem();
    }
    /**
     * null clears the selection. Selecting a value fires typecl, which may suggest a variable name
     * or, under write-through, write the type to the model.
     */
    public void setReferencesTagType(String t) {
	boolean foundIt;
	if (t != null) {
	    ListModel m = attcodegenComboBoxType.getModel();
	    int size = m.getSize();
	    foundIt = false;
	    for (int i = 0; i < size; i++) {
		if (t.equals(m.getElementAt(i))) {
		    foundIt = true;
		    break;
		}
	    }
	    if (!foundIt)
		attcodegenComboBoxType.addItem(t);
	    attcodegenComboBoxType.setSelectedItem(t);
	} else
	    attcodegenComboBoxType.setSelectedIndex(-1);
    }

    public String getReferencesTagVariable() {
	return attcodegenTextFieldVar.getText();
    }
    public void setReferencesTagVariable(String t) {
	// null is shown as an empty field, so getReferencesTagVariable never returns null.
	if (t==null) t = "";
	attcodegenTextFieldVar.setText(t);
    }

    public boolean getIsReferenceID() {
	return tagattRadioIsReferenceId.isSelected();
    }
    public void setIsReferenceID(boolean v) {
	// Mirror of setReferencesTag: true clears references-tag, and false keeps it.
	boolean isReferencesTag = v ? false : getReferencesTag();
	setReferences(v, isReferencesTag);
    }
    
    /**
     * The three radios share one ButtonGroup, so setSelected(false) on the selected radio does not
     * clear it; the state changes through whichever radio is set true. With (true, true), the
     * references-tag call runs second and wins. Enabling is refreshed afterwards.
     */
    public void setReferences(boolean isReferenceID, boolean isReferencesTag) {
	tagattRadioIsReferenceId.setSelected(isReferenceID);
	tagattRadioReferencesTag.setSelected(isReferencesTag);
	tagattRadioReferencesNone.setSelected(!(isReferenceID || isReferencesTag));
	setReferencesEnabling();
    }

    /**
     * Reference ID enables only the scope combo next to it. References-tag enables the type,
     * variable and reference-scope rows. None disables all of them.
     */
    public void setReferencesEnabling() {
	boolean isReferenceID = getIsReferenceID();
	boolean isReferencesTag = getReferencesTag();
	attcodegenComboBoxScopeID.setEnabled(isReferenceID);
	attcodegenLabelScopeID.setEnabled(isReferenceID);
	attcodegenLabelType.setEnabled(isReferencesTag);
	attcodegenLabelVar.setEnabled(isReferencesTag);
	attcodegenComboBoxType.setEnabled(isReferencesTag);
	attcodegenTextFieldVar.setEnabled(isReferencesTag);
	attcodegenLabelScopeRef.setEnabled(isReferencesTag);
	attcodegenComboBoxScopeRef.setEnabled(isReferencesTag);
    }

    /**
     * Reads the reference-scope combo when references-tag is selected, and the ID scope combo
     * otherwise. This includes the None case, whose value apply still writes to the model.
     */
    public String getReferenceScopeString() {
	String s = null;
	if (getReferencesTag())
	    s = (String)attcodegenComboBoxScopeRef.getSelectedItem();
	else 
	    s = (String)attcodegenComboBoxScopeID.getSelectedItem();
	return s;
    }
    /**
     * Set while both combos are being updated, so a call that re-enters through a combo listener,
     * the model and its property event is ignored.
     */
    private boolean settingReferenceScopeString = false;
    public void setReferenceScopeString(String s) {
	if (settingReferenceScopeString) ;
	else {
	    settingReferenceScopeString = true;
	    // Both combos receive the same value, so switching between reference ID and references-tag
	    // keeps the scope. null clears both selections, and a string outside attScope leaves them
	    // unchanged.
	    attcodegenComboBoxScopeRef.setSelectedItem(s);
	    attcodegenComboBoxScopeID.setSelectedItem(s);
	    settingReferenceScopeString = false;
	}
    }

    public String getDefaultValue() {
	return attcodegenTextFieldDefaultVal.getText();
    }
    public void setDefaultValue(String t) {
	attcodegenTextFieldDefaultVal.setText(t);
    }
    public String getJavaVariableName() {
	return attcodegenTextFieldJavaVariable.getText();
    }
    public void setJavaVariableName(String t) {
	attcodegenTextFieldJavaVariable.setText(t);
    }


    /**
     * Compares against the attribute currently loaded into the panel.
     */
    public Vector getUnappliedChangeList() {
	return getUnappliedChangeList(theTagAttribute);
    }
    /**
     * Returns null when t is null or nothing differs. Otherwise it returns one localized message
     * per differing property, each formatted with the model value first and the panel value
     * second, in a fixed order from name to references variable. Boolean values become text
     * through +"". The vector is created on the first difference by addUnappliedChange.
     */
    public Vector getUnappliedChangeList(TagAttributeInfoData t) {
	if (t == null)
	    return null;
	Vector vv = null;
	String v = getName();
	if (!unappliedChangeCompare(v, t.getName()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttName",
		t.getName(), v));
	boolean b = getRequired();
	if (!booleanEquals(b, t.getRequired()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttRequired",
		t.getRequired()+"", b+""));
	b = getRequestTime();
	if (!booleanEquals(b, t.getRequestTime()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttRequestTime",
		t.getRequestTime()+"", b+""));
	v = getDefaultValue();
	if (!unappliedChangeCompare(v, t.getDefaultValue()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttDefaultValue",
		t.getDefaultValue(), v));
	v = getJavaVariableName();
	if (!unappliedChangeCompare(v, t.getJavaVariableName()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttJavaVariableName",
		t.getJavaVariableName(), v));
	v = getType();
	if (!unappliedChangeCompare(v, t.getTypeName()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttType",
		t.getTypeName(), v));
	b = getIsReferenceID();
	if (!booleanEquals(b, t.getIsReferenceID()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttIsReferenceID",
		t.getIsReferenceID()+"", b+""));
	v = getReferenceScopeString();
	if (!unappliedChangeCompare(v, t.getReferenceScopeString()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttReferenceScope",
		t.getReferenceScopeString(), v));
	b = getReferencesTag();
	if (!booleanEquals(b, t.getReferencesTag()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttReferencesTag",
		t.getReferencesTag()+"", b+""));
	v = getReferencesTagType();
	if (!unappliedChangeCompare(v, t.getReferencesTagType()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttReferencesTagType",
		t.getReferencesTagType(), v));
	v = getReferencesTagVariable();
	if (!unappliedChangeCompare(v, t.getReferencesTagVariable()))
	    vv = addUnappliedChange(vv, IDEHelper.getString(
		"TLD_Customizer.UnappliedChange_TagAttReferencesTagVariable",
		t.getReferencesTagVariable(), v));
	return vv;
    }


    /**
     * Runs the four checks in order and collects their messages in vv; null means no problems, and
     * the method returns true. Otherwise it shows them in one dialog and returns false. For
     * example, a blank name plus an invalid Java variable gives two messages, so the plural title
     * and preamble are used, with the unnamed text in place of the name.
     */
    public boolean validateProperties() {
	Vector vv = null;

	String name = getName();
	vv = validateTagAttName(vv, name);
	vv = validateTagAttVarName(vv, getJavaVariableName());
	String type = getType();
	vv = validateTagAttVarType(vv, type);
	boolean r = getReferencesTag();
	vv = validateTagAttRefersToTag(vv, r, getReferencesTagType(), getReferencesTagVariable());

	if (vv == null)
	    return true;
	String title = IDEHelper.getString(vv.size() > 1 ?
	    "TLDValidation_TagAttValidationTitle_plural" :
	    "TLDValidation_TagAttValidationTitle");
	if (name == null || name.length() == 0)
	    name = IDEHelper.getString("TLDValidation_Unnamed");
	String message = IDEHelper.getString(vv.size() > 1 ?
	    "TLDValidation_TagAttValidationPreamble_plural" :
	    "TLDValidation_TagAttValidationPreamble", name);
	String postamble = IDEHelper.getString(
		"TLDValidation_TagAttValidationPostamble");
	IDEHelper.showMultilineMessage(vv, message, title, postamble);

	return false;
    }

    /**
     * A blank name returns at once with only the blank message. Otherwise the name gets the
     * start-character check, the Java identifier check and a uniqueness check. Uniqueness runs
     * over the other attributes of the same tag, skips this one through equals, and adds at most
     * one message. It reads theTagAttribute, so an attribute must be loaded.
     */
    public Vector validateTagAttName(Vector vv, String name) {
	if (name == null || name.length() == 0)
            return addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
		    "TLDValidation_AttName_Blank"));

	if (IDEHelper.startsWithInvalidChar(name))
	    vv = addValidationMessage(vv, IDEHelper.getString(
		"TLDValidation_AttName_startWithDigit", name));
        String s = IDEHelper.validateJavaIdentifier(name);
        if (s != null)
	    vv = addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
		    "TLDValidation_AttName", s));
	Vector tagAttributes = theTagAttribute.getTag().getAttributesVector();
	if (tagAttributes != null) {
	    Enumeration e = tagAttributes.elements();
	    TagAttributeInfoData otherAttribute;
	    while (e.hasMoreElements()) {
		otherAttribute = (TagAttributeInfoData)e.nextElement();
		if (otherAttribute.equals(theTagAttribute))
		    continue;
		if (name.equals(otherAttribute.getName())) {
		    vv = addValidationMessage(vv, IDEHelper.getString(
			"TLDValidation_AttName.unique"));
		    break;
		}
	    }
	}

	return vv;
    }


    /**
     * A blank Java variable name is accepted without a message.
     */
    public Vector validateTagAttVarName(Vector vv, String name) {
	if (name == null || name.length() == 0)
            return vv;

	if (IDEHelper.startsWithInvalidChar(name))
	    vv = addValidationMessage(vv, IDEHelper.getString(
		"TLDValidation_AttVarName_startWithDigit", name));
        String s = IDEHelper.validateJavaIdentifier(name);
        if (s != null)
	    vv = addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
		    "TLDValidation_AttVarName", s));
	return vv;
    }

    /**
     * The type is checked with validateJavaPackageName, as a dotted name, rather than as a single
     * identifier.
     */
    public Vector validateTagAttVarType(Vector vv, String name) {
	if (name == null || name.length() == 0)
            return vv;

	if (IDEHelper.startsWithInvalidChar(name))
	    vv = addValidationMessage(vv, IDEHelper.getString(
		"TLDValidation_AttVarType_startWithDigit", name));
        String s = IDEHelper.validateJavaPackageName(name);
        if (s != null)
	    vv = addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
		    "TLDValidation_AttVarType", s));
	return vv;
    }


    /**
     * r only gates the blank checks. A non-blank type or variable is still checked when
     * references-tag is off; for example, a leftover "1abc" in the variable field with None
     * selected is still reported.
     */
    public Vector validateTagAttRefersToTag(Vector vv, boolean r, String t, String v) {
	if (r) {
	    if (t == null || t.length() == 0)
		vv = addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
			"TLDValidation_RefersToTag_BlankType"));
	    if (v == null || v.length() == 0)
		vv = addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
			"TLDValidation_RefersToTag_BlankVariable"));
	}
	if (t != null && t.length() > 0)
	    vv = validateTagAttReferenceTagType(vv, t);
	if (v != null && v.length() > 0)
	    vv = validateTagAttReferenceTagVar(vv, v);
	return vv;
    }

    public Vector validateTagAttReferenceTagType(Vector vv, String name) {
	if (name == null || name.length() == 0)
            return vv;

	if (IDEHelper.startsWithInvalidChar(name))
	    vv = addValidationMessage(vv, IDEHelper.getString(
		"TLDValidation_AttReferTagType_startWithDigit", name));
        String s = IDEHelper.validateJavaPackageName(name);
        if (s != null)
	    vv = addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
		    "TLDValidation_AttReferTagType", s));
	return vv;
    }


    public Vector validateTagAttReferenceTagVar(Vector vv, String name) {
	if (name == null || name.length() == 0)
            return vv;

	if (IDEHelper.startsWithInvalidChar(name))
	    vv = addValidationMessage(vv, IDEHelper.getString(
		"TLDValidation_AttReferTagVar_startWithDigit", name));
        String s = IDEHelper.validateJavaIdentifier(name);
        if (s != null)
	    vv = addValidationMessage(vv, IDEHelper.getValidationMessageI18N(
		    "TLDValidation_AttReferTagVar", s));
	return vv;
    }


    public void apply() {
	apply(theTagAttribute);
    }

    /**
     * Returns on null. Only values that differ from t are written, so unchanged properties cause
     * no setter calls. The name and type strings are compared directly; the other strings are
     * skipped when null. The reference ID flag is written before the scope, and the scope before
     * the references-tag flag.
     */
    public void apply(TagAttributeInfoData t) {
	if (t == null) return;
	String s = getName();
	if (!s.equals(t.getName())) {
	    t.setName(s);
	}
	s = getType();
	if (!s.equals(t.getTypeName())) {
	    t.setTypeName(s);
	}
	boolean b = getRequired();
	if (!booleanEquals(b, t.getRequired())) {
	    t.setRequired(b);
	}
	b = getRequestTime();
	if (!booleanEquals(b, t.getRequestTime())) {
	    t.setRequestTime(b);
	}
	b = getIsReferenceID();
	if (!booleanEquals(b, t.getIsReferenceID())) {
	    t.setIsReferenceID(b);
	}
	s = getReferenceScopeString();
	if (s != null && !s.equals(t.getReferenceScopeString())) {
	    t.setReferenceScopeString(s);
	}
	b = getReferencesTag();
	if (!booleanEquals(b, t.getReferencesTag())) {
	    t.setReferencesTag(b);
	}
	s = getReferencesTagType();
	if (s != null && !s.equals(t.getReferencesTagType())) {
	    t.setReferencesTagType(s);
	}
	s = getReferencesTagVariable();
	if (s != null && !s.equals(t.getReferencesTagVariable())) {
	    t.setReferencesTagVariable(s);
	}
	s = getDefaultValue();
	if (s != null && !s.equals(t.getDefaultValue())) {
	    t.setDefaultValue(s);
	}
	s = getJavaVariableName();
	if (s != null && !s.equals(t.getJavaVariableName())) {
	    t.setJavaVariableName(s);
	}
    }

    /**
     * Expects a non-null t. When t is a different attribute, the listener moves to t, and the
     * class list and the of-type combo are rebuilt. Then every control is copied from t.
     */
    public void load(TagAttributeInfoData t) {
	// Reloading the same attribute skips the rewiring and only refreshes the control values.
	if (theTagAttribute != t) {
	    if (theTagAttribute == null) {
		//listener on the above-named is not installed
		listener = new tagAttPanelChangeListener();
	    } 
	    else {
		theTagAttribute.removePropertyChangeListener(listener);
	    }
	    theTagAttribute = t;
	    theTag = t.getTag();
	    theTagAttribute.addPropertyChangeListener(listener);

	    setTagClassName();
	    // Detached while items are removed and added, so filling the combo triggers no suggestion
	    // or write-through.
	    attcodegenComboBoxType.removeItemListener(typecl);
	    attcodegenComboBoxType.removeAllItems();
	    Enumeration e = tagClassName.elements();
	    while (e.hasMoreElements())
		attcodegenComboBoxType.addItem((String) e.nextElement());
            // Adding to an empty combo selects the first entry, so the selection is cleared again
            // here.
            attcodegenComboBoxType.setSelectedIndex(-1);
	    typeChangeListener cl;
	    if (typecl!=null)
		cl = typecl;
	    else {
		typecl = new typeChangeListener();
		cl = typecl;
	    }
	    attcodegenComboBoxType.addItemListener(cl);

	}
	// The reference type is set before the variable, so the model's variable, which is empty when
	// null, replaces any name that typecl suggested when the type was selected.
	setName(t.getName());
	setType(t.getTypeName());
	setRequired(t.getRequired());
	setRequestTime(t.getRequestTime());
	setReferences(t.getIsReferenceID(), t.getReferencesTag());
	setReferenceScopeString(t.getReferenceScopeString());
	setReferencesTagType(t.getReferencesTagType());
	setReferencesTagVariable(t.getReferencesTagVariable());
	setDefaultValue(t.getDefaultValue());
	setJavaVariableName(t.getJavaVariableName());
    }

    /**
     * Copies the control values into another panel in the same order load uses, without touching
     * either panel's model.
     */
    public void transferValuesTo(TagAttPanel t) {
	if (t == null) return;
	t.setName(getName());
	t.setType(getType());
	t.setRequired(getRequired());
	t.setRequestTime(getRequestTime());
	t.setReferences(getIsReferenceID(), getReferencesTag());
	t.setReferenceScopeString(getReferenceScopeString());
	t.setReferencesTagType(getReferencesTagType());
	t.setReferencesTagVariable(getReferencesTagVariable());
	t.setDefaultValue(getDefaultValue());
	t.setJavaVariableName(getJavaVariableName());
    }


    /**
     * Creates a fresh constraints object for each component. Arguments are gridx, gridy,
     * gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx and ipady.
     */
    private void addGridBagComponent(Container g, Component c, int x, int y, int xs, int ys,
	    double wx, double wy, int anchor, int fill, Insets insets, int ipadx, int ipady) {
	GridBagConstraints gc = new GridBagConstraints();
	gc.gridx = x;
	gc.gridy = y;
	gc.gridwidth = xs;
	gc.gridheight = ys;
	gc.weightx = wx;
	gc.weighty = wy;
	gc.anchor = anchor;
	gc.fill = fill;
	gc.insets = insets;
	gc.ipadx = ipadx;
	gc.ipady = ipady;
	g.add(c, gc);
    }

    /**
     * Shows the panel with no model. The fields start empty, and the apply and change-list methods
     * return early.
     */
    public static void main(String[] args) {
	JFrame f = new JFrame();
	f.setContentPane(new TagAttPanel());
	f.setSize(400,300);
	f.pack();
	f.setVisible(true);
    }

    private void debug(String message) {
	System.err.println(message);
    }

    public boolean booleanEquals(boolean b, boolean c) {
	return b==c;
    }


    /**
     * Write-through for the name field; the field text is never null, so equals can be called on
     * it.
     */
    final void applyNameChange() {
	if (theTagAttribute == null) return;
	String fieldText = getName();
	if (!fieldText.equals(theTagAttribute.getName())) {
	    theTagAttribute.setName(fieldText);
	}
    }

    private void applyTypeChange() {
	if (theTagAttribute == null) return;
	String t = getType();
	if (!t.equals(theTagAttribute.getTypeName()))
	    theTagAttribute.setTypeName(t);
    }

    private void applyRequiredChange() {
	if (theTagAttribute == null) return;
	boolean r = getRequired();
	if (!booleanEquals(r, theTagAttribute.getRequired()))
	    theTagAttribute.setRequired(r);
    }

    /**
     * Set while the request-time value is being written. If the model's AttributeRequestTime event
     * leads through setRequestTime back to the radio listeners, the nested call does nothing.
     */
    boolean alreadySettingRequestTime = false;
    private void applyRequestTimeChange() {
	if (theTagAttribute == null) return;
	boolean rtv = getRequestTime();
	// The flag is set inside try, so finally resets it even if the model setter throws.
	if (!alreadySettingRequestTime)
	    try {
		alreadySettingRequestTime = true;
		if (!booleanEquals(rtv, theTagAttribute.getRequestTime())) {
		    theTagAttribute.setRequestTime(rtv);
		}
	    } 
	    finally {
	        alreadySettingRequestTime = false;
	    }
    }

    final void applyDefaultValueChange() {
	if (theTagAttribute == null) return;
	String s = getDefaultValue();
	if (s == null) return;
	if (!s.equals(theTagAttribute.getDefaultValue()))
	    theTagAttribute.setDefaultValue(s);
    }

    final void applyJavaVariableChange() {
	if (theTagAttribute == null) return;
	String s = getJavaVariableName();
	if (s == null) return;
	if (!s.equals(theTagAttribute.getJavaVariableName()))
	    theTagAttribute.setJavaVariableName(s);
    }

    /**
     * Same reentrancy guard pattern as for request time, applied to the IsReferenceID property.
     */
    boolean alreadySettingReferenceID = false;
    private void applyReferenceIDChange() {
	if (theTagAttribute == null) return;
	boolean r = getIsReferenceID();
	if (!alreadySettingReferenceID)
	    try {
		alreadySettingReferenceID = true;
		if (!booleanEquals(r, theTagAttribute.getIsReferenceID())) {
		    theTagAttribute.setIsReferenceID(r);
		}
	    }
	    finally {
		alreadySettingReferenceID = false;
	    }
    }


    boolean alreadySettingReferencesTag = false;
    /**
     * Also refreshes enabling before writing, so the dependent fields follow the radios even while
     * the model update is in progress.
     */
    private void applyReferencesTagChange() {
	if (theTagAttribute == null) return;
	boolean r = getReferencesTag();
	if (!alreadySettingReferencesTag)
	    try {
		alreadySettingReferencesTag = true;
		setReferencesEnabling();
		if (!booleanEquals(r, theTagAttribute.getReferencesTag())) {
		    theTagAttribute.setReferencesTag(r);
		}
	    }
	    finally {
		alreadySettingReferencesTag = false;
	    }
    }

    /**
     * Called from typeChangeListener on selection; a null editor item is ignored.
     */
    private void applyReferencesTagTypeChange() {
	if (theTagAttribute == null) return;
	String s = getReferencesTagType();
	if (s == null) return;
	if (!s.equals(theTagAttribute.getReferencesTagType())) {
	    theTagAttribute.setReferencesTagType(s);
	}
    }

    /**
     * Guards both scope combos, which share this one apply method.
     */
    private boolean referenceScopeIsChanging = false;
    final void applyReferenceScopeChange(String s) {
	if (theTagAttribute == null) return;
	if (!referenceScopeIsChanging) 
	    try {
		// The flag is set before the null check; the return inside try still runs finally, so the
		// flag is always reset.
		referenceScopeIsChanging = true;
		if (s == null) return;
		if (!s.equals(theTagAttribute.getReferenceScopeString())) {
		    theTagAttribute.setReferenceScopeString(s);
		}
	    }
	    finally {
		referenceScopeIsChanging = false;
	    }
    }

    /**
     * Write-through for the references variable field, whose text is never null.
     */
    final void applyVarChange() {
	if (theTagAttribute == null) return;
	String fieldText = getReferencesTagVariable();
	if (!fieldText.equals(theTagAttribute.getReferencesTagVariable())) {
	    theTagAttribute.setReferencesTagVariable(fieldText);
	}
    }


    /**
     * Builds a fresh vector with one class name per tag in the library, in library order and
     * including this attribute's own tag; duplicates are kept. With theTag null it does nothing
     * and leaves the previous list.
     */
    private void setTagClassName() {
	if (theTag == null) return;
	tagClassName = new Vector();
	Enumeration e = theTag.getTaglib().getTagsVector().elements();
	while (e.hasMoreElements()) {
	    tagClassName.addElement(
		((TagInfoData)e.nextElement()).getTagClassName());
	}
    }


    /**
     * Maps the model's property names to the matching setters and ignores any other name. Boolean
     * properties are unboxed, so those events must carry a non-null Boolean. Setting a control
     * here can fire its own listeners, which the reentrancy flags guard.
     */
    class tagAttPanelChangeListener implements PropertyChangeListener {
	public void propertyChange(PropertyChangeEvent evt) {
	    String propName = "";
	    propName = evt.getPropertyName();
	    if (propName.equals("AttributeName")) {
		setName((String)evt.getNewValue());
	    } else if (propName.equals("AttributeType")) {
		setType((String)evt.getNewValue());
	    } else if (propName.equals("AttributeRequired")) {
		setRequired(((Boolean)evt.getNewValue()).booleanValue());
	    } else if (propName.equals("AttributeRequestTime")) {
		setRequestTime(((Boolean)evt.getNewValue()).booleanValue());
	    } else if (propName.equals("IsReferenceID")) {
		setIsReferenceID(((Boolean)evt.getNewValue()).booleanValue());
	    } else if (propName.equals("ReferencesTag")) {
		setReferencesTag(((Boolean)evt.getNewValue()).booleanValue());
	    } else if (propName.equals("ReferencesTagType")) {
		setReferencesTagType((String)evt.getNewValue());
	    } else if (propName.equals("ReferencesTagVariable")) {
		setReferencesTagVariable((String)evt.getNewValue());
	    } else if (propName.equals("ReferenceScope")) {
		setReferenceScopeString((String)evt.getNewValue());
	    } else if (propName.equals("DefaultValue")) {
		setDefaultValue((String)evt.getNewValue());
	    } else if (propName.equals("JavaVariable")) {
		setJavaVariableName((String)evt.getNewValue());
	    }
	}
    }

    /**
     * Detaches from the current attribute, so model changes stop reaching this panel; load
     * registers the listener again on the next attribute.
     */
    public void removePropertyChangeListener() {
	if (theTagAttribute != null)
	    theTagAttribute.removePropertyChangeListener(listener);
    }


    /**
     * Acts only on SELECTED events. It writes the referenced type under write-through, then
     * suggests a variable name if the variable field is blank.
     */
    class typeChangeListener implements ItemListener {
	public void itemStateChanged(java.awt.event.ItemEvent evt) {
	    if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED){
		if (writeThroughProperties)
		    applyReferencesTagTypeChange();
		suggestReferencesVariableIfNeeded();
	    }			    
	}
    } 


}
