/*
 * Holds the session, entity and message-driven beans of the element as three repeatable bean
 * properties, each stored under its name constant. The constructor must register all three
 * properties before any getter runs, since each getter and size method looks its list up by that
 * constant. Index getters read one bean, and size methods count them.
 */
package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The enterprise-beans element of an EJB 2.0 deployment descriptor: its session, entity and
 * message-driven beans.
 */
public class EnterpriseBeans extends BaseBean {
    /**
     * Static, so every instance of the element is built with this one shared comparator list.
     */
    static Vector comparators = new Vector();

    public static final String SESSION = "Session";
    public static final String ENTITY = "Entity";
    public static final String MESSAGE_DRIVEN = "MessageDriven";

    public EnterpriseBeans() {
        super(comparators, new Version(1, 0, 0));
        // Sized for exactly the three createProperty calls that follow; adding a property means
        // raising this count.
        initPropertyTables(3);
        createProperty("session", SESSION, Common.TYPE_0_N | Common.TYPE_BEAN, Session.class);
        createProperty("entity", ENTITY, Common.TYPE_0_N | Common.TYPE_BEAN, Entity.class);
        createProperty("message-driven", MESSAGE_DRIVEN, Common.TYPE_0_N | Common.TYPE_BEAN, MessageDriven.class);
    }

    public Session getSession(int index) {
        return (Session) getValue(SESSION, index);
    }

    public int sizeSession() {
        return size(SESSION);
    }

    public Entity getEntity(int index) {
        return (Entity) getValue(ENTITY, index);
    }

    public int sizeEntity() {
        return size(ENTITY);
    }

    public MessageDriven getMessageDriven(int index) {
        return (MessageDriven) getValue(MESSAGE_DRIVEN, index);
    }

    public int sizeMessageDriven() {
        return size(MESSAGE_DRIVEN);
    }

    public void dump(StringBuffer str, String indent) {
        // Writes only the element's label at the given indent, not its beans.
        str.append(indent).append("EnterpriseBeans");
    }
}
