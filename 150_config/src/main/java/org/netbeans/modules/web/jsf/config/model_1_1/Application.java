package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the application element. It holds eight repeatable string child elements and one
 * repeatable locale-config child, and each child may carry its own id attribute.
 */
public class Application extends BaseBean {

	/**
	 * Shared by every Application. The same Vector is handed to each new instance's super
	 * constructor, so addComparator and removeComparator act for all instances at once. Vector's
	 * add and remove are synchronized.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String ACTION_LISTENER = "ActionListener";	// NOI18N
	static public final String ACTIONLISTENERID = "ActionListenerId";	// NOI18N
	public static final String DEFAULT_RENDER_KIT_ID = "DefaultRenderKitId";	// NOI18N
	static public final String DEFAULTRENDERKITIDID = "DefaultRenderKitIdId";	// NOI18N
	public static final String MESSAGE_BUNDLE = "MessageBundle";	// NOI18N
	static public final String MESSAGEBUNDLEID = "MessageBundleId";	// NOI18N
	public static final String NAVIGATION_HANDLER = "NavigationHandler";	// NOI18N
	static public final String NAVIGATIONHANDLERID = "NavigationHandlerId";	// NOI18N
	public static final String VIEW_HANDLER = "ViewHandler";	// NOI18N
	static public final String VIEWHANDLERID = "ViewHandlerId";	// NOI18N
	public static final String STATE_MANAGER = "StateManager";	// NOI18N
	static public final String STATEMANAGERID = "StateManagerId";	// NOI18N
	public static final String PROPERTY_RESOLVER = "PropertyResolver";	// NOI18N
	static public final String PROPERTYRESOLVERID = "PropertyResolverId";	// NOI18N
	public static final String VARIABLE_RESOLVER = "VariableResolver";	// NOI18N
	static public final String VARIABLERESOLVERID = "VariableResolverId";	// NOI18N
	public static final String LOCALE_CONFIG = "LocaleConfig";	// NOI18N

	public Application() {
		// The options value only reaches initialize, which sets nothing, so both constructors
		// build the same bean.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Application(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean.java)
		initPropertyTables(9);
		// The first argument is the XML element name. The second is the bean property name, which
		// every accessor below uses as its key. All eight string lists share the same flag value.
		this.createProperty("action-listener", ACTION_LISTENER,
				65842,
				java.lang.String.class);
		// Attaches an "id" attribute to each action-listener element, reached under the name "Id".
		// The Id accessors below rely on that name.
		this.createAttribute(ACTION_LISTENER, "id", "Id",
						516, null, null);
		this.createProperty("default-render-kit-id", DEFAULT_RENDER_KIT_ID,
				65842,
				java.lang.String.class);
		this.createAttribute(DEFAULT_RENDER_KIT_ID, "id", "Id",
						516, null, null);
		this.createProperty("message-bundle", MESSAGE_BUNDLE,
				65842,
				java.lang.String.class);
		this.createAttribute(MESSAGE_BUNDLE, "id", "Id",
						516, null, null);
		this.createProperty("navigation-handler", NAVIGATION_HANDLER,
				65842,
				java.lang.String.class);
		this.createAttribute(NAVIGATION_HANDLER, "id", "Id",
						516, null, null);
		this.createProperty("view-handler", VIEW_HANDLER,
				65842,
				java.lang.String.class);
		this.createAttribute(VIEW_HANDLER, "id", "Id",
						516, null, null);
		this.createProperty("state-manager", STATE_MANAGER,
				65842,
				java.lang.String.class);
		this.createAttribute(STATE_MANAGER, "id", "Id",
						516, null, null);
		this.createProperty("property-resolver", PROPERTY_RESOLVER,
				65842,
				java.lang.String.class);
		this.createAttribute(PROPERTY_RESOLVER, "id", "Id",
						516, null, null);
		this.createProperty("variable-resolver", VARIABLE_RESOLVER,
				65842,
				java.lang.String.class);
		this.createAttribute(VARIABLE_RESOLVER, "id", "Id",
						516, null, null);
		// This list holds LocaleConfig beans rather than strings, and it is registered with a
		// different flag value and class from the string lists.
		this.createProperty("locale-config", LOCALE_CONFIG,
				66098,
				LocaleConfig.class);
		this.createAttribute(LOCALE_CONFIG, "id", "Id",
						516, null, null);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	public void setId(String value) {
		// This attribute belongs to the application element itself, not to any of its child lists.
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setActionListener(int index, String value) {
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
		// Replaces the whole action-listener list with the entries of the given array.
		this.setValue(ACTION_LISTENER, value);
	}

	public String[] getActionListener() {
		return (String[]) (String[])this.getValues(ACTION_LISTENER);
	}

	// Add a new element returning its index in the list
	public int addActionListener(String value) {
		return this.addValue(ACTION_LISTENER, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeActionListener(String value) {
		return this.removeValue(ACTION_LISTENER, value);
	}

	// Setting the attribute ActionListener Id
	public void setActionListenerId(int index_ActionListener, String value) {
		// On an empty list an element with value "" is added first, so that there is an element to
		// carry the attribute. Setting an id on an empty list therefore creates a visible empty
		// action-listener entry. When the list already has elements nothing is added, so an index
		// past the end gets no carrier element here.
		if (this.size(ACTION_LISTENER) == 0) this.addValue(ACTION_LISTENER, "");
		this.setAttributeValue(ACTION_LISTENER, index_ActionListener, "Id", (String) value);
	}

	// Returning the atribute ActionListener Id
	public String getActionListenerId(int index_ActionListener) {
		// An empty list yields null without reaching the attribute table, so the index is never
		// looked at in that case and any index returns null.
		if (this.size(ACTION_LISTENER) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(ACTION_LISTENER, index_ActionListener, "Id");
		}
	}

	// Return the number of properties Id
	public int sizeActionListenerId() {
		// This counts elements, not ids. Each element carries at most one id attribute, so the
		// result always equals sizeActionListener, even when no id is set.
		return this.size(ACTION_LISTENER);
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
		return (String[]) (String[])this.getValues(DEFAULT_RENDER_KIT_ID);
	}

	// Add a new element returning its index in the list
	public int addDefaultRenderKitId(String value) {
		return this.addValue(DEFAULT_RENDER_KIT_ID, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeDefaultRenderKitId(String value) {
		return this.removeValue(DEFAULT_RENDER_KIT_ID, value);
	}

	// Setting the attribute DefaultRenderKitId Id
	public void setDefaultRenderKitIdId(int index_DefaultRenderKitId, String value) {
		// As with action-listener, an empty list first gains a "" element to hold the id.
		if (this.size(DEFAULT_RENDER_KIT_ID) == 0) this.addValue(DEFAULT_RENDER_KIT_ID, "");
		this.setAttributeValue(DEFAULT_RENDER_KIT_ID, index_DefaultRenderKitId, "Id", (String) value);
	}

	// Returning the atribute DefaultRenderKitId Id
	public String getDefaultRenderKitIdId(int index_DefaultRenderKitId) {
		// An empty list returns null for any index.
		if (this.size(DEFAULT_RENDER_KIT_ID) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(DEFAULT_RENDER_KIT_ID, index_DefaultRenderKitId, "Id");
		}
	}

	// Return the number of properties Id
	public int sizeDefaultRenderKitIdId() {
		return this.size(DEFAULT_RENDER_KIT_ID);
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
		return (String[]) (String[])this.getValues(MESSAGE_BUNDLE);
	}

	// Add a new element returning its index in the list
	public int addMessageBundle(String value) {
		return this.addValue(MESSAGE_BUNDLE, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeMessageBundle(String value) {
		return this.removeValue(MESSAGE_BUNDLE, value);
	}

	// Setting the attribute MessageBundle Id
	public void setMessageBundleId(int index_MessageBundle, String value) {
		// As with action-listener, an empty list first gains a "" element to hold the id.
		if (this.size(MESSAGE_BUNDLE) == 0) this.addValue(MESSAGE_BUNDLE, "");
		this.setAttributeValue(MESSAGE_BUNDLE, index_MessageBundle, "Id", (String) value);
	}

	// Returning the atribute MessageBundle Id
	public String getMessageBundleId(int index_MessageBundle) {
		// An empty list returns null for any index.
		if (this.size(MESSAGE_BUNDLE) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(MESSAGE_BUNDLE, index_MessageBundle, "Id");
		}
	}

	// Return the number of properties Id
	public int sizeMessageBundleId() {
		return this.size(MESSAGE_BUNDLE);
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
		return (String[]) (String[])this.getValues(NAVIGATION_HANDLER);
	}

	// Add a new element returning its index in the list
	public int addNavigationHandler(String value) {
		return this.addValue(NAVIGATION_HANDLER, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeNavigationHandler(String value) {
		return this.removeValue(NAVIGATION_HANDLER, value);
	}

	// Setting the attribute NavigationHandler Id
	public void setNavigationHandlerId(int index_NavigationHandler, String value) {
		// As with action-listener, an empty list first gains a "" element to hold the id.
		if (this.size(NAVIGATION_HANDLER) == 0) this.addValue(NAVIGATION_HANDLER, "");
		this.setAttributeValue(NAVIGATION_HANDLER, index_NavigationHandler, "Id", (String) value);
	}

	// Returning the atribute NavigationHandler Id
	public String getNavigationHandlerId(int index_NavigationHandler) {
		// An empty list returns null for any index.
		if (this.size(NAVIGATION_HANDLER) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(NAVIGATION_HANDLER, index_NavigationHandler, "Id");
		}
	}

	// Return the number of properties Id
	public int sizeNavigationHandlerId() {
		return this.size(NAVIGATION_HANDLER);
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
		return (String[]) (String[])this.getValues(VIEW_HANDLER);
	}

	// Add a new element returning its index in the list
	public int addViewHandler(String value) {
		return this.addValue(VIEW_HANDLER, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeViewHandler(String value) {
		return this.removeValue(VIEW_HANDLER, value);
	}

	// Setting the attribute ViewHandler Id
	public void setViewHandlerId(int index_ViewHandler, String value) {
		// As with action-listener, an empty list first gains a "" element to hold the id.
		if (this.size(VIEW_HANDLER) == 0) this.addValue(VIEW_HANDLER, "");
		this.setAttributeValue(VIEW_HANDLER, index_ViewHandler, "Id", (String) value);
	}

	// Returning the atribute ViewHandler Id
	public String getViewHandlerId(int index_ViewHandler) {
		// An empty list returns null for any index.
		if (this.size(VIEW_HANDLER) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(VIEW_HANDLER, index_ViewHandler, "Id");
		}
	}

	// Return the number of properties Id
	public int sizeViewHandlerId() {
		return this.size(VIEW_HANDLER);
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
		return (String[]) (String[])this.getValues(STATE_MANAGER);
	}

	// Add a new element returning its index in the list
	public int addStateManager(String value) {
		return this.addValue(STATE_MANAGER, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeStateManager(String value) {
		return this.removeValue(STATE_MANAGER, value);
	}

	// Setting the attribute StateManager Id
	public void setStateManagerId(int index_StateManager, String value) {
		// As with action-listener, an empty list first gains a "" element to hold the id.
		if (this.size(STATE_MANAGER) == 0) this.addValue(STATE_MANAGER, "");
		this.setAttributeValue(STATE_MANAGER, index_StateManager, "Id", (String) value);
	}

	// Returning the atribute StateManager Id
	public String getStateManagerId(int index_StateManager) {
		// An empty list returns null for any index.
		if (this.size(STATE_MANAGER) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(STATE_MANAGER, index_StateManager, "Id");
		}
	}

	// Return the number of properties Id
	public int sizeStateManagerId() {
		return this.size(STATE_MANAGER);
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
		return (String[]) (String[])this.getValues(PROPERTY_RESOLVER);
	}

	// Add a new element returning its index in the list
	public int addPropertyResolver(String value) {
		return this.addValue(PROPERTY_RESOLVER, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removePropertyResolver(String value) {
		return this.removeValue(PROPERTY_RESOLVER, value);
	}

	// Setting the attribute PropertyResolver Id
	public void setPropertyResolverId(int index_PropertyResolver, String value) {
		// As with action-listener, an empty list first gains a "" element to hold the id.
		if (this.size(PROPERTY_RESOLVER) == 0) this.addValue(PROPERTY_RESOLVER, "");
		this.setAttributeValue(PROPERTY_RESOLVER, index_PropertyResolver, "Id", (String) value);
	}

	// Returning the atribute PropertyResolver Id
	public String getPropertyResolverId(int index_PropertyResolver) {
		// An empty list returns null for any index.
		if (this.size(PROPERTY_RESOLVER) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(PROPERTY_RESOLVER, index_PropertyResolver, "Id");
		}
	}

	// Return the number of properties Id
	public int sizePropertyResolverId() {
		return this.size(PROPERTY_RESOLVER);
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
		return (String[]) (String[])this.getValues(VARIABLE_RESOLVER);
	}

	// Add a new element returning its index in the list
	public int addVariableResolver(String value) {
		return this.addValue(VARIABLE_RESOLVER, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeVariableResolver(String value) {
		return this.removeValue(VARIABLE_RESOLVER, value);
	}

	// Setting the attribute VariableResolver Id
	public void setVariableResolverId(int index_VariableResolver, String value) {
		// As with action-listener, an empty list first gains a "" element to hold the id.
		if (this.size(VARIABLE_RESOLVER) == 0) this.addValue(VARIABLE_RESOLVER, "");
		this.setAttributeValue(VARIABLE_RESOLVER, index_VariableResolver, "Id", (String) value);
	}

	// Returning the atribute VariableResolver Id
	public String getVariableResolverId(int index_VariableResolver) {
		// An empty list returns null for any index.
		if (this.size(VARIABLE_RESOLVER) == 0) {
			return null;
		} else {
			return (String)this.getAttributeValue(VARIABLE_RESOLVER, index_VariableResolver, "Id");
		}
	}

	// Return the number of properties Id
	public int sizeVariableResolverId() {
		return this.size(VARIABLE_RESOLVER);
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
		return (LocaleConfig[]) (LocaleConfig[])this.getValues(LOCALE_CONFIG);
	}

	// Add a new element returning its index in the list
	public int addLocaleConfig(LocaleConfig value) {
		return this.addValue(LOCALE_CONFIG, value);
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list, or -1 if not found
	//
	public int removeLocaleConfig(LocaleConfig value) {
		return this.removeValue(LOCALE_CONFIG, value);
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public LocaleConfig newLocaleConfig() {
		return new LocaleConfig();
	}

	public static void addComparator(BeanComparator c) {
		// Vector.add accepts duplicates, so a comparator added twice stays registered after a
		// single removeComparator call.
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		// Removes only the first equal entry. A comparator that was never added is ignored.
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	/**
	 * Sections are written in a fixed order, from ActionListener through LocaleConfig, and an
	 * empty list still prints its header with a count of zero.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;

		s = "ActionListener";
		str.append(indent);
		// Each section is headed by its name and count, such as "MessageBundle[0]" for an empty
		// list. The loop reads the size again on every pass.
		str.append(s+"["+this.sizeActionListener()+"]");
		for(int i=0; i<this.sizeActionListener(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getActionListener(i);
			// A null entry prints as "null". Other entries print trimmed, so whitespace around a
			// value does not show in the dump.
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(ACTION_LISTENER, i, str, indent);
			}

		s = "DefaultRenderKitId";
		str.append(indent);
		str.append(s+"["+this.sizeDefaultRenderKitId()+"]");
		for(int i=0; i<this.sizeDefaultRenderKitId(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDefaultRenderKitId(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(DEFAULT_RENDER_KIT_ID, i, str, indent);
			}

		s = "MessageBundle";
		str.append(indent);
		str.append(s+"["+this.sizeMessageBundle()+"]");
		for(int i=0; i<this.sizeMessageBundle(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getMessageBundle(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(MESSAGE_BUNDLE, i, str, indent);
			}

		s = "NavigationHandler";
		str.append(indent);
		str.append(s+"["+this.sizeNavigationHandler()+"]");
		for(int i=0; i<this.sizeNavigationHandler(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getNavigationHandler(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(NAVIGATION_HANDLER, i, str, indent);
			}

		s = "ViewHandler";
		str.append(indent);
		str.append(s+"["+this.sizeViewHandler()+"]");
		for(int i=0; i<this.sizeViewHandler(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getViewHandler(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(VIEW_HANDLER, i, str, indent);
			}

		s = "StateManager";
		str.append(indent);
		str.append(s+"["+this.sizeStateManager()+"]");
		for(int i=0; i<this.sizeStateManager(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getStateManager(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(STATE_MANAGER, i, str, indent);
			}

		s = "PropertyResolver";
		str.append(indent);
		str.append(s+"["+this.sizePropertyResolver()+"]");
		for(int i=0; i<this.sizePropertyResolver(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getPropertyResolver(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(PROPERTY_RESOLVER, i, str, indent);
			}

		s = "VariableResolver";
		str.append(indent);
		str.append(s+"["+this.sizeVariableResolver()+"]");
		for(int i=0; i<this.sizeVariableResolver(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getVariableResolver(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(VARIABLE_RESOLVER, i, str, indent);
			}

		s = "LocaleConfig";
		str.append(indent);
		str.append(s+"["+this.sizeLocaleConfig()+"]");
		for(int i=0; i<this.sizeLocaleConfig(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// A nested bean dumps itself one tab deeper than this section, and a null slot prints
			// "null" in its place.
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getLocaleConfig(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Each element's id attribute, when present, follows its value in the dump.
			this.dumpAttributes(LOCALE_CONFIG, i, str, indent);
		}
	}

	/**
	 * Returns a text dump headed by "Application", with one section per child list in the order
	 * the properties were registered.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Application\n");
		// The indent begins with a newline, so every append(indent) in dump starts a new line
		// indented two spaces. For example, two action listeners print "ActionListener[2]", then
		// "#0:" and "<value>" each on its own tab-indented line, and the same again for "#1:".
		this.dump(str, "\n  ");
		return str.toString();
	}
}
