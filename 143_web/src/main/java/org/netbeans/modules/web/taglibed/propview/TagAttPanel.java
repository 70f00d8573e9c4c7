/*
 * Edits one tag attribute from a tag library model through a Swing form, binding its controls to a
 * TagAttributeInfoData in both directions. User edits reach the model through focus-lost and item
 * listeners that call the apply*Change methods, which check the value with IDEHelper where a check
 * exists and call a model setter only when the value differs. Model changes come back as property
 * change events that tagAttPanelChangeListener routes to the panel's setters. Boolean flags stop
 * nested calls while a change loops from a control to the model and back. load rebinds the panel
 * to another attribute and refills the controls, apply copies most fields at once, and
 * removePropertyChangeListener detaches the panel from its attribute.
 */
package org.netbeans.modules.web.taglibed.propview;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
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
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.netbeans.modules.web.taglibed.model.TagAttributeInfoData;
import org.netbeans.modules.web.taglibed.model.TagInfoData;
import org.netbeans.modules.web.taglibed.model.TagLibraryInfoData;
import org.netbeans.modules.web.taglibed.nbcontrol.IDEHelper;
import org.netbeans.modules.web.taglibed.nbcontrol.TLDModule;
import org.openide.util.NbBundle;

/**
 * Fields bound to the model: name, type, required, request time, the reference-id / references-tag
 * / none choice, scope, referenced tag class and variable, default value and Java variable name.
 */
public class TagAttPanel extends JPanel {
  /**
   * The attribute that every apply*Change writes to; while it is null those methods return without
   * doing anything.
   */
  private TagAttributeInfoData theTagAttribute;
  /**
   * The tag that owns the bound attribute; setTagClassName reads the class names of every tag in
   * its library through it.
   */
  private TagInfoData theTag;
  private TagLibraryInfoData theLib = null;
  /**
   * One tag class name per tag in the owning library, in library order and with duplicates kept;
   * it stays null until setTagClassName runs with a non-null tag.
   */
  private Vector tagClassName = null;
  
  /**
   * A single instance is kept so that load can detach it while it refills the referenced-type
   * combo and then attach the same object again.
   */
  private typeChangeListener typecl = null;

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
   * Field initializers run in textual order, so this bundle exists before the actionCommand array
   * below reads its strings.
   */
  ResourceBundle resBundle = NbBundle.getBundle(TLDModule.i18nBundle);

  /**
   * Returns the first character of the localized value after trimming. A value that is empty or
   * all whitespace makes charAt(0) throw StringIndexOutOfBoundsException, and a missing key throws
   * MissingResourceException.
   */
  public char getMnemonic(ResourceBundle resources, String i18nKey) {
    String token = resources.getString(i18nKey).trim();
    return token.charAt(0);
  }

  /**
   * Index 0 is used by the required checkbox, 1 by both request-time radios, 3 by the
   * references-tag and none radios, and 6 by the reference-id radio. obsolete_setEnabled compares
   * against index 3.
   */
  String[] actionCommand =
  {
    resBundle.getString("TLD_TagAttPanel.required"), //required ChkBox
									//ActionCommand
    resBundle.getString("TLD_TagAttPanel.requestTime"), //requestTime RadioBtn Cmd
    resBundle.getString("TLD_TagAttPanel.tagFindParent"), //tagFindParent RadioBtn Cmd
    resBundle.getString("TLD_TagAttPanel.referencesTag"), //referencesTag ChkBox
									//ActionCommand
    resBundle.getString("TLD_TagAttPanel.parentFirst"),
    resBundle.getString("TLD_TagAttPanel.referentFirst"),
    resBundle.getString("TLD_TagAttPanel.referenceId")
  };

  /**
   * The labels for scope codes 0 to 3. Both scope combos are built from this array, so
   * setReferenceScopeString can select the same string in each.
   */
  String[] attScope = {
    TagInfoData.getScopeString(0),
    TagInfoData.getScopeString(1),
    TagInfoData.getScopeString(2),
    TagInfoData.getScopeString(3)
  };

  /**
   * The one listener registered on the bound attribute; it is kept so that load and
   * removePropertyChangeListener can unregister that same object.
   */
  private tagAttPanelChangeListener listener;
  JPanel content;

  /**
   * Starting choices for the editable type combo. A typed type name is also accepted and goes
   * through applyTypeChange.
   */
  String[] attType = {"String",
    "boolean",
    "byte",
    "char",
    "double",
    "float",
    "int",
    "long",
    "short",
    "Boolean",
    "Byte",
    "Character",
    "Double",
    "Float",
    "Integer",
    "Long",
    "Short"
  };

  /**
   * getPreferredSize uses this fixed width whatever the content needs.
   */
  final int PREF_WIDTH = 490;

  /**
   * Used by main. With no attribute, no listener is registered and tagClassName stays null, so the
   * referenced-type combo starts empty.
   */
  private TagAttPanel() {
    this((TagAttributeInfoData) null);
  } // private TagAttPanel()

  /**
   * Registers the listener and collects the class names before initComponents, because
   * initComponents builds the referenced-type combo from tagClassName. The controls are not filled
   * from the attribute here; a later load with the same attribute does that, and it skips the
   * rebinding step.
   */
  public TagAttPanel(TagAttributeInfoData theTagAttribute) {

    this.theTagAttribute = theTagAttribute;

    if (this.theTagAttribute != null) {
      this.theTag = this.theTagAttribute.getTag();

      this.theTagAttribute.addPropertyChangeListener(
                 listener = new tagAttPanelChangeListener());

      this.setTagClassName();
    }

    initComponents();

  } // TagAttPanel(TagAttributeInfoData theTagAttribute)


  /**
   * Builds the form on one GridBag panel whose row is tracked by gridy. The attribute-value box
   * has its own grid tracked by panInnerGridy: radios sit in column 0, labels in column 1 and
   * fields in column 2.
   */
  private void initComponents() {

    setLayout(new BorderLayout());
    setBorder(new EmptyBorder(new Insets(8, 8, 8, 8)));

    content = new JPanel();
    content.setBorder(new EmptyBorder(new Insets(8, 8, 8, 8)));
    content.setLayout(new GridBagLayout());
    int gridy = 0;

    // Name (attribute)
    tagattLabelName = new JLabel(resBundle.getString("TLD_TagAttPanel.Attribute_Name"));
    tagattTextFieldName = new JTextField();
    tagattLabelName.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_Attribute_Name"));
    tagattLabelName.setLabelFor(tagattTextFieldName);

    // The name reaches the model only when the field loses focus, not on each keystroke.
    tagattTextFieldName.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent evt) {
        applyNameChange();
      }
    });

    addGridBagComponent(content,
        tagattLabelName,
        0,
        gridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // A gridwidth of GridBagConstraints.REMAINDER makes the field fill the rest of its row,
    // and weightx 1.0 gives it all the extra width.
    addGridBagComponent(content,
        tagattTextFieldName,
        1,
        gridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // The checkbox uses the same localized string for its text and its action command.
    tagattCheckBoxRequired = new JCheckBox(actionCommand[0]);
    tagattCheckBoxRequired.setActionCommand(actionCommand[0]);

    // Item events fire both on check and on uncheck; applyRequiredChange compares against the
    // model, so it writes only on a real difference.
    tagattCheckBoxRequired.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        applyRequiredChange();
      }
    });

    tagattCheckBoxRequired.setMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_required"));

    tagattRadioRequestTimeOn = new JRadioButton(resBundle.getString("TLD_TagAttPanel.requestTimeOn"));
    tagattRadioRequestTimeOn.setMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_requestTimeOn"));
    tagattRadioRequestTimeOn.setActionCommand(actionCommand[1]);

    tagattRadioRequestTimeOff = new JRadioButton(resBundle.getString("TLD_TagAttPanel.requestTimeOff"));
    tagattRadioRequestTimeOff.setMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_requestTimeOff"));
    tagattRadioRequestTimeOff.setActionCommand(actionCommand[1]);

    // The group makes On and Off exclusive. Until setRequestTime runs, neither is selected, and
    // getRequestTime then reports false.
    ButtonGroup radgroupRequestTime = new ButtonGroup();

    radgroupRequestTime.add(tagattRadioRequestTimeOn);
    radgroupRequestTime.add(tagattRadioRequestTimeOff);

    // One click can fire both radios' listeners, one for the deselection and one for the
    // selection. Each call re-reads the On radio and writes only if the model differs.
    tagattRadioRequestTimeOn.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        applyRequestTimeChange();
      }
    });

    tagattRadioRequestTimeOff.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        applyRequestTimeChange();
      }
    });

    gridy++;

    addGridBagComponent(content,
        tagattCheckBoxRequired,
        0,
        gridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0),
        0,
        0);

    gridy++;

    addGridBagComponent(content,
        tagattRadioRequestTimeOn,
        0,
        gridy,
        2,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0),
        0,
        0);

    gridy++;

    addGridBagComponent(content,
        tagattRadioRequestTimeOff,
        0,
        gridy,
        2,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0),
        0,
        0);


    // The content panel is added again at the end of this method. Adding a component that this
    // container already holds removes it first, so the later CENTER add sets its final place.
    add(content, BorderLayout.NORTH);

    // Codegen Options
    attcodegenLabel = new JLabel(resBundle.getString("TLD_TagAttPanel.Codegen_Options"));
    // The codegen heading starts a new row, and its 20-pixel top inset separates it from the rows
    // above.
    addGridBagComponent(content,
        attcodegenLabel,
        0,
        ++gridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(20, 0, 0, 0),
        0,
        0);

    // Default Value(attribute)
    attcodegenLabelDefaultVal = new JLabel(resBundle.getString("TLD_TagAttPanel.default_value"));
    attcodegenTextFieldDefaultVal = new JTextField();
    attcodegenLabelDefaultVal.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_default_value"));
    attcodegenLabelDefaultVal.setLabelFor(attcodegenTextFieldDefaultVal);

    // The default value is committed on focus loss with no IDEHelper check, unlike the other text
    // fields.
    attcodegenTextFieldDefaultVal.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent evt) {
        applyDefaultValueChange();
      }
    });

    addGridBagComponent(content,
        attcodegenLabelDefaultVal,
        0,
        ++gridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    addGridBagComponent(content,
        attcodegenTextFieldDefaultVal,
        1,
        gridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // This local variable shadows the field of the same name, and this method leaves the field
    // unassigned.
    JLabel attcodegenLabelOrder =
        new JLabel(resBundle.getString("TLD_TagAttPanel.java_variable"));
    addGridBagComponent(content,
        attcodegenLabelOrder,
        0,
        ++gridy,
        2,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    // Java Variable Name(attribute)
    attcodegenLabelJavaVariable = new JLabel(resBundle.getString("TLD_TagAttPanel.java_variable_name"));
    attcodegenTextFieldJavaVariable = new JTextField();
    attcodegenLabelJavaVariable.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_java_variable_name"));
    attcodegenLabelJavaVariable.setLabelFor(attcodegenTextFieldJavaVariable);

    attcodegenTextFieldJavaVariable.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent evt) {
        applyJavaVariableChange();
      }
    });

    // The EAST anchor and the 60-pixel left inset indent the Java variable rows under the heading
    // above.
    addGridBagComponent(content,
        attcodegenLabelJavaVariable,
        0,
        ++gridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.EAST,
        GridBagConstraints.NONE,
        new Insets(0, 60, 0, 0),
        0,
        0);

    addGridBagComponent(content,
        attcodegenTextFieldJavaVariable,
        1,
        gridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // Type
    tagattLabelType = new JLabel(resBundle.getString("TLD_TagAttPanel.java_variable_type"));
    tagattComboBoxType = new JComboBox(attType);
    tagattLabelType.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_java_variable_type"));
    tagattLabelType.setLabelFor(tagattComboBoxType);

    tagattComboBoxType.setEditable(true);

    // Only SELECTED events commit, so replacing the selection writes once rather than once more
    // for the item being deselected.
    tagattComboBoxType.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
	if (evt.getStateChange() == ItemEvent.SELECTED) {
	  applyTypeChange();
	}
      }
    });


    addGridBagComponent(content,
        tagattLabelType,
        0,
        ++gridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.EAST,
        GridBagConstraints.NONE,
        new Insets(0, 60, 0, 0),
        0,
        0);

    addGridBagComponent(content,
        tagattComboBoxType,
        1,
        gridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // Attribute Value
    JPanel attpanVal = new JPanel();
    // A titled box with its own GridBagLayout groups the three reference choices. It spans two
    // columns of the outer grid.
    attpanVal.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
	resBundle.getString("TLD_TagAttPanel.Attribute_Value")));
    attpanVal.setLayout(new GridBagLayout());

    addGridBagComponent(content,
        attpanVal,
        0,
        ++gridy,
        2,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 20, 0, 0),
        0,
        0);

    // Row counter for the inner grid, independent of gridy.
    int panInnerGridy = 0;

    // Is ReferenceID
    tagattRadioIsReferenceId = new JRadioButton(resBundle.getString("TLD_TagAttPanel.Reference_Id"));
    tagattRadioIsReferenceId.setMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_Reference_Id"));

    // This fires on select and on deselect. Only applyReferencesTagChange refreshes the enabled
    // state, and it runs here through the neighbouring radio that the group deselects.
    tagattRadioIsReferenceId.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        applyReferenceIDChange();
      }
    });

    addGridBagComponent(attpanVal,
        tagattRadioIsReferenceId,
        0,
        panInnerGridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    tagattRadioIsReferenceId.setActionCommand(actionCommand[6]);

    // Scope (for Reference/Id)
    attcodegenLabelScopeID = new JLabel(resBundle.getString("TLD_TagAttPanel.Scope"));

    addGridBagComponent(attpanVal,
        attcodegenLabelScopeID,
        1,
        ++panInnerGridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    attcodegenComboBoxScopeID = new JComboBox(attScope);
    attcodegenLabelScopeID.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_Scope1"));
    attcodegenLabelScopeID.setLabelFor(attcodegenComboBoxScopeID);

    attcodegenComboBoxScopeID.setEditable(false);

    // Both the selection path and the focus-lost path below pass the current item.
    // applyReferenceScopeChange compares it with the model, so a focus loss without a change
    // writes nothing.
    attcodegenComboBoxScopeID.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
	if (evt.getStateChange() == ItemEvent.SELECTED) {
	  applyReferenceScopeChange((String) attcodegenComboBoxScopeID.getSelectedItem());
	}
      }
    });

    attcodegenComboBoxScopeID.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent evt) {
	applyReferenceScopeChange((String) attcodegenComboBoxScopeID.getSelectedItem());
      }
    });

    addGridBagComponent(attpanVal,
        attcodegenComboBoxScopeID,
        2,
        panInnerGridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // Reference to Tag
    tagattRadioReferencesTag = new JRadioButton(resBundle.getString("TLD_TagAttPanel.References_tag"));
    tagattRadioReferencesTag.setMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_References_tag"));
    tagattRadioReferencesTag.setActionCommand(actionCommand[3]);
    tagattRadioReferencesTag.setSelected(false);

    tagattRadioReferencesTag.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        applyReferencesTagChange();
      }
    });

    addGridBagComponent(attpanVal,
        tagattRadioReferencesTag,
        0,
        ++panInnerGridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    // Variable Type (associated with referencesTag)
    attcodegenLabelType = new JLabel(resBundle.getString("TLD_TagAttPanel.of_type"));
    // Filled from the class names collected in the constructor, or left empty when there are none.
    // load replaces these items whenever it binds another attribute.
    attcodegenComboBoxType = new JComboBox((tagClassName != null &&
	tagClassName.size() > 0 ?
	tagClassName.toArray() : new String [0]));

    attcodegenLabelType.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_of_type"));
    attcodegenLabelType.setLabelFor(attcodegenComboBoxType);

    attcodegenComboBoxType.setEditable(true);
    // With no selection, getReferencesTagType returns null until the user picks or types a class;
    // apply and applyReferencesTagTypeChange skip null.
    attcodegenComboBoxType.setSelectedIndex(-1);

    // typecl is still null at this point during construction, so a new listener is created and
    // kept for load.
    attcodegenComboBoxType.addItemListener(typecl!=null?typecl:
    (typecl=new typeChangeListener()));

    addGridBagComponent(attpanVal,
        attcodegenLabelType,
        1,
        ++panInnerGridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    addGridBagComponent(attpanVal,
        attcodegenComboBoxType,
        2,
        panInnerGridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // Variable Name
    attcodegenLabelVar = new JLabel(resBundle.getString("TLD_TagAttPanel.as_variable"));
    attcodegenTextFieldVar = new JTextField();
    attcodegenLabelVar.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_as_variable"));
    attcodegenLabelVar.setLabelFor(attcodegenTextFieldVar);

    // The referenced variable name is committed on focus loss and checked by applyVarChange.
    attcodegenTextFieldVar.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent evt) {
        applyVarChange();
      }
    });

    addGridBagComponent(attpanVal,
        attcodegenLabelVar,
        1,
        ++panInnerGridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    addGridBagComponent(attpanVal,
        attcodegenTextFieldVar,
        2,
        panInnerGridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // Scope (associated with referencesTag)
    attcodegenLabelScopeRef = new JLabel(resBundle.getString("TLD_TagAttPanel.Scope"));

    addGridBagComponent(attpanVal,
        attcodegenLabelScopeRef,
        1,
        ++panInnerGridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);

    // A second combo with the same items for the references-tag case. Both combos write the same
    // single scope property of the model.
    attcodegenComboBoxScopeRef = new JComboBox(attScope);
    attcodegenLabelScopeRef.setDisplayedMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_Scope2"));
    attcodegenLabelScopeRef.setLabelFor(attcodegenComboBoxScopeRef);

    attcodegenComboBoxScopeRef.setEditable(false);

    attcodegenComboBoxScopeRef.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
	if (evt.getStateChange() == ItemEvent.SELECTED) {
	  applyReferenceScopeChange((String) attcodegenComboBoxScopeRef.getSelectedItem());
	}
      }
    });

    attcodegenComboBoxScopeRef.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent evt) {
	applyReferenceScopeChange((String) attcodegenComboBoxScopeRef.getSelectedItem());
      }
    });

    addGridBagComponent(attpanVal,
        attcodegenComboBoxScopeRef,
        2,
        panInnerGridy,
        GridBagConstraints.REMAINDER,
        1,
        1.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0),
        0,
        0);

    // (Neither reference to tag nor id.)
    tagattRadioReferencesNone = new JRadioButton(resBundle.getString("TLD_TagAttPanel.References_none"));
    tagattRadioReferencesNone.setMnemonic(getMnemonic(resBundle, "TLD_TagAttPanel.Mnemonic_References_none"));
    tagattRadioReferencesNone.setActionCommand(actionCommand[3]);
    // The none radio starts selected, so the reference-id and references-tag radios start off when
    // the group is formed below.
    tagattRadioReferencesNone.setSelected(true);

    tagattRadioReferencesNone.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent evt) {
        applyReferencesTagChange();
      }
    });

    addGridBagComponent(attpanVal,
        tagattRadioReferencesNone,
        0,
        ++panInnerGridy,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 20, 0, 0),
        0,
        0);


    // End Attribute Value GridBag

    ButtonGroup radgroupAttValue = new ButtonGroup();

    // Grouping makes the three reference choices mutually exclusive, which setReferences relies on
    // when it selects exactly one of them.
    radgroupAttValue.add(tagattRadioIsReferenceId);
    radgroupAttValue.add(tagattRadioReferencesTag);
    radgroupAttValue.add(tagattRadioReferencesNone);

    add(content, BorderLayout.CENTER);

  } // private void initComponents()

  /**
   * Enables or disables the four referenced-tag controls to match the checkbox, but only when the
   * checkbox carries actionCommand[3]; any other checkbox leaves them unchanged.
   */
  private void obsolete_setEnabled(JCheckBox obsolete_check) {
    if (obsolete_check.getActionCommand().equals(actionCommand[3])) {
      if (obsolete_check.isSelected()) {
	attcodegenLabelType.setEnabled(true);
	attcodegenLabelVar.setEnabled(true);
	attcodegenComboBoxType.setEnabled(true);
	attcodegenTextFieldVar.setEnabled(true);
      } else {
	attcodegenLabelType.setEnabled(false);
	attcodegenLabelVar.setEnabled(false);
	attcodegenComboBoxType.setEnabled(false);
	attcodegenTextFieldVar.setEnabled(false);
      }
    }
  }

  /**
   * Sets the four referenced-tag controls to one enabled state without looking at the radios;
   * setReferencesEnabling decides their state from the radios instead.
   */
  public void obsolete_setCodegenAttOption(boolean enabled) {
    attcodegenLabelType.setEnabled(enabled);
    attcodegenLabelVar.setEnabled(enabled);
    attcodegenComboBoxType.setEnabled(enabled);
    attcodegenTextFieldVar.setEnabled(enabled);
  }

  /**
   * Fills the referenced variable name only when that field is blank after trimming, so a name the
   * user typed is never overwritten.
   */
  public void suggestReferencesVariableIfNeeded() {
    String varName = attcodegenTextFieldVar.getText().trim();

    if (varName == null || varName.equals("")) {
      String thisTypeToRefer = ((String) attcodegenComboBoxType.getSelectedItem()).trim();
      if (thisTypeToRefer == null || thisTypeToRefer.equals("")) {
	return;
      }
      // The name comes from TagInfoData.suggestVariableName with the suffix "_ref". applyVarChange
      // then commits it, because setText alone fires no focus event.
      attcodegenTextFieldVar.setText(
          TagInfoData.suggestVariableName(thisTypeToRefer, "_ref"));
      applyVarChange();
    }
  }

  /**
   * The width is fixed at PREF_WIDTH, for example 490 pixels, while the height follows the content
   * panel's preferred height.
   */
  public Dimension getPreferredSize() {
    return new Dimension(PREF_WIDTH, (int) content.getPreferredSize().getHeight());
  }

  /**
   * This overrides Component.getName, so it returns the attribute-name field's text. setName below
   * likewise writes into that field instead of naming the component.
   */
  public String getName() {
    return tagattTextFieldName.getText();
  }

  public void setName(String name) {
    tagattTextFieldName.setText(name);
  }

  /**
   * For the editable combo, the selected item is the chosen entry or the text the editor has
   * committed.
   */
  public String getType() {
    return (String) tagattComboBoxType.getSelectedItem();
  }

  public void setType(String type) {
    tagattComboBoxType.setSelectedItem(type);
  }

  public boolean getRequired() {
    return tagattCheckBoxRequired.isSelected();
  }

  public void setRequired(boolean isRequired) {
    tagattCheckBoxRequired.setSelected(isRequired);
  }

  /**
   * Only the On radio is read, so the result is false both when Off is selected and when neither
   * is.
   */
  public boolean getRequestTime() {
    return tagattRadioRequestTimeOn.isSelected();
  }

  /**
   * A radio in a ButtonGroup cannot be cleared with setSelected(false), because the group keeps it
   * selected. Both radios are therefore set, and the one given true carries the change.
   */
  public void setRequestTime(boolean isRequestTime) {
    tagattRadioRequestTimeOn.setSelected(isRequestTime);
    tagattRadioRequestTimeOff.setSelected(!isRequestTime);
  }

  public boolean getReferencesTag() {
    return tagattRadioReferencesTag.isSelected();
  }

  /**
   * Passing true clears the reference-id choice; passing false keeps the current reference-id
   * state. For example, with reference-id selected, setReferencesTag(false) calls
   * setReferences(true, false) and leaves it selected.
   */
  public void setReferencesTag(boolean isReferencesTag) {
    boolean refID = isReferencesTag ? false : getIsReferenceID();
    setReferences(refID, isReferencesTag);
  }

  public String getReferencesTagType() {
    return (String) attcodegenComboBoxType.getSelectedItem();
  }

  public void setReferencesTagType(String referencesTagType) {
    attcodegenComboBoxType.setSelectedItem(referencesTagType);
  }

  public String getReferencesTagVariable() {
    return attcodegenTextFieldVar.getText();
  }

  public void setReferencesTagVariable(String ttagTagVar) {
    attcodegenTextFieldVar.setText(ttagTagVar);
  }

  public boolean getIsReferenceID() {
    return tagattRadioIsReferenceId.isSelected();
  }

  /**
   * This mirrors setReferencesTag. true clears references-tag, and false keeps the current
   * references-tag state, so none is selected only if neither flag remains.
   */
  public void setIsReferenceID(boolean isReferenceID) {
    boolean refTag = isReferenceID ? false : getReferencesTag();
    setReferences(isReferenceID, refTag);
  }

  /**
   * Selection order matters when both flags are true: reference-id is selected, then
   * references-tag replaces it in the group, and setReferences(true, true) ends with
   * references-tag selected. Setting none to false has no effect in the group, so one of the first
   * two calls must carry the change.
   */
  public void setReferences(boolean isReferenceID, boolean isReferencesTag) {
    tagattRadioIsReferenceId.setSelected(isReferenceID);
    tagattRadioReferencesTag.setSelected(isReferencesTag);
    tagattRadioReferencesNone.setSelected(!isReferenceID && !isReferencesTag);
    setReferencesEnabling();
  }

  /**
   * Derives the enabled state from the radios as they are now. The reference-id scope combo
   * follows reference-id, and the five referenced-tag controls follow references-tag. When none is
   * selected, all six are disabled.
   */
  public void setReferencesEnabling() {
    boolean isReferenceID = getIsReferenceID();
    boolean isReferencesTag = getReferencesTag();

    attcodegenComboBoxScopeID.setEnabled(isReferenceID);
    attcodegenLabelType.setEnabled(isReferencesTag);
    attcodegenLabelVar.setEnabled(isReferencesTag);
    attcodegenComboBoxType.setEnabled(isReferencesTag);
    attcodegenTextFieldVar.setEnabled(isReferencesTag);
    attcodegenComboBoxScopeRef.setEnabled(isReferencesTag);
  }

  /**
   * Only the reference-id combo is read; setReferenceScopeString keeps both combos on the same
   * string.
   */
  public String getReferenceScopeString() {
    return (String) attcodegenComboBoxScopeID.getSelectedItem();
  }

  /**
   * This flag is true while setReferenceScopeString selects items in the two combos. The
   * selections fire listeners that can lead back here through the model's scope event, and the
   * flag makes such nested calls return at once.
   */
  private boolean settingReferenceScopeString = false;

  public void setReferenceScopeString(String referenceScopeString) {
    if (settingReferenceScopeString) {
      return;
    }
    settingReferenceScopeString = true;

    attcodegenComboBoxScopeRef.setSelectedItem(referenceScopeString);
    attcodegenComboBoxScopeID.setSelectedItem(referenceScopeString);

    settingReferenceScopeString = false;
  }

  public String getDefaultValue() {
    return attcodegenTextFieldDefaultVal.getText();
  }

  public void setDefaultValue(String defaultValue) {
    attcodegenTextFieldDefaultVal.setText(defaultValue);
  }

  public String getJavaVariableName() {
    return attcodegenTextFieldJavaVariable.getText();
  }

  public void setJavaVariableName(String javaVariableName) {
    attcodegenTextFieldJavaVariable.setText(javaVariableName);
  }

  /**
   * Writes the form into the attribute the panel is bound to; it does nothing when that is null.
   */
  public void apply() {
    apply(this.theTagAttribute);
  }


  /**
   * Copies name, type, required, request time, both reference flags, the referenced type and the
   * referenced variable into tagAtt. A setter is called only when the value differs, so a target
   * that already matches gets no setter calls. Default value, Java variable name and scope are not
   * copied here. No IDEHelper check runs on this path.
   */
  public void apply(TagAttributeInfoData tagAtt) {
    if (tagAtt == null) {
      return;
    }

    // name
    String varName = this.getName();

    if (!varName.equals(tagAtt.getName())) {
      tagAtt.setName(varName);
    }

    // type
    String tagAttVarType = this.getType();

    if (!tagAttVarType.equals(tagAtt.getTypeName())) {
      tagAtt.setTypeName(tagAttVarType);
    }

    // required
    boolean required = this.getRequired();

    if (!booleanEquals(required, tagAtt.getRequired())) {
      tagAtt.setRequired(required);
    }

    // requestTime
    boolean requestTime = this.getRequestTime();

    if (!booleanEquals(requestTime, tagAtt.getRequestTime())) {
      tagAtt.setRequestTime(requestTime);
    }

    // isReferenceID
    boolean isReferenceID = this.getIsReferenceID();

    if (!booleanEquals(isReferenceID, tagAtt.getIsReferenceID())) {
      tagAtt.setIsReferenceID(isReferenceID);
    }

    // referencesTag
    boolean referencesTag = this.getReferencesTag();

    if (!booleanEquals(referencesTag, tagAtt.getReferencesTag())) {
      tagAtt.setReferencesTag(referencesTag);
    }

    // referencesTagType
    String referencesTagType = this.getReferencesTagType();

    // The referenced-type combo has no selection after construction or load, so getSelectedItem
    // can be null here.
    if (referencesTagType != null
        && !referencesTagType.equals(tagAtt.getReferencesTagType())) {
      tagAtt.setReferencesTagType(referencesTagType);
    }

    // referencesTagVariable
    String referencesTagVariable = this.getReferencesTagVariable();

    if (!referencesTagVariable.equals(tagAtt.getReferencesTagVariable())) {
      tagAtt.setReferencesTagVariable(referencesTagVariable);
    }

  }


  /**
   * tagAtt must not be null, because it is dereferenced below. Rebinding happens only when tagAtt
   * is a different object; otherwise only the control values are refreshed, and the class-name
   * list is not rebuilt.
   */
  public void load(TagAttributeInfoData tagAtt) {

    // The listener is created on the first bind, since a panel built with no attribute has none.
    // Otherwise it is moved from the old attribute to the new one.
    if (this.theTagAttribute != tagAtt) {
      if (this.theTagAttribute == null) {
        this.listener = new tagAttPanelChangeListener();
      } else {
        this.theTagAttribute.removePropertyChangeListener(this.listener);
      }

      this.theTagAttribute = tagAtt;
      this.theTag = this.theTagAttribute.getTag();

      this.theTagAttribute.addPropertyChangeListener(this.listener);

      this.setTagClassName();

      // Update the Available Vector Variable Types for referencing.
      attcodegenComboBoxType.removeItemListener(typecl);
      // typecl is detached first so that removing and adding items fires no writes of a referenced
      // type into the newly bound attribute.
      attcodegenComboBoxType.removeAllItems();

      Enumeration tagClassNameVecEnum = tagClassName.elements();
      while (tagClassNameVecEnum.hasMoreElements()) {
        attcodegenComboBoxType.addItem((String) tagClassNameVecEnum.nextElement());
      }

      // This clears any automatic selection so that no class name is shown as the referenced type
      // until the model value is loaded below.
      this.attcodegenComboBoxType.setSelectedIndex(-1);
      attcodegenComboBoxType.addItemListener(typecl!=null?typecl:
	(typecl=new typeChangeListener()));

    }

    // Setting the controls fires their own listeners, which compare each value with the bound
    // attribute. Because that attribute supplied the values, they normally find nothing to write.
    setName(tagAtt.getName());
    setType(tagAtt.getTypeName());
    setRequired(tagAtt.getRequired());
    setRequestTime(tagAtt.getRequestTime());
    // Both reference flags go in one call, so setReferences picks the single matching radio and
    // updates the enabled state.
    setReferences(tagAtt.getIsReferenceID(), tagAtt.getReferencesTag());
    setReferenceScopeString(tagAtt.getReferenceScopeString());
    setReferencesTagType(tagAtt.getReferencesTagType());
    setReferencesTagVariable(tagAtt.getReferencesTagVariable());

    setDefaultValue(tagAtt.getDefaultValue());
    setJavaVariableName(tagAtt.getJavaVariableName());

  }


  /**
   * Creates a new GridBagConstraints for each call, so no setting carries over from one component
   * to the next.
   */
  private void addGridBagComponent(Container container,
      Component component,
      int gridx,
      int gridy,
      int gridwidth,
      int gridheight,
      double weightx,
      double weighty,
      int anchor,
      int fill,
      Insets insets,
      int ipadx,
      int ipady) {

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    // spanning rows/columns
    constraints.gridwidth = gridwidth;
    constraints.gridheight = gridheight;
    // weight for resize
    constraints.weightx = weightx;
    constraints.weighty = weighty;

    constraints.anchor = anchor;
    constraints.fill = fill;
    // padding
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;

    // GridBagLayout keeps its own copy of the constraints passed with add.
    container.add(component, constraints);

  }


  /**
   * Shows the panel in a frame for testing.
   */
  public static void main(String[] args)
  {
    // Builds the panel with no attribute, so edits reach no model and each apply*Change returns
    // early.
    JFrame f = new JFrame();
    f.setContentPane(new TagAttPanel());
    f.setSize(400, 300);
    // pack resizes the frame to its preferred size, replacing the 400 by 300 set on the line
    // above.
    f.pack();
    f.setVisible(true);
  }


  /**
   * Writes the message to standard error.
   */
  private void debug(String str) {
    System.err.println(str);
  }

  /**
   * True exactly when both values match, for example (true, true) or (false, false).
   */
  public boolean booleanEquals(boolean one, boolean other) {
    return (one == other ? true : false);
  }

  /**
  * set the Name of THIS Screen
  */
  final void applyNameChange() {
    // The name reaches the model only through this focus-lost path, apply, or the model's own
    // events.
    if (this.theTagAttribute == null)
      return;

    String name = this.getName();

    // The check runs before the comparison, and the write below does not test any value returned
    // by it.
    IDEHelper.validateTagAttName(name);

    if (!name.equals(this.theTagAttribute.getName())) {
      this.theTagAttribute.setName(name);
    }
  }

  /**
  * set the Type of THIS Screen
  */
  private void applyTypeChange() {
    // Called only for SELECTED events of the type combo.
    if (this.theTagAttribute == null)
      return;

    String type = this.getType();

    IDEHelper.validateTagAttVarType(type);

    if (!type.equals(this.theTagAttribute.getTypeName())) {
      this.theTagAttribute.setTypeName(type);
    }
  }


  /**
  * set the Required of THIS Screen
  */
  private void applyRequiredChange() {
    // Runs on each check and uncheck and writes only on a difference.
    if (this.theTagAttribute == null)
      return;

    boolean required = this.getRequired();

    if (!booleanEquals(required, this.theTagAttribute.getRequired())) {
      this.theTagAttribute.setRequired(required);
    }
  }

  /**
   * This flag stays true while applyRequestTimeChange writes to the model, so a nested call caused
   * by the model's echo event returns without writing.
   */
  boolean alreadySettingRequestTime = false;

  /**
  * set the RequestTime of THIS Screen
  */
  private void applyRequestTimeChange() {
    // The guard covers the model write. When the model reports back, setRequestTime moves the
    // radios, and their listeners re-enter here and stop at the flag.
    if (this.theTagAttribute == null)
      return;

    boolean requestTime = this.getRequestTime();

    if (!alreadySettingRequestTime) {
      try {
	alreadySettingRequestTime = true;

	if (!booleanEquals(requestTime, this.theTagAttribute.getRequestTime())) {
	  this.theTagAttribute.setRequestTime(requestTime);
	}
      } finally {
	alreadySettingRequestTime = false;
      }
    }
  }



  /**
  * set the DefaultValue of THIS Screen
  */
  final void applyDefaultValueChange() {
    // The value is written as typed, including an empty string, and no IDEHelper check is made.
    if (this.theTagAttribute == null)
      return;

    String defaultValue = this.getDefaultValue();

    if (defaultValue == null) {
      return;
    }

    if (!defaultValue.equals(this.theTagAttribute.getDefaultValue())) {
      this.theTagAttribute.setDefaultValue(defaultValue);
    }
  }


  /**
  * set the JavaVariableName of THIS Screen
  */
  final void applyJavaVariableChange() {
    // The name goes through IDEHelper.validateTagAttVarName before the comparison and write.
    if (this.theTagAttribute == null)
      return;

    String javaVariableName = this.getJavaVariableName();

    if (javaVariableName == null) {
      return;
    }

    IDEHelper.validateTagAttVarName(javaVariableName);

    if (!javaVariableName.equals(this.theTagAttribute.getJavaVariableName())) {
      this.theTagAttribute.setJavaVariableName(javaVariableName);
    }
  }


  /**
   * This flag guards applyReferenceIDChange against re-entry while its model write is in progress.
   */
  boolean alreadySettingReferenceID = false;

  /**
  * set the ReferenceID of THIS Screen
  */
  private void applyReferenceIDChange() {
    // This path writes only the reference-id flag. The enabled state is refreshed by
    // applyReferencesTagChange or setReferences.
    if (this.theTagAttribute == null)
      return;

    boolean isReferenceID = this.getIsReferenceID();

    if (!alreadySettingReferenceID) {
      try {
	alreadySettingReferenceID = true;

	if (!booleanEquals(isReferenceID, this.theTagAttribute.getIsReferenceID())) {
	  this.theTagAttribute.setIsReferenceID(isReferenceID);
	}
      } finally {
	alreadySettingReferenceID = false;
      }
    }
  }


  /**
   * This flag guards applyReferencesTagChange against re-entry while its model write is in
   * progress.
   */
  boolean alreadySettingReferencesTag = false;

  /**
  * set the ReferencesTag of THIS Screen
  */
  private void applyReferencesTagChange() {
    // Both the references-tag radio and the none radio call this method. When none is selected,
    // getReferencesTag is false and false is written.
    if (this.theTagAttribute == null)
      return;

    boolean referencesTag = this.getReferencesTag();

    if (!alreadySettingReferencesTag) {
      try {
	alreadySettingReferencesTag = true;

	// The enabled state is refreshed before the comparison, so the controls follow the radios even
	// when the model already matches.
	this.setReferencesEnabling();

	if (!booleanEquals(referencesTag, this.theTagAttribute.getReferencesTag())) {
	  this.theTagAttribute.setReferencesTag(referencesTag);
	}
      } finally {
	alreadySettingReferencesTag = false;
      }
    }
  }


  /**
  * set the referencesTagType of THIS Screen
  */
  private void applyReferencesTagTypeChange() {
    // A null selection means no referenced class has been chosen, so nothing is checked or
    // written.
    if (this.theTagAttribute == null)
      return;

    String referencesTagType = this.getReferencesTagType();

    if (referencesTagType == null) {
      return;
    }

    IDEHelper.validateTagAttReferTagType(referencesTagType);

    if (!referencesTagType.equals(this.theTagAttribute.getReferencesTagType())) {
      this.theTagAttribute.setReferencesTagType(referencesTagType);
    }
  }


  /**
   * One flag serves both scope combos, so a selection in one that causes a change in the other
   * does not write twice.
   */
  private boolean referenceScopeIsChanging = false;

  /**
  * set the ReferenceScope of THIS Screen
  */
  final void applyReferenceScopeChange(String newScope) {
    // The early return for a null scope still passes through finally, so the flag is always
    // cleared.
    if (this.theTagAttribute == null)
      return;

    if (!referenceScopeIsChanging) {
      try {
	referenceScopeIsChanging = true;

	if (newScope == null) {
	  return;
	}

	if (!newScope.equals(this.theTagAttribute.getReferenceScopeString())) {
	  this.theTagAttribute.setReferenceScopeString(newScope);
	}
      } finally {
	referenceScopeIsChanging = false;
      }
    }
  }


  /**
  * set the referencesTagVariable (Name) of THIS Screen
  */
  final void applyVarChange() {
    // Reached on focus loss of the variable field and from suggestReferencesVariableIfNeeded after
    // it fills that field.
    if (this.theTagAttribute == null)
      return;

    String referencesTagVariable = this.getReferencesTagVariable();

    IDEHelper.validateTagAttReferTagVar(referencesTagVariable);

    if (!referencesTagVariable.equals(this.theTagAttribute.getReferencesTagVariable())) {
      this.theTagAttribute.setReferencesTagVariable(referencesTagVariable);
    }
  }


  /**
   * Rebuilds the list from scratch on each call, adding one class name per tag of the library that
   * owns theTag. When theTag is null, the previous list is kept.
   */
  private void setTagClassName() {

    if (this.theTag == null)
      return;

    this.tagClassName = new Vector();

    Enumeration tagVecEnum = this.theTag.getTaglib().getTagsVector().elements();
    while (tagVecEnum.hasMoreElements()) {
      this.tagClassName.addElement(
          ((TagInfoData) tagVecEnum.nextElement()).getTagClassName());
    }

  }


  /**
   * Maps each model property name to the matching panel setter and ignores any other name. Those
   * setters move controls whose listeners call apply*Change again; the value comparisons and the
   * flags stop this from looping.
   */
  class tagAttPanelChangeListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent evt) {
      String propName = evt.getPropertyName();

      if (propName.equals("AttributeName")) {
        TagAttPanel.this.setName((String) evt.getNewValue());
      } else if (propName.equals("AttributeType")) {
        TagAttPanel.this.setType((String) evt.getNewValue());
      } else if (propName.equals("AttributeRequired")) {
        TagAttPanel.this.setRequired(((Boolean) evt.getNewValue()).booleanValue());
      } else if (propName.equals("AttributeRequestTime")) {
        TagAttPanel.this.setRequestTime(((Boolean) evt.getNewValue()).booleanValue());
      } else if (propName.equals("IsReferenceID")) {
        TagAttPanel.this.setIsReferenceID(((Boolean) evt.getNewValue()).booleanValue());
      } else if (propName.equals("ReferencesTag")) {
        TagAttPanel.this.setReferencesTag(((Boolean) evt.getNewValue()).booleanValue());
      } else if (propName.equals("ReferencesTagType")) {
        TagAttPanel.this.setReferencesTagType((String) evt.getNewValue());
      } else if (propName.equals("ReferencesTagVariable")) {
        TagAttPanel.this.setReferencesTagVariable((String) evt.getNewValue());
      } else if (propName.equals("ReferenceScope")) {
        TagAttPanel.this.setReferenceScopeString((String) evt.getNewValue());
      } else if (propName.equals("DefaultValue")) {
        TagAttPanel.this.setDefaultValue((String) evt.getNewValue());
      } else if (propName.equals("JavaVariable")) {
        TagAttPanel.this.setJavaVariableName((String) evt.getNewValue());
      }
    }
  }

  /**
   * Unregisters the panel's listener from the bound attribute so that the attribute stops updating
   * this panel. The panel itself keeps its reference to the attribute.
   */
  public void removePropertyChangeListener() {
    if (this.theTagAttribute != null) {
      this.theTagAttribute.removePropertyChangeListener(listener);
    }
  }


  /**
   * On SELECTED, first writes the chosen class to the model, then proposes a variable name from it
   * if the name field is blank; both steps read the combo's current item.
   */
  class typeChangeListener implements ItemListener {
    public void itemStateChanged(ItemEvent evt) {

      if (evt.getStateChange() == ItemEvent.SELECTED) {
	TagAttPanel.this.applyReferencesTagTypeChange();
	TagAttPanel.this.suggestReferencesVariableIfNeeded();
      }
    }
  }


}
