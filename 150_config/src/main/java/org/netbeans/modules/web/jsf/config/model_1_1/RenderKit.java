/*
 * Holds one render-kit entry of a JSF configuration as a schema2beans BaseBean. The constructor
 * registers six properties: description, display-name, icon and renderer as lists, and
 * render-kit-id and render-kit-class as single values, each with its attributes. Accessors pass
 * the property's string name to BaseBean, which stores the values. Renderer and Icon entries are
 * beans of their own, built with newRenderer and newIcon and then added here. Setting an attribute
 * on an empty property first creates a placeholder element. The dump method prints the tree as
 * indented text and recurses into icons and renderers.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class RenderKit extends BaseBean
{
	/**
	 * Shared by every RenderKit instance and passed to each one's BaseBean constructor. The static
	 * addComparator and removeComparator methods edit it for the whole class.
	 */
	static Vector comparators = new Vector();
	
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * These constants name the properties, but the accessors use matching string literals, so
	 * renaming a property means changing both.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String RENDER_KIT_ID = "RenderKitId";
	public static final String RENDERKITIDID = "RenderKitIdId";
	public static final String RENDER_KIT_CLASS = "RenderKitClass";
	public static final String RENDERKITCLASSID = "RenderKitClassId";
	public static final String RENDERER = "Renderer";
	/**
	 * Uses the library's default-values option, so both constructors follow one registration path.
	 */
	public RenderKit()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	public RenderKit(int options)
	{
		super(comparators, runtimeVersion);
		// Six property tables are reserved, one per createProperty call below, the renderer list
		// included.
		initPropertyTables(6);
		this.createProperty("description", DESCRIPTION, 
			65840, 
			String.class);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "id", "Id", 
						516, 
						null, null);
		this.createProperty("display-name", DISPLAY_NAME, 
			65840, 
			String.class);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 
						516, 
						null, null);
		this.createProperty("icon", ICON, 
			66096, 
			Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(ICON, "id", "Id", 
						516, 
						null, null);
		// render-kit-id is registered as a single value with its own id attribute, unlike the
		// list-valued description, display-name and icon.
		this.createProperty("render-kit-id", 
						RENDER_KIT_ID, 
						65808, 
						String.class);
		this.createAttribute(RENDER_KIT_ID, "id", "Id", 
						516, 
						null, null);
		this.createProperty("render-kit-class", 
						RENDER_KIT_CLASS, 
						65808, 
						String.class);
		this.createAttribute(RENDER_KIT_CLASS, "id", "Id", 
						516, 
						null, null);
		// Renderer elements are held as Renderer beans, so each one carries its own nested
		// properties.
		this.createProperty("renderer", RENDERER, 
			66096, 
			Renderer.class);
		this.createAttribute(RENDERER, "id", "Id", 
						516, 
						null, null);
		// The hook is called only after all properties exist. Here it does nothing.
		this.initialize(options);
	}

	// This attribute is optional
	public void setId(String value)
	{
		// Sets the id attribute of the render-kit element itself.
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return this.getAttributeValue("Id");
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value)
	{
		this.setValue("Description", index, value);
	}

	public String getDescription(int index)
	{
		return (String)this.getValue("Description", index);
	}

	// Return the number of properties
	public int sizeDescription()
	{
		return this.size("Description");
	}

	// This attribute is an array, possibly empty
	public void setDescription(String[] value)
	{
		this.setValue("Description", value);
	}

	public String[] getDescription()
	{
		return (String[])this.getValues("Description");
	}
	// Add a new element returning its index in the list
	public int addDescription(String value)
	{
		int positionOfNewItem = this.addValue("Description", value);
		return positionOfNewItem;
	}

	public int removeDescription(String value)
	{
		return this.removeValue("Description", value);
	}

	// This attribute is optional
	public void setDescriptionXmlLang(int index, String value)
	{
		// With no description present, an empty one is appended so the attribute has an element at
		// index 0. For example, setDescriptionXmlLang(0, "de") on a fresh RenderKit leaves one
		// description "" tagged de. Once a list is non-empty, nothing is added, so the index must
		// refer to an existing entry.
		if (this.size("Description") == 0)
			this.addValue("Description", "");
		this.setAttributeValue("Description", index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index)
	{
		// An empty list yields null without calling into BaseBean.
		if (this.size("Description") == 0)
			return null;
		return this.getAttributeValue("Description", index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang()
	{
		// Attributes live on the elements, so this counts the description elements.
		return this.size("Description");
	}
	// This attribute is optional
	public void setDescriptionId(int index, String value)
	{
		if (this.size("Description") == 0)
			this.addValue("Description", "");
		this.setAttributeValue("Description", index, "Id", value);
	}
	public String getDescriptionId(int index)
	{
		if (this.size("Description") == 0)
			return null;
		return this.getAttributeValue("Description", index, "Id");
	}
	// Return the number of properties
	public int sizeDescriptionId()
	{
		return this.size("Description");
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, String value)
	{
		this.setValue("DisplayName", index, value);
	}

	public String getDisplayName(int index)
	{
		return (String)this.getValue("DisplayName", index);
	}

	// Return the number of properties
	public int sizeDisplayName()
	{
		return this.size("DisplayName");
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(String[] value)
	{
		this.setValue("DisplayName", value);
	}

	public String[] getDisplayName()
	{
		return (String[])this.getValues("DisplayName");
	}
	// Add a new element returning its index in the list
	public int addDisplayName(String value)
	{
		int positionOfNewItem = this.addValue("DisplayName", value);
		return positionOfNewItem;
	}

	public int removeDisplayName(String value)
	{
		return this.removeValue("DisplayName", value);
	}

	// This attribute is optional
	public void setDisplayNameXmlLang(int index, String value)
	{
		// Uses the same placeholder step as descriptions: an empty display name is added when none
		// exists so index 0 can take the attribute.
		if (this.size("DisplayName") == 0)
			this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index)
	{
		if (this.size("DisplayName") == 0)
			return null;
		return this.getAttributeValue("DisplayName", index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDisplayNameXmlLang()
	{
		return this.size("DisplayName");
	}
	// This attribute is optional
	public void setDisplayNameId(int index, String value)
	{
		if (this.size("DisplayName") == 0)
			this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "Id", value);
	}
	public String getDisplayNameId(int index)
	{
		if (this.size("DisplayName") == 0)
			return null;
		return this.getAttributeValue("DisplayName", index, "Id");
	}
	// Return the number of properties
	public int sizeDisplayNameId()
	{
		return this.size("DisplayName");
	}

	// This attribute is an array, possibly empty
	public void setIcon(int index, Icon value)
	{
		this.setValue("Icon", index, value);
	}

	public Icon getIcon(int index)
	{
		return (Icon)this.getValue("Icon", index);
	}

	// Return the number of properties
	public int sizeIcon()
	{
		return this.size("Icon");
	}

	// This attribute is an array, possibly empty
	public void setIcon(Icon[] value)
	{
		this.setValue("Icon", value);
	}

	public Icon[] getIcon()
	{
		return (Icon[])this.getValues("Icon");
	}
	// Add a new element returning its index in the list
	public int addIcon(Icon value)
	{
		int positionOfNewItem = this.addValue("Icon", value);
		return positionOfNewItem;
	}

	public int removeIcon(Icon value)
	{
		return this.removeValue("Icon", value);
	}

	public void setRenderKitId(String value)
	{
		this.setValue("RenderKitId", value);
	}

	public String getRenderKitId()
	{
		return (String)this.getValue("RenderKitId");
	}
	// This attribute is optional
	public void setRenderKitIdId(String value)
	{
		// render-kit-id is single-valued, so the placeholder is written with setValue instead of
		// addValue.
		if (this.size("RenderKitId") == 0)
			this.setValue("RenderKitId", "");
		this.setAttributeValue("RenderKitId", "Id", value);
	}
	public String getRenderKitIdId()
	{
		// Returns null while no render-kit-id is set.
		if (this.size("RenderKitId") == 0)
			return null;
		return this.getAttributeValue("RenderKitId", "Id");
	}
	public void setRenderKitClass(String value)
	{
		this.setValue("RenderKitClass", value);
	}

	public String getRenderKitClass()
	{
		return (String)this.getValue("RenderKitClass");
	}
	// This attribute is optional
	public void setRenderKitClassId(String value)
	{
		// Applies the same placeholder rule to render-kit-class.
		if (this.size("RenderKitClass") == 0)
			this.setValue("RenderKitClass", "");
		this.setAttributeValue("RenderKitClass", "Id", value);
	}
	public String getRenderKitClassId()
	{
		if (this.size("RenderKitClass") == 0)
			return null;
		return this.getAttributeValue("RenderKitClass", "Id");
	}
	// This attribute is an array, possibly empty
	public void setRenderer(int index, Renderer value)
	{
		this.setValue("Renderer", index, value);
	}

	public Renderer getRenderer(int index)
	{
		return (Renderer)this.getValue("Renderer", index);
	}

	// Return the number of properties
	public int sizeRenderer()
	{
		return this.size("Renderer");
	}

	// This attribute is an array, possibly empty
	public void setRenderer(Renderer[] value)
	{
		this.setValue("Renderer", value);
	}

	public Renderer[] getRenderer()
	{
		return (Renderer[])this.getValues("Renderer");
	}
	// Add a new element returning its index in the list
	public int addRenderer(Renderer value)
	{
		// The index comes straight from BaseBean.addValue and can be passed to getRenderer or
		// setRenderer.
		int positionOfNewItem = this.addValue("Renderer", value);
		return positionOfNewItem;
	}

	public int removeRenderer(Renderer value)
	{
		return this.removeValue("Renderer", value);
	}

	public Icon newIcon()
	{
		return new Icon();
	}

	/**
	 * Returns a new Renderer that is not yet held by this kit. Pass it to addRenderer or
	 * setRenderer to include it.
	 */
	public Renderer newRenderer()
	{
		return new Renderer();
	}

	// Hook for extra initialisation; nothing to do here
	void initialize(int source)
	{
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	public void validate() throws ValidateException
	{
	}

	/**
	 * Emits properties in registration order. Lists show a bracketed count and one "#i:" entry per
	 * element. String values appear trimmed inside angle brackets, or as "null" when absent, and
	 * each value is followed by its attributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent)
	{
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");
		// For two display names "A" and "B" at indent "\n  ", this writes "DisplayName[2]" and
		// then the entries "#0:" "<A>" and "#1:" "<B>", each on its own tab-indented line.
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDisplayName(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}

		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Nested beans print themselves one tab deeper. A missing entry prints "null" at that
			// depth.
			n = (BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\t"+"null");
			this.dumpAttributes(ICON, i, str, indent);
		}

		str.append(indent);
		str.append("RenderKitId");
		str.append(indent+"\t");
		str.append("<");
		o = this.getRenderKitId();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Index 0 is used because the single render-kit-id element is the only one that can carry
		// attributes.
		this.dumpAttributes(RENDER_KIT_ID, 0, str, indent);

		str.append(indent);
		str.append("RenderKitClass");
		str.append(indent+"\t");
		str.append("<");
		o = this.getRenderKitClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RENDER_KIT_CLASS, 0, str, indent);

		str.append(indent);
		str.append("Renderer["+this.sizeRenderer()+"]");
		for(int i=0; i<this.sizeRenderer(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Renderers are dumped the same way as icons: recursively, with the deeper indent, and
			// with a null check for empty slots.
			n = (BaseBean) this.getRenderer(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\t"+"null");
			this.dumpAttributes(RENDERER, i, str, indent);
		}

	}
	/**
	 * Starts the text with "RenderKit" and uses an indent beginning with a newline, so each
	 * property in dump starts on its own line two spaces in.
	 */
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("RenderKit\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
