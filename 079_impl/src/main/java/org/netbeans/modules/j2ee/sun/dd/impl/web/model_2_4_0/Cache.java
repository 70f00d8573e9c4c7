/*
 * Holds one cache element of a web deployment descriptor as a schema2beans bean. The bean has
 * three repeated children (cache-helper, property, cache-mapping), one single default-helper
 * child, and three attributes stored on the bean itself. The constructor registers each child
 * under its element name, its property name and its implementation class, then initialize fills in
 * attribute defaults when asked. Every accessor goes through the inherited setValue, getValue,
 * addValue, removeValue and size calls, keyed by the public name constants. Those constants must
 * therefore match the names given to createProperty. dump and dumpBeanNode walk the same children
 * in registration order to build a readable tree.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Cache extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.Cache {
	/**
	 * Comparators shared by every Cache instance: each constructor passes this same Vector object
	 * to the superclass, and addComparator and removeComparator change it in place.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String MAXENTRIES = "MaxEntries";	// NOI18N
	public static final String TIMEOUTINSECONDS = "TimeoutInSeconds";	// NOI18N
	public static final String ENABLED = "Enabled";	// NOI18N
	public static final String CACHE_HELPER = "CacheHelper";	// NOI18N
	public static final String DEFAULT_HELPER = "DefaultHelper";	// NOI18N
	public static final String PROPERTY = "WebProperty";	// NOI18N
	public static final String CACHE_MAPPING = "CacheMapping";	// NOI18N

	/**
	 * Implementation classes resolved through loadClass the first time a field is still null, then
	 * reused by every later construction.
	 */
	static Class cacheHelperClass;
	static Class defaultHelperClass;
	static Class webPropertyClass;
	static Class cacheMappingClass;

	public Cache() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Cache(int options) {
		super(comparators, runtimeVersion);
		// The 4 matches the four createProperty calls that follow.
		this.initPropertyTables(4);
		// Each child is registered under its XML element name and the property name the accessors
		// use. The createAttribute calls right after a createProperty belong to that child, e.g.
		// name and class-name on each cache-helper.
		this.createProperty("cache-helper", CACHE_HELPER, 66096, cacheHelperClass==null?(cacheHelperClass=loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.CacheHelper")):cacheHelperClass);
		this.createAttribute(CACHE_HELPER, "name", "Name", 257, null, null);
		this.createAttribute(CACHE_HELPER, "class-name", "ClassName", 257, null, null);
		// default-helper is read and written without an index below, so through these accessors it
		// holds a single value, unlike the other three children.
		this.createProperty("default-helper", DEFAULT_HELPER, 66064, defaultHelperClass==null?(defaultHelperClass=loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.DefaultHelper")):defaultHelperClass);
		this.createProperty("property", PROPERTY, 66096, webPropertyClass==null?(webPropertyClass=loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.WebProperty")):webPropertyClass);
		this.createAttribute(PROPERTY, "name", "Name", 257, null, null);
		this.createAttribute(PROPERTY, "value", "Value", 257, null, null);
		this.createProperty("cache-mapping", CACHE_MAPPING, 66096, cacheMappingClass==null?(cacheMappingClass=loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0.CacheMapping")):cacheMappingClass);

		// Called last, so any defaults are written into a bean whose property tables are already
		// set up.
		this.initialize(options);
	}

	void initialize(int options) {
		// The following properties are marked with a default value.
		if ((options & 1) == 1) {
			this.setMaxEntries("4096");
			this.setTimeoutInSeconds("30");
			this.setEnabled("false");
		}
	}

	/**
	 * The three attribute pairs store and return raw strings with no number or boolean parsing, so
	 * a timeout of 30 stays the text "30".
	 */
	public void setMaxEntries(String value) {
		this.setAttributeValue(MAXENTRIES, value);
	}

	public String getMaxEntries() {
		return this.getAttributeValue(MAXENTRIES);
	}

	public void setTimeoutInSeconds(String value) {
		this.setAttributeValue(TIMEOUTINSECONDS, value);
	}

	public String getTimeoutInSeconds() {
		return this.getAttributeValue(TIMEOUTINSECONDS);
	}

	public void setEnabled(String value) {
		this.setAttributeValue(ENABLED, value);
	}

	public String getEnabled() {
		return this.getAttributeValue(ENABLED);
	}

	/**
	 * The cast requires this package's CacheHelper; any other implementation of the interface
	 * throws ClassCastException. The same holds for every typed setter, adder and remover below.
	 */
	public void setCacheHelper(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper value) {
		this.setValue(CACHE_HELPER, index, (CacheHelper) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper getCacheHelper(int index) {
		return (CacheHelper) this.getValue(CACHE_HELPER, index);
	}

	public int sizeCacheHelper() {
		return this.size(CACHE_HELPER);
	}

	public void setCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] value) {
		this.setValue(CACHE_HELPER, value);
	}

	/**
	 * The cast to CacheHelper[] relies on getValues returning an array of that runtime type.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] getCacheHelper() {
		return (CacheHelper[]) this.getValues(CACHE_HELPER);
	}

	public int addCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper value) {
		return this.addValue(CACHE_HELPER, (CacheHelper) value);
	}

	public int removeCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper value) {
		return this.removeValue(CACHE_HELPER, (CacheHelper) value);
	}

	public void setDefaultHelper(org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper value) {
		this.setValue(DEFAULT_HELPER, (DefaultHelper) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper getDefaultHelper() {
		return (DefaultHelper) this.getValue(DEFAULT_HELPER);
	}

	public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		this.setValue(PROPERTY, index, (WebProperty) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
		return (WebProperty) this.getValue(PROPERTY, index);
	}

	public int sizeWebProperty() {
		return this.size(PROPERTY);
	}

	public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
		this.setValue(PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
		return (WebProperty[]) this.getValues(PROPERTY);
	}

	public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return this.addValue(PROPERTY, (WebProperty) value);
	}

	public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return this.removeValue(PROPERTY, (WebProperty) value);
	}

	public void setCacheMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping value) {
		this.setValue(CACHE_MAPPING, index, (CacheMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping getCacheMapping(int index) {
		return (CacheMapping) this.getValue(CACHE_MAPPING, index);
	}

	public int sizeCacheMapping() {
		return this.size(CACHE_MAPPING);
	}

	public void setCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] value) {
		this.setValue(CACHE_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] getCacheMapping() {
		return (CacheMapping[]) this.getValues(CACHE_MAPPING);
	}

	public int addCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping value) {
		return this.addValue(CACHE_MAPPING, (CacheMapping) value);
	}

	public int removeCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping value) {
		return this.removeValue(CACHE_MAPPING, (CacheMapping) value);
	}

	/**
	 * Builds an empty child of the matching implementation class; it is not attached to this bean
	 * until passed to an add or set method.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper newCacheHelper() {
		return new CacheHelper();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper newDefaultHelper() {
		return new DefaultHelper();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
		return new WebProperty();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping newCacheMapping() {
		return new CacheMapping();
	}

	/**
	 * Acts on the shared comparators Vector, so the change reaches every Cache rather than one
	 * instance.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No check runs here, so every state passes validation.
	 */
	public void validate() throws ValidateException {
	}

	//
	// Dump the contents of this type
	//
	public void dump(StringBuffer ret, String indent) {
		// Each repeated child group prints a header with its count, then one entry per element. An
		// entry is a #index: label, then either the element's own dump one tab deeper or a null
		// marker, then the attributes stored on that element.
		BaseBean n;

		ret.append(indent);
		ret.append("CacheHelper[" + this.sizeCacheHelper() + "]");	// NOI18N
		for (int i = 0; i < this.sizeCacheHelper(); i++) {
			ret.append(indent + "\t");
			ret.append("#" + i + ":");
			n = (BaseBean) this.getCacheHelper(i);
			if (n != null)
				n.dump(ret, indent + "\t");
			else
				ret.append(indent + "\tnull");
			this.dumpAttributes(CACHE_HELPER, i, ret, indent);
		}
		// The single default-helper is printed without a count, and index 0 is used for its
		// attributes.
		ret.append(indent);
		ret.append("DefaultHelper");	// NOI18N
		n = (BaseBean) this.getDefaultHelper();
		if (n != null)
			n.dump(ret, indent + "\t");
		else
			ret.append(indent + "\tnull");
		this.dumpAttributes(DEFAULT_HELPER, 0, ret, indent);

		ret.append(indent);
		ret.append("WebProperty[" + this.sizeWebProperty() + "]");	// NOI18N
		for (int i = 0; i < this.sizeWebProperty(); i++) {
			ret.append(indent + "\t");
			ret.append("#" + i + ":");
			n = (BaseBean) this.getWebProperty(i);
			if (n != null)
				n.dump(ret, indent + "\t");
			else
				ret.append(indent + "\tnull");
			this.dumpAttributes(PROPERTY, i, ret, indent);
		}
		ret.append(indent);
		ret.append("CacheMapping[" + this.sizeCacheMapping() + "]");	// NOI18N
		for (int i = 0; i < this.sizeCacheMapping(); i++) {
			ret.append(indent + "\t");
			ret.append("#" + i + ":");
			n = (BaseBean) this.getCacheMapping(i);
			if (n != null)
				n.dump(ret, indent + "\t");
			else
				ret.append(indent + "\tnull");
			this.dumpAttributes(CACHE_MAPPING, i, ret, indent);
		}
	}

	/**
	 * The "\n  " indent puts every appended item on a new line indented by two spaces, and nested
	 * children add one tab per level. For example, one cache-helper yields "Cache", then
	 * "CacheHelper[1]", then a tab-indented "#0:" entry.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Cache\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	/**
	 * Looks the class up by name with Class.forName. A missing class becomes a
	 * NoClassDefFoundError that keeps the ClassNotFoundException as its cause, so the constructors
	 * need no checked-exception handling.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
