package com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw;

import java.awt.Dialog;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.NoSuchElementException;

import javax.swing.JDialog;
import javax.swing.event.ChangeListener;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;

/**
 * Walks a fixed array of panels. The guards in nextPanel and previousPanel keep index within
 * 0..panels.length-1, and an empty array makes current() throw.
 */
public class DefaultWizard implements WizardDescriptor.Iterator {

    protected WizardDescriptor descriptor;

    private Dialog dialog;
    private Object data;
    protected WizardDescriptor.Panel[] panels;
    protected int index;

    static Class wizardDescriptorClass;

    public DefaultWizard(WizardDescriptor.Panel[] panels, Object data){
        this.panels = panels;
        index = 0;
        this.data = data;
    }

    public DefaultWizard(WizardDescriptor.Panel[] panels){
        this(panels, new Object());
    }  

    public WizardDescriptor.Panel current(){
        return panels[index];
    }

    /**
     * At index 1 of 3 panels the parameters are (2, 3), formatted with WizardDescriptor's own
     * pattern.
     */
    public String name(){
        Object[] params = new Object[] {
            new Integer(index + 1),
            new Integer(panels.length),
        };
        return new MessageFormat(NbBundle.getBundle(wizardDescriptorClass == null
        ? (wizardDescriptorClass = classForName("org.openide.WizardDescriptor")) : wizardDescriptorClass).getString("CTL_ArrayIteratorName")).format(params);
    }

    public boolean hasNext(){
        // With 3 panels this is true only at indexes 0 and 1.
        return index < panels.length - 1;
    }

    public boolean hasPrevious(){
        return index > 0;
    }

    public synchronized void nextPanel(){
        if(index + 1 == panels.length){
            throw new NoSuchElementException();
        }
        index++;
    }

    public synchronized void previousPanel(){
        // check that the index is > 0
        if(index == 0){
            throw new NoSuchElementException();
        }
        index--;
    }

    /**
     * Listeners are ignored because the panel set never changes.
     */
    public void addChangeListener(ChangeListener listener){}

    public void removeChangeListener(ChangeListener listener){}

    public Object getData(){
        return data;
    }

    /**
     * Returning false keeps the dialog open, since the listener closes it only on true.
     */
    public boolean onFinish(){
        // override this method in subclasses
        return true;
    }

    public boolean onCancel(){
        // override this method in subclasses
        return true;
    }
        
    /**
     * Options and listeners go on the descriptor before the dialog exists. The listener can only
     * fire after show(), so the dialog field is set by then.
     */
    public void executeWizard(){
        // create the wizard descriptor
        descriptor = new WizardDescriptor(this, data);

        // set the options for the descriptor
        descriptor.setOptions(getOptions());
        descriptor.setAdditionalOptions(getAdditionalOptions());
        // An empty closing set keeps every button from closing the dialog by itself. Closing is
        // left to the value listener below.
        descriptor.setClosingOptions(getClosingOptions());
        // register a title format
        descriptor.setTitleFormat(new MessageFormat("{1}"));

        // add appropriate listeners to the descriptor
        addListenersToDescriptor(descriptor);

        //BE CAREFULL -- check that the IDE manager/gui is not null    
        //Sometimes, it may be used without the IDE. In that case TopManager.getDefault() is null
        if(TopManager.getDefault()==null){
               // Without TopManager, a plain empty JDialog is shown that does not hold the
               // descriptor's panels.
               System.out.println("Can't find TopManager! Assuming module is running without IDE so creating default window");
               dialog = new JDialog();
               dialog.setSize(400,600);
        }else
               dialog = TopManager.getDefault().createDialog(descriptor);

        // show the dialog
        // wait for the outcome in a listener
        dialog.show();
    }    

    protected Object[] getOptions(){
        // set new options
        if(panels.length > 1){
            // more than one panel, use standard new options
            return new Object[] {WizardDescriptor.PREVIOUS_OPTION,
            WizardDescriptor.NEXT_OPTION,
            WizardDescriptor.FINISH_OPTION,
            NotifyDescriptor.CANCEL_OPTION};
        } else {
            // only one panel, use only these options
            return new Object[] {NotifyDescriptor.OK_OPTION,
            NotifyDescriptor.CANCEL_OPTION};
        }
    }
    
    protected Object[] getAdditionalOptions() {
        return new Object[]{};
    }
    
    protected Object[] getClosingOptions() {
        return new Object[]{};    
    }

    protected void addListenersToDescriptor(WizardDescriptor descriptor){
        // listen to the button being clicked
        ((NotifyDescriptor)descriptor).addPropertyChangeListener(new PropertyChangeListener(){
            public void propertyChange(PropertyChangeEvent event){
                // Only the "value" property marks a button press, so other property changes are
                // ignored.
                if(event.getPropertyName().equals("value")){
                    // has the buttton been clicked?
                    Object value = event.getNewValue();
                    // Identity comparison works because the options are shared constants.
                    if((value == WizardDescriptor.FINISH_OPTION) || (value  == NotifyDescriptor.CANCEL_OPTION)){
                        boolean validate = false;
                        // determine the action
                        if(value == WizardDescriptor.FINISH_OPTION)
                            validate = onFinish();
                        else
                            validate = onCancel();

                        // perform appropriate action
                        if(validate){
                            // close dialog
                            dialog.setVisible(false);
                            // dispose releases the native window resources once the dialog is
                            // hidden.
                            dialog.dispose();
                        }
                    }
                }
            }
        });
    }

    static Class classForName(String name) {	try {	    return Class.forName(name);	} catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }    }
}
