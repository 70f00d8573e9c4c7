// Stand-in for the kSOAP 1.2 client runtime (no registry serves it): only the members the generated MIDlets and proxies use.
package org.ksoap;

import java.io.IOException;

/** A SOAP fault that an endpoint answered: its text. */
public class SoapFault extends IOException {

    private static final long serialVersionUID = 1L;

    public String faultstring;

    public SoapFault(String faultstring) {
        super(faultstring);
        this.faultstring = faultstring;
    }
}
