package org.netbeans.modules.mvd.jazz.midp2;

import org.netbeans.modules.mvd.jazz.JazzGauge;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.JazzedDComponent;
import org.netbeans.modules.mvd.jazz.basiclook.BasicJazzLayoutManager;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;

/**
 * Jazz implementation for standard MIDP 2.0 indefinite or continuous indicators
 * (implemented as a simple gauge).
 */

public class JazzMidp2AlertIndicator extends JazzedDComponent {
    /**
     * The gauge component for alert indicator
     */
    private JazzGauge indicator;
    
    /**
     * Constructs the indicator for the given look and model
     */
    protected JazzMidp2AlertIndicator(JazzLook look, DComponent model) {
        super(look, new BasicJazzLayoutManager(), model);

        // The value is set last, after the gauge has its interactive flag and its maximum.
        indicator = new JazzGauge(look);
        indicator.setInteractive(getInteractiveProperty());
        indicator.setMaxValue(getMaxValueProperty());
        indicator.setValue(getValueProperty());

        add(indicator);
    }
    
    /**
     * Retrieves the interactive flag for the indicator from the model
     */
    private boolean getInteractiveProperty() {
        // The property must hold a Boolean. Null throws NullPointerException when it is unboxed.
        return ((Boolean) getModelPropertyValue("interactive")).booleanValue(); // NOI18N
    }
    
    /**
     * Retrieves the value of indicator from the model
     */
    private int getValueProperty() {
        return getIntModelPropertyValue("value"); // NOI18N
    }
    
    /**
     * Retrieves the maximum value of indicator from the model
     */
    private int getMaxValueProperty() {
        return getIntModelPropertyValue("maxValue"); // NOI18N
    }
    
    /**
     * Redefine this method to track changes of model properties, update
     * look of component and initiate an update from the model to the GUI.
     */
    public void componentChange(DComponentChangeEvent evt) {
        String propertyName = evt.getPropertyName();
        
        // Each change re-reads the model instead of using the event's new value. Any other
        // property goes only to super.
        if ("interactive".equals(propertyName)) { // NOI18N
            indicator.setInteractive(getInteractiveProperty());
        } else if ("maxValue".equals(propertyName)) { // NOI18N
            indicator.setMaxValue(getMaxValueProperty());
        } else if ("value".equals(propertyName)) { // NOI18N
            indicator.setValue(getValueProperty());
        }

        // always call super at the end to get all peers updated
        super.componentChange(evt);
    } 
}
