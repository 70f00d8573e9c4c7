package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "enterprise-beans" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
