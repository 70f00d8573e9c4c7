// Stand-in for the emulator SDK's WMA MMS: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

import java.util.ArrayList;
import java.util.List;

/** A multimedia message: subject, application id and parts; addresses such as mms://+5550000:app.id. */
public class MMS implements Message {

    private String sourceAddress;
    private String destinationAddress;
    private String subject;
    private final List<MessagePart> parts = new ArrayList<MessagePart>();

    @Override
    public MessageType getMessageType() {
        return MessageType.MMS;
    }

    @Override
    public String getSourceAddress() {
        return sourceAddress;
    }

    @Override
    public void setSourceAddress(String address) {
        sourceAddress = address;
    }

    @Override
    public String getDestinationAddress() {
        return destinationAddress;
    }

    @Override
    public void setDestinationAddress(String address) {
        destinationAddress = address;
    }

    /** The application id: what follows the number in the destination address, or null. */
    public String getApplicationId() {
        String a = destinationAddress == null ? "" : destinationAddress.substring(destinationAddress.indexOf("//") + 2);
        int colon = a.indexOf(':');
        return colon < 0 ? null : a.substring(colon + 1);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<MessagePart> getParts() {
        return parts;
    }

    public void addPart(MessagePart part) {
        parts.add(part);
    }
}
