package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ManagedBean extends BaseBean
	implements org.netbeans.modules.web.jsf.config.model.ManagedBean {

	/**
	 * A single vector is shared by every ManagedBean. Each constructor hands this same object to
	 * BaseBean, and addComparator and removeComparator change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String MANAGED_BEAN_NAME = "ManagedBeanName";	// NOI18N
	public static final String MANAGEDBEANNAMEID = "ManagedBeanNameId";	// NOI18N
	public static final String MANAGED_BEAN_CLASS = "ManagedBeanClass";	// NOI18N
	public static final String MANAGEDBEANCLASSID = "ManagedBeanClassId";	// NOI18N
	public static final String MANAGED_BEAN_SCOPE = "ManagedBeanScope";	// NOI18N
	public static final String MANAGEDBEANSCOPEID = "ManagedBeanScopeId";	// NOI18N
	public static final String MANAGED_PROPERTY = "ManagedProperty";	// NOI18N
	public static final String MAP_ENTRIES = "MapEntries";	// NOI18N
	public static final String LIST_ENTRIES = "ListEntries";	// NOI18N

	public ManagedBean() {
		// The default options value is 1, and it is passed on to initialize.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ManagedBean(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(9);
		this.createProperty("description", 	// NOI18N
			"Description", 	// NOI18N
			65840,
			String.class);
		this.createAttribute("Description", "xml:lang",
				"XmlLang", 513,
				null, null);
		this.createAttribute("Description", "id",
				"Id", 516,
				null, null);
		this.createProperty("display-name", 	// NOI18N
			"DisplayName", 	// NOI18N
			65840,
			String.class);
		this.createAttribute("DisplayName", "xml:lang",
				"XmlLang", 513,
				null, null);
		this.createAttribute("DisplayName", "id",
				"Id", 516,
				null, null);
		this.createProperty("icon", 	// NOI18N
			"Icon", 	// NOI18N
			66096,
			Icon.class);
		this.createAttribute("Icon", "xml:lang",
				"XmlLang", 513,
				null, null);
		this.createAttribute("Icon", "id",
				"Id", 516,
				null, null);
		this.createProperty("managed-bean-name", 	// NOI18N
			"ManagedBeanName", 	// NOI18N
			65824,
			String.class);
		this.createAttribute("ManagedBeanName", "id",
				"Id", 516,
				null, null);
		this.createProperty("managed-bean-class", 	// NOI18N
			"ManagedBeanClass", 	// NOI18N
			65824,
			String.class);
		this.createAttribute("ManagedBeanClass", "id",
				"Id", 516,
				null, null);
		this.createProperty("managed-bean-scope", 	// NOI18N
			"ManagedBeanScope", 	// NOI18N
			65824,
			String.class);
		this.createAttribute("ManagedBeanScope", "id",
				"Id", 516,
				null, null);
		this.createProperty("managed-property", 	// NOI18N
			"ManagedProperty", 	// NOI18N
			66098,
			ManagedProperty.class);
		this.createAttribute("ManagedProperty", "id",
				"Id", 516,
				null, null);
		this.createProperty("map-entries", 	// NOI18N
			"MapEntries", 	// NOI18N
			66082,
			MapEntries.class);
		this.createAttribute("MapEntries", "id",
				"Id", 516,
				null, null);
		this.createProperty("list-entries", 	// NOI18N
			"ListEntries", 	// NOI18N
			66082,
			ListEntries.class);
		this.createAttribute("ListEntries", "id",
				"Id", 516,
				null, null);
		// Called last, so an override sees every property and attribute table already built. It
		// runs before any subclass field initializers, as with any call made from a constructor.
		initialize(options);
	}

	// Hook for subclasses, called at the end of the constructor.
	void initialize(int options) {	}

	public void setId(String value) {
		// Sets the Id attribute of the managed-bean element itself, as distinct from the per-child
		// Id attributes below.
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		String ret = getAttributeValue(ID);
		return ret;
	}

	//
	// This method sets one element of the array property: description
	//
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	//
	// This method returns one element of the array property: description
	//
	public String getDescription(int index) {
		String ret = (String)this.getValue(DESCRIPTION, index);
		return ret;
	}

	//
	// This method returns the size of the array property: description
	//
	@Override
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	//
	// This method sets the array property: description
	//
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);

	}

	//
	// This method returns the array property: description
	//
	public String[] getDescription() {
		String[] ret = (String[]) (String[])this.getValues(DESCRIPTION);
		return ret;
	}

	//
	// This method adds an item to the array property: description
	//
	public int addDescription(String value) {
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	//
	// This method removes an item from the array property vector: description
	//
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	//
	// This method sets the value of the "XmlLang" attribute of one element of
	//     the array property: Description
	//
	public void setDescriptionXmlLang(int index, String value) {
		// An attribute needs an element to sit on, so an empty description list gets one ""
		// element first. Only that first element is made. For example, setDescriptionXmlLang(0,
		// "en") on an empty list gives one "" description with lang "en", while index 1 on an
		// empty list still has no element to use.
		if (this.size(DESCRIPTION) == 0)
			this.addValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	//
	// This method returns the value of the attribute "XmlLang" of one element
	//     of the array property: Description
	//
	public String getDescriptionXmlLang(int index) {
		// Returns null for an empty list instead of indexing an element that does not exist. A
		// non-empty list with an out-of-range index is still passed to getAttributeValue.
		if (this.size(DESCRIPTION) == 0)			
			return null;
		String ret = this.getAttributeValue(DESCRIPTION, index, "XmlLang");
		return ret;
	}

	//
	// This method returns the size of the "XmlLang" attribute of
	//     DescriptionType array property: Description
	//
	@Override
	public int sizeDescriptionXmlLang() {
		// Attributes are stored per description element, so this count is simply the number of
		// descriptions.
		return this.size(DESCRIPTION);
	}

	//
	// This method sets the value of the "Id" attribute of one element of
	//     the array property: Description
	//
	public void setDescriptionId(int index, String value) {
		// Creates a "" description first when the list is empty, as for XmlLang.
		if (this.size(DESCRIPTION) == 0)
			this.addValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	//
	// This method returns the value of the attribute "Id" of one element
	//     of the array property: Description
	//
	public String getDescriptionId(int index) {
		if (this.size(DESCRIPTION) == 0)			
			return null;
		String ret = this.getAttributeValue(DESCRIPTION, index, "Id");
		return ret;
	}

	//
	// This method returns the size of the "Id" attribute of
	//     DescriptionType array property: Description
	//
	@Override
	public int sizeDescriptionId() {
		return this.size(DESCRIPTION);
	}

	//
	// This method sets one element of the array property: display-name
	//
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	//
	// This method returns one element of the array property: display-name
	//
	public String getDisplayName(int index) {
		String ret = (String)this.getValue(DISPLAY_NAME, index);
		return ret;
	}

	//
	// This method returns the size of the array property: display-name
	//
	@Override
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	//
	// This method sets the array property: display-name
	//
	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);

	}

	//
	// This method returns the array property: display-name
	//
	public String[] getDisplayName() {
		String[] ret = (String[]) (String[])this.getValues(DISPLAY_NAME);
		return ret;
	}

	//
	// This method adds an item to the array property: display-name
	//
	public int addDisplayName(String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	//
	// This method removes an item from the array property vector: display-name
	//
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	//
	// This method sets the value of the "XmlLang" attribute of one element of
	//     the array property: DisplayName
	//
	public void setDisplayNameXmlLang(int index, String value) {
		// Same rule as for descriptions: an empty display-name list first gets one "" element to
		// carry the attribute.
		if (this.size(DISPLAY_NAME) == 0)
			this.addValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	//
	// This method returns the value of the attribute "XmlLang" of one element
	//     of the array property: DisplayName
	//
	public String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0)			
			return null;
		String ret = this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
		return ret;
	}

	//
	// This method returns the size of the "XmlLang" attribute of
	//     DescriptionType array property: DisplayName
	//
	@Override
	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}

	//
	// This method sets the value of the "Id" attribute of one element of
	//     the array property: DisplayName
	//
	public void setDisplayNameId(int index, String value) {
		// Only the first element is created on demand; higher indexes need existing display names.
		if (this.size(DISPLAY_NAME) == 0)
			this.addValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	//
	// This method returns the value of the attribute "Id" of one element
	//     of the array property: DisplayName
	//
	public String getDisplayNameId(int index) {
		if (this.size(DISPLAY_NAME) == 0)			
			return null;
		String ret = this.getAttributeValue(DISPLAY_NAME, index, "Id");
		return ret;
	}

	//
	// This method returns the size of the "Id" attribute of
	//     DescriptionType array property: DisplayName
	//
	@Override
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	//
	// This method sets one element of the array property: icon
	//
	public void setIcon(int index, Icon value) {
		this.setValue(ICON, index, value);
	}

	//
	// This method returns one element of the array property: icon
	//
	public Icon getIcon(int index) {
		Icon ret = (Icon)this.getValue(ICON, index);
		return ret;
	}

	//
	// This method returns the size of the array property: icon
	//
	@Override
	public int sizeIcon() {
		return this.size(ICON);
	}

	//
	// This method sets the array property: icon
	//
	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);

	}

	//
	// This method returns the array property: icon
	//
	public Icon[] getIcon() {
		Icon[] ret = (Icon[]) (Icon[])this.getValues(ICON);
		return ret;
	}

	//
	// This method adds an item to the array property: icon
	//
	public int addIcon(Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	//
	// This method removes an item from the array property vector: icon
	//
	public int removeIcon(Icon value) {
		return this.removeValue(ICON, value);
	}

	//
	// This method sets the 'ManagedBeanName' element
	//
	public void setManagedBeanName(String value) {
		this.setValue(MANAGED_BEAN_NAME, value);
	}

	//
	// This method returns the 'ManagedBeanName' element
	//
	public String getManagedBeanName() {
		String ret = (String)this.getValue(MANAGED_BEAN_NAME);
		return ret;
	}

	//
	// This method sets the value of the "Id" attribute of
	//     'ManagedBeanName' element.
	//
	public void setManagedBeanNameId(String value) {
		// The Id attribute needs the single managed-bean-name element to exist, so an absent name
		// is set to "" first. The getter below returns null in that case.
		if (this.size(MANAGED_BEAN_NAME) == 0)
			this.setValue(MANAGED_BEAN_NAME, "");
		this.setAttributeValue(MANAGED_BEAN_NAME, "Id", value);
	}

	//
	// This method returns the value of the attribute "Id" of
	//     'ManagedBeanName' element.
	//
	public String getManagedBeanNameId() {
		if (this.size(MANAGED_BEAN_NAME) == 0)			
			return null;
		String ret = this.getAttributeValue(MANAGED_BEAN_NAME, "Id");
		return ret;
	}

	//
	// This method sets the 'ManagedBeanClass' element
	//
	public void setManagedBeanClass(String value) {
		this.setValue(MANAGED_BEAN_CLASS, value);
	}

	//
	// This method returns the 'ManagedBeanClass' element
	//
	public String getManagedBeanClass() {
		String ret = (String)this.getValue(MANAGED_BEAN_CLASS);
		return ret;
	}

	//
	// This method sets the value of the "Id" attribute of
	//     'ManagedBeanClass' element.
	//
	public void setManagedBeanClassId(String value) {
		// The class element is created as "" when absent so the Id attribute has somewhere to go.
		if (this.size(MANAGED_BEAN_CLASS) == 0)
			this.setValue(MANAGED_BEAN_CLASS, "");
		this.setAttributeValue(MANAGED_BEAN_CLASS, "Id", value);
	}

	//
	// This method returns the value of the attribute "Id" of
	//     'ManagedBeanClass' element.
	//
	public String getManagedBeanClassId() {
		if (this.size(MANAGED_BEAN_CLASS) == 0)			
			return null;
		String ret = this.getAttributeValue(MANAGED_BEAN_CLASS, "Id");
		return ret;
	}

	//
	// This method sets the 'ManagedBeanScope' element
	//
	public void setManagedBeanScope(String value) {
		this.setValue(MANAGED_BEAN_SCOPE, value);
	}

	//
	// This method returns the 'ManagedBeanScope' element
	//
	public String getManagedBeanScope() {
		String ret = (String)this.getValue(MANAGED_BEAN_SCOPE);
		return ret;
	}

	//
	// This method sets the value of the "Id" attribute of
	//     'ManagedBeanScope' element.
	//
	public void setManagedBeanScopeId(String value) {
		// The scope element is created as "" when absent so the Id attribute has somewhere to go.
		if (this.size(MANAGED_BEAN_SCOPE) == 0)
			this.setValue(MANAGED_BEAN_SCOPE, "");
		this.setAttributeValue(MANAGED_BEAN_SCOPE, "Id", value);
	}

	//
	// This method returns the value of the attribute "Id" of
	//     'ManagedBeanScope' element.
	//
	public String getManagedBeanScopeId() {
		if (this.size(MANAGED_BEAN_SCOPE) == 0)			
			return null;
		String ret = this.getAttributeValue(MANAGED_BEAN_SCOPE, "Id");
		return ret;
	}

	//
	// This method sets one element of the array property: managed-property
	//
	public void setManagedProperty(int index, org.netbeans.modules.web.jsf.config.model.ManagedProperty valueInterface) {
    // The cast requires this package's concrete ManagedProperty. Any other implementation of the
    // model interface fails here with a ClassCastException. The same holds for the add and remove
    // methods.
    ManagedProperty value = (ManagedProperty) valueInterface;
		this.setValue(MANAGED_PROPERTY, index, value);
	}

	//
	// This method returns one element of the array property: managed-property
	//
	public org.netbeans.modules.web.jsf.config.model.ManagedProperty getManagedProperty(int index) {
		org.netbeans.modules.web.jsf.config.model.ManagedProperty ret = (ManagedProperty)this.getValue(MANAGED_PROPERTY, index);
		return ret;
	}

	//
	// This method returns the size of the array property: managed-property
	//
	@Override
	public int sizeManagedProperty() {
		return this.size(MANAGED_PROPERTY);
	}

	//
	// This method sets the array property: managed-property
	//
	public void setManagedProperty(org.netbeans.modules.web.jsf.config.model.ManagedProperty[] value) {
		this.setValue(MANAGED_PROPERTY, value);
    // the other choices become invalid
    if(value != null && value.length > 0) {
        // managed-property, map-entries and list-entries are kept mutually exclusive. A non-empty
        // array replaces the other two choices. A null or empty array clears this list but leaves
        // map-entries and list-entries as they were.
        setMapEntries(null);
        setListEntries(null);
    }


	}

	//
	// This method returns the array property: managed-property
	//
	public org.netbeans.modules.web.jsf.config.model.ManagedProperty[] getManagedProperty() {
		org.netbeans.modules.web.jsf.config.model.ManagedProperty[] ret = (ManagedProperty[]) (ManagedProperty[])this.getValues(MANAGED_PROPERTY);
		return ret;
	}

	//
	// This method adds an item to the array property: managed-property
	//
	public int addManagedProperty(org.netbeans.modules.web.jsf.config.model.ManagedProperty valueInterface) {
    ManagedProperty value = (ManagedProperty) valueInterface;
		int positionOfNewItem = this.addValue(MANAGED_PROPERTY, value);
    // the other choices become invalid
    if(positionOfNewItem == 0) {
        setMapEntries(null);
        setListEntries(null);
    }


		return positionOfNewItem;
	}

	//
	// This method removes an item from the array property vector: managed-property
	//
	public int removeManagedProperty(org.netbeans.modules.web.jsf.config.model.ManagedProperty valueInterface) {
    ManagedProperty value = (ManagedProperty) valueInterface;
		return this.removeValue(MANAGED_PROPERTY, value);
	}

	//
	// This method sets the 'MapEntries' element
	//
	public void setMapEntries(MapEntries value) {
		this.setValue(MAP_ENTRIES, value);
    // the other choices become invalid
    if(value != null) {
        // Every clearing call passes null, and a null value never cascades further, so choice
        // setters calling each other cannot recurse endlessly. Keep the cleared branches set to
        // null here.
        setManagedProperty(null);
        setListEntries(null);
    }


	}

	//
	// This method returns the 'MapEntries' element
	//
	public MapEntries getMapEntries() {
		MapEntries ret = (MapEntries)this.getValue(MAP_ENTRIES);
		return ret;
	}

	//
	// This method sets the 'ListEntries' element
	//
	public void setListEntries(ListEntries value) {
		this.setValue(LIST_ENTRIES, value);
    // the other choices become invalid
    if(value != null) {
        setManagedProperty(null);
        setMapEntries(null);
    }


	}

	//
	// This method returns the 'ListEntries' element
	//
	public ListEntries getListEntries() {
		ListEntries ret = (ListEntries)this.getValue(LIST_ENTRIES);
		return ret;
	}

	///
	///  These methods allow you to create a new instance of a Java bean
	///     representing a global element from the schema.
	///  Use these methods to create beans you want to add through add
	///     or set methods for global elements, or as return values for
	///     choice methods.
	///

	public Icon newIcon() {
		return new Icon();
	}

	/**
	 * Returns a new detached bean. It becomes part of this tree only when passed to an add or set
	 * method.
	 */
	public org.netbeans.modules.web.jsf.config.model.ManagedProperty newManagedProperty() {
		return new ManagedProperty();
	}

	public MapEntries newMapEntries() {
		return new MapEntries();
	}

	public ListEntries newListEntries() {
		return new ListEntries();
	}

	///
	///  Add a BeanComparator that visits the tree.
	///

	public static void addComparator(BeanComparator c) {
		// Affects every ManagedBean, because the vector is static.
		comparators.add(c);
	}

	///
	///  Remove a BeanComparator which visits the tree
	///

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	//
	// Override in the bean class extension to provide additional checking
	//
	public void validate() throws ValidateException {
	}

	//
	// This method dumps the contents of this model bean into the
	// given buffer
	//
	@Override
	public void dump(StringBuffer str, String indent) {
		// Properties are written in the same order they are registered in the constructor. Text
		// values are trimmed and missing values print as "null".
		Object o;
    BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getDescription(i);
			str.append((o == null? "null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getDisplayName(i);
			str.append((o == null? "null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Icons and managed properties are dumped through BaseBean.dump with an extra tab of
			// indent. A null slot prints "null" instead.
			n = (BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ICON, i, str, indent);
		}
		str.append(indent);
		str.append("ManagedBeanName");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getManagedBeanName();
		str.append((o == null? "null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		// Single-valued elements have their attributes dumped at index 0.
		this.dumpAttributes(MANAGED_BEAN_NAME, 0, str, indent);
		str.append(indent);
		str.append("ManagedBeanClass");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getManagedBeanClass();
		str.append((o == null? "null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(MANAGED_BEAN_CLASS, 0, str, indent);
		str.append(indent);
		str.append("ManagedBeanScope");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getManagedBeanScope();
		str.append((o == null? "null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(MANAGED_BEAN_SCOPE, 0, str, indent);
		str.append(indent);
		str.append("ManagedProperty["+this.sizeManagedProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeManagedProperty(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getManagedProperty(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MANAGED_PROPERTY, i, str, indent);
		}
		str.append(indent);
		str.append("MapEntries");
		n = (BaseBean) this.getMapEntries();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(MAP_ENTRIES, 0, str, indent);
		str.append(indent);
		str.append("ListEntries");
		n = (BaseBean) this.getListEntries();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(LIST_ENTRIES, 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManagedBean\n");	// NOI18N
		// The indent begins with a newline, so every indent appended by dump also starts a new
		// line. Nested beans are dumped with one extra tab.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
