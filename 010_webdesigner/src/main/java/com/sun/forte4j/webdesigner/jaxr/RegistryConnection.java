package com.sun.forte4j.webdesigner.jaxr;

import javax.xml.registry.Connection;
import javax.xml.registry.JAXRException;

/**
 * An open connection to a UDDI registry (JAXR).
 */
public class RegistryConnection {

    private final Connection connection;

    public RegistryConnection(Connection connection) {
        this.connection = connection;
    }

    /** Closes the connection; a failure to close is printed. */
    public void doDisconnect() {
        try {
            connection.close();
        } catch (JAXRException e) {
            e.printStackTrace();
        }
    }
}
