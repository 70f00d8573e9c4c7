package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Application extends BaseBean
{

	/**
	 * A single Vector is shared by every Application. Each constructor hands it to BaseBean, so a
	 * comparator registered here applies to all beans of this class, not to one instance.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String ACTION_LISTENER = "ActionListener";	// NOI18N
	public static final String DEFAULT_RENDER_KIT_ID = "DefaultRenderKitId";	// NOI18N
	public static final String DEFAULTRENDERKITIDID = "DefaultRenderKitIdId";	// NOI18N
	public static final String MESSAGE_BUNDLE = "MessageBundle";	// NOI18N
	public static final String MESSAGEBUNDLEID = "MessageBundleId";	// NOI18N
	public static final String NAVIGATION_HANDLER = "NavigationHandler";	// NOI18N
	public static final String VIEW_HANDLER = "ViewHandler";	// NOI18N
	public static final String STATE_MANAGER = "StateManager";	// NOI18N
	public static final String EL_RESOLVER = "ElResolver";	// NOI18N
	public static final String PROPERTY_RESOLVER = "PropertyResolver";	// NOI18N
	public static final String VARIABLE_RESOLVER = "VariableResolver";	// NOI18N
	public static final String LOCALE_CONFIG = "LocaleConfig";	// NOI18N
	public static final String RESOURCE_BUNDLE = "ResourceBundle";	// NOI18N
	public static final String APPLICATION_EXTENSION = "ApplicationExtension";	// NOI18N
	
		/**
		 * Option value 1 only reaches initialize, which sets nothing, so both constructors build
		 * the same empty bean.
		 */
		public Application() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Application(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(12);
		// Twelve properties are registered from here on, matching the table size given just above.
		// Adding or dropping a createProperty call means changing that count in step.
		createProperty("action-listener", 	// NOI18N
						ACTION_LISTENER, 
						65842, 
						String.class);
		createProperty("default-render-kit-id", 	// NOI18N
						DEFAULT_RENDER_KIT_ID, 
						65842, 
						String.class);
		// Attaches an optional "id" attribute to each default-render-kit-id entry. It names the
		// property registered just above, so it must stay after that createProperty call.
		createAttribute(DEFAULT_RENDER_KIT_ID, "id",
						"Id",
						513,
						null, null);
		createProperty("message-bundle", 	// NOI18N
						MESSAGE_BUNDLE, 
						65842, 
						String.class);
		createAttribute(MESSAGE_BUNDLE, "id",
						"Id",
						513,
						null, null);
		createProperty("navigation-handler", 	// NOI18N
						NAVIGATION_HANDLER, 
						65842, 
						String.class);
		createProperty("view-handler", 	// NOI18N
						VIEW_HANDLER, 
						65842, 
						String.class);
		createProperty("state-manager", 	// NOI18N
						STATE_MANAGER, 
						65842, 
						String.class);
		createProperty("el-resolver", 	// NOI18N
						EL_RESOLVER, 
						65842, 
						String.class);
		createProperty("property-resolver", 	// NOI18N
						PROPERTY_RESOLVER, 
						65842, 
						String.class);
		createProperty("variable-resolver", 	// NOI18N
						VARIABLE_RESOLVER, 
						65842, 
						String.class);
		// The three complex children below are typed as their bean classes rather than String, so
		// their getters return beans and dump recurses into them.
		createProperty("locale-config", 	// NOI18N
						LOCALE_CONFIG, 
						66098, 
						LocaleConfig.class);
		createAttribute(LOCALE_CONFIG, "id",
						"Id",
						513,
						null, null);
		createProperty("resource-bundle", 	// NOI18N
						RESOURCE_BUNDLE, 
						66098, 
						ApplicationResourceBundle.class);
		createAttribute(RESOURCE_BUNDLE, "id",
						"Id",
						513,
						null, null);
		createProperty("application-extension", 	// NOI18N
						APPLICATION_EXTENSION, 
						66098, 
						ApplicationExtension.class);
		createAttribute(APPLICATION_EXTENSION, "id",
						"Id",
						513,
						null, null);
		// Runs last, after every property and attribute exists. It is a no-op here.
		initialize(options);
	}

	// No default values to set
	void initialize(int options) {

	}

	/**
	 * This is the id of the application element itself, distinct from the per-entry ids on
	 * default-render-kit-id, message-bundle and the complex children.
	 */
	public void setId(String value) {
		this.setAttributeValue("Id", value);
	}

	public String getId() {
		return getAttributeValue("Id");
	}
	
	// This attribute is an array, possibly empty
	public void setActionListener(int index, String value) {
		// The index must refer to an existing entry; use addActionListener to grow the list.
		this.setValue(ACTION_LISTENER, index, value);
	}

	public String getActionListener(int index) {
		return (String)this.getValue(ACTION_LISTENER, index);
	}

	// Return the number of properties
	public int sizeActionListener() {
		return this.size(ACTION_LISTENER);
	}

	// This attribute is an array, possibly empty
	public void setActionListener(String[] value) {
		this.setValue(ACTION_LISTENER, value);
	}

	public String[] getActionListener() {
		return (String[]) getValues(ACTION_LISTENER);
	}

	// Add a new element returning its index in the list
	public int addActionListener(String value) {
		int positionOfNewItem = this.addValue(ACTION_LISTENER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeActionListener(String value) {
		return this.removeValue(ACTION_LISTENER, value);
	}

	// This attribute is an array, possibly empty
	public void setDefaultRenderKitId(int index, String value) {
		this.setValue(DEFAULT_RENDER_KIT_ID, index, value);
	}

	public String getDefaultRenderKitId(int index) {
		return (String)this.getValue(DEFAULT_RENDER_KIT_ID, index);
	}

	// Return the number of properties
	public int sizeDefaultRenderKitId() {
		return this.size(DEFAULT_RENDER_KIT_ID);
	}

	// This attribute is an array, possibly empty
	public void setDefaultRenderKitId(String[] value) {
		this.setValue(DEFAULT_RENDER_KIT_ID, value);
	}

	public String[] getDefaultRenderKitId() {
		return (String[]) getValues(DEFAULT_RENDER_KIT_ID);
	}

	// Add a new element returning its index in the list
	public int addDefaultRenderKitId(String value) {
		int positionOfNewItem = this.addValue(DEFAULT_RENDER_KIT_ID, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDefaultRenderKitId(String value) {
		return this.removeValue(DEFAULT_RENDER_KIT_ID, value);
	}
	
	// This attribute is optional
	public void setDefaultRenderKitIdId(int index, String value) {
		// Ids hang on individual default-render-kit-id entries, so an entry with an empty string
		// value is created first when the list is empty. On an empty bean only index 0 exists
		// afterwards, and the call leaves a sizeDefaultRenderKitId() of 1 behind.
		if (size(DEFAULT_RENDER_KIT_ID) == 0) {
			addValue(DEFAULT_RENDER_KIT_ID, "");
		}
      	setAttributeValue(DEFAULT_RENDER_KIT_ID, index, "Id", value);
	}

	public String getDefaultRenderKitIdId(int index) {
		// With no entries there is nothing to carry an id, so null is returned instead of indexing
		// into the empty list.
		if (size(DEFAULT_RENDER_KIT_ID) == 0) {
			return null;
		}
		return getAttributeValue(DEFAULT_RENDER_KIT_ID, index, "Id");
	}

	/**
	 * One id slot per default-render-kit-id entry, so this is always the same count as
	 * sizeDefaultRenderKitId(), including zero.
	 */
	public int sizeDefaultRenderKitIdId() {
		return size(DEFAULT_RENDER_KIT_ID);
	}
	
	// This attribute is an array, possibly empty
	public void setMessageBundle(int index, String value) {
		this.setValue(MESSAGE_BUNDLE, index, value);
	}

	public String getMessageBundle(int index) {
		return (String)this.getValue(MESSAGE_BUNDLE, index);
	}

	// Return the number of properties
	public int sizeMessageBundle() {
		return this.size(MESSAGE_BUNDLE);
	}

	// This attribute is an array, possibly empty
	public void setMessageBundle(String[] value) {
		this.setValue(MESSAGE_BUNDLE, value);
	}

	public String[] getMessageBundle() {
		return (String[]) getValues(MESSAGE_BUNDLE);
	}

	// Add a new element returning its index in the list
	public int addMessageBundle(String value) {
		int positionOfNewItem = this.addValue(MESSAGE_BUNDLE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMessageBundle(String value) {
		return this.removeValue(MESSAGE_BUNDLE, value);
	}
	
	// This attribute is optional
	public void setMessageBundleId(int index, String value) {
		// Same rule as for the render kit id: an empty-string message-bundle entry is added so the
		// id has an element to sit on. Setting an id on an empty bean therefore makes
		// sizeMessageBundle() 1.
		if (size(MESSAGE_BUNDLE) == 0) {
			addValue(MESSAGE_BUNDLE, "");
		}
      	setAttributeValue(MESSAGE_BUNDLE, index, "Id", value);
	}

	public String getMessageBundleId(int index) {
		// An empty list yields null rather than an index lookup.
		if (size(MESSAGE_BUNDLE) == 0) {
			return null;
		}
		return getAttributeValue(MESSAGE_BUNDLE, index, "Id");
	}

	/**
	 * Always equal to sizeMessageBundle(); removing a message bundle also removes its id slot.
	 */
	public int sizeMessageBundleId() {
		return size(MESSAGE_BUNDLE);
	}
	
	// This attribute is an array, possibly empty
	public void setNavigationHandler(int index, String value) {
		this.setValue(NAVIGATION_HANDLER, index, value);
	}

	public String getNavigationHandler(int index) {
		return (String)this.getValue(NAVIGATION_HANDLER, index);
	}

	// Return the number of properties
	public int sizeNavigationHandler() {
		return this.size(NAVIGATION_HANDLER);
	}

	// This attribute is an array, possibly empty
	public void setNavigationHandler(String[] value) {
		this.setValue(NAVIGATION_HANDLER, value);
	}

	public String[] getNavigationHandler() {
		return (String[]) getValues(NAVIGATION_HANDLER);
	}

	// Add a new element returning its index in the list
	public int addNavigationHandler(String value) {
		int positionOfNewItem = this.addValue(NAVIGATION_HANDLER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeNavigationHandler(String value) {
		return this.removeValue(NAVIGATION_HANDLER, value);
	}

	// This attribute is an array, possibly empty
	public void setViewHandler(int index, String value) {
		this.setValue(VIEW_HANDLER, index, value);
	}

	public String getViewHandler(int index) {
		return (String)this.getValue(VIEW_HANDLER, index);
	}

	// Return the number of properties
	public int sizeViewHandler() {
		return this.size(VIEW_HANDLER);
	}

	// This attribute is an array, possibly empty
	public void setViewHandler(String[] value) {
		this.setValue(VIEW_HANDLER, value);
	}

	public String[] getViewHandler() {
		return (String[]) getValues(VIEW_HANDLER);
	}

	// Add a new element returning its index in the list
	public int addViewHandler(String value) {
		int positionOfNewItem = this.addValue(VIEW_HANDLER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeViewHandler(String value) {
		return this.removeValue(VIEW_HANDLER, value);
	}

	// This attribute is an array, possibly empty
	public void setStateManager(int index, String value) {
		this.setValue(STATE_MANAGER, index, value);
	}

	public String getStateManager(int index) {
		return (String)this.getValue(STATE_MANAGER, index);
	}

	// Return the number of properties
	public int sizeStateManager() {
		return this.size(STATE_MANAGER);
	}

	// This attribute is an array, possibly empty
	public void setStateManager(String[] value) {
		this.setValue(STATE_MANAGER, value);
	}

	public String[] getStateManager() {
		return (String[]) getValues(STATE_MANAGER);
	}

	// Add a new element returning its index in the list
	public int addStateManager(String value) {
		int positionOfNewItem = this.addValue(STATE_MANAGER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeStateManager(String value) {
		return this.removeValue(STATE_MANAGER, value);
	}

	// This attribute is an array, possibly empty
	public void setElResolver(int index, String value) {
		this.setValue(EL_RESOLVER, index, value);
	}

	public String getElResolver(int index) {
		return (String)this.getValue(EL_RESOLVER, index);
	}

	// Return the number of properties
	public int sizeElResolver() {
		return this.size(EL_RESOLVER);
	}

	// This attribute is an array, possibly empty
	public void setElResolver(String[] value) {
		this.setValue(EL_RESOLVER, value);
	}

	public String[] getElResolver() {
		return (String[]) getValues(EL_RESOLVER);
	}

	// Add a new element returning its index in the list
	public int addElResolver(String value) {
		int positionOfNewItem = this.addValue(EL_RESOLVER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeElResolver(String value) {
		return this.removeValue(EL_RESOLVER, value);
	}

	// This attribute is an array, possibly empty
	public void setPropertyResolver(int index, String value) {
		this.setValue(PROPERTY_RESOLVER, index, value);
	}

	public String getPropertyResolver(int index) {
		return (String)this.getValue(PROPERTY_RESOLVER, index);
	}

	// Return the number of properties
	public int sizePropertyResolver() {
		return this.size(PROPERTY_RESOLVER);
	}

	// This attribute is an array, possibly empty
	public void setPropertyResolver(String[] value) {
		this.setValue(PROPERTY_RESOLVER, value);
	}

	public String[] getPropertyResolver() {
		return (String[]) getValues(PROPERTY_RESOLVER);
	}

	// Add a new element returning its index in the list
	public int addPropertyResolver(String value) {
		int positionOfNewItem = this.addValue(PROPERTY_RESOLVER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removePropertyResolver(String value) {
		return this.removeValue(PROPERTY_RESOLVER, value);
	}

	// This attribute is an array, possibly empty
	public void setVariableResolver(int index, String value) {
		this.setValue(VARIABLE_RESOLVER, index, value);
	}

	public String getVariableResolver(int index) {
		return (String)this.getValue(VARIABLE_RESOLVER, index);
	}

	// Return the number of properties
	public int sizeVariableResolver() {
		return this.size(VARIABLE_RESOLVER);
	}

	// This attribute is an array, possibly empty
	public void setVariableResolver(String[] value) {
		this.setValue(VARIABLE_RESOLVER, value);
	}

	public String[] getVariableResolver() {
		return (String[]) getValues(VARIABLE_RESOLVER);
	}

	// Add a new element returning its index in the list
	public int addVariableResolver(String value) {
		int positionOfNewItem = this.addValue(VARIABLE_RESOLVER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeVariableResolver(String value) {
		return this.removeValue(VARIABLE_RESOLVER, value);
	}

	// This attribute is an array, possibly empty
	public void setLocaleConfig(int index, LocaleConfig value) {
		this.setValue(LOCALE_CONFIG, index, value);
	}

	public LocaleConfig getLocaleConfig(int index) {
		return (LocaleConfig)this.getValue(LOCALE_CONFIG, index);
	}

	// Return the number of properties
	public int sizeLocaleConfig() {
		return this.size(LOCALE_CONFIG);
	}

	// This attribute is an array, possibly empty
	public void setLocaleConfig(LocaleConfig[] value) {
		this.setValue(LOCALE_CONFIG, value);
	}

	public LocaleConfig[] getLocaleConfig() {
		return (LocaleConfig[]) this.getValues(LOCALE_CONFIG);
	}

	// Add a new element returning its index in the list
	public int addLocaleConfig(LocaleConfig value) {
		int positionOfNewItem = this.addValue(LOCALE_CONFIG, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeLocaleConfig(LocaleConfig value) {
		return this.removeValue(LOCALE_CONFIG, value);
	}

	// This attribute is an array, possibly empty
	public void setResourceBundle(int index, ApplicationResourceBundle value) {
		this.setValue(RESOURCE_BUNDLE, index, value);
	}

	public ApplicationResourceBundle getResourceBundle(int index) {
		return (ApplicationResourceBundle)this.getValue(RESOURCE_BUNDLE, index);
	}

	// Return the number of properties
	public int sizeResourceBundle() {
		return this.size(RESOURCE_BUNDLE);
	}

	// This attribute is an array, possibly empty
	public void setResourceBundle(ApplicationResourceBundle[] value) {
		this.setValue(RESOURCE_BUNDLE, value);
	}

	public ApplicationResourceBundle[] getResourceBundle() {
		return (ApplicationResourceBundle[]) this.getValues(RESOURCE_BUNDLE);
	}

	// Add a new element returning its index in the list
	public int addResourceBundle(ApplicationResourceBundle value) {
		int positionOfNewItem = this.addValue(RESOURCE_BUNDLE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeResourceBundle(ApplicationResourceBundle value) {
		return this.removeValue(RESOURCE_BUNDLE, value);
	}

	// This attribute is an array, possibly empty
	public void setApplicationExtension(int index, ApplicationExtension value) {
		this.setValue(APPLICATION_EXTENSION, index, value);
	}

	public ApplicationExtension getApplicationExtension(int index) {
		return (ApplicationExtension)this.getValue(APPLICATION_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeApplicationExtension() {
		return this.size(APPLICATION_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setApplicationExtension(ApplicationExtension[] value) {
		this.setValue(APPLICATION_EXTENSION, value);
	}

	public ApplicationExtension[] getApplicationExtension() {
		return (ApplicationExtension[]) this.getValues(APPLICATION_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addApplicationExtension(ApplicationExtension value) {
		int positionOfNewItem = this.addValue(APPLICATION_EXTENSION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeApplicationExtension(ApplicationExtension value) {
		return this.removeValue(APPLICATION_EXTENSION, value);
	}

		/**
		 * Returns a new bean that is not yet part of this Application; it only joins the tree once
		 * passed to addLocaleConfig or setLocaleConfig.
		 */
		public LocaleConfig newLocaleConfig()
		{
			return new LocaleConfig();
		}

		/**
		 * Detached until handed to addResourceBundle or setResourceBundle.
		 */
		public ApplicationResourceBundle newApplicationResourceBundle()
		{
			return new ApplicationResourceBundle();
		}

		/**
		 * Detached until handed to addApplicationExtension or setApplicationExtension.
		 */
		public ApplicationExtension newApplicationExtension()
		{
			return new ApplicationExtension();
		}


	// Registers a comparator shared by all beans of this class
	public static void addComparator(BeanComparator c) {
		// Vector methods are synchronized, so concurrent registrations do not corrupt the list.
		// Beans constructed afterwards receive the same shared list.
		comparators.add(c);
	}

	// Unregisters a comparator shared by all beans of this class
	public static void removeComparator(BeanComparator c) {
		// Removes the first registration only; a comparator added twice stays registered once.
		comparators.remove(c);
	}

	/**
	 * Performs no checks, so it never throws ValidateException.
	 */
	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		// Each section opens with the indent, which from dumpBeanNode starts with a newline, so
		// every property list begins on its own line. Sections always appear, even with a count of
		// zero, in declaration order.
		str.append(indent);
		str.append("ActionListener["+this.sizeActionListener()+"]");	// NOI18N
		// The size is re-read on every pass, so the loop matches the list as it stands while
		// dumping.
		for(int i = 0; i<this.sizeActionListener(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// String values are trimmed and wrapped in angle brackets; a null entry prints as
			// "null" rather than failing on toString.
			str.append("<"); if((o = this.getActionListener(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(ACTION_LISTENER, i, str, indent);
		}
		str.append(indent);
		str.append("DefaultRenderKitId["+this.sizeDefaultRenderKitId()+"]");	// NOI18N
		for(int i = 0; i<this.sizeDefaultRenderKitId(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getDefaultRenderKitId(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(DEFAULT_RENDER_KIT_ID, i, str, indent);
		}
		str.append(indent);
		str.append("MessageBundle["+this.sizeMessageBundle()+"]");	// NOI18N
		for(int i = 0; i<this.sizeMessageBundle(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getMessageBundle(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(MESSAGE_BUNDLE, i, str, indent);
		}
		str.append(indent);
		str.append("NavigationHandler["+this.sizeNavigationHandler()+"]");	// NOI18N
		for(int i = 0; i<this.sizeNavigationHandler(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getNavigationHandler(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(NAVIGATION_HANDLER, i, str, indent);
		}
		str.append(indent);
		str.append("ViewHandler["+this.sizeViewHandler()+"]");	// NOI18N
		for(int i = 0; i<this.sizeViewHandler(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getViewHandler(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(VIEW_HANDLER, i, str, indent);
		}
		str.append(indent);
		str.append("StateManager["+this.sizeStateManager()+"]");	// NOI18N
		for(int i = 0; i<this.sizeStateManager(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getStateManager(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(STATE_MANAGER, i, str, indent);
		}
		str.append(indent);
		str.append("ElResolver["+this.sizeElResolver()+"]");	// NOI18N
		for(int i = 0; i<this.sizeElResolver(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getElResolver(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(EL_RESOLVER, i, str, indent);
		}
		str.append(indent);
		str.append("PropertyResolver["+this.sizePropertyResolver()+"]");	// NOI18N
		for(int i = 0; i<this.sizePropertyResolver(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getPropertyResolver(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(PROPERTY_RESOLVER, i, str, indent);
		}
		str.append(indent);
		str.append("VariableResolver["+this.sizeVariableResolver()+"]");	// NOI18N
		for(int i = 0; i<this.sizeVariableResolver(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"); if((o = this.getVariableResolver(i)) != null) { str.append(o.toString().trim()); } else str.append("null");	// NOI18N
			str.append(">\n");
			this.dumpAttributes(VARIABLE_RESOLVER, i, str, indent);
		}
		str.append(indent);
		str.append("LocaleConfig["+this.sizeLocaleConfig()+"]");	// NOI18N
		for(int i = 0; i<this.sizeLocaleConfig(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Complex children dump themselves one tab deeper; a null child prints "null" in its
			// place. For example, with indent "\n  " a child section starts at "\n  \t".
			n = (BaseBean) this.getLocaleConfig(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Per-entry attributes such as the id are printed after the child's own content.
			this.dumpAttributes(LOCALE_CONFIG, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceBundle["+this.sizeResourceBundle()+"]");	// NOI18N
		for(int i = 0; i<this.sizeResourceBundle(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getResourceBundle(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(RESOURCE_BUNDLE, i, str, indent);
		}
		str.append(indent);
		str.append("ApplicationExtension["+this.sizeApplicationExtension()+"]");	// NOI18N
		for(int i = 0; i<this.sizeApplicationExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getApplicationExtension(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(APPLICATION_EXTENSION, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Application\n");
		// The leading newline in the indent puts each section under the "Application" heading on a
		// separate line.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
