/*
 * Checks RMITypeVerifier's verdict for several type names and reads the message it prints. The
 * verify helper attaches the verifier to a fresh text field, redirects System.err into a buffer
 * while verify runs, restores the old stream and returns the captured text for the test to search.
 */
package com.sun.forte4j.j2ee.ejb.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.InputVerifier;
import javax.swing.JTextField;
import org.junit.Test;

public class RMITypeVerifierTest {

    private static String verify(InputVerifier v, String text, boolean expected) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer before toString reads it.
        System.setErr(new PrintStream(out, true));
        try {
            JTextField field = new JTextField(text);
            field.setInputVerifier(v);
            assertTrue(text, v.verify(field) == expected);
            // After verifying, the verifier must still be attached to the field.
            assertTrue("the verifier is attached again", field.getInputVerifier() == v);
        } finally {
            // Restoring in finally keeps later output on the real stderr even when an assertion
            // above fails.
            System.setErr(err);
        }
        return out.toString();
    }

    /**
     * An RMI/IIOP type passes silently; an unparsable type is refused; for a non-RMI type the user
     * is asked, and the preselected Fix keeps the field being edited.
     */
    @Test
    public void refusesBadTypesAndAsksAboutNonRmiTypes() {
        InputVerifier v = RMITypeVerifier.getInstance();
        // An array of String and the primitive int are both accepted, and neither produces a
        // message mentioning RMI.
        assertFalse(verify(v, "java.lang.String[]", true).contains("RMI"));
        assertFalse(verify(v, "int", true).contains("RMI"));
        assertTrue(verify(v, "java..String", false).contains("java..String is not a valid Java type."));
        String asked = verify(v, "java.lang.Thread", false);
        assertTrue(asked, asked.contains("java.lang.Thread is not an RMI/IIOP type"));
    }
}
