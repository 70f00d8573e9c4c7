/*
 * Tests the macOS trust prompt in two ways. One test puts a host on the trusted-sites list, hands
 * showDialog a chain made of one root the JDK trusts, and expects answer 0. The other fills
 * MacOSXTrustSiteDialog.Params by hand, runs evaluate, builds the dialog's content pane, and
 * drives its checkbox, Allow and Deny buttons and the Escape key. After each step it checks what
 * was recorded in params and how often the close action ran. trustedRoot supplies a real
 * certificate for both tests, and find walks the Swing component tree to reach buttons by their
 * label.
 */
package com.sun.deploy.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.deploy.resources.ResourceManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.swing.AbstractAction;
import javax.swing.AbstractButton;

import org.junit.Test;

public class MacOSXTrustUITest {

    /** A root certificate that Java trusts and that is valid today. */
    private static X509Certificate trustedRoot() throws Exception {
        // Passing a null KeyStore makes the factory use the JDK's default trust store, so the
        // certificates come from the running Java installation.
        TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        f.init((KeyStore) null);
        // The accepted issuers of the first trust manager are the roots of that store, and they
        // are tried in the order it returns them.
        for (X509Certificate c : ((X509TrustManager) f.getTrustManagers()[0]).getAcceptedIssuers()) {
            try {
                // checkValidity throws for an expired or not-yet-valid certificate, and verifying
                // against its own public key succeeds only for a self-signed one; either failure
                // moves on to the next certificate.
                c.checkValidity();
                c.verify(c.getPublicKey());
                return c;
            } catch (Exception ex) {
                // next one
            }
        }
        // Reached only when no certificate in the store passes both checks.
        throw new AssertionError("no valid trusted root");
    }

    /**
     * Each call of actionPerformed adds one to count, so the test can assert how many times the
     * dialog asked to be closed.
     */
    private static class Close extends AbstractAction {
        int count;

        public void actionPerformed(ActionEvent e) {
            count++;
        }
    }

    /**
     * Depth-first search in component order that returns the first match, or null when the tree
     * has none; type must be AbstractButton or a subclass, since a match is cast to AbstractButton
     * to read its text.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && text.equals(((AbstractButton) child).getText())) {
                return type.cast(child);
            }
            // Swing components are Containers too, so buttons and panels are both searched below.
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void trustedSiteWithTrustedChainIsAllowedWithoutAsking() throws Exception {
        MacOSXTrustedSitesList.getInstance().addTrustedSite("apps.example.org");
        int answer = MacOSXTrustUI.showDialog(new Certificate[] {trustedRoot()},
                new URL("http://apps.example.org/game.jar"), 0, -1, false, 80, null, null, false, null, false);
        assertEquals(0, answer);
    }

    @Test
    public void dialogRecordsTheDecisionForTheSite() throws Exception {
        MacOSXTrustSiteDialog.Params params = new MacOSXTrustSiteDialog.Params();
        params.originatingSite = "www.example.org";
        params.certs = new Certificate[] {trustedRoot()};
        params.certificates = new MacOSXCertificate[] {MacOSXCertificate.createWithCertificate(params.certs[0])};
        params.trust = MacOSXTrust.createWithCertificates(params.certificates, false);
        params.optionKeyHandler = new MacOSXOptionKeyHandler();
        // The test expects evaluate to return false for this one-root chain while marking the
        // certificates as explicitly trusted.
        assertFalse(MacOSXTrustUI.evaluate(params));
        assertTrue(params.certsExplicitlyTrusted);

        Close close = new Close();
        // Only the first Close is kept and counted; the second is a separate action whose calls
        // this test never checks.
        Container pane = MacOSXTrustSiteDialog.createContentPane(params, close, new Close());
        // The checkbox is selected before Allow is clicked, so that click records
        // userSelectedAlwaysTrustSite as TRUE.
        find(pane, AbstractButton.class, "Always allow applets from \"www.example.org\"").setSelected(true);
        find(pane, AbstractButton.class, ResourceManager.getMessage("security.dialog2.allow")).doClick();
        assertEquals(Boolean.TRUE, params.allowAccess);
        assertEquals(Boolean.TRUE, params.continueRunning);
        assertEquals(Boolean.TRUE, params.userSelectedAlwaysTrustSite);
        assertEquals(1, close.count);
        // A pane built again from the same params shows the checkbox selected, so the choice is
        // held in params and not only in the first pane.
        Container rebuilt = MacOSXTrustSiteDialog.createContentPane(params, new Close(), new Close());
        assertTrue(find(rebuilt, AbstractButton.class, "Always allow applets from \"www.example.org\"").isSelected());

        // The first pane is reused: Deny sets allowAccess to FALSE, leaves continueRunning TRUE
        // and raises the close count to 2.
        find(pane, AbstractButton.class, ResourceManager.getMessage("security.dialog2.deny")).doClick();
        assertEquals(Boolean.FALSE, params.allowAccess);
        assertEquals(Boolean.TRUE, params.continueRunning);

        // The Escape event is handed straight to the pane's key listeners, so no visible window or
        // focus is needed; this third close brings the count to 3.
        KeyEvent escape = new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : pane.getKeyListeners()) {
            l.keyPressed(escape);
        }
        assertEquals(3, close.count);
    }
}
