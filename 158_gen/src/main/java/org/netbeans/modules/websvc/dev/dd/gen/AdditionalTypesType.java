/*
 * Holds the content of one XML element as two ordered lists, free-text comments and nested
 * ClassType elements, and keeps them in sync with an optional PropertyChangeSupport. Every mutator
 * fires events named from nameSelf() plus a property name and a hex index, and nested ClassType
 * beans are given this bean as parent and the same listener support, so one support serves the
 * whole subtree. readNode fills the lists from a DOM node and writeNode prints them back as XML,
 * with comments always before class elements. Names, XPath expressions and BeanProp descriptors
 * are derived by asking the parent how it names this bean, falling back to fixed root names when
 * there is no parent.
 */
package org.netbeans.modules.websvc.dev.dd.gen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseAttribute;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Bean;
import org.netbeans.modules.schema2beans.BeanProp;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.ReflectiveBeanProp;
import org.netbeans.modules.schema2beans.Version;

/**
 * A single bean that implements both the CommonBean and Bean interfaces, so callers can reach it
 * either through the typed accessors or through the name-based getValue/setValue and beanProp
 * lookups.
 */
public class AdditionalTypesType extends org.netbeans.modules.schema2beans.BaseBean implements CommonBean, org.netbeans.modules.schema2beans.Bean {

    /**
     * Property name used as the event path segment, as the nameChild result for a comment, and as
     * a key in propByName.
     */
    public static final String COMMENTS = "Comments";	// NOI18N
	
    /**
     * Property name for the nested ClassType list; the XML element behind it is written and read
     * as "class".
     */
    public static final String CLASS2 = "Class2";	// NOI18N
	

    /**
     * Runtime version handed to the BaseBean constructor by the no-argument and copying
     * constructors.
     */
    private static final Version baseBeanRuntimeVersion = new Version(5, 0, 0);

    /**
    * This attribute is an array, possibly empty
    */
    public void setComments(String[] value) {

        // A null array is treated as empty, so setComments(null) clears the list and, if it was
        // non-empty, fires a change.
        if (value == null)
            value = new String[0];
        // Same length and equal element by element, with nulls equal only to nulls, means nothing
        // changed, so the method returns without touching the list or firing an event.
        if (value.length == sizeComments()) {
            boolean different = false;
            for(int i = 0; i < value.length; i++) {
                if (value[i] == null) {
                    if (getComments(i) != null) {
                        different = true;
                        break;
                    }
                }
                else {
                    if (!value[i].equals(getComments(i))) {
                        different = true;
                        break;
                    }
                }
            }
            if (!different)
                return;
        }

        // evt stays null when nobody listens; the code then skips the diff and only does the bulk
        // replacement below.
        PropertyChangeEvent evt = null;

        if (eventListeners != null) {
            int pos = -1;
            int del = -1;

            int s1 = sizeComments();
            int s2 = value.length;

            // Tries to describe the change as one insertion or one deletion when the sizes differ
            // by exactly one. Example: [a,b,c] to [a,x,b,c] mismatches at index 1, value[2] equals
            // the old b, so pos becomes 1 and the rest matches.
            if ((s1+1 == s2)||(s1 == s2+1)) {
                int i1 = 0;
                int i2 = 0;
                boolean match = true;
                while(i1 < s1 && i2 < s2) {
                    if (value[i2] == null) {
                        if (getComments(i1) == null) {
                            i1++;i2++;
                            continue;
                        }
                    }
                    else if (value[i2].equals(
                        getComments(i1))) {

                        i1++;i2++;
                        continue;
                    }
                    // A second mismatch after an insertion or deletion was already recorded means
                    // more than one edit, so the single-element event is abandoned.
                    if ((pos != -1)||(del != -1)) {
                        pos = -1; del = -1;
                        match = false;
                        break;
                    }
                    if (s1 == s2+1 && i1+1 < s1 && (value[i2] == null ? getComments(i1+1) == null
                            : value[i2].equals(getComments(i1+1)))) {
                        // Records the deleted index, then steps i1 past both the removed element
                        // and the one it matched, and i2 past the match. Example: [a,b,c] to [a,c]
                        // gives del 1.
                        del = i1++;i1++;i2++;
                        continue;
                    }
                    if (s1+1 == s2 && i2+1 < s2 && (value[i2+1] == null ? getComments(i1) == null
                            : value[i2+1].equals(getComments(i1)))) {
                        // Records the inserted index in the new array, then steps i2 past the new
                        // element and its match, and i1 past the matched old element.
                        pos = i2++;i2++;i1++;
                        continue;
                    }
                    pos = -1; del = -1;
                    match = false;
                    break;
                }
                // The loop ran out without a mismatch, so the extra element is at the end.
                // Example: [a,b] to [a,b,c] gives pos 2, and [a,b,c] to [a,b] gives del 2.
                if (match && pos == -1 && del == -1) {
                    if (s1+1 == s2)
                        pos = s1;
                    else if (s1 == s2+1)
                        del = s2;
                }
            }

            // Applies only the single insertion and fires one event named with the hex index, for
            // example "Comments.1". The list is already changed when listeners run.
            if (pos >= 0) {
                evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Comments." + Integer.toHexString(pos), null, value[pos]);	// NOI18N

                _Comments.add(pos, value[pos]);

                eventListeners.firePropertyChange(evt);
                return;
            }
            else if (del >= 0) {
                evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Comments." + Integer.toHexString(del), getComments(del), null);	// NOI18N

                _Comments.remove(del);

                eventListeners.firePropertyChange(evt);
                return;
            }
            else {

                // Whole-list event: the name ends in ".-1" and the old value is an array snapshot
                // taken before the list is cleared below.
                evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Comments.-1", getComments(), value);	// NOI18N
            }
        }

        // The bulk path clears and refills the list. The cast to ArrayList holds because the field
        // is always created as an ArrayList.
        _Comments.clear();
        ((ArrayList)_Comments).ensureCapacity(value.length);

        for (int n = 0; n < value.length; ++n) {

            _Comments.add(value[n]);
        }

        // Fires only after the list holds the new contents; evt is non-null here because it was
        // built whenever listeners exist.
        if (eventListeners != null) {
            eventListeners.firePropertyChange(evt);
        }
    }


    /**
     * Setting an element equal to the current one, null-aware, does nothing. An index outside the
     * list makes getComments(index) throw IndexOutOfBoundsException before any event.
     */
    public void setComments(int index, String value) {

        if (value == null) {
            if (getComments(index) == null)
                return;
        }
        else if (value.equals(getComments(index))) {
            return;
        }

        // Unlike the insertion path in setComments(String[]), this event fires before the element
        // is replaced, so listeners still see the old value in the list.
        if (eventListeners != null) {
            PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() +
                "/" + "Comments." + Integer.toHexString(index), getComments(index), value);	// NOI18N

            eventListeners.firePropertyChange(evt);
        }

        _Comments.set(index, value);
    }

	
    public String[] getComments() {
        // Returns a new array, so changing the array does not change the list.
        String[] ret = new String[_Comments.size()];

        return (String[])(String[])_Comments.toArray(ret);
    }

    /**
     * Hands out the live backing list; changes made through it fire no events.
     */
    public List fetchCommentsList() {
        return _Comments;
    }
	
    public String getComments(int index) {

        return (String)_Comments.get(index);
    }

    /**
    * Return the number of properties
      * @return the number of Comments
    */
    public int sizeComments() {

        return _Comments.size();
    }

    public int addComments(String value) {

        // Appends even a null value. The returned index and the event name use the new last
        // position, for example index 10 gives "Comments.a".
        _Comments.add(value);

        if (eventListeners != null) {
            PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() +
                "/" + "Comments." + Integer.toHexString(_Comments.size()-1), null, value);	// NOI18N

            eventListeners.firePropertyChange(evt);
        }

        return _Comments.size()-1;
    }

    public int removeComments(String value) {

        // Removes only the first element equal to value. When nothing matches, it returns -1 and
        // fires no event.
        int pos = _Comments.indexOf(value);
        if (pos >= 0) {
            _Comments.remove(pos);

            if (eventListeners != null) {
                PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Comments." + Integer.toHexString(pos), value, null);	// NOI18N

                eventListeners.firePropertyChange(evt);
            }
        }

        return pos;
    }
    /**
     * Works like setComments(String[]), including the same single-insert or single-delete
     * detection. In addition, it hooks each incoming ClassType into this bean's tree.
     */
    public void setClass2(ClassType[] value) {

        if (value == null)
            value = new ClassType[0];
        if (value.length == sizeClass2()) {
            boolean different = false;
            for(int i = 0; i < value.length; i++) {
                if (value[i] == null) {
                    if (getClass2(i) != null) {
                        different = true;
                        break;
                    }
                }
                else {
                    if (!value[i].equals(getClass2(i))) {
                        different = true;
                        break;
                    }
                }
            }
            if (!different)
                return;
        }

        // Runs only when something changed. It gives every non-null element this bean's listener
        // support and makes this bean its parent before any event, so events from those elements
        // reach the same listeners.
        for(int i = 0; i < value.length; i++) {
            if (value[i] != null) {
                value[i]._setPropertyChangeSupport(eventListeners);
                value[i]._setParent(this);
            }
        }
        PropertyChangeEvent evt = null;

        // Same diff as in setComments: sizes differing by one and a single mismatch produce one
        // "Class2.<hex>" event, and anything else produces the "Class2.-1" whole-list event.
        if (eventListeners != null) {
            int pos = -1;
            int del = -1;

            int s1 = sizeClass2();
            int s2 = value.length;

            if ((s1+1 == s2)||(s1 == s2+1)) {
                int i1 = 0;
                int i2 = 0;
                boolean match = true;
                while(i1 < s1 && i2 < s2) {
                    if (value[i2] == null) {
                        if (getClass2(i1) == null) {
                            i1++;i2++;
                            continue;
                        }
                    }
                    else if (value[i2].equals(
                        getClass2(i1))) {

                        i1++;i2++;
                        continue;
                    }
                    if ((pos != -1)||(del != -1)) {
                        pos = -1; del = -1;
                        match = false;
                        break;
                    }
                    if (s1 == s2+1 && i1+1 < s1 && (value[i2] == null ? getClass2(i1+1) == null
                            : value[i2].equals(getClass2(i1+1)))) {
                        del = i1++;i1++;i2++;
                        continue;
                    }
                    if (s1+1 == s2 && i2+1 < s2 && (value[i2+1] == null ? getClass2(i1) == null
                            : value[i2+1].equals(getClass2(i1)))) {
                        pos = i2++;i2++;i1++;
                        continue;
                    }
                    pos = -1; del = -1;
                    match = false;
                    break;
                }
                if (match && pos == -1 && del == -1) {
                    if (s1+1 == s2)
                        pos = s1;
                    else if (s1 == s2+1)
                        del = s2;
                }
            }

            if (pos >= 0) {
                evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Class2." + Integer.toHexString(pos), null, value[pos]);	// NOI18N

                _Class2.add(pos, value[pos]);

                eventListeners.firePropertyChange(evt);
                return;
            }
            else if (del >= 0) {
                evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Class2." + Integer.toHexString(del), getClass2(del), null);	// NOI18N

                _Class2.remove(del);

                eventListeners.firePropertyChange(evt);
                return;
            }
            else {

                evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Class2.-1", getClass2(), value);	// NOI18N
            }
        }

        // Bulk replacement; the old ClassType objects keep their parent and listener references
        // even after they are no longer in the list.
        _Class2.clear();
        ((ArrayList)_Class2).ensureCapacity(value.length);

        for (int n = 0; n < value.length; ++n) {

            _Class2.add(value[n]);
        }

        if (eventListeners != null) {
            eventListeners.firePropertyChange(evt);
        }
    }


    /**
     * A no-op when the new element equals the current one. Otherwise the element is attached to
     * this bean and its listener support before the event, and then stored.
     */
    public void setClass2(int index, ClassType value) {

        if (value == null) {
            if (getClass2(index) == null)
                return;
        }
        else if (value.equals(getClass2(index))) {
            return;
        }

        if (value != null) {
            value._setParent(this);
        }
        if (value != null) {
            value._setPropertyChangeSupport(eventListeners);
        }

        if (eventListeners != null) {
            PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() +
                "/" + "Class2." + Integer.toHexString(index), getClass2(index), value);	// NOI18N

            eventListeners.firePropertyChange(evt);
        }

        _Class2.set(index, value);
    }

	
    public ClassType[] getClass2() {
        // Returns a new array holding the same ClassType objects, so editing an element through it
        // edits this bean's element.
        ClassType[] ret = new ClassType[_Class2.size()];

        return (ClassType[])(ClassType[])_Class2.toArray(ret);
    }

    /**
     * Live backing list; additions through it skip the parent and listener wiring and fire no
     * events.
     */
    public List fetchClass2List() {
        return _Class2;
    }
	
    public ClassType getClass2(int index) {

        return (ClassType)_Class2.get(index);
    }

    /**
    * Return the number of properties
      * @return the number of Class2
    */
    public int sizeClass2() {

        return _Class2.size();
    }

    /**
     * Wires a non-null element to this bean before it is appended, so the returned index matches
     * the one in the event name.
     */
    public int addClass2(ClassType value) {

        if (value != null) {
            value._setParent(this);
        }
        if (value != null) {
            value._setPropertyChangeSupport(eventListeners);
        }
        _Class2.add(value);

        if (eventListeners != null) {
            PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() +
                "/" + "Class2." + Integer.toHexString(_Class2.size()-1), null, value);	// NOI18N

            eventListeners.firePropertyChange(evt);
        }

        return _Class2.size()-1;
    }

    public int removeClass2(ClassType value) {

        // indexOf uses ClassType.equals, so an equal but distinct element can be the one removed.
        int pos = _Class2.indexOf(value);
        if (pos >= 0) {
            _Class2.remove(pos);

            if (eventListeners != null) {
                PropertyChangeEvent evt = new PropertyChangeEvent(this, nameSelf() +
                    "/" + "Class2." + Integer.toHexString(pos), value, null);	// NOI18N

                eventListeners.firePropertyChange(evt);
            }
        }

        return pos;
    }
    /**
    * Create a new, empty ClassType element
    */
    public ClassType newClassType() {
        return new ClassType();
    }

    /**
     * Used by the copy constructor so each copied element gets the new bean as parent; deep is
     * passed through.
     */
    public ClassType newClassType(ClassType source, BaseBean parent, boolean deep) {
        return new ClassType(source, parent, deep);
    }



    /**
     * Comment texts in document order; entries may be null and are skipped when writing.
     */
    private List _Comments = new ArrayList();
    /**
     * Nested ClassType beans in document order; null entries are kept but skipped by writing,
     * validation, listeners and childBeans.
     */
    private List _Class2 = new ArrayList();
    /**
     * Null marks this bean as the root, which switches naming, XPath, dtdName and graphManager to
     * their root forms.
     */
    private BaseBean parent;
    /**
     * Null while no listener is registered; every mutator checks it before building an event.
     */
    private PropertyChangeSupport eventListeners;

    public AdditionalTypesType() {
        this(null, baseBeanRuntimeVersion);
    }

    /**
     * Starts with both lists empty and no parent.
     */
    public AdditionalTypesType(Vector comments, Version ver) {
        super(null, ver);
    }

    public AdditionalTypesType(AdditionalTypesType source) {
        this(source, false);
    }


    public AdditionalTypesType(AdditionalTypesType source, boolean deep) {
        this(source, null, deep);
    }

    /**
     * Copies comment references as they are and builds a new ClassType for each non-null element,
     * with this bean as parent and deep passed on. A null source throws NullPointerException.
     */
    public AdditionalTypesType(AdditionalTypesType source, BaseBean rpar, boolean deep) {
        super(null, baseBeanRuntimeVersion);
        parent = rpar;
        for(Iterator it1 = source._Comments.iterator(); it1.hasNext();) {
            _Comments.add(it1.next());
        }
        for(Iterator it1 = source._Class2.iterator(); it1.hasNext();) {
            ClassType _Class = (ClassType)it1.next();
            _Class2.add(_Class == null ? null : newClassType(_Class, this, deep));
        }

        // Make a copy of the listeners list
        if (!deep && source.eventListeners != null) {
            eventListeners = new PropertyChangeSupport(this);
            java.beans.PropertyChangeListener[] ls = source.eventListeners.getPropertyChangeListeners();
 
            for (int i=0; i<ls.length; ++i)
                eventListeners.addPropertyChangeListener(ls[i]);	
        }


    }

    public void _setParent(BaseBean parent) {
        this.parent = parent;
    }

    /**
     * For a root this is "/additionalTypesType"; otherwise it is the parent's expression plus the
     * name the parent gives this bean for XPath.
     */
    public String _getXPathExpr() {
        if (parent == null)
            return "/additionalTypesType";
        String parentExpr = parent._getXPathExpr();
        String name = parent.nameChild(this, false, false, true);
        return parentExpr + "/" + name;
    }
    public String _getXPathExpr(Object o) {
        // nameChild matches by reference, so o has to be the very object stored in one of the
        // lists.
        String name = nameChild(o, false, false, true);
        if (name == null)
            throw new IllegalArgumentException("childObj ("+o.toString()+") is not a child of this bean (AdditionalTypesType)."); // NOI18N
        return _getXPathExpr() + "/" + name;
    }





    /**
    * Dump the XML representation of this graph.
    * This will include elements and tags only
    * for elements who are set with values.
    */
    public void writeNode(java.io.Writer out) throws java.io.IOException {
        String meta_tag;
        // Without a parent, or if the parent does not recognise this bean, the tag falls back to
        // "additionalTypesType".
        if (parent == null)
            meta_tag = "additionalTypesType";
        else {
            meta_tag = parent.nameChild(this, false, true);
            if (meta_tag == null)
                meta_tag = "additionalTypesType";
        }
        writeNode(out, meta_tag, "");
    }
    public void writeNode(java.io.Writer out, String meta_tag, String indent) throws java.io.IOException {
        writeNode(out, meta_tag, null, indent, new HashMap());
    }
    /**
     * prefixSoFar is a key into namespaces whose value is written as the tag prefix; with null, no
     * prefix is written. The element always has separate open and close tags, even when it is
     * empty.
     */
    public void writeNode(java.io.Writer out, String meta_tag, String prefixSoFar, String indent, java.util.Map namespaces) throws java.io.IOException {
        out.write(indent);
        out.write("<");
		if (prefixSoFar != null) {
            out.write((String) namespaces.get(prefixSoFar));
            out.write(":");
        }
        out.write(meta_tag);
        writeNodeAttributes(out, meta_tag, prefixSoFar, indent, namespaces);
        out.write(">\n");
        writeNodeChildren(out, meta_tag, prefixSoFar, indent, namespaces);
        out.write(indent);
        out.write("</");
        if (prefixSoFar != null) {
            out.write((String) namespaces.get(prefixSoFar));
            out.write(":");
        }
        out.write(meta_tag);
        out.write(">\n");
    }

    /**
     * This element has no attributes to write.
     */
    protected void writeNodeAttributes(java.io.Writer out, String meta_tag, String prefix, String indent, java.util.Map namespaces) throws java.io.IOException {
    }

    /* Write the XML representation of the children of this node.  Write it to out, with meta tag name "meta_tag" and indentation indent. */
    protected void writeNodeChildren(java.io.Writer out, String meta_tag, String prefix, String indent, java.util.Map namespaces) throws java.io.IOException {
        // Children are indented one tab deeper. Comments are always written first, then class
        // elements, whatever their order was in the input.
        String indent2 = indent + "\t";
	// Write out the comments that go before the first child of this node.
	for (Iterator it1 = _Comments.iterator();
		     it1.hasNext();) {
		String el = (String)it1.next();

		if (el != null) {
                    out.write(indent2);
                    out.write("<!--");
                    out.write(el);
                    out.write("-->\n");
		}
	}
        for (Iterator it1 = _Class2.iterator();
		     it1.hasNext();) {
		ClassType el = (ClassType)it1.next();

		if (el != null) {
                    // Each element is written as "class" with no prefix, but the namespace map is
                    // passed down.
                    el.writeNode(out, "class", null, indent2, namespaces);
		}
	}
    }
 
    /**
    * Reset the values of this graph
    * to the XML values in "n"
    */
    public void readNode(org.w3c.dom.Node n) {
        readNode(n, new HashMap());
    }

    /**
     * Reading appends to the current lists and does not clear them first.
     */
    public void readNode(org.w3c.dom.Node n, java.util.Map namespaces) {
        if (n.hasAttributes()) {
            org.w3c.dom.NamedNodeMap attributes = n.getAttributes();
            boolean readNamespaces = true;
            for (int i = 0; i < attributes.getLength(); i++) {
                org.w3c.dom.Attr attr = (org.w3c.dom.Attr) attributes.item(i);
                String nodeName = attr.getName();
                // The first "xmlns:" attribute copies the map so the caller's map is not changed;
                // later ones go into the same copy. Example: "xmlns:ws" adds key "ws".
                if (nodeName.startsWith("xmlns:")) {
                    if (readNamespaces) {
						readNamespaces = false;
                        namespaces = new HashMap(namespaces);
                    }
                    namespaces.put(nodeName.substring(6, nodeName.length()), attr.getValue());
                }
			}
            // Attributes are offered to readNodeAttributes only when the node has some.
            readNodeAttributes(n, namespaces, attributes);
        }
        readNodeChildren(n, namespaces);
    }


    protected void readNodeAttributes(org.w3c.dom.Node n, java.util.Map namespaces, org.w3c.dom.NamedNodeMap attributes) {
    }

    protected void readNodeChildren(org.w3c.dom.Node n, java.util.Map namespaces) {
        org.w3c.dom.NodeList children = n.getChildNodes();

        int len = children.getLength();
        for (int i = 0; i < len; ++i) {
            org.w3c.dom.Node child = children.item(i);
            // The local name is used when the DOM is namespace-aware, and the node name otherwise.
            // Interning lets readNodeChild compare it with ==.
            String childname = child.getLocalName() == null ? child.getNodeName().intern() : child.getLocalName().intern();
            String tname = "";

            if (child.getFirstChild() != null) {
                tname = child.getFirstChild().getNodeValue();
            }

            // Children that are not recognized are skipped
            readNodeChild(child, childname, tname, namespaces);
        }
    }
    /**
     * Adds directly to the lists, so no change events fire while reading. Returns false for nodes
     * it does not handle, such as text or other elements.
     */
    protected boolean readNodeChild(org.w3c.dom.Node child, String childname, String tname, java.util.Map namespaces) {

        if (child instanceof org.w3c.dom.Comment) {
            String c = ((org.w3c.dom.CharacterData)child).getData();

            _Comments.add(c);
        }
        else if (childname == "class") {

            // The new element gets its listener support and parent before it reads its own
            // subtree.
            ClassType aux = newClassType();
            aux._setPropertyChangeSupport(eventListeners);

            aux._setParent(this);
            aux.readNode(child, namespaces);
            _Class2.add(aux);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Only the class elements are validated, each recursively; comments and null elements are not
     * checked.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property Class2
	for (int _index = 0; _index < sizeClass2(); ++_index) {
            ClassType element = getClass2(_index);
	    if (element != null) {
                element.validate();
	    }
        }
    }

    /**
     * Creates the support on first use and also registers the listener on each current ClassType
     * element.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (eventListeners == null)
            eventListeners = new PropertyChangeSupport(this);
        eventListeners.addPropertyChangeListener(listener);

        for(ClassType _node : (List<ClassType>) _Class2) {
            if (_node != null) {
                _node.addPropertyChangeListener(listener);
            }
        }
    }

    /**
     * Removes the listener from the children first, even when this bean has no support of its own.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        for(ClassType _node : (List<ClassType>) _Class2) {
            if (_node != null) {
                _node.removePropertyChangeListener(listener);
            }
        }

        if (eventListeners == null) {
            return;
        }

        eventListeners.removePropertyChangeListener(listener);

        // Drops the support once no listener is left, so later mutators stop building events.
        if (!eventListeners.hasListeners(null)) {
            eventListeners = null;
        }
    }

    /**
     * Replaces this bean's support and pushes the same object to every non-null child, so the
     * subtree shares one support.
     */
    public void _setPropertyChangeSupport(PropertyChangeSupport support) {
        eventListeners = support;

        for(ClassType _node : (List<ClassType>) _Class2) {
            if (_node != null) {
                _node._setPropertyChangeSupport(support);
            }
        }
    }

    /**
     * Names without "[]" append one value and names with "[]" replace the whole list. A null name
     * is ignored, an unknown name throws, and a wrong value type throws ClassCastException.
     */
    public void changePropertyByName(String propName, Object set) {
        if (propName == null)
            return;

        propName = propName.intern();
        if (propName == "comments")	// NOI18N
            addComments((String)set);
        else if (propName == "comments[]")	// NOI18N
            setComments((String[])set);
        else if (propName == "class2")	// NOI18N
            addClass2((ClassType)set);
        else if (propName == "class2[]")	// NOI18N
            setClass2((ClassType[])set);
        else
            throw new IllegalArgumentException(propName + " is not a valid property name for AdditionalTypesType");	// NOI18N
    }

    public Object fetchPropertyByName(String propName) {
        // Compares by reference without interning first, so only an interned name, such as a
        // literal, is matched.
        if (propName == "comments[]")	// NOI18N
            return getComments();
        else if (propName == "class2[]")	// NOI18N
            return getClass2();
        else
            throw new IllegalArgumentException(propName + " is not a valid property name for AdditionalTypesType");	// NOI18N
    }

    /**
     * Builds the event path prefix from the root down, for example "AdditionalTypesType" for a
     * root, or the parent's name plus "/" plus the name the parent gives this bean.
     */
    public String nameSelf() {
        if (parent != null) {
            String s = parent.nameSelf();
            String r = parent.nameChild(this, false, false);
            return s + "/" + r;	// NOI18N
        }
        return "AdditionalTypesType"; 	// NOI18N
    }

    public String nameChild(Object child) {

        return nameChild(child, false, false);
    }

    public String nameChild(Object child, boolean ofNameOnly, boolean asAttribute) {

        return nameChild(child, ofNameOnly, asAttribute, false);
    }

    /**
     * Looks the child up by reference identity and returns null if it is in neither list. For
     * comments the flags other than ofNameOnly are ignored. For class elements asAttribute gives
     * "class", forXpath gives "class[position()=i]", and otherwise the result is "Class2." plus a
     * hex index, for example index 10 gives "Class2.a".
     */
    public String nameChild(Object child, boolean ofNameOnly,
        boolean asAttribute, boolean forXpath) {

	// connections for Comments
	if (child instanceof String) {
	    String _Comment = (String)child;
	    int _index = 0;
    	    for(String _x : (List<String>) _Comments) {
                if (_Comment == _x) {
		    if (ofNameOnly == true) {
	                return COMMENTS;
                    }
                    return COMMENTS + "." + Integer.toHexString(_index);	// NOI18N
                }
		_index++;
	    }
	}


	// connections for Class2
	if (child instanceof ClassType) {
	    ClassType _Class = (ClassType)child;
	    int _index = 0;
    	    for(ClassType _x : (List<ClassType>) _Class2) {
                if (_Class == _x) {
		    if (ofNameOnly == true) {
	                return CLASS2;
                    }
		    if (asAttribute) {
                        return "class";
                    }
		    if (forXpath) {
                        return "class[position()=" + _index + "]";
                    }
                    return CLASS2 + "." + Integer.toHexString(_index);	// NOI18N
                }
		_index++;
	    }
	}
	return null;
    }

    /**
     * Collects into a linked list and copies it into an array sized to the number collected.
     */
    public org.netbeans.modules.schema2beans.BaseBean[] childBeans(boolean recursive) {
        List children = new LinkedList();
        childBeans(recursive, children);
        return (BaseBean[]) children.toArray(new BaseBean[children.size()]);
    }  
    /**
     * With recursive set, each element's own descendants are added before the element itself.
     * Comments are not beans and are never included.
     */
    public void childBeans(boolean recursive, List bagOfKids) {


	for(ClassType _x : (List<ClassType>) _Class2) {
	    if (_x != null) {
		if (recursive) {
		    _x.childBeans(true, bagOfKids);
		}
		bagOfKids.add(_x);
            }
        }
    }

    /**
     * A root answers "additionalTypesType"; otherwise the parent's attribute-style name for this
     * bean is used.
     */
    public String dtdName() {
        if (parent == null)
            return "additionalTypesType";
        return parent.nameChild(this, false, true);
    }

    /**
     * The DOM comment API and the schema-definition methods below are not supported on this bean
     * and always throw UnsupportedOperationException.
     */
    public org.w3c.dom.Comment[] comments() {
        throw new UnsupportedOperationException("Not implemented");
    }

    public org.w3c.dom.Comment addComment(String c) {
        throw new UnsupportedOperationException("Not implemented");
    }

    public void removeComment(org.w3c.dom.Comment c) {
        throw new UnsupportedOperationException("Not implemented");
    }

    public void createProperty(String name, String origName, Class type) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void createProperty(String name, String origName, int origType, Class type) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void createRoot(String tagName, String name, int dim, Class type) {
        throw new UnsupportedOperationException("Not implemented");
    }
    // Get all the known values (enumerated type) for a property.
    public Object[] knownValues(String property) { 
        throw new UnsupportedOperationException("Not implemented");
    }
    // Add a known values for a an enumerated property
    public void addKnownValue(String property, Object value) { 
        throw new UnsupportedOperationException("Not implemented");
    }
    //
    // Define an attribute
    public void createAttribute(String property, String attrName, int attrType, String[] enums, String default_value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    //
    // Define a namespace aware attribute
    public void createAttribute(String property, String attrName, String ns, int attrType, String[] enums, String default_value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    //
    // Set/get an attribute
    public void setAttributeValue(String property, String attrName, String value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void setAttributeValue(String attrName, String value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String getAttributeValue(String attrName) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String getAttributeValue(String property, String attrName) {
        throw new UnsupportedOperationException("Not implemented");
    }
    //
    // Set/get a namespaace aware attribute
    public void setAttributeValue(String property, int index, String ns, String value) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String getAttributeValue(String property, int index, String ns) {
        throw new UnsupportedOperationException("Not implemented");
    }    
    //
    // Get the attributes of a property.
    public String[] getAttributeNames(String property) {
        // The attribute queries that do not throw return empty arrays, matching the empty
        // readNodeAttributes and writeNodeAttributes.
        return new String[0];
    }
    //
    // Get the attributes of this bean.
    public String[] getAttributeNames() {
        return new String[0];
    }
    public BaseAttribute[] listAttributes(String property) {
        return new BaseAttribute[0];
    }
    public BaseAttribute[] listAttributes() {
        return new BaseAttribute[0];
    }
    public String[] findAttributeValue(String valuePattern, String attribute) {
        return new String[0];
    }
    public String[] findPropertyValue(String valuePattern, Object includeValueType) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public String[] findValue(Object valuePattern) {
        throw new UnsupportedOperationException("Not implemented");
    }
    public void write(Writer out, String rootElement) throws IOException {
        // Writes through writeNode(Writer), so the element name comes from the parent or the root
        // fallback.
        writeNode(out);
    }
    public void write(OutputStream o) throws IOException {
        // PrintWriter encodes with the platform default charset. The writer is flushed but not
        // closed, so the caller's stream stays open.
        PrintWriter out = new PrintWriter(o);
        writeNode(out);
        out.flush();
    }
    protected void buildPathName(StringBuffer sb) {
        sb.append(nameSelf());
    }
    public GraphManager graphManager() {
        // graphManager is a BaseBean field, filled once: a root creates its own and a child reuses
        // its parent's.
        if (graphManager == null) {
            if (parent == null) {
                graphManager = new GraphManager(this);
            }
            else {
                graphManager = parent.graphManager();
            }
        }
        return graphManager;
    }
    public Object clone() {
	// Detached copy that keeps the source's listeners; nested elements are still copied as new
	// ClassType objects.
	return new AdditionalTypesType(this, null, false);
    }
    public Object cloneData() {
	// Detached copy with deep set, so no listeners are copied.
	return new AdditionalTypesType(this, null, true);
    }

    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent){
        str.append(toString());
    }
    /**
     * Built on first use in a fixed order, COMMENTS then CLASS2, which beanProp(int) and beanProps
     * rely on.
     */
    private List beanPropList = null;
    private void prepareBeanPropList(){
        if (beanPropList == null){
            beanPropList = new ArrayList(2);
            beanPropList.add(beanProp(COMMENTS));
            beanPropList.add(beanProp(CLASS2));
        }
    }

    protected Iterator beanPropsIterator(){
        prepareBeanPropList();
        return beanPropList.iterator();
    }
    public BeanProp[] beanProps() {
        prepareBeanPropList();
        BeanProp[] retValue = new BeanProp[2];
        return (BeanProp[])beanPropList.toArray(retValue);
    }
    /**
     * Cache of BeanProp descriptors by interned name; the empty key holds this bean's own
     * descriptor.
     */
    private Map propByName = new HashMap(8, 1.0f);
    /**
     * Builds a ReflectiveBeanProp from the accessor methods found by reflection and caches it. A
     * missing method becomes a RuntimeException and an unknown name an IllegalArgumentException.
     */
    public BeanProp beanProp(String name){
        if (name == null) return null;
        BeanProp retValue = (BeanProp)propByName.get(name);
        if (retValue == null){
            final String internedName = name.intern();
            Method getIndexed = null,getAll = null,setIndexed = null,setAll = null,addMethod = null,removeMethod = null;
            boolean isRoot = false;
            String propName = null;
            String xmlName = null;
            int     propType;
            try{
                if (internedName == COMMENTS){
                    isRoot = false;
                    propName = COMMENTS;
                    xmlName = "comment";
                    propType = 69424;
                    getIndexed = this.getClass().getMethod("getComments",new Class[]{Integer.TYPE});
                    getAll = this.getClass().getMethod("getComments",new Class[]{});
                    setIndexed = this.getClass().getMethod("setComments", new Class[]{Integer.TYPE,String.class});
                    setAll = this.getClass().getMethod("setComments", new Class[]{String[].class});
                    addMethod = this.getClass().getMethod("addComments", new Class[]{String.class});
                    removeMethod = this.getClass().getMethod("removeComments", new Class[]{String.class});
                }else if (internedName == CLASS2){
                    isRoot = false;
                    propName = CLASS2;
                    xmlName = "class";
                    propType = 66096;
                    getIndexed = this.getClass().getMethod("getClass2",new Class[]{Integer.TYPE});
                    getAll = this.getClass().getMethod("getClass2",new Class[]{});
                    setIndexed = this.getClass().getMethod("setClass2", new Class[]{Integer.TYPE,ClassType.class});
                    setAll = this.getClass().getMethod("setClass2", new Class[]{ClassType[].class});
                    addMethod = this.getClass().getMethod("addClass2", new Class[]{ClassType.class});
                    removeMethod = this.getClass().getMethod("removeClass2", new Class[]{ClassType.class});
                }else if (internedName == "comment"){ // NOI18N
                    // The XML names "comment" and "class" resolve to the same descriptor as their
                    // property names and are cached under both keys.
                    BeanProp prop = beanProp(COMMENTS);
                    propByName.put(internedName, prop);
                    return prop;
                }else if (internedName == "class"){ // NOI18N
                    BeanProp prop = beanProp(CLASS2);
                    propByName.put(internedName, prop);
                    return prop;
                }else{
                    throw new IllegalArgumentException(internedName + " is not a valid property name for AdditionalTypesType"); // NOI18N
                }
            }catch(NoSuchMethodException exc){
                throw new RuntimeException(exc);
            }
            retValue = new ReflectiveBeanProp(this, xmlName, propName, propType, this.getClass(), isRoot, setIndexed, setAll, getIndexed, getAll, addMethod, removeMethod);
            propByName.put(internedName,retValue);
        }
        return retValue;
    }

    /**
     * A root creates and caches its own descriptor; a child asks its parent for the descriptor of
     * the property that holds it.
     */
    public BeanProp beanProp(){
	if (parent == null){
	    BeanProp retValue = (BeanProp)propByName.get(""); // NOI18N
	    if (retValue == null){
		retValue = new ReflectiveBeanProp(this, "additionalTypesType", "AdditionalTypesType", 544, AdditionalTypesType.class, isRoot(),null,null,null,null,null,null); // NOI18N
		propByName.put("",retValue); // NOI18N
	    }
	    return retValue;
	}
        String prop_name = parent.nameChild(this, true, false);
        return parent.beanProp(prop_name);
    }

    /**
     * Index 0 is Comments and 1 is Class2; any other index throws IndexOutOfBoundsException.
     */
    public BeanProp beanProp(int index){
        prepareBeanPropList();
        return (BeanProp)beanPropList.get(index);
    }
    public BaseBean parent(){
        return parent;
    }

    public Bean _getParent() {
        return parent;
    }

    public boolean equals(Object o){
        return o instanceof AdditionalTypesType && equals((AdditionalTypesType)o);
    }
    /**
     * Compares only the two lists, in order and null-aware; parent and listeners play no part.
     */
    public boolean equals(AdditionalTypesType bean){
		if(bean==this)
			return true;
        if (bean == null)
            return false;
        // comparing Comments property
        if (sizeComments() != bean.sizeComments())
            return false;
        {
            Iterator o1Iter = _Comments.iterator();
            Iterator o2Iter = bean._Comments.iterator();
            for(;o1Iter.hasNext() && o2Iter.hasNext();){
                String o1 = (String)o1Iter.next();
                String o2 = (String)o2Iter.next();
                if (o1 == null) {
                    if (o2 != null) {
                        return false;
                    }
                }
                else if (!o1.equals(o2)) {
                    return false;
                }
            }
        }
        // comparing Class2 property
        if (sizeClass2() != bean.sizeClass2())
            return false;
        else{
            Iterator o1Iter = _Class2.iterator();
            Iterator o2Iter = bean._Class2.iterator();
            for(;o1Iter.hasNext() && o2Iter.hasNext();){
                ClassType o1 = (ClassType)o1Iter.next();
                ClassType o2 = (ClassType)o2Iter.next();
                if (o1 == null) {
                    if (o2 != null) {
                        return false;
                    }
                }
                else if (!o1.equals(o2)) {
                    return false;
                }
            }
        }
        return true;
    }
    public int hashCode(){
        // Combines the list hash codes with the usual 17/37 scheme; both lists are created with
        // the bean, so the null checks never apply here.
        int result = 17;
        result = 37*result + (_Comments == null ? 0 : _Comments.hashCode());
        result = 37*result + (_Class2 == null ? 0 : _Class2.hashCode());
        return result;
    }
//
// This part is the merging interface part
//
    public void mergeUpdate(BaseBean mergeFrom){
       // A source of another bean type throws ClassCastException. Comments are replaced through
       // setComments, so that part fires events.
       AdditionalTypesType source = (AdditionalTypesType)mergeFrom;
       setComments(source.getComments());
       {
            ClassType[] _new = source.getClass2();
            // Same length: merges position by position without events. An existing element absorbs
            // the source element, an empty slot gets a copy, and a null source clears the slot.
            if (sizeClass2() == _new.length){
               for(int i=0; i<_new.length;i++){
                  ClassType t = null;
                  if (_new[i] == null){
                     t = null;
                  }else{
                     ClassType before_t = null;
                     if (i < sizeClass2()){
                        before_t = getClass2(i);
                     }
                     if (before_t == null){
                        t = new ClassType(_new[i],this,false);
                     }else{
                        before_t.mergeUpdate(_new[i]);
                        t = before_t;
                     }
                  }
                  _Class2.set(i,t);
               }
            }else{
               // Different length: an existing element is reused only when it equals the source
               // element at the same index; otherwise a copy is made. setClass2 then applies the
               // result and fires events.
               ClassType[] t1 = new ClassType[_new.length];
               for(int i=0;i<_new.length;i++){
                  if (_new[i] == null){
                     t1[i] = null;
                     continue;
                  }
                  ClassType before_t = null;
                  if (i < sizeClass2()){
                     before_t = getClass2(i);
                     if (!_new[i].equals(before_t)){
                         before_t = null;
                     }
                  }
                  ClassType t = before_t;
                  if (before_t == null){
                     t = new ClassType(_new[i],this,false);
                  }
                  t1[i] = t;
               }
               setClass2(t1);
            }
       } 
    }
    /**
     * Accepts either the property name or the XML element name. Unlike changePropertyByName, it
     * always replaces the whole list.
     */
    public void setValue(String name, Object value) {
        final String internedName = name.intern();
        if (internedName == COMMENTS || internedName == "comment")	// NOI18N
            setComments((String[])value);
        else if (internedName == CLASS2 || internedName == "class")	// NOI18N
            setClass2((ClassType[])value);
        else
            throw new IllegalArgumentException(internedName + " is not a valid property name for AdditionalTypesType"); // NOI18N
    }
    /**
     * Same name rules as setValue(String, Object), but only the element at index is set; an index
     * outside the list throws.
     */
    public void setValue(String name, int index, Object value) {
        final String internedName = name.intern();
        if (internedName == COMMENTS || internedName == "comment")	// NOI18N
            setComments(index, (String)value);
        else if (internedName == CLASS2 || internedName == "class")	// NOI18N
            setClass2(index, (ClassType)value);
        else
            throw new IllegalArgumentException(internedName + " is not a valid property name for AdditionalTypesType"); // NOI18N
    }
    /**
     * Returns a new array for the named list, using the same name rules as setValue.
     */
    public Object getValue(String name) {
        final String internedName = name.intern();
        if (internedName == COMMENTS || internedName == "comment")	// NOI18N
            return getComments();
        else if (internedName == CLASS2 || internedName == "class")	// NOI18N
            return getClass2();
        else
            throw new IllegalArgumentException(internedName + " is not a valid property name for AdditionalTypesType"); // NOI18N
    }
    /**
     * Returns one element of the named list; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public Object getValue(String name, int index) {
        final String internedName = name.intern();
        if (internedName == COMMENTS || internedName == "comment")	// NOI18N
            return getComments(index);
        else if (internedName == CLASS2 || internedName == "class")	// NOI18N
            return getClass2(index);
        else
            throw new IllegalArgumentException(internedName + " is not a valid property name for AdditionalTypesType"); // NOI18N
    }
}
