// Stand-in for the plug-in runtime's MacOSXTrust (the keychain's trust evaluation): only the members this project calls.
package com.sun.deploy.security;

import java.awt.GraphicsEnvironment;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.swing.JOptionPane;

/**
 * Evaluates a certificate chain against Java's trust store in place of the keychain: 20 (proceed)
 * when each certificate is in its validity period, each is signed by the next and the chain ends
 * at a trusted certificate; 60 (recoverable failure) otherwise. Expired certificates pass once
 * allowed.
 */
public final class MacOSXTrust {

    private final MacOSXCertificate[] certificates;
    private boolean allowsExpiredCerts;

    private MacOSXTrust(MacOSXCertificate[] certificates) {
        this.certificates = certificates;
    }

    public static MacOSXTrust createWithCertificates(MacOSXCertificate[] certificates, boolean secure) {
        return new MacOSXTrust(certificates);
    }

    public void setAllowsExpiredCerts(boolean allows) {
        this.allowsExpiredCerts = allows;
    }

    public int evaluate() {
        try {
            X509Certificate[] chain = new X509Certificate[certificates.length];
            for (int i = 0; i < chain.length; i++) {
                chain[i] = (X509Certificate) certificates[i].getCertificate();
                try {
                    chain[i].checkValidity();
                } catch (CertificateExpiredException | CertificateNotYetValidException ex) {
                    if (!allowsExpiredCerts) {
                        return 60;
                    }
                }
                if (i > 0) {
                    chain[i - 1].verify(chain[i].getPublicKey());
                }
            }
            X509Certificate last = chain[chain.length - 1];
            for (X509Certificate trusted : trustManager().getAcceptedIssuers()) {
                if (trusted.equals(last) || trusted.getSubjectX500Principal().equals(last.getIssuerX500Principal())
                        && verifies(last, trusted)) {
                    return 20;
                }
            }
            return 60;
        } catch (GeneralSecurityException | ClassCastException ex) {
            return 60;
        }
    }

    private static boolean verifies(X509Certificate cert, X509Certificate issuer) {
        try {
            cert.verify(issuer.getPublicKey());
            return true;
        } catch (GeneralSecurityException ex) {
            return false;
        }
    }

    private static X509TrustManager trustManager() throws GeneralSecurityException {
        TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        f.init((KeyStore) null);
        return (X509TrustManager) f.getTrustManagers()[0];
    }

    /** Shows the chain's certificates. */
    public void showInspectionSheet(long window) {
        report(describe(), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Shows the trust settings sheet: the message (3140), description (3141) and OK (3142) and
     * Cancel (3143) buttons; OK runs 3144, Cancel 3145. Without a screen the message is reported
     * and the sheet is cancelled.
     */
    public void showTrustSheet(long window, Map actions) {
        Object message = actions.get(3140) + "\n" + actions.get(3141);
        Object[] options = {actions.get(3142), actions.get(3143)};
        int choice = 1;
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(message);
        } else {
            choice = JOptionPane.showOptionDialog(null, message, null, JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, options, options[1]);
        }
        Object action = actions.get(choice == 0 ? 3144 : 3145);
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }

    private String describe() {
        StringBuilder sb = new StringBuilder();
        for (MacOSXCertificate c : certificates) {
            sb.append(c.getCertificate()).append('\n');
        }
        return sb.toString();
    }

    private static void report(String message, int type) {
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(message);
        } else {
            JOptionPane.showMessageDialog(null, message, null, type);
        }
    }
}
