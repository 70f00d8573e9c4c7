package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;


public class EjbRef
	extends BaseBean
{
	
	/**
	 * Shared by every EjbRef instance, so addComparator and removeComparator change it for all of
	 * them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
	public static final String EJBREFNAMEID = "EjbRefNameId";	// NOI18N
	public static final String EJB_REF_TYPE = "EjbRefType";	// NOI18N
	public static final String EJBREFTYPEID = "EjbRefTypeId";	// NOI18N
	public static final String HOME = "Home";	// NOI18N
	public static final String HOMEID = "HomeId";	// NOI18N
	public static final String REMOTE = "Remote";	// NOI18N
	public static final String REMOTEID = "RemoteId";	// NOI18N
	public static final String EJB_LINK = "EjbLink";	// NOI18N
	public static final String EJBLINKID = "EjbLinkId";	// NOI18N

	public EjbRef() {
		this(Common.USE_DEFAULT_VALUES);	
	}

	public EjbRef(int options)
	{
		// Unlike EjbJar, this creates no GraphManager or root element; it only registers its
		// properties.
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(6);
		this.createProperty("description", DESCRIPTION, // NOI18N
			65808, String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
						516,
						null, null);
		this.createProperty("ejb-ref-name", EJB_REF_NAME, // NOI18N
			65824, String.class);
		this.createAttribute(EJB_REF_NAME, "id", "Id",
						516,
						null, null);
		this.createProperty("ejb-ref-type", EJB_REF_TYPE, // NOI18N
			65824, String.class);
		this.createAttribute(EJB_REF_TYPE, "id", "Id",
						516,
						null, null);
		this.createProperty("home", HOME, // NOI18N
			65824, String.class);
		this.createAttribute(HOME, "id", "Id",
						516,
						null, null);
		this.createProperty("remote", REMOTE, // NOI18N
			65824, String.class);
		this.createAttribute(REMOTE, "id", "Id",
						516,
						null, null);
		this.createProperty("ejb-link", EJB_LINK, // NOI18N
			65808, String.class);
		this.createAttribute(EJB_LINK, "id", "Id",
						516,
						null, null);

		// initialize is empty here, so the options value has no effect.
		this.initialize(options);
	}

	// Setting the id attribute
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	// Getting the id attribute
	public String getId() {
		return this.getAttributeValue(ID);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionId(String value) {
		// A missing description element is created with empty text so the Id attribute has an
		// element to sit on.
		if (this.size(DESCRIPTION) == 0)
			this.setValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		// Returns null when the element is absent instead of reading an attribute.
		if (this.size(DESCRIPTION) == 0)
			return null;
		return this.getAttributeValue(DESCRIPTION, "Id");
	}

	// This attribute is mandatory
	public void setEjbRefName(String value) {
		this.setValue(EJB_REF_NAME, value);
	}

	public String getEjbRefName() {
		return (String)this.getValue(EJB_REF_NAME);
	}

	// This attribute is optional
	public void setEjbRefNameId(String value) {
		// Creating the element with empty text to hold the Id also satisfies validate's null
		// check. After setEjbRefNameId("r1") on a new bean, getEjbRefName() returns "" and
		// validate no longer reports ejbRefName as missing.
		if (this.size(EJB_REF_NAME) == 0)
			this.setValue(EJB_REF_NAME, "");
		this.setAttributeValue(EJB_REF_NAME, "Id", value);
	}

	public String getEjbRefNameId() {
		if (this.size(EJB_REF_NAME) == 0)
			return null;
		return this.getAttributeValue(EJB_REF_NAME, "Id");
	}

	// This attribute is mandatory
	public void setEjbRefType(String value) {
		this.setValue(EJB_REF_TYPE, value);
	}

	public String getEjbRefType() {
		return (String)this.getValue(EJB_REF_TYPE);
	}

	// This attribute is optional
	public void setEjbRefTypeId(String value) {
		// Same effect for ejb-ref-type: an empty element is created, which validate then accepts.
		if (this.size(EJB_REF_TYPE) == 0)
			this.setValue(EJB_REF_TYPE, "");
		this.setAttributeValue(EJB_REF_TYPE, "Id", value);
	}

	public String getEjbRefTypeId() {
		if (this.size(EJB_REF_TYPE) == 0)
			return null;
		return this.getAttributeValue(EJB_REF_TYPE, "Id");
	}

	// This attribute is mandatory
	public void setHome(String value) {
		this.setValue(HOME, value);
	}

	public String getHome() {
		return (String)this.getValue(HOME);
	}

	// This attribute is optional
	public void setHomeId(String value) {
		// Same effect for home: the empty element created here passes validate.
		if (this.size(HOME) == 0)
			this.setValue(HOME, "");
		this.setAttributeValue(HOME, "Id", value);
	}

	public String getHomeId() {
		if (this.size(HOME) == 0)
			return null;
		return this.getAttributeValue(HOME, "Id");
	}

	// This attribute is mandatory
	public void setRemote(String value) {
		this.setValue(REMOTE, value);
	}

	public String getRemote() {
		return (String)this.getValue(REMOTE);
	}

	// This attribute is optional
	public void setRemoteId(String value) {
		// Same effect for remote: the empty element created here passes validate.
		if (this.size(REMOTE) == 0)
			this.setValue(REMOTE, "");
		this.setAttributeValue(REMOTE, "Id", value);
	}

	public String getRemoteId() {
		if (this.size(REMOTE) == 0)
			return null;
		return this.getAttributeValue(REMOTE, "Id");
	}

	// This attribute is optional
	public void setEjbLink(String value) {
		this.setValue(EJB_LINK, value);
	}

	public String getEjbLink() {
		return (String)this.getValue(EJB_LINK);
	}

	// This attribute is optional
	public void setEjbLinkId(String value) {
		if (this.size(EJB_LINK) == 0)
			this.setValue(EJB_LINK, "");
		this.setAttributeValue(EJB_LINK, "Id", value);
	}

	public String getEjbLinkId() {
		if (this.size(EJB_LINK) == 0)
			return null;
		return this.getAttributeValue(EJB_LINK, "Id");
	}

	void initialize(int options) {
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	* Validates the graph.
	*
	* @exception ValidateException  Invalid graph found.  The exception
	*			contains information about property that is invalid.
	*/
	public void validate() throws ValidateException {
		int failed = 0;
		int passed = 0;
		// Validating property ejbRefName
		if (getEjbRefName() == null) {
			throw new ValidateException("getEjbRefName() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
				"ejbRefName", this);	// NOI18N
		}
		// Validating property ejbRefType
		if (getEjbRefType() == null) {
			throw new ValidateException("getEjbRefType() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
				"ejbRefType", this);	// NOI18N
		}
		// Validating property home
		if (getHome() == null) {
			throw new ValidateException("getHome() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
				"home", this);	// NOI18N
		}
		// Validating property remote
		if (getRemote() == null) {
			throw new ValidateException("getRemote() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
				"remote", this);	// NOI18N
		}
	}

	/**
	* Dump the content of this bean into the given buffer.
	* @param str the output buffer
	* @param indent a string for indenting the output
	*/
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s0 = getDescription();
		// String values are trimmed and bracketed as in EjbJar.dump; a missing value prints as
		// null.
		str.append((s0==null)?"null":s0.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("EjbRefName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s1 = getEjbRefName();
		str.append((s1==null)?"null":s1.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append("EjbRefType");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s2 = getEjbRefType();
		str.append((s2==null)?"null":s2.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_REF_TYPE, 0, str, indent);
		str.append(indent);
		str.append("Home");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s3 = getHome();
		str.append((s3==null)?"null":s3.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(HOME, 0, str, indent);
		str.append(indent);
		str.append("Remote");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s4 = getRemote();
		str.append((s4==null)?"null":s4.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(REMOTE, 0, str, indent);
		str.append(indent);
		str.append("EjbLink");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s5 = getEjbLink();
		str.append((s5==null)?"null":s5.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_LINK, 0, str, indent);
	}

	/**
	* Dump the content of this bean graph as a String.
	*/
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EjbRef\n");	// NOI18N
		// The leading newline in the indent starts each property on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
