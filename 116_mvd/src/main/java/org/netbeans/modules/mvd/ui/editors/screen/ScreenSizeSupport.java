package org.netbeans.modules.mvd.ui.editors.screen;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.basiclook.BasicJazzLook;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.ActionPerformer;
import org.openide.util.actions.CallbackSystemAction;
import org.openide.util.actions.SystemAction;

/**
 * This class supports various functions related to the screen-size.
 */
 public class ScreenSizeSupport {
    
    
    // maximum allowed width for a screen
    public static final int MAX_ALLOWED_WIDTH = 2000;
    
    // maximum allowed height for a screen
    public static final int MAX_ALLOWED_HEIGHT = 2000;
    
        
    /**
     * method to show the dialog
     */
    private static Dimension getNewScreenSizeUsingDialog(final Dimension currentDimension, final Dimension defaultDimension) {
        
        // Shows a modal dialog and returns the entered size, the defaultDimension instance itself
        // when reset is chosen, or null on cancel, on close or on invalid input. Callers may
        // compare the result with defaultDimension by identity.
        assert currentDimension != null;
        assert defaultDimension != null;
        
        JPanel innerPane = new JPanel();
        JLabel dialogQuestionLabel = new JLabel( NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_ENTERSIZE"));
        JLabel widthLabel = new JLabel( NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_WIDTH"));
        // Both fields start with the current size; 4 is the column count for the field width, not
        // a limit on the number of digits.
        JTextField widthTextField = new JTextField(Integer.toString(currentDimension.width), 4);
        JLabel heightLabel = new JLabel( NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_HEIGHT"));
        JTextField heightTextField = new JTextField(Integer.toString(currentDimension.height), 4);
        
        innerPane.setLayout( new GridBagLayout() );
        GridBagConstraints gridBagConstraints;
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(12, 12, 12, 11);
        innerPane.add(dialogQuestionLabel, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 12, 12, 0);
        innerPane.add(widthLabel, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 0);
        innerPane.add(widthTextField, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridheight = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 12, 12, 0);
        innerPane.add(heightLabel, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 11, 0);
        innerPane.add(heightTextField, gridBagConstraints);
        
        // the buttons
        Object okOption = NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_OK"); //NOI18N
        Object defaultOption = NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_RESET"); // NOI18N
        Object cancelOption = NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_CANCEL"); //NOI18N

        // create & show the dialog
        DialogDescriptor dd = new DialogDescriptor(innerPane, NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_TITLE"), 
            true, new Object[] { okOption, defaultOption, cancelOption }, okOption, DialogDescriptor.DEFAULT_ALIGN, null, null );
        Dialog dialog = DialogDisplayer.getDefault().createDialog(dd);
        
        dialog.requestFocus();
        // The dialog is modal, so this call blocks until the user closes it, and the text fields
        // are read only afterwards.
        dialog.setVisible(true);
        
        // evaluate the chosen option
        Object value = dd.getValue();
        // Options are compared by identity with the objects handed to the descriptor; closing the
        // dialog gives a value that matches none of them and ends in null.
        if (value == okOption) { // ok pressed
            try {
                int width = Integer.parseInt(widthTextField.getText());
                int height = Integer.parseInt(heightTextField.getText());
                
                // Accepted range is 1..MAX_ALLOWED_WIDTH by 1..MAX_ALLOWED_HEIGHT, both ends
                // inclusive; e.g. 176x220 passes, while 0x220 or 2001x100 does not.
                if (width > 0 && height > 0 && width <= MAX_ALLOWED_WIDTH && height <= MAX_ALLOWED_HEIGHT) {
                    return new Dimension(width, height);
                } 
            } catch (NumberFormatException nfe) {              
            }
            // Reached for non-numeric or out-of-range input: the user sees the error and the
            // method falls through to return null.
            String message = MessageFormat.format(NbBundle.getMessage(ScreenSizeSupport.class, "LBL_SCREENSIZE_WRONGVALUES"), 
                                String.valueOf(MAX_ALLOWED_WIDTH), String.valueOf(MAX_ALLOWED_HEIGHT)); //NOI18N
            DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(message, NotifyDescriptor.ERROR_MESSAGE)); //NOI18N
        } else if (value == defaultOption) {
            // The same instance is returned, so the caller's identity check can tell a reset apart
            // from an entered size.
            return defaultDimension;
        }
        
        return null;
    }
    
    //---------------------------------------------------------------
    //                            INNER CLASSES
    //--------------------------------------------------------------
            
        /**
     * This ActionListener lets the user enter a custom screen-size in a dialog
     * and applies it to the current look when selected.
     */
    public static class ScreenSizeActionListener implements ActionListener {

        // default dimension
        private static final Dimension DEFAULT_DIMENSION = new Dimension(0, 0);
        
        // attribs
        /** screen-designer referred to by this class */
        private ScreenDesigner screenDesigner;
        
        // constructor
        public ScreenSizeActionListener(ScreenDesigner screenDesigner) {
            assert screenDesigner != null;
            this.screenDesigner = screenDesigner;
        }
        
        // implmentation of the actionPeformed of ActionListener
        public void actionPerformed(ActionEvent e) {
            // get the current jazz-look
            JazzLook look = screenDesigner.getDesigner().getCurrentJazzLook();
            assert look != null;
            
            // DEFAULT_DIMENSION is only a marker for the reset button and is never applied as a
            // size; entered sizes are always new instances and 0 is rejected, so none can be taken
            // for it.
            Dimension d = ScreenSizeSupport.getNewScreenSizeUsingDialog(look.getCurrentScreenSize(), DEFAULT_DIMENSION);
            // null means cancelled or invalid input; the look is then left as it is.
            if (d != null) {
                // discrete choice
                if (d == DEFAULT_DIMENSION) {
                    // Reset clears the custom size instead of storing 0x0.
                    look.setCustomScreenSize(null); // unset custom screen size on the look
                } else {
                    look.setCustomScreenSize(d); // set custom screen-size
                }
            }
        }   
    } // end of ScreenSizeActionListener
    
    
    /**
     * Class extending the class CallbackSystemAction to invoke another action.
     * It makes the screen-size selection action listener available from a menu invocation.
     */
    public static class ScreenSizeAction extends CallbackSystemAction implements ActionPerformer {
        
        /**
         * Create the screen-size action.
         * @param screenDesigner the screen designer (not used).
         */
        public ScreenSizeAction(ScreenDesigner screenDesigner) {
            // no Icon neeeded in menu
            putValue("noIconInMenu", Boolean.TRUE);  //NOI18N
        }
        
        /**
         * Asks the SystemAction framework to run the action asynchronously.
         */
        protected boolean asynchronous() {
            return true;
        }
        
        /**
         * The action is its own performer, so invoking it ends in the empty performAction below.
         * The constructor argument is ignored.
         */
        public ActionPerformer getActionPerformer() {
            return this;
        }
        
        /**
         * Does nothing itself.
         */
        public void performAction(SystemAction action) {}
        
        public String getName() {
            // The label key is looked up in ScreenDesigner's bundle, not in this class's.
            return NbBundle.getMessage(ScreenDesigner.class, "LBL_SCREENSIZE_MENUITEM"); //NOI18N
        }
        
        public HelpCtx getHelpCtx() {
            // No help context is offered.
            return null;
        }
        
    } // end of class ScreenSizeAction
    
    /**
     * This listener class implements the property change listener of the designer, and
     * responds to the 'device' property being changed in it, and sets it in the look.
     *
     */
    public static class DeviceChangeListener implements PropertyChangeListener {
        
        // attribs
        private Designer designer; // the designer tied to
                
        // constructor
        public DeviceChangeListener(Designer designer) {
            this.designer = designer;
        }
        
        public void propertyChange(PropertyChangeEvent evt) {
            // Only the "deviceScreenSize" property is handled; every other property change is
            // ignored.
            if ("deviceScreenSize".equals(evt.getPropertyName())) { //NOI18N
                Object newSizeValue = evt.getNewValue();
                
                // A null new value leaves the device unchanged.
                if (newSizeValue != null) { 
                    assert newSizeValue instanceof Dimension;
                    
                    final Dimension newScreenSize = (Dimension) newSizeValue;

                    // get the current look
                    final JazzLook look = designer.getCurrentJazzLook();
                    // With no current look the change is dropped.
                    if (look != null) {
                        // proceed only for BasicJazzLook for now
                        if (look instanceof BasicJazzLook) {

                            // The device is looked up on the thread that fired the event; only
                            // setting it on the look is deferred to the Swing event thread.
                            final JazzLook.DeviceInfo newDevice = BasicJazzLook.getDeviceInfoForScreenSize(newScreenSize);

                            // set the new device on the basis of the screen size
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    look.setCurrentDevice(newDevice);
                                }
                            });
                        } // end of basic look
                        else {
                            // Looks other than BasicJazzLook trip this assertion when assertions
                            // are enabled, and are otherwise left unchanged.
                            assert false : "Does not know how to handle this with 3rd party JazzLooks"; //NOI18N - FIXME
                        }
                    }
                }
            }
        }
        
    } // end of DeviceChangeListener
    
    
}
