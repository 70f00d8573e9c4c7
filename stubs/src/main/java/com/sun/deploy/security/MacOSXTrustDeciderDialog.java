// Stand-in for the plug-in runtime's legacy trust decider dialog: only the members this project calls.
package com.sun.deploy.security;

import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Date;

import javax.swing.JOptionPane;

import com.sun.deploy.ui.AppInfo;

/**
 * Asks whether to run signed code with unrestricted access: 0 allows it, 1 runs it without. Without
 * a screen the question is reported and the answer is 1.
 */
final class MacOSXTrustDeciderDialog {

    private MacOSXTrustDeciderDialog() {
    }

    static int showDialog(Certificate[] certs, URL loc, int rootIndex, int expiredIndex, boolean detail,
            int port, Date timestamp, AppInfo ai, boolean secure, String site, boolean matchName) {
        String question = "Allow the code from " + (site != null ? site : loc)
                + " unrestricted access? It is signed by:\n" + certs[rootIndex];
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(question);
            return 1;
        }
        return JOptionPane.showConfirmDialog(null, question, null, JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION ? 0 : 1;
    }
}
