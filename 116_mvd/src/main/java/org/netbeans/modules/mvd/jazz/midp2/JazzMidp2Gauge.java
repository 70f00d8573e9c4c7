/*
 * Draws a gauge item as its item part plus a bar whose interactivity, maximum and value mirror the
 * model.
 */
package org.netbeans.modules.mvd.jazz.midp2;

import org.netbeans.modules.mvd.jazz.JazzGauge;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;

/**
 * A gauge item: its label and a bar of its value.
 */
public class JazzMidp2Gauge extends JazzMidp2Item {

    public static final String GAUGE_LAYOUT_MANAGER_KEY = "JazzMidp2Gauge.layoutManager"; // NOI18N

    private final JazzGauge gauge;

    public JazzMidp2Gauge(JazzLook look, DComponent model) {
        super(look, look.getDefaults().getLayoutManager(GAUGE_LAYOUT_MANAGER_KEY), model);
        gauge = new JazzGauge(look);
        updateGauge();
        add(gauge);
    }

    private void updateGauge() {
        // Only a stored Boolean.TRUE makes the bar interactive; null or any other value leaves it
        // non-interactive.
        gauge.setInteractive(Boolean.TRUE.equals(getModelPropertyValue("interactive"))); // NOI18N
        gauge.setMaxValue(getIntModelPropertyValue("maxValue")); // NOI18N
        gauge.setValue(getIntModelPropertyValue("value")); // NOI18N
    }

    public void componentChange(DComponentChangeEvent evt) {
        // Every change event refreshes all three bar values, whatever property it names, before
        // the item handles it.
        updateGauge();
        super.componentChange(evt);
    }
}
