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
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean for a struts-config document. It holds optional single children, from display-name
 * through controller, and two repeating lists: message-resources and plug-in.
 */
public class StrutsConfig extends BaseBean {

   /**
    * The same Vector object is passed to every constructor and to readObject's init, so the static
    * add and remove methods act on the list that every instance received.
    */
   static Vector comparators = new Vector();
   private final static Version runtimeVersion = new Version(5, 0, 0);

   public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
   public static final String DESCRIPTION = "Description";	// NOI18N
   public static final String DATA_SOURCES = "DataSources";	// NOI18N
   public static final String FORM_BEANS = "FormBeans";	// NOI18N
   public static final String GLOBAL_EXCEPTIONS = "GlobalExceptions";	// NOI18N
   public static final String GLOBAL_FORWARDS = "GlobalForwards";	// NOI18N
   public static final String ACTION_MAPPINGS = "ActionMappings";	// NOI18N
   public static final String CONTROLLER = "Controller";	// NOI18N
   public static final String MESSAGE_RESOURCES = "MessageResources";	// NOI18N
   public static final String PLUG_IN = "PlugIn";	// NOI18N

   // Resolved lazily on first use
   static Class strutsConfigClass;
   /**
    * Shared by both string properties; whichever createProperty runs first fills it, and later
    * calls reuse it.
    */
   static Class stringClass;
   static Class dataSourcesClass;
   static Class formBeansClass;
   static Class globalExceptionsClass;
   static Class globalForwardsClass;
   static Class actionMappingsClass;
   static Class controllerClass;
   static Class messageResourcesClass;
   static Class plugInClass;

   public StrutsConfig() {
      // A null document makes initFromNode create a fresh struts-config root element instead of
      // binding to an existing one.
      this(null, 1);
   }

   public StrutsConfig(Node doc, int options)
   {
      // Construction has two phases. this(2) builds the property tables and graph manager, and
      // then initFromNode binds them to the DOM. The options argument only reaches initFromNode,
      // and the tables always use 2.
      this(2);
      try {
	 this.initFromNode(doc, options);
      } catch (Schema2BeansException ex) {
	 // The checked schema exception is wrapped, so this constructor declares nothing.
	 throw new RuntimeException(ex);
      }
   }

   protected void initFromNode(Node doc, int options)
	    throws Schema2BeansException {
      if (doc == null) {
	 // A null document is replaced by a new one; only a failure to create it is reported as an
	 // error.
	 doc = GraphManager.createRootElementNode("struts-config");	// NOI18N
	 if (doc == null) {
	    throw new Schema2BeansException(Common.getMessage(
	       "CantCreateDOMRoot_msg", "struts-config"));	// NOI18N
	 }
      }
      Node n = GraphManager.getElementNode("struts-config", doc);	// NOI18N
      // A document without a struts-config element is rejected. The message names the document's
      // first child so the wrong root can be identified.
      if (n == null) {
	 throw new Schema2BeansException(Common.getMessage(
	    "DocRootNotInDOMGraph_msg", "struts-config",	// NOI18N
	    doc.getFirstChild().getNodeName()));	// NOI18N
      }
      // The document is attached to the graph manager before the root bean is built from n.
      graphManager.setXmlDocument(doc);

      // Create the root bean node
      this.createBean(n, this.graphManager());

      // Do any extra configure
      initialize(options);
   }

   /**
    * Builds only the property tables and graph manager. Nothing is bound to a DOM yet, which is
    * why readObject and the Node constructor call initFromNode afterwards.
    */
   public StrutsConfig(int options)
   {
      super(comparators, runtimeVersion);
      this.initOptions(options);
   }

   protected void initOptions(int options)
   {
      // The graph manager must exist before initFromNode runs, because initFromNode calls
      // setXmlDocument on it.
      this.graphManager = new GraphManager(this);
      this.createRoot("struts-config", "StrutsConfig", 
	       544, strutsConfigClass==null?(strutsConfigClass=classForName("org.netbeans.modules.web.struts.config.model.StrutsConfig")):strutsConfigClass);	// NOI18N
      // The table size, 10, matches the ten createProperty calls below, from display-name to
      // plug-in. Raise it if a property is added.
      this.initPropertyTables(10);
      this.createProperty("display-name", DISPLAY_NAME, 
	      65808, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
      this.createAttribute(DISPLAY_NAME, "id", "Id", 
	      516, null, null);
      this.createProperty("description", DESCRIPTION, 
	      65808, stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
      this.createAttribute(DESCRIPTION, "id", "Id", 
	      516, null, null);
      this.createProperty("data-sources", DATA_SOURCES, 
	      66064, dataSourcesClass==null?(dataSourcesClass=classForName("org.netbeans.modules.web.struts.config.model.DataSources")):dataSourcesClass);	// NOI18N
      this.createAttribute(DATA_SOURCES, "id", "Id", 
	      516, null, null);
      this.createProperty("form-beans", FORM_BEANS, 
	      66064, formBeansClass==null?(formBeansClass=classForName("org.netbeans.modules.web.struts.config.model.FormBeans")):formBeansClass);	// NOI18N
      this.createAttribute(FORM_BEANS, "id", "Id", 
	      516, null, null);
      this.createAttribute(FORM_BEANS, "type", "Type", 
	      513, null, null);
      this.createProperty("global-exceptions", GLOBAL_EXCEPTIONS, 
	      66064, globalExceptionsClass==null?(globalExceptionsClass=classForName("org.netbeans.modules.web.struts.config.model.GlobalExceptions")):globalExceptionsClass);	// NOI18N
      this.createAttribute(GLOBAL_EXCEPTIONS, "id", "Id", 
	      516, null, null);
      this.createProperty("global-forwards", GLOBAL_FORWARDS, 
	      66064, globalForwardsClass==null?(globalForwardsClass=classForName("org.netbeans.modules.web.struts.config.model.GlobalForwards")):globalForwardsClass);	// NOI18N
      this.createAttribute(GLOBAL_FORWARDS, "id", "Id", 
	      516, null, null);
      this.createAttribute(GLOBAL_FORWARDS, "type", "Type", 
	      513, null, null);
      this.createProperty("action-mappings", ACTION_MAPPINGS, 
	      66064, actionMappingsClass==null?(actionMappingsClass=classForName("org.netbeans.modules.web.struts.config.model.ActionMappings")):actionMappingsClass);	// NOI18N
      this.createAttribute(ACTION_MAPPINGS, "id", "Id", 
	      516, null, null);
      this.createAttribute(ACTION_MAPPINGS, "type", "Type", 
	      513, null, null);
      this.createProperty("controller", CONTROLLER, 
	      66064, controllerClass==null?(controllerClass=classForName("org.netbeans.modules.web.struts.config.model.Controller")):controllerClass);	// NOI18N
      this.createAttribute(CONTROLLER, "id", "Id", 
	      516, null, null);
      this.createAttribute(CONTROLLER, "bufferSize", "BufferSize", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "className", "ClassName", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "contentType", "ContentType", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "forwardPattern", "ForwardPattern", 
	      513, null, null);
      // These boolean-like attributes accept only the four listed spellings, which allows yes/no
      // as well as true/false.
      this.createAttribute(CONTROLLER, "inputForward", "InputForward", 
	      514, new String[] {"true", "false", "yes", "no"}, null);	// NOI18N
      this.createAttribute(CONTROLLER, "locale", "Locale", 
	      514, new String[] {"true", "false", "yes", "no"}, null);	// NOI18N
      this.createAttribute(CONTROLLER, "maxFileSize", "MaxFileSize", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "memFileSize", "MemFileSize", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "multipartClass", "MultipartClass", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "nocache", "Nocache", 
	      514, new String[] {"true", "false", "yes", "no"}, null);	// NOI18N
      this.createAttribute(CONTROLLER, "pagePattern", "PagePattern", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "processorClass", "ProcessorClass", 
	      513, null, null);
      this.createAttribute(CONTROLLER, "tempDir", "TempDir", 
	      513, null, null);
      this.createProperty("message-resources", MESSAGE_RESOURCES, 
	      66096, messageResourcesClass==null?(messageResourcesClass=classForName("org.netbeans.modules.web.struts.config.model.MessageResources")):messageResourcesClass);	// NOI18N
      this.createAttribute(MESSAGE_RESOURCES, "id", "Id", 
	      516, null, null);
      this.createAttribute(MESSAGE_RESOURCES, "className", "ClassName", 
	      513, null, null);
      this.createAttribute(MESSAGE_RESOURCES, "factory", "Factory", 
	      513, null, null);
      this.createAttribute(MESSAGE_RESOURCES, "key", "Key", 
	      513, null, null);
      this.createAttribute(MESSAGE_RESOURCES, "null", "Null", 
	      514, new String[] {"true", "false", "yes", "no"}, null);	// NOI18N
      this.createAttribute(MESSAGE_RESOURCES, "parameter", "Parameter", 
	      257, null, null);
      this.createProperty("plug-in", PLUG_IN, 
	      66096, plugInClass==null?(plugInClass=classForName("org.netbeans.modules.web.struts.config.model.PlugIn")):plugInClass);	// NOI18N
      this.createAttribute(PLUG_IN, "id", "Id", 
	      516, null, null);
      this.createAttribute(PLUG_IN, "className", "ClassName", 
	      257, null, null);
      // No property name is given here, so this id attribute belongs to the struts-config element
      // itself, not to a child.
      this.createAttribute("id", "Id", 
	      516, null, null);
      initialize(options);
   }

   void initialize(int options)
   {
   }

   //
   // Properties accessor methods
   //

   // This attribute is optional
   public void setDisplayName(String value)
   {
      this.setValue(DISPLAY_NAME, value);
   }

   public String getDisplayName()
   {
      return (String)this.getValue(DISPLAY_NAME);
   }

   // This attribute is optional
   public void setDescription(String value)
   {
      this.setValue(DESCRIPTION, value);
   }

   public String getDescription()
   {
      return (String)this.getValue(DESCRIPTION);
   }

   // This attribute is optional
   public void setDataSources(DataSources value)
   {
      this.setValue(DATA_SOURCES, value);
   }

   public DataSources getDataSources()
   {
      return (DataSources)this.getValue(DATA_SOURCES);
   }

   // This attribute is optional
   public void setFormBeans(FormBeans value)
   {
      this.setValue(FORM_BEANS, value);
   }

   public FormBeans getFormBeans()
   {
      return (FormBeans)this.getValue(FORM_BEANS);
   }

   // This attribute is optional
   public void setGlobalExceptions(GlobalExceptions value)
   {
      this.setValue(GLOBAL_EXCEPTIONS, value);
   }

   public GlobalExceptions getGlobalExceptions()
   {
      return (GlobalExceptions)this.getValue(GLOBAL_EXCEPTIONS);
   }

   // This attribute is optional
   public void setGlobalForwards(GlobalForwards value)
   {
      this.setValue(GLOBAL_FORWARDS, value);
   }

   public GlobalForwards getGlobalForwards()
   {
      return (GlobalForwards)this.getValue(GLOBAL_FORWARDS);
   }

   // This attribute is optional
   public void setActionMappings(ActionMappings value)
   {
      this.setValue(ACTION_MAPPINGS, value);
   }

   public ActionMappings getActionMappings()
   {
      return (ActionMappings)this.getValue(ACTION_MAPPINGS);
   }

   // This attribute is optional
   public void setController(Controller value)
   {
      this.setValue(CONTROLLER, value);
   }

   public Controller getController()
   {
      return (Controller)this.getValue(CONTROLLER);
   }

   // This attribute is an array, possibly empty and can "grow" when loaded from a file.
   public void setMessageResources(int index, MessageResources value)
   {
      this.setValue(MESSAGE_RESOURCES, index, value);
   }

   public MessageResources getMessageResources(int index)
   {
      return (MessageResources)this.getValue(MESSAGE_RESOURCES, index);
   }

   // Return the number of properties
   public int sizeMessageResources()
   {
      return this.size(MESSAGE_RESOURCES);
   }

   // This attribute is an array, possibly empty and can "grow" when loaded from a file.
   public void setMessageResources(MessageResources[] value)
   {
      this.setValue(MESSAGE_RESOURCES, value);
   }

   public MessageResources[] getMessageResources()
   {
      return (MessageResources[]) (MessageResources[]) this.getValues(MESSAGE_RESOURCES);
   }

   // Add a new element returning its index in the list
   public int addMessageResources(MessageResources value)
   {
      int positionOfNewItem = this.addValue(MESSAGE_RESOURCES, value);
      return positionOfNewItem;
   }

   //
   // Remove an element using its reference
   // Returns the index the element had in the list
   //
   public int removeMessageResources(MessageResources value)
   {
      return this.removeValue(MESSAGE_RESOURCES, value);
   }

   // This attribute is an array, possibly empty and can "grow" when loaded from a file.
   //
   public void setPlugIn(int index, PlugIn value)
   {
      this.setValue(PLUG_IN, index, value);
   }

   public PlugIn getPlugIn(int index)
   {
      return (PlugIn)this.getValue(PLUG_IN, index);
   }

   // Return the number of properties
   public int sizePlugIn()
   {
      return this.size(PLUG_IN);
   }

   // This attribute is an array, possibly empty and can "grow" when loaded from a file.
   public void setPlugIn(PlugIn[] value)
   {
      this.setValue(PLUG_IN, value);
   }

   public PlugIn[] getPlugIn()
   {
      return (PlugIn[]) (PlugIn[]) this.getValues(PLUG_IN);
   }

   // Add a new element returning its index in the list
   public int addPlugIn(PlugIn value)
   {
      int positionOfNewItem = this.addValue(PLUG_IN, value);
      return positionOfNewItem;
   }

   //
   // Remove an element using its reference
   // Returns the index the element had in the list
   //
   public int removePlugIn(PlugIn value)
   {
      return this.removeValue(PLUG_IN, value);
   }
   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public DataSources newDataSources()
   {
      return new DataSources();
   }

   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public FormBeans newFormBeans()
   {
      return new FormBeans();
   }

   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public GlobalExceptions newGlobalExceptions()
   {
      return new GlobalExceptions();
   }

   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public GlobalForwards newGlobalForwards()
   {
      return new GlobalForwards();
   }

   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public ActionMappings newActionMappings()
   {
      return new ActionMappings();
   }

   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public Controller newController()
   {
      return new Controller();
   }

   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public MessageResources newMessageResources()
   {
      return new MessageResources();
   }

   //
   // Create a new bean using it's default constructor.
   // This does not add it to any bean graph.
   //
   public PlugIn newPlugIn()
   {
      return new PlugIn();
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
   // Create a new graph from an existing XML document
   //
   // If you do specify an XML document to create the
   // graph, it must have a <struts-config> node at
   // its root.
   //
   public static StrutsConfig createGraph(Node doc)
   {
      // Options 2 is the same value that the readObject path uses when it rebuilds from a DOM.
      return new StrutsConfig(doc, 2);
   }

   public static StrutsConfig createGraph(File f) throws IOException {
      // The stream is closed in the finally block even when parsing throws. The file is read
      // without validation.
      InputStream in = new FileInputStream(f);
      try {
	 return createGraph(in, false);
      } finally {
	 in.close();
      }
   }

   public static StrutsConfig createGraph(InputStream in) {
      return createGraph(in, false);
   }

   public static StrutsConfig createGraph(InputStream in, boolean validate) {
      try {
	 // Any exception from parsing or building becomes an unchecked RuntimeException, so the stream
	 // overloads declare nothing.
	 Document doc = GraphManager.createXmlDocument(in, validate);
	 return createGraph(doc);
      } catch (Exception t) {
	 throw new RuntimeException(Common.getMessage(
	    "DOMGraphCreateFailed_msg", t));	// NOI18N
      }
   }

   public static StrutsConfig createGraph() {
      return new StrutsConfig();
   }

   
   public void validate() throws ValidateException {
   }

   //
   // Serialization magic : save the bean as a DOM graph
   //
   private void writeObject(ObjectOutputStream out)
	    throws IOException {
      // The bean is serialized as its XML text rather than as fields. DataOutputStream.writeUTF
      // throws UTFDataFormatException when the encoded text exceeds 65535 bytes.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      this.write(baos);
      // Both toString here and getBytes in readObject use the platform default charset.
      String xml = baos.toString();
      out.writeUTF(xml);
   }

   //
   // Serialization magic : restore the bean as a DOM graph
   //
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

      try {
	 // Deserialization skips the constructors, so comparators and version are restored first.
	 // After that, initOptions must run before initFromNode because it creates the graph manager
	 // that initFromNode uses.
	 this.init(comparators, runtimeVersion);
	 String strDocument = in.readUTF();
	 ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
	 // Allow DOM API to be used to derive the bean graph
	 Document doc = GraphManager.createXmlDocument(bais, false);
	 // Create the bean graph from the DOM
	 this.initOptions(2);
	 this.initFromNode(doc, 2);
      } catch (Schema2BeansException ex) {
	 throw new RuntimeException(ex);
      }
   }

   public void _setSchemaLocation(String location) {
      // The schema attributes are created only on the first call, together with the xmlns:xsi
      // declaration. Later calls only update the value.
      if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
         this.createAttribute("xmlns:xsi", "xmlns:xsi", 
            513,
            null,	// enumerated values
            "http://www.w3.org/2001/XMLSchema-instance");	// default value
         this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
         this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 
            513,
            null,	// enumerated values
            location);	// default value
      }
      this.setAttributeValue("xsi:schemaLocation", location);
   }

   public String _getSchemaLocation() {
      // Even as a getter, this creates the xmlns:xsi and xsi:schemaLocation attributes on first
      // use. That changes the bean, and the location stays null until it is set.
      if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
         this.createAttribute("xmlns:xsi", "xmlns:xsi", 
            513,
            null,	// enumerated values
            "http://www.w3.org/2001/XMLSchema-instance");	// default value
         this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
         this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 
            513,
            null,	// enumerated values
            null);	// default value
      }
      return this.getAttributeValue("xsi:schemaLocation");
   }

   /**
    * Writes a readable tree. String values are trimmed and wrapped in angle brackets, absent ones
    * print as null, and child beans recurse with one more tab of indent.
    */
   public void dump(StringBuffer str, String indent){
      Object o;
      BaseBean n;
      o = this.getDisplayName();
      str.append(indent);
      str.append(DISPLAY_NAME);
      str.append(indent + "\t");
      str.append("<");
      str.append(o == null ? "null" : o.toString().trim());
      str.append(">\n");
      this.dumpAttributes(DISPLAY_NAME, 0, str, indent);

      o = this.getDescription();
      str.append(indent);
      str.append(DESCRIPTION);
      str.append(indent + "\t");
      str.append("<");
      str.append(o == null ? "null" : o.toString().trim());
      str.append(">\n");
      this.dumpAttributes(DESCRIPTION, 0, str, indent);

      str.append(indent);
      str.append(DATA_SOURCES);
      n = (BaseBean)this.getDataSources();
      if (n != null)
         n.dump(str, indent + "\t");
      else
         str.append(indent+"\tnull");
      this.dumpAttributes(DATA_SOURCES, 0, str, indent);

      str.append(indent);
      str.append(FORM_BEANS);
      n = (BaseBean)this.getFormBeans();
      if (n != null)
         n.dump(str, indent + "\t");
      else
         str.append(indent+"\tnull");
      this.dumpAttributes(FORM_BEANS, 0, str, indent);

      str.append(indent);
      str.append(GLOBAL_EXCEPTIONS);
      n = (BaseBean)this.getGlobalExceptions();
      if (n != null)
         n.dump(str, indent + "\t");
      else
         str.append(indent+"\tnull");
      this.dumpAttributes(GLOBAL_EXCEPTIONS, 0, str, indent);

      str.append(indent);
      str.append(GLOBAL_FORWARDS);
      n = (BaseBean)this.getGlobalForwards();
      if (n != null)
         n.dump(str, indent + "\t");
      else
         str.append(indent+"\tnull");
      this.dumpAttributes(GLOBAL_FORWARDS, 0, str, indent);

      str.append(indent);
      str.append(ACTION_MAPPINGS);
      n = (BaseBean)this.getActionMappings();
      if (n != null)
         n.dump(str, indent + "\t");
      else
         str.append(indent+"\tnull");
      this.dumpAttributes(ACTION_MAPPINGS, 0, str, indent);

      str.append(indent);
      str.append(CONTROLLER);
      n = (BaseBean)this.getController();
      if (n != null)
         n.dump(str, indent + "\t");
      else
         str.append(indent+"\tnull");
      this.dumpAttributes(CONTROLLER, 0, str, indent);

      str.append(indent);
      // List headers show the count in brackets, for example "PlugIn[2]", followed by entries
      // "#0:" and "#1:". The size is read again on every loop pass.
      str.append(MESSAGE_RESOURCES+"["+this.sizeMessageResources()+"]");	// NOI18N
      for (int i=0; i<this.sizeMessageResources(); i++)
      {
         str.append(indent+"\t");
         str.append("#"+i+":");
         n = (BaseBean)this.getMessageResources(i);
         if (n != null)
            n.dump(str, indent + "\t");
         else
            str.append(indent+"\tnull");
         this.dumpAttributes(MESSAGE_RESOURCES, i, str, indent);
      }
      str.append(indent);
      str.append(PLUG_IN+"["+this.sizePlugIn()+"]");	// NOI18N
      for (int i=0; i<this.sizePlugIn(); i++)
      {
         str.append(indent+"\t");
         str.append("#"+i+":");
         n = (BaseBean)this.getPlugIn(i);
         if (n != null)
            n.dump(str, indent + "\t");
         else
            str.append(indent+"\tnull");
         this.dumpAttributes(PLUG_IN, i, str, indent);
      }
   }

   public String dumpBeanNode(){
      StringBuffer str = new StringBuffer();
      str.append("StrutsConfig\n");
      // The indent starts with a newline, so every appended field begins on its own line.
      this.dump(str, "\n  ");
      return str.toString();
   }

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
