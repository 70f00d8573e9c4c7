/*
 * Tests the WMA console and its tool after TestSdk.sdk(). The first test sends an SMS to a port
 * and an MMS to an application id, both at the tool's own number. It expects both as rows in the
 * console table and only the MMS after the table's model switches to the MMS state. The second
 * test changes the tool's number and sends a default-platform-changed event straight to the
 * provider. It expects the requested number to be kept, then restores the configured number in a
 * finally block.
 */
package org.netbeans.modules.javame.jsr205.output;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.jme.toolkit.wmatool.api.MMS;
import com.sun.jme.toolkit.wmatool.api.MessagePart;
import com.sun.jme.toolkit.wmatool.api.SMS;
import com.sun.jme.toolkit.wmatool.api.WMATool;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JTable;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.modules.javame.jsr205.wmaTool.WmaToolProvider;
import org.openide.util.Lookup;

public class WmaOutputTopComponentTest {

    @Test
    public void theConsoleShowsTheMessagesSentToTheToolsNumber() throws Exception {
        TestSdk.sdk();
        WMATool tool = Lookup.getDefault().lookup(WmaToolProvider.class).getWmaTool();
        // The number comes from the SDK set up by TestSdk.sdk(); the checks below depend on it.
        assertEquals("111222333", tool.getPhoneNumber());
        WmaOutputTopComponent console = WmaOutputTopComponent.findInstance();
        console.open();
        // Lets queued events run, so the window name that includes the number is set before it is
        // read.
        TestSdk.flushEvents();
        assertEquals("WMA Console - 111222333", console.getName());

        SMS sms = tool.createSMS();
        sms.setDestinationAddress("sms://" + tool.getPhoneNumber() + ":5000");
        sms.setTextData("Hello console");
        tool.sendMessage(sms);
        MMS mms = tool.createMMS();
        // For an MMS the part after the colon is an application id, which the console shows as
        // "Application com.example.app".
        mms.setDestinationAddress("mms://" + tool.getPhoneNumber() + ":com.example.app");
        mms.setSubject("Picture");
        MessagePart part = tool.createMessagePart();
        part.setMimeType("text/plain");
        part.setContent("A caption".getBytes("UTF-8"));
        mms.addPart(part);
        tool.sendMessage(mms);
        // Incoming messages reach the table through queued events, so they are flushed before the
        // rows are read.
        TestSdk.flushEvents();

        JTable table = TestSdk.find(console, JTable.class);
        // Row order follows the sending order: the SMS in row 0, the MMS in row 1.
        assertEquals(2, table.getRowCount());
        assertEquals("SMS", table.getValueAt(0, 0));
        assertEquals("111222333", table.getValueAt(0, 1));
        assertEquals("Port 5000", table.getValueAt(0, 2));
        assertEquals("Hello console", table.getValueAt(0, 3).toString());
        assertEquals("Application com.example.app", table.getValueAt(1, 2));
        assertEquals("A caption", table.getValueAt(1, 3).toString());

        ((MessageModel) table.getModel()).changeState(MessageModel.States.MMS);
        // After the MMS filter only the MMS row is left, and column 2 then shows its subject, not
        // its destination.
        assertEquals(1, table.getRowCount());
        assertEquals("Picture", table.getValueAt(0, 2));
    }

    /** The number the user asked for is asked for again when a new default platform restarts the tool. */
    @Test
    public void theRequestedNumberStaysWhenTheDefaultPlatformChanges() throws Exception {
        TestSdk.sdk();
        WmaToolProvider provider = Lookup.getDefault().lookup(WmaToolProvider.class);
        WMATool tool = provider.getWmaTool();
        // Saved, so the finally block can put back the number configured by the SDK.
        String configured = tool.getPhoneNumber();
        try {
            // changePhoneNumber returns true when the new number is accepted.
            assertTrue(tool.changePhoneNumber("444555666"));
            ((PropertyChangeListener) provider).propertyChange(new PropertyChangeEvent(PlatformHelper.class, PlatformHelper.EVENT_DEFAULT_PLATFORM_CHANGED, null, null));
            // The provider was told the default platform changed; the tool must still answer with
            // the number asked for, not the configured one.
            assertEquals("444555666", tool.getPhoneNumber());
        } finally {
            tool.changePhoneNumber(configured);
        }
    }
}
