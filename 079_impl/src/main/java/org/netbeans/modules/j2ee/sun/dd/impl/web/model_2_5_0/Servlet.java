package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Represents Servlet object.
 */
public class Servlet extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.web.Servlet {
    /**
     * Shared by every Servlet instance and handed to the base bean in the constructor, so
     * addComparator and removeComparator affect all Servlets, including ones already built.
     */
    static java.util.Vector comparators = new java.util.Vector();

    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
            new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String SERVLET_NAME = "ServletName";	// NOI18N
    public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N
    public static final String PRINCIPALNAMECLASSNAME = "PrincipalNameClassName";	// NOI18N
    public static final String WEBSERVICE_ENDPOINT = "WebserviceEndpoint";	// NOI18N

    /**
     * Passes options 1, but initialize ignores options in this class, so both constructors produce
     * the same empty bean.
     */
    public Servlet() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

   /**
    * Constructor.
    *
    * @param  options initialization options
    */
    public Servlet(int options) {
        super(comparators, runtimeVersion);
        // Sized for the three createProperty calls below; adding or removing a property means
        // changing this count to match.
        initPropertyTables(3);
        this.createProperty("servlet-name", SERVLET_NAME, 
            65824,
            String.class);
        this.createProperty("principal-name", PRINCIPAL_NAME, 
            65808,
            String.class);
        // The attribute hangs on principal-name and is addressed through PRINCIPAL_NAME under the
        // bean name "ClassName", not the XML name "class-name".
        this.createAttribute(PRINCIPAL_NAME, "class-name", "ClassName", 513, null, null);
        this.createProperty("webservice-endpoint", WEBSERVICE_ENDPOINT, 
            66096,
            WebserviceEndpoint.class);
        // Runs last, after every property and attribute is registered.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Set the value of <code>servletName</code> property.
     * 
     * @param value property value
     */
    public void setServletName(String value) {
        setValue(SERVLET_NAME, value);
    }

    /**
     * Get the value of <code>servletName</code> property.
     * 
     * @return property value
     */
    public String getServletName() {
        return (String)getValue(SERVLET_NAME);
    }

    /**
     * Setter for <code>principalName</code> property
     * @param value property value
     */
    public void setPrincipalName(String value) {
        setValue(PRINCIPAL_NAME, value);
    }

    /**
     * Getter for <code>principalName</code> property.
     * @return property value
     */
    public String getPrincipalName() {
        return (String)getValue(PRINCIPAL_NAME);
    }

    /**
     * Set <code>ClassName</code> attribute for <code>principalName</code> property.
     * @param value property value
     */
    public void setPrincipalNameClassName(String value) {
        // An attribute needs an element to sit on, so an absent principal-name is first created
        // with an empty value. As a side effect, getPrincipalName then returns the empty string
        // instead of null.
        if (size(PRINCIPAL_NAME) == 0) {
            setValue(PRINCIPAL_NAME, "");
        }
        setAttributeValue(PRINCIPAL_NAME, "ClassName", value);
    }

    /**
     * Get <code>ClassName</code> attribute for <code>principalName</code> property.
     * @return property value
     */
    public String getPrincipalNameClassName() {
        // With no principal-name element there is nothing to read the attribute from, so null is
        // returned without asking the base bean.
        if (size(PRINCIPAL_NAME) == 0) {
            return null;
        }
        else {
            return getAttributeValue(PRINCIPAL_NAME, "ClassName");
        }
    }

    /**
     * Setter for <code>WebserviceEndpoint</code> property.
     * @param index position of element in array property
     * @param valueInterface WebserviceEndpoint object
     */
    public void setWebserviceEndpoint(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint valueInterface) {
        // Any WebserviceEndpoint that is not this package's implementation fails here with
        // ClassCastException.
        WebserviceEndpoint value = (WebserviceEndpoint) valueInterface;
        setValue(WEBSERVICE_ENDPOINT, index, value);
    }

    /**
     * Getter for <code>WebserviceEndpoint</code> property.
     * @param index position of element in array property
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint getWebserviceEndpoint(int index) {
        return (WebserviceEndpoint)getValue(WEBSERVICE_ENDPOINT, index);
    }

    /**
     * Getter for <code>WebserviceEndpoint</code> property.
     * @return the size of array property.
     */
    public int sizeWebserviceEndpoint() {
        return size(WEBSERVICE_ENDPOINT);
    }

    /**
     * Setter for <code>WebserviceEndpoint</code> property.
     * @param  value property value
     */
    public void setWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] value) {
        // Replaces the whole list of endpoints, not a single entry.
        setValue(WEBSERVICE_ENDPOINT, (Object[])value);
    }

    /**
     * Getter for <code>WebserviceEndpoint</code> property.
     * @return property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] getWebserviceEndpoint() {
        return (WebserviceEndpoint[]) getValues(WEBSERVICE_ENDPOINT);
    }

    /**
     * Add <code>WebserviceEndpoint</code> property.
     * @param valueInterface property value
     */
    public int addWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint valueInterface) {
        WebserviceEndpoint value = (WebserviceEndpoint) valueInterface;
        // Returns the index the new endpoint now holds, which callers can pass to
        // getWebserviceEndpoint(int).
        int positionOfNewItem = addValue(WEBSERVICE_ENDPOINT, value);
        return positionOfNewItem;
    }

    /**
     * Remove <code>WebserviceEndpoint</code> property.
     * @param valueInterface property value
     */
    public int removeWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint valueInterface) {
        WebserviceEndpoint value = (WebserviceEndpoint) valueInterface;
        return removeValue(WEBSERVICE_ENDPOINT, value);
    }

    /**
     * Create the new <code>WebserviceEndpoint</code> property.
     * 
     * @return a new empty property value
     */
    public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint newWebserviceEndpoint() {
        // The new bean is not yet part of this servlet; it only joins once passed to add or set.
        return new WebserviceEndpoint();
    }


    /**
     * Add comparator for all properties defined in this class.
     * 
     * @param  c added comparator
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove comparator for all properties defined in this class.
     * 
     * @param  c removed comparator
     */
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no validation.
     *
     * @throws ValidateException never
     */
    public void validate() throws ValidateException {
    }

    /**
     * Dump the content of this bean into the given buffer.
     *
     * @param str buffer to append to
     * @param indent indentation prefix
     */
    public void dump(StringBuffer str, String indent){
        // For servletName "Foo" and indent "\n  " this appends "\n  ServletName\n  \t<Foo>\n". A
        // missing value prints as <null>, and values are trimmed.
        Object o;
        str.append(indent);
        str.append(SERVLET_NAME);	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getServletName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(SERVLET_NAME, 0, str, indent);
        str.append(indent);
        str.append(PRINCIPAL_NAME);	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getPrincipalName();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(PRINCIPAL_NAME, 0, str, indent);
        str.append(indent);
        str.append("WebserviceEndpoint["+this.sizeWebserviceEndpoint()+"]");	// NOI18N
        // Each endpoint is numbered "#i:" and dumped one tab deeper. A null slot prints "null" in
        // its place.
        for(int i=0; i<this.sizeWebserviceEndpoint(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            org.netbeans.modules.schema2beans.BaseBean s1 = (org.netbeans.modules.schema2beans.BaseBean) this.getWebserviceEndpoint(i);
            if(s1 != null)
                s1.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(WEBSERVICE_ENDPOINT, i, str, indent);
        }
    }
    
    /**
     * Dump the content of this bean returning it as String.
     *
     * @return String representation
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Servlet\n");
        // The indent starts with a newline, so every field dumped below begins on its own line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
