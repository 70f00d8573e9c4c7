package org.netbeans.modules.javame.devicemanager.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.toolkit.MEPlatform;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.awt.DynamicMenuContent;

public class DeviceManagerActionTest {

    @Test
    public void theMenuHasAnItemPerPlatformAndSwitchesTheDefault() throws Exception {
        MEPlatform a = TestSdk.platform(TestSdk.sdk());
        MEPlatform b = TestSdk.platform(TestSdk.secondSdk());
        JMenu menu = (JMenu) ((DynamicMenuContent) new DeviceManagerAction().getMenuPresenter()).getMenuPresenters()[0];
        assertEquals("Default Device Manager", menu.getText());
        assertEquals(PlatformHelper.getMEPlatforms().size(), menu.getItemCount());
        JRadioButtonMenuItem itemA = item(menu, "Test SDK A");
        JRadioButtonMenuItem itemB = item(menu, "Test SDK B");
        assertTrue(itemA.isSelected());
        assertFalse(itemB.isSelected());
        try {
            itemB.doClick();
            assertSame(b, PlatformHelper.getDefaultMEPlatform());
            assertTrue(itemB.isSelected());
            assertFalse(itemA.isSelected());
        } finally {
            TestSdk.sdk();
        }
        assertSame(a, PlatformHelper.getDefaultMEPlatform());
    }

    private static JRadioButtonMenuItem item(JMenu menu, String text) {
        for (Component c : menu.getMenuComponents()) {
            if (((JRadioButtonMenuItem) c).getText().equals(text)) {
                return (JRadioButtonMenuItem) c;
            }
        }
        throw new AssertionError("No item " + text);
    }
}
