package org.netbeans.modules.mvd.jazz;

/**
 * A bar showing a value between 0 and a maximum; an interactive one can be changed by the user.
 */
public class JazzGauge extends JazzComponent {

    private boolean interactive;
    private int maxValue;
    private int value;

    public JazzGauge(JazzLook look) {
        super(look);
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        requestRepaint();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        requestRepaint();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        requestRepaint();
    }
}
