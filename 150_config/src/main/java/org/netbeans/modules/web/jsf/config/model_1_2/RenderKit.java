package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a render-kit element: repeatable description, display-name and icon, single
 * render-kit-id and render-kit-class, then repeatable renderer and render-kit-extension children.
 * The bean has its own optional id.
 */
public class RenderKit extends BaseBean {
	
	/**
	 * One list is shared by every RenderKit and passed to the superclass in each constructor.
	 * addComparator/removeComparator change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/** Optional id attribute of this element */
	public static final String ID = "Id";	// NOI18N
	
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String RENDER_KIT_ID = "RenderKitId";	// NOI18N
	public static final String RENDERKITIDID = "RenderKitIdId";	// NOI18N
	public static final String RENDER_KIT_CLASS = "RenderKitClass";	// NOI18N
	public static final String RENDERER = "Renderer";	// NOI18N
	public static final String RENDER_KIT_EXTENSION = "RenderKitExtension";	// NOI18N
	
	public RenderKit() {
		// The no-argument form always passes options 1.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public RenderKit(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the seven createProperty calls below. Keep it in step when the
		// property set changes.
		initPropertyTables(7);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840, 
			String.class);
		// Each createAttribute names the property registered just above it, so the property must
		// exist first.
		this.createAttribute(DESCRIPTION, "id",
						ID,
						513,
						null,
						null);
		this.createAttribute(DESCRIPTION, "xml:lang",
						"XmlLang",
						513,
						null,
						null);
		this.createProperty("display-name", 	// NOI18N
			DISPLAY_NAME, 
			65840, 
			String.class);
		this.createAttribute(DISPLAY_NAME, "id",
						ID,
						513,
						null,
						null);
		this.createAttribute(DISPLAY_NAME, "xml:lang",
						"XmlLang",
						513,
						null,
						null);
		this.createProperty("icon", 	// NOI18N
			ICON, 
			66096, 
			Icon.class);
		this.createAttribute(ICON, "xml:lang",
						"XmlLang",
						513,
						null,
						null);
		this.createAttribute(ICON, "id",
						ID,
						513,
						null,
						null);
		// render-kit-id carries its own id attribute, while render-kit-class carries none.
		this.createProperty("render-kit-id", 	// NOI18N
			RENDER_KIT_ID, 
			65808, 
			String.class);
		this.createAttribute(RENDER_KIT_ID, "id",
						ID,
						513,
						null,
						null);
		this.createProperty("render-kit-class", 	// NOI18N
			RENDER_KIT_CLASS, 
			65808, 
			String.class);
		// Renderer and render-kit-extension entries are beans, and each entry can carry an id
		// attribute.
		this.createProperty("renderer", 	// NOI18N
			RENDERER, 
			66096, 
			Renderer.class);
		this.createAttribute(RENDERER, "id",
						ID,
						513,
						null,
						null);
		this.createProperty("render-kit-extension", 	// NOI18N
			RENDER_KIT_EXTENSION, 
			66096, 
			RenderKitExtension.class);
		this.createAttribute(RENDER_KIT_EXTENSION, "id",
						ID,
						513,
						null,
						null);
		// Called last, once all properties exist. It is empty here.
		this.initialize(options);
	}
	
	void initialize(int options) {
	
	}
	
	// Optional id attribute of this element
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}
	
	// Optional id attribute of this element
	public String getId() {
		return this.getAttributeValue(ID);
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
	
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}
	
	// This attribute is an optional attribute of the Description element
	public void setDescriptionId(int index, String value) {
		// An empty description is added when the list is empty so the attribute has an element.
		// Only index 0 then exists.
		if (this.size(DESCRIPTION) == 0) {
	this.addValue(DESCRIPTION,"");	// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, ID, value);
	}
	
	// This attribute is an optional attribute of the Description element
	public String getDescriptionId(int index) {
		// Returns null rather than indexing an empty description list.
		if (this.size(DESCRIPTION) == 0) {
	return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, ID);
	}
	
	// Return the number of properties
	public int sizeDescriptionId() {
		// The count of description attributes is the count of description elements.
		return this.size(DESCRIPTION);
	}
	
	// This attribute is an optional attribute of the Description element
	public void setDescriptionXmlLang(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
	this.addValue(DESCRIPTION,"");	// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}
	
	// This attribute is an optional attribute of the Description element
	public String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0) {
	return null;
		}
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
	
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public void setDisplayNameId(int index, String value) {
		// Same padding for display-name: the attribute needs an element at index 0.
		if (this.size(DISPLAY_NAME) == 0) {
	this.addValue(DISPLAY_NAME,"");	// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, ID, value);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public String getDisplayNameId(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
	return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, ID);
	}
	
	// Return the number of properties
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public void setDisplayNameXmlLang(int index, String value) {
		if (this.size(DISPLAY_NAME) == 0) {
	this.addValue(DISPLAY_NAME,"");	// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
	return null;
		}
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
	public int addIcon(org.netbeans.modules.web.jsf.config.model_1_2.Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}
	
	public int removeIcon(org.netbeans.modules.web.jsf.config.model_1_2.Icon value) {
		return this.removeValue(ICON, value);
	}
	
	public void setRenderKitId(String value) {
		this.setValue(RENDER_KIT_ID, value);
	}
	
	public String getRenderKitId() {
		return (String)this.getValue(RENDER_KIT_ID);
	}
	
	// This attribute is an optional attribute of the RenderKitId element
	public void setRenderKitIdId(String value) {
		// render-kit-id is single-valued, so the padding uses setValue with no index rather than
		// addValue.
		if (this.size(RENDER_KIT_ID) == 0) {
	this.setValue(RENDER_KIT_ID,"");	// NOI18N
		}
		this.setAttributeValue(RENDER_KIT_ID, ID, value);
	}
	
	// This attribute is an optional attribute of the RenderKitId element
	public String getRenderKitIdId() {
		// Without a render-kit-id value there is no element to read the attribute from, so null is
		// returned.
		if (this.size(RENDER_KIT_ID) == 0) {
	return null;
		}
		return this.getAttributeValue(RENDER_KIT_ID, ID);
	}
	
	public void setRenderKitClass(String value) {
		this.setValue(RENDER_KIT_CLASS, value);
	}
	
	public String getRenderKitClass() {
		return (String)this.getValue(RENDER_KIT_CLASS);
	}
	
	public void setRenderer(int index, Renderer value) {
		this.setValue(RENDERER, index, value);
	}
	
	public Renderer getRenderer(int index) {
		return (Renderer)this.getValue(RENDERER, index);
	}
	
	// Return the number of properties
	public int sizeRenderer() {
		return this.size(RENDERER);
	}
	
	public void setRenderer(Renderer[] value) {
		this.setValue(RENDERER, value);
	}
	
	public Renderer[] getRenderer() {
		return (Renderer[])this.getValues(RENDERER);
	}
	
	// Add a new element returning its index in the list
	public int addRenderer(org.netbeans.modules.web.jsf.config.model_1_2.Renderer value) {
		int positionOfNewItem = this.addValue(RENDERER, value);
		return positionOfNewItem;
	}
	
	public int removeRenderer(org.netbeans.modules.web.jsf.config.model_1_2.Renderer value) {
		return this.removeValue(RENDERER, value);
	}
	
	public void setRenderKitExtension(int index, RenderKitExtension value) {
		this.setValue(RENDER_KIT_EXTENSION, index, value);
	}
	
	public RenderKitExtension getRenderKitExtension(int index) {
		return (RenderKitExtension)this.getValue(RENDER_KIT_EXTENSION, index);
	}
	
	// Return the number of properties
	public int sizeRenderKitExtension() {
		return this.size(RENDER_KIT_EXTENSION);
	}
	
	public void setRenderKitExtension(RenderKitExtension[] value) {
		this.setValue(RENDER_KIT_EXTENSION, value);
	}
	
	public RenderKitExtension[] getRenderKitExtension() {
		return (RenderKitExtension[])this.getValues(RENDER_KIT_EXTENSION);
	}
	
	// Add a new element returning its index in the list
	public int addRenderKitExtension(org.netbeans.modules.web.jsf.config.model_1_2.RenderKitExtension value) {
		int positionOfNewItem = this.addValue(RENDER_KIT_EXTENSION, value);
		return positionOfNewItem;
	}
	
	public int removeRenderKitExtension(org.netbeans.modules.web.jsf.config.model_1_2.RenderKitExtension value) {
		return this.removeValue(RENDER_KIT_EXTENSION, value);
	}
	
	public org.netbeans.modules.web.jsf.config.model_1_2.Icon newIcon() {
		return new org.netbeans.modules.web.jsf.config.model_1_2.Icon();
	}
	
	public org.netbeans.modules.web.jsf.config.model_1_2.Renderer newRenderer() {
		return new org.netbeans.modules.web.jsf.config.model_1_2.Renderer();
	}
	
	public RenderKitExtension newRenderKitExtension() {
		return new RenderKitExtension();
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate() throws ValidateException {
	
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
	
		str.append(indent);
		// Lists print as name plus count, e.g. "Renderer[3]", then "#i:" per entry. Text values
		// are trimmed, and nulls print as "null".
		str.append(DESCRIPTION+"["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			o = this.getDescription(i);
			str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
	
		str.append(indent);
		str.append(DISPLAY_NAME+"["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			o = this.getDisplayName(i);
			str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
	
		str.append(indent);
		str.append(ICON+"["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			org.netbeans.modules.web.jsf.config.model_1_2.Icon n = this.getIcon(i);
			if (n != null) {
		n.dump(str, indent + "\t");	// NOI18N
			}
			else {
		str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(ICON, i, str, indent);
		}
	
		str.append(indent);
		str.append(RENDER_KIT_ID);
	str.append(indent+"\t");	// NOI18N
		o = this.getRenderKitId();
		str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
		// Single values pass index 0 to dumpAttributes.
		this.dumpAttributes(RENDER_KIT_ID, 0, str, indent);
	
		str.append(indent);
		str.append(RENDER_KIT_CLASS);
	str.append(indent+"\t");	// NOI18N
		o = this.getRenderKitClass();
		str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
		this.dumpAttributes(RENDER_KIT_CLASS, 0, str, indent);
	
		str.append(indent);
		str.append(RENDERER+"["+this.sizeRenderer()+"]");	// NOI18N
		// Each renderer dumps itself one tab deeper. An empty slot prints "null".
		for(int i=0; i<this.sizeRenderer(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			org.netbeans.modules.web.jsf.config.model_1_2.Renderer n = this.getRenderer(i);
			if (n != null) {
		n.dump(str, indent + "\t");	// NOI18N
			}
			else {
		str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(RENDERER, i, str, indent);
		}
	
		str.append(indent);
		str.append(RENDER_KIT_EXTENSION+"["+this.sizeRenderKitExtension()+"]");	// NOI18N
		// Extensions are dumped the same way as renderers, nested one tab deeper.
		for(int i=0; i<this.sizeRenderKitExtension(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			RenderKitExtension n = this.getRenderKitExtension(i);
			if (n != null) {
		n.dump(str, indent + "\t");	// NOI18N
			}
			else {
		str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(RENDER_KIT_EXTENSION, i, str, indent);
		}
	
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("RenderKit\n");	// NOI18N
		// The leading newline in the indent starts each field on a fresh line under the
		// "RenderKit" header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	}
