package org.netbeans.modules.web.struts.config.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Bean for the struts-config root element. Every property is registered in initOptions under a
 * bean name. The constants below are the keys the accessors pass to setValue and getValue, so each
 * constant must stay equal to its createProperty bean name.
 */
public class StrutsConfig extends BaseBean
{
	/**
	 * One list for every instance. The constructor and readObject hand this same Vector to the
	 * superclass, so addComparator and removeComparator affect all StrutsConfig beans.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * Used by writeObject to write the XML and by readObject to turn the chunks back into bytes,
	 * so both sides must keep the same charset.
	 */
	private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";
	
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String FORM_BEANS = "FormBeans";	// NOI18N
	public static final String GLOBAL_EXCEPTIONS = "GlobalExceptions";	// NOI18N
	public static final String GLOBAL_FORWARDS = "GlobalForwards";	// NOI18N
	public static final String ACTION_MAPPINGS = "ActionMappings";	// NOI18N
	public static final String CONTROLLER = "Controller";	// NOI18N
	public static final String MESSAGE_RESOURCES = "MessageResources";	// NOI18N
	public static final String PLUG_IN = "PlugIn";	// NOI18N


	public StrutsConfig() {
		// A null node makes initFromNode create a fresh struts-config root, so this yields an
		// empty graph.
		this((org.w3c.dom.Node) null, 1);
	}

	/**
	 * The options given here reach only initFromNode and initialize. Property registration always
	 * runs with 2.
	 */
	public StrutsConfig(org.w3c.dom.Node doc, int options)
	{
		// This must run first. The int constructor creates graphManager and registers the
		// properties that initFromNode relies on.
		this(2);		try {
			this.initFromNode(doc, options);
		} catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds the bean graph from the given DOM node, creating a new
	 * struts-config root element when no node is given.
	 * @param doc XML document to be used as input.
	 * @throws Schema2BeansException if the root element cannot be created or found
	 */
	protected void initFromNode(org.w3c.dom.Node doc, int options) throws org.netbeans.modules.schema2beans.Schema2BeansException
	{
	Node n;

		// With no input node a new root element is created. If that fails, a checked exception is
		// thrown, and the constructor rethrows it unchecked.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("struts-config");
			if (doc == null) {
				throw new org.netbeans.modules.schema2beans.Schema2BeansException(
					org.netbeans.modules.schema2beans.Common.getMessage(
					"CantCreateDOMRoot_msg", "struts-config")); // NOI18N
			}
		}
		// The given node must contain a struts-config element. Any other root is rejected with an
		// exception.
		n = GraphManager.getElementNode("struts-config", doc);	// NOI18N
		if (n == null) {
			throw new org.netbeans.modules.schema2beans.Schema2BeansException(
			org.netbeans.modules.schema2beans.Common.getMessage(
				"DocRootNotInDOMGraph_msg", "struts-config",	// NOI18N
				doc.getFirstChild().getNodeName()));	// NOI18N
		}
		graphManager.setXmlDocument(doc);	// NOI18N

		this.createBean(n, this.graphManager());

		this.initialize(options);
	}

	public StrutsConfig(int options)
	{
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}

	/**
	 * Registers the root and every property and attribute. readObject also calls this, to rebuild
	 * the tables before the XML is read back in.
	 */
	protected void initOptions(int options)
	{
		this.graphManager = new GraphManager(this);
		this.createRoot("struts-config", "StrutsConfig", 544, StrutsConfig.class);	// NOI18N
		// Sized for the nine createProperty calls below. Keep the count in step when adding or
		// removing a property.
		this.initPropertyTables(9);
	this.createProperty("display-name", "DisplayName", 65808, String.class);	// NOI18N
		// Each createAttribute with a property key attaches the attribute to that property's
		// element.
		this.createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("description", "Description", 65808, String.class);	// NOI18N
		this.createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("form-beans", "FormBeans", 66064, FormBeans.class);	// NOI18N
		this.createAttribute(FORM_BEANS, "id", "Id", 516, null, null);	// NOI18N
		this.createAttribute(FORM_BEANS, "type", "Type", 513, null, null);	// NOI18N
		this.createProperty("global-exceptions", "GlobalExceptions", 66064, GlobalExceptions.class);	// NOI18N
		this.createAttribute(GLOBAL_EXCEPTIONS, "id", "Id", 516, null, null);	// NOI18N
		this.createProperty("global-forwards", "GlobalForwards", 66064, GlobalForwards.class);	// NOI18N
		this.createAttribute(GLOBAL_FORWARDS, "id", "Id", 516, null, null);	// NOI18N
		this.createAttribute(GLOBAL_FORWARDS, "type", "Type", 513, null, null);	// NOI18N
		this.createProperty("action-mappings", "ActionMappings", 66064, ActionMappings.class);	// NOI18N
		this.createAttribute(ACTION_MAPPINGS, "id", "Id", 516, null, null);	// NOI18N
		this.createAttribute(ACTION_MAPPINGS, "type", "Type", 513, null, null);	// NOI18N
		this.createProperty("controller", "Controller", 66064, Controller.class);	// NOI18N
		this.createAttribute(CONTROLLER, "id", "Id", 516, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "bufferSize", "BufferSize", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "catalog", "Catalog", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "className", "ClassName", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "command", "Command", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "contentType", "ContentType", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "forwardPattern", "ForwardPattern", 513, null, null);	// NOI18N
		// Only true, false, yes or no are listed for this attribute.
		this.createAttribute(CONTROLLER, "inputForward", "InputForward", 514, new String[] { "true","false","yes","no" }, null);	// NOI18N
		this.createAttribute(CONTROLLER, "locale", "Locale", 514, new String[] { "true","false","yes","no" }, null);	// NOI18N
		this.createAttribute(CONTROLLER, "maxFileSize", "MaxFileSize", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "memFileSize", "MemFileSize", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "multipartClass", "MultipartClass", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "nocache", "Nocache", 514, new String[] { "true","false","yes","no" }, null);	// NOI18N
		this.createAttribute(CONTROLLER, "pagePattern", "PagePattern", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "processorClass", "ProcessorClass", 513, null, null);	// NOI18N
		this.createAttribute(CONTROLLER, "tempDir", "TempDir", 513, null, null);	// NOI18N
		// MessageResources and PlugIn are list properties with indexed accessors below. The
		// properties above each hold a single value.
		this.createProperty("message-resources", "MessageResources", 66096, MessageResources.class);	// NOI18N
		this.createAttribute(MESSAGE_RESOURCES, "id", "Id", 516, null, null);	// NOI18N
		this.createAttribute(MESSAGE_RESOURCES, "className", "ClassName", 513, null, null);	// NOI18N
		this.createAttribute(MESSAGE_RESOURCES, "factory", "Factory", 513, null, null);	// NOI18N
		this.createAttribute(MESSAGE_RESOURCES, "key", "Key", 513, null, null);	// NOI18N
		this.createAttribute(MESSAGE_RESOURCES, "null", "Null", 514, new String[] { "true","false","yes","no" }, null);	// NOI18N
		this.createAttribute(MESSAGE_RESOURCES, "parameter", "Parameter", 257, null, null);	// NOI18N
		this.createProperty("plug-in", "PlugIn", 66096, PlugIn.class);	// NOI18N
		this.createAttribute(PLUG_IN, "id", "Id", 516, null, null);	// NOI18N
		this.createAttribute(PLUG_IN, "className", "ClassName", 257, null, null);	// NOI18N
		// With no property key, this attribute belongs to the struts-config element itself.
		this.createAttribute("id", "Id", 516, null, null);	// NOI18N

		this.initialize(options);
	}

	/**
	Warning: This method is here to give your code a stable entry point
	that will not change its signature.
	There is no guarantee that this method will remain empty,
	or what it will do if it is not empty.
	**/
	void initialize(int options)
	{
	}

	// This attribute is optional
	public void setDisplayName(java.lang.String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public java.lang.String getDisplayName() {
		return (java.lang.String)this.getValue(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDescription(java.lang.String value) {
		this.setValue(DESCRIPTION, value);
	}

	public java.lang.String getDescription() {
		return (java.lang.String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setFormBeans(FormBeans value) {
		this.setValue(FORM_BEANS, value);
	}

	public FormBeans getFormBeans() {
		return (FormBeans)this.getValue(FORM_BEANS);
	}

	// This attribute is optional
	public void setGlobalExceptions(GlobalExceptions value) {
		this.setValue(GLOBAL_EXCEPTIONS, value);
	}

	public GlobalExceptions getGlobalExceptions() {
		return (GlobalExceptions)this.getValue(GLOBAL_EXCEPTIONS);
	}

	// This attribute is optional
	public void setGlobalForwards(GlobalForwards value) {
		this.setValue(GLOBAL_FORWARDS, value);
	}

	public GlobalForwards getGlobalForwards() {
		return (GlobalForwards)this.getValue(GLOBAL_FORWARDS);
	}

	// This attribute is optional
	public void setActionMappings(ActionMappings value) {
		this.setValue(ACTION_MAPPINGS, value);
	}

	public ActionMappings getActionMappings() {
		return (ActionMappings)this.getValue(ACTION_MAPPINGS);
	}

	// This attribute is optional
	public void setController(Controller value) {
		this.setValue(CONTROLLER, value);
	}

	public Controller getController() {
		return (Controller)this.getValue(CONTROLLER);
	}

	// Setting the value of a MessageResources element
	public void setMessageResources(int index, MessageResources value)
	{
		this.setValue(MESSAGE_RESOURCES, index, value);
	}

	public MessageResources getMessageResources(int index)
	{
		return (MessageResources)this.getValue(MESSAGE_RESOURCES, index);
	}

	// Return the number of elements
	public int sizeMessageResources()
	{
		return this.size(MESSAGE_RESOURCES);
	}

	// This attribute is an array, possibly empty
	public void setMessageResources(MessageResources[] value)
	{
		this.setValue(MESSAGE_RESOURCES, value);
	}

	public MessageResources[] getMessageResources()
	{
		return (MessageResources[]) this.getValues(MESSAGE_RESOURCES);
	}
	// Add a new element returning its index in the list
	public int addMessageResources(org.netbeans.modules.web.struts.config.model.MessageResources value)
	{
		int positionOfNewItem = this.addValue(MESSAGE_RESOURCES, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMessageResources(org.netbeans.modules.web.struts.config.model.MessageResources value)
	{
		return this.removeValue(MESSAGE_RESOURCES, value);
	}

	// Setting the value of a PlugIn element
	public void setPlugIn(int index, PlugIn value)
	{
		this.setValue(PLUG_IN, index, value);
	}

	public PlugIn getPlugIn(int index)
	{
		return (PlugIn)this.getValue(PLUG_IN, index);
	}

	// Return the number of elements
	public int sizePlugIn()
	{
		return this.size(PLUG_IN);
	}

	// This attribute is an array, possibly empty
	public void setPlugIn(PlugIn[] value)
	{
		this.setValue(PLUG_IN, value);
	}

	public PlugIn[] getPlugIn()
	{
		return (PlugIn[]) this.getValues(PLUG_IN);
	}
	// Add a new element returning its index in the list
	public int addPlugIn(org.netbeans.modules.web.struts.config.model.PlugIn value)
	{
		int positionOfNewItem = this.addValue(PLUG_IN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removePlugIn(org.netbeans.modules.web.struts.config.model.PlugIn value)
	{
		return this.removeValue(PLUG_IN, value);
	}

	public FormBeans newFormBeans() {
		return new FormBeans();
	}

	public GlobalExceptions newGlobalExceptions() {
		return new GlobalExceptions();
	}

	public GlobalForwards newGlobalForwards() {
		return new GlobalForwards();
	}

	public ActionMappings newActionMappings() {
		return new ActionMappings();
	}

	public Controller newController() {
		return new Controller();
	}

	public MessageResources newMessageResources() {
		return new MessageResources();
	}

	public PlugIn newPlugIn() {
		return new PlugIn();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public static StrutsConfig createGraph(Node doc) {
		return new StrutsConfig(doc, 2);
	}

	public static StrutsConfig createGraph(File f) throws IOException {
		// The stream is opened here, so it is closed here too, whether parsing succeeds or throws.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	/**
	 * Parses without validation. The caller's stream is left open.
	 */
	public static StrutsConfig createGraph(InputStream in) {
		return createGraph(in, false);
	}

	public static StrutsConfig createGraph(InputStream in, boolean validate) {
		try {
			// Any failure, from parsing or from building the bean graph, reaches the caller as an
			// unchecked RuntimeException with a message.
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(in,validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(org.netbeans.modules.schema2beans.Common.getMessage(
				"DOMGraphCreateFailed_msg",t));
		}
	}

	public static StrutsConfig createGraph() {
		return new StrutsConfig();
	}

	/**
	 * No checks are made here, so this never throws.
	 */
	public void validate() throws ValidateException {
	}

	// Special serializer: output XML as serialization
	private void writeObject(ObjectOutputStream out) throws IOException {
		// The default fields go first, then the chunk count, the chunk size and the chunks.
		// readObject reads them back in exactly this order.
		out.defaultWriteObject();
		int MAX_SIZE = 0xffff; // the XML is written in chunks because writeUTF() is limited to 65535 bytes
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			write(baos, SERIALIZATION_HELPER_CHARSET);
			String xml = new String(baos.toByteArray(), SERIALIZATION_HELPER_CHARSET);
			// writeUTF() uses at most 3 bytes per char, so each chunk holds at most MAX_SIZE / 3
			// chars. Example: 50000 chars of XML give 2 full chunks of 21845 and a leftover of
			// 6310, so 3 is written as the count.
			int chunkChars = MAX_SIZE / 3;
			int numStrings = xml.length() / chunkChars;
			int leftover = xml.length() % chunkChars;
			out.writeInt(numStrings + (0 == leftover ? 0 : 1));
			out.writeInt(chunkChars);
			int offset = 0;
			for (int i=0;i<numStrings;i++) {
				String substring = xml.substring(offset, offset + chunkChars);
				out.writeUTF(substring);
				offset = offset + chunkChars;
			}
			// The extra chunk is written only when the length is not a multiple of chunkChars,
			// matching the count written above.
			if (leftover > 0) {
				String substring = xml.substring(offset);
				out.writeUTF(substring);
			}
		} catch(Schema2BeansException ex) {
			// The checked exception from write is rethrown unchecked, because writeObject may only
			// declare IOException.
			throw new Schema2BeansRuntimeException(ex);
		}
	}

	// Special deserializer: read XML as serialization
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			in.defaultReadObject();
			// Static fields are not serialized, so the same comparators and runtime version that
			// the constructor passes to super are supplied here.
			init(comparators, runtimeVersion);
			int numStrings = in.readInt();
			int max_size = in.readInt();
			// The capacity is only a size hint; the last chunk may be shorter.
			StringBuilder sb = new StringBuilder(numStrings * max_size);
			for (int i=0;i < numStrings; i++) {
				String s = in.readUTF();
				sb.append(s);
			}
			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais,false);
			// The property tables and graphManager are rebuilt before initFromNode, which needs
			// them. Options 2 match what createGraph uses.
			initOptions(2);
			this.initFromNode(doc, 2);
		} catch(org.netbeans.modules.schema2beans.Schema2BeansException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Make sure the schemaLocation is set to the specified location
	 */
	public void _setSchemaLocation(String location) {
		 boolean mustAddProperties = false;
		 if (beanProp().getAttrProp("xsi:schemaLocation", true)== null) mustAddProperties = true;
		 if (mustAddProperties) {
		   this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
		   this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		   this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);
		 }
		 this.setAttributeValue("xsi:schemaLocation", location);
	}

	/**
	 * This getter can modify the bean. If schemaLocation is not yet declared, it declares it with
	 * no default and sets xmlns:xsi, as _setSchemaLocation does.
	 */
	public String _getSchemaLocation() {
		 boolean mustAddProperties = false;
		 if (beanProp().getAttrProp("xsi:schemaLocation", true)== null) mustAddProperties = true;
		 if (mustAddProperties) {
		 this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
		 this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");

		 this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
		 }
		 return this.getAttributeValue("xsi:schemaLocation");
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 * @param str the string buffer to append to
	 * @param indent indentation to use
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append("DisplayName");	// NOI18N

		s = this.getDisplayName();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s==null?"null":s.trim()));
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);
		str.append(indent);
		str.append("Description");	// NOI18N

		s = this.getDescription();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((s==null?"null":s.trim()));
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("FormBeans");	// NOI18N

		n = (BaseBean) this.getFormBeans();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(FORM_BEANS, 0, str, indent);
		str.append(indent);
		str.append("GlobalExceptions");	// NOI18N

		n = (BaseBean) this.getGlobalExceptions();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(GLOBAL_EXCEPTIONS, 0, str, indent);
		str.append(indent);
		str.append("GlobalForwards");	// NOI18N

		n = (BaseBean) this.getGlobalForwards();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(GLOBAL_FORWARDS, 0, str, indent);
		str.append(indent);
		str.append("ActionMappings");	// NOI18N

		n = (BaseBean) this.getActionMappings();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ACTION_MAPPINGS, 0, str, indent);
		str.append(indent);
		str.append("Controller");	// NOI18N

		n = (BaseBean) this.getController();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(CONTROLLER, 0, str, indent);
		str.append(indent);
		str.append(MESSAGE_RESOURCES+"["+this.sizeMessageResources()+"]");	// NOI18N
		for(int i=0; i<this.sizeMessageResources(); i++) {
			n = (BaseBean) this.getMessageResources(i);
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MESSAGE_RESOURCES, i, str, indent);
		}
		str.append(indent);
		str.append(PLUG_IN+"["+this.sizePlugIn()+"]");	// NOI18N
		for(int i=0; i<this.sizePlugIn(); i++) {
			n = (BaseBean) this.getPlugIn(i);
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PLUG_IN, i, str, indent);
		}
		return;
	}

	/**
	 * Dump the content of this bean returning it as a String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("StrutsConfig\n");	// NOI18N
		// Because the indent starts with a newline, each property is printed on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
