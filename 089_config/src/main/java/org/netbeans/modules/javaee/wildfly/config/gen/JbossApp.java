/*
 * Binds the jboss-app XML root element to a schema2beans bean graph. initOptions registers the
 * schema's six properties, and initFromNode then either makes an empty jboss-app root or finds
 * that element in a given DOM and builds the child beans from it. Every constructor path and
 * readObject calls initOptions before initFromNode. The typed accessors store and read values
 * through BaseBean, keyed by the property-name constants. Java serialization writes the graph out
 * as UTF-8 XML text and rebuilds it by parsing that text again.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.w3c.dom.Node;

public class JbossApp extends BaseBean {

	/**
	 * The same static Vector is passed to BaseBean for every instance and again by readObject's
	 * init, so addComparator and removeComparator act on a list that all JbossApp beans share.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Used both to encode the XML in writeObject and to decode it in readObject; the two must
	 * match for the text to survive the round trip.
	 */
	private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

	/**
	 * These names are passed to createProperty and used as keys by every typed accessor, dump and
	 * dumpAttributes call below, so a renamed constant changes every lookup at once.
	 */
	public static final String SECURITY_DOMAIN = "SecurityDomain";	// NOI18N
	public static final String UNAUTHENTICATED_PRINCIPAL = "UnauthenticatedPrincipal";	// NOI18N
	public static final String LOADER_REPOSITORY = "LoaderRepository";	// NOI18N
	public static final String JMX_NAME = "JmxName";	// NOI18N
	public static final String MODULE = "Module";	// NOI18N
	public static final String SECURITY_ROLE = "SecurityRole";	// NOI18N

	public JbossApp() {
		// Passes a null node, so initFromNode builds a fresh empty jboss-app root instead of
		// parsing a document.
		this(null, 1);
	}

	public JbossApp(Node doc, int options) {
		// Registers the property tables through initOptions before initFromNode walks the DOM; a
		// checked Schema2BeansException from parsing is rethrown unchecked.
		this(2);

		try {
			this.initFromNode(doc, options);
		} catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Initialize an existing bean with the contents of the DOM root node defined by the given doc.
	 * 
	 * @throws Schema2BeansException if doc does not have the expected root DOM node tag.
	 * @throws RuntimeException when an unexpected error condition occurs.
	 */
	protected void initFromNode(org.w3c.dom.Node doc, int options) throws Schema2BeansException {
		// A null doc means an empty graph: a new root element node is created here, and the lookup
		// below then finds it.
		if (null == doc) {
			doc = GraphManager.createRootElementNode("jboss-app");
			if (null == doc)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg",	//NOI18N
						"jboss-app"));	//NOI18N
		}
		// If doc contains no jboss-app element the document is rejected, and the error message
		// names the node name of doc's first child.
		org.w3c.dom.Node n = GraphManager.getElementNode("jboss-app", doc);
		if (null == n)
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg",	//NOI18N
					"jboss-app", doc.getFirstChild().getNodeName()));	//NOI18N

		// The document is recorded on the graph manager before createBean builds the bean tree
		// from n.
		graphManager.setXmlDocument(doc);

		// Entry point of the createBeans() recursion
		this.createBean(n, this.graphManager());

		this.initialize(options);
	}

	public JbossApp(int options) {
		// Hands the shared comparators and runtime version to BaseBean and registers the schema,
		// but attaches no DOM; the other constructor calls initFromNode afterwards for that.
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}

	protected void initOptions(int options) {
		// readObject calls this method too, so a deserialized bean gets a new GraphManager before
		// initFromNode runs.
		this.graphManager = new GraphManager(this);
		this.createRoot("jboss-app", "JbossApp", 544, JbossApp.class);	// NOI18N

		// Initialize the properties
		this.initPropertyTables(6);

		this.createProperty("security-domain", SECURITY_DOMAIN, 
			65808, java.lang.String.class);
		this.createProperty("unauthenticated-principal", UNAUTHENTICATED_PRINCIPAL, 
			65808, java.lang.String.class);
		this.createProperty("loader-repository", LOADER_REPOSITORY, 
			66064, LoaderRepository.class);
		// The loaderRepositoryClass attribute belongs to the loader-repository property, so it is
		// kept with that child element and not on the root.
		this.createAttribute(LOADER_REPOSITORY, "loaderRepositoryClass",
				"LoaderRepositoryClass", 513,
			null, null);
		this.createProperty("jmx-name", JMX_NAME, 
			65808, java.lang.String.class);
		// module and security-role are the two list properties, reached through the index, array,
		// size, add and remove accessors below.
		this.createProperty("module", MODULE, 
			66096, Module.class);
		this.createProperty("security-role", SECURITY_ROLE, 
			66096, SecurityRole.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	// Properties
	// Property security-domain
	public void setSecurityDomain(java.lang.String value) {
		// The getter casts the stored value back to the class given to createProperty for this
		// name.
		this.setValue(SECURITY_DOMAIN, value);
	}

	public java.lang.String getSecurityDomain() {
		return (java.lang.String)this.getValue(SECURITY_DOMAIN);
	}

	// Property unauthenticated-principal
	public void setUnauthenticatedPrincipal(java.lang.String value) {
		this.setValue(UNAUTHENTICATED_PRINCIPAL, value);
	}

	public java.lang.String getUnauthenticatedPrincipal() {
		return (java.lang.String)this.getValue(UNAUTHENTICATED_PRINCIPAL);
	}

	// Property loader-repository
	public void setLoaderRepository(LoaderRepository value) {
		this.setValue(LOADER_REPOSITORY, value);
	}

	public LoaderRepository getLoaderRepository() {
		return (LoaderRepository)this.getValue(LOADER_REPOSITORY);
	}

	// Property jmx-name
	public void setJmxName(java.lang.String value) {
		this.setValue(JMX_NAME, value);
	}

	public java.lang.String getJmxName() {
		return (java.lang.String)this.getValue(JMX_NAME);
	}

	// Property module
	public void setModule(int index, Module value) {
		this.setValue(MODULE, index, value);
	}

	public Module getModule(int index) {
		return (Module)this.getValue(MODULE, index);
	}

	// Return the number of properties
	public int sizeModule() {
		return this.size(MODULE);
	}

	public void setModule(Module[] value) {
		this.setValue(MODULE, value);
	}

	public Module[] getModule() {
		return (Module[])this.getValues(MODULE);
	}

	// Add a new element returning its index in the list
	public int addModule(Module value) {
	    	// addValue returns the position the element took, and callers can pass it to
	    	// getModule(int).
	    	int positionOfNewItem = this.addValue(MODULE, value);
	    	return positionOfNewItem;
	}

	public int removeModule(Module value) {
		return this.removeValue(MODULE, value);
	}

	// Property security-role
	public void setSecurityRole(int index, SecurityRole value) {
		this.setValue(SECURITY_ROLE, index, value);
	}

	public SecurityRole getSecurityRole(int index) {
		return (SecurityRole)this.getValue(SECURITY_ROLE, index);
	}

	// Return the number of properties
	public int sizeSecurityRole() {
		return this.size(SECURITY_ROLE);
	}

	public void setSecurityRole(SecurityRole[] value) {
		this.setValue(SECURITY_ROLE, value);
	}

	public SecurityRole[] getSecurityRole() {
		return (SecurityRole[])this.getValues(SECURITY_ROLE);
	}

	// Add a new element returning its index in the list
	public int addSecurityRole(SecurityRole value) {
	    	int positionOfNewItem = this.addValue(SECURITY_ROLE, value);
	    	return positionOfNewItem;
	}

	public int removeSecurityRole(SecurityRole value) {
		return this.removeValue(SECURITY_ROLE, value);
	}

	/**
	 * Only creates a detached bean; it joins this graph once it is passed to setLoaderRepository.
	 */
	public LoaderRepository newLoaderRepository() {
		return new LoaderRepository();
	}

	/**
	 * The new Module is not in the list until it is passed to addModule or setModule.
	 */
	public Module newModule() {
            return new Module();
	}

	public SecurityRole newSecurityRole() {
            return new SecurityRole();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		// Changes the static list, so the change is seen by every JbossApp that holds it.
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	public static JbossApp createGraph(org.w3c.dom.Node doc) {
            // Goes through the parsing constructor, so a DOM without a jboss-app element ends in a
            // RuntimeException that wraps the Schema2BeansException.
            return new JbossApp(doc, 2);
	}

	public static JbossApp createGraph(java.io.File f) throws java.io.IOException {
            java.io.InputStream in = null;
            try {
                in = new java.io.FileInputStream(f);
                // Parsing on this path is never validating, and the finally block closes the
                // stream even when parsing throws.
                return createGraph(in, false);
            } finally {
                if (in != null){
                    in.close();
                }
            }
	}

	public static JbossApp createGraph(java.io.InputStream in) {
            return createGraph(in, false);
	}

	public static JbossApp createGraph(java.io.InputStream in, boolean validate) {
            JbossApp graph = null;
            try {
                // Any failure while parsing or building the graph, including a RuntimeException
                // from the constructor, is rethrown as a RuntimeException with a localized
                // message.
                org.w3c.dom.Document doc = GraphManager.createXmlDocument(in, validate);
                graph = createGraph(doc);
            } catch(Exception t) {
                throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
            }
            return graph;
	}

	public static JbossApp createGraph() {
		return new JbossApp();
	}

	/**
	 * Checks only the child beans: the loader repository if it is set, then each non-null module,
	 * then each non-null security role. The first ValidateException they throw ends the check.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.getLoaderRepository() != null) {
			this.getLoaderRepository().validate();
		}

		for(int _index = 0; _index < this.sizeModule(); ++_index) {
			Module element = (Module)this.getModule(_index);
			if (element != null) {
				element.validate();
			}
		}

		for(int _index = 0; _index < this.sizeSecurityRole(); ++_index) {
			SecurityRole element = (SecurityRole)this.getSecurityRole(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
         /**
          * Java's writeUTF accepts at most 65535 encoded bytes per call, so the XML is written as
          * a count, the chunk size in characters, then that many UTF strings; readObject reads them
          * back in this order. Example: 140000 characters gives numStrings 6 and leftover 8930, so
          * the header is 7 then 21845.
          */
         private void writeObject (java.io.ObjectOutputStream out) throws java.io.IOException {
            out.defaultWriteObject();
 
            final int MAX_SIZE = 65535; // maximum size to serialize as UTF
 
            java.io.ByteArrayOutputStream baos=null;
            try {
                baos = new java.io.ByteArrayOutputStream();
                this.write(baos,SERIALIZATION_HELPER_CHARSET);
                // The XML is turned back into a String so writeUTF can be given pieces of it split
                // by character count.
                String xml = baos.toString(SERIALIZATION_HELPER_CHARSET);
                // Each char takes at most 3 bytes in writeUTF's encoding.
                final int CHUNK = MAX_SIZE / 3;

                final int numStrings = xml.length()/CHUNK;
                final int leftover = xml.length() % CHUNK;
                // The count includes one extra string only when the character length is not an
                // exact multiple of CHUNK; an empty document writes 0 and no strings.
                out.writeInt((numStrings + ((0==leftover) ? 0 : 1)));
                out.writeInt(CHUNK);
                // write/flush strings 
                int offset = 0;
                // Full chunks are written first and the shorter tail last, which adds up to the
                // count written above.
                for (int i =0; i < numStrings; i++){
                    out.writeUTF(xml.substring(offset, offset + CHUNK));
                    offset += CHUNK;
                }
                if (leftover > 0){
                    out.writeUTF(xml.substring(offset));
                }
            }catch (Schema2BeansException ex){
                throw new Schema2BeansRuntimeException (ex);
            } 

         }
  	private void readObject (java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
            try {
                // Default fields are restored first, then init attaches the shared comparators and
                // runtime version that the constructor would otherwise pass to BaseBean.
                in.defaultReadObject();
                this.init(comparators, runtimeVersion);
           
                // Reads the header in the order writeObject wrote it. The chunk size only presizes
                // the builder, because each UTF string carries its own length. A header of 7 and
                // 21845 reserves 152915 characters.
                final int numStrings  = in.readInt();
                final int max_size = in.readInt();
                StringBuilder sb = new StringBuilder ((numStrings * max_size));
                for (int i =0; i < numStrings; i++){
                    sb.append(in.readUTF());
                }
                // The joined text is encoded as UTF-8 again and parsed into a new DOM without
                // validation.
                java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
 
                org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais, false);
                // Properties are registered again before initFromNode rebuilds the beans from the
                // parsed document, in the same order the JbossApp(Node, int) constructor uses.
                this.initOptions(2);
                this.initFromNode(doc, 2);
            } catch(Schema2BeansException e){
                throw new RuntimeException(e);
            }
        }
	
    /**
     * The first call creates the xmlns:xsi declaration and the xsi:schemaLocation attribute on the
     * root; later calls only set the location value.
     */
    public void _setSchemaLocation(java.lang.String loc) {
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, loc);
        }
        setAttributeValue("xsi:schemaLocation", loc);
    }

    /**
     * Changes the bean: if the xsi attributes are missing, the first call adds the xmlns:xsi
     * declaration to the root before reading the location.
     */
    public java.lang.String _getSchemaLocation() {
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
        }
        return getAttributeValue("xsi:schemaLocation");
    }

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("SecurityDomain");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSecurityDomain();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);

		str.append(indent);
		str.append("UnauthenticatedPrincipal");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getUnauthenticatedPrincipal();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(UNAUTHENTICATED_PRINCIPAL, 0, str, indent);

		str.append(indent);
		str.append("LoaderRepository");	// NOI18N
		n = (BaseBean)this.getLoaderRepository();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(LOADER_REPOSITORY, 0, str, indent);

		str.append(indent);
		str.append("JmxName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getJmxName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JMX_NAME, 0, str, indent);

		str.append(indent);
		// With two modules this prints Module[2], followed by entries marked #0: and #1:.
		str.append("Module["+this.sizeModule()+"]");	// NOI18N
		for(int i=0; i<this.sizeModule(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getModule(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MODULE, i, str, indent);
		}

		str.append(indent);
		str.append("SecurityRole["+this.sizeSecurityRole()+"]");	// NOI18N
		for(int i=0; i<this.sizeSecurityRole(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getSecurityRole(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE, i, str, indent);
		}
	}
	/**
	 * The indent starts with a newline, so in dump each property name begins on its own line,
	 * indented two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JbossApp\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
