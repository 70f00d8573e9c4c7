package org.netbeans.modules.kjava.wizard;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * The wizard's only page; being a FinishPanel lets the wizard enable Finish here, and the chosen
 * option is the wizard's whole result.
 */
public class ProjectPanel1 extends JPanel implements WizardDescriptor.FinishPanel  {
    
    /** event which indicates that the wizard panel's validity changed */
    private ChangeEvent event;
    
    private ChangeListener listener;
    private javax.swing.JLabel jLabel1;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JRadioButton jRadioButton1;
    
    /** Creates new form ProjectPanel1 */
    public ProjectPanel1() {
        initComponents ();
        initAccessibility ();
        
        // Tells the wizard which entry of the step list set as WizardPanel_contentData to
        // highlight for this panel.
        putClientProperty("WizardPanel_contentSelectedIndex", new Integer (0)); //NOI18N
        // Make name of the panel 
        setName (getString ("ProjectPanel1.Form.subtitle"));
    }
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup ();
        jLabel1 = new javax.swing.JLabel ();
        jRadioButton1 = new javax.swing.JRadioButton ();
        jRadioButton2 = new javax.swing.JRadioButton ();
        jTextArea1 = new javax.swing.JTextArea ();
        jPanel1 = new javax.swing.JPanel ();

        setLayout (new java.awt.GridBagLayout ());

        jLabel1.setText (getString ("LBL_ProjectLabel"));
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints ();
        // REMAINDER puts every component on its own row, so they stack in the order added.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new java.awt.Insets (12, 0, 12, 0);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints1.weightx = 1.0;
        add (jLabel1, gridBagConstraints1);


        jRadioButton1.setText (getString ("LBL_J2SE"));
        buttonGroup1.add (jRadioButton1);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        add (jRadioButton1, gridBagConstraints1);


        jRadioButton2.setText (getString ("LBL_MIDP"));
        buttonGroup1.add (jRadioButton2);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        add (jRadioButton2, gridBagConstraints1);


        jTextArea1.setWrapStyleWord (true);
        jTextArea1.setLineWrap (true);
        jTextArea1.setEditable (false);
        // The read-only note is disabled so it takes no focus or caret, and it borrows the label's
        // font and foreground as its disabled colour so it reads as normal text rather than greyed
        // out.
        jTextArea1.setFont (jLabel1.getFont ());
        jTextArea1.setText (getString ("LAB_ProjectText"));
        jTextArea1.setDisabledTextColor (jLabel1.getForeground ());
        jTextArea1.setEnabled (false);
        // Transparent so the panel background shows through behind the note.
        jTextArea1.setOpaque (false);
        gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new java.awt.Insets (12, 0, 0, 0);
        gridBagConstraints1.weightx = 1.0;
        add (jTextArea1, gridBagConstraints1);


        // This empty panel takes all spare space through its weights, which keeps the controls
        // above it packed at the top.
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints ();
        gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints5.weightx = 1.0;
        gridBagConstraints5.weighty = 1.0;
        add (jPanel1, gridBagConstraints5);

    }//GEN-END:initComponents
    
    private void initAccessibility () {
        this.getAccessibleContext ().setAccessibleDescription (getString ("ACSD_ProjectConfiguration"));
    }
    
    
    public java.awt.Component getComponent() {
        return this;
    }
    
    public HelpCtx getHelp() {
        return new HelpCtx("ffjme.wizard_ProjectConfiguration");
    }
    
    public void readSettings(Object settings) {
        // settings must be a ProjectWizard, or the cast throws ClassCastException. Any value other
        // than "CFG_MIDP", including null, selects J2SE, so one button is always selected
        // afterwards.
        String cfg=(String)((ProjectWizard)settings).getProperty(ProjectWizard.PROP_CONFIGURATION);
        if ("CFG_MIDP".equals(cfg))jRadioButton2.setSelected(true);else jRadioButton1.setSelected(true);
    }
    
    public void storeSettings(Object settings) {
        ProjectWizard wd=(ProjectWizard)settings;
        // Relies on readSettings having selected a button first; if neither is selected, MIDP is
        // stored.
        if (jRadioButton1.isSelected())wd.putProperty(ProjectWizard.PROP_CONFIGURATION,"CFG_J2SE");
        else wd.putProperty(ProjectWizard.PROP_CONFIGURATION,"CFG_MIDP");
    }
    
    // Only a single listener is supported
    public void addChangeListener(ChangeListener l) {
        // A second registration throws, even for the same listener, until removeChangeListener is
        // called.
        if (listener!=null) throw new IllegalStateException();
        listener=l;
    }
    
    public void removeChangeListener(ChangeListener l) {
        // Clears the single listener whatever argument is passed.
        listener=null;
    }
    
    /** Tests whether this panel holds valid input. Should not have any side effect
     * like creating and returning a list of markable nodes if used for node
     * selection page.
     *
     * If the returned value changes, a listener interested in this fact should
     * be fired - so it might also be good if this method is called from other
     * callbacks like keyboard listeners on this component. In a simple
     * implementation, components might fire changes from
     * {@link java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)},
     * {@link java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)},
     * {@link java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)}, etc.;
     * your code just has to fire <code>org.openide.WizardDescriptor.PROP_VALID</code>.
     * @return <code>true</code> when contents are OK to use in the next iteration panel
     */
    public boolean isValid() {
        // One of the two buttons is always selected after readSettings, so the input cannot be
        // invalid.
        return true;
    }
    
    /**
     * Use this to fire a state change on if a subclass overrides isValid
     */
    private void fireStateChanged() {
        if (listener!=null) {
            if (event==null) {
                // Created once on first use and the same event object is reused for every
                // notification.
                event=new ChangeEvent(this);
            }
            listener.stateChanged(event);
        }
    }
    
    static String getString (String key) {
        // The Class is looked up on first use and cached; concurrent first calls may each look it
        // up and store the same Class.
        return NbBundle.getMessage (projectPanel1Class == null ? (projectPanel1Class = classForName("org.netbeans.modules.kjava.wizard.ProjectPanel1")) : projectPanel1Class, key);
    }
    static Class projectPanel1Class;

static Class classForName(String name)
{
    try
    {
	return Class.forName(name);
    }
    catch(java.lang.ClassNotFoundException e)
    {
	// Turns the checked exception into an Error so callers need no throws clause; only the message
	// is kept.
	throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
}
}
