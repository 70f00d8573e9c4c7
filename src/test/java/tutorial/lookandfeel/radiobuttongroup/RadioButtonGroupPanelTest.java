/*
 * Checks that the group and button labels read back as set, and that the first button starts out
 * selected. Clicking a button or calling setSelection selects exactly that button. Either way,
 * listeners get one SELECTED ItemEvent whose item is the button's model, and getSelectedObjects
 * returns that model. Selecting a label that has no button throws IllegalArgumentException.
 */
package tutorial.lookandfeel.radiobuttongroup;

import static org.junit.Assert.*;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JRadioButton;
import org.junit.Test;

public class RadioButtonGroupPanelTest {

    @Test
    public void clickSelectsOneButtonAndTellsTheListeners() {
        RadioButtonGroupPanel panel = new RadioButtonGroupPanel();
        panel.setGroupLabel("Size");
        panel.setButtonLabels(new String[] {"S", "M", "L"});
        assertEquals("Size", panel.getGroupLabel());
        assertArrayEquals(new String[] {"S", "M", "L"}, panel.getButtonLabels());
        assertEquals("S", panel.getSelection());

        List<ItemEvent> events = new ArrayList<>();
        panel.addItemListener(events::add);
        // The buttons are the panel's first components, in label order, even with a group label
        // set.
        JRadioButton first = (JRadioButton) panel.getComponent(0);
        JRadioButton middle = (JRadioButton) panel.getComponent(1);
        middle.doClick();

        assertTrue(middle.isSelected());
        assertFalse(first.isSelected());
        assertEquals("M", panel.getSelection());
        // Only one event arrives: S losing its selection is not passed on to listeners.
        assertEquals(1, events.size());
        assertEquals(ItemEvent.SELECTED, events.get(0).getStateChange());
        // The event item is the button's model, not the button itself.
        assertSame(middle.getModel(), events.get(0).getItem());
        assertArrayEquals(new Object[] {middle.getModel()}, panel.getSelectedObjects());
    }

    @Test
    public void settingTheSelectionTellsTheListeners() {
        RadioButtonGroupPanel panel = new RadioButtonGroupPanel();
        panel.setButtonLabels(new String[] {"S", "M", "L"});
        List<ItemEvent> events = new ArrayList<>();
        panel.addItemListener(events::add);
        panel.setSelection("L");

        JRadioButton last = (JRadioButton) panel.getComponent(2);
        assertEquals("L", panel.getSelection());
        assertEquals(1, events.size());
        assertSame(last.getModel(), events.get(0).getItem());
        assertArrayEquals(new Object[] {last.getModel()}, panel.getSelectedObjects());
    }

    @Test(expected = IllegalArgumentException.class)
    public void selectingAnUnknownLabelIsRefused() {
        RadioButtonGroupPanel panel = new RadioButtonGroupPanel();
        panel.setButtonLabels(new String[] {"On", "Off"});
        panel.setSelection("Maybe");
    }
}
