// Stand-in for the plug-in runtime's MacOSXCertificate: only the members this project calls.
package com.sun.deploy.security;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/** The keychain's form of a certificate. */
public final class MacOSXCertificate {

    private final Certificate certificate;

    private MacOSXCertificate(Certificate certificate) {
        this.certificate = certificate;
    }

    public static MacOSXCertificate createWithCertificate(Certificate certificate) {
        return new MacOSXCertificate(certificate);
    }

    Certificate getCertificate() {
        return certificate;
    }

    /** The subject's common name, or its whole name when it has none. */
    public String getSummary() {
        if (!(certificate instanceof X509Certificate)) {
            return certificate.getType();
        }
        String subject = ((X509Certificate) certificate).getSubjectX500Principal().getName();
        try {
            for (Rdn rdn : new LdapName(subject).getRdns()) {
                if ("CN".equalsIgnoreCase(rdn.getType())) {
                    return String.valueOf(rdn.getValue());
                }
            }
        } catch (InvalidNameException ex) {
            // fall back to the whole name
        }
        return subject;
    }
}
