/*
 * Holds a configuration element as an in-memory bean graph. The bean keeps an ordered list of
 * comment texts and four child beans (service, wsdl, modelfile, j2eeMappingFile), and its setters
 * keep those four mutually exclusive. The static read methods parse XML with a namespace-aware DOM
 * builder, then readNode and readNodeChild fill the fields recursively. The write methods turn the
 * graph back into tab-indented XML through writeNode and writeNodeChildren. Setters fire
 * PropertyChangeEvents named by nameSelf paths, and beanProp, getValue and setValue expose the
 * same properties by name through a lazily filled cache of reflective descriptors.
 */
package org.netbeans.modules.websvc.dev.dd.gen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.netbeans.modules.schema2beans.BaseAttribute;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Bean;
import org.netbeans.modules.schema2beans.BeanProp;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.ReflectiveBeanProp;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Attr;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A root bean: isRoot returns true, and without a parent its names and paths start from
 * configuration.
 */
public class Configuration extends BaseBean implements CommonBean, Bean
{

	/**
	 * Property names in capitalized form. Being literals they are interned, so beanProp, setValue
	 * and getValue can compare interned names against them with ==.
	 */
	static public final String COMMENTS = "Comments";	// NOI18N
	static public final String SERVICE = "Service";	// NOI18N
	static public final String WSDL = "Wsdl";	// NOI18N
	static public final String MODELFILE = "Modelfile";	// NOI18N
	static public final String J2EEMAPPINGFILE = "J2eeMappingFile";	// NOI18N

	/**
	 * Version passed to BaseBean by the no-argument and copying constructors.
	 */
	static private final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Comment texts in document order. The constructors always create an ArrayList, which
	 * setComments relies on when it casts to call ensureCapacity. Entries may be null, and
	 * writeNodeChildren skips those.
	 */
	private List _Comments;
	/**
	 * The setters keep at most one of these four children set. readNodeChild assigns the fields
	 * directly, so a parsed document can carry several, and validate rejects that.
	 */
	private ServiceType _Service;
	private WsdlType _Wsdl;
	private ModelfileType _Modelfile;
	private J2eeMappingFileType _J2eeMappingFile;
	/**
	 * Value of the xsi:schemaLocation attribute; when it is non-null, writeNode declares the xsi
	 * namespace and writes the value back.
	 */
	private String schemaLocation;
	/**
	 * Null for a root bean; when set, nameSelf, _getXPathExpr, writeNode, beanProp() and dtdName
	 * derive their names from the parent.
	 */
	private BaseBean parent;
	/**
	 * Null until the first listener is added and reset to null when the last one is removed; every
	 * setter builds an event only while this is non-null. Child beans get this same object by
	 * reference.
	 */
	private PropertyChangeSupport eventListeners;
	private DocType docType = null;
        /**
         * Cache of property descriptors keyed by property name, by element name, and by the empty
         * string for this bean itself.
         */
        private Map propByName = new HashMap(16, 1.0f);
        /**
         * Descriptors in the fixed order Comments, Service, Wsdl, Modelfile, J2eeMappingFile,
         * built on first use by prepareBeanPropList.
         */
        private List beanPropList = null;

	/**
	 * Creates an empty root: no comments, no children, no listeners, no doctype.
	 */
	public Configuration() {
		this(null, runtimeVersion);
	}

	/**
	 * Starts with an empty comment list and no children or listeners.
	 */
	public Configuration(Vector value, Version version) {
		super (null, version);
		_Comments = new ArrayList();
	}

	public Configuration(Configuration source) {
		this(source, false);
	}

	public Configuration(Configuration source, boolean justData) {
		this(source, null, justData);
	}

	/**
	 * Deep-copies source. Comment strings go into a new list, each present child is rebuilt
	 * through the newXxxType factories with this copy as parent, and the doctype becomes a new
	 * DocType. With justData false and listeners on source, a new PropertyChangeSupport whose
	 * source is the copy receives the same listener objects; with justData true the copy starts
	 * with none.
	 */
	public Configuration(Configuration source, BaseBean parent, boolean justData) {
		super (null, runtimeVersion);
		this.parent = parent;

		_Comments = new ArrayList();
		for(Iterator it = source._Comments.iterator(); it.hasNext(); ) {
			_Comments.add((String) it.next());
		}

		// justData is passed on to each child copy.
		_Service = source._Service == null ? null : newServiceType(source._Service, this, justData);
		_Wsdl = source._Wsdl == null ? null : newWsdlType(source._Wsdl, this, justData);
		_Modelfile = source._Modelfile == null ? null : newModelfileType(source._Modelfile, this, justData);
		_J2eeMappingFile = source._J2eeMappingFile == null ? null : newJ2eeMappingFileType(source._J2eeMappingFile, this, justData);
		if (source.docType != null) {
			docType = new DocType(source.docType);
		}
		this.schemaLocation = source.schemaLocation;

		if (!justData && source.eventListeners != null) {
			this.eventListeners = new PropertyChangeSupport(this);
			// Registering the same listener objects on a new support object makes the events fire
			// with the copy, not the source, as their source.
			java.beans.PropertyChangeListener[] list = source.eventListeners.getPropertyChangeListeners();
			for (int i = 0; i < list.length; i++) {
				this.eventListeners.addPropertyChangeListener(list[i]);
			}
		}
	}

	/**
	 * Reads the graph from the given document; idx is ignored.
	 */
	public Configuration(org.w3c.dom.Node doc, int idx) {
		// The cast throws ClassCastException when doc is not a Document.
		this();
		readFromDocument((org.w3c.dom.Document) doc);
	}

	/**
	 * Replace all the "Comments" elements.
	 *		@param newValue the new values; null clears the list.
	 */
	public void setComments(String[] newValue) {
		// Null is treated as an empty array, so setComments(null) clears every comment.
		if (newValue == null) newValue = new String[0];

		// do we need to do anything?
		if (newValue.length == sizeComments()) {
			boolean isDifferent = false;
			for (int i = 0; i < newValue.length; i++) {
				if (newValue[i] == null ? getComments(i) != null : !newValue[i].equals(getComments(i))) {
					isDifferent = true;
					break;
				}
			}
			if (!isDifferent) {
				return;
			}
		}

		// schedule event spec
		PropertyChangeEvent evt = null;
		// With listeners present, the code tries to describe the change as a single insertion or
		// removal so the event carries one index. For example, old [a,b,c] and new [a,c] give m=3
		// and n=2; the walk matches a, then finds c equal to old[2], so indexRem=1 and only old[1]
		// is removed.
		if (eventListeners != null) {
			int indexInsAdd = -1;
			int indexRem = -1;

			int m = this.sizeComments();
			int n = newValue.length;

			// see if this looks like one add/rem
			if (m+1 == n || m == n+1) {
				boolean savePlan = true;
				// Walks both arrays in step and tolerates at most one mismatch. The mismatch is
				// classified by checking whether skipping one old element, or one new element,
				// brings the arrays back in line; a second mismatch aborts the plan.
				for (int oldidx = 0, idx = 0; oldidx < m && idx < n; ) {
					if (newValue[idx] == null ? getComments(oldidx) == null : newValue[idx].equals(getComments(oldidx))) {
						idx++;
						oldidx++;
					}
					else if (indexInsAdd == -1 && indexRem == -1) {
						// first different - may be a removal or an insertion
						if (oldidx+1<m && (newValue[idx] == null ? getComments(oldidx+1) == null : newValue[idx].equals(getComments(oldidx+1)))) {
							indexRem = oldidx;
							oldidx++;
							idx++;
							oldidx++;
							continue;
						}
						// The new element at idx is extra: skip it in new and consume the matching
						// pair that follows.
						if (idx+1<n && (newValue[idx+1] == null ? getComments(oldidx) == null : newValue[idx+1].equals(getComments(oldidx)))) {
							indexInsAdd = idx;
							idx++;
							idx++;
							oldidx++;
							continue;
						}
						// no other chance for success
						indexInsAdd = indexRem = -1;
						savePlan = false;
						break;
					}
					else {
						// no other chance for success
						indexInsAdd = indexRem = -1;
						savePlan = false;
						break;
					}
				}
				// The walk found no mismatch, so the extra or missing element sits at the tail.
				// For example, old [a,b] and new [a,b,c] give indexInsAdd = m = 2.
				if (savePlan && indexInsAdd == indexRem) {
					if (m+1 == n) {
						indexInsAdd = m;
					}
					else if (m == n+1) {
						indexRem = n;
					}
				}
			}

			// Single insertion: every other element already matched, so inserting one value makes
			// the list equal newValue. The event name carries the index in hex, so index 10
			// becomes Comments.a.
			if (indexInsAdd >= 0) {
				evt = new PropertyChangeEvent(this, nameSelf() + "/Comments." + Integer.toHexString(indexInsAdd), null, newValue[indexInsAdd]); // NOI18N
				_Comments.add(indexInsAdd, newValue[indexInsAdd]);
				eventListeners.firePropertyChange(evt);
				return;
			}
			// Single removal: getComments(indexRem) is read for the event's old value before the
			// element is removed.
			if (indexRem >= 0) {
				evt = new PropertyChangeEvent(this, nameSelf() + "/Comments." + Integer.toHexString(indexRem), getComments(indexRem), null); // NOI18N
				_Comments.remove(indexRem);
				eventListeners.firePropertyChange(evt);
				return;
			}

			// default case
			evt = new PropertyChangeEvent(this, nameSelf() + "/Comments.-1", getComments(), newValue); // NOI18N
		}

		// The whole list is replaced. This path also runs when there are no listeners, and then no
		// event fires.
		_Comments.clear();
		((ArrayList)_Comments).ensureCapacity(newValue.length);
		for(int i = 0; i < newValue.length; i++) {
			this._Comments.add(newValue[i]);
		}
		// The event fires only after the list holds the new values.
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
	}

	/**
	 * Set the "Comments" element by index.
	 *		@param index the element position
	 *		@param newValue the new value.
	 */
	public void setComments(int index, String newValue) {
		// An equal value, with null matching null, is a no-op. An index out of range makes
		// ArrayList.get throw IndexOutOfBoundsException before anything changes.
		if (newValue == null ? getComments(index) == null : newValue.equals(getComments(index))) return;
		if (eventListeners != null) {
			// Here the event fires before the list is updated, so listeners reading
			// getComments(index) still see the old value.
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/Comments." + Integer.toHexString(index), getComments(index), newValue); // NOI18N
			eventListeners.firePropertyChange(evt);
		}
		_Comments.set(index, newValue);
	}

	/**
	 * Return the "Comments" values.
	 *		@return java.lang.String[]
	 */
	public String[] getComments() {
		// Returns a new array on each call; changing it does not touch the bean.
		String[] newArray = new String[_Comments.size()];
		return (String[])this._Comments.toArray(newArray);
	}

	/**
	 * Returns the live list, so changes made through it bypass events and the setComments diff.
	 */
	public List fetchCommentsList() {
		return _Comments;
	}

	/**
	 * Return a "Comments" element using its index.
	 *		@param index the element position
	 *		@return java.lang.String
	 */
	public String getComments(int index) {
		return (String)_Comments.get(index);
	}

	/**
	 * Returns the size of the "Comments" property.
	 */
	public int sizeComments() {
		return _Comments.size();
	}

	/**
	 * Add a "Comments" element.
	 *		@param value the value to add.
	 */
	public int addComments(String value) {
		// Appends at the end. The returned index and the event name both use size()-1, written in
		// hex in the name.
		this._Comments.add(value);
		if (eventListeners != null) {
			PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/Comments." + Integer.toHexString(_Comments.size()-1), null, value); // NOI18N
			eventListeners.firePropertyChange(evt);
		}
		return _Comments.size()-1;
	}

	/**
	 * Remove a "Comments" element.
	 *		@param value value to remove.
	 */
	public int removeComments(String value) {
		// indexOf uses equals, so only the first equal entry is removed. Returns -1 and fires
		// nothing when value is absent.
		int pos = this._Comments.indexOf(value);
		if (pos >= 0) {
			this._Comments.remove(pos);
			if (eventListeners != null) {
				PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() + "/Comments." + Integer.toHexString(pos), value, null); // NOI18N
				eventListeners.firePropertyChange(evt);
			}
		}
		return pos;
	}

	/**
	 * Set the "Service" element.
	 * A non-null value clears the other choices.
	 */
	public void setService(ServiceType newValue) {
		// An equal child is not installed: the existing object stays attached and no event fires.
		if (newValue == null ? _Service == null : newValue.equals(_Service)) return;
		// The new child gets this bean's listener support and this bean as parent before the field
		// changes.
		if (newValue != null) {
			newValue._setPropertyChangeSupport(eventListeners);
			newValue._setParent(this);
		}
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			// getService() still returns the previous child here, and it becomes the event's old
			// value.
			evt = new PropertyChangeEvent(this, nameSelf() + "/Service", getService(), newValue); // NOI18N
		}
		_Service = newValue;
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
		// The other choices are cleared after this event, so a listener briefly sees two choices
		// set. Each clearing call passes null, so it does not clear further.
		if (newValue != null) {
			setWsdl(null);
			setModelfile(null);
			setJ2eeMappingFile(null);
		}
	}

	/**
	 * Return the "Service" element.
	 *		@return ServiceType
	 */
	public ServiceType getService() {
		return this._Service;
	}

	/**
	 * Set the "Wsdl" element.
	 * A non-null value clears the other choices.
	 */
	public void setWsdl(WsdlType newValue) {
		if (newValue == null ? _Wsdl == null : newValue.equals(_Wsdl)) return;
		if (newValue != null) {
			newValue._setPropertyChangeSupport(eventListeners);
			newValue._setParent(this);
		}
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			evt = new PropertyChangeEvent(this, nameSelf() + "/Wsdl", getWsdl(), newValue); // NOI18N
		}
		_Wsdl = newValue;
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
		// Same order as setService: this event fires first, then the other three are cleared, and
		// each fires its own event if it was set.
		if (newValue != null) {
			setService(null);
			setModelfile(null);
			setJ2eeMappingFile(null);
		}
	}

	/**
	 * Return the "Wsdl" element.
	 *		@return WsdlType
	 */
	public WsdlType getWsdl() {
		return this._Wsdl;
	}

	/**
	 * Set the "Modelfile" element.
	 * A non-null value clears the other choices.
	 */
	public void setModelfile(ModelfileType newValue) {
		if (newValue == null ? _Modelfile == null : newValue.equals(_Modelfile)) return;
		if (newValue != null) {
			newValue._setPropertyChangeSupport(eventListeners);
			newValue._setParent(this);
		}
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			evt = new PropertyChangeEvent(this, nameSelf() + "/Modelfile", getModelfile(), newValue); // NOI18N
		}
		_Modelfile = newValue;
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
		// With listeners, setting a modelfile while a service is set fires two events: Modelfile
		// from null to the new value, then Service from the old child to null.
		if (newValue != null) {
			setService(null);
			setWsdl(null);
			setJ2eeMappingFile(null);
		}
	}

	/**
	 * Return the "Modelfile" element.
	 *		@return ModelfileType
	 */
	public ModelfileType getModelfile() {
		return this._Modelfile;
	}

	/**
	 * Set the "J2eeMappingFile" element.
	 * A non-null value clears the other choices.
	 */
	public void setJ2eeMappingFile(J2eeMappingFileType newValue) {
		if (newValue == null ? _J2eeMappingFile == null : newValue.equals(_J2eeMappingFile)) return;
		if (newValue != null) {
			newValue._setPropertyChangeSupport(eventListeners);
			newValue._setParent(this);
		}
		PropertyChangeEvent evt = null;
		if (eventListeners != null) {
			evt = new PropertyChangeEvent(this, nameSelf() + "/J2eeMappingFile", getJ2eeMappingFile(), newValue); // NOI18N
		}
		_J2eeMappingFile = newValue;
		if (evt != null) {
			eventListeners.firePropertyChange(evt);
		}
		if (newValue != null) {
			setService(null);
			setWsdl(null);
			setModelfile(null);
		}
	}

	/**
	 * Return the "J2eeMappingFile" element.
	 *		@return J2eeMappingFileType
	 */
	public J2eeMappingFileType getJ2eeMappingFile() {
		return this._J2eeMappingFile;
	}


	//
	// Bean interface
	//

	public void _setSchemaLocation(String loc) {
		schemaLocation = loc;
	}

	public String _getSchemaLocation() {
		return schemaLocation;
	}

	public DocType fetchDocType() {
		return docType;
	}

	/**
	 * Replaces the doctype that write emits; null leaves the DOCTYPE line out.
	 */
	public void changeDocType(DocType newDocType) {
		docType = newDocType;
	}

	/**
	 * Builds a doctype whose root name is fixed to configuration.
	 */
	public void changeDocType(String publicId, String systemId) {
		docType = new DocType(publicId, systemId);
	}

	public ServiceType newServiceType() {
		return new ServiceType();
	}

	public ServiceType newServiceType(ServiceType source, BaseBean parent, boolean justData) {
		return new ServiceType(source, parent, justData);
	}

	public WsdlType newWsdlType() {
		return new WsdlType();
	}

	public WsdlType newWsdlType(WsdlType source, BaseBean parent, boolean justData) {
		return new WsdlType(source, parent, justData);
	}

	public ModelfileType newModelfileType() {
		return new ModelfileType();
	}

	public ModelfileType newModelfileType(ModelfileType source, BaseBean parent, boolean justData) {
		return new ModelfileType(source, parent, justData);
	}

	public J2eeMappingFileType newJ2eeMappingFileType() {
		return new J2eeMappingFileType();
	}

	public J2eeMappingFileType newJ2eeMappingFileType(J2eeMappingFileType source, BaseBean parent, boolean justData) {
		return new J2eeMappingFileType(source, parent, justData);
	}

	/**
	 * Only rewires the parent reference; listener support is set separately through
	 * _setPropertyChangeSupport.
	 */
	public void _setParent(BaseBean bean) {
		parent = bean;
	}

	/**
	 * A root gives /configuration. A child's path is its parent's path, a slash, and the dtd-form
	 * name the parent gives this bean.
	 */
	public String _getXPathExpr() {
		if (parent == null) {
			return "/configuration";
		}
		else {
			String par = parent._getXPathExpr();
			String ch = this.parent.nameChild(this, false, false, true);
			return par + "/" + ch;
		}
	}

	/**
	 * Throws IllegalArgumentException when bean is not one of this bean's current children or
	 * stored comment strings, because nameChild then returns null.
	 */
	public String _getXPathExpr(Object bean) {
		String ch = this.nameChild(bean, false, false, true);
		if (ch == null) {
			throw new IllegalArgumentException("childObj (" + bean.toString() + ") is not a child of this bean (Configuration)."); // NOI18N
		}
		else {
			return _getXPathExpr() + "/" + ch;
		}
	}

	/**
	 * The stream is closed even when writing fails.
	 */
	public void write(File file) throws IOException {
		OutputStream os = new FileOutputStream(file);
		try {
			write(os);
		}
		finally {
			os.close();
		}
	}
	public void write(OutputStream out) throws IOException {
		write(out, null);
	}

	/**
	 * A null encoding means UTF-8 for both the writer and the XML declaration. The flush is needed
	 * because the BufferedWriter is not closed here, which leaves the caller's stream open.
	 */
	public void write(OutputStream out, String encoding) throws IOException {
		if (encoding == null) encoding = "UTF-8"; // NOI18N
		Writer w= new BufferedWriter(new OutputStreamWriter(out, encoding));
		write(w, encoding);
		w.flush();
	}

	/**
	 * Writes the declaration, the optional DOCTYPE line, then the root element with no
	 * indentation. A null encoding leaves the encoding attribute out.
	 */
	public void write(Writer out, String encoding) throws IOException {
		out.write("<?xml version='1.0'"); // NOI18N
		if (encoding != null) out.write(" encoding='" + encoding + "'"); // NOI18N
		out.write(" ?>\n"); // NOI18N
		if (docType != null) {
			out.write(docType.toString());
			out.write("\n"); // NOI18N
		}
		writeNode(out, "configuration", ""); // NOI18N
	}

	/**
	 * Uses the name the parent gives this bean in xml form, falling back to configuration when
	 * there is no parent or the parent does not know this bean.
	 */
	public void writeNode(Writer out) throws IOException {
		String tag;
		if (this.parent == null) {
			tag = "configuration"; // NOI18N
		}
		else {
			tag = parent.nameChild(this, false, true);
			if (tag == null) tag = "configuration"; // NOI18N
		}
		writeNode(out, tag, ""); // NOI18N
	}

	/**
	 * Each call starts with a fresh namespace map and no prefix.
	 */
	public void writeNode(Writer out, String tag, String indent) throws IOException {
		writeNode(out, tag, null, indent, new HashMap());
	}

	/**
	 * Here nsmap maps namespace URI to prefix, the reverse of readNode. The xsi entry put below is
	 * visible to the children written after it. A non-null nsPrefix is looked up in nsmap to find
	 * the prefix text.
	 */
	public void writeNode(Writer out, String tag, String nsPrefix, String indent, Map nsmap) throws IOException {
		out.write(indent);
		out.write("<"); // NOI18N
		if (nsPrefix != null) {
			out.write((String) nsmap.get(nsPrefix));
			out.write(":");
		}
		out.write(tag);
		// The default namespace is written on this element whatever its tag.
		out.write(" xmlns='"); // NOI18N
		out.write("http://java.sun.com/xml/ns/jax-rpc/ri/config"); // NOI18N
		out.write("'"); // NOI18N
		if (schemaLocation != null) {
			nsmap.put("http://www.w3.org/2001/XMLSchema-instance", "xsi");
			out.write(" xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xsi:schemaLocation='");
			out.write(schemaLocation);
			out.write("'");
		}
		// The attribute hook is empty for this bean; the element has no attributes beyond the
		// namespace and schemaLocation ones above.
		writeNodeAttributes(out, tag, nsPrefix, indent, nsmap);
		out.write(">\n"); // NOI18N
		writeNodeChildren(out, tag, nsPrefix, indent, nsmap);
		out.write(indent);
		out.write("</"); // NOI18N
		if (nsPrefix != null) {
			out.write((String) nsmap.get(nsPrefix));
			out.write(":");
		}
		out.write(tag);
		out.write(">\n"); // NOI18N
	}

	protected void writeNodeAttributes(Writer out, String tag, String nsPrefix, String indent, Map nsmap) throws IOException {
	}

	/**
	 * Children are indented one more tab: comments first, then whichever choices are set, in the
	 * fixed order service, wsdl, modelfile, j2eeMappingFile.
	 */
	protected void writeNodeChildren(Writer out, String tag, String nsPrefix, String indent, Map nsmap) throws IOException {
		String indent2 = indent + "\t"; // NOI18N
		for(Iterator it = _Comments.iterator(); it.hasNext(); ) {
			String value = (String) it.next();
			if (value == null) continue;
			out.write(indent2);
			out.write("<!--");
			out.write(value);
			out.write("-->\n");
		}
		if (_Service != null) {
			_Service.writeNode(out, "service", null, indent2, nsmap);  // NOI18N
		}
		if (_Wsdl != null) {
			_Wsdl.writeNode(out, "wsdl", null, indent2, nsmap);  // NOI18N
		}
		if (_Modelfile != null) {
			_Modelfile.writeNode(out, "modelfile", null, indent2, nsmap);  // NOI18N
		}
		if (_J2eeMappingFile != null) {
			_J2eeMappingFile.writeNode(out, "j2eeMappingFile", null, indent2, nsmap);  // NOI18N
		}
	}

	/**
	 * Closes the stream after parsing, also when parsing fails.
	 */
	public static Configuration read(File file) throws ParserConfigurationException, SAXException, IOException {
		InputStream is = new FileInputStream(file);
		try {
			return read(is);
		}
		finally {
			is.close();
		}
	}

	/**
	 * Parses without validation, with default entity resolution and default error handling.
	 */
	public static Configuration read(InputStream is) throws ParserConfigurationException, SAXException, IOException {
		return read(new InputSource(is), false, null, null);
	}

	public static Configuration readNoEntityResolver(InputStream is) throws ParserConfigurationException, SAXException, IOException {
		// Every external entity resolves to empty input, so this resolver never fetches a DTD or
		// other referenced file.
		return read(new InputSource(is), false, new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId) {
				return new InputSource(new ByteArrayInputStream(new byte[0]));
			}
		}, null);
	}

	/**
	 * Namespace awareness makes getLocalName available to readNodeChildren. External general
	 * entities are turned off, and so are external parameter entities when not validating. A
	 * parser that rejects these features throws ParserConfigurationException, which is caught so
	 * parsing continues with its defaults. Parse errors surface as SAXException or through
	 * errorHandler.
	 */
	public static Configuration read(InputSource is, boolean validate, EntityResolver resolver, ErrorHandler errorHandler) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(validate);
		factory.setNamespaceAware(true);
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			if (!validate) {
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
		} catch (ParserConfigurationException e) {
			// the parser doesn't support these features; keep its defaults
		}
		DocumentBuilder builder = factory.newDocumentBuilder();
		if (resolver != null) builder.setEntityResolver(resolver);
		if (errorHandler != null) builder.setErrorHandler(errorHandler);
		Document doc = builder.parse(is);
		return read(doc);
	}

	/**
	 * Always builds a fresh root, so a document's content is never merged into an existing bean.
	 */
	public static Configuration read(Document doc) {
		Configuration newRoot = new Configuration();
		newRoot.readFromDocument(doc);
		return newRoot;
	}

	/**
	 * Only the first DocumentType child is kept; the root element is then read with an empty
	 * namespace map.
	 */
	protected void readFromDocument(Document doc) {
		NodeList nl = doc.getChildNodes();
		for (int i = 0, size = nl.getLength(); i < size; i++) {
			Node child = nl.item(i);
			if (child instanceof DocumentType) {
				docType = new DocType((DocumentType) nl.item(i));
				break;
			}
		}
		readNode(doc.getDocumentElement());
	}

	static protected class ReadState {
		int lastElementType;
		int elementPosition;
	}

	public void readNode(Node doc) {
		readNode(doc, new HashMap());
	}

	/**
	 * nsmap maps prefix to namespace URI. It is copied on the first xmlns: attribute of this
	 * element, so declarations made here reach this element's descendants but never the caller's
	 * map or later siblings.
	 */
	public void readNode(Node doc, Map nsmap) {
		if (doc.hasAttributes()) {
			NamedNodeMap attrs = doc.getAttributes();
			boolean reuseNsmap = true;
			for (int i = 0; i < attrs.getLength(); i++) {
				Attr attr= (Attr) attrs.item(i);
				String name = attr.getName();
				if (name.startsWith("xmlns:")) { // NOI18N
					if (reuseNsmap) {
						reuseNsmap = false;
						nsmap = new HashMap(nsmap);
					}
					// substring(6) drops the xmlns: part, so xmlns:xsi gives the key xsi.
					nsmap.put(name.substring(6, name.length()), attr.getValue());
				}
			}
			// Finds the prefix bound to the XML Schema instance namespace, declared on this
			// element or an ancestor, and falls back to xsi. schemaLocation is read only when the
			// element has attributes.
			String schemaLocationNsPrefix = "xsi"; // NOI18N
			for (Iterator it = nsmap.keySet().iterator(); it.hasNext(); ) {
				String nsPrefix = (String) it.next();
				if ("http://www.w3.org/2001/XMLSchema-instance".equals((String) nsmap.get(nsPrefix))) {
					schemaLocationNsPrefix = nsPrefix;
					break;
				}
			}
			Attr attr = (Attr) attrs.getNamedItem(schemaLocationNsPrefix + ":schemaLocation");
			if (attr != null) {
				this.schemaLocation = attr.getValue();
			}
			readNodeAttributes(doc, nsmap, attrs);
		}
		readNodeChildren(doc, nsmap);
	}

	protected void readNodeAttributes(Node doc, Map nsmap, NamedNodeMap attrs) {
	}

	protected void readNodeChildren(Node doc, Map nsmap) {
		NodeList nlist = doc.getChildNodes();
		for (int i = 0, size = nlist.getLength(); i < size; i++) {
			Node node = nlist.item(i);
			// Uses the local name when the parser was namespace aware and the node name otherwise.
			// Interning lets readNodeChild compare tags with ==.
			String tag = node.getLocalName() == null ? node.getNodeName().intern() : node.getLocalName().intern();
			// textval is the first child's node value and stays empty when there is no child; an
			// element as first child gives null.
			String textval = "";
			if (node.getFirstChild() != null)
				textval = node.getFirstChild().getNodeValue();
			// unknown children are ignored
			if (!readNodeChild(node, tag, textval, nsmap)) {
			}
		}
	}

	/**
	 * Comment nodes add their text to _Comments directly, without events. Each choice element
	 * replaces its field directly, bypassing the setters, so no event fires and the other choices
	 * are not cleared; a repeated element keeps the last one read. Returns false for any other
	 * node, text included.
	 */
	protected boolean readNodeChild(Node node, String tag, String textval, Map nsmap) {
		if (node instanceof Comment) {
			String value = ((CharacterData)node).getData();
			this._Comments.add(value);
		}
		else
		if (tag == "service") { // NOI18N
			// The new child is given this bean's listener support and parent before its own
			// content is read.
			this._Service = this.newServiceType();
			this._Service._setPropertyChangeSupport(this.eventListeners);
			this._Service._setParent(this);
			_Service.readNode(node, nsmap);
		}
		else
		if (tag == "wsdl") { // NOI18N
			this._Wsdl = this.newWsdlType();
			this._Wsdl._setPropertyChangeSupport(this.eventListeners);
			this._Wsdl._setParent(this);
			_Wsdl.readNode(node, nsmap);
		}
		else
		if (tag == "modelfile") { // NOI18N
			this._Modelfile = this.newModelfileType();
			this._Modelfile._setPropertyChangeSupport(this.eventListeners);
			this._Modelfile._setParent(this);
			_Modelfile.readNode(node, nsmap);
		}
		else
		if (tag == "j2eeMappingFile") { // NOI18N
			this._J2eeMappingFile = this.newJ2eeMappingFileType();
			this._J2eeMappingFile._setPropertyChangeSupport(this.eventListeners);
			this._J2eeMappingFile._setParent(this);
			_J2eeMappingFile.readNode(node, nsmap);
		}
		else return false;
		return true;
	}

	/**
	 * 
	 * @throws ValidateException
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property Service
		if (this.getService() != null) {
			this.getService().validate();
			if (_Wsdl != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Service and Wsdl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Wsdl", this);	// NOI18N
			}
			if (_Modelfile != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Service and Modelfile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Modelfile", this);	// NOI18N
			}
			if (_J2eeMappingFile != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Service and J2eeMappingFile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "J2eeMappingFile", this);	// NOI18N
			}
		}
		// Validating property Wsdl
		if (this.getWsdl() != null) {
			this.getWsdl().validate();
			if (_Service != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Wsdl and Service", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Service", this);	// NOI18N
			}
			if (_Modelfile != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Wsdl and Modelfile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Modelfile", this);	// NOI18N
			}
			if (_J2eeMappingFile != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Wsdl and J2eeMappingFile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "J2eeMappingFile", this);	// NOI18N
			}
		}
		// Validating property Modelfile
		if (this.getModelfile() != null) {
			this.getModelfile().validate();
			if (_Service != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Modelfile and Service", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Service", this);	// NOI18N
			}
			if (_Wsdl != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Modelfile and Wsdl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Wsdl", this);	// NOI18N
			}
			if (_J2eeMappingFile != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Modelfile and J2eeMappingFile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "J2eeMappingFile", this);	// NOI18N
			}
		}
		// Validating property J2eeMappingFile
		if (this.getJ2eeMappingFile() != null) {
			this.getJ2eeMappingFile().validate();
			if (_Service != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: J2eeMappingFile and Service", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Service", this);	// NOI18N
			}
			if (_Wsdl != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: J2eeMappingFile and Wsdl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Wsdl", this);	// NOI18N
			}
			if (_Modelfile != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: J2eeMappingFile and Modelfile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Modelfile", this);	// NOI18N
			}
		}
		// at least one of the choices must be present
		if (this.getJ2eeMappingFile() == null && this.getModelfile() == null && this.getService() == null && this.getWsdl() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJ2eeMappingFile() == null && getModelfile() == null && getService() == null && getWsdl() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "J2eeMappingFile", this);	// NOI18N
		}
	}

	/**
	 * Adds a PropertyChangeListener to the bean and all child beans and their child beans.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// Support is created on demand, which turns on event building in all setters.
		if (eventListeners == null) {
			eventListeners = new PropertyChangeSupport(this);
		}
		eventListeners.addPropertyChangeListener(listener);
		// The listener is also passed to each child present at this moment.
		if (this._Service != null) {
			this._Service.addPropertyChangeListener(listener);
		}
		if (this._Wsdl != null) {
			this._Wsdl.addPropertyChangeListener(listener);
		}
		if (this._Modelfile != null) {
			this._Modelfile.addPropertyChangeListener(listener);
		}
		if (this._J2eeMappingFile != null) {
			this._J2eeMappingFile.addPropertyChangeListener(listener);
		}
	}

	/**
	 * Removes a PropertyChangeListener from the bean and all child beans and their child beans.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		// Children drop the listener before this bean does. The support is discarded once no
		// listener remains, so later changes skip building events.
		if (this._Service != null) {
			this._Service.removePropertyChangeListener(listener);
		}
		if (this._Wsdl != null) {
			this._Wsdl.removePropertyChangeListener(listener);
		}
		if (this._Modelfile != null) {
			this._Modelfile.removePropertyChangeListener(listener);
		}
		if (this._J2eeMappingFile != null) {
			this._J2eeMappingFile.removePropertyChangeListener(listener);
		}
		if (eventListeners == null) return;
		eventListeners.removePropertyChangeListener(listener);
		if (!eventListeners.hasListeners(null)) {
			eventListeners = null;
		}
	}

	/**
	 * Shares the given listener support with this bean and its children.
	 */
	public void _setPropertyChangeSupport(PropertyChangeSupport listeners) {
		// Replaces the support by reference, including with null, in this bean and in every
		// present child.
		eventListeners = listeners;
		if (this._Service != null) {
			this._Service._setPropertyChangeSupport(listeners);
		}
		if (this._Wsdl != null) {
			this._Wsdl._setPropertyChangeSupport(listeners);
		}
		if (this._Modelfile != null) {
			this._Modelfile._setPropertyChangeSupport(listeners);
		}
		if (this._J2eeMappingFile != null) {
			this._J2eeMappingFile._setPropertyChangeSupport(listeners);
		}
	}

	/**
	 * Change the property value based on the property name.
	 */
	public void changePropertyByName(String name, Object value) {
		// Null names are ignored, and the name is interned so == against literals works. comments
		// appends one value, while comments[] replaces the whole list.
		if (name == null) return;
		name = name.intern();
		if (name == "comments") { // NOI18N
			addComments((String) value);
		}
		else
		if (name == "comments[]") { // NOI18N
			setComments((String[]) value);
		}
		else
		if (name == "service") { // NOI18N
			setService((ServiceType) value);
		}
		else
		if (name == "wsdl") { // NOI18N
			setWsdl((WsdlType) value);
		}
		else
		if (name == "modelfile") { // NOI18N
			setModelfile((ModelfileType) value);
		}
		else
		if (name == "j2eeMappingFile") { // NOI18N
			setJ2eeMappingFile((J2eeMappingFileType) value);
		}
		else {
			throw new IllegalArgumentException(name + " is not a valid property name for Configuration");	// NOI18N
		}
	}

	/**
	 * Returns a property value based on the property name.
	 */
	public Object fetchPropertyByName(String name) {
		// The comparisons use == without interning, so name must be an interned string such as a
		// literal. There is no single-value comments entry here.
		if (name == "comments[]") { // NOI18N
			return this.getComments();
		}
		if (name == "service") { // NOI18N
			return this.getService();
		}
		if (name == "wsdl") { // NOI18N
			return this.getWsdl();
		}
		if (name == "modelfile") { // NOI18N
			return this.getModelfile();
		}
		if (name == "j2eeMappingFile") { // NOI18N
			return this.getJ2eeMappingFile();
		}
		throw new IllegalArgumentException(name + " is not a valid property name for Configuration");	// NOI18N
	}

	/**
	 * Utility class for document info
	 */
	static public class DocType {
		private NamedNodeMap entities;
		private String internalSubset;
		private String name;
		private NamedNodeMap notations;
		private String publicId;
		private String systemId;
		/**
		 * Shares the entity and notation maps with other rather than copying them.
		 */
		public DocType(DocType other) {
			entities = other.getEntities();
			internalSubset = other.getInternalSubset();
			name = other.getName();
			notations = other.getNotations();
			publicId = other.getPublicId();
			systemId = other.getSystemId();
		}
		public DocType(DocumentType doctype) {
			entities = doctype.getEntities();
			internalSubset = doctype.getInternalSubset();
			name = doctype.getName();
			notations = doctype.getNotations();
			publicId = doctype.getPublicId();
			systemId = doctype.getSystemId();
		}
		public DocType(String publicId, String systemId) {
			this("configuration", publicId, systemId);
		}
		public DocType(String name, String publicId, String systemId) {
			this.name = name;
			this.publicId = publicId;
			this.systemId = systemId;
		}
		public NamedNodeMap getEntities() { return entities; }
		public String getInternalSubset() { return internalSubset; }
		public String getName() { return name; }
		public NamedNodeMap getNotations() { return notations; }
		public String getPublicId() { return publicId; }
		public String getSystemId() { return systemId; }
		/**
		 * Builds the DOCTYPE text from its parts: with publicId P and systemId S the result is
		 * <!DOCTYPE configuration PUBLIC "P" "S">.
		 */
		public String toString() {
			String out = "<!DOCTYPE " + name;
			if (publicId != null) {
				out += " PUBLIC \"" + publicId + "\"";
				// A public id without a system id stores the literal SYSTEM into systemId, which
				// is then written as the quoted system id.
				if (systemId == null) systemId = "SYSTEM";
			}
			if (systemId != null) {
				out += " \"" + systemId + "\"";
			}
			// Each entity is written as <name>value</name> inside brackets; an empty map writes no
			// brackets.
			if (entities != null) {
				int nentities = entities.getLength();
				if (nentities > 0) {
					out += " [";
					for (int i = 0; i < nentities; i++) {
						Node entity = entities.item(i);
						out += "<" + entity.getNodeName() + ">";
						out += entity.getNodeValue();
						out += "</" + entity.getNodeName() + ">";
					}
					out += "]";
				}
			}
			out += ">";
			return out;
		}
	}

	/**
	 * Yields the path used in event names, /Configuration at the root, so the third comment's
	 * event is named /Configuration/Comments.2.
	 */
	public String nameSelf() {
		// with a parent, the parent names this bean; otherwise return the root name
		if (this.parent != null) {
			String pname = this.parent.nameSelf();
			String mname = this.parent.nameChild(this, false, false);
			return pname + '/' + mname;
		}
		return "/Configuration";
	}

	public String nameChild(Object child) {
		return nameChild(child, false, false);
	}

	public String nameChild(Object child, boolean formal, boolean xml) {
		return nameChild(child, formal, xml, false);
	}

	/**
	 * String children match by identity, not equals, so only a string object held in _Comments is
	 * found. Its name carries the hex position, or is just Comments when formal; xml and dtd are
	 * ignored for comments. A choice matches only when it is the same object as the field: formal
	 * gives the capitalized name, xml or dtd the element name, anything else the capitalized name.
	 * Returns null otherwise.
	 */
	public String nameChild(Object child, boolean formal, boolean xml, boolean dtd) {
		if (child instanceof String) {
			String _propName = (String) child;
			int _index = 0;
			for(Iterator it = _Comments.iterator(); it.hasNext(); ) {
				String v = (String) it.next();
				if (_propName == v) {
					if (formal) return "Comments"; // NOI18N
					return "Comments." + Integer.toHexString(_index); // NOI18N
				}
				_index++;
			}
		}
		if (child instanceof WsdlType) {
			WsdlType target = (WsdlType) child;
			if (target == this._Wsdl) {
				if (formal) return "Wsdl"; // NOI18N
				if (xml) return "wsdl"; // NOI18N
				if (dtd) return "wsdl"; // NOI18N
				return "Wsdl"; // NOI18N
			}
		}
		if (child instanceof J2eeMappingFileType) {
			J2eeMappingFileType target = (J2eeMappingFileType) child;
			if (target == this._J2eeMappingFile) {
				if (formal) return "J2eeMappingFile"; // NOI18N
				if (xml) return "j2eeMappingFile"; // NOI18N
				if (dtd) return "j2eeMappingFile"; // NOI18N
				return "J2eeMappingFile"; // NOI18N
			}
		}
		if (child instanceof ModelfileType) {
			ModelfileType target = (ModelfileType) child;
			if (target == this._Modelfile) {
				if (formal) return "Modelfile"; // NOI18N
				if (xml) return "modelfile"; // NOI18N
				if (dtd) return "modelfile"; // NOI18N
				return "Modelfile"; // NOI18N
			}
		}
		if (child instanceof ServiceType) {
			ServiceType target = (ServiceType) child;
			if (target == this._Service) {
				if (formal) return "Service"; // NOI18N
				if (xml) return "service"; // NOI18N
				if (dtd) return "service"; // NOI18N
				return "Service"; // NOI18N
			}
		}
		return null;
	}

	/**
	 * The order follows childBeans(boolean, List).
	 */
	public BaseBean[] childBeans(boolean recursive) {
		List result = new LinkedList();
		childBeans(recursive, result);
		return (BaseBean[]) result.toArray(new BaseBean[result.size()]);
	}

	/**
	 * Collects the child beans.
	 *		@param recursive if true, apply recursively to grandchildren
	 *		@param bag the drop box for the children
	 */
	public void childBeans(boolean recursive, List bag) {
		if (_Service != null) {
			if (recursive) {
				this._Service.childBeans(true, bag);
			}
			bag.add(this._Service);
		}
		if (_Wsdl != null) {
			if (recursive) {
				this._Wsdl.childBeans(true, bag);
			}
			bag.add(this._Wsdl);
		}
		if (_Modelfile != null) {
			if (recursive) {
				this._Modelfile.childBeans(true, bag);
			}
			bag.add(this._Modelfile);
		}
		if (_J2eeMappingFile != null) {
			if (recursive) {
				this._J2eeMappingFile.childBeans(true, bag);
			}
			bag.add(this._J2eeMappingFile);
		}
	}

	/**
	 * Build a path representing this bean.
	 * @param buf the place all the path builds up.
	 */
	protected void buildPathName(StringBuffer buf) {
		// The path is nameSelf, so /Configuration at the root.
		buf.append(nameSelf());
	}

	public boolean equals(Object o) {
		// Only Configuration instances reach the typed overload; null and other types give false.
		return o instanceof Configuration && equals((Configuration) o);
	}

	/**
	 * Comments are compared in order with equals, then each child with its equals. Listeners,
	 * parent, doctype and schemaLocation take no part.
	 */
	public boolean equals(Configuration inst) {
		if (inst == this) return true;
		if (inst == null) return false;
		if (this.sizeComments() != inst.sizeComments()) {
			return false;
		}
		Iterator it = this._Comments.iterator();
		Iterator it2 = inst._Comments.iterator();
		while (it.hasNext() && it2.hasNext()) {
			String v1, v2;
			v1 = (String) it.next();
			v2 = (String) it2.next();
			if (v1 == null ? v2 != null : !v1.equals(v2)) return false;
		}
		if (this._Service == null ? inst._Service != null : !this._Service.equals(inst._Service)) return false;
		if (this._Wsdl == null ? inst._Wsdl != null : !this._Wsdl.equals(inst._Wsdl)) return false;
		if (this._Modelfile == null ? inst._Modelfile != null : !this._Modelfile.equals(inst._Modelfile)) return false;
		if (this._J2eeMappingFile == null ? inst._J2eeMappingFile != null : !this._J2eeMappingFile.equals(inst._J2eeMappingFile)) return false;
		return true;
	}

	/**
	 * Combines the same fields that equals compares, starting at 17 and multiplying by 37 before
	 * adding each part. For example, no comments (the empty list hashes to 1) and no children give
	 * 1180721430.
	 */
	public int hashCode() {
		int hash = 17;
		hash = 37 * hash + (this._Comments == null ? 0 : this._Comments.hashCode());
		hash = 37 * hash + (this._Service == null ? 0 : this._Service.hashCode());
		hash = 37 * hash + (this._Wsdl == null ? 0 : this._Wsdl.hashCode());
		hash = 37 * hash + (this._Modelfile == null ? 0 : this._Modelfile.hashCode());
		hash = 37 * hash + (this._J2eeMappingFile == null ? 0 : this._J2eeMappingFile.hashCode());
		return hash;
	}


	/**
	 * Appends the string form of this bean to str.
	 */
	public void dump(StringBuffer str, String indent) {
		str.append(this.toString());
	}


	//
	// Interface CommonBean
	//

	/**
	 * Return the BeanProp for the give name.
	 * Direct access to the properties allows runtime model parsing
	 * and discovery of type informations.
	 *		@param name The name of a property.
	 *		@return The property, or null if name is null.
	 */
	public BeanProp beanProp(String name) {
          // Results are cached in propByName. The name is interned so == against the constants and
          // literals works.
          if (name == null)
            return null;

          BeanProp bp = (BeanProp)propByName.get(name);
          if (bp==null) {
            boolean isRoot = false;
            Method getElem = null;
            Method getArray = null;
            Method getAddIt = null;
            Method getRemIt = null;
            Method setElem = null;
            Method setArray = null;
            String localName = null;
            String uName = null;
            int options = 0;
            try {
              name = name.intern();
            
              // Property names build a descriptor by looking up this bean's accessor methods
              // through reflection on the runtime class.
              if (name ==  COMMENTS) {
                // property Comments
                isRoot = true;
                uName = "Comments";
                localName = "comment";
		options = 69424;
                getElem = this.getClass().getMethod("getComments", new Class[] {
                    Integer.TYPE
                  });
                getArray = this.getClass().getMethod("getComments", new Class[] {
                  });
                setElem = this.getClass().getMethod("setComments", new Class[] {
                  Integer.TYPE, String.class});
                setArray = this.getClass().getMethod("setComments", new Class[] {
                  String[].class});
                getAddIt = this.getClass().getMethod("addComments", new Class[] {
                  String.class});
                getRemIt = this.getClass().getMethod("removeComments", new Class[] {
                  String.class});
              }
              else
            
              if (name ==  SERVICE) {
                // property Service
                isRoot = false;
                uName = "Service";
                localName = "service";
		options = 66082;
                setElem = this.getClass().getMethod("setService", new Class[] {
                  ServiceType.class});
                getElem = this.getClass().getMethod("getService", new Class[] {
                  });
              }
              else
            
              if (name ==  WSDL) {
                // property Wsdl
                isRoot = false;
                uName = "Wsdl";
                localName = "wsdl";
		options = 66082;
                setElem = this.getClass().getMethod("setWsdl", new Class[] {
                  WsdlType.class});
                getElem = this.getClass().getMethod("getWsdl", new Class[] {
                  });
              }
              else
            
              if (name ==  MODELFILE) {
                // property Modelfile
                isRoot = false;
                uName = "Modelfile";
                localName = "modelfile";
		options = 66082;
                setElem = this.getClass().getMethod("setModelfile", new Class[] {
                  ModelfileType.class});
                getElem = this.getClass().getMethod("getModelfile", new Class[] {
                  });
              }
              else
            
              if (name ==  J2EEMAPPINGFILE) {
                // property J2eeMappingFile
                isRoot = false;
                uName = "J2eeMappingFile";
                localName = "j2eeMappingFile";
		options = 66082;
                setElem = this.getClass().getMethod("setJ2eeMappingFile", new Class[] {
                  J2eeMappingFileType.class});
                getElem = this.getClass().getMethod("getJ2eeMappingFile", new Class[] {
                  });
              }
              else {
                // XML element names map to the properties above
                if (name == "comment") {
                  // An element name resolves through its property name and is cached under both
                  // keys, so both return the same descriptor object.
                  bp = beanProp(COMMENTS);
                  propByName.put(name, bp);
                  return bp;
                }
              
                if (name == "service") {
                  bp = beanProp(SERVICE);
                  propByName.put(name, bp);
                  return bp;
                }
              
                if (name == "wsdl") {
                  bp = beanProp(WSDL);
                  propByName.put(name, bp);
                  return bp;
                }
              
                if (name == "modelfile") {
                  bp = beanProp(MODELFILE);
                  propByName.put(name, bp);
                  return bp;
                }
              
                if (name == "j2eeMappingFile") {
                  bp = beanProp(J2EEMAPPINGFILE);
                  propByName.put(name, bp);
                  return bp;
                }
              
                throw new IllegalArgumentException(name + " is not a valid property name for Configuration");
              }
                
            } catch (NoSuchMethodException ex) {
              throw new RuntimeException(ex);
            }
            // Built once per name and cached, so later calls return the same descriptor object.
            bp = new ReflectiveBeanProp(this, localName, uName, options, this.getClass(), true, setElem, setArray, getElem, getArray, getAddIt, getRemIt);
            propByName.put(name, bp);
          }
          return bp;
	}

	/**
	 * Return the BeanProp describing this bean.
	 */
	public BeanProp beanProp() {
	  // A root keeps its own descriptor under the empty key; a child asks its parent for the
	  // descriptor by the formal name the parent gives it.
	  if (this.parent == null) {
            BeanProp bp = (BeanProp)propByName.get("");
            if (bp == null) {
              bp = new ReflectiveBeanProp(this, "configuration", "Configuration", 544, Configuration.class, isRoot(), null, null, null, null, null, null);
              propByName.put("", bp);
            }
            return bp;
          }
          else {
            String pname = parent.nameChild(this, true, false);
            return parent.beanProp(pname);
	  }
        }

	/**
	 * Get the property descriptor for the e-th child of the bean.
	 */
	public BeanProp beanProp(int e) {
          // e follows the list order Comments, Service, Wsdl, Modelfile, J2eeMappingFile, so 2
          // gives Wsdl; an out-of-range e throws IndexOutOfBoundsException.
          prepareBeanPropList();
          return (BeanProp) beanPropList.get(e);
	}

	/**
	 * Return a reference to the parent bean if any.
	 */
	public BaseBean parent() {
		return this.parent;
	}

	/**
	 * Return a reference to the parent bean if any.
	 */
	public Bean _getParent() {
		return this.parent;
	}

	public BaseBean newInstance(String propName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	/**
	 * Dtd name of the bean.
	 */
	public String dtdName() {
		// A root is named configuration; a child takes the xml-form name its parent gives it.
		if (parent == null) return "configuration";	// NOI18N
		return parent.nameChild(this, false, true);
	}

	public org.w3c.dom.Comment[]  comments() {
		throw new UnsupportedOperationException("Not implemented");
	}

	public org.w3c.dom.Comment  addComment(String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void  removeComment(org.w3c.dom.Comment comment) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String elemName, String defaultValueName, Class defaultClass) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createProperty(String elemName, String defaultValueName, int type, Class defaultClass) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createRoot(String rootName, String defaultValueName, int type, Class defaultClass) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public Object[] knownValues(String fieldName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void addKnownValue(String fieldName, Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String attrName, String nsUri, String nsPrefix, int type, String[] knownValues, String defaultValue) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void createAttribute(String attrName, String type, int width, String[] knownValueField, String defaultValueField) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String propName, String attrName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String propName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String propName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String propName, String attrName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public void setAttributeValue(String propName, int propIdx, String attrName, String value) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String getAttributeValue(String propName, int propIdx, String attrName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	/**
	 * This bean has no attributes; always returns an empty array.
	 *		@param propName the property name
	 */
	public String[] getAttributeNames(String propName) {
		return new String[0];
	}

	/**
	 * This bean has no attributes; always returns an empty array.
	 */
	public String[] getAttributeNames() {
		return new String[0];
	}

	/**
	 * This bean has no attributes; always returns an empty array.
	 *		@param propName the property name
	 */
	public BaseAttribute[] listAttributes(String propName) {
		return new BaseAttribute[0];
	}

	/**
	 * This bean has no attributes; always returns an empty array.
	 */
	public BaseAttribute[] listAttributes() {
		return new BaseAttribute[0];
	}

	public String[] findAttributeValue(String value, String searchName) {
		return new String[0];
	}

	public String[] findPropertyValue(String value, Object searchName) {
		throw new UnsupportedOperationException("Not implemented");
	}

	public String[] findValue(Object value) {
		throw new UnsupportedOperationException("Not implemented");
	}


	/**
	 * Support method for returning the beanGraph associated with this bag
	 */
	public GraphManager graphManager() {
		// graphManager is the inherited field and is filled once: a new manager at the root, the
		// parent's manager for a child, so one tree shares a single manager.
		if (this.graphManager == null) {
			if (this.parent == null) {
				this.graphManager = new GraphManager(this);
			}
			else {
				this.graphManager = this.parent.graphManager();
			}
		}
		return this.graphManager;
	}

	// Merges the specified object into <i>this</i> bean.
	public void mergeUpdate(BaseBean newBean) {
		// newBean must be a Configuration or the cast throws ClassCastException. Comments go
		// through setComments, so listeners see a single insert or remove whenever the diff finds
		// one.
		Configuration cmp = (Configuration) newBean;
		this.setComments(cmp.getComments());
		ServiceType newService = cmp.getService();
		boolean changed = false;
		// For each choice: absent in newBean clears it here; present in both merges in place into
		// the existing child; present only in newBean installs a copy through the setter, which
		// clears the other choices. For example, merging a bean holding only a wsdl into one
		// holding only a service clears service, then installs a wsdl copy, which leaves wsdl
		// alone.
		if (newService == null)
			changed = true;
		else {
			ServiceType oldService = this.getService();
			if (oldService == null) {
				// A new object is built from newBean's child, so newBean keeps its own child.
				oldService = new ServiceType(newService, this, false);
				changed = true;
			}
			else {
				oldService.mergeUpdate(newService);
			}
			newService = oldService;
		}
		if (changed) {
		  this.setService(newService);
		}
		WsdlType newWsdl = cmp.getWsdl();
		changed = false;
		if (newWsdl == null)
			changed = true;
		else {
			WsdlType oldWsdl = this.getWsdl();
			if (oldWsdl == null) {
				oldWsdl = new WsdlType(newWsdl, this, false);
				changed = true;
			}
			else {
				oldWsdl.mergeUpdate(newWsdl);
			}
			newWsdl = oldWsdl;
		}
		if (changed) {
		  this.setWsdl(newWsdl);
		}
		ModelfileType newModelfile = cmp.getModelfile();
		changed = false;
		if (newModelfile == null)
			changed = true;
		else {
			ModelfileType oldModelfile = this.getModelfile();
			if (oldModelfile == null) {
				oldModelfile = new ModelfileType(newModelfile, this, false);
				changed = true;
			}
			else {
				oldModelfile.mergeUpdate(newModelfile);
			}
			newModelfile = oldModelfile;
		}
		if (changed) {
		  this.setModelfile(newModelfile);
		}
		J2eeMappingFileType newJ2eeMappingFile = cmp.getJ2eeMappingFile();
		changed = false;
		if (newJ2eeMappingFile == null)
			changed = true;
		else {
			J2eeMappingFileType oldJ2eeMappingFile = this.getJ2eeMappingFile();
			if (oldJ2eeMappingFile == null) {
				oldJ2eeMappingFile = new J2eeMappingFileType(newJ2eeMappingFile, this, false);
				changed = true;
			}
			else {
				oldJ2eeMappingFile.mergeUpdate(newJ2eeMappingFile);
			}
			newJ2eeMappingFile = oldJ2eeMappingFile;
		}
		if (changed) {
		  this.setJ2eeMappingFile(newJ2eeMappingFile);
		}
        }

	@Override
	public boolean isRoot() {
		return true;
	}

	// Create a bean graph from an input stream.
	public static Configuration createGraph(InputStream in, boolean validate) throws IOException, ParserConfigurationException, SAXException {
		// validate turns on parser validation.
		return (Configuration) read(new InputSource(in), validate, null, null);
	}

	// Create a bean graph from an input stream.
	public static Configuration createGraph(InputStream in) throws IOException, ParserConfigurationException, SAXException {
		return createGraph(in, false);
	}

	// Create an empty bean graph.
	public static Configuration createGraph() {
		return new Configuration();
	}

	// Create a bean graph from an DOM tree.
	public static Configuration createGraph(org.w3c.dom.Document doc) {
		return (Configuration) Configuration.read(doc);
	}

	/**
	 * Return a clone, including the PropertyChange listeners.
	 */
	public Object clone() {
		// justData false carries the listeners over to the clone.
		Configuration myClone = new Configuration(this, null, false);
		return myClone;
	}

	/**
	 * Return a clone (graph and data) without PropertyChange listeners.
	 */
	public Object cloneData() {
		Configuration myClone = new Configuration(this, null, true);
		return myClone;
	}


        /**
         * Built lazily, once; it holds the same cached descriptors that beanProp(String) returns.
         */
        private void prepareBeanPropList() {
          if (beanPropList == null) {
            beanPropList = new ArrayList(5);
            beanPropList.add(beanProp(COMMENTS));
            beanPropList.add(beanProp(SERVICE));
            beanPropList.add(beanProp(WSDL));
            beanPropList.add(beanProp(MODELFILE));
            beanPropList.add(beanProp(J2EEMAPPINGFILE));
          }
        }
        
        protected Iterator beanPropsIterator() {
          prepareBeanPropList();
          return beanPropList.iterator();
        }
        
        /**
         * The array is sized for the five descriptors.
         */
        public BeanProp[] beanProps() {
          prepareBeanPropList();
          BeanProp[] bpa = new BeanProp[5];
          return (BeanProp[])beanPropList.toArray(bpa);
        }
        
        /**
         * Accepts either the property name or the element name. Comments takes a String[] and
         * replaces the whole list.
         */
        public void setValue(String name, Object v) {
          name=name.intern();
          if (name == COMMENTS || name == "comment") {
            setComments((String[])v);
          }
          else
          if (name == SERVICE || name == "service") {
            setService((ServiceType)v);
          }
          else
          if (name == WSDL || name == "wsdl") {
            setWsdl((WsdlType)v);
          }
          else
          if (name == MODELFILE || name == "modelfile") {
            setModelfile((ModelfileType)v);
          }
          else
          if (name == J2EEMAPPINGFILE || name == "j2eeMappingFile") {
            setJ2eeMappingFile((J2eeMappingFileType)v);
          }
          else
            throw new IllegalArgumentException(name + " is not a valid property name for Configuration");
          
        }
        
        /**
         * Only Comments is indexed; the single-valued choices reject any index.
         */
        public void setValue(String name, int index, Object v) {
          name=name.intern();
          if (name == COMMENTS || name == "comment") {
            setComments(index, (String)v);
          }
          else
          if (name == SERVICE || name == "service") {
            throw new IllegalArgumentException(name + " is not an indexed property for Configuration");
          }
          else
          if (name == WSDL || name == "wsdl") {
            throw new IllegalArgumentException(name + " is not an indexed property for Configuration");
          }
          else
          if (name == MODELFILE || name == "modelfile") {
            throw new IllegalArgumentException(name + " is not an indexed property for Configuration");
          }
          else
          if (name == J2EEMAPPINGFILE || name == "j2eeMappingFile") {
            throw new IllegalArgumentException(name + " is not an indexed property for Configuration");
          }
          else
            throw new IllegalArgumentException(name + " is not a valid property name for Configuration");
          
        }
        
        /**
         * Comments returns an array copy, not the live list.
         */
        public Object getValue(String name) {
          name=name.intern();
          if (name == COMMENTS || name == "comment") {
            return getComments();
          }
          else
          if (name == SERVICE || name == "service") {
            return getService();
          }
          else
          if (name == WSDL || name == "wsdl") {
            return getWsdl();
          }
          else
          if (name == MODELFILE || name == "modelfile") {
            return getModelfile();
          }
          else
          if (name == J2EEMAPPINGFILE || name == "j2eeMappingFile") {
            return getJ2eeMappingFile();
          }
          else
            throw new IllegalArgumentException(name + " is not a valid property name for Configuration");
          
        }
        
        /**
         * The choices hold a single value, so any index not above zero, negatives included,
         * returns it; a positive index throws.
         */
        public Object getValue(String name, int index) {
          name=name.intern();
          if (name == COMMENTS || name == "comment") {
            return getComments(index);
          }
          else
          if (name == SERVICE || name == "service") {
            if (index > 0) throw new IllegalArgumentException("index > 0");
            return getService();
          }
          else
          if (name == WSDL || name == "wsdl") {
            if (index > 0) throw new IllegalArgumentException("index > 0");
            return getWsdl();
          }
          else
          if (name == MODELFILE || name == "modelfile") {
            if (index > 0) throw new IllegalArgumentException("index > 0");
            return getModelfile();
          }
          else
          if (name == J2EEMAPPINGFILE || name == "j2eeMappingFile") {
            if (index > 0) throw new IllegalArgumentException("index > 0");
            return getJ2eeMappingFile();
          }
          else
            throw new IllegalArgumentException(name + " is not a valid property name for Configuration");
          
        }
        
}
