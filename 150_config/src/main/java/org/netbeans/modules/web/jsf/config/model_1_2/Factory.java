/*
 * Holds a factories entry as a bean: four lists of strings for application, faces-context,
 * lifecycle and render-kit factory values, a list of FactoryExtension child beans, and an Id
 * attribute on the bean itself. The constructor registers the five properties with BaseBean, and
 * every accessor reads or writes through BaseBean by the same key string. The constructor, the
 * constants and the accessors therefore have to agree. Comparators are held in a static Vector
 * shared by the class. dump walks the five properties in registration order and recurses into each
 * FactoryExtension.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

public class Factory extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Static: every Factory passes this same Vector to BaseBean, so comparators added through
	 * addComparator apply class-wide.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	// This attribute is optional
	public static final String ID = "Id";
	
	public static final String APPLICATION_FACTORY = "ApplicationFactory";	// NOI18N
	public static final String FACES_CONTEXT_FACTORY = "FacesContextFactory";	// NOI18N
	public static final String LIFECYCLE_FACTORY = "LifecycleFactory";	// NOI18N
	public static final String RENDER_KIT_FACTORY = "RenderKitFactory";	// NOI18N
	public static final String FACTORY_EXTENSION = "FactoryExtension";	// NOI18N
	
	public Factory() {
		// Uses Common.USE_DEFAULT_VALUES; initialize ignores its argument, so both constructors
		// build the same bean.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Factory(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(5);
		// These five registrations match the table size of 5 given above; the first four are
		// String lists and the fifth holds FactoryExtension beans. Only FactoryExtension gets an
		// attribute (id), so unlike Facet there are no per-entry Id accessors here.
		this.createProperty("application-factory", "ApplicationFactory", 
			65842, 
			java.lang.String.class);
		this.createProperty("faces-context-factory", "FacesContextFactory", 
			65842, 
			java.lang.String.class);
		this.createProperty("lifecycle-factory", "LifecycleFactory", 
			65842, 
			java.lang.String.class);
		this.createProperty("render-kit-factory", "RenderKitFactory", 
			65842, 
			java.lang.String.class);
		this.createProperty("factory-extension", "FactoryExtension", 
			66098, 
			FactoryExtension.class);
		this.createAttribute("FactoryExtension", "id", "Id", 
							513, null, null);
		// Called last, after every property exists; its body is empty.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{
	}

	// Attribute "Id"
	public void setId(String value) {
		// This Id belongs to the Factory bean itself; the id registered on FactoryExtension
		// entries has no typed accessor in this class.
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return (String)this.getAttributeValue("Id");
	}

	// This attribute is an array, possibly empty
	public void setApplicationFactory(int index, String value) {
		this.setValue("ApplicationFactory", index, value);
	}

	public String getApplicationFactory(int index) {
		return (String)this.getValue("ApplicationFactory", index);
	}

	// Return the number of properties
	public int sizeApplicationFactory() {
		return this.size("ApplicationFactory");
	}

	public void setApplicationFactory(String[] value) {
		this.setValue("ApplicationFactory", value);
	}

	public String[] getApplicationFactory() {
		return (String[])this.getValues("ApplicationFactory");
	}

	// Add a new element returning its index in the list
	public int addApplicationFactory(java.lang.String value) {
		int positionOfNewItem = this.addValue("ApplicationFactory", value);
		return positionOfNewItem;
	}

	public int removeApplicationFactory(java.lang.String value) {
		return this.removeValue("ApplicationFactory", value);
	}

	// This attribute is an array, possibly empty
	public void setFacesContextFactory(int index, String value) {
		// FacesContextFactory, LifecycleFactory and RenderKitFactory follow the same six-accessor
		// pattern as ApplicationFactory, each keyed by its own name string.
		this.setValue("FacesContextFactory", index, value);
	}

	public String getFacesContextFactory(int index) {
		return (String)this.getValue("FacesContextFactory", index);
	}

	// Return the number of properties
	public int sizeFacesContextFactory() {
		return this.size("FacesContextFactory");
	}

	public void setFacesContextFactory(String[] value) {
		this.setValue("FacesContextFactory", value);
	}

	public String[] getFacesContextFactory() {
		return (String[])this.getValues("FacesContextFactory");
	}

	// Add a new element returning its index in the list
	public int addFacesContextFactory(java.lang.String value) {
		int positionOfNewItem = this.addValue("FacesContextFactory", value);
		return positionOfNewItem;
	}

	public int removeFacesContextFactory(java.lang.String value) {
		return this.removeValue("FacesContextFactory", value);
	}

	// This attribute is an array, possibly empty
	public void setLifecycleFactory(int index, String value) {
		this.setValue("LifecycleFactory", index, value);
	}

	public String getLifecycleFactory(int index) {
		return (String)this.getValue("LifecycleFactory", index);
	}

	// Return the number of properties
	public int sizeLifecycleFactory() {
		return this.size("LifecycleFactory");
	}

	public void setLifecycleFactory(String[] value) {
		this.setValue("LifecycleFactory", value);
	}

	public String[] getLifecycleFactory() {
		return (String[])this.getValues("LifecycleFactory");
	}

	// Add a new element returning its index in the list
	public int addLifecycleFactory(java.lang.String value) {
		int positionOfNewItem = this.addValue("LifecycleFactory", value);
		return positionOfNewItem;
	}

	public int removeLifecycleFactory(java.lang.String value) {
		return this.removeValue("LifecycleFactory", value);
	}

	// This attribute is an array, possibly empty
	public void setRenderKitFactory(int index, String value) {
		this.setValue("RenderKitFactory", index, value);
	}

	public String getRenderKitFactory(int index) {
		return (String)this.getValue("RenderKitFactory", index);
	}

	// Return the number of properties
	public int sizeRenderKitFactory() {
		return this.size("RenderKitFactory");
	}

	public void setRenderKitFactory(String[] value) {
		this.setValue("RenderKitFactory", value);
	}

	public String[] getRenderKitFactory() {
		return (String[])this.getValues("RenderKitFactory");
	}

	// Add a new element returning its index in the list
	public int addRenderKitFactory(java.lang.String value) {
		int positionOfNewItem = this.addValue("RenderKitFactory", value);
		return positionOfNewItem;
	}

	public int removeRenderKitFactory(java.lang.String value) {
		return this.removeValue("RenderKitFactory", value);
	}

	// This attribute is an array, possibly empty
	public void setFactoryExtension(int index, FactoryExtension value) {
		this.setValue("FactoryExtension", index, value);
	}

	public FactoryExtension getFactoryExtension(int index) {
		return (FactoryExtension)this.getValue("FactoryExtension", index);
	}

	// Return the number of properties
	public int sizeFactoryExtension() {
		return this.size("FactoryExtension");
	}

	public void setFactoryExtension(FactoryExtension[] value) {
		this.setValue("FactoryExtension", value);
	}

	public FactoryExtension[] getFactoryExtension() {
		return (FactoryExtension[])this.getValues("FactoryExtension");
	}

	// Add a new element returning its index in the list
	public int addFactoryExtension(org.netbeans.modules.web.jsf.config.model_1_2.FactoryExtension value) {
		int positionOfNewItem = this.addValue("FactoryExtension", value);
		return positionOfNewItem;
	}

	public int removeFactoryExtension(org.netbeans.modules.web.jsf.config.model_1_2.FactoryExtension value) {
		return this.removeValue("FactoryExtension", value);
	}

	/**
	 * Creates a FactoryExtension not yet attached to this Factory; it becomes part of the tree
	 * only through addFactoryExtension or setFactoryExtension.
	 */
	public FactoryExtension newFactoryExtension() {
		return new FactoryExtension();
	}


		/**
		 * Edits the static comparator list, so every Factory is affected.
		 */
		public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
		{
			comparators.add(c);
		}
		
		public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
		{
			comparators.remove(c);
		}
	

		/**
		 * Empty body: validating a Factory never throws.
		 */
		public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		}	

		// Dump the content of this bean, appending it to str
		@Override
		public void dump(StringBuffer str, String indent){
			// Writes five blocks in constructor order; each opens with the property name and its
			// entry count, then lists the entries by index. Example: with indent "\n  " and one
			// lifecycle value "a.B", that block is \n  LifecycleFactory[1]\n  \t#0:\n  \t<a.B>\n.
			// An empty list yields only its header.
			Object o;
			org.netbeans.modules.schema2beans.BaseBean n;
			str.append(indent);
			str.append("ApplicationFactory["+this.sizeApplicationFactory()+"]");	// NOI18N
			for(int i=0; i<this.sizeApplicationFactory(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getApplicationFactory(i);
				// A null value prints as null; other values are trimmed before printing.
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
				this.dumpAttributes("ApplicationFactory", i, str, indent);
				}
			str.append(indent);
			str.append("FacesContextFactory["+this.sizeFacesContextFactory()+"]");	// NOI18N
			for(int i=0; i<this.sizeFacesContextFactory(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getFacesContextFactory(i);
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
				this.dumpAttributes("FacesContextFactory", i, str, indent);
				}
			str.append(indent);
			str.append("LifecycleFactory["+this.sizeLifecycleFactory()+"]");	// NOI18N
			for(int i=0; i<this.sizeLifecycleFactory(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getLifecycleFactory(i);
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
				this.dumpAttributes("LifecycleFactory", i, str, indent);
				}
			str.append(indent);
			str.append("RenderKitFactory["+this.sizeRenderKitFactory()+"]");	// NOI18N
			for(int i=0; i<this.sizeRenderKitFactory(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getRenderKitFactory(i);
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
				this.dumpAttributes("RenderKitFactory", i, str, indent);
				}
			str.append(indent);
			str.append("FactoryExtension["+this.sizeFactoryExtension()+"]");	// NOI18N
			for(int i=0; i<this.sizeFactoryExtension(); i++)
				{
				str.append(indent+"\t");
				str.append("#"+i+":");
				// Each FactoryExtension prints itself one tab deeper, so its Any entries nest
				// under this #i line; a null slot prints null.
				n = (org.netbeans.modules.schema2beans.BaseBean) this.getFactoryExtension(i);
				if (n != null)
					n.dump(str, indent + "\t");
				else
					str.append(indent+"\tnull");
				// dumpAttributes runs after the nested dump for entry i, so any attribute output
				// follows the child's text.
				this.dumpAttributes("FactoryExtension", i, str, indent);
				}
		}
		public String dumpBeanNode(){
			StringBuffer str = new StringBuffer();
			str.append("Factory\n");
			// Starts with the title line; the "\n  " indent puts each line of dump output on its
			// own row, two spaces in.
			this.dump(str, "\n  ");
			return str.toString();
			}
	}
