package org.netbeans.modules.vmd.components.nbmidp;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.actions.DActionComponent;
import org.netbeans.modules.mvd.model.midp.MidpActionDC;
import org.netbeans.modules.mvd.model.midp2.MidpScreenDC;

/**
 * A wait screen: it runs its task, then shows the target of its success action (the first info screen
 * action among its commands) or of its failure action (the second). A wait screen added to a design gets
 * both actions.
 */
public class WaitScreenDC extends MidpScreenDC {

    public static final String SUCCESS_ACTION_PROPERTY_NAME = "successAction"; // NOI18N
    public static final String FAILURE_ACTION_PROPERTY_NAME = "failureAction"; // NOI18N
    public static final String DISPLAY_PROPERTY_NAME = "display"; // NOI18N

    /** The info screen actions among the commands: first the success one, then the failure one. */
    private InfoScreenActionDC[] getInfoScreenActions() {
        Object[] items = getCommands().getAllItems();
        InfoScreenActionDC[] actions = new InfoScreenActionDC[2];
        int found = 0;
        for (int i = 0; i < items.length && found < 2; i++) {
            if (items[i] instanceof InfoScreenActionDC) {
                actions[found] = (InfoScreenActionDC) items[i];
                actions[found].setActionType(found == 0 ? InfoScreenActionDC.TYPE_SUCCESS : InfoScreenActionDC.TYPE_FAILURE);
                found++;
            }
        }
        return actions;
    }

    public void notifyAdded() {
        InfoScreenActionDC[] actions = getInfoScreenActions();
        for (int i = 0; i < actions.length; i++) {
            if (actions[i] == null) {
                DComponent action = InfoScreenActionDCI.getInfoScreenActionInstance().newInstance();
                action.setProperty(DActionComponent.PROP_ACTION_ORIGIN, getThisDC());
                getCommands().addItem(action);
            }
        }
        getInfoScreenActions();
        super.notifyAdded();
    }

    public Object getProperty(String name) {
        if (SUCCESS_ACTION_PROPERTY_NAME.equals(name) || FAILURE_ACTION_PROPERTY_NAME.equals(name)) {
            InfoScreenActionDC action = getInfoScreenActions()[SUCCESS_ACTION_PROPERTY_NAME.equals(name) ? 0 : 1];
            return action != null ? action.readProperty(MidpActionDC.ACTION_PROPERTY_NAME) : null;
        }
        if (DISPLAY_PROPERTY_NAME.equals(name)) {
            return new DisplayGetterJavaCodeValue();
        }
        return super.getProperty(name);
    }

    /** Sets where the success or failure action leads. */
    public void setProperty(String name, Object value) {
        if (SUCCESS_ACTION_PROPERTY_NAME.equals(name) || FAILURE_ACTION_PROPERTY_NAME.equals(name)) {
            MidpActionDC.ActionObject actionObject = (MidpActionDC.ActionObject) value;
            if (actionObject != null && actionObject.getComponent() != null) {
                actionObject.getComponent().writeProperty(MidpActionDC.ACTION_PROPERTY_NAME, actionObject);
            }
        } else {
            super.setProperty(name, value);
        }
    }
}
