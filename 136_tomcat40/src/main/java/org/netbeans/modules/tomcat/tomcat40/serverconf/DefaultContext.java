package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a DefaultContext element. Parameter, Environment, Listener and Resource are indexed
 * boolean elements, each carrying string attributes. ResourceParams is an indexed list of
 * ResourceParams beans.
 */
public class DefaultContext extends org.netbeans.modules.schema2beans.BaseBean
{

    /**
     * This list is static, so every DefaultContext bean is built with the same list. addComparator
     * and removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    public static final String PARAMETER = "Parameter";	// NOI18N
    public static final String ENVIRONMENT = "Environment";	// NOI18N
    public static final String LISTENER = "Listener";	// NOI18N
    public static final String RESOURCE = "Resource";	// NOI18N
    public static final String RESOURCEPARAMS = "ResourceParams";	// NOI18N

    public DefaultContext() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public DefaultContext(int options)
    {
	super(comparators, new Version(1, 2, 0));
	// property flags: 66352 = indexed boolean element, 66096 = indexed bean;
	// attribute flags: 257 = required string, 513 = implied string
	this.createProperty("Parameter", 	// NOI18N
		PARAMETER, 
		66352, 
		Boolean.class);
	// Each attribute's first argument names the property it belongs to. It follows the
	// createProperty call for that property.
	this.createAttribute(PARAMETER, "name", "Name", 
						257,
						null, null);
	this.createAttribute(PARAMETER, "value", "Value", 
						257,
						null, null);
	this.createAttribute(PARAMETER, "description", "Description", 
						513,
						null, null);
	this.createAttribute(PARAMETER, "override", "Override", 	// NOI18N
						513,
						null, null);
	this.createProperty("Environment", 	// NOI18N
		ENVIRONMENT, 
		66352, 
		Boolean.class);
	this.createAttribute(ENVIRONMENT, "name", "Name", 
						257,
						null, null);
	this.createAttribute(ENVIRONMENT, "type", "Type", 
						257,
						null, null);
	this.createAttribute(ENVIRONMENT, "value", "Value", 
						257,
						null, null);
	this.createAttribute(ENVIRONMENT, "description", "Description", 
						513,
						null, null);
	this.createAttribute(ENVIRONMENT, "override", "Override", 	// NOI18N
						513,
						null, null);
	this.createProperty("Listener", 	// NOI18N
		LISTENER, 
		66352, 
		Boolean.class);
	this.createAttribute(LISTENER, "className", "ClassName", 	// NOI18N
						257,
						null, null);
	this.createProperty("Resource", 	// NOI18N
		RESOURCE, 
		66352, 
		Boolean.class);
	this.createAttribute(RESOURCE, "name", "Name", 
						257,
						null, null);
	this.createAttribute(RESOURCE, "type", "Type", 
						257,
						null, null);
	this.createAttribute(RESOURCE, "auth", "Auth", 
						257,
						null, null);
	this.createAttribute(RESOURCE, "description", "Description", 
						513,
						null, null);
	this.createAttribute(RESOURCE, "scope", "Scope", 	// NOI18N
						513,
						null, null);
	// ResourceParams is the only bean-valued property here. Its single attribute, name, is
	// required.
	this.createProperty("ResourceParams", 	// NOI18N
		RESOURCEPARAMS, 
		66096, 
		ResourceParams.class);
	this.createAttribute(RESOURCEPARAMS, "name", "Name", 
						257,
						null, null);
	// This initialize is empty. The default constructor passes Common.USE_DEFAULT_VALUES as
	// options.
	this.initialize(options);
    }

    // This attribute is an array, possibly empty
    public void setParameter(int index, boolean value)
    {
	// Stores the shared Boolean.TRUE or Boolean.FALSE constant rather than a new box.
	this.setValue(PARAMETER, index, value?Boolean.TRUE:Boolean.FALSE);
	}

    public boolean isParameter(int index)
    {
	Boolean ret = (Boolean)this.getValue(PARAMETER, index);
	// An empty slot reads as Common.defaultScalarValue(Common.TYPE_BOOLEAN) instead of failing when unboxed.
	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	return ret.booleanValue();
    }

    /** Return the number of properties
     *@return the number of Parameter
     */
    public int sizeParameter()
    {
	return this.size(PARAMETER);
    }

    public void setParameter(boolean[] value)
    {
		Boolean[] values = null;
		// A null array is passed to setValue as null, not as an empty array.
		if (value != null)
		{
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
			{
				values[i] = new Boolean(value[i]);
			}
		}
	this.setValue(PARAMETER, values);
    }

    public boolean[] getParameter()
    {
	boolean[] ret = null;
	Boolean[] values = (Boolean[])this.getValues(PARAMETER);
	// Returns null when the bean holds no array. Otherwise it returns a fresh primitive copy, so
	// changing that copy does not change the bean.
	if (values != null) {
	    ret = new boolean[values.length];
	    for (int i = 0; i < values.length; ++i) {
		ret[i] = values[i];
	    }
	}
	else {
	    ret = null;
	}
	return ret;
    }

    /**
     * Add a value to the list of Parameter
     * @param newParameter the new value to add 
     * @return  the index where the value was inserted
     */
    public int addParameter(boolean newParameter)
    {
	return this.addValue(PARAMETER, newParameter?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove a value from the list of Parameter 
     * @param oldParameter the old value to remove
     * @return  the index of the removed data
     */
    public int removeParameter(boolean oldParameter)
    {
	// Removes by value rather than by position and returns the index of the removed entry.
	return this.removeValue(PARAMETER, oldParameter?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove an Parameter from the list of Parameter
     * @param index remove Parameter at the index
     */
    public void removeParameter(int index)
    {
	// Removes by position. The overload taking a boolean removes by value.
	this.removeValue(PARAMETER, index);
    }

    // This attribute is an array, possibly empty
    public void setEnvironment(int index, boolean value)
    {
	this.setValue(ENVIRONMENT, index, value?Boolean.TRUE:Boolean.FALSE);
	}

    public boolean isEnvironment(int index)
    {
	Boolean ret = (Boolean)this.getValue(ENVIRONMENT, index);
	// As in isParameter, an empty slot falls back to the default scalar value.
	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	return ret.booleanValue();
    }

    /** Return the number of properties
     *@return the number of Environment
     */
    public int sizeEnvironment()
    {
	return this.size(ENVIRONMENT);
    }

    public void setEnvironment(boolean[] value)
    {
		Boolean[] values = null;
		if (value != null)
		{
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
			{
				values[i] = new Boolean(value[i]);
			}
		}
	this.setValue(ENVIRONMENT, values);
    }

    public boolean[] getEnvironment()
    {
	boolean[] ret = null;
	Boolean[] values = (Boolean[])this.getValues(ENVIRONMENT);
	if (values != null) {
	    ret = new boolean[values.length];
	    for (int i = 0; i < values.length; ++i) {
		ret[i] = values[i];
	    }
	}
	else {
	    ret = null;
	}
	return ret;
    }

    /**
     * Add a value to the list of Environment
     * @param newEnvironment the new value to add 
     * @return  the index where the value was inserted
     */
    public int addEnvironment(boolean newEnvironment)
    {
	return this.addValue(ENVIRONMENT, newEnvironment?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove a value from the list of Environment 
     * @param oldEnvironment the old value to remove
     * @return  the index of the removed data
     */
    public int removeEnvironment(boolean oldEnvironment)
    {
	return this.removeValue(ENVIRONMENT, oldEnvironment?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove an Environment from the list of Environment
     * @param index remove Environment at the index
     */
    public void removeEnvironment(int index)
    {
	this.removeValue(ENVIRONMENT, index);
    }

    // This attribute is an array, possibly empty
    public void setListener(int index, boolean value)
    {
	this.setValue(LISTENER, index, value?Boolean.TRUE:Boolean.FALSE);
	}

    public boolean isListener(int index)
    {
	Boolean ret = (Boolean)this.getValue(LISTENER, index);
	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	return ret.booleanValue();
    }

    /** Return the number of properties
     *@return the number of Listener
     */
    public int sizeListener()
    {
	return this.size(LISTENER);
    }

    public void setListener(boolean[] value)
    {
		Boolean[] values = null;
		if (value != null)
		{
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
			{
				values[i] = new Boolean(value[i]);
			}
		}
	this.setValue(LISTENER, values);
    }

    public boolean[] getListener()
    {
	boolean[] ret = null;
	Boolean[] values = (Boolean[])this.getValues(LISTENER);
	if (values != null) {
	    ret = new boolean[values.length];
	    for (int i = 0; i < values.length; ++i) {
		ret[i] = values[i];
	    }
	}
	else {
	    ret = null;
	}
	return ret;
    }

    /**
     * Add a value to the list of Listener
     * @param newListener the new value to add 
     * @return  the index where the value was inserted
     */
    public int addListener(boolean newListener)
    {
	return this.addValue(LISTENER, newListener?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove a value from the list of Listener 
     * @param oldListener the old value to remove
     * @return  the index of the removed data
     */
    public int removeListener(boolean oldListener)
    {
	return this.removeValue(LISTENER, oldListener?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove an Listener from the list of Listener
     * @param index remove Listener at the index
     */
    public void removeListener(int index)
    {
	this.removeValue(LISTENER, index);
    }

    // This attribute is an array, possibly empty
    public void setResource(int index, boolean value)
    {
	this.setValue(RESOURCE, index, value?Boolean.TRUE:Boolean.FALSE);
	}

    public boolean isResource(int index)
    {
	Boolean ret = (Boolean)this.getValue(RESOURCE, index);
	if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	return ret.booleanValue();
    }

    /** Return the number of properties
     *@return the number of Resource
     */
    public int sizeResource()
    {
	return this.size(RESOURCE);
    }

    public void setResource(boolean[] value)
    {
		Boolean[] values = null;
		if (value != null)
		{
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
			{
				values[i] = new Boolean(value[i]);
			}
		}
	this.setValue(RESOURCE, values);
    }

    public boolean[] getResource()
    {
	boolean[] ret = null;
	Boolean[] values = (Boolean[])this.getValues(RESOURCE);
	if (values != null) {
	    ret = new boolean[values.length];
	    for (int i = 0; i < values.length; ++i) {
		ret[i] = values[i];
	    }
	}
	else {
	    ret = null;
	}
	return ret;
    }

    /**
     * Add a value to the list of Resource
     * @param newResource the new value to add 
     * @return  the index where the value was inserted
     */
    public int addResource(boolean newResource)
    {
	return this.addValue(RESOURCE, newResource?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove a value from the list of Resource 
     * @param oldResource the old value to remove
     * @return  the index of the removed data
     */
    public int removeResource(boolean oldResource)
    {
	return this.removeValue(RESOURCE, oldResource?Boolean.TRUE:Boolean.FALSE);
    }

    /** 
     * Remove an Resource from the list of Resource
     * @param index remove Resource at the index
     */
    public void removeResource(int index)
    {
	this.removeValue(RESOURCE, index);
    }

    // This attribute is an array, possibly empty
    public void setResourceParams(int index, ResourceParams value)
    {
	// Stores the given bean at that index in the indexed ResourceParams property.
	this.setValue(RESOURCEPARAMS, index, value);
	}

    public ResourceParams getResourceParams(int index)
    {
	return (ResourceParams)this.getValue(RESOURCEPARAMS, index);
    }

    /** Return the number of properties
     *@return the number of ResourceParams
     */
    public int sizeResourceParams()
    {
	return this.size(RESOURCEPARAMS);
    }

    public void setResourceParams(ResourceParams[] value)
    {
	this.setValue(RESOURCEPARAMS, value);
    }

    /**
     * Returns the array from getValues cast as is. Unlike the boolean getters, it makes no copy
     * and has no null branch.
     */
    public ResourceParams[] getResourceParams()
    {
	ResourceParams[] ret = null;
	ret = (ResourceParams[])this.getValues(RESOURCEPARAMS);
	return ret;
    }

    /**
     * Add a value to the list of ResourceParams
     * @param newResourceParams the new value to add 
     * @return  the index where the value was inserted
     */
    public int addResourceParams(ResourceParams newResourceParams)
    {
	return this.addValue(RESOURCEPARAMS, newResourceParams);
    }

    /** 
     * Remove a value from the list of ResourceParams 
     * @param oldResourceParams the old value to remove
     * @return  the index of the removed data
     */
    public int removeResourceParams(ResourceParams oldResourceParams)
    {
	return this.removeValue(RESOURCEPARAMS, oldResourceParams);
    }



    public static void addComparator(BeanComparator c) {
	comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }

    /**
     * No checks are made here, so missing required attributes are not reported by validate.
     */
    public void validate() throws ValidateException
    {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
	BaseBean n;
	str.append(indent);
	str.append("Parameter"+"["+this.sizeParameter()+"]");	// NOI18N
	for(int i=0; i<this.sizeParameter(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    str.append(indent+"\t");
	    str.append(((this.isParameter(i)?"true":"false")));
	    this.dumpAttributes(PARAMETER, i, str, indent);
	}
	str.append(indent);
	str.append("Environment"+"["+this.sizeEnvironment()+"]");	// NOI18N
	for(int i=0; i<this.sizeEnvironment(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    str.append(indent+"\t");
	    str.append(((this.isEnvironment(i)?"true":"false")));
	    this.dumpAttributes(ENVIRONMENT, i, str, indent);
	}
	str.append(indent);
	str.append("Listener"+"["+this.sizeListener()+"]");	// NOI18N
	for(int i=0; i<this.sizeListener(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    str.append(indent+"\t");
	    str.append(((this.isListener(i)?"true":"false")));
	    this.dumpAttributes(LISTENER, i, str, indent);
	}
	str.append(indent);
	str.append("Resource"+"["+this.sizeResource()+"]");	// NOI18N
	for(int i=0; i<this.sizeResource(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    str.append(indent+"\t");
	    str.append(((this.isResource(i)?"true":"false")));
	    this.dumpAttributes(RESOURCE, i, str, indent);
	}
	str.append(indent);
	str.append("ResourceParams"+"["+this.sizeResourceParams()+"]");	// NOI18N
	for(int i=0; i<this.sizeResourceParams(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    // ResourceParams entries are dumped recursively with one more tab of indent. An empty slot
	    // prints "null".
	    n = (BaseBean) this.getResourceParams(i);
	    if (n != null)
		n.dump(str, indent + "\t");	// NOI18N
	    else
		str.append(indent+"\tnull");	// NOI18N
	    this.dumpAttributes(RESOURCEPARAMS, i, str, indent);
	}
    }

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("DefaultContext\n");	// NOI18N
		// The indent starts with a newline, so every appended chunk begins on its own line under
		// the "DefaultContext" header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
    
    void initialize(int options)
    {
    }
}
