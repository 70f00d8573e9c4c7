package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;


/**
 * Bean for one managed-bean element. At most one of managed properties, map entries or list
 * entries is kept: setting any one of them with content clears the other two.
 */
public class ManagedBean extends BaseBean implements org.netbeans.modules.web.jsf.config.model.ManagedBean
{
	/**
	 * Shared by every ManagedBean instance, so addComparator and removeComparator affect all of
	 * them, not just one.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String ID = "Id";	// NOI18N
    
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
    public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
    
    public static final String ICON = "Icon";	// NOI18N
    public static final String MANAGED_BEAN_NAME = "ManagedBeanName";	// NOI18N
    public static final String MANAGED_BEAN_CLASS = "ManagedBeanClass";	// NOI18N
    public static final String MANAGED_BEAN_SCOPE = "ManagedBeanScope";	// NOI18N
    public static final String MANAGED_PROPERTY = "ManagedProperty";	// NOI18N
    public static final String MAP_ENTRIES = "MapEntries";	// NOI18N
    public static final String LIST_ENTRIES = "ListEntries";	// NOI18N
    public static final String MANAGED_BEAN_EXTENSION = "ManagedBeanExtension";	// NOI18N

    public ManagedBean() {
        // Option bit 1 is set, so a bean made this way starts with the scope "request" (see
        // initialize).
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public ManagedBean(int options)
    {
        super(comparators, runtimeVersion);
        // Sized for the ten properties registered below. Adding or removing a createProperty call
        // means changing this count too.
        initPropertyTables(10);
        this.createProperty("description", 
            DESCRIPTION, 
            65840,
            String.class);
        this.createAttribute(DESCRIPTION, "id",
				"Id",
				513,
                null, null);
        this.createAttribute(DESCRIPTION, "xml:lang",
				"XmlLang",
				513,
                null, null);
        this.createProperty("display-name", 
            DISPLAY_NAME, 
            65840,
            String.class);
        this.createAttribute(DISPLAY_NAME, "id",
				"Id",
				513,
                null, null);
        this.createAttribute(DISPLAY_NAME, "xml:lang",
				"XmlLang",
				513,
                null, null);
        this.createProperty("icon", 
            ICON, 
            66096,
            Icon.class);
        this.createAttribute(ICON, "xml:lang",
				"XmlLang",
				513,
                null, null);
        this.createAttribute(ICON, "id",
				"Id",
				513,
                null, null);
        this.createProperty("managed-bean-name", 
            MANAGED_BEAN_NAME, 
            65824,
            String.class);
        this.createProperty("managed-bean-class", 
            MANAGED_BEAN_CLASS, 
            65824,
            String.class);
        this.createProperty("managed-bean-scope", 
            MANAGED_BEAN_SCOPE, 
            65824,
            String.class);
        this.createProperty("managed-property", 
            MANAGED_PROPERTY, 
            66098,
            ManagedProperty.class);
        this.createAttribute(MANAGED_PROPERTY, "id",
				"Id",
				513,
                null, null);
        this.createProperty("map-entries", 
            MAP_ENTRIES, 
            66082,
            MapEntries.class);
        this.createAttribute(MAP_ENTRIES, "id",
				"Id",
				513,
                null, null);
        this.createProperty("list-entries", 
            LIST_ENTRIES, 
            66082,
            ListEntries.class);
        this.createAttribute(LIST_ENTRIES, "id",
				"Id",
				513,
                null, null);
        this.createProperty("managed-bean-extension", 
            MANAGED_BEAN_EXTENSION, 
            66096,
            ManagedBeanExtension.class);
        this.createAttribute(MANAGED_BEAN_EXTENSION, "id",
				"Id",
				513,
                null, null);

        // Must come after the property registrations, because initialize may call
        // setManagedBeanScope, which needs MANAGED_BEAN_SCOPE to be registered already.
        this.initialize(options);
    }

    public void setId(String value) {
        this.setAttributeValue(ID, value);
    }

    public String getId() {
        return (String)this.getAttributeValue(ID);
    }

	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

    public void setDescriptionId(int index, String value) {
		// An attribute needs an element to attach to. With no description yet, an empty-string
		// description is added first, so index 0 becomes valid. Any other index still needs an
		// element that already exists.
		if (this.size(DESCRIPTION) == 0) {	// we're setting the properties's attribute
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "Id", value );
    }
    
    public String getDescriptionId(int index) {
		// Returns null when there are no descriptions at all, instead of indexing into an empty
		// list.
		if (this.size(DESCRIPTION) == 0) return null;
        return this.getAttributeValue(DESCRIPTION, index, "Id");
    }
    
    // Return the number of properties
    public int sizeDescriptionId() {
		// The Id attribute belongs to each description element, so its count is always the
		// description count.
		return this.size(DESCRIPTION);
    }

    public void setDescriptionXmlLang(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {	// we're setting the properties's attribute
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value );
    }
    
    public String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0) return null;
        return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
    }
    
    // Return the number of properties
    public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
    }
    
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	public String getDisplayName(int index) {
		return (String)this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName() {
		return (String[])this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

    public void setDisplayNameId(int index, String value) {
		// Same placeholder rule as setDescriptionId: an empty display name is added so that index
		// 0 can carry the attribute.
		if (this.size(DISPLAY_NAME) == 0) {	// we're setting the properties's attribute
			this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value );
    }
    
    public String getDisplayNameId(int index) {
		// Returns null when there are no display names, instead of indexing into an empty list.
		if (this.size(DISPLAY_NAME) == 0) return null;
        return this.getAttributeValue(DISPLAY_NAME, index, "Id");
    }
    
    // Return the number of properties
    public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
    }

    public void setDisplayNameXmlLang(int index, String value) {
		if (this.size(DISPLAY_NAME) == 0) {	// we're setting the properties's attribute
			this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value );
    }
    
    public String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0) return null;
        return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
    }
    
    // Return the number of properties
    public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
    }
    
	public void setIcon(int index, Icon value) {
		this.setValue(ICON, index, value);
	}

	public Icon getIcon(int index) {
		return (Icon)this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size(ICON);
	}

	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}

	public Icon[] getIcon() {
		return (Icon[])this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIcon(Icon value) {
		return this.removeValue(ICON, value);
	}

	public void setManagedBeanName(String value) {
		this.setValue(MANAGED_BEAN_NAME, value);
	}

	public String getManagedBeanName() {
		return (String)this.getValue(MANAGED_BEAN_NAME);
	}

	public void setManagedBeanClass(String value) {
		this.setValue(MANAGED_BEAN_CLASS, value);
	}

	public String getManagedBeanClass() {
		return (String)this.getValue(MANAGED_BEAN_CLASS);
	}

	public void setManagedBeanScope(String value) {
		this.setValue(MANAGED_BEAN_SCOPE, value);
	}

	public String getManagedBeanScope() {
		return (String)this.getValue(MANAGED_BEAN_SCOPE);
	}

	public void setManagedProperty(int index, org.netbeans.modules.web.jsf.config.model.ManagedProperty valueInterface) {
		// The argument must be this package's ManagedProperty. Any other implementation of the
		// interface fails here with a ClassCastException.
		ManagedProperty value = (ManagedProperty) valueInterface;
		this.setValue(MANAGED_PROPERTY, index, value);
	}

	public org.netbeans.modules.web.jsf.config.model.ManagedProperty getManagedProperty(int index) {
		return (ManagedProperty)this.getValue(MANAGED_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeManagedProperty() {
		return this.size(MANAGED_PROPERTY);
	}

	public void setManagedProperty(org.netbeans.modules.web.jsf.config.model.ManagedProperty[] value) {
		this.setValue(MANAGED_PROPERTY, value);
                
                // Remove map entries and list entries if there was some element in the array
                if (value != null && value.length > 0) {
                    this.setMapEntries(null);
                    this.setListEntries(null);
                }
	}

	public org.netbeans.modules.web.jsf.config.model.ManagedProperty[] getManagedProperty() {
		return (ManagedProperty[])this.getValues(MANAGED_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addManagedProperty(org.netbeans.modules.web.jsf.config.model.ManagedProperty valueInterface) {
		ManagedProperty value = (ManagedProperty) valueInterface;
		int positionOfNewItem = this.addValue(MANAGED_PROPERTY, value);
                // Index 0 means the list was empty before this add, so map and list entries are
                // cleared only when the first property arrives. Later adds see nothing left to
                // clear.
                if (positionOfNewItem == 0) {
                    // Just for the first time (first managed-property) remove these.
                    this.setMapEntries(null);
                    this.setListEntries(null);
                }        
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeManagedProperty(org.netbeans.modules.web.jsf.config.model.ManagedProperty valueInterface) {
		ManagedProperty value = (ManagedProperty) valueInterface;
		return this.removeValue(MANAGED_PROPERTY, value);
	}

	public void setMapEntries(MapEntries value) {
		this.setValue(MAP_ENTRIES, value);
                // remove all properties and list entries because it is possible to 
		// have just one element (property or list entries)
		if (value != null) {
                    this.setManagedProperty(null);
                    this.setListEntries(null);
		}
	}

	public MapEntries getMapEntries() {
		return (MapEntries)this.getValue(MAP_ENTRIES);
	}

	public void setListEntries(ListEntries value) {
		this.setValue(LIST_ENTRIES, value);
                // remove all properties and map entries because it is possible to 
		// have just one element (property or list entries)
		if (value != null) {
                    this.setManagedProperty(null);
                    this.setMapEntries(null);
		}
	}

	public ListEntries getListEntries() {
		return (ListEntries)this.getValue(LIST_ENTRIES);
	}

	public void setManagedBeanExtension(int index, ManagedBeanExtension value) {
		this.setValue(MANAGED_BEAN_EXTENSION, index, value);
	}

	public ManagedBeanExtension getManagedBeanExtension(int index) {
		return (ManagedBeanExtension)this.getValue(MANAGED_BEAN_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeManagedBeanExtension() {
		return this.size(MANAGED_BEAN_EXTENSION);
	}

	public void setManagedBeanExtension(ManagedBeanExtension[] value) {
		this.setValue(MANAGED_BEAN_EXTENSION, value);
	}

	public ManagedBeanExtension[] getManagedBeanExtension() {
		return (ManagedBeanExtension[])this.getValues(MANAGED_BEAN_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addManagedBeanExtension(ManagedBeanExtension value) {
		int positionOfNewItem = this.addValue(MANAGED_BEAN_EXTENSION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeManagedBeanExtension(ManagedBeanExtension value) {
		return this.removeValue(MANAGED_BEAN_EXTENSION, value);
	}

        
	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public Icon newIcon() {
            return new Icon();
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public org.netbeans.modules.web.jsf.config.model.ManagedProperty newManagedProperty() {
            return new ManagedProperty();
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public MapEntries newMapEntries() {
            return new MapEntries();
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public ListEntries newListEntries() {
            return new ListEntries();
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public ManagedBeanExtension newManagedBeanExtension() {
            return new ManagedBeanExtension();
	}

    // Option bit 1 requests default values
    void initialize(int options)
    {
        // Only bit 1 is examined; every other bit in options has no effect. Passing 0 leaves the
        // scope unset.
        if ((options & 1) == 1)
        {
            setManagedBeanScope("request");
        }
    }

    // Add a BeanComparator
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    // Remove a BeanComparator
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

        public void validate() throws ValidateException {
    }

    // Dump the content of this bean returning it as a String
	@Override
    public void dump(StringBuffer str, String indent){
        // Output order follows the order in which the properties were registered. Null values
        // print as "null", and string values are trimmed.
        Object o;
        BaseBean n;

        str.append(indent);	
        str.append(DESCRIPTION);
	    str.append("["+this.sizeDescription()+"]");	// NOI18N
	    for(int i=0; i<this.sizeDescription(); i++)
            {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getDescription(i);
            str.append((o==null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            this.dumpAttributes(DESCRIPTION, i, str, indent);
            }

        str.append(indent);	
        str.append(DISPLAY_NAME);
	    str.append("["+this.sizeDisplayName()+"]");	// NOI18N
	    for(int i=0; i<this.sizeDisplayName(); i++)
            {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getDisplayName(i);
            str.append((o==null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");	// NOI18N
            this.dumpAttributes(DISPLAY_NAME, i, str, indent);
            }

        str.append(indent);	
        str.append(ICON);
	    str.append("["+this.sizeIcon()+"]");	// NOI18N
	    for(int i=0; i<this.sizeIcon(); i++)
            {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getIcon(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else 
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(ICON, i, str, indent);
            }

        str.append(indent);	
        str.append(MANAGED_BEAN_NAME);
        str.append(indent+"\t");
        str.append("<");
        o = this.getManagedBeanName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        // Single-valued properties have only one element, so their attributes are always dumped at
        // index 0.
        this.dumpAttributes(MANAGED_BEAN_NAME, 0, str, indent);

        str.append(indent);	
        str.append(MANAGED_BEAN_CLASS);
        str.append(indent+"\t");
        str.append("<");
        o = this.getManagedBeanClass();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MANAGED_BEAN_CLASS, 0, str, indent);

        str.append(indent);	
        str.append(MANAGED_BEAN_SCOPE);
        str.append(indent+"\t");
        str.append("<");
        o = this.getManagedBeanScope();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(MANAGED_BEAN_SCOPE, 0, str, indent);

        str.append(indent);	
        str.append(MANAGED_PROPERTY);
	    str.append("["+this.sizeManagedProperty()+"]");	// NOI18N
	    for(int i=0; i<this.sizeManagedProperty(); i++)
            {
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
        str.append(MAP_ENTRIES);
        n = (BaseBean) this.getMapEntries();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else 
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(MAP_ENTRIES, 0, str, indent);
        str.append(indent);	
        str.append(LIST_ENTRIES);
        n = (BaseBean) this.getListEntries();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else 
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(LIST_ENTRIES, 0, str, indent);
        str.append(indent);	
        str.append(MANAGED_BEAN_EXTENSION);
	    str.append("["+this.sizeManagedBeanExtension()+"]");	// NOI18N
	    for(int i=0; i<this.sizeManagedBeanExtension(); i++)
            {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getManagedBeanExtension(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else 
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(MANAGED_BEAN_EXTENSION, i, str, indent);
            }

    }
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManagedBean\n");	// NOI18N
		// The indent begins with a newline, so every indent appended by dump starts a new line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
