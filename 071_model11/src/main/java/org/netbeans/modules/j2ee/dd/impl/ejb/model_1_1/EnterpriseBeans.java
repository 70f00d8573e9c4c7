/*
 * Holds the two repeated child lists, sessions and entities, of one schema2beans bean, each child
 * element also carrying an "id" attribute. The constructor registers both properties with
 * BaseBean, and every accessor then reaches them by their SESSION or ENTITY name. validate walks
 * sessions before entities, and dump writes the same order as indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EnterpriseBeans extends BaseBean {

	/**
	 * One list shared by every instance and handed to BaseBean in each constructor, so
	 * addComparator or removeComparator affects all EnterpriseBeans beans.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String SESSION = "Session";	// NOI18N
	public static final String ENTITY = "Entity";	// NOI18N

	public EnterpriseBeans() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public EnterpriseBeans(int options) {
		super(comparators, runtimeVersion);
		// The table size must match the number of createProperty calls below; adding a property
		// means raising it.
		initPropertyTables(2);
		createProperty("session", SESSION, 66098, Session.class);	// NOI18N
		// Attaches the "id" attribute to each session element, reachable by the name "Id".
		createAttribute(SESSION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("entity", ENTITY, 66098, Entity.class);	// NOI18N
		createAttribute(ENTITY, "id", "Id", 516, null, null);	// NOI18N
		// initialize is empty, so the options value changes nothing in this class.
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setSession(int index, Session value) {
		setValue(SESSION, index, value);
	}

	public Session getSession(int index) {
		return (Session) getValue(SESSION, index);
	}

	public int sizeSession() {
		return size(SESSION);
	}

	public void setSession(Session[] value) {
		setValue(SESSION, value);
	}

	public Session[] getSession() {
		return (Session[]) getValues(SESSION);
	}

	public int addSession(Session value) {
		return addValue(SESSION, value);
	}

	public int removeSession(Session value) {
		return removeValue(SESSION, value);
	}

	public void setEntity(int index, Entity value) {
		setValue(ENTITY, index, value);
	}

	public Entity getEntity(int index) {
		return (Entity) getValue(ENTITY, index);
	}

	public int sizeEntity() {
		return size(ENTITY);
	}

	public void setEntity(Entity[] value) {
		setValue(ENTITY, value);
	}

	public Entity[] getEntity() {
		return (Entity[]) getValues(ENTITY);
	}

	public int addEntity(Entity value) {
		return addValue(ENTITY, value);
	}

	public int removeEntity(Entity value) {
		return removeValue(ENTITY, value);
	}

	/**
	 * Returns a detached Session; it joins this bean only after addSession or setSession.
	 */
	public Session newSession() {
		return new Session();
	}

	public Entity newEntity() {
		return new Entity();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Null slots are skipped, and the first child that throws ends validation before any
		// entity is checked.
		for (int _index = 0; _index < sizeSession(); ++_index) {
			Session element = (Session) getSession(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeEntity(); ++_index) {
			Entity element = (Entity) getEntity(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * With one session and indent "\n  ", output begins "\n  Session[1]\n  \t#0:", and the child
	 * dumps at one more tab.
	 */
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("Session[" + sizeSession() + "]");	// NOI18N
		for (int i = 0; i < sizeSession(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getSession(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SESSION, i, str, indent);
		}
		str.append(indent);
		str.append("Entity[" + sizeEntity() + "]");	// NOI18N
		for (int i = 0; i < sizeEntity(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEntity(i);
			// An empty slot prints a "null" line instead of a nested dump, but its attributes are
			// still dumped.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(ENTITY, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EnterpriseBeans\n");	// NOI18N
		// The "\n  " indent starts each property heading on its own line, two spaces in.
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
