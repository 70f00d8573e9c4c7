package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;

public class SqlQuery
	extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Shared by every SqlQuery. Each constructor hands this same Vector to the base class, so
	 * addComparator and removeComparator affect all instances, not just one.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public final static String PCDATA = "pcdata";	// NOI18N
	public final static String RETURN_SCALAR = "ReturnScalar";	// NOI18N
	public final static String RETURN = "Return";	// NOI18N
	public final static String RETURN_JOIN = "ReturnJoin";	// NOI18N
	public final static String LOAD_COLLECTION = "LoadCollection";	// NOI18N
	public final static String SYNCHRONIZE = "Synchronize";	// NOI18N
	public final static String QUERY_PARAM = "QueryParam";	// NOI18N

	public SqlQuery()
	{
		// The no-argument form always passes options 1. initialize ignores the value either way.
		this(Common.USE_DEFAULT_VALUES);
	}

	public SqlQuery(int options)
	{
		super(comparators, runtimeVersion);
		// The 7 equals the number of createProperty calls below. Adding or removing a property
		// means changing this count with it.
		this.initPropertyTables(7);
		// The first argument is the XML element name and the second is the property name that
		// every accessor below uses. "#PCDATA" is the element's own character data, as in a DTD.
		this.createProperty("#PCDATA", PCDATA, 
						65842, 
						java.lang.String.class);
		this.createProperty("return-scalar", 
						RETURN_SCALAR, 
						66354,
						java.lang.Boolean.class);
		// Each createAttribute names its owning property in the first argument, so it comes after
		// the createProperty that registers that property.
		this.createAttribute(RETURN_SCALAR, "column", "Column", 
						257, 
						null, null);
		this.createAttribute(RETURN_SCALAR, "type", "Type", 
						513, 
						null, null);
		this.createProperty("return", 
						RETURN, 
						66098,
						Return.class);
		this.createAttribute(RETURN, "alias", "Alias", 
						513, 
						null, null);
		this.createAttribute(RETURN, "entity-name", "EntityName", 
						513, 
						null, null);
		this.createAttribute(RETURN, "class", "Class", 
						513, 
						null, null);
		// Only the five listed values are allowed, and "read" is passed as the attribute's
		// default.
		this.createAttribute(RETURN, "lock-mode", "LockMode", 
						2,
						new String[] {
							"none",
							"read",
							"upgrade",
							"upgrade-nowait",
							"write",
						}, "read");
		this.createProperty("return-join", 
						RETURN_JOIN, 
						66098,
						ReturnJoin.class);
		this.createAttribute(RETURN_JOIN, "alias", "Alias", 
						257, 
						null, null);
		this.createAttribute(RETURN_JOIN, "property", "Property", 
						257, 
						null, null);
		// Same value list and default as lock-mode on Return.
		this.createAttribute(RETURN_JOIN, "lock-mode", "LockMode", 
						2,
						new String[] {
							"none",
							"read",
							"upgrade",
							"upgrade-nowait",
							"write",
						}, "read");
		this.createProperty("load-collection", 
						LOAD_COLLECTION, 
						66098,
						LoadCollection.class);
		this.createAttribute(LOAD_COLLECTION, "alias", "Alias", 
						257, 
						null, null);
		this.createAttribute(LOAD_COLLECTION, "role", "Role", 
						257, 
						null, null);
		// Same value list and default as the other two lock-mode attributes.
		this.createAttribute(LOAD_COLLECTION, "lock-mode", "LockMode", 
						2,
						new String[] {
							"none",
							"read",
							"upgrade",
							"upgrade-nowait",
							"write",
						}, "read");
		this.createProperty("synchronize", 
						SYNCHRONIZE, 
						66354,
						java.lang.Boolean.class);
		this.createAttribute(SYNCHRONIZE, "table", "Table", 
						257, 
						null, null);
		this.createProperty("query-param", 
						QUERY_PARAM, 
						66354,
						java.lang.Boolean.class);
		this.createAttribute(QUERY_PARAM, "name", "Name", 
						257, 
						null, null);
		this.createAttribute(QUERY_PARAM, "type", "Type", 
						257, 
						null, null);
		// This runs only after every property and attribute is registered. It is empty here, so
		// options has no effect.
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	/**
	 * Setter for pcdata at position index
	 */
	public void setpcdata(int index, String value) {
		this.setValue(PCDATA, index, value);
	}

	/**
	 * Getter for pcdata at position index.
	 */
	public String getpcdata(int index) {
		return (String)this.getValue(PCDATA, index);
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizepcdata() {
		return this.size(PCDATA);
	}

	/**
	 * Setter for pcdata
	 */
	public void setpcdata(String value[]) {
		this.setValue(PCDATA, value);
	}

	/**
	 * Getter for pcdata
	 */
	public String[] getpcdata() {
		return (String[])this.getValues(PCDATA);
	}

	/**
	 * Add a String element.
	 * @param value	String element to add.
	 */
	public int addpcdata(String value) {
		int positionOfNewItem = this.addValue(PCDATA, value);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removepcdata(String value) {
		return this.removeValue(PCDATA, value);
	}

	/**
	 * Setter for ReturnScalar at position index
	 */
	public void setReturnScalar(int index, boolean value) {
		// Booleans are stored as the shared Boolean.TRUE and Boolean.FALSE constants, never as new
		// objects.
		this.setValue(RETURN_SCALAR, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Getter for ReturnScalar at position index.
	 */
	public boolean isReturnScalar(int index) {
		Boolean ret = ((Boolean)this.getValue(RETURN_SCALAR, index));
		// An absent value is replaced by Common.defaultScalarValue(Common.TYPE_BOOLEAN), so booleanValue() is not
		// called on null.
		if (ret == null) {
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
			}
		return ret.booleanValue();
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeReturnScalar() {
		return this.size(RETURN_SCALAR);
	}

	/**
	 * Setter for ReturnScalar
	 */
	public void setReturnScalar(boolean value[]) {
		// A null array stays null and is passed through. An empty array stores an empty Boolean[].
		Boolean[]	values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
				}
			}
		this.setValue(RETURN_SCALAR, values);
	}

	/**
	 * Getter for ReturnScalar
	 */
	public boolean[] getReturnScalar() {
		// Returns null, not an empty array, when getValues gives null.
		boolean[]	ret = null;
		Boolean[]	values = (Boolean[])this.getValues(RETURN_SCALAR);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i].booleanValue();
				}
			}
		return ret;
	}

	/**
	 * Add a boolean element.
	 * @param value	boolean element to add.
	 */
	public int addReturnScalar(boolean value) {
		int positionOfNewItem = this.addValue(RETURN_SCALAR, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeReturnScalar(boolean value) {
		// Matches by Boolean value and returns the index the removed entry had.
		return this.removeValue(RETURN_SCALAR, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Remove an element using its index.
	 */
	public void removeReturnScalar(int index) {
		// The boolean properties offer removal by index. Return, ReturnJoin and LoadCollection
		// only remove by reference.
		this.removeValue(RETURN_SCALAR, index);
	}

	/**
	 * Setter for Return at position index
	 */
	public void setReturn(int index, Return value) {
		this.setValue(RETURN, index, value);
	}

	/**
	 * Getter for Return at position index.
	 */
	public Return getReturn(int index) {
		return (Return)this.getValue(RETURN, index);
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeReturn() {
		return this.size(RETURN);
	}

	/**
	 * Setter for Return
	 */
	public void setReturn(Return value[]) {
		this.setValue(RETURN, value);
	}

	/**
	 * Getter for Return
	 */
	public Return[] getReturn() {
		return (Return[])this.getValues(RETURN);
	}

	/**
	 * Add a Return element.
	 * @param value	Return element to add.
	 */
	public int addReturn(Return value) {
		int positionOfNewItem = this.addValue(RETURN, value);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeReturn(Return value) {
		return this.removeValue(RETURN, value);
	}

	/**
	 * Setter for ReturnJoin at position index
	 */
	public void setReturnJoin(int index, ReturnJoin value) {
		this.setValue(RETURN_JOIN, index, value);
	}

	/**
	 * Getter for ReturnJoin at position index.
	 */
	public ReturnJoin getReturnJoin(int index) {
		return (ReturnJoin)this.getValue(RETURN_JOIN, index);
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeReturnJoin() {
		return this.size(RETURN_JOIN);
	}

	/**
	 * Setter for ReturnJoin
	 */
	public void setReturnJoin(ReturnJoin value[]) {
		this.setValue(RETURN_JOIN, value);
	}

	/**
	 * Getter for ReturnJoin
	 */
	public ReturnJoin[] getReturnJoin() {
		return (ReturnJoin[])this.getValues(RETURN_JOIN);
	}

	/**
	 * Add a ReturnJoin element.
	 * @param value	ReturnJoin element to add.
	 */
	public int addReturnJoin(ReturnJoin value) {
		int positionOfNewItem = this.addValue(RETURN_JOIN, value);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeReturnJoin(ReturnJoin value) {
		return this.removeValue(RETURN_JOIN, value);
	}

	/**
	 * Setter for LoadCollection at position index
	 */
	public void setLoadCollection(int index, LoadCollection value) {
		this.setValue(LOAD_COLLECTION, index, value);
	}

	/**
	 * Getter for LoadCollection at position index.
	 */
	public LoadCollection getLoadCollection(int index) {
		return (LoadCollection)this.getValue(LOAD_COLLECTION, index);
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeLoadCollection() {
		return this.size(LOAD_COLLECTION);
	}

	/**
	 * Setter for LoadCollection
	 */
	public void setLoadCollection(LoadCollection value[]) {
		this.setValue(LOAD_COLLECTION, value);
	}

	/**
	 * Getter for LoadCollection
	 */
	public LoadCollection[] getLoadCollection() {
		return (LoadCollection[])this.getValues(LOAD_COLLECTION);
	}

	/**
	 * Add a LoadCollection element.
	 * @param value	LoadCollection element to add.
	 */
	public int addLoadCollection(LoadCollection value) {
		int positionOfNewItem = this.addValue(LOAD_COLLECTION, value);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeLoadCollection(LoadCollection value) {
		return this.removeValue(LOAD_COLLECTION, value);
	}

	/**
	 * Setter for Synchronize at position index
	 */
	public void setSynchronize(int index, boolean value) {
		this.setValue(SYNCHRONIZE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Getter for Synchronize at position index.
	 */
	public boolean isSynchronize(int index) {
		Boolean ret = ((Boolean)this.getValue(SYNCHRONIZE, index));
		// Same null fallback as isReturnScalar.
		if (ret == null) {
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
			}
		return ret.booleanValue();
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeSynchronize() {
		return this.size(SYNCHRONIZE);
	}

	/**
	 * Setter for Synchronize
	 */
	public void setSynchronize(boolean value[]) {
		Boolean[]	values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
				}
			}
		this.setValue(SYNCHRONIZE, values);
	}

	/**
	 * Getter for Synchronize
	 */
	public boolean[] getSynchronize() {
		boolean[]	ret = null;
		Boolean[]	values = (Boolean[])this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i].booleanValue();
				}
			}
		return ret;
	}

	/**
	 * Add a boolean element.
	 * @param value	boolean element to add.
	 */
	public int addSynchronize(boolean value) {
		int positionOfNewItem = this.addValue(SYNCHRONIZE, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeSynchronize(boolean value) {
		return this.removeValue(SYNCHRONIZE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Remove an element using its index.
	 */
	public void removeSynchronize(int index) {
		this.removeValue(SYNCHRONIZE, index);
	}

	/**
	 * Setter for QueryParam at position index
	 */
	public void setQueryParam(int index, boolean value) {
		this.setValue(QUERY_PARAM, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Getter for QueryParam at position index.
	 */
	public boolean isQueryParam(int index) {
		Boolean ret = ((Boolean)this.getValue(QUERY_PARAM, index));
		// Same null fallback as isReturnScalar.
		if (ret == null) {
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
			}
		return ret.booleanValue();
	}

	/**
	 * Return the number of properties
	 * @return The number of properties
	 */
	public int sizeQueryParam() {
		return this.size(QUERY_PARAM);
	}

	/**
	 * Setter for QueryParam
	 */
	public void setQueryParam(boolean value[]) {
		Boolean[]	values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
				}
			}
		this.setValue(QUERY_PARAM, values);
	}

	/**
	 * Getter for QueryParam
	 */
	public boolean[] getQueryParam() {
		boolean[]	ret = null;
		Boolean[]	values = (Boolean[])this.getValues(QUERY_PARAM);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i].booleanValue();
				}
			}
		return ret;
	}

	/**
	 * Add a boolean element.
	 * @param value	boolean element to add.
	 */
	public int addQueryParam(boolean value) {
		int positionOfNewItem = this.addValue(QUERY_PARAM, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	/**
	 * Remove an element using its reference.
	 * Returns the index the element had in the array.
	 */
	public int removeQueryParam(boolean value) {
		return this.removeValue(QUERY_PARAM, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Remove an element using its index.
	 */
	public void removeQueryParam(int index) {
		this.removeValue(QUERY_PARAM, index);
	}


	/**
	 * The new Return is not attached to this bean; pass it to addReturn or setReturn to include
	 * it.
	 */
	public Return newReturn() {
		return new Return();
	}

	/**
	 * Not attached; use addReturnJoin or setReturnJoin.
	 */
	public ReturnJoin newReturnJoin() {
		return new ReturnJoin();
	}

	/**
	 * Not attached; use addLoadCollection or setLoadCollection.
	 */
	public LoadCollection newLoadCollection() {
		return new LoadCollection();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No checks are made, so this never throws.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}

	// Debug print
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
	
		str.append(indent);
		// The size is re-read on every pass. Text is trimmed only in this output and the stored
		// value is unchanged; a null entry prints null.
		str.append("pcdata[" + this.sizepcdata() + "]");	// NOI18N
		for (int i = 0; i < this.sizepcdata(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getpcdata(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(PCDATA, i, str, indent);
		}
	
		str.append(indent);
		str.append("ReturnScalar[" + this.sizeReturnScalar() + "]");	// NOI18N
		for (int i = 0; i < this.sizeReturnScalar(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			// Boolean entries end without a newline, unlike the text entries above.
			str.append((this.isReturnScalar(i)?"true":"false"));
			this.dumpAttributes(RETURN_SCALAR, i, str, indent);
		}
	
		str.append(indent);
		str.append("Return[" + this.sizeReturn() + "]");	// NOI18N
		for (int i = 0; i < this.sizeReturn(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			// Child beans dump themselves one tab deeper, and a null entry prints null instead.
			n = (BaseBean) this.getReturn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(RETURN, i, str, indent);
		}
	
		str.append(indent);
		str.append("ReturnJoin[" + this.sizeReturnJoin() + "]");	// NOI18N
		for (int i = 0; i < this.sizeReturnJoin(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getReturnJoin(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(RETURN_JOIN, i, str, indent);
		}
	
		str.append(indent);
		str.append("LoadCollection[" + this.sizeLoadCollection() + "]");	// NOI18N
		for (int i = 0; i < this.sizeLoadCollection(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getLoadCollection(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(LOAD_COLLECTION, i, str, indent);
		}
	
		str.append(indent);
		str.append("Synchronize[" + this.sizeSynchronize() + "]");	// NOI18N
		for (int i = 0; i < this.sizeSynchronize(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append((this.isSynchronize(i)?"true":"false"));
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}
	
		str.append(indent);
		str.append("QueryParam[" + this.sizeQueryParam() + "]");	// NOI18N
		for (int i = 0; i < this.sizeQueryParam(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append((this.isQueryParam(i)?"true":"false"));
			this.dumpAttributes(QUERY_PARAM, i, str, indent);
		}
	
	} 
	public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
		str.append("SqlQuery\n");	// NOI18N
		// The indent begins with a newline, so every section header in dump starts on its own
		// line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	} 
}
