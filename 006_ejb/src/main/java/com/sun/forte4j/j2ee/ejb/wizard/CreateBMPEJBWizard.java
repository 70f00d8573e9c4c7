package com.sun.forte4j.j2ee.ejb.wizard;

import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;

/**
 * The wizard for creating a new BMP entity EJB.
 */
public class CreateBMPEJBWizard extends CreateEntityEJBWizard implements JavaClassGenerator.Host {

    /**
     * Classes for each of the wizard panels.
     */
    private static final String[] wizardPanelClasses =
    {
        "com.sun.forte4j.j2ee.ejb.wizard.CreateEJBPropsPanel"
        , "com.sun.forte4j.j2ee.ejb.wizard.CreateEJBClassesPanel"
    };

    /**
     * Its package bundle supplies the step labels. It is loaded on first use while the static
     * labels below are built.
     */
    static Class wizardUtilsClass;

    /**
     * Built from LBL_Specify, with the BMP entity name-and-properties label as its argument.
     */
    private static final String  PROPS_STEP   = NbBundle.getMessage( (wizardUtilsClass == null ? (wizardUtilsClass = loadClass( "com.sun.forte4j.j2ee.ejb.wizard.WizardUtils")) : wizardUtilsClass), "LBL_Specify", NbBundle.getMessage((wizardUtilsClass == null ? (wizardUtilsClass = loadClass( "com.sun.forte4j.j2ee.ejb.wizard.WizardUtils")) : wizardUtilsClass), "LBL_BMPEntityNameAndProps" ) );
    private static final String  CLASSES_STEP = NbBundle.getMessage( (wizardUtilsClass == null ? (wizardUtilsClass = loadClass( "com.sun.forte4j.j2ee.ejb.wizard.WizardUtils")) : wizardUtilsClass), "LBL_Specify", NbBundle.getMessage((wizardUtilsClass == null ? (wizardUtilsClass = loadClass( "com.sun.forte4j.j2ee.ejb.wizard.WizardUtils")) : wizardUtilsClass), "LBL_Classes" ) );
    /**
     * Must stay after PROPS_STEP and CLASSES_STEP. Static fields are initialised in textual order,
     * so an earlier position would capture two nulls.
     */
    private static final String[] ENTITY_STEPS = { PROPS_STEP, CLASSES_STEP };

    /**
     * Private constructor.
     */
    private CreateBMPEJBWizard()
    {
    }

    /**
     * Create an instance for the brand new EJB 2.0.
     *
     * @return CreateBMPEJBWizard The wizard.
     */
    public static CreateBMPEJBWizard create2_0()
    {
       // The only way to get an instance, because the constructor is private.
       return new CreateBMPEJBWizard();
    }

    /**
     * Get the current panel index.
     *
     * @return int The panel index.
     */
    protected int getPanelIndex()
    {
        return getCurrentPanelIndex();
    }

    /**
     * Get the total number of panels.
     *
     * @return int The total number of panels.
     */
    protected int getTotalPanels()
    {
        return wizardPanels.length;
    }

    /**
     * Get the array of step names for the wizard steps.
     *
     * @return String[] The array of strings.
     */
    protected String[] getEntitySteps()
    {
        return ENTITY_STEPS;
    }

    /**
     * Get the name of the wizard panel class for the wizard step at
     * a given index.
     *
     * @param i The index of the wizard step.
     * @return String The name of the wizard panel class.
     */
    protected String getPanelClass( int i )
    {
        // i must be 0 or 1. Any other index throws ArrayIndexOutOfBoundsException.
        return wizardPanelClasses[i];
    }

    /**
     * Get the name key.
     *
     * @return String The name key.
     */
    protected String getNameKey()
    {
        return "LBL_BMPEntityEJBWizardTitle";
    }

    /**
     * Initialize the panels and the wizard state.
     */
    protected void initialize()
    {
        // The state is fully configured before the panel is built, because the panel receives it
        // at construction.
        wizState = new CreateEJBWizardState( 1, "BMPEntity" );
        // The BMP helper must be made current first. The following calls act on whichever helper
        // is current.
        wizState.setCurrentHelper( (wizState.getHelper( BMP )) );
        wizState.getCurrentHelper().setDefaultMembers();
        wizState.getCurrentHelper().setUsePkField(true);
        wizState.getCurrentHelper().setSelectStdJavaClass(true);

        // Initialize the wizard panels.
        wizardPanels = new WizardDescriptor.Panel[wizardPanelClasses.length];
        // Sized from wizardPanelClasses, so getTotalPanels and getPanelClass agree on two panels.
        wizardPanels[0]
        = new CreateEJBPropsPanel( wizState );
    }

    protected JavaClassGenerator getJavaClassGenerator( CreateEJBWizardHelper h ) {
        return new JavaClassGenerator( h, this );
    }

    public void accept( JavaClassGenerator.WizardIteratorVisitor visitor ) {
        visitor.visit( this );
    }

    static Class loadClass( String className )
    {
        try {
            return Class.forName( className );
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
