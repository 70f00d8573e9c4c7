/*
 * Runs a one-step wizard for choosing a project configuration and applies the choice to the IDE
 * settings. The constructor builds an ArrayIterator over a single ProjectPanel1, which reads and
 * writes the PROP_CONFIGURATION property of this descriptor. instantiate shows the dialog and, on
 * an accepting close, passes that property to prepareProject. prepareProject records the string in
 * J2MESettings, and for CFG_MIDP also installs the J2ME compiler, executor and debugger services
 * in JavaSettings.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Dialog;
import java.text.MessageFormat;

import javax.swing.SwingUtilities;

import org.netbeans.modules.j2me.EmulatorDebuggerType;
import org.netbeans.modules.j2me.EmulatorExecutorType;
import org.netbeans.modules.j2me.PreverifyCompilerType;
import org.netbeans.modules.java.settings.JavaSettings;
import org.netbeans.modules.kjava.settings.J2MESettings;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

/** Wizard that lets the user choose the project configuration.
 * See also {@link org.openide.WizardDescriptor.ArrayIterator}
 */
public class ProjectWizard extends WizardDescriptor {
    /** Configuration */
    public static final String PROP_CONFIGURATION = "configuration";
    
    /** Creates a new wizard */
    public ProjectWizard() {
        // The iterator comes from a static method because it must exist before the superclass
        // constructor runs; each wizard gets its own new panel.
        super (getIterator());
        putProperty("WizardPanel_autoWizardStyle", Boolean.TRUE); //NOI18N
        putProperty("WizardPanel_contentDisplayed", Boolean.TRUE);//NOI18N
        putProperty("WizardPanel_contentNumbered", Boolean.TRUE); //NOI18N
    }

    /** Creates the iterator over the single configuration panel. */
    private static Iterator getIterator() {
    
        // The panel reads and writes the configuration through this wizard's properties, so it
        // works only with a ProjectWizard as its settings object.
        ProjectPanel1 addPanel1 = new ProjectPanel1();

        // Step names shown on the left side of the wizard.
        addPanel1.putClientProperty(
                "WizardPanel_contentData", // NOI18N
                new String[] {
                        ProjectPanel1.getString("ProjectPanel1.Form.subtitle")
                });   //NOI18N
        // Holding one panel, the iterator has no next step, so the panel's FinishPanel role is
        // what makes Finish usable.
        return new ArrayIterator(new WizardDescriptor.Panel[] { addPanel1 });
    }

    public static void main (String [] args) {
        ProjectWizard wd=new ProjectWizard ();
        wd.instantiate ();
    }
    /**
     * Gives the configuration a starting value of CFG_J2SE; ProjectPanel1.readSettings selects the
     * J2SE button for any value other than CFG_MIDP.
     */
    protected void initialize() {
        super.initialize();
        putProperty (PROP_CONFIGURATION, "CFG_J2SE");
        setOptions(new Object [] {WizardDescriptor.PREVIOUS_OPTION, 
            WizardDescriptor.NEXT_OPTION,
            WizardDescriptor.FINISH_OPTION});
        // FINISH_OPTION is the only option listed as closing the dialog.
        setClosingOptions(new Object [] { FINISH_OPTION });
        // Wizard Name
        final String pattern = NbBundle.getBundle(ProjectWizard.class).getString(
                "CTL_WizardName"
        );
        setTitleFormat(new MessageFormat(pattern));
    }

    public void instantiate () {
        final Dialog dialog = TopManager.getDefault()
        .createDialog( ProjectWizard.this );
        try {
            // invokeAndWait runs the dialog on the event thread and blocks the caller until the
            // dialog has closed and prepareProject has returned.
            SwingUtilities.invokeAndWait(
            new Runnable() {
                public void run(){
                    dialog.show();
                    // The descriptor keeps the chosen option after the dialog is disposed, so
                    // getValue still works.
                    dialog.dispose();
                    Object ret=getValue();
                    // Only Finish, Yes or OK applies the choice; any other close leaves the IDE
                    // settings unchanged.
                    if (ret==WizardDescriptor.FINISH_OPTION || ret==NotifyDescriptor.YES_OPTION || ret==NotifyDescriptor.OK_OPTION) prepareProject((String)getProperty(PROP_CONFIGURATION));
                }
            });
        }
        catch (java.lang.Exception e)
        {
            // An interrupted wait or an exception thrown inside run is reported at informational
            // level rather than rethrown.
            TopManager.getDefault().getErrorManager().notify(ErrorManager.INFORMATIONAL,e);
        }
    }

    public static void prepareProject(String configuration) {
        System.err.println("ProjectWizard: Configuration set: "+configuration);
        // With create set to true, findObject creates the settings instance if none exists yet, so
        // every configuration is stored in J2MESettings.
        J2MESettings cst=(J2MESettings)org.openide.util.SharedClassObject.findObject(j2MESettingsClass == null ? (j2MESettingsClass = classForName("org.netbeans.modules.kjava.settings.J2MESettings")) : j2MESettingsClass, true);cst.setCcDB(configuration);
        // A J2SE choice leaves the compiler, executor and debugger in JavaSettings as they were.
        if ("CFG_MIDP".equals(configuration))
        {
            JavaSettings js=(JavaSettings)org.openide.util.SharedClassObject.findObject(javaSettingsClass == null ? (javaSettingsClass = classForName("org.netbeans.modules.java.settings.JavaSettings")) : javaSettingsClass, true);
            PreverifyCompilerType comp=(PreverifyCompilerType)Lookup.getDefault().lookup(preverifyCompilerTypeClass == null ? (preverifyCompilerTypeClass = classForName("org.netbeans.modules.j2me.PreverifyCompilerType")) : preverifyCompilerTypeClass);
            // Each service is set only if Lookup finds one, so a missing service leaves the
            // earlier setting in place.
            if (comp!=null)js.setCompiler(comp);
            EmulatorExecutorType exec=(EmulatorExecutorType)Lookup.getDefault().lookup(emulatorExecutorTypeClass == null ? (emulatorExecutorTypeClass = classForName("org.netbeans.modules.j2me.EmulatorExecutorType")) : emulatorExecutorTypeClass);
            if (exec!=null)js.setExecutor(exec);
            EmulatorDebuggerType deb=(EmulatorDebuggerType)Lookup.getDefault().lookup(emulatorDebuggerTypeClass == null ? (emulatorDebuggerTypeClass = classForName("org.netbeans.modules.j2me.EmulatorDebuggerType")) : emulatorDebuggerTypeClass);
            if (deb!=null)js.setDebugger(deb);
        }
    }
/**
 * These fields cache the Class objects, so each name is resolved once on first use.
 */
static Class j2MESettingsClass;

static Class javaSettingsClass;

static Class preverifyCompilerTypeClass;

static Class emulatorExecutorTypeClass;

static Class emulatorDebuggerTypeClass;

/**
 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
 * callers need no try blocks.
 */
static Class classForName(String name)
{
    try
    {
	return Class.forName(name);
    }
    catch(java.lang.ClassNotFoundException e)
    {
	throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
}

}
