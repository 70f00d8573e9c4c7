/*
 * Checks a text field's contents as a Java type specification and, when the type parses but fails
 * the RMI/IIOP check, shows a warning offering Fix, Ignore and ignore-for-session choices. Callers
 * obtain one shared instance from getInstance, so the session ignore list kept in that instance
 * applies to every field that uses it. verify accepts only JTextField components and throws for
 * any other kind.
 */
package com.sun.forte4j.j2ee.ejb.util;

import com.sun.forte4j.j2ee.lib.validate.ValidateHelper;

import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.src.Type;
import org.openide.util.NbBundle;

public class RMITypeVerifier extends InputVerifier {
    
    /**
     * Supplies the message patterns and the three button labels that verify shows.
     */
    private static final ResourceBundle bundle = NbBundle.getBundle(RMITypeVerifier.class);
    
    // Singleton private constructor.
    private RMITypeVerifier () 
    { }
    
    /**
     * Created lazily on the first ignore-for-session choice, so null means nothing has been
     * ignored yet. Texts are matched by exact string equality.
     */
    private List ignoreList;
    
    private void addToIgnoreList (String value) { 
        if (ignoreList == null) {
            ignoreList = new LinkedList ();
        }
        ignoreList.add (value);
    }
    
    private boolean shouldIgnore (String value) {
        return ignoreList != null && ignoreList.contains (value);
    }
    
    
    /** Checks whether a JTextComponent contains a correct java type specification
     *  and if it is RMI/IIOP compliant, if not it asks the user for fixing it.
     */
    
    public boolean verify (JComponent comp) {
        if (comp instanceof JTextField) {
            String text = ((JTextField) comp).getText ();
            
            // first check if the string is in the ignore list
            
            if (shouldIgnore (text)) {
                return true;
            }
            
            try {
                // Text that cannot be parsed arrives as IllegalArgumentException and is handled by
                // the catch below, which rejects the input so focus stays in the field.
                Type type = org.openide.src.Type.parse (text);
                
                if (! ValidateHelper.checkRMI (type)) {
                    // The verifier is detached while the dialog is open because the dialog takes
                    // focus, which would verify this field again. It is reattached right after the
                    // dialog returns.
                    comp.setInputVerifier (null); // avoides infinite recursion
                    NotifyDescriptor nd = new NotifyDescriptor.Message (MessageFormat.format (bundle.getString ("MSG_InvalidRMIType"), new Object[] { text } ), NotifyDescriptor.WARNING_MESSAGE);
                    String ignoreAll = bundle.getString ("LBL_IgnoreSession");
                    String fix = bundle.getString ("LBL_Fix");
                    String ignore = bundle.getString ("LBL_Ignore");
                    nd.setOptions (new Object [] { fix, ignore, ignoreAll });
                    // Fix is set as the preselected value before the dialog is shown.
                    nd.setValue (fix);
                    DialogDisplayer.getDefault ().notify (nd);
                    
                    comp.setInputVerifier (this);
                    
                    if (nd.getValue ().equals (fix)) {
                        // fix selected => stop editing
                        return false;
                    }
                    
                    // Plain Ignore accepts the text for this check only. Ignore-all also records
                    // the exact text, so later checks of the same text return true at once without
                    // a dialog.
                    if (nd.getValue ().equals (ignoreAll)) {
                        // ignore all selected => add this value to the ignor list
                        addToIgnoreList (text);
                    }
                }
                return true;
                
            } catch (IllegalArgumentException iae) {
                DialogDisplayer.getDefault ().notify (new NotifyDescriptor.Message (MessageFormat.format (bundle.getString ("MSG_InvalidType"), new Object[] { text } ), NotifyDescriptor.ERROR_MESSAGE));
                return false;
            }
        }
        
        // Components other than JTextField are not supported.
        throw new IllegalArgumentException ();
    }
    
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static InputVerifier instance;
    
    public static InputVerifier getInstance () {
        if (instance == null) {
            instance = new RMITypeVerifier ();
        }
        
        return instance;
    }
}
