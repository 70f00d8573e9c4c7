/*
 * Drives the outbound email panel by setting its fields directly and records the property change
 * events it fires. After each edit, the validation tests compare the name and value of the newest
 * event; they also call validateEmailProperties for the overall verdict. The connection tests
 * start an SMTP server on a free loopback port, with a login check, and press the panel's named
 * Test Connection button. They then wait up to 30 seconds on a blocking queue for the outcome
 * event, since it may arrive from another thread.
 */
package org.netbeans.modules.wsdlextensions.email.editor.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.netbeans.modules.wsdlextensions.email.editor.EmailError;
import org.subethamail.smtp.auth.EasyAuthenticationHandlerFactory;
import org.subethamail.smtp.auth.LoginFailedException;
import org.subethamail.smtp.server.SMTPServer;

public class OutboundMessagePanelTest {

    /**
     * Compared with event property names, not values; the message travels as the event's new
     * value.
     */
    private static final String ERROR = "PROPERTY_ERROR_EVT";

    /** The last check the panel reported: mode and message. */
    private static String last(List<PropertyChangeEvent> events) {
        // Throws IndexOutOfBoundsException if nothing was reported yet. A null new value prints as
        // "null", which is how a cleared state reads as "PROPERTY_CLEAR_MESSAGES_EVT null".
        PropertyChangeEvent e = events.get(events.size() - 1);
        return e.getPropertyName() + " " + e.getNewValue();
    }

    /** The panel checks server, port, payload and location as they are typed, and reports each check. */
    @Test
    public void validatesTheSettings() {
        OutboundMessagePanel panel = new OutboundMessagePanel();
        List<PropertyChangeEvent> events = new ArrayList<>();
        panel.addPropertyChangeListener(e -> {
            // Keeps only the panel's own check events, so other property changes the Swing
            // component fires cannot become the newest entry.
            if (e.getPropertyName().endsWith("_EVT")) {
                events.add(e);
            }
        });
        // Runs before any field is set, so the blank server is the first problem reported.
        EmailError error = panel.validateEmailProperties();
        assertFalse(error.isValid());
        assertEquals("The SMTP server must be given.", error.getErrorMessage());

        panel.mSMTPServerTextField.setText("mail.example.com");
        // Each edit triggers a check at once: "25x" is not a whole number, so an error event is
        // the newest one.
        panel.mPortTextField.setText("25x");
        assertEquals(ERROR + " The port must be a whole number.", last(events));
        panel.mPortTextField.setText("2525");
        // A valid port makes the panel clear its messages rather than report success.
        assertEquals("PROPERTY_CLEAR_MESSAGES_EVT null", last(events));

        panel.mMessageTypeComboBox.setSelectedItem("xml");
        assertTrue(panel.isXMLPayload());
        assertEquals(0, panel.getMessageType());
        // Choosing the xml payload alone is not enough: without an XSD element or type the panel
        // reports an error straight away.
        assertEquals(ERROR + " An XML payload needs an XSD element or type.", last(events));
        panel.mXsdElementTypeTextField.setText("tns:Order");
        // The location field is still blank here and the settings pass, so a blank location is
        // accepted.
        assertTrue(panel.validateEmailProperties().isValid());

        // A doubled @ in the address makes the location invalid, while the next line shows that a
        // mailto with subject and cc query parts passes.
        panel.mLocationTextField.setText("mailto:orders@@example.com");
        assertFalse(panel.validateEmailProperties().isValid());
        panel.mLocationTextField.setText("mailto:orders@example.com?subject=Order&cc=sales@example.com");
        assertTrue(panel.validateEmailProperties().isValid());
    }

    /**
     * Depth-first search by component name (as set with setName), returning the first match or
     * null. The cast throws ClassCastException if the named component is not a JButton.
     */
    private static JButton button(Container c, String name) {
        for (Component child : c.getComponents()) {
            if (name.equals(child.getName())) {
                return (JButton) child;
            }
            if (child instanceof Container) {
                JButton b = button((Container) child, name);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Test Connection logs in to the SMTP server (a loopback stand-in); a wrong password is reported as an error. */
    @Test
    public void testConnectionReachesTheServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getPortAllocated; the login
        // handler accepts only ann with secret and throws LoginFailedException for anything else.
        SMTPServer server = SMTPServer.port(0).bindAddress(InetAddress.getLoopbackAddress())
                .authenticationHandlerFactory(new EasyAuthenticationHandlerFactory((user, password, context) -> {
                    if (!"ann".equals(user) || !"secret".equals(password)) {
                        throw new LoginFailedException();
                    }
                })).build();
        server.start();
        // Stopping the server in finally releases its port and threads even when an assertion
        // fails.
        try {
            OutboundMessagePanel panel = new OutboundMessagePanel();
            // Capacity 10: add throws IllegalStateException if more outcomes arrive without being
            // polled.
            BlockingQueue<PropertyChangeEvent> outcomes = new ArrayBlockingQueue<>(10);
            panel.addPropertyChangeListener(e -> {
                // Only success and error messages count, so clear-message events do not get in the
                // way of poll.
                if (e.getPropertyName().equals(ERROR) || e.getPropertyName().equals("PROPERTY_NORMAL_MESSAGE_EVT")) {
                    outcomes.add(e);
                }
            });
            panel.mSMTPServerTextField.setText("127.0.0.1");
            panel.mPortTextField.setText(String.valueOf(server.getPortAllocated()));
            panel.mUserNameTextField.setText("ann");
            panel.mPasswordField.setText("secret");
            JButton test = button(panel, "mTestConnectionButton");

            test.doClick();
            // poll returns null after 30 seconds with no outcome, and the next line then fails
            // with a NullPointerException.
            PropertyChangeEvent ok = outcomes.poll(30, TimeUnit.SECONDS);
            assertEquals("PROPERTY_NORMAL_MESSAGE_EVT Connected to 127.0.0.1.", ok.getPropertyName() + " " + ok.getNewValue());

            // Waits until the event thread has run everything queued so far; a click on a disabled
            // button fires no action, so the second attempt needs the button re-enabled first.
            SwingUtilities.invokeAndWait(() -> { }); // the button is enabled again after the event
            panel.mPasswordField.setText("guess");
            test.doClick();
            PropertyChangeEvent refused = outcomes.poll(30, TimeUnit.SECONDS);
            assertEquals(ERROR, refused.getPropertyName());
            // Only the fixed prefix is checked, because the detail after it comes from the
            // server's refusal; the full message is the assertion's failure text.
            assertTrue(String.valueOf(refused.getNewValue()), String.valueOf(refused.getNewValue()).startsWith("Could not connect to 127.0.0.1: "));
        } finally {
            server.stop();
        }
    }

    /** Test Connection with a port that is no number reports the port's error, and the button can be pressed again. */
    @Test
    public void testConnectionRefusesAPortThatIsNoNumber() throws Exception {
        OutboundMessagePanel panel = new OutboundMessagePanel();
        BlockingQueue<PropertyChangeEvent> outcomes = new ArrayBlockingQueue<>(10);
        panel.addPropertyChangeListener(e -> {
            if (e.getPropertyName().equals(ERROR)) {
                outcomes.add(e);
            }
        });
        panel.mSMTPServerTextField.setText("127.0.0.1");
        panel.mPortTextField.setText("25x");
        // Typing "25x" already queued an error event; clearing it means the poll below sees only
        // what the button reports.
        outcomes.clear();
        JButton test = button(panel, "mTestConnectionButton");

        test.doClick();
        PropertyChangeEvent refused = outcomes.poll(30, TimeUnit.SECONDS);
        // Formats a null poll result as null, so a timeout gives an assertion failure instead of a
        // NullPointerException.
        assertEquals(ERROR + " The port must be a whole number.", refused == null ? null : refused.getPropertyName() + " " + refused.getNewValue());
        // Re-enabling can lag behind the event: up to 100 rounds of flushing the event queue and
        // sleeping 100 ms give it about 10 seconds.
        for (int i = 0; i < 100 && !test.isEnabled(); i++) {
            SwingUtilities.invokeAndWait(() -> { });
            Thread.sleep(100);
        }
        assertTrue(test.isEnabled());
    }
}
