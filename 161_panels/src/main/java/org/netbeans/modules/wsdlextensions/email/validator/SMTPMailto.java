package org.netbeans.modules.wsdlextensions.email.validator;

import java.net.URI;
import java.net.URISyntaxException;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * The location of an outbound email binding: a mailto URL (RFC 2368), e.g.
 * {@code mailto:ann@example.com,bob@example.com?subject=Order&cc=carl@example.com}. An empty location
 * is allowed.
 */
public class SMTPMailto {

    /**
     * Reads the URL and checks its addresses: those before '?' and those of the to, cc and bcc headers.
     */
    public void unmarshal(final String mailto) throws URISyntaxException, AddressException {
        if (mailto == null || mailto.trim().length() == 0) {
            return;
        }
        final URI uri = new URI(mailto.trim());
        if (!"mailto".equalsIgnoreCase(uri.getScheme())) {
            throw new URISyntaxException(mailto, "Not a mailto URL");
        }
        final String part = uri.getSchemeSpecificPart();
        final int query = part.indexOf('?');
        InternetAddress.parse(query < 0 ? part : part.substring(0, query), true);
        if (query >= 0) {
            for (final String header : part.substring(query + 1).split("&")) {
                final int eq = header.indexOf('=');
                final String name = eq < 0 ? header : header.substring(0, eq);
                if (eq >= 0 && (name.equalsIgnoreCase("to") || name.equalsIgnoreCase("cc") || name.equalsIgnoreCase("bcc"))) {
                    InternetAddress.parse(header.substring(eq + 1), true);
                }
            }
        }
    }
}
