/*
 * Represents a version 1.3 application deployment descriptor as a schema2beans bean tree rooted at
 * an application element. The element holds an optional icon, display name and description, a list
 * of modules and a list of security roles. The constructors and the static createGraph methods
 * first call initOptions to register the element's properties and attributes, then initFromNode to
 * bind the bean to a new or parsed document's application element. Accessors read and write the
 * tree through the property-name constants, and features of later descriptor versions throw
 * VersionNotSupportedException.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_1_3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Vector;

import org.netbeans.modules.j2ee.dd.api.common.VersionNotSupportedException;
import org.netbeans.modules.j2ee.dd.impl.common.ComponentBeanSingle;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

public class Application extends ComponentBeanSingle implements org.netbeans.modules.j2ee.dd.api.application.Application
{
	/**
	 * Comparators shared by every Application instance; the same Vector goes to the superclass in
	 * each constructor and in readObject, and addComparator/removeComparator change it for all of
	 * them.
	 */
	static Vector comparators = new Vector();
        private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Property names used as keys in the BaseBean calls below; they differ from the XML element
	 * names, which initOptions pairs with them.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String MODULE = "Module";	// NOI18N
	public static final String SECURITY_ROLE = "SecurityRole";	// NOI18N

	/**
	 * Builds an empty descriptor: with a null node, initFromNode creates a new application root,
	 * and options 1 reach initFromNode while initOptions runs with 2.
	 */
	public Application() {
		this(null, 1);
	}

	/**
	 * this(2) registers the properties before the bean is bound to doc; a Schema2BeansException
	 * from binding is rethrown unchecked, so callers see a RuntimeException.
	 */
	public Application(Node doc, int options) {
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException ex) {
			throw new RuntimeException(ex);
		}
	}

        protected void initFromNode(Node doc, int options)
                throws Schema2BeansException
        {
		// With no document given, a new DOM whose root is an application element is created; if
		// that fails, a Schema2BeansException is thrown.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("application");	//NOI18N
			if (doc == null)
                            throw new Schema2BeansException(Common.getMessage(
                                                            "CantCreateDOMRoot_msg", // NOI18N
                                                            "application"));    // NOI18N
		}
		// The document must contain an application element; if it does not, the error message
		// names the node name of doc's first child.
		Node n = GraphManager.getElementNode("application", doc);	//NOI18N
		if (n == null)
                    throw new Schema2BeansException(Common.getMessage(
                            "DocRootNotInDOMGraph_msg", //NOI18N
                            "application",  //NOI18N
                            doc.getFirstChild().getNodeName()));
		// graphManager is assigned in initOptions, so initOptions must run before this method, as
		// it does in the constructors and readObject.
		graphManager.setXmlDocument( doc );

		// Create this bean from the top node
		createBean(n, graphManager());

		// Initialize any attributes extension
		initialize(options);
        }

	/**
	 * Registers the schema only; without a later initFromNode the bean is not bound to any DOM
	 * node.
	 */
	public Application(int options)
        {
		super(comparators, runtimeVersion);
		initOptions(options);
	}
        
        protected void initOptions(int options) {
		// The graph manager and the root declaration must exist before any property or attribute
		// is created.
		graphManager = new GraphManager(this);
		createRoot("application", "Application", 544, Application.class);	//NOI18N

		// The count matches the five element properties created below.
		initPropertyTables(5);

		createProperty("icon", 	
						ICON, 
						66064,
                                                Icon.class);

		// Each child element gets its own id attribute, reached through methods such as
		// setDisplayNameId rather than setId.
		createAttribute(ICON, "id",	// NOI18N
						ID,
						516,
						null,
						null);
		createProperty("display-name", 
						DISPLAY_NAME, 
						65824,
						java.lang.String.class);

		createAttribute(DISPLAY_NAME, "id",	// NOI18N
						ID,
						516,
						null,
						null);
		createProperty("description", 
						DESCRIPTION, 
						65808,
						java.lang.String.class);

		createAttribute(DESCRIPTION, "id",	// NOI18N
						ID,
						516,
						null,
						null);
		createProperty("module", 
						MODULE, 
						66112,
                                                Module.class);

		createAttribute(MODULE, "id",	// NOI18N
						ID,
						516,
						null,
						null);
		createProperty("security-role", 
						SECURITY_ROLE, 
						66096,
						SecurityRole.class);

		createAttribute(SECURITY_ROLE, "id",	// NOI18N
						ID,
						516,
						null,
						null);
		// The id attribute of the application element itself, read and written by getId and setId.
		createAttribute("id", "Id",	// NOI18N
						516,
						null,
						null);

		// initialize is empty in this class, so neither this call nor the one in initFromNode
		// changes anything here.
		this.initialize(options);
	}

    void initialize(int options) {
    }

	// Properties accessor methods -----------------------------------------
	public void setId(String value)
	{
		setAttributeValue(ID, value);
	}

	public String getId()
	{
		return getAttributeValue(ID);
	}

	public void setIcon(org.netbeans.modules.j2ee.dd.api.common.Icon valueInterface)
	{
		// The cast requires this package's Icon class, so an Icon from another descriptor version
		// throws ClassCastException; newIcon returns the right type.
		Icon value = (Icon) valueInterface;
		setValue(ICON, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.Icon getIcon()
	{
		return (Icon) getValue(ICON);
	}

	public void setDisplayName(String value)
	{
		setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName()
	{
		return (String) getValue(DISPLAY_NAME);
	}

	/**
	Set the value of the id attribute.
	**/
	public void setDisplayNameId(String value) {
		// An id attribute needs a display-name element to attach to, so an empty one is created
		// first; for example, setDisplayNameId("x") on a bean with no display name leaves an empty
		// display-name carrying id x.
		if (size(DISPLAY_NAME) == 0)
			setValue(DISPLAY_NAME, "");
		setAttributeValue(DISPLAY_NAME, "Id", value);
	}

	/**
	Get the value of the id attribute.
	**/
	public String getDisplayNameId() {
		// With no display-name element there is no attribute to read, so null is returned without
		// querying it.
		if (size(DISPLAY_NAME) == 0)
			return null;
		return getAttributeValue(DISPLAY_NAME, "Id");
	}
	public void setDescription(String value)
	{
		setValue(DESCRIPTION, value);
	}

	public String getDescription()
	{
		return (String) getValue(DESCRIPTION);
	}

	/**
	Set the value of the id attribute.
	**/
	public void setDescriptionId(String value) {
		// As for display-name, an empty description element is created so the id attribute has
		// somewhere to live.
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	Get the value of the id attribute.
	**/
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setModule(int index, org.netbeans.modules.j2ee.dd.api.application.Module valueInterface)
	{
		Module value = (Module) valueInterface;
		// The index refers to the module's current position, counted the same way as sizeModule.
		setValue(MODULE, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.application.Module getModule(int index)
	{
		return (Module) getValue(MODULE, index);
	}

	// Return the number of properties
	public int sizeModule()
	{
		return size(MODULE);
	}

	public void setModule(org.netbeans.modules.j2ee.dd.api.application.Module[] value)
	{
		// Replaces the whole module list with the given array.
		setValue(MODULE, value);
	}

	public org.netbeans.modules.j2ee.dd.api.application.Module[] getModule()
	{
		return (Module[]) getValues(MODULE);
	}

	// Add a new element returning its index in the list
	public int addModule(org.netbeans.modules.j2ee.dd.api.application.Module valueInterface)
	{
		Module value = (Module) valueInterface;
                int positionOfNewItem = addValue(MODULE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeModule(org.netbeans.modules.j2ee.dd.api.application.Module valueInterface)
	{
		Module value = (Module) valueInterface;
		return removeValue(MODULE, value);
	}

	public void setSecurityRole(int index, org.netbeans.modules.j2ee.dd.api.common.SecurityRole valueInterface)
	{
		SecurityRole value = (SecurityRole) valueInterface;
		setValue(SECURITY_ROLE, index, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRole getSecurityRole(int index)
	{
		return (SecurityRole) getValue(SECURITY_ROLE, index);
	}

	// Return the number of properties
	public int sizeSecurityRole()
	{
		return size(SECURITY_ROLE);
	}

	public void setSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] value)
	{
		setValue(SECURITY_ROLE, value);
	}

	public org.netbeans.modules.j2ee.dd.api.common.SecurityRole[] getSecurityRole()
	{
		return (SecurityRole[]) getValues(SECURITY_ROLE);
	}

	// Add a new element returning its index in the list
	public int addSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole valueInterface)
	{
		SecurityRole value = (SecurityRole) valueInterface;
                int positionOfNewItem = addValue(SECURITY_ROLE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSecurityRole(org.netbeans.modules.j2ee.dd.api.common.SecurityRole valueInterface)
	{
		SecurityRole value = (SecurityRole) valueInterface;
		return removeValue(SECURITY_ROLE, value);
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.dd.api.common.Icon newIcon()
	{
		// Returns a detached bean of this package's class, which is the type the setters and add
		// methods cast to.
		return new Icon();
	}
	
	public org.netbeans.modules.j2ee.dd.api.application.Module newModule()
	{
		return new Module();
	}
	
	public org.netbeans.modules.j2ee.dd.api.common.SecurityRole newSecurityRole()
	{
		return new SecurityRole();
	}
	
    public static void addComparator(BeanComparator c)
    {
    	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
    	comparators.remove(c);
    }	
	public static Application createGraph(Node doc) {
		// Passes options 2, the same value initOptions receives; the no-argument constructor
		// instead passes 1 to initFromNode.
		return new Application(doc, 2);
	}
	public static Application createGraph(File f) throws IOException {
                // The stream is closed in finally whether parsing succeeds or throws; parse
                // failures arrive as RuntimeException, so the IOException can only come from
                // opening or closing the file.
                InputStream in = new FileInputStream(f);
                try {
		return createGraph(in, false);
                } finally {
                    in.close();
                }
	}
	public static Application createGraph(InputStream in) {
        	return createGraph(in, false);
	}
	public static Application createGraph(InputStream in, boolean validate) {
              try {
                // Any failure while parsing or binding, including a document without an
                // application element, is wrapped in a RuntimeException with a localized message.
                Document doc = GraphManager.createXmlDocument(in, validate);
                return createGraph(doc);
              } catch(Exception t) {
                  throw new RuntimeException(Common.getMessage(
                      "DOMGraphCreateFailed_msg", // NOI18N
                      t));
              }
	}

	public static Application createGraph() {
		return new Application();
	}

    /**
     * The version is fixed by this class: setVersion ignores its argument and getVersion always
     * returns a new BigDecimal of 1.3.
     */
    public void setVersion(String value) {}
	public BigDecimal getVersion() {
		return new BigDecimal("1.3");

	}

    /**
     * This class never reports a parse error or a non-zero status.
     */
    public SAXParseException getError() {
        return null;
    }

    public int getStatus() {
        return 0;
    }
    
    /**
     * Multiple and locale-specific icons and display names are not in this model; every method
     * from here through removeIcon(String) throws VersionNotSupportedException naming 1.3.
     */
    public int removeIcon(org.netbeans.modules.j2ee.dd.api.common.Icon value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }

    public int addIcon(org.netbeans.modules.j2ee.dd.api.common.Icon value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }

    public void setIcon(org.netbeans.modules.j2ee.dd.api.common.Icon[] value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }

    public int sizeIcon() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }

    public org.netbeans.modules.j2ee.dd.api.common.Icon getIcon(int index) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }

    public void setIcon(int index, org.netbeans.modules.j2ee.dd.api.common.Icon value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }

    public String getDisplayName(String locale) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void setDisplayName(String locale, String displayName) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void setAllDisplayNames(Map displayNames) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void removeDisplayNameForLocale(String locale) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void setSmallIcon(String locale, String icon) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void setLargeIcon(String locale, String icon) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void setAllIcons(String[] locales, String[] smallIcons, String[] largeIcons) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public String getSmallIcon(String locale) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public String getLargeIcon(String locale) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void removeSmallIcon(String locale) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
    public void removeLargeIcon(String locale) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }    
    public void removeIcon(String locale) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.3");
    }
        
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// The icon is optional and is validated only when present.
		if (getIcon() != null) {
			((Icon) getIcon()).validate();
		}
		// A display name and at least one module are required; the first one missing stops
		// validation with a ValidateException naming that property.
		if (getDisplayName() == null) {
			throw new ValidateException("getDisplayName() == null", ValidateException.FailureType.NULL_VALUE, "displayName", this);	// NOI18N
		}
		if (sizeModule() == 0) {
			throw new ValidateException("sizeModule() == 0", ValidateException.FailureType.NULL_VALUE, "module", this);	// NOI18N
		}
		// Each module and then each security role validates itself, so a failure inside a child
		// surfaces from here.
		for (int _index = 0; _index < sizeModule(); ++_index) {
			Module element = (Module) getModule(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeSecurityRole(); ++_index) {
			SecurityRole element = (SecurityRole) getSecurityRole(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

    private void writeObject(ObjectOutputStream out) throws IOException{
        // The bean is serialized as its XML text: write renders it into bytes, which become a
        // string stored with writeUTF.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        write(baos);
        String str = baos.toString();
        out.writeUTF(str);
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization rebuilds the bean in the constructors' order: init supplies
            // comparators and version, the text is parsed, initOptions creates the graph manager
            // and properties, and initFromNode binds to the parsed document.
            init(comparators, runtimeVersion);
            String strDocument = in.readUTF();
            ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
            Document doc = GraphManager.createXmlDocument(bais, false);
            initOptions(2);
            initFromNode(doc, 2);
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }

    public void _setSchemaLocation(String location)
    {
        // The xmlns:xsi and xsi:schemaLocation attributes are defined only on first use; later
        // calls just update the location value.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null
        ) {
            createAttribute("xmlns:xsi",
            "xmlns:xsi",
            513,
            null,
            "http://www.w3.org/2001/XMLSchema-instance");
            // Declares the xsi prefix, using the XML Schema instance namespace, that the
            // schemaLocation attribute depends on.
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation",
            "xsi:schemaLocation",
            513,
            null,
            location
            );
        }
        setAttributeValue("xsi:schemaLocation", location);
    }
    public String _getSchemaLocation()
    {
        // Reading also defines both attributes when they are missing, so a get on a fresh bean
        // adds the xmlns:xsi declaration, and the new location attribute starts with a null
        // default.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null
        ) {
            createAttribute("xmlns:xsi",
            "xmlns:xsi",
            513,
            null,
            "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation",
            "xsi:schemaLocation",
            513,
            null,
            null
            );
        }
        return getAttributeValue("xsi:schemaLocation");
    }
    /**
     * Appends a readable text form: each property name, then its value or a nested dump one tab
     * deeper, then its attributes; an absent child bean prints as null.
     */
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append("Icon");	//NOI18N
        BaseBean n2 = (BaseBean) getIcon();
        if (n2 != null) {
            n2.dump(str, indent + "\t");	//NOI18N
        }
        else
            str.append(indent+"\tnull");	//NOI18N

		dumpAttributes(ICON, 0, str, indent);

		str.append(indent);
		str.append("DisplayName");	//NOI18N
		str.append(indent+"\t");	//NOI18N
		str.append("<");	//NOI18N
		Object o = getDisplayName();
		// Text values are trimmed and wrapped in angle brackets; for example, a display name of "
		// App " prints as <App>.
		str.append((o==null?"null":o.toString().trim()));	//NOI18N
		str.append(">\n");	//NOI18N
		dumpAttributes(DISPLAY_NAME, 0, str, indent);
		str.append(indent);
		str.append("Description");	//NOI18N
		str.append(indent+"\t");	//NOI18N
		str.append("<");	//NOI18N
		o = getDescription();
		str.append((o==null?"null":o.toString().trim()));	//NOI18N
		str.append(">\n");	//NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		// List properties print their size, then each entry tagged #index.
		str.append("Module["+this.sizeModule()+"]");	//NOI18N
		for(int i=0; i<this.sizeModule(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n2 = (BaseBean) getModule(i);
			if (n2 != null)
			{
				n2.dump(str, indent + "\t");	//NOI18N
			}
			else
				str.append(indent+"\tnull");	//NOI18N
			dumpAttributes(MODULE, i, str, indent);
		}
		str.append(indent);
		str.append("SecurityRole["+this.sizeSecurityRole()+"]");	//NOI18N
		for(int i=0; i<this.sizeSecurityRole(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n2 = (BaseBean) getSecurityRole(i);
			if (n2 != null)
			{
				n2.dump(str, indent + "\t");	//NOI18N
			}
			else
				str.append(indent+"\tnull");	//NOI18N
			dumpAttributes(SECURITY_ROLE, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Application\n");	//NOI18N
		// An indent that starts with a newline puts each dumped property on its own line.
		this.dump(str, "\n  ");	//NOI18N
		return str.toString();
	}
}
