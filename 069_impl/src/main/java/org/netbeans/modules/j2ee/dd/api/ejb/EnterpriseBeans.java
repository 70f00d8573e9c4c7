package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The enterprise beans of the deployment descriptors, as every descriptor version offers it.
 */
public interface EnterpriseBeans {

	void setId(String value);

	String getId();

	void setSession(int index, Session value);

	Session getSession(int index);

	int sizeSession();

	void setSession(Session[] value);

	Session[] getSession();

	int addSession(Session value);

	int removeSession(Session value);

	void setEntity(int index, Entity value);

	Entity getEntity(int index);

	int sizeEntity();

	void setEntity(Entity[] value);

	Entity[] getEntity();

	int addEntity(Entity value);

	int removeEntity(Entity value);

	Session newSession();

	Entity newEntity();
}
