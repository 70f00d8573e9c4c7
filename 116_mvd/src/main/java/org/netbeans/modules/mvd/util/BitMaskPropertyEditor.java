/*
 * Exposes a BitMask value to a property sheet both as hexadecimal text and as a panel of check
 * boxes, one per mask item. Text edits and check box toggles both end in
 * intstallNewBitmaskInstance, which asks the current BitMask to create a replacement for the new
 * integer and then fires a property change. Because of this, setValue must supply an instance
 * before either path runs.
 */
package org.netbeans.modules.mvd.util;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyEditorSupport;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class BitMaskPropertyEditor extends PropertyEditorSupport {

    private BitMask bitmaskInstance;
    private BitMaskEditor bitmaskEditor;

    @Override
    public String getAsText() {
        return "0x" + Integer.toHexString(bitmaskInstance.getBitMask());
    }

    @Override
    public Object getValue() {
        return bitmaskInstance;
    }

    /**
     * The first two characters are dropped without being checked, and the rest is parsed as base
     * 16, so "0x1f" installs 31. A string with no hex digits after the prefix makes parseInt throw
     * NumberFormatException, which is an IllegalArgumentException.
     */
    @Override
    public void setAsText(String value) throws IllegalArgumentException {
        //0x000xxxx
        intstallNewBitmaskInstance(Integer.parseInt(value.substring(2), 16));
    }

    private void intstallNewBitmaskInstance(int bitmask) {
        bitmaskInstance = bitmaskInstance.createBitMask(bitmask);
        firePropertyChange();
    }

    @Override
    public void setValue(Object value) {
        assert value instanceof BitMask;

        // set the new value
        bitmaskInstance = (BitMask) value;
    }

    @Override
    public Component getCustomEditor() {
        // The panel is built once, on the first call; later calls return the same panel, still
        // holding the BitMask it was built from.
        if (bitmaskEditor == null) {
            bitmaskEditor = new BitMaskEditor(bitmaskInstance);
        }
        return bitmaskEditor;
    }

    /**
     * @return Wehter this property editor supports custom editing.
     */
    @Override
    public boolean supportsCustomEditor() {
        return true;
    }

    public class BitMaskEditor
        extends JPanel
        implements ItemListener {

        private BitMask bitMask;
        private HashMap bits;

        public BitMaskEditor(BitMask bitmask) {
            bitMask = bitmask;
            bits = new HashMap();
            initializeComponents();
        }

        public void initializeComponents() {
            BitMask.BitMaskItem[] items = bitMask.getBitMaskItems();
            // There is one grid row per item; a column count of zero lets the row count alone
            // decide the layout.
            setLayout(new GridLayout(items.length, 0));

            for (int i = 0; i < items.length; i++) {
                JCheckBox bit = new JCheckBox(items[i].getDisplayName(), bitMask.isSet(items[i]));

                bit.addItemListener(this);
                bits.put(bit, items[i]);
                add(bit);
            }
        }

        /**
         *  Standard ItemListener support
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            Object source = e.getItemSelectable();

            // The map from check box to item lets one listener serve every box; a source that is
            // not in the map gives null and is ignored.
            BitMask.BitMaskItem bitMaskItem = (BitMask.BitMaskItem) bits.get(source);

            if (bitMaskItem != null) {
                boolean state = e.getStateChange() == ItemEvent.SELECTED;
                intstallNewBitmaskInstance(bitMask.set(bitMaskItem, state));
            }
        }
    }
}
