/*
 * Shows a wizard step where the user picks an interface, one of its methods and one of its
 * parameters from three linked combo boxes, then edits the display names, descriptions and
 * category shown for them. readSettings gives every method in the add-in data default texts and
 * loads the interface list. Each combo's action handler then loads the next list, or the text
 * fields, from the IDL objects, and focus-lost handlers write edited text back into those same
 * objects. vectorInterfaces and vectorMethods hold the lists behind the interface and method
 * combos, so a combo's selected index serves directly as an index into them. storeSettings calls
 * writeDescription, which turns the collected texts into constants, an array initializer and
 * switch cases inside the add-in's inner class source.
 */
package org.netbeans.modules.openoffice.wizard.panels.addin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.lang.reflect.Modifier;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;

import org.netbeans.modules.openoffice.wizard.IDLInterface;
import org.netbeans.modules.openoffice.wizard.IDLMethod;
import org.netbeans.modules.openoffice.wizard.IDLParameter;
import org.netbeans.modules.openoffice.wizard.OOAddinData;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.src.ConstructorElement;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceException;
import org.openide.src.Type;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * Wizard panel for customizing the generated code - description of the methods
 */
public class MethodDescriptionPanel extends JPanel implements WizardDescriptor.Panel {
    
    // The main add-in data object
    private OOAddinData oocalcaddinsdata;
    
    // A vector of defined interfaces - from the main data object
    private Vector vectorInterfaces;
    
    // A vector of defined methods for the currently selected interface
    private Vector vectorMethods = null;
    
    /**
     * Builds the components first, then takes the step name from the resource bundle; the data
     * object is only stored here and is read later by readSettings and writeDescription.
     */
    public MethodDescriptionPanel( OOAddinData data ) {
        initComponents();
        
        Class methodDescriptionPanelClass;
        
        // panelClass is a static cache, so the lookup by name runs once and later panels reuse its
        // result; both branches leave the same Class in the local variable.
        if( panelClass == null ) {
            panelClass = classForName( "org.netbeans.modules.openoffice.wizard.panels.addin.MethodDescriptionPanel" );
            methodDescriptionPanelClass = panelClass;
        } else {
            methodDescriptionPanelClass = panelClass;
        }
        
        // NbBundle looks up the TITLE_WizardPanel key in the bundle of this class's package, and
        // the wizard shows the result as the name of the step.
        setName( NbBundle.getMessage( methodDescriptionPanelClass, "TITLE_WizardPanel" ) );
        
        oocalcaddinsdata = data;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jcomboboxMethods = new JComboBox();
        jLabel4 = new JLabel();
        jtextfieldMethodName = new JTextField();
        jLabel6 = new JLabel();
        jtextfieldMethodDescription = new JTextField();
        jLabel8 = new JLabel();
        jcomboboxCategory = new JComboBox();
        jPanel3 = new JPanel();
        jcomboboxParameters = new JComboBox();
        jLabel5 = new JLabel();
        jtextfieldParameterName = new JTextField();
        jLabel7 = new JLabel();
        jtextfieldParameterDescription = new JTextField();
        jcomboboxInterfaces = new JComboBox();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        
        // The main grid holds the instruction labels on rows 0, 1 and 3 and the Interfaces box on
        // row 4; row 2 holds nothing.
        setLayout(new GridBagLayout());
        
        setPreferredSize(new Dimension(601, 100));
        setMinimumSize(new Dimension(601, 100));
        // jLabel1, jLabel2 and jLabel3 together read as one instruction sentence, split over rows
        // 0, 1 and 3.
        jLabel1.setText("Select an interface from the Interfaces list, a method from the Methods list,");
        jLabel1.setPreferredSize(new Dimension(430, 17));
        jLabel1.setMinimumSize(new Dimension(430, 17));
        jLabel1.setMaximumSize(new Dimension(430, 17));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        add(jLabel1, gridBagConstraints1);
        
        jPanel1.setLayout(new GridBagLayout());
        
        // jPanel1 is the outer Interfaces box: the interface combo sits on its row 0 and the
        // Methods box jPanel2 on its row 1.
        jPanel1.setBorder(new TitledBorder("Interfaces"));
        jPanel1.setPreferredSize(new Dimension(380, 260));
        jPanel2.setLayout(new GridBagLayout());
        
        jPanel2.setBorder(new TitledBorder("Methods"));
        jPanel2.setPreferredSize(new Dimension(368, 205));
        jcomboboxMethods.setToolTipText("Select a method.");
        // Selecting a method fills the method text fields, the category combo and the parameter
        // list.
        jcomboboxMethods.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBoxMethodsActionPerformed(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.insets = new Insets(22, 1, 1, 1);
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        jPanel2.add(jcomboboxMethods, gridBagConstraints2);
        
        jLabel4.setText("Method Display Name:");
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel4, gridBagConstraints3);
        
        jtextfieldMethodName.setToolTipText("Enter a method name, which will be displayed.");
        // Edits reach the IDLMethod only when the field loses focus; typing alone changes nothing
        // in the data.
        jtextfieldMethodName.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jtextfieldMethodNameFocusLost(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 2;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        jPanel2.add(jtextfieldMethodName, gridBagConstraints4);
        
        jLabel6.setText("Method Display Description:");
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 3;
        gridBagConstraints5.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel6, gridBagConstraints5);
        
        jtextfieldMethodDescription.setToolTipText("Enter the method description, which will be displayed.");
        jtextfieldMethodDescription.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jtextfieldMethodDescriptionFocusLost(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        jPanel2.add(jtextfieldMethodDescription, gridBagConstraints6);
        
        jLabel8.setText("Category Display Name:");
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 5;
        gridBagConstraints7.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        jPanel2.add(jLabel8, gridBagConstraints7);
        
        // These names are written unchanged into the generated category switch by
        // writeDescription.
        jcomboboxCategory.setModel(new DefaultComboBoxModel(new String[] { 
                "Database", "Date&Time", "Financial", "Information", "Logical", 
                "Mathematical", "Array", "Statistical", "Spreadsheet", "Text", 
                "Add-in" }));
        
        jcomboboxCategory.setToolTipText("Select a category for the selected method.");
        // Index 10 is Add-in (Database is 0, Text is 9), the same default that readSettings gives
        // every method. The listener is added only after this call, so no handler runs while
        // vectorMethods is still null.
        jcomboboxCategory.setSelectedIndex(10);
        jcomboboxCategory.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcomboboxCategoryActionPerformed(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 6;
        gridBagConstraints8.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        jPanel2.add(jcomboboxCategory, gridBagConstraints8);
        
        jPanel3.setLayout(new GridBagLayout());
        
        // jPanel3, the Parameters box, is placed inside the Methods box at column 1 and spans its
        // seven rows 0 to 6, beside the method fields.
        jPanel3.setBorder(new TitledBorder("Parameters"));
        jcomboboxParameters.setToolTipText("Select an argument.");
        // Selecting a parameter copies its stored display name and description into the two
        // parameter fields.
        jcomboboxParameters.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcomboboxParametersActionPerformed(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 0;
        gridBagConstraints9.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        jPanel3.add(jcomboboxParameters, gridBagConstraints9);
        
        jLabel5.setText("Parameter Display Name:");
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel5, gridBagConstraints10);
        
        jtextfieldParameterName.setToolTipText("Enter an argument name, which will be displayed.");
        jtextfieldParameterName.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jtextfieldParameterNameFocusLost(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 2;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        jPanel3.add(jtextfieldParameterName, gridBagConstraints11);
        
        jLabel7.setText("Parameter Display Description:");
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 3;
        gridBagConstraints12.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel7, gridBagConstraints12);
        
        jtextfieldParameterDescription.setToolTipText("Enter the parameter description, which will be displayed.");
        jtextfieldParameterDescription.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jtextfieldParameterDescriptionFocusLost(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.gridy = 4;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        jPanel3.add(jtextfieldParameterDescription, gridBagConstraints13);
        
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 1;
        gridBagConstraints14.gridy = 0;
        gridBagConstraints14.gridheight = 7;
        // The left inset of 10 keeps the Parameters box apart from the method fields.
        gridBagConstraints14.insets = new Insets(1, 10, 1, 1);
        gridBagConstraints14.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(jPanel3, gridBagConstraints14);
        
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 1;
        gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.insets = new Insets(1, 1, 1, 1);
        jPanel1.add(jPanel2, gridBagConstraints15);
        
        jcomboboxInterfaces.setToolTipText("Select an interface.");
        // Selecting an interface reloads the method list and, through the method handler, the
        // parameter list.
        jcomboboxInterfaces.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jcomboboxInterfacesActionPerformed(evt);
            }
        });
        
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 0;
        gridBagConstraints16.gridy = 0;
        gridBagConstraints16.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        jPanel1.add(jcomboboxInterfaces, gridBagConstraints16);
        
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 4;
        // With no fill and the default center anchor, the Interfaces box keeps its preferred size
        // of 380 by 260 and is centered in the free space.
        add(jPanel1, gridBagConstraints17);
        
        jLabel2.setText("and if necessary a Parameter from the Parameters list,");
        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.gridx = 0;
        gridBagConstraints18.gridy = 1;
        gridBagConstraints18.gridwidth = 2;
        gridBagConstraints18.insets = new Insets(1, 1, 1, 1);
        gridBagConstraints18.anchor = GridBagConstraints.NORTHWEST;
        add(jLabel2, gridBagConstraints18);
        
        jLabel3.setText("then fill in the description below.");
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 3;
        gridBagConstraints19.anchor = GridBagConstraints.NORTHWEST;
        add(jLabel3, gridBagConstraints19);
        
    }//GEN-END:initComponents

    private void jcomboboxInterfacesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcomboboxInterfacesActionPerformed
        // Load methods from selected interface
        int methodsIndex;
        IDLInterface iface;
        int index = jcomboboxInterfaces.getSelectedIndex();
        
        // An index of -1 arrives while readSettings empties the interface list, so nothing is
        // loaded then.
        if (index != -1) {
            iface = (IDLInterface)(vectorInterfaces.elementAt(index));
            // vectorMethods must be set before any item is added. Adding the first item to an
            // empty combo selects it and already runs jComboBoxMethodsActionPerformed, which
            // indexes into vectorMethods.
            vectorMethods = iface.getVectorMethods();
            jcomboboxMethods.removeAllItems();
            
            for (methodsIndex = 0; methodsIndex < vectorMethods.size(); methodsIndex++) {
                IDLMethod idlm = (IDLMethod)vectorMethods.elementAt(methodsIndex);
                // The combo shows the plain source method name, not the display name, and items
                // are added in vector order, so combo positions match vectorMethods one to one.
                jcomboboxMethods.addItem(((MemberElement)idlm.getMethodElement()).getName().getName());
            }
            
            // With no methods, the parameter list is cleared so that it does not keep showing
            // arguments of the interface chosen before.
            if (vectorMethods.size() > 0) {
                jcomboboxMethods.setSelectedIndex(0);
            } else {
                jcomboboxParameters.removeAllItems();
            }
        }
    }//GEN-LAST:event_jcomboboxInterfacesActionPerformed
    
    /**
     * Stores the parameter description field in the IDLParameter found at the parameter combo's
     * index, within the currently selected method.
     */
    final void jtextfieldParameterDescriptionFocusLost(FocusEvent evt) {//GEN-FIRST:event_jtextfieldParameterDescriptionFocusLost
        // Update the description from text field
        int parameterIndex = jcomboboxParameters.getSelectedIndex();
        // Returns when no parameter is selected, for example for a method without arguments, since
        // there is then no array slot to write.
        if (parameterIndex == -1) {
            return;
        }
        IDLMethod method = (IDLMethod)(vectorMethods.elementAt(jcomboboxMethods.getSelectedIndex()));
        // readSettings sizes this array to the method's parameter count and fills it in source
        // order, so combo index k addresses the same argument as source parameter k.
        IDLParameter[] args = method.getArgumentDescription();
        args[parameterIndex].setArgumentDescription(jtextfieldParameterDescription.getText());
    }//GEN-LAST:event_jtextfieldParameterDescriptionFocusLost
    
    final void jtextfieldParameterNameFocusLost(FocusEvent evt) {//GEN-FIRST:event_jtextfieldParameterNameFocusLost
        // Update the name from text field
        int parameterIndex = jcomboboxParameters.getSelectedIndex();
        if (parameterIndex == -1) {
            return;
        }
        IDLMethod method = (IDLMethod)(vectorMethods.elementAt(jcomboboxMethods.getSelectedIndex()));
        IDLParameter[] args = method.getArgumentDescription();
        // Same lookup as for the description; only the display name of the IDLParameter changes.
        args[parameterIndex].setDisplayArgumentName(jtextfieldParameterName.getText());
    }//GEN-LAST:event_jtextfieldParameterNameFocusLost
    
    final void jtextfieldMethodDescriptionFocusLost(FocusEvent evt) {//GEN-FIRST:event_jtextfieldMethodDescriptionFocusLost
        // Update methods description from text field
        if (jcomboboxMethods.getSelectedIndex() == -1) {
            return;
        }
        IDLMethod method = (IDLMethod)(vectorMethods.elementAt(jcomboboxMethods.getSelectedIndex()));
        // The text is stored exactly as typed; escaping happens only when writeDescription writes
        // it into the source.
        method.setFunctionDescription(jtextfieldMethodDescription.getText());
    }//GEN-LAST:event_jtextfieldMethodDescriptionFocusLost
    
    final void jtextfieldMethodNameFocusLost(FocusEvent evt) {//GEN-FIRST:event_jtextfieldMethodNameFocusLost
        // Update methods display name from text field
        if (jcomboboxMethods.getSelectedIndex() == -1) {
            return;
        }
        IDLMethod method = (IDLMethod)(vectorMethods.elementAt(jcomboboxMethods.getSelectedIndex()));
        // Only the display name changes; the constant names and case labels still come from the
        // source element's own method name.
        method.setDisplayFunctionName(jtextfieldMethodName.getText());
    }//GEN-LAST:event_jtextfieldMethodNameFocusLost
    
    /**
     * This also runs when jComboBoxMethodsActionPerformed shows a newly selected method's
     * category, and it then stores the value that method already had.
     */
    private void jcomboboxCategoryActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcomboboxCategoryActionPerformed
        // Update methods category
        if (jcomboboxMethods.getSelectedIndex() == -1) {
            return;
        }
        IDLMethod method = (IDLMethod)(vectorMethods.elementAt(jcomboboxMethods.getSelectedIndex()));
        // The items are the fixed category strings, so the cast to String holds.
        method.setCategory((String)jcomboboxCategory.getSelectedItem());
    }//GEN-LAST:event_jcomboboxCategoryActionPerformed
    
    /**
     * Reads from the IDLParameter array rather than from the source element, so texts entered
     * earlier for this argument reappear.
     */
    private void jcomboboxParametersActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jcomboboxParametersActionPerformed
        // Load display name and description of the selected argument
        int parameterIndex;
        IDLMethod idlm;
        IDLParameter parameter;
        
        int index = jcomboboxParameters.getSelectedIndex();
        
        // An index of -1 comes while jComboBoxMethodsActionPerformed empties the parameter list;
        // nothing is loaded then.
        if (index != -1) {
            int i = jcomboboxMethods.getSelectedIndex();
            idlm = (IDLMethod)(vectorMethods.elementAt(i));
            // index matches the argument position, because the combo items were added in
            // getParameters order, the same order readSettings used to build this array.
            parameter = idlm.getArgumentDescription()[index];
            jtextfieldParameterName.setText(parameter.getDisplayArgumentName());
            jtextfieldParameterDescription.setText(parameter.getArgumentDescription());
        }
    }//GEN-LAST:event_jcomboboxParametersActionPerformed
    
    /**
     * Loads the selected method's display texts, then rebuilds the parameter list from the
     * method's source parameters.
     */
    private void jComboBoxMethodsActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBoxMethodsActionPerformed
        // Load display name, display description and category from selected method
        int argumentIndex;
        ConstructorElement methodElement;
        IDLMethod method;
        MethodParameter[] arguments;
        
        int index = jcomboboxMethods.getSelectedIndex();
        
        if (index != -1) {
            method = (IDLMethod)(vectorMethods.elementAt(index));
            // setSelectedItem picks the matching entry of the fixed category list; the categories
            // set in this panel all come from that list or the Add-in default.
            jcomboboxCategory.setSelectedItem(method.getCategory());
            jtextfieldMethodName.setText(method.getDisplayFunctionName());
            jtextfieldMethodDescription.setText(method.getFunctionDescription());
            
            // Clearing first keeps arguments of two methods from mixing; any parameter handler
            // call during the emptying sees index -1 and does nothing.
            jcomboboxParameters.removeAllItems();
            methodElement = (ConstructorElement)method.getMethodElement();
            arguments = methodElement.getParameters();
            
            if (arguments.length != 0) {
                for (argumentIndex=0; argumentIndex < arguments.length; argumentIndex++) {
                    // Adding the first name selects it, so jcomboboxParametersActionPerformed
                    // fills the fields even before the explicit selection below.
                    jcomboboxParameters.addItem(arguments[argumentIndex].getName());
                }
                
                jcomboboxParameters.setSelectedIndex(0);
            } else {
                // With no arguments, no parameter handler runs to overwrite the fields, so they
                // are blanked here instead.
                jtextfieldParameterName.setText("");
                jtextfieldParameterDescription.setText("");
            }
        }
    }//GEN-LAST:event_jComboBoxMethodsActionPerformed
    
    // WizardDescriptor.Panel interface implementation *************************************
    
    public Component getComponent() {
        return this;
    }
    
    public HelpCtx getHelp() {
        // Returns a fixed help ID, the same whatever is selected in the panel.
        return new HelpCtx("org.netbeans.modules.openoffice.help.HOMEID");
    }
    
    public boolean isValid() {
        // No input is checked, so the wizard may always move on from this step.
        return true;
    }
    
    /**
     * Listeners are not kept; since isValid is fixed at true, there is no change in validity to
     * report.
     */
    public final void addChangeListener(ChangeListener l) {
    }
    
    public final void removeChangeListener(ChangeListener l) {
    }
    
    /**
     * Each call rebuilds the defaults for every method of every interface. Texts entered earlier
     * in this panel are therefore replaced by the generated ones whenever this runs again.
     */
    public void readSettings(Object settings) {
        vectorInterfaces = oocalcaddinsdata.getIDLInterfaces();
        jcomboboxInterfaces.removeAllItems();
        
        // Generate default values
        for( int i=0; i<vectorInterfaces.size(); i++) {
            IDLInterface interfaces = (IDLInterface) vectorInterfaces.elementAt(i);
            // vectorMethods doubles as a loop variable here. After the loop it refers to the last
            // interface's methods until the interface combo handler replaces it.
            vectorMethods = interfaces.getVectorMethods();
            for( int j=0; j<vectorMethods.size(); j++) {
                IDLMethod method = (IDLMethod) vectorMethods.elementAt(j);
                // The default display name is the source method name; the default description is
                // the fixed text, and the default category is Add-in, index 10 of the category
                // combo.
                method.setDisplayFunctionName( ((MemberElement)method.getMethodElement()).getName().getName() );
                method.setFunctionDescription( "Without description." );
                method.setCategory( "Add-in" );
                ConstructorElement methodElement = (ConstructorElement)method.getMethodElement();
                MethodParameter[] argumentsCalc = methodElement.getParameters();
                // Builds one IDLParameter per source parameter, in the same order, so index k in
                // the parameter combo and in this array denote the same argument; a method without
                // parameters gets an empty array.
                IDLParameter[] myArguments = new IDLParameter[argumentsCalc.length];
                for( int k=0; k<argumentsCalc.length; k++) {
                    myArguments[k] = new IDLParameter();
                    myArguments[k].setDisplayArgumentName( argumentsCalc[k].getName() );
                    myArguments[k].setArgumentDescription( "Without description." );
                }
                method.setArgumentDescription( myArguments );
            }
            
            // Show interfaces list
            jcomboboxInterfaces.addItem( interfaces.getIdentifierName().getName() );
        }
        
        // Refresh the displayed information
        if( vectorInterfaces.size() > 0 ) {
            // enable and disable switch the text fields and the category combo on or off; the
            // interface, method and parameter combos are not touched here.
            jcomboboxCategory.enable();
            jtextfieldMethodName.enable();
            jtextfieldMethodDescription.enable();
            jtextfieldParameterName.enable();
            jtextfieldParameterDescription.enable();
            // Shows the first interface; its methods already received their defaults in the loop
            // above, so the loaded texts are the defaults.
            jcomboboxInterfaces.setSelectedIndex(0);
        }
        else {
            // With no interfaces there is nothing to describe, so the text fields and the category
            // combo are turned off.
            jcomboboxCategory.disable();
            jtextfieldMethodName.disable();
            jtextfieldMethodDescription.disable();
            jtextfieldParameterName.disable();
            jtextfieldParameterDescription.disable();
        }
    }
    
    /**
     * Each call writes the collected texts into the inner class elements of the add-in data,
     * changing them in place.
     */
    public void storeSettings(Object settings) {
        // Write description into the add-in class
        writeDescription();
    }
    
    // Final code modifications before code generation
    private final void writeDescription() {
        // typesIndex numbers methods across all interfaces, so the short constants run 0, 1, 2 and
        // so on without restarting per interface; it also tells the array step whether a comma is
        // needed.
        int typesIndex = 0;
        String old;
        int chIndex;
        
        // Step 1 /////////////////////////////////////////////////////////////
        // 1. Find the field with the names of the methods
        FieldElement functionIDs = oocalcaddinsdata.getInnerClass().getField( Identifier.create("stringFunctionName") );
        
        // Prepare classes to be searched for
        Type []classtypes = new Type[2];
        // The argument functions are looked up by the signature (String, int), and the three
        // method-level functions below by (String) alone, since getMethod matches on both name and
        // parameter types.
        classtypes[0] = Type.parse("java.lang.String");
        classtypes[1] = Type.parse("int");
        
        // 2. Find function for the argument name
        ConstructorElement nestedArgumentNameFunction = oocalcaddinsdata.getInnerClass().getMethod(
                Identifier.create( "getDisplayArgumentName" ), classtypes );
        
        // 3. Find function for the argument description
        ConstructorElement nestedArgumentDescriptionFunction = oocalcaddinsdata.getInnerClass().getMethod(
                Identifier.create( "getArgumentDescription" ), classtypes );
        
        // Prepare classes to be searched for
        classtypes = new Type[1];
        classtypes[0] = Type.parse("java.lang.String");
        
        // 4. Find function for the method name
        ConstructorElement nestedFunctionNameFunction = oocalcaddinsdata.getInnerClass().getMethod(
                Identifier.create( "getDisplayFunctionName" ), classtypes );
        
        // 5. Find function for the method description
        ConstructorElement nestedFunctionDescriptionFunction = oocalcaddinsdata.getInnerClass().getMethod(
                Identifier.create( "getFunctionDescription" ), classtypes );
        
        // 6. Find function for the category name
        ConstructorElement categoryFunction = oocalcaddinsdata.getInnerClass().getMethod(
                Identifier.create( "getProgrammaticCategoryName" ), classtypes );
        
        // Each method adds one constant, one array entry and one case to each of the five
        // functions looked up above, so all of them must exist in the inner class.
        for( int i=0; i<vectorInterfaces.size(); i++) {
            IDLInterface interfaces = (IDLInterface) vectorInterfaces.elementAt(i);
            for( int j=0; j<interfaces.getVectorMethods().size(); j++) {
                // The try is per method, so a SourceException shows a message and the loop
                // continues with the next method.
                try {
                    IDLMethod method = (IDLMethod) interfaces.getVectorMethods().elementAt(j);
                    
                    // Step 2 /////////////////////////////////////////////////////
                    // 1. Add new type of function
                    FieldElement fieldElement = new FieldElement();
                    // The constant name is short plus the upper-cased method name, so calc gives
                    // shortCALC; the case labels below are built the same way and must match it.
                    fieldElement.setName( Identifier.create("short"+((MemberElement)method.getMethodElement()).getName().getName().toUpperCase()) );
                    // The post-increment gives the first method the value 0 and leaves typesIndex
                    // at 1, which is the value the array step below checks.
                    fieldElement.setInitValue( String.valueOf(typesIndex++) );
                    fieldElement.setType( Type.parse("short") );
                    fieldElement.setModifiers( Modifier.PRIVATE | Modifier.STATIC | Modifier.FINAL );
                    oocalcaddinsdata.getInnerClass().addField( fieldElement );
                    
                    // 2. Prepare codes for function name
                    old = functionIDs.getInitValue();
                    // Drops the last character of the initializer and appends the quoted method
                    // name plus a closing brace. Starting from {}, a first method calc gives
                    // {"calc"}; a second method sum then adds a comma, a newline with indent and
                    // "sum" before the brace. The comma is left out only while typesIndex is 1,
                    // that is, for the first method.
                    functionIDs.setInitValue(old.substring(0,old.length()-1)+
                            (typesIndex==1?"":",\n            ")+"\""+
                            ((MemberElement)method.getMethodElement()).getName().getName()+"\"}");
                    
                    // 3. Prepare codes for arguments name and description
                    ConstructorElement myMethod = (ConstructorElement)method.getMethodElement();
                    MethodParameter[] myArguments = myMethod.getParameters();
                    
                    // Function DisplayArgumentName
                    // Write cases for the particular arguments
                    String argumentCases = "";
                    
                    // One case per argument index k, returning the display name. The text the user
                    // entered is placed between the quotes as a Java string literal.
                    for( int k=0; k<method.getArgumentDescription().length; k++) {
                        // For a method with two arguments this builds case 0 and case 1, each
                        // setting stringReturn to an escaped display name and then breaking.
                        argumentCases = argumentCases+"                        case "+k+":\n                            stringReturn = \""+
                                escapeJava(method.getArgumentDescription()[k].getDisplayArgumentName())+"\";\n"+
                                "                            break;\n";
                    }
                    
                    // Find the right place for cases
                    old = nestedArgumentNameFunction.getBody();
                    // The new cases go right after the first '{' of the existing body, so each
                    // method's case lands ahead of the earlier ones and the cases end up in
                    // reverse loop order.
                    chIndex = old.indexOf( "{" );
                    // Inserts an outer case for the method's constant that holds an inner switch
                    // on intArgument. The text uses stringReturn and intArgument by name, so the
                    // body it lands in has to provide both.
                    nestedArgumentNameFunction.setBody( old.substring(0, chIndex+1) +
                            "\n                case short"+((MemberElement)method.getMethodElement()).getName().getName().toUpperCase()+":\n"+
                            "                    switch( intArgument ) {\n"+
                            argumentCases+"                    }\n"+
                            "                    break;"+
                            old.substring(chIndex+1) );
                    
                    // Write cases for the particular arguments
                    argumentCases = "";
                    
                    // Builds the same case list as above, now filled with the escaped argument
                    // descriptions.
                    for( int k=0; k<method.getArgumentDescription().length; k++) {
                        argumentCases = argumentCases+"                        case "+k+":\n                            stringReturn = \""+
                                escapeJava(method.getArgumentDescription()[k].getArgumentDescription())+"\";\n"+
                                "                            break;\n";
                    }
                    
                    // Find the right place for cases
                    old = nestedArgumentDescriptionFunction.getBody();
                    chIndex = old.indexOf( "{" );
                    // Same insertion as for the display names, this time into the argument
                    // description function.
                    nestedArgumentDescriptionFunction.setBody( old.substring(0, chIndex+1) +
                            "\n                case short"+((MemberElement)method.getMethodElement()).getName().getName().toUpperCase()+":\n"+
                            "                    switch( intArgument ) {\n"+
                            argumentCases+"                    }\n"+
                            "                    break;"+
                            old.substring(chIndex+1) );
                    
                    // Function functionName
                    old = nestedFunctionNameFunction.getBody();
                    chIndex = old.indexOf( "{" );
                    // Method-level functions need no inner switch: one case per method sets the
                    // escaped display name.
                    nestedFunctionNameFunction.setBody( old.substring(0, chIndex+1) +
                            "\n                case short"+((MemberElement)method.getMethodElement()).getName().getName().toUpperCase()+":\n"+
                            "                    stringReturn = \""+ escapeJava(method.getDisplayFunctionName())+"\";\n"+
                            "                    break;"+
                            old.substring(chIndex+1) );
                    
                    // Function functionDescription
                    old = nestedFunctionDescriptionFunction.getBody();
                    chIndex = old.indexOf( "{" );
                    // Same single case, this time carrying the escaped function description.
                    nestedFunctionDescriptionFunction.setBody( old.substring(0, chIndex+1) +
                            "\n                case short"+((MemberElement)method.getMethodElement()).getName().getName().toUpperCase()+":\n"+
                            "                    stringReturn = \""+ escapeJava(method.getFunctionDescription())+"\";\n"+
                            "                    break;"+
                            old.substring(chIndex+1) );
                    
                    // Function Category
                    old = categoryFunction.getBody();
                    chIndex = old.indexOf( "{" );
                    // One case per method returns its category name, for example Add-in when the
                    // default was kept.
                    categoryFunction.setBody( old.substring(0, chIndex+1) +
                            "\n                case short"+((MemberElement)method.getMethodElement()).getName().getName().toUpperCase()+":\n"+
                            "                    stringReturn = \""+ method.getCategory()+"\";\n"+
                            "                    break;"+
                            old.substring(chIndex+1) );
                } catch (SourceException ex) {
                    // Shows the exception text in a dialog through the IDE's notifier; the rest of
                    // the write goes on.
                    TopManager.getDefault().notify(new NotifyDescriptor.Message(ex.toString()));
                }
            }
        }
        
        try {
            // After all methods, the last character, the brace added above, is replaced by a
            // newline, an indent and a brace, so the array closes on its own line. With no
            // methods, the initializer's original last character is replaced in the same way.
            old = functionIDs.getInitValue();
            functionIDs.setInitValue( old.substring(0,old.length()-1)+
                    "\n        }" );
        } catch (SourceException ex) {
            TopManager.getDefault().notify(new NotifyDescriptor.Message(ex.toString()));
        }
    }
    
    // Writes text so it can stand between the quotes of a Java string literal.
    private static String escapeJava(String text) {
        // text must not be null, since its length is read right away.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Escapes quote, backslash, newline and carriage return and copies every other
            // character unchanged; for example, a "b" becomes a \"b\".
            switch (c) {
                case '"': buffer.append("\\\""); break;
                case '\\': buffer.append("\\\\"); break;
                case '\n': buffer.append("\\n"); break;
                case '\r': buffer.append("\\r"); break;
                default: buffer.append(c);
            }
        }
        return buffer.toString();
    }
    
    /**
     * Set by the first constructor call and then shared by all instances.
     */
    private static Class panelClass;
    
    // Variables declaration//GEN-BEGIN:variables
    private JLabel jLabel1;
    /**
     * The outer box titled Interfaces.
     */
    private JPanel jPanel1;
    /**
     * The Methods box, nested inside jPanel1.
     */
    private JPanel jPanel2;
    /**
     * Item positions match vectorMethods.
     */
    private JComboBox jcomboboxMethods;
    private JLabel jLabel4;
    private JTextField jtextfieldMethodName;
    private JLabel jLabel6;
    private JTextField jtextfieldMethodDescription;
    private JLabel jLabel8;
    private JComboBox jcomboboxCategory;
    /**
     * The Parameters box, nested inside jPanel2.
     */
    private JPanel jPanel3;
    /**
     * Item positions match the selected method's IDLParameter array.
     */
    private JComboBox jcomboboxParameters;
    private JLabel jLabel5;
    private JTextField jtextfieldParameterName;
    private JLabel jLabel7;
    private JTextField jtextfieldParameterDescription;
    /**
     * Item positions match vectorInterfaces.
     */
    private JComboBox jcomboboxInterfaces;
    private JLabel jLabel2;
    private JLabel jLabel3;
    // End of variables declaration//GEN-END:variables
    
    static Class classForName(String name) {
        // Turns the checked ClassNotFoundException into an error, so callers such as the
        // constructor need no catch.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
