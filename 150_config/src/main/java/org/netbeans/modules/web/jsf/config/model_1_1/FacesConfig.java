package org.netbeans.modules.web.jsf.config.model_1_1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class FacesConfig extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.web.jsf.config.model.FacesConfig
{

	/**
	 * One comparator list shared by every FacesConfig. It is passed to each instance at
	 * construction and again in readObject, and addComparator and removeComparator change that
	 * shared list. Vector's methods are synchronized.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * XMLNS and ID name root attributes, the rest name element properties. These strings are the
	 * keys passed to setValue, getValue and the attribute accessors, so they must equal the names
	 * registered in initOptions.
	 */
	public static final String XMLNS = "Xmlns";	// NOI18N

	public static final String ID = "Id";	// NOI18N

	public static final String APPLICATION = "Application";	// NOI18N

	public static final String FACTORY = "Factory";	// NOI18N

	public static final String COMPONENT = "Component";	// NOI18N

	public static final String CONVERTER = "Converter";	// NOI18N

	public static final String MANAGED_BEAN = "ManagedBean";	// NOI18N

	public static final String NAVIGATION_RULE = "NavigationRule";	// NOI18N

	public static final String REFERENCED_BEAN = "ReferencedBean";	// NOI18N

	public static final String RENDER_KIT = "RenderKit";	// NOI18N

	public static final String LIFECYCLE = "Lifecycle";	// NOI18N

	public static final String VALIDATOR = "Validator";	// NOI18N


	public FacesConfig() {
		// Option 1 builds a new, empty faces-config root whose Xmlns is set to the JSF
		// configuration namespace.
		this(null, 1);
	}

	public FacesConfig(Node doc, int options) {
		// Registers the properties with option 2. The caller's options are applied afterwards by
		// initFromNode, once a DOM root exists.
		this(2);

		// Factory method to create the bean graph rooted at 'doc'
		try {
			initFromNode(doc, options);
		}
		catch (Schema2BeansException pe) {
			// Checked schema2beans failures become unchecked, so this constructor and
			// createGraph(Node) declare no checked exception for them.
			throw new RuntimeException(pe);
		}
	}

	/**
	 * A null doc gets a fresh DOM holding an empty faces-config root; failure to create it throws.
	 * A non-null doc must contain a faces-config element, or Schema2BeansException is thrown.
	 */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("faces-config");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(
					Common.getMessage(
						"CantCreateDOMRoot_msg",	//NOI18N
						"faces-config"));	// NOI18N
		}

		// This name must match the root name given to createRoot in initOptions.
		Node n = GraphManager.getElementNode("faces-config", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(
				Common.getMessage(
					"DocRootNotInDOMGraph_msg",	//NOI18N
					"faces-config", 	// NOI18N
					doc.getFirstChild().getNodeName()));

		// Save this for later analisys
		graphManager.setXmlDocument(doc);

		// Do the updates
		createBean(n, graphManager());

		// Options are applied only after the root node is bound, so a default Xmlns lands on the
		// created or parsed element. FacesConfig(Node, int) and readObject pass 2 to initOptions,
		// so this is where option 1 from the no-argument constructor takes effect.
		initialize(options);
	}

	/**
	Constructor.  Sets up the root bean

	@param options bit flags, the only one used is Common.USE_DEFAULT_VALUES
	 */
	public FacesConfig(int options)
	{
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options) {
		// Root bean initialization
		this.graphManager = new GraphManager(this);
		// "faces-config" here must match the element searched for in initFromNode and the one
		// created there when no document is given.
		this.createRoot("faces-config", 	// NOI18N
				"FacesConfig", 	// NOI18N
				544,
				FacesConfig.class);

		// Properties
		this.initPropertyTables(10);
		// The ten element properties registered below must agree with the count given to
		// initPropertyTables: application, factory, component, converter, managed-bean,
		// navigation-rule, referenced-bean, render-kit, lifecycle and validator.
		this.createProperty("application", 	// NOI18N
				APPLICATION, 	// NOI18N
				66098,
				Application.class);
		// Each createAttribute that names a property attaches an id attribute to that element
		// kind. It refers to the property by its constant, so it must come after the matching
		// createProperty.
		this.createAttribute(APPLICATION, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("factory", 	// NOI18N
				FACTORY, 	// NOI18N
				66098,
				Factory.class);
		this.createAttribute(FACTORY, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("component", 	// NOI18N
				COMPONENT, 	// NOI18N
				66098,
				Component.class);
		this.createAttribute(COMPONENT, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("converter", 	// NOI18N
				CONVERTER, 	// NOI18N
				66098,
				Converter.class);
		this.createAttribute(CONVERTER, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("managed-bean", 	// NOI18N
				MANAGED_BEAN, 	// NOI18N
				66098,
				ManagedBean.class);
		this.createAttribute(MANAGED_BEAN, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("navigation-rule", 	// NOI18N
				NAVIGATION_RULE, 	// NOI18N
				66098,
				NavigationRule.class);
		this.createAttribute(NAVIGATION_RULE, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("referenced-bean", 	// NOI18N
				REFERENCED_BEAN, 	// NOI18N
				66098,
				ReferencedBean.class);
		this.createAttribute(REFERENCED_BEAN, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("render-kit", 	// NOI18N
				RENDER_KIT, 	// NOI18N
				66098,
				RenderKit.class);
		this.createAttribute(RENDER_KIT, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("lifecycle", 	// NOI18N
				LIFECYCLE, 	// NOI18N
				66098,
				Lifecycle.class);
		this.createAttribute(LIFECYCLE, "id", "Id",	// NOI18N
				516,
				null, null);
		this.createProperty("validator", 	// NOI18N
				VALIDATOR, 	// NOI18N
				66098,
				Validator.class);
		this.createAttribute(VALIDATOR, "id", "Id",	// NOI18N
				516,
				null, null);
		// Root attributes take no property name. Xmlns gets the JSF configuration namespace as its
		// default, the same string initialize writes when option bit 1 is set; keep the two in
		// step.
		this.createAttribute("xmlns", "Xmlns",
				769, null,
				"http://java.sun.com/JSF/Configuration");

		this.createAttribute("id", "Id", 	// NOI18N
				516,
				null, null);
		this.initialize(options);
	}

	/**
	 * Only bit 1 is examined. When it is set, the root's Xmlns attribute is written with the JSF
	 * configuration namespace; other bits are ignored here. For example, options 1 sets it and
	 * options 2 leaves whatever value is already there.
	 */
	void initialize(int options) {
		
		// Attribute "Xmlns"
		if ((options & 1) == 1)
			this.setXmlns("http://java.sun.com/JSF/Configuration"); // NOI18N
	}

	//
	// Attributes
	//

	/**
	Set the value of the Xmlns property.
	@param value datatype: string
	 */
	public void setXmlns(String value) {
		this.setAttributeValue(XMLNS, value);
	}

	/**
	Return the value of the Xmlns property.
	@return
	datatype: string
	 */
	public String getXmlns() {
		return this.getAttributeValue(XMLNS);
		
	}

	/**
	Set the value of the Id property.
	@param value datatype: string
	 */
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	/**
	Return the value of the Id property.
	@return
	datatype: string
	 */
	public String getId() {
		return this.getAttributeValue(ID);
		
	}

	//
	// Elements
	//

	/**
	Set the value of the Application property
	@param index index of this element
	@param value Application
	 */
	public void setApplication(int index, Application value) {
		this.setValue(APPLICATION, index, value);
	}

	/**
	Return the value of the Application property
	@param index index of this element
	@return Application
	 */
	public Application getApplication(int index) {
		return (Application) this.getValue(APPLICATION, index);
	}

	/**
	Return the number of Application property
	 */
	public int sizeApplication() {
		return this.size(APPLICATION);
	}

	/**
	Set the value of the Application property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value Application[]
	 */
	public void setApplication(Application[] value) {
		this.setValue(APPLICATION, value);
	}

	/**
	Return the value of the Application property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setApplication(Application[])} method
	 or its related methods in order to effect change.
	@return Application[]
	 */
	public Application[] getApplication() {
		return (Application[])this.getValues(APPLICATION);
	}

	/**
	Add a Application element
	@param value Application
	@return the index of the added value
	 */
	public int addApplication(Application value) {
		// Application is a homogeneous, non-fixed type
		int positionOfNewItem = this.addValue(APPLICATION, value);
		return positionOfNewItem;
	}

	/**
	Remove a Application element
	@param value Application
	@return the position of the removed element or -1 if not found
	 */
	public int removeApplication(Application value) {
		return this.removeValue(APPLICATION, value);
	}

	/**
	Set the value of the Factory property
	@param index index of this element
	@param value Factory
	 */
	public void setFactory(int index, Factory value) {
		this.setValue(FACTORY, index, value);
	}

	/**
	Return the value of the Factory property
	@param index index of this element
	@return Factory
	 */
	public Factory getFactory(int index) {
		return (Factory) this.getValue(FACTORY, index);
	}

	/**
	Return the number of Factory property
	 */
	public int sizeFactory() {
		return this.size(FACTORY);
	}

	/**
	Set the value of the Factory property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value Factory[]
	 */
	public void setFactory(Factory[] value) {
		this.setValue(FACTORY, value);
	}

	/**
	Return the value of the Factory property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setFactory(Factory[])} method
	 or its related methods in order to effect change.
	@return Factory[]
	 */
	public Factory[] getFactory() {
		return (Factory[])this.getValues(FACTORY);
	}

	/**
	Add a Factory element
	@param value Factory
	@return the index of the added value
	 */
	public int addFactory(Factory value) {
		// Factory is a homogeneous, non-fixed type
		int positionOfNewItem = this.addValue(FACTORY, value);
		return positionOfNewItem;
	}

	/**
	Remove a Factory element
	@param value Factory
	@return the position of the removed element or -1 if not found
	 */
	public int removeFactory(Factory value) {
		return this.removeValue(FACTORY, value);
	}

	/**
	Set the value of the Component property
	@param index index of this element
	@param value Component
	 */
	public void setComponent(int index, Component value) {
		this.setValue(COMPONENT, index, value);
	}

	/**
	Return the value of the Component property
	@param index index of this element
	@return Component
	 */
	public Component getComponent(int index) {
		return (Component) this.getValue(COMPONENT, index);
	}

	/**
	Return the number of Component property
	 */
	public int sizeComponent() {
		return this.size(COMPONENT);
	}

	/**
	Set the value of the Component property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value Component[]
	 */
	public void setComponent(Component[] value) {
		this.setValue(COMPONENT, value);
	}

	/**
	Return the value of the Component property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setComponent(Component[])} method
	 or its related methods in order to effect change.
	@return Component[]
	 */
	public Component[] getComponent() {
		return (Component[])this.getValues(COMPONENT);
	}

	/**
	Add a Component element
	@param value Component
	@return the index of the added value
	 */
	public int addComponent(Component value) {
		// Component is a homogeneous, non-fixed type
		int positionOfNewItem = this.addValue(COMPONENT, value);
		return positionOfNewItem;
	}

	/**
	Remove a Component element
	@param value Component
	@return the position of the removed element or -1 if not found
	 */
	public int removeComponent(Component value) {
		return this.removeValue(COMPONENT, value);
	}

	/**
	Set the value of the Converter property
	@param index index of this element
	@param value Converter
	 */
	public void setConverter(int index, org.netbeans.modules.web.jsf.config.model.Converter _value) {
		// The parameter has the model interface type but must be this package's Converter. Any
		// other implementation fails here with ClassCastException. The ManagedBean and
		// NavigationRule mutators below follow the same rule.
		Converter value = (Converter)_value;
		this.setValue(CONVERTER, index, value);
	}

	/**
	Return the value of the Converter property
	@param index index of this element
	@return Converter
	 */
	public org.netbeans.modules.web.jsf.config.model.Converter getConverter(int index) {
		return (Converter) this.getValue(CONVERTER, index);
	}

	/**
	Return the number of Converter property
	 */
	public int sizeConverter() {
		return this.size(CONVERTER);
	}

	/**
	Set the value of the Converter property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value Converter[]
	 */
	public void setConverter(org.netbeans.modules.web.jsf.config.model.Converter[] value) {
		this.setValue(CONVERTER, value);
	}

	/**
	Return the value of the Converter property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setConverter(org.netbeans.modules.web.jsf.config.model.Converter[])} method
	 or its related methods in order to effect change.
	@return Converter[]
	 */
	public org.netbeans.modules.web.jsf.config.model.Converter[] getConverter() {
		return (Converter[]) this.getValues(CONVERTER);
	}

	/**
	Add a Converter element
	@param value Converter
	@return the index of the added value
	 */
	public int addConverter(org.netbeans.modules.web.jsf.config.model.Converter _value) {
		// Converter is a homogeneous, non-fixed type
		Converter value = (Converter)_value;
		int positionOfNewItem = this.addValue(CONVERTER, value);
		return positionOfNewItem;
	}

	/**
	Remove a Converter element
	@param value Converter
	@return the position of the removed element or -1 if not found
	 */
	public int removeConverter(org.netbeans.modules.web.jsf.config.model.Converter _value) {
		Converter value = (Converter)_value;
		return this.removeValue(CONVERTER, value);
	}

	/**
	Set the value of the ManagedBean property
	@param index index of this element
	@param value ManagedBean
	 */
	public void setManagedBean(int index, org.netbeans.modules.web.jsf.config.model.ManagedBean _value) {
		ManagedBean value = (ManagedBean)_value;
		this.setValue(MANAGED_BEAN, index, value);
	}

	/**
	Return the value of the ManagedBean property
	@param index index of this element
	@return ManagedBean
	 */
	public org.netbeans.modules.web.jsf.config.model.ManagedBean getManagedBean(int index) {
		return (ManagedBean) this.getValue(MANAGED_BEAN, index);
	}

	/**
	Return the number of ManagedBean property
	 */
	public int sizeManagedBean() {
		return this.size(MANAGED_BEAN);
	}

	/**
	Set the value of the ManagedBean property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value ManagedBean[]
	 */
	public void setManagedBean(org.netbeans.modules.web.jsf.config.model.ManagedBean[] value) {
		this.setValue(MANAGED_BEAN, value);
	}

	/**
	Return the value of the ManagedBean property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setManagedBean(org.netbeans.modules.web.jsf.config.model.ManagedBean[])} method
	 or its related methods in order to effect change.
	@return ManagedBean[]
	 */
	public org.netbeans.modules.web.jsf.config.model.ManagedBean[] getManagedBean() {
		return (ManagedBean[]) this.getValues(MANAGED_BEAN);
	}

	/**
	Add a ManagedBean element
	@param value ManagedBean
	@return the index of the added value
	 */
	public int addManagedBean(org.netbeans.modules.web.jsf.config.model.ManagedBean _value) {
		// ManagedBean is a homogeneous, non-fixed type
		ManagedBean value = (ManagedBean)_value;
		int positionOfNewItem = this.addValue(MANAGED_BEAN, value);
		return positionOfNewItem;
	}

	/**
	Remove a ManagedBean element
	@param value ManagedBean
	@return the position of the removed element or -1 if not found
	 */
	public int removeManagedBean(org.netbeans.modules.web.jsf.config.model.ManagedBean _value) {
		ManagedBean value = (ManagedBean)_value;
		return this.removeValue(MANAGED_BEAN, value);
	}

	/**
	Set the value of the NavigationRule property
	@param index index of this element
	@param value NavigationRule
	 */
	public void setNavigationRule(int index, org.netbeans.modules.web.jsf.config.model.NavigationRule _value) {
		NavigationRule value = (NavigationRule)_value;
		this.setValue(NAVIGATION_RULE, index, value);
	}

	/**
	Return the value of the NavigationRule property
	@param index index of this element
	@return NavigationRule
	 */
	public org.netbeans.modules.web.jsf.config.model.NavigationRule getNavigationRule(int index) {
		return (NavigationRule) this.getValue(NAVIGATION_RULE, index);
	}

	/**
	Return the number of NavigationRule property
	 */
	public int sizeNavigationRule() {
		return this.size(NAVIGATION_RULE);
	}

	/**
	Set the value of the NavigationRule property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value NavigationRule[]
	 */
	public void setNavigationRule(org.netbeans.modules.web.jsf.config.model.NavigationRule[] value) {
		this.setValue(NAVIGATION_RULE, value);
	}

	/**
	Return the value of the NavigationRule property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setNavigationRule(org.netbeans.modules.web.jsf.config.model.NavigationRule[])} method
	 or its related methods in order to effect change.
	@return NavigationRule[]
	 */
	public org.netbeans.modules.web.jsf.config.model.NavigationRule[] getNavigationRule() {
		return (NavigationRule[]) this.getValues(NAVIGATION_RULE);
	}

	/**
	Add a NavigationRule element
	@param value NavigationRule
	@return the index of the added value
	 */
	public int addNavigationRule(org.netbeans.modules.web.jsf.config.model.NavigationRule _value) {
		// NavigationRule is a homogeneous, non-fixed type
		NavigationRule value = (NavigationRule)_value;
		int positionOfNewItem = this.addValue(NAVIGATION_RULE, value);
		return positionOfNewItem;
	}

	/**
	Remove a NavigationRule element
	@param value NavigationRule
	@return the position of the removed element or -1 if not found
	 */
	public int removeNavigationRule(org.netbeans.modules.web.jsf.config.model.NavigationRule _value) {
		NavigationRule value = (NavigationRule)_value;
		return this.removeValue(NAVIGATION_RULE, value);
	}

	/**
	Set the value of the ReferencedBean property
	@param index index of this element
	@param value ReferencedBean
	 */
	public void setReferencedBean(int index, ReferencedBean value) {
		this.setValue(REFERENCED_BEAN, index, value);
	}

	/**
	Return the value of the ReferencedBean property
	@param index index of this element
	@return ReferencedBean
	 */
	public ReferencedBean getReferencedBean(int index) {
		return (ReferencedBean) this.getValue(REFERENCED_BEAN, index);
	}

	/**
	Return the number of ReferencedBean property
	 */
	public int sizeReferencedBean() {
		return this.size(REFERENCED_BEAN);
	}

	/**
	Set the value of the ReferencedBean property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value ReferencedBean[]
	 */
	public void setReferencedBean(ReferencedBean[] value) {
		this.setValue(REFERENCED_BEAN, value);
	}

	/**
	Return the value of the ReferencedBean property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setReferencedBean(ReferencedBean[])} method
	 or its related methods in order to effect change.
	@return ReferencedBean[]
	 */
	public ReferencedBean[] getReferencedBean() {
		return (ReferencedBean[])this.getValues(REFERENCED_BEAN);
	}

	/**
	Add a ReferencedBean element
	@param value ReferencedBean
	@return the index of the added value
	 */
	public int addReferencedBean(ReferencedBean value) {
		// ReferencedBean is a homogeneous, non-fixed type
		int positionOfNewItem = this.addValue(REFERENCED_BEAN, value);
		return positionOfNewItem;
	}

	/**
	Remove a ReferencedBean element
	@param value ReferencedBean
	@return the position of the removed element or -1 if not found
	 */
	public int removeReferencedBean(ReferencedBean value) {
		return this.removeValue(REFERENCED_BEAN, value);
	}

	/**
	Set the value of the RenderKit property
	@param index index of this element
	@param value RenderKit
	 */
	public void setRenderKit(int index, RenderKit value) {
		this.setValue(RENDER_KIT, index, value);
	}

	/**
	Return the value of the RenderKit property
	@param index index of this element
	@return RenderKit
	 */
	public RenderKit getRenderKit(int index) {
		return (RenderKit) this.getValue(RENDER_KIT, index);
	}

	/**
	Return the number of RenderKit property
	 */
	public int sizeRenderKit() {
		return this.size(RENDER_KIT);
	}

	/**
	Set the value of the RenderKit property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value RenderKit[]
	 */
	public void setRenderKit(RenderKit[] value) {
		this.setValue(RENDER_KIT, value);
	}

	/**
	Return the value of the RenderKit property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setRenderKit(RenderKit[])} method
	 or its related methods in order to effect change.
	@return RenderKit[]
	 */
	public RenderKit[] getRenderKit() {
		return (RenderKit[])this.getValues(RENDER_KIT);
	}

	/**
	Add a RenderKit element
	@param value RenderKit
	@return the index of the added value
	 */
	public int addRenderKit(RenderKit value) {
		// RenderKit is a homogeneous, non-fixed type
		int positionOfNewItem = this.addValue(RENDER_KIT, value);
		return positionOfNewItem;
	}

	/**
	Remove a RenderKit element
	@param value RenderKit
	@return the position of the removed element or -1 if not found
	 */
	public int removeRenderKit(RenderKit value) {
		return this.removeValue(RENDER_KIT, value);
	}

	/**
	Set the value of the Lifecycle property
	@param index index of this element
	@param value Lifecycle
	 */
	public void setLifecycle(int index, Lifecycle value) {
		this.setValue(LIFECYCLE, index, value);
	}

	/**
	Return the value of the Lifecycle property
	@param index index of this element
	@return Lifecycle
	 */
	public Lifecycle getLifecycle(int index) {
		return (Lifecycle) this.getValue(LIFECYCLE, index);
	}

	/**
	Return the number of Lifecycle property
	 */
	public int sizeLifecycle() {
		return this.size(LIFECYCLE);
	}

	/**
	Set the value of the Lifecycle property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value Lifecycle[]
	 */
	public void setLifecycle(Lifecycle[] value) {
		this.setValue(LIFECYCLE, value);
	}

	/**
	Return the value of the Lifecycle property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setLifecycle(Lifecycle[])} method
	 or its related methods in order to effect change.
	@return Lifecycle[]
	 */
	public Lifecycle[] getLifecycle() {
		return (Lifecycle[])this.getValues(LIFECYCLE);
	}

	/**
	Add a Lifecycle element
	@param value Lifecycle
	@return the index of the added value
	 */
	public int addLifecycle(Lifecycle value) {
		// Lifecycle is a homogeneous, non-fixed type
		int positionOfNewItem = this.addValue(LIFECYCLE, value);
		return positionOfNewItem;
	}

	/**
	Remove a Lifecycle element
	@param value Lifecycle
	@return the position of the removed element or -1 if not found
	 */
	public int removeLifecycle(Lifecycle value) {
		return this.removeValue(LIFECYCLE, value);
	}

	/**
	Set the value of the Validator property
	@param index index of this element
	@param value Validator
	 */
	public void setValidator(int index, Validator value) {
		this.setValue(VALIDATOR, index, value);
	}

	/**
	Return the value of the Validator property
	@param index index of this element
	@return Validator
	 */
	public Validator getValidator(int index) {
		return (Validator) this.getValue(VALIDATOR, index);
	}

	/**
	Return the number of Validator property
	 */
	public int sizeValidator() {
		return this.size(VALIDATOR);
	}

	/**
	Set the value of the Validator property.
	 Objects passed to this method must be considered owned by this class;
	 to maintain integrity of the data, a copy of the objects should be
	 passed instead so that a single object does not exist in two
	 or more graph trees.
	@param value Validator[]
	 */
	public void setValidator(Validator[] value) {
		this.setValue(VALIDATOR, value);
	}

	/**
	Return the value of the Validator property.
	 Note that modifying objects in the returned array does not
	 affect the graph in this bean; you need to use the {@link #setValidator(Validator[])} method
	 or its related methods in order to effect change.
	@return Validator[]
	 */
	public Validator[] getValidator() {
		return (Validator[])this.getValues(VALIDATOR);
	}

	/**
	Add a Validator element
	@param value Validator
	@return the index of the added value
	 */
	public int addValidator(Validator value) {
		// Validator is a homogeneous, non-fixed type
		int positionOfNewItem = this.addValue(VALIDATOR, value);
		return positionOfNewItem;
	}

	/**
	Remove a Validator element
	@param value Validator
	@return the position of the removed element or -1 if not found
	 */
	public int removeValidator(Validator value) {
		return this.removeValue(VALIDATOR, value);
	}

	//
	// Utility methods
	// 

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public Application newApplication() {
		return new Application();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public Factory newFactory() {
		return new Factory();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public Component newComponent() {
		return new Component();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public org.netbeans.modules.web.jsf.config.model.Converter newConverter() {
		return new Converter();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public org.netbeans.modules.web.jsf.config.model.ManagedBean newManagedBean() {
		return new ManagedBean();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public org.netbeans.modules.web.jsf.config.model.NavigationRule newNavigationRule() {
		return new NavigationRule();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public ReferencedBean newReferencedBean() {
		return new ReferencedBean();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public RenderKit newRenderKit() {
		return new RenderKit();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public Lifecycle newLifecycle() {
		return new Lifecycle();
	}

	/**
	Create a new bean using it's default constructor.
	This does not add it to any bean graph.

	 */
	public Validator newValidator() {
		return new Validator();
	}


	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	//
	// Standard First methods
	// 
	public static FacesConfig createGraph(Node doc) {
		// Option 2 keeps the Xmlns found in the document instead of forcing the default.
		return new FacesConfig(doc,2);
	}

	/**
	 * The file stream is closed in finally whether parsing succeeds or fails. Parse failures
	 * surface as RuntimeException from createGraph(InputStream, boolean), so the declared
	 * IOException can only come from opening or closing the file.
	 */
	public static FacesConfig createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static FacesConfig createGraph(InputStream in) {
		return createGraph(in, false);
	}
	/**
	 * Every exception, including I/O and parse errors, is rethrown as a RuntimeException carrying
	 * a localized message. The stream is not closed here; the caller owns it.
	 */
	public static FacesConfig createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return FacesConfig.createGraph(doc);
		}
		catch (Exception t) {
			throw new RuntimeException(
				Common.getMessage(
					"DOMGraphCreateFailed_msg",	//NOI18N
					t));
		}
	}

	/**
	 * Same as the no-argument constructor: an empty faces-config root with the default Xmlns.
	 */
	public static FacesConfig createGraph() {
		return new FacesConfig();
	}

	public void validate() throws ValidateException {
		// NYI
	}

	// Serialization framework

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		// The whole graph is stored as a single XML string. writeUTF throws UTFDataFormatException
		// when the encoded string exceeds 65535 bytes, so larger configurations cannot pass
		// through this path.
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		write(baos);
		// toString here and getBytes in readObject both use the platform default charset; changing
		// one without the other breaks the round trip.
		String content = baos.toString();
		out.writeUTF(content);
	}

	/**
	 * Rebuilds the bean from the XML text written by writeObject. It repeats the constructor's
	 * steps in the same order: base setup with the shared comparators and runtimeVersion, then
	 * property registration, then binding to the parsed root. Properties are registered before the
	 * node is bound, the same order FacesConfig(Node, int) follows.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		try {
			init(comparators,runtimeVersion);
			String strDocument = in.readUTF();
			
			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(strDocument.getBytes());

			Document doc = GraphManager.createXmlDocument(bais, false);
			
			// Option 2 leaves bit 1 clear, so no default Xmlns is forced; the namespace comes from
			// the serialized text itself.
			initOptions(2);
			initFromNode(doc, 2);
		} catch(Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The xmlns:xsi declaration and the xsi:schemaLocation attribute are registered the first time
	 * a schema location is set or read. The getAttrProp check keeps them from being registered
	 * twice.
	 */
	public void _setSchemaLocation(String loc) {
		
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) { //NOI18N
			this.createAttribute("xmlns:xsi","xmlns:xsi",	// NOI18N
					513,
					null,
					"http://www.w3.org/2001/XMLSchema-instance"); //NOI18N
			// The xsi prefix must be declared on the element for xsi:schemaLocation to be
			// namespace-well-formed, so the declaration gets its value along with its
			// registration.
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); //NOI18N

			this.createAttribute("xsi:schemaLocation", 	// NOI18N
					"xsi:schemaLocation",
					513,
					null,
					loc);
		}

		// Runs on every call, so each call replaces any location set earlier.
		this.setAttributeValue("xsi:schemaLocation", loc);	// NOI18N
	}

	/**
	 * Reading has side effects. On the first call it registers both schema attributes and writes
	 * the xmlns:xsi declaration onto the root, even if no location is ever set.
	 */
	public String _getSchemaLocation() {
				
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) { //NOI18N
			this.createAttribute("xmlns:xsi","xmlns:xsi",  //NOI18N
					513,
					null,
					"http://www.w3.org/2001/XMLSchema-instance");  //NOI18N
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); //NOI18N

			this.createAttribute("xsi:schemaLocation",  //NOI18N
					"xsi:schemaLocation",
					513,
					null,
					null);
		}

		return this.getAttributeValue("xsi:schemaLocation");  //NOI18N
	}
	
/**
 * Writes one block per element property in registration order: a header with the count, then each
 * entry numbered from 0 and indented one tab deeper. A null entry prints "null" instead of
 * recursing, and each entry's attributes follow it.
 */
@Override
public void dump(StringBuffer str, String indent){
	org.netbeans.modules.schema2beans.BaseBean n;
	str.append(indent);
	str.append("Application["+this.sizeApplication()+"]");	// NOI18N
	for(int i=0; i<this.sizeApplication(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getApplication(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(APPLICATION, i, str, indent);
	}
	str.append(indent);
	str.append("Factory["+this.sizeFactory()+"]");	// NOI18N
	for(int i=0; i<this.sizeFactory(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getFactory(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(FACTORY, i, str, indent);
	}
	str.append(indent);
	str.append("Component["+this.sizeComponent()+"]");	// NOI18N
	for(int i=0; i<this.sizeComponent(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getComponent(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(COMPONENT, i, str, indent);
	}
	str.append(indent);
	str.append("Converter["+this.sizeConverter()+"]");	// NOI18N
	for(int i=0; i<this.sizeConverter(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getConverter(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(CONVERTER, i, str, indent);
	}
	str.append(indent);
	str.append("ManagedBean["+this.sizeManagedBean()+"]");	// NOI18N
	for(int i=0; i<this.sizeManagedBean(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getManagedBean(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(MANAGED_BEAN, i, str, indent);
	}
	str.append(indent);
	str.append("NavigationRule["+this.sizeNavigationRule()+"]");	// NOI18N
	for(int i=0; i<this.sizeNavigationRule(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getNavigationRule(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(NAVIGATION_RULE, i, str, indent);
	}
	str.append(indent);
	str.append("ReferencedBean["+this.sizeReferencedBean()+"]");	// NOI18N
	for(int i=0; i<this.sizeReferencedBean(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getReferencedBean(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(REFERENCED_BEAN, i, str, indent);
	}
	str.append(indent);
	str.append("RenderKit["+this.sizeRenderKit()+"]");	// NOI18N
	for(int i=0; i<this.sizeRenderKit(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getRenderKit(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(RENDER_KIT, i, str, indent);
	}
	str.append(indent);
	str.append("Lifecycle["+this.sizeLifecycle()+"]");	// NOI18N
	for(int i=0; i<this.sizeLifecycle(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getLifecycle(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(LIFECYCLE, i, str, indent);
	}
	str.append(indent);
	str.append("Validator["+this.sizeValidator()+"]");	// NOI18N
	for(int i=0; i<this.sizeValidator(); i++)
	{
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getValidator(i);
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(VALIDATOR, i, str, indent);
	}

}

/**
 * The leading newline in the indent starts each block on its own line. For example, with two
 * applications the text begins "FacesConfig", then "\n  Application[2]", then "\n  \t#0:" followed
 * by that entry's own dump.
 */
public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("FacesConfig\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
}
}
