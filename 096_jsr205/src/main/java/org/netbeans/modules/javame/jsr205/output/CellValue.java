/*
 * Holds a table cell's display string along with two flags: whether the string may serve as a
 * tooltip, and whether it marks an error or placeholder. The one-argument constructor turns
 * tooltip on and error off.
 */
package org.netbeans.modules.javame.jsr205.output;

class CellValue {
    private boolean tooltip;
    private boolean errorMsg;

    private String value;

    public CellValue(String value) {
        this(value, true, false);
    }

    public CellValue(String value, boolean tooltip, boolean errorMsg) {
        this.value = value;
        this.tooltip = tooltip;
        this.errorMsg = errorMsg;
    }


    public boolean isTooltip() {
        return tooltip;
    }

    public boolean isErrorMsg() {
        return errorMsg;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }
  
}
