/*
 * Keeps a cmp descriptor node as a schema2beans bean. The constructor registers two text
 * properties and one nested finders bean under dashed element names. Each accessor then reads or
 * writes the inherited property table through the camel-case constants. Setters cast the interface
 * argument to the concrete class, validate descends only into the nested finders bean, and dump
 * and dumpBeanNode render the three properties in order as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Cmp extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.Cmp {

	/**
	 * Every instance passes this one static Vector to its superclass constructor, and
	 * addComparator and removeComparator modify that shared Vector.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String MAPPING_PROPERTIES = "MappingProperties";	// NOI18N
	public static final String IS_ONE_ONE_CMP = "IsOneOneCmp";	// NOI18N
	public static final String ONE_ONE_FINDERS = "OneOneFinders";	// NOI18N

	public Cmp() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Cmp(int options) {
		super(comparators, runtimeVersion);
		// The table size matches the three createProperty calls below. Adding a property means
		// raising it too.
		initPropertyTables(3);
		createProperty("mapping-properties", MAPPING_PROPERTIES, 65808, String.class);	// NOI18N
		createProperty("is-one-one-cmp", IS_ONE_ONE_CMP, 65808, String.class);	// NOI18N
		// The finders class comes from the model_2_0_0 package. The setter, getter, factory and
		// validate casts all name that same class, so changing it here means changing them too.
		createProperty("one-one-finders", ONE_ONE_FINDERS, 66064, org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.OneOneFinders.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setMappingProperties(String value) {
		setValue(MAPPING_PROPERTIES, value);
	}

	public String getMappingProperties() {
		return (String) getValue(MAPPING_PROPERTIES);
	}

	public void setIsOneOneCmp(String value) {
		setValue(IS_ONE_ONE_CMP, value);
	}

	public String getIsOneOneCmp() {
		return (String) getValue(IS_ONE_ONE_CMP);
	}

	/**
	 * The cast throws ClassCastException for any OneOneFinders implementation other than the
	 * model_2_0_0 class. Objects built by newOneOneFinders always pass it.
	 */
	public void setOneOneFinders(org.netbeans.modules.j2ee.sun.dd.api.ejb.OneOneFinders value) {
		setValue(ONE_ONE_FINDERS, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.OneOneFinders) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.OneOneFinders getOneOneFinders() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.OneOneFinders) getValue(ONE_ONE_FINDERS);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.OneOneFinders newOneOneFinders() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.OneOneFinders();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only the nested finders bean is checked, and it is skipped when absent. The two text
	 * properties pass whatever they hold, null included.
	 */
	public void validate() throws ValidateException {
		if (getOneOneFinders() != null)
			((org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.OneOneFinders) getOneOneFinders()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("MappingProperties");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMappingProperties();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(MAPPING_PROPERTIES, 0, str, indent);
		str.append(indent);
		str.append("IsOneOneCmp");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getIsOneOneCmp();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(IS_ONE_ONE_CMP, 0, str, indent);
		str.append(indent);
		str.append("OneOneFinders");	// NOI18N
		n = (BaseBean) getOneOneFinders();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(ONE_ONE_FINDERS, 0, str, indent);
	}

	/**
	 * The indent begins with a newline, so each label starts a line. For example, a mapping value
	 * " x " yields "Cmp\n\n  MappingProperties\n  \t<x>\n", trimmed only in this text.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Cmp\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
