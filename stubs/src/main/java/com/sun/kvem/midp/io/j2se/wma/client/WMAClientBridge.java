// Stand-in for the emulator SDK's WMA client bridge (the tool's link to the WMA server): only the members this project calls.
package com.sun.kvem.midp.io.j2se.wma.client;

import com.sun.jme.toolkit.remoting.client.api.ObjectServerConnection;
import com.sun.jme.toolkit.wmatool.api.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Passes messages while started and its device manager connection is alive: a message to one of the
 * bridge's own phone numbers goes to its receiver, a message to another number into that number's mailbox.
 */
public class WMAClientBridge {

    private ObjectServerConnection connection;
    private final List<String> phoneNumbers = new ArrayList<String>();
    private final Map<String, List<Message>> mailboxes = new LinkedHashMap<String, List<Message>>();
    private Consumer<Message> receiver;
    private boolean started;

    public void setDeviceManagerConnection(ObjectServerConnection connection) {
        this.connection = connection;
    }

    /** The bridge's numbers, comma separated; the first is the one messages are sent from. */
    public synchronized void setPhoneNumbers(String numbers) {
        phoneNumbers.clear();
        for (String n : numbers.split(",")) {
            phoneNumbers.add(n.trim());
        }
    }

    public synchronized String getPhoneNumber() {
        return phoneNumbers.isEmpty() ? null : phoneNumbers.get(0);
    }

    /** The numbers of the other clients the bridge has passed messages to. */
    public synchronized String[] getClientNumbers() {
        return mailboxes.keySet().toArray(new String[0]);
    }

    public synchronized void setReceiver(Consumer<Message> receiver) {
        this.receiver = receiver;
    }

    public synchronized void start() throws IOException {
        if (connection == null || !connection.isAlive()) {
            throw new IOException("No device manager to reach the WMA server");
        }
        started = true;
    }

    public synchronized void stop() {
        started = false;
    }

    public void send(Message message) throws IOException {
        Consumer<Message> to;
        synchronized (this) {
            if (!started || !connection.isAlive()) {
                throw new IOException("The WMA client is not connected");
            }
            message.setSourceAddress(scheme(message.getDestinationAddress()) + "://" + getPhoneNumber());
            String number = number(message.getDestinationAddress());
            if (!phoneNumbers.contains(number)) {
                mailboxes.computeIfAbsent(number, k -> new ArrayList<Message>()).add(message);
                return;
            }
            to = receiver;
        }
        if (to != null) {
            to.accept(message);
        }
    }

    private static String scheme(String address) {
        return address.substring(0, address.indexOf("://"));
    }

    /** sms://+5550000:5000 gives +5550000. */
    private static String number(String address) {
        String rest = address.substring(address.indexOf("://") + 3);
        int colon = rest.indexOf(':');
        return colon < 0 ? rest : rest.substring(0, colon);
    }
}
