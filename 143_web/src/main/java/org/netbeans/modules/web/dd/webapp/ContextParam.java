/*
 * Models one context-parameter entry of a web-application deployment descriptor as a BaseBean with
 * three string properties, each paired with an "id" attribute. The constructor registers the
 * properties with the base class and then calls initialize, which fills placeholder values. The
 * typed getters and setters read and write through BaseBean.getValue and setValue, keyed by the
 * property-name constants. Every instance shares one static comparator list, which gets a
 * WebAppComparator when the class loads. dump and dumpBeanNode render the current values as
 * indented text.
 */
package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.Common;
import com.sun.forte4j.modules.dd.GenBeans;

import java.beans.PropertyChangeListener;
import java.util.Vector;

import org.netbeans.modules.web.dd.WebAppComparator;

public class ContextParam extends BaseBean {
	/**
	 * Handed to the base constructor of every ContextParam; addComparator and removeComparator
	 * change this single shared list.
	 */
	static Vector comparators = new Vector();

	public static final String PARAM_NAME = "ParamName";	// NOI18N
	public static final String PARAM_VALUE = "ParamValue";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	/**
	 * Caches the String class; class$ fills it on first use and each later createProperty call
	 * reuses it.
	 */
	static Class class$java$lang$String;		// NOI18N

	public ContextParam() {
		this(Common.USE_DEFAULT_VALUES);
	}

	static {
		addComparator(new WebAppComparator());
	}

	/**
	 * Each property is registered with its "id" attribute right after it, attached by property
	 * name. initialize must come last because it writes values into properties created above.
	 */
	public ContextParam(int options) {
		super(comparators, new GenBeans.Version(1, 0, 2));
		this.createProperty("param-name", 	// NOI18N
			PARAM_NAME, 
			65824,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(PARAM_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("param-value", 	// NOI18N
			PARAM_VALUE, 
			65824,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(PARAM_VALUE, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808,
			class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);	// NOI18N
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		this.initialize(options);
	}

	// Sets default values for the mandatory properties
	void initialize(int options) {
		// A default is written only when all USE_DEFAULT_VALUES bits are set. For example, new
		// ContextParam() passes exactly that flag, so getParamName returns "paramName", while
		// options of 0 skip both assignments. The description property never gets a default.
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(PARAM_NAME, new String("paramName"));		// NOI18N
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(PARAM_VALUE, new String("paramValue"));		// NOI18N
	}

	// Setting the param_name property
	public void setParamName(String value) {
		this.setValue(PARAM_NAME, value);
	}

	public String getParamName() {
		return (String)this.getValue(PARAM_NAME);
	}

	// Setting the param_value property
	public void setParamValue(String value) {
		this.setValue(PARAM_VALUE, value);
	}

	public String getParamValue() {
		return (String)this.getValue(PARAM_VALUE);
	}

	// Setting the description property
	// The description of the context-param element.
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	public boolean verify() {
		return true;
	}

	public static void addComparator(BeanComparator bc) {
		comparators.add(bc);
	}

	public static void removeComparator(BeanComparator bc) {
		comparators.remove(bc);
	}

	/**
	 * When beanProp() returns nothing the listener is not registered and the call does nothing.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l) {
		BeanProp bp = beanProp();
		if (bp != null) {
			bp.addPCListener(l);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		BeanProp bp = beanProp();
		if (bp != null) {
			bp.removePCListener(l);
		}
	}

	/**
	 * Attaches the listener to the single property found by name; if no BeanProp comes back,
	 * nothing happens.
	 */
	public void addPropertyChangeListener(String name, PropertyChangeListener l) {
		BeanProp bp = beanProp(name);
		if (bp != null) {
			bp.addPCListener(l);
		}
	}

	public void removePropertyChangeListener(String name, PropertyChangeListener l) {
		BeanProp bp = beanProp(name);
		if (bp != null) {
			bp.removePCListener(l);
		}
	}

	/**
	 * For each property this writes the indent, the property name, the indent plus a tab, and the
	 * trimmed value in angle brackets ("null" when absent), followed by that property's
	 * attributes. Example: with indent "\n  " and param name " x ", it appends "\n  ParamName\n
	 * \t<x>>\n"-style text ending in "<x>\n".
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent); 
		str.append("ParamName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s = this.getParamName();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PARAM_NAME, 0, str, indent);

		str.append(indent); 
		str.append("ParamValue");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getParamValue();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PARAM_VALUE, 0, str, indent);

		str.append(indent); 
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDescription();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ContextParam\n");	// NOI18N
		// Using "\n  " as the indent starts every property on a new line indented by two spaces,
		// below the class-name header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	// Some methods for class creation
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
