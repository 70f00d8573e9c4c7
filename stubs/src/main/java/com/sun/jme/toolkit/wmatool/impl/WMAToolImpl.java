// Stand-in for the emulator SDK's WMATool implementation: only the members this project calls.
package com.sun.jme.toolkit.wmatool.impl;

import com.sun.jme.toolkit.jsr120.shared.WmaServerListener;
import com.sun.jme.toolkit.wmatool.api.CBS;
import com.sun.jme.toolkit.wmatool.api.CBSReceiver;
import com.sun.jme.toolkit.wmatool.api.MMS;
import com.sun.jme.toolkit.wmatool.api.MMSReceiver;
import com.sun.jme.toolkit.wmatool.api.Message;
import com.sun.jme.toolkit.wmatool.api.MessagePart;
import com.sun.jme.toolkit.wmatool.api.SMS;
import com.sun.jme.toolkit.wmatool.api.SMSReceiver;
import com.sun.jme.toolkit.wmatool.api.WMATool;
import com.sun.jme.toolkit.wmatool.api.WMAToolUser;
import com.sun.kvem.midp.io.j2se.wma.client.WMAClientBridge;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The WMA tool over its client bridge: messages go out through the bridge, received ones to the receivers of
 * their type; its phone number is the bridge's.
 */
public class WMAToolImpl implements WMATool {

    private static final Logger LOG = Logger.getLogger(WMAToolImpl.class.getName());

    private WMAClientBridge bridge;
    private String requestedNumber;
    private boolean started;
    private final List<SMSReceiver> smsReceivers = new CopyOnWriteArrayList<SMSReceiver>();
    private final List<CBSReceiver> cbsReceivers = new CopyOnWriteArrayList<CBSReceiver>();
    private final List<MMSReceiver> mmsReceivers = new CopyOnWriteArrayList<MMSReceiver>();
    private final List<WMAToolUser> users = new CopyOnWriteArrayList<WMAToolUser>();
    private final List<WmaServerListener> serverListeners = new CopyOnWriteArrayList<WmaServerListener>();

    public void setWmaClientBridge(WMAClientBridge bridge) {
        this.bridge = bridge;
    }

    public void start() throws Exception {
        if (bridge == null) {
            throw new IOException("No WMA client bridge");
        }
        bridge.setReceiver(this::received);
        started = true;
    }

    public void stop() throws Exception {
        started = false;
        if (bridge != null) {
            bridge.setReceiver(null);
        }
    }

    private void received(Message m) {
        switch (m.getMessageType()) {
            case SMS:
                for (SMSReceiver r : smsReceivers) {
                    r.smsReceived((SMS) m);
                }
                break;
            case CBS:
                for (CBSReceiver r : cbsReceivers) {
                    r.cbsReceived((CBS) m);
                }
                break;
            default:
                for (MMSReceiver r : mmsReceivers) {
                    r.mmsReceived((MMS) m);
                }
        }
    }

    @Override
    public SMS createSMS() {
        return new SimpleMessage(Message.MessageType.SMS);
    }

    @Override
    public CBS createCBS() {
        return new SimpleMessage(Message.MessageType.CBS);
    }

    @Override
    public MMS createMMS() {
        return new MMS();
    }

    @Override
    public MessagePart createMessagePart() {
        return new MessagePart();
    }

    @Override
    public String getPhoneNumber() {
        return bridge == null ? null : bridge.getPhoneNumber();
    }

    @Override
    public void sendMessage(Message message) {
        if (!started) {
            throw new IllegalStateException("The WMA tool is not started");
        }
        try {
            bridge.send(message);
        } catch (IOException e) {
            LOG.log(Level.WARNING, "Cannot send the message", e);
        }
    }

    @Override
    public void registerSMSReceiver(SMSReceiver receiver) {
        smsReceivers.add(receiver);
    }

    @Override
    public void registerCBSReceiver(CBSReceiver receiver) {
        cbsReceivers.add(receiver);
    }

    @Override
    public void registerMMSReceiver(MMSReceiver receiver) {
        mmsReceivers.add(receiver);
    }

    @Override
    public void unregisterSMSReceiver(SMSReceiver receiver) {
        smsReceivers.remove(receiver);
    }

    @Override
    public void unregisterCBSReceiver(CBSReceiver receiver) {
        cbsReceivers.remove(receiver);
    }

    @Override
    public void unregisterMMSReceiver(MMSReceiver receiver) {
        mmsReceivers.remove(receiver);
    }

    @Override
    public String[] getPossibleDestinationNumbers() {
        return bridge == null ? new String[0] : bridge.getClientNumbers();
    }

    @Override
    public void addWmaServerListener(WmaServerListener l) {
        serverListeners.add(l);
    }

    @Override
    public void removeWmaServerListener(WmaServerListener l) {
        serverListeners.remove(l);
    }

    @Override
    public boolean isAllocatedRequestedPhoneNumber() {
        return requestedNumber == null || requestedNumber.equals(getPhoneNumber());
    }

    /** Takes the number unless another client of the bridge has it; the users are told. */
    @Override
    public boolean changePhoneNumber(String newNumber) {
        requestedNumber = newNumber;
        if (bridge == null || newNumber == null || newNumber.isEmpty() || Arrays.asList(bridge.getClientNumbers()).contains(newNumber)) {
            return false;
        }
        bridge.setPhoneNumbers(newNumber);
        for (WMAToolUser u : users) {
            u.phoneNumberChanged(newNumber);
        }
        return true;
    }

    @Override
    public void addUser(WMAToolUser user) {
        users.add(user);
    }

    @Override
    public void removeUser(WMAToolUser user) {
        users.remove(user);
    }

    @Override
    public String getRequestedPhoneNumber() {
        return requestedNumber;
    }
}
