/*
 * Builds and runs a three-page mapping wizard (overview, table selection, field mapping) around
 * one MappingWizardState made from the given MappingDataObject. The step panels live in static
 * fields, so createMapClassWizard must run before setInitialState, which gives the shared state to
 * the table and field steps. Moving forward onto the field mapping step refreshes its cell
 * editors. Finishing pushes the collected state into the model through applyChanges.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.persistence.internal.ui.modules.dbgen.wizardfw.DefaultWizard;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject;
import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;
import com.sun.forte4j.persistence.internal.ui.util.HelpUtils;

import java.text.MessageFormat;

import org.openide.DialogDescriptor;
import org.openide.WizardDescriptor;

/**
 * The object that controls a wizard.
 *
 */
public class MapClassWizard extends DefaultWizard
{
    /**
     * Static, so each createMapClassWizard call replaces them, and setInitialState and nextPanel
     * act on the steps made by the latest call.
     */
    static SelectTablesStep selectTablesStep;
    static FieldMappingStep fieldMappingStep;
    static OverviewStep overviewStep;
    /** Create a new wizard with the given panels. */
    public MapClassWizard(WizardDescriptor.Panel[] panels, MappingDataObject init)
    {
	super(panels, new MappingWizardState(init));
    }


    /** Return the real title of this wizard. */
    public String name()
    {
	// index is zero-based, so the second page (index 1) looks up "TITLE_Panel_2"; the step title
	// is argument 0 and the base wizard name argument 1.
	return new MessageFormat(Util.getString("CTL_Title_Format")).format(
	    // put the current step first
	    new Object[] {
	        Util.getString("TITLE_Panel_" + (index + 1)),
	        super.name()
	    }
	);
    }

    public boolean onFinish()
    {
	try
	{
	    MappingWizardState mwizardState = (MappingWizardState)getData();
	    mwizardState.applyChanges();
	    return true;
	}
	catch (Exception exc)
	{
	    // Only exceptions that escape applyChanges reach here; it reports its own attach failures
	    // and returns normally, so onFinish still returns true then.
	    exc.printStackTrace();
	    return false;
	}
    }

    /** Create the map class wizard. */
    public static MapClassWizard createMapClassWizard(MappingDataObject init)
    {
	selectTablesStep = new SelectTablesStep(); 
	fieldMappingStep = new FieldMappingStep(); 
	overviewStep = new OverviewStep(); 
	// Array order is page order: index 0 is the overview page.
	WizardDescriptor.Panel[] panels = new WizardDescriptor.Panel[] {
	    overviewStep,
	    selectTablesStep,
	    fieldMappingStep
	};
	return new MapClassWizard(panels,init);
    }

    /** Create the wizard and show it. */
    public static void showWizard(MappingDataObject init)
    {
	MapClassWizard wizard = createMapClassWizard(init);
	// Must run before executeWizard so the steps hold the state object before they are shown.
	wizard.setInitialState();
	wizard.executeWizard();
    }

	public void setInitialState()
	{
		MappingWizardState mwizardState = null;

	    mwizardState = (MappingWizardState)getData();
	    selectTablesStep.setStateObject(mwizardState);
	    fieldMappingStep.setStateObject(mwizardState);

	}

	public synchronized void nextPanel()
	{
	    super.nextPanel();
	    // Runs only when moving forward onto the field mapping page, not on going back.
	    if (current() instanceof FieldMappingStep)
		fieldMappingStep.updateCellEditors();
	}

	// Override to add helpctx to descriptor (Help button)
	protected void addListenersToDescriptor(WizardDescriptor d) {
	    super.addListenersToDescriptor(d);
	    ((DialogDescriptor)this.descriptor).
		    setHelpCtx(HelpUtils.getHelpCtx(this));
	}

}
