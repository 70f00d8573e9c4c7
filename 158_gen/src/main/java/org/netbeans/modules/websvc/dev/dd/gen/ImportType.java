package org.netbeans.modules.websvc.dev.dd.gen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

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
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This bean models an importType element as an ordered list of comment strings and an ordered list
 * of SchemaType children. Mutators fire PropertyChangeEvents only while listener support is
 * attached; without it, they change the lists silently.
 */
public class ImportType
        extends BaseBean
        implements CommonBean, Bean {
    
    public static final String COMMENTS = "Comments";	// NOI18N
    public static final String SCHEMA = "Schema";	// NOI18N
    private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);
    
    private List _Comments = new ArrayList();
    private List _Schema = new ArrayList();
    
    private BaseBean parent;
    private PropertyChangeSupport eventListeners;
    
    private Map propByName = new HashMap(4, 1.0F);
    private List beanPropList = null;
    
    
    public ImportType() {
        this((Vector) null, baseBeanRuntimeVersion);
    }
    
    public ImportType(Vector comments, Version ver) {
        super(null, ver);
    }
    
    public ImportType(ImportType source) {
        this(source, false);
    }
    
    public ImportType(ImportType source, boolean justData) {
        this(source, null, justData);
    }
    
    /**
     * Comment strings are shared. Each Schema child is deep-copied with this bean as its new
     * parent, and null entries are kept as nulls so that indexes line up. Listeners are copied
     * only when justData is false and the source has any; the new support names this bean as the
     * event source.
     */
    public ImportType(ImportType source, BaseBean parent, boolean justData) {
        super(null, baseBeanRuntimeVersion);
        this.parent = parent;
        for (java.util.Iterator it = source._Comments.iterator(); it.hasNext();) {
            String _dup = (String) it.next();
            
            _Comments.add(_dup);
        }
        for (java.util.Iterator it = source._Schema.iterator(); it.hasNext();) {
 	    SchemaType _dup0 = (SchemaType) it.next();
 	    if (_dup0 == null) {
 	        _dup0 = null;
 	    } else {
 	        _dup0 = (SchemaType) newSchemaType(_dup0, this, justData);
 	    }
	    
            _Schema.add(_dup0);
        }
        if (justData == false && source.eventListeners != null) {
            this.eventListeners =
         new PropertyChangeSupport(this);
            java.beans.PropertyChangeListener[] l = source.eventListeners.getPropertyChangeListeners();
            for (int i = 0; i < l.length; ++i)
                this.eventListeners.addPropertyChangeListener(l[i]);
        }
    }
    
    
    //
    // Properties
    //
    // Element Comments
    // This attribute is an array, possibly empty
    
    public void setComments(String[] value) {
        if (value == null)
            value = new String[0];
        
        // check if no set is necessary
        if (value.length == sizeComments()) {
            boolean same = true;
            for (int i=0; i<value.length; i++) {
                if ((value[i] == null? getComments(i) != null: !value[i].equals(getComments(i)))) {
                    same = false;
                    break;
                }
            }
            if (same) return;
        }
        PropertyChangeEvent evt = null;
        // With listeners attached, a length change of exactly one is checked for a single insert
        // or delete, so that one indexed event can be fired instead of a whole-array event. For
        // example, with old [a, b, c] and new [a, c], at i=1, j=1 'b' differs from 'c'. Because
        // new[1] equals old[2], removeIndex becomes 1, and the event carries old value 'b' and new
        // value null.
        if (this.eventListeners != null) {
      // Identify whether or not we can send a single
      // event (add or delete), or if we have to
      // send out a "global change" event (set)
            int addIndex = -1;
            int removeIndex = -1;
            int oldLength = sizeComments();
            int newLength = value.length;
            if (oldLength + 1 == newLength ||
                    oldLength == newLength + 1) {
                boolean singleChange = true;
                int i, j;
                for (i = 0, j=0; i < oldLength && j < newLength; ) {
                    if (value[j] == null? 
                        getComments(i) == null:  value[j].equals(getComments(i))) {
            // elements match, no change
                        ++i; ++j;
                        continue;
                    }
                    if ((addIndex != -1) || (removeIndex != -1)) {
            // there is a second change, general case
                        singleChange = false;
                        addIndex = -1;
                        removeIndex = -1;
                        break;
                    }
          // first change
                    if ((i+1 < oldLength) && 
                            (value[j] == null?  getComments(i+1) == null:
                                value[j].equals(getComments(i+1)))) {
            // skipped an element
                        removeIndex = i;
                        i += 2; ++j;
                        continue;
                    }
                    if ((j+1 < newLength) && 
                            (value[j+1] == null?  getComments(i) == null:
                                value[j+1].equals(getComments(i)))) {
            // extra element
                        addIndex = j;
                        j += 2; ++i;
                        continue;
                    }
          // more complex than a single add or delete
                    singleChange = false;
                    addIndex = -1;
                    removeIndex = -1;
                    break;
                }
        // After processing, check if there is just a final add:
                if ((singleChange == true) && 
                        (addIndex == -1) && (removeIndex == -1)) {
                    // The loop ended with no mismatch, so the difference lies at the end. Old [a,
                    // b] and new [a, b, c] give addIndex 2. Old [a, b, c] and new [a, b] give
                    // removeIndex 2.
                    if (oldLength + 1 == newLength) {
                        addIndex = oldLength;
                    }
                    else if (oldLength == newLength + 1) {
                        removeIndex = newLength;
                    }
        //else addIndex, removeIndex are already -1 as desired
                }
            }
            // send event with add or remove object -- if appropriate
            if (addIndex >=  0) {
                // Event property names carry the index in hexadecimal, so index 26 gives a name
                // ending in Comments.1a. A whole-array change uses the suffix .-1 instead.
                PropertyChangeEvent oldEvt = new PropertyChangeEvent(this,
                nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(addIndex),
                        null,
                        value[addIndex]);
                // Only the one new element is inserted. The other entries stay as they were,
                // because they compared equal. The list changes before the event fires, so
                // listeners see the new state.
                _Comments.add(addIndex, value[addIndex]);
                this.eventListeners.firePropertyChange(oldEvt);
                return;
            }
            if (removeIndex >= 0) {
                PropertyChangeEvent oldEvt = new PropertyChangeEvent(this,
                nameSelf() + "/" + COMMENTS + "." + Integer.toHexString(removeIndex),
                        getComments(removeIndex),
                        null);
                _Comments.remove(removeIndex);
                this.eventListeners.firePropertyChange(oldEvt);
                return;
            }
            // else create a global change event and send it
            evt =
        new PropertyChangeEvent(this,
        nameSelf()+"/"+COMMENTS+".-1",getComments(), value);
        }
    // On the whole-array path, the event above already holds the old array from getComments(),
    // which was taken before this clear. Without listeners, no diff is done and the list is simply
    // replaced.
    _Comments.clear();  //get rid of old values
    ((ArrayList)_Comments).ensureCapacity(value.length);
        for(int i=0;i<value.length;++i)
            _Comments.add(value[i]);
    // fire the evt if necessary
        if (evt != null) {
            this.eventListeners.firePropertyChange(evt);
        }
    }
    
    // Element Comments
    // This attribute is an array, possibly empty
    public void setComments(int index, String value) {
        // The index must be valid; otherwise getComments throws IndexOutOfBoundsException before
        // anything changes. Setting an equal value fires no event.
        if (value == null? getComments(index) == null: value.equals(getComments(index))) {
            return;
        }
        
        // Here the event fires before the list is updated, unlike the insert and delete paths of
        // setComments(String[]).
        if (this.eventListeners != null) {
            PropertyChangeEvent evt =
        new PropertyChangeEvent(this,
        nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(index),getComments(index), value);
            this.eventListeners.firePropertyChange(evt);
        }
        _Comments.set(index, value);
    }
    
    /**
     * This returns a new array, so edits to it do not reach the bean. fetchCommentsList, by
     * contrast, returns the live list, and changes made through it fire no events.
     */
    public String[] getComments() {
        String[] arr = new String[_Comments.size()];
        return (String[])_Comments.toArray(arr);
    }
    
    public List fetchCommentsList() {
        return _Comments;
    }
    
    public String getComments(int index) {
        return (String)_Comments.get(index);
    }
    
    // Return the number of properties
    public int sizeComments() {
        return _Comments.size();
    }
        
    /**
     * The returned index is the new last position, and the event name carries it in hexadecimal.
     */
    public int addComments(String value) {
        _Comments.add(value);
        if (this.eventListeners != null) {
            PropertyChangeEvent evt =
      new PropertyChangeEvent(this,
      nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(_Comments.size()-1), null, value);
            this.eventListeners.firePropertyChange(evt);
        }
        return _Comments.size()-1;
    }
    
    public int removeComments(String value) {
        // Only the first equal occurrence is removed. The result is -1 when the value is absent,
        // and in that case no event fires.
        int pos = _Comments.indexOf(value);
        if (pos >= 0) {
            _Comments.remove(pos);
            if (this.eventListeners != null) {
                PropertyChangeEvent evt =
        new PropertyChangeEvent(this,
        nameSelf()+"/"+COMMENTS+"."+Integer.toHexString(pos),value, null);
                this.eventListeners.firePropertyChange(evt);
            }
        }
        return pos;
    }
        
    // Element Schema
    // This attribute is an array, possibly empty
    
    public void setSchema(SchemaType[] value) {
        if (value == null)
            value = new SchemaType[0];
        
        // check if no set is necessary
        if (value.length == sizeSchema()) {
            boolean same = true;
            for (int i=0; i<value.length; i++) {
                if ((value[i] == null? getSchema(i) != null: !value[i].equals(getSchema(i)))) {
                    same = false;
                    break;
                }
            }
            if (same) return;
        }
        // This runs before the diff, so every non-null element of value gets this bean as parent
        // and its listener support, whichever path follows. When the arrays are equal, the method
        // has already returned and nothing is reparented.
        for (int i=0; i<value.length; i++) {
            if (value[i] != null) {
                value[i]._setPropertyChangeSupport(this.eventListeners);
                value[i]._setParent(this);
            }
        }
        PropertyChangeEvent evt = null;
        if (this.eventListeners != null) {
      // Identify whether or not we can send a single
      // event (add or delete), or if we have to
      // send out a "global change" event (set)
            int addIndex = -1;
            int removeIndex = -1;
            int oldLength = sizeSchema();
            int newLength = value.length;
            if (oldLength + 1 == newLength ||
                    oldLength == newLength + 1) {
                boolean singleChange = true;
                int i, j;
                for (i = 0, j=0; i < oldLength && j < newLength; ) {
                    if (value[j] == null? 
                        getSchema(i) == null:  value[j].equals(getSchema(i))) {
            // elements match, no change
                        ++i; ++j;
                        continue;
                    }
                    if ((addIndex != -1) || (removeIndex != -1)) {
            // there is a second change, general case
                        singleChange = false;
                        addIndex = -1;
                        removeIndex = -1;
                        break;
                    }
          // first change
                    if ((i+1 < oldLength) && 
                            (value[j] == null?  getSchema(i+1) == null:
                                value[j].equals(getSchema(i+1)))) {
            // skipped an element
                        removeIndex = i;
                        i += 2; ++j;
                        continue;
                    }
                    if ((j+1 < newLength) && 
                            (value[j+1] == null?  getSchema(i) == null:
                                value[j+1].equals(getSchema(i)))) {
            // extra element
                        addIndex = j;
                        j += 2; ++i;
                        continue;
                    }
          // more complex than a single add or delete
                    singleChange = false;
                    addIndex = -1;
                    removeIndex = -1;
                    break;
                }
        // After processing, check if there is just a final add:
                if ((singleChange == true) && 
                        (addIndex == -1) && (removeIndex == -1)) {
                    if (oldLength + 1 == newLength) {
                        addIndex = oldLength;
                    }
                    else if (oldLength == newLength + 1) {
                        removeIndex = newLength;
                    }
        //else addIndex, removeIndex are already -1 as desired
                }
            }
            // send event with add or remove object -- if appropriate
            if (addIndex >=  0) {
                PropertyChangeEvent oldEvt = new PropertyChangeEvent(this,
                nameSelf() + "/" + SCHEMA + "." + Integer.toHexString(addIndex),
                        null,
                        value[addIndex]);
                // Only the inserted element enters the list. The remaining entries stay the
                // existing instances that compared equal to those in value, not the instances
                // passed in.
                _Schema.add(addIndex, value[addIndex]);
                this.eventListeners.firePropertyChange(oldEvt);
                return;
            }
            if (removeIndex >= 0) {
                PropertyChangeEvent oldEvt = new PropertyChangeEvent(this,
                nameSelf() + "/" + SCHEMA + "." + Integer.toHexString(removeIndex),
                        getSchema(removeIndex),
                        null);
                _Schema.remove(removeIndex);
                this.eventListeners.firePropertyChange(oldEvt);
                return;
            }
            // else create a global change event and send it
            evt =
        new PropertyChangeEvent(this,
        nameSelf()+"/"+SCHEMA+".-1",getSchema(), value);
        }
    _Schema.clear();  //get rid of old values
    ((ArrayList)_Schema).ensureCapacity(value.length);
        for(int i=0;i<value.length;++i)
            _Schema.add(value[i]);
    // fire the evt if necessary
        if (evt != null) {
            this.eventListeners.firePropertyChange(evt);
        }
    }
    
    // Element Schema
    // This attribute is an array, possibly empty
    public void setSchema(int index, SchemaType value) {
        if (value == null? getSchema(index) == null: value.equals(getSchema(index))) {
            return;
        }
        // Parent and listener support are attached before the event fires and before the element
        // is stored.
        if (value != null)
            value._setParent(this);
        if (value != null)
            value._setPropertyChangeSupport(this.eventListeners);
        if (this.eventListeners != null) {
            PropertyChangeEvent evt =
        new PropertyChangeEvent(this,
        nameSelf()+"/"+SCHEMA+"."+Integer.toHexString(index),getSchema(index), value);
            this.eventListeners.firePropertyChange(evt);
        }
        _Schema.set(index, value);
    }
    
    public SchemaType[] getSchema() {
        SchemaType[] arr = new SchemaType[_Schema.size()];
        return (SchemaType[])_Schema.toArray(arr);
    }
    
    /**
     * This returns the live list. Changes made through it fire no events and do not set a parent.
     */
    public List fetchSchemaList() {
        return _Schema;
    }
    
    public SchemaType getSchema(int index) {
        return (SchemaType)_Schema.get(index);
    }
    
    // Return the number of properties
    public int sizeSchema() {
        return _Schema.size();
    }
        
    /**
     * Null is accepted and stored, but it gets no parent or support.
     */
    public int addSchema(SchemaType value) {
        if (value != null)
            value._setParent(this);
        if (value != null)
            value._setPropertyChangeSupport(this.eventListeners);
        _Schema.add(value);
        if (this.eventListeners != null) {
            PropertyChangeEvent evt =
      new PropertyChangeEvent(this,
      nameSelf()+"/"+SCHEMA+"."+Integer.toHexString(_Schema.size()-1), null, value);
            this.eventListeners.firePropertyChange(evt);
        }
        return _Schema.size()-1;
    }
    
    public int removeSchema(SchemaType value) {
        int pos = _Schema.indexOf(value);
        if (pos >= 0) {
            _Schema.remove(pos);
            if (this.eventListeners != null) {
                PropertyChangeEvent evt =
        new PropertyChangeEvent(this,
        nameSelf()+"/"+SCHEMA+"."+Integer.toHexString(pos),value, null);
                this.eventListeners.firePropertyChange(evt);
            }
        }
        return pos;
    }
        
    public SchemaType newSchemaType() {
        return new SchemaType();
    }
    public SchemaType newSchemaType(SchemaType source, BaseBean origParent, boolean justData) {
        return new SchemaType(source, origParent, justData);
    }
    
    /**
    * Set the parent of  bean in the object tree.
    * The parent bean is preserved as a readonly property of the bean.
    */
    public void _setParent(BaseBean parent) {
        this.parent = parent;
    }
    
    /**
    * Get the xPath expression of this bean in the object tree.
    */
    public String _getXPathExpr() {
        // A root gives /importType. Otherwise the parent's expression is extended with the
        // parent's positional name for this bean.
        if (parent == null) {
            return "/" + "importType";
        } else {
            String parentExpr  = parent._getXPathExpr();
            String childName = parent.nameChild(this, false, false, true);
            return parentExpr + "/" + childName;
        }
    }
    
    /**
    * <p>Get the xPath expression corresponding to the child object passed.</p>
    * 
    * @param childObj Child bean on which to get the xpath expression for.
    * @return The xPath expression .
    */
    public String _getXPathExpr(Object childObj) {
        // childObj must be non-null and must be a direct child by reference; otherwise
        // IllegalArgumentException is thrown.
        String childName = nameChild(childObj, false, false, true);
        // If the childname is null, this childObj is not a direct child of this bean.
        if (null == childName) {
            throw new IllegalArgumentException("childObj (" + 
            		childObj.toString() + 
            		") is not a child of this bean (ImportType).");
        } 
        return _getXPathExpr() + "/" + childName;
    }
            
    /**
     * The tag name comes from the parent's lowerName naming. It falls back to importType when
     * there is no parent or the parent does not find this bean among its children.
     */
    public void writeNode(java.io.Writer out)
    throws java.io.IOException {
        String lname;
        
        if (parent == null) {
            lname = "importType";
        }
        else {
            lname = parent.nameChild(this, false, true);
            if (lname == null) lname = "importType";
        }
        writeNode(out, lname, "");
    }
    
    public void writeNode(java.io.Writer out, String lname, String indent)
    throws java.io.IOException {
        writeNode(out, lname, null, indent, new HashMap());
    }
    
    /**
     * When tagPrefix is given, the text written before the colon is the namespaces entry for that
     * prefix. Opening and closing tags each end with a newline.
     */
    public void writeNode(java.io.Writer out, String name,
            String tagPrefix, String indent, Map namespaces) 
    throws java.io.IOException {
        out.write(indent);
        out.write("<");
        if (tagPrefix != null) {
            out.write((String) namespaces.get(tagPrefix));
            out.write(":");
        }
        out.write(name);
        writeNodeAttributes(out, name, tagPrefix, indent, namespaces);
        out.write(">\n");
        
        writeNodeChildren(out, name, tagPrefix, indent, namespaces);
        
        out.write(indent);
        out.write("</");
        if (tagPrefix != null) {
            out.write((String) namespaces.get(tagPrefix));
            out.write(":");
        }
        out.write(name);
        out.write(">\n");
    }
    
    protected void writeNodeAttributes(java.io.Writer out, String lname,
            String tagPrefix, String indent, Map namespaces)
    throws java.io.IOException {
    }
    
    /**
     * Children are written one tab deeper, and null entries are skipped. All comments are written
     * before all schemas, so any interleaving present when the node was read is not kept.
     */
    protected void writeNodeChildren(java.io.Writer out, String lname,
            String tagPrefix, String indent, Map namespaces)
    throws java.io.IOException {
        String pfix = indent + "\t";
        
        for (Iterator i=_Comments.iterator(); i.hasNext(); ) {
            String child = (String)i.next();
            if (child != null) {
                out.write(pfix);
                out.write("<!--");
                if (child != null) out.write(child);
                out.write("-->\n");
            }
        }
        for (Iterator i=_Schema.iterator(); i.hasNext(); ) {
            SchemaType child = (SchemaType)i.next();
            if (child != null) {
                // Schema children are always written under the tag schema, with no prefix.
                child.writeNode(out, "schema", null, pfix, namespaces);
            }
        }
    }
    
    public void readNode(Node rootNode)
    throws ClassCastException {
        readNode(rootNode, new HashMap());
    }
    
    public void readNode(Node rootNode, Map namespaces)
    throws ClassCastException {
        if (rootNode.hasAttributes()) {
            NamedNodeMap attributes = rootNode.getAttributes();
            boolean areMapsCopied = false;
            for (int i = 0; i < attributes.getLength(); ++i)
            {
                Attr a = (Attr) attributes.item(i);
                // only get namespace declarations
                String attrName = a.getName();
                // Only prefixed declarations are recorded. A plain default-namespace attribute
                // without a colon is not added to the map.
                if (attrName.startsWith("xmlns:")) {;
                    // The map is copied on the first declaration, so this element's prefixes reach
                    // only its own subtree and never the caller's map or sibling elements.
                    if (areMapsCopied == false) {
                        areMapsCopied = true;
                        namespaces = new HashMap(namespaces);
                    }
                    String userDef =
                            attrName.substring("xmlns:".length(), 
                            attrName.length());
                    namespaces.put(userDef, a.getValue());
                }
            }
            
            // Attribute reading runs only when the node has attributes. Children are read either
            // way.
            readNodeAttributes(rootNode, namespaces, attributes);
        }
        
        readNodeChildren(rootNode, namespaces);
    }
    
    
    protected void readNodeAttributes(Node rootNode, Map namespaces,
            NamedNodeMap attributes) {
    }
    
    protected void readNodeChildren(Node rootNode, Map namespaces) {
        NodeList rootChildren = rootNode.getChildNodes();
        int len = rootChildren.getLength();
        for (int i = 0; i < len; ++i)
        {
            // Names are interned so that readNodeChild can compare them with ==. The local name is
            // used when present; otherwise the full node name is used, which may include a prefix.
            Node child = rootChildren.item(i);
            // XXX can getLocalName() return null ? 
            // if yes, fallback on getNodeName
            String childName = 
                    (child.getLocalName() == null
                     ? child.getNodeName().intern()
                     : child.getLocalName().intern());
            // in case there is a property without a node
            String value = "";
            // Only the first child's node value is passed on. An element with no children passes
            // an empty string.
            if (child.getFirstChild() != null) 
                value = child.getFirstChild().getNodeValue();
            // Children that are not recognized are skipped; a false result has no further effect
            // here.
            if (! readNodeChild(child, childName, value, namespaces)) {
                // maybe a listener knows the name ?
            }
        }
        
    }
    
    protected boolean readNodeChild(Node child, String childName, String value, 
            Map namespaces) {
        // Comment nodes are recognized by node type before any name check. Their text is appended
        // directly, without firing an event.
        if (child instanceof Comment) {
            String newValue = ((CharacterData)child).getData();
            _Comments.add(newValue);
        }
        else {
            // This == comparison works only because readNodeChildren interned childName. A name
            // with the same text that was not interned would fall through to return false.
            if (childName == "schema") {
                SchemaType newChild = newSchemaType();
                newChild._setPropertyChangeSupport(this.eventListeners);
                newChild._setParent(this);
                newChild.readNode(child, namespaces);
                _Schema.add(newChild);
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    /**
    * If one of the properties has a lower cardinality
    * than 1, this method checks that the available properties
    * have at least the minimum cardinality.
    * This method is recursive so calling it on the root element
    * will check the whole tree.
    */
    public void validate()
    throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed  = false;
        for (int _index = 0; _index < sizeSchema(); ++_index) {
            SchemaType element = getSchema(_index);
            if (element != null) {
                element.validate();
            }
        }
    }
    
    //
    // Event listener support
    //
    
    /**
    * Add a PropertyChangeListener to the listener list.
    * The listener is registered for all properties.
    * <p>
    * A PropertyChangeEvent will get fired when a property is changed.
    * <p>
    * @param l  The PropertyChangeListener to be added
    */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        if (eventListeners == null) {
            eventListeners = new PropertyChangeSupport(this);
        }
        eventListeners.addPropertyChangeListener(l);
        // The listener is also registered on each current non-null Schema child. Children added
        // later instead get this bean's support through _setPropertyChangeSupport.
        for(java.util.Iterator it = _Schema.iterator(); it.hasNext();) {
            SchemaType element = (SchemaType)it.next();
            if (element != null) {
            	element.addPropertyChangeListener(l);
            }
        }
    }

    /**
    * Remove a PropertyChangeListener from the listener list.
    * This removes a PropertyChangeListener that was registered
    * for all properties.
    * <p>
    * A PropertyChangeEvent will get fired when a property is changed.
    * <p>
    * @param l  The PropertyChangeListener to be removed
    */
    public void removePropertyChangeListener(PropertyChangeListener l) {
        // Recurse.
        for(java.util.Iterator it = _Schema.iterator(); it.hasNext();) {
            SchemaType element = (SchemaType)it.next();
            if (element != null) {
            	element.removePropertyChangeListener(l);
            }
        }
        if (eventListeners == null) {
            return;
        }
        eventListeners.removePropertyChangeListener(l);
        // Once no listener for all properties remains, the support is dropped. The setters then
        // skip building events altogether.
        if (!eventListeners.hasListeners(null)) {
            eventListeners = null;
        }
    }
    
    /**
     * This replaces the support for this bean and all current non-null Schema children. Passing
     * null stops event firing for the whole subtree.
     */
    public void _setPropertyChangeSupport(PropertyChangeSupport pcs) {
        this.eventListeners = pcs;
        // Recurse.
        for(java.util.Iterator it = _Schema.iterator(); it.hasNext();) {
            SchemaType element = (SchemaType)it.next();
            if (element != null) {
            	element._setPropertyChangeSupport(pcs);
            }
        }
    }
    
    
   
    /**
    * Generic set a property of simple type by the name of that property.
    * @param name name of the property to set.
    * @param value new value for the property.
    * throws IllegalArgumentException if name is not a valid simple type.
    */
    public void changePropertyByName(String name, Object value) {
        // Singular names append one element, and names ending in [] replace the whole array. A
        // null name is ignored, and a value of the wrong type throws ClassCastException.
        if(name == null)
            return;
        String s1 = name.intern();
        if (s1 == "comments") { // NOI18N
            addComments((String)value);
        } else
            
        if (s1 == "comments[]") { // NOI18N
            setComments((String[])value);
        } else
            
        if (s1 == "schema") { // NOI18N
            addSchema((SchemaType)value);
        } else
            
        if (s1 == "schema[]") { // NOI18N
            setSchema((SchemaType[])value);
        } else
            
        {
            throw new IllegalArgumentException(s1 + " is not a valid property name for ImportType");  // NOI18N
        }
    }
    
    
    /**
    * Generic get the value of a property by the name of that property.
    * @param name  name of the property of interest
    * @return the object which is the value of the property.
    * @throws IllegalArgumentException if name is not a valid simple type.
    */
    public Object fetchPropertyByName(String name) {
        // The name is compared by reference without interning, so it must be an interned string,
        // such as a literal.
        if (name == "comments[]") { // NOI18N
            return getComments();
        } else
        if (name == "schema[]") { // NOI18N
            return getSchema();
        } else
        {
            throw new IllegalArgumentException(name + " is not a valid property name for ImportType");  // NOI18N
        }
    }
    
    /**
     * This path prefixes every event name. On a root bean, the first comment's event is named
     * ImportType/Comments.0.
     */
    public String nameSelf() {
        if (parent != null) {
            String s = parent.nameSelf();
            String childName = parent.nameChild(this, false, false);
            return s+"/"+childName;
        }
        else
            return "ImportType";
    }
    
    public String nameChild(Object child) {
        return nameChild(child, false, false);
    }
    
    public String nameChild(Object child, boolean scalar, boolean lowerName) {
        return nameChild(child, scalar, lowerName, false);
    }
    
    /**
     * Children are matched by reference, not by equals, so an equal but distinct String or
     * SchemaType gives null. Indexed names use hexadecimal, except the positional form, which uses
     * the decimal list index. Index 10 gives Schema.a or schema[position()=10].
     */
    public String nameChild(Object child, boolean scalar, boolean lowerName, boolean positional) {
        // For a String child, only the scalar name or the hexadecimal indexed name is returned;
        // lowerName and positional are ignored.
        if (child instanceof String) {
            String s1 = (String)child;
            int i = 0;
            for (Iterator j=_Comments.iterator(); j.hasNext(); ++i) {
                String s2 = (String)j.next();
                if (s1 == s2)
                    if (scalar)
                        return COMMENTS;
                    else
                        return COMMENTS+"."+Integer.toHexString(i);
            }
        }
        if (child instanceof SchemaType) {
            SchemaType s1 = (SchemaType)child;
            int i = 0;
            for (Iterator j=_Schema.iterator(); j.hasNext(); ++i) {
                SchemaType s2 = (SchemaType)j.next();
                if (s1 == s2)
                    if (scalar)
                        return SCHEMA;
                    else
                        if (lowerName) {
                            return "schema";
                        }
                        else if (positional) {
                            return "schema[position()="+i+"]";
                        }
                        else
                            return SCHEMA+"."+Integer.toHexString(i);
            }
        }
        return null;
    }
    
    /** Get the children beans of a bean in an array of Beans
    */
    public BaseBean[] childBeans(boolean recursive) {
        java.util.List children = new java.util.LinkedList();
        childBeans(recursive, children);
        return (BaseBean[])children.toArray(new BaseBean[children.size()]);
    }
    
    /**
     * With recursive set, a child's descendants are appended before the child itself. Null entries
     * are skipped, and the given list is appended to, not cleared.
     */
    public void childBeans(boolean recursive, java.util.List children) {
        for(java.util.Iterator it = _Schema.iterator(); it.hasNext();) {
            SchemaType childBean = (SchemaType)it.next();
            if (childBean != null) {
                if (recursive)
                    childBean.childBeans(true, children);
                children.add(childBean);
            }
        }
    }
    
    
    public boolean equals(Object o) {
        return (o instanceof ImportType) && equals((ImportType) o);
    }
    
    /**
     * Sizes are compared before each loop, so the lockstep iteration covers every element. A null
     * element equals only a null element.
     */
    public boolean equals(ImportType inst) {
        if (inst == this)
            return true;
        if (inst == null)
            return false;
        // compare this instance
        if (sizeComments() != inst.sizeComments()) return false;
        Iterator _idx_Comments = _Comments.iterator();
        Iterator _inst_idx_Comments = inst._Comments.iterator();
        while (_idx_Comments.hasNext() && _inst_idx_Comments.hasNext()) {
            String _elem_Comments = (String)_idx_Comments.next();
            String _inst_elem_Comments = (String)_inst_idx_Comments.next();
            if (!(_elem_Comments == null? _inst_elem_Comments == null: _elem_Comments.equals(_inst_elem_Comments)))
                return false;
        }
        if (sizeSchema() != inst.sizeSchema()) return false;
        Iterator _idx_Schema = _Schema.iterator();
        Iterator _inst_idx_Schema = inst._Schema.iterator();
        while (_idx_Schema.hasNext() && _inst_idx_Schema.hasNext()) {
            SchemaType _elem_Schema = (SchemaType)_idx_Schema.next();
            SchemaType _inst_elem_Schema = (SchemaType)_inst_idx_Schema.next();
            if (!(_elem_Schema == null? 
                _inst_elem_Schema == null: _elem_Schema.equals(_inst_elem_Schema)))
                return false;
        }
        return true;
    }
    
    /**
     * The hash is built from both lists' hash codes, which combine element hash codes in order.
     * Equal beans therefore hash alike as long as SchemaType's hashCode agrees with its equals.
     */
    public int hashCode() {
        int hash = 17;
        hash = 37*hash + ((_Comments == null)?0:_Comments.hashCode());
        hash = 37*hash + ((_Schema == null)?0:_Schema.hashCode());
        return hash;
    }
    
    public void dump(StringBuffer str, String indent) {
        str.append(this.toString());
    }
    
    /**
     * Return a property descriptor for the property.
     * @param propertyName is a the name of the bean in the bean tree.
     * @return property descriptor or null if the name is null.
     * @throws IllegalArgumentException if propertyName is not a property
     * of this bean
     */
    public BeanProp beanProp(String propertyName) {
        // Descriptors are built once and cached in propByName. The lowercase names comment and
        // schema are aliases: they resolve to the capitalized descriptor and are then cached under
        // their own key too. A null name gives null, and an unknown name throws
        // IllegalArgumentException.
        if(propertyName == null)
            return null;
        BeanProp beanProp = (BeanProp) propByName.get(propertyName);
        if (beanProp == null) {
            // The name is interned so that the == comparisons against the literals below hold.
            String extendedPropName = propertyName.intern();
            final Class c = this.getClass();
            Method g1=null, g2=null; Method s1=null, s2=null;
            Method add=null, remove=null;
            String name = null;
            String displayName = null;
            int modifier = 0;
            final Class intClass = int.class;
            final Class stringClass = String.class;
            final Class stringArrayClass = String[].class;
            try {
                if  (extendedPropName == "Comments") { // NOI18N
                    displayName="Comments"; // NOI18N
                    modifier = 69400+24;
                    name = "comment"; // NOI18N
                    g1 = c.getMethod("getComments", new Class[] {intClass}); // NOI18N
                    g2 = c.getMethod("getComments", new Class[] {});  // NOI18N
                    s1 = c.getMethod("setComments", new Class[] {intClass, stringClass}); // NOI18N
                    s2 = c.getMethod("setComments", new Class[] {stringArrayClass}); // NOI18N
                    add = c.getMethod("addComments", new Class[] {stringClass}); // NOI18N
                    remove = c.getMethod("removeComments", new Class[] {stringClass});	// NOI18N
                }
                else if (extendedPropName == "Schema") { // NOI18N
                    displayName="Schema"; // NOI18N
                    modifier = 66096;
                    name = "schema"; // NOI18N
                    g1 = c.getMethod("getSchema", new Class[] {intClass}); // NOI18N
                    g2 = c.getMethod("getSchema", new Class[] {});  // NOI18N
                    s1 = c.getMethod("setSchema", new Class[] {intClass, SchemaType.class}); // NOI18N
                    s2 = c.getMethod("setSchema", new Class[] {SchemaType[].class}); // NOI18N
                    add = c.getMethod("addSchema", new Class[] {SchemaType.class}); // NOI18N
                    remove = c.getMethod("removeSchema", new Class[] {SchemaType.class});	// NOI18N
                }
                else if (extendedPropName == "comment") { // NOI18N
                    BeanProp prop = beanProp("Comments"); // NOI18N
                    propByName.put(extendedPropName, prop);
                    return prop;
                }
                else if (extendedPropName == "schema") { // NOI18N
                    BeanProp prop = beanProp("Schema"); // NOI18N
                    propByName.put(extendedPropName, prop);
                    return prop;
                }
                else {
                    throw new IllegalArgumentException(extendedPropName + " is not a valid property name for ImportType");	// NOI18N
                }
            }
            catch (NoSuchMethodException ex) {
                // A missing accessor can only mean the reflective names above no longer match this
                // class's methods. That case is rethrown unchecked.
                throw new RuntimeException(ex);
            }
            
            beanProp = new ReflectiveBeanProp(this, name, displayName, modifier,
            c, false, s1, s2, g1, g2, add, remove);
            propByName.put(extendedPropName, beanProp);
        }
        return beanProp;
    }
    
    /**
     * Return a property descriptor for this bean, created here
     * if this bean has no parent bean.
     */
    public BeanProp beanProp() {
        // A root bean builds and caches its own descriptor. A bean with a parent asks the parent,
        // using its scalar child name.
        if (parent == null) {
            BeanProp beanProp = (BeanProp) propByName.get("");
            if (beanProp == null) {
	        beanProp = new ReflectiveBeanProp(
                    this,
                    "importType", // NOI18N
                    "ImportType", // NOI18N
                    512+32,
                    ImportType.class,
                    isRoot(), null, null, null, null, null, null);
                propByName.put("", beanProp); // NOI18N
            }
            return beanProp;
        }
        String name = parent.nameChild(this, true, false);
        return parent.beanProp(name);
    }
    
    /**
     * Return a property descriptor for the property.
     * @param pos is the index in the array of properties.
     * @return property descriptor.
     * @throws IndexOutOfBoundsException if the pos is negative or
     * greater than the number of properties contained in this bean.
     */
    public BeanProp beanProp(int pos) {
        prepareBeanPropList();
        return (BeanProp) beanPropList.get(pos);
    }
    
    /**
     * Builds the list of all the known properties of this bean.
     */
    private void prepareBeanPropList() {
        // The list is built lazily and in a fixed order, so beanProp(0) is Comments and
        // beanProp(1) is Schema.
        if (beanPropList != null)
            return;
        beanPropList = new ArrayList(2);
        beanPropList.add(beanProp(COMMENTS));
        beanPropList.add(beanProp(SCHEMA));
    }
    
    /**
     * Gets an iterator over all the known properties of this
     * bean except the properties from its super class.
     */
    protected Iterator beanPropsIterator() {
        prepareBeanPropList();
        return beanPropList.iterator();
    }
    
    /**
    * Gets an array of all the known properties of this
    * bean except the properties from its super class.
    */
    public BeanProp[] beanProps() {
        prepareBeanPropList();
        // The array is sized to the two known properties, so toArray fills it in place.
        BeanProp[] arr = new BeanProp[2];
        return (BeanProp[])beanPropList.toArray(arr);
    }
    /**
     * returns the parent structure of the bean or null if the bean has no parent.
     */
    public BaseBean parent() {
        return parent;
    }
    
    /**
     * returns the parent structure of the bean or null if the bean has no parent.
     */
    public Bean _getParent() {
    return parent;
}
    
    
    /**
     * Not supported by this bean.
     * @param name the name of the bean to create.
     */
    public BaseBean newInstance(String name) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Returns the DTD corresponding name of that Bean.
     */
    public String dtdName() {
        // Without a parent this is importType. Otherwise it is the name the parent gives this bean
        // with lowerName set.
        if (parent == null)
            return "importType";	// NOI18N
        return parent.nameChild(this, false, true);
    }
    
    /**
     * Not supported by this bean.
     */
     public Comment[] comments() {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
     }
    
    /**
     * Not supported by this bean.
     */
    public Comment addComment(String val) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
     }
    
    /**
     * Not supported by this bean.
     */
    public void removeComment(Comment c) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
     }
    
    /** Not supported by this bean.
     * @param name the name of the parameter to create.
     * @param className  property type
     * @param type the property class
     */
    public void createProperty(String name, String className,
    Class type) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /** Not supported by this bean.
     * @param name the name of the parameter to create.
     * @param className  property type
     * @param organization kind of multiplicity
     * @param type the property class
     */
    public void createProperty(String name, String className, int organization,
    Class type) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /** Not supported by this bean.
     * @param name the name of the parameter to create.
     * @param doctype  the root name on DOCTYPE tag
     * @param organization kind of multiplicity
     * @param type the root class
     */
    public void createRoot(String name, String doctype, int organization,
    Class type) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Not supported by this bean.
     */
    public Object[] knownValues(String propertyName) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Not supported by this bean.
     */
    public void addKnownValue(String clsname, Object kvals) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Creates a new attribute.
     * @param attname the name of the attribute to create.
     * @param organization kind of multiplicity
     *      SINGLE           single value
     *      OPTIONAL         optional attribute
     * @param knownValues  sequence of supported values
     * @param defaultValue a default value for the attribute
     */
    public void createAttribute(String propertyName, String attname,
            int organization, String[] knownValues, String defaultValue) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /** Creates a new attribute.
     * @param attname the name of the attribute to create.
     * @param namespace the URI of attribute namespace
     * @param organization kind of multiplicity
     *      SINGLE           single value
     *      OPTIONAL         optional attribute
     * @param knownValues  sequence of supported values
     * @param defaultValue a default value for the attribute
     */
    public void createAttribute(String propertyName, String attname,
            String namespace, int organization,
    String[] knownValues, String defaultValue) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Sets the value of an attribute.
     * @param propName is the property that will be intercepted.
     * the property name is a path specifying the desired property.
     * @param name is the name of the attribute to be set.
     * @param value is the new value of the attribute.
     */
    public void setAttributeValue(String propName, String name, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Sets the value of an attribute.
     * @param name is the name of the attribute to be set.
     * @param value is the new value of the attribute.
     */
    public void setAttributeValue(String name, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Gets the value of an attribute.
     * @param propName is the property that will be intercepted.
     * the property name is a path specifying the desired property.
     * @param name is the name of the attribute to be set.
     */
    public String getAttributeValue(String propName, String name) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Gets the value of an attribute.
     * @param name is the name of the attribute to be set.
     */
    public String getAttributeValue(String name) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Sets the value of an attribute.
     * @param propName is the property that will be intercepted.
     * the property name is a path specifying the desired property.
     * @param index is the index of the property to be set.
     * @param name is the name of the attribute to set.
     */
    public void setAttributeValue(String propName, int index, String name, String value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Gets the value of an attribute.
     * @param propName is the property that will be intercepted.
     * the property name is a path specifying the desired property.
     * @param index is the index of the property to be accessed
     * @param name is the name of the attribute to access.
     */
    public String getAttributeValue(String propName, int index, String name) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Gets the list of attributes for the corresponding property.
     * @param propName is the property that will be intercepted.
     * the property name is a path specifying the desired property.
     */
    public String[] getAttributeNames(String propName){
        return new String[0];
    }
    
    /**
     * Gets the list of attributes for the corresponding property.
     */
    public String[] getAttributeNames() {
        return new String[0];
    }
    
    /**
     * Gets the list of attributes for the corresponding property.
     * @param propName is the property that will be intercepted.
     * the property name is a path specifying the desired property.
     */
    public BaseAttribute[] listAttributes(String propName){
        return new BaseAttribute[0];
    }
    
    /**
     * Gets the list of attributes for the corresponding property.
     */
    public BaseAttribute[] listAttributes() {
        return new BaseAttribute[0];
    }
    
    /**
     * Finds all paths reachable from the bean which contains them
     * path matching a specific value.
     * @return an array of path starting from the bean which contains the first property 
     * that match the search, then each part of the path is separated by a dot.
     */
    public String[] findAttributeValue(String value, String attributeName) {
        return new String[0];
    }
    
    /**
     * Not supported by this bean.
     */
    public String[] findPropertyValue(String name, Object value) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
    /**
     * Not supported by this bean.
     */
    public String[] findValue(Object datum) {
        throw new UnsupportedOperationException("Not implemented");	// NOI18N
    }
    
      /** Build the path name and append it to the argument StringBuffer.
    * Internal use only.
    */
    protected void buildPathName(StringBuffer sb) {
        sb.append(nameSelf());
    }
    
    /**
     * Gets the Graph manager associated to this bean.
     * @return the manager.
     */
    public GraphManager graphManager() {
        // A root creates its own manager, and a child shares its parent's. The result is cached,
        // so a later _setParent does not change it.
        if (graphManager == null) {
            if (parent == null)
                graphManager = new GraphManager(this);
            else
                graphManager = parent.graphManager();
        }
        return graphManager;
    }
    
      /**
    * Creates a clone of all of the bean's data.
    */
    public Object clone() {
        // The copy has no parent and keeps the source's listeners.
        return new ImportType(this, (BaseBean)null, false);
    }
    
      /** Creates a clone of the data of the bean, without the
    * property change listeners.
    */
    public Object cloneData() {
        // The copy has no parent and no listeners.
        return new ImportType(this, (BaseBean)null, true);
    }
    
    /**
     * Sets all the properties of a certain name contained in this
     * object.
     * @param propName is the property name.
     * @param v is an array of the properties.
     */
    public void setValue(String propName, Object v) {
        // propName must be non-null. Both the constant and the lowercase alias are accepted.
        String s1 = propName.intern();
        if (s1 == COMMENTS || s1 == "comment") { // NOI18N
            setComments((String[])v);
        }
        else if (s1 == SCHEMA || s1 == "schema") { // NOI18N
            setSchema((SchemaType[])v);
        }
        else {
            throw new IllegalArgumentException(s1 + " is not a valid property name for ImportType");	// NOI18N
        }
    }
    
    /**
     * Sets a property of a certain name contained in this
     * object.
     * @param propName is the property name.
     * @param index is the index of the property
     * @param v is the new value of the property.
     */
    public void setValue(String propName, int index, Object v) {
        String s1 = propName.intern();
        if (s1 == COMMENTS || s1 == "comment") { // NOI18N
            setComments(index, (String)v);
        }
        else if (s1 == SCHEMA || s1 == "schema") { // NOI18N
            setSchema(index, (SchemaType)v);
        }
        else {
            throw new IllegalArgumentException(s1 + " is not a valid property name for ImportType");	// NOI18N
        }
    }
    
    /**
     * Gets all the properties of a certain name contained in this
     * object.
     * @param propName is the property name.
     * @return a Object[] of the properties.
     */
    public Object getValue(String propName) {
        String s1 = propName.intern();
        if (s1 == COMMENTS || s1 == "comment") { // NOI18N
            return getComments();
        }
        else if (s1 == SCHEMA || s1 == "schema") { // NOI18N
            return getSchema();
        }
        else {
            throw new IllegalArgumentException(s1 + " is not a valid property name for ImportType");	// NOI18N
        }
    }
    
    /**
     * Gets a property with an index a the Object wrapper type of the corresponding type.
     * @param propName is the property name.
     * @param index is the index of the property to be accessed.
     */
    public Object getValue(String propName, int index) {
        String s1 = propName.intern();
        if (s1 == COMMENTS || s1 == "comment") { // NOI18N
            return getComments(index);
        }
        else if (s1 == SCHEMA || s1 == "schema") { // NOI18N
            return getSchema(index);
        }
        else {
            throw new IllegalArgumentException(s1 + " is not a valid property name for ImportType");	// NOI18N
        }
    }
    
    /**
     * Merges the contents of the given bean into the current one.
     * Comments are copied; Schema children are merged in place when
     * the counts match, otherwise reused when equal or copied.
     * @param bean is the source beans that is merged into the current one.
     */
    public void mergeUpdate(BaseBean bean) {
        // The argument must be an ImportType, or a ClassCastException is thrown. Comments are
        // replaced through setComments, so they fire the usual events.
        ImportType baseBean = (ImportType) bean;
        setComments(baseBean.getComments());	// optimized for the simple types
        SchemaType[] arr = baseBean.getSchema();
        int len = sizeSchema();
        boolean fastMerge = (len == arr.length);
        // With equal counts, each existing child is merged in place and keeps its identity. The
        // list is written directly, so no Schema change events fire on this path. Here i < len
        // always holds.
        if (fastMerge) {
            for (int i = 0; i < arr.length; i++) {
                SchemaType o;
                if (arr[i] == null)
                    o = null;
                else {
                    SchemaType a = (i < len ? getSchema(i) : null);
                    if (a == null) {
                        o = new SchemaType(arr[i], this, false);
                    } else {
                        a.mergeUpdate(arr[i]);
                        o = a;
                    }
                }
                _Schema.set(i, o);
            }
        } else {
            // With different counts, an existing child at the same index is reused only when it
            // equals the source entry. Otherwise a deep copy is made with this bean as parent.
            // setSchema then applies the array and fires events if listeners exist.
            SchemaType[] newArr = new SchemaType[arr.length];
            for (int i = 0; i < arr.length; i++) {
                if (arr[i] != null) {
                    SchemaType a = (i < len ? getSchema(i) : null);
                    if (a != null && !arr[i].equals(a)) {
                        a = null;
                    }
                    if (a == null) {
                        a = new SchemaType(arr[i], this, false);
                    }
                    newArr[i] = a;
                }
            }
            setSchema(newArr);
        }
    }
    /**
     * Writes the contents of a node in XML format.
     * @param out is a Writer instance used for output
     * @param name is the tag name for this node
     */
    public void write(java.io.Writer out, String name) throws IOException {
        writeNode(out, name, "");
    }
    
    /**
    * Writes the contents of a root node in XML format.
    */
    public void write(java.io.OutputStream out) throws IOException {
        // The writer uses the platform default charset. It is flushed but not closed, so the
        // caller's stream stays open.
        java.io.PrintWriter pw = new java.io.PrintWriter(out);
        writeNode(pw);
        pw.flush();
    }
    
}
