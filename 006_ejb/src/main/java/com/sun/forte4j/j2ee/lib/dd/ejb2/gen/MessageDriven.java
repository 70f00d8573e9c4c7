/*
 * Models a message-driven bean element with five properties, one of them an optional nested
 * MessageDrivenDestination bean. It implements EjbNode through getEjbName and getEjbClass, yet
 * EntJavaBean returns null for each class it looks up, because that lookup only proceeds for
 * Session and Entity instances.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import com.sun.forte4j.j2ee.lib.dd.ejb2.EjbNode;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The message-driven element of an EJB 2.0 deployment descriptor.
 */
public class MessageDriven extends BaseBean implements EjbNode {
    /**
     * Static, so shared by all MessageDriven beans and handed to BaseBean.
     */
    static Vector comparators = new Vector();

    public static final String EJB_NAME = "EjbName";
    public static final String EJB_CLASS = "EjbClass";
    public static final String TRANSACTION_TYPE = "TransactionType";
    public static final String ACKNOWLEDGE_MODE = "AcknowledgeMode";
    public static final String MESSAGE_DRIVEN_DESTINATION = "MessageDrivenDestination";

    public MessageDriven() {
        super(comparators, new Version(1, 0, 0));
        // Five, matching the createProperty calls below.
        initPropertyTables(5);
        createProperty("ejb-name", EJB_NAME, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("ejb-class", EJB_CLASS, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("transaction-type", TRANSACTION_TYPE, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("acknowledge-mode", ACKNOWLEDGE_MODE, Common.TYPE_0_1 | Common.TYPE_STRING, String.class);
        // A child bean declared with MessageDrivenDestination.class, so
        // getMessageDrivenDestination can cast its value to that type.
        createProperty("message-driven-destination", MESSAGE_DRIVEN_DESTINATION, Common.TYPE_0_1 | Common.TYPE_BEAN,
                MessageDrivenDestination.class);
        // Bean and Container become the known transaction-type values; Auto-acknowledge and
        // Dups-ok-acknowledge those of acknowledge-mode.
        addKnownValue(TRANSACTION_TYPE, "Bean");
        addKnownValue(TRANSACTION_TYPE, "Container");
        addKnownValue(ACKNOWLEDGE_MODE, "Auto-acknowledge");
        addKnownValue(ACKNOWLEDGE_MODE, "Dups-ok-acknowledge");
    }

    public String getEjbName() {
        return (String) getValue(EJB_NAME);
    }

    public String getEjbClass() {
        return (String) getValue(EJB_CLASS);
    }

    public String getTransactionType() {
        return (String) getValue(TRANSACTION_TYPE);
    }

    public String getAcknowledgeMode() {
        return (String) getValue(ACKNOWLEDGE_MODE);
    }

    public MessageDrivenDestination getMessageDrivenDestination() {
        return (MessageDrivenDestination) getValue(MESSAGE_DRIVEN_DESTINATION);
    }

    /**
     * Appends the ejb-name, or "null" when unset, with no newline.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("MessageDriven ").append(getEjbName());
    }
}
