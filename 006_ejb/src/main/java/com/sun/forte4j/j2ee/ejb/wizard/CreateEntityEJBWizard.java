package com.sun.forte4j.j2ee.ejb.wizard;

import java.io.IOException;
import java.util.Set;

import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.loaders.TemplateWizard;
import org.openide.util.NbBundle;

/**
 * The template wizard iterator of the entity EJB wizards. A subclass names its steps and panel
 * classes and sets up the wizard state and first panel in initialize(); the other panels are made
 * from their class names when they are first shown. Finish has the subclass's JavaClassGenerator
 * write the bean's classes into the target folder.
 */
public abstract class CreateEntityEJBWizard implements TemplateWizard.Iterator {
    /** Key of the wizard state's helper for a bean-managed entity. */
    public static final Object BMP = "BMP"; // NOI18N

    protected WizardDescriptor.Panel[] wizardPanels;
    protected CreateEJBWizardState wizState;
    private int index;
    private TemplateWizard wizard;

    protected abstract int getPanelIndex();

    protected abstract int getTotalPanels();

    protected abstract String[] getEntitySteps();

    protected abstract String getPanelClass(int i);

    protected abstract String getNameKey();

    protected abstract void initialize();

    protected abstract JavaClassGenerator getJavaClassGenerator(CreateEJBWizardHelper h);

    protected int getCurrentPanelIndex() {
        return index;
    }

    public void initialize(TemplateWizard wiz) {
        wizard = wiz;
        index = 0;
        initialize();
        wiz.setTitle(NbBundle.getMessage(WizardUtils.class, getNameKey()));
        wiz.putProperty(WizardDescriptor.PROP_CONTENT_DATA, getEntitySteps());
    }

    public void uninitialize(TemplateWizard wiz) {
        wizard = null;
        wizardPanels = null;
        wizState = null;
    }

    public Set instantiate(TemplateWizard wiz) throws IOException {
        return getJavaClassGenerator(wizState.getCurrentHelper()).generate(wiz.getTargetFolder());
    }

    public WizardDescriptor.Panel current() {
        if (wizardPanels[index] == null) {
            try {
                wizardPanels[index] = (WizardDescriptor.Panel) Class.forName(getPanelClass(index))
                    .getConstructor(new Class[] { CreateEJBWizardState.class }).newInstance(new Object[] { wizState });
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        wizard.putProperty(WizardDescriptor.PROP_CONTENT_SELECTED_INDEX, new Integer(getPanelIndex()));
        return wizardPanels[index];
    }

    public String name() {
        return getEntitySteps()[index];
    }

    public boolean hasNext() {
        return index < getTotalPanels() - 1;
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public void nextPanel() {
        index++;
    }

    public void previousPanel() {
        index--;
    }

    /** The steps never change, so there is nothing to tell. */
    public void addChangeListener(ChangeListener l) {
    }

    public void removeChangeListener(ChangeListener l) {
    }
}
