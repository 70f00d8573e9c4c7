package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

/**
 * Bean whose only content is a single ANY string property, plus an Id attribute on its own
 * element.
 */
public class FacetExtension extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Shared by every FacetExtension instance.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String ANY = "Any";	// NOI18N

	public FacetExtension() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public FacetExtension(int options)
	{
		super(comparators, runtimeVersion);
		// The 1 matches the one createProperty call that follows.
		initPropertyTables(1);
		this.createProperty("ANY", 
			ANY, 
			65824, 
			String.class);
	this.initialize(options);
	}

	/**
	 * Empty, so options has no effect here.
	 */
	void initialize(int options)
	{
	}

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id'
    ////////////////////////////////////////////////////////////////////////

    public void setId(String value) {
		this.setAttributeValue(FacetExtension.ID, value);
    }

    public String getId() {
	return this.getAttributeValue(FacetExtension.ID);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'ANY' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>ANY</code> property:
	 *
	 * @param value New value being set
	 */
    public void setAny(String value)
    {
			// Replaces the single ANY value. There is no indexed form.
			this.setValue(FacetExtension.ANY, value);
    }

	/**
	 * Getter for <code>ANY</code> property
	 *
	 * @return property value
	 */
    public String getAny()
    {
			return (String)this.getValue(FacetExtension.ANY);
    }

	static public void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}
	/**
	 * Empty body, so validation never throws.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

    ////////////////////////////////////////////////////////////////////////
    // Dump the content of this bean
    ////////////////////////////////////////////////////////////////////////
	
	/**
	 * Dump the content of this bean into the given buffer.
	 *
	 * @param str Output parameter
   * @param indent String to be used to format the output
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		// Prints the ANY header, then its trimmed value or "null", then the attributes at index 0.
		str.append(indent);
		str.append(ANY);
		str.append(indent+"\t");
		str.append("<").append(this.getAny()==null?"null":this.getAny().toString().trim()); str.append(">\n");
		this.dumpAttributes(ANY, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("FacetExtension\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
