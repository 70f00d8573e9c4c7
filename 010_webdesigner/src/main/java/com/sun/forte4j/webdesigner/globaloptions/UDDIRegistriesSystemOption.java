package com.sun.forte4j.webdesigner.globaloptions;

import java.io.File;

import org.openide.options.SystemOption;
import org.openide.util.NbBundle;

/**
 * The global settings of the web service tools: the HTTPS proxy and the trust store the
 * generated clients use. They are those this Java runtime runs with (https.proxyHost,
 * https.proxyPort, javax.net.ssl.trustStore).
 */
public class UDDIRegistriesSystemOption extends SystemOption {

    public String displayName() {
        return NbBundle.getMessage(UDDIRegistriesSystemOption.class, "LBL_UDDIRegistriesSystemOption");
    }

    public String getHttpsProxyHost() {
        return System.getProperty("https.proxyHost"); // NOI18N
    }

    public String getHttpsProxyPort() {
        return System.getProperty("https.proxyPort"); // NOI18N
    }

    /** The trust store file, or null if none is set. */
    public File getTrustStore() {
        String path = System.getProperty("javax.net.ssl.trustStore"); // NOI18N
        return path == null ? null : new File(path);
    }
}
