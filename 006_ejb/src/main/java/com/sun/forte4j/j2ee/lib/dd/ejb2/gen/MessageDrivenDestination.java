/*
 * Holds the destination type and subscription durability of a message-driven bean; MessageDriven
 * returns it as its nested child bean.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The message-driven-destination element of a message-driven bean.
 */
public class MessageDrivenDestination extends BaseBean {
    /**
     * One static list shared by every instance and passed to BaseBean.
     */
    static Vector comparators = new Vector();

    public static final String DESTINATION_TYPE = "DestinationType";
    public static final String SUBSCRIPTION_DURABILITY = "SubscriptionDurability";

    public MessageDrivenDestination() {
        super(comparators, new Version(1, 0, 0));
        // Two, matching the createProperty calls that follow.
        initPropertyTables(2);
        createProperty("destination-type", DESTINATION_TYPE, Common.TYPE_1 | Common.TYPE_STRING, String.class);
        createProperty("subscription-durability", SUBSCRIPTION_DURABILITY, Common.TYPE_0_1 | Common.TYPE_STRING,
                String.class);
        // The known destination types are the JMS Queue and Topic interface names, and the known
        // durabilities are Durable and NonDurable.
        addKnownValue(DESTINATION_TYPE, "javax.jms.Queue");
        addKnownValue(DESTINATION_TYPE, "javax.jms.Topic");
        addKnownValue(SUBSCRIPTION_DURABILITY, "Durable");
        addKnownValue(SUBSCRIPTION_DURABILITY, "NonDurable");
    }

    public String getDestinationType() {
        return (String) getValue(DESTINATION_TYPE);
    }

    public String getSubscriptionDurability() {
        return (String) getValue(SUBSCRIPTION_DURABILITY);
    }

    /**
     * Prints only the destination type, not the durability, with no trailing newline.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("MessageDrivenDestination ").append(getDestinationType());
    }
}
