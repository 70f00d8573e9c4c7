package com.sun.forte4j.j2ee.wsdl;

import java.io.Serializable;

/**
 * Thrown when a WSDL or schema item is missing. thingNotFound may be null and is not part of the
 * message.
 */
public class NotFoundException extends Exception implements Serializable {
    /** 
     * Type of resource not found.
     */
    public String thingNotFound = null;
    
    /**
     * Creates a new NotFoundException
     *
     * @param excMsg is the message to display for the exception
     * @param thingNotFound is a brief description of what wasn't found
     */
    public NotFoundException(String excMsg, String thingNotFound) {
        super(excMsg);

        this.thingNotFound=thingNotFound;
    }

}
