package com.sun.forte4j.webdesigner.client.wizard;

/**
 * The wizard as its panels see it: the name of the step shown, and the branch of panels chosen.
 */
public interface WizardStepController {

    String getCurrentStepName();

    /** Makes the panels of the branch (an INDEX_ constant of the wizard) those that follow. */
    void setPanelsAndSteps(int index);
}
