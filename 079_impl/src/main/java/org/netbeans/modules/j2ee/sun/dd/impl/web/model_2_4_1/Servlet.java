/*
 * Models a servlet entry with a servlet name, a principal name and a repeating list of web service
 * endpoints. Every value lives in the generic property table of the SunBaseBean parent, not in
 * fields. The constructor registers the three properties under their element names and public
 * keys. Each accessor then hands the matching key to the inherited setValue, getValue, size,
 * addValue or removeValue. Endpoints are cast to the endpoint class of the common model_2_1_1
 * package, and dump and dumpBeanNode walk the same three properties to build a readable text tree.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Servlet extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.Servlet {
    /**
     * Comparators shared by every Servlet: this one Vector is handed to the base constructor of
     * each instance, and addComparator and removeComparator edit it in place.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Public property keys: the accessors, dump and dumpAttributes address properties by these
     * strings, and each one equals the key given to createProperty below.
     */
    public static final String SERVLET_NAME = "ServletName";	// NOI18N
    public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N
    public static final String WEBSERVICE_ENDPOINT = "WebserviceEndpoint";	// NOI18N

    
    public Servlet() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Servlet(int options) {
    	super(comparators, runtimeVersion);
        // The argument equals the number of createProperty calls that follow, which is three.
        this.initPropertyTables(3);
        // Each createProperty links an XML element name to its key and Java type; the numeric
        // third argument is a flag word passed through unchanged.
        this.createProperty("servlet-name", 
            SERVLET_NAME, 
            65824, 
            java.lang.String.class);
        this.createProperty("principal-name", 
            PRINCIPAL_NAME, 
            65808, 
            java.lang.String.class);
        // Endpoints are typed as the endpoint class of the common model_2_1_1 package, the type
        // every endpoint accessor below casts to.
        this.createProperty("webservice-endpoint", 
            WEBSERVICE_ENDPOINT, 
            66096, 
            org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint.class);
        // initialize is called only after all three properties exist; for this class it ignores
        // the options.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    public void setServletName(String value) {
        this.setValue(SERVLET_NAME, value);
    }

    public String getServletName() {
        return (String)this.getValue(SERVLET_NAME);
    }

    public void setPrincipalName(String value) {
        this.setValue(PRINCIPAL_NAME, value);
    }

    public String getPrincipalName() {
        return (String)this.getValue(PRINCIPAL_NAME);
    }

    /**
     * The cast lets null through, but any WebserviceEndpoint that is not the model_2_1_1 class
     * throws ClassCastException before anything is stored.
     */
    public void setWebserviceEndpoint(int index, WebserviceEndpoint value) {
        this.setValue(WEBSERVICE_ENDPOINT, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
    }

    public WebserviceEndpoint getWebserviceEndpoint(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint)this.getValue(WEBSERVICE_ENDPOINT, index);
    }

    // Return the number of properties
    public int sizeWebserviceEndpoint() {
        return this.size(WEBSERVICE_ENDPOINT);
    }

    /**
     * Replaces the whole endpoint list with the given array, which setValue receives as a plain
     * Object array.
     */
    public void setWebserviceEndpoint(WebserviceEndpoint[] value) {
        this.setValue(WEBSERVICE_ENDPOINT, (Object[]) value);
    }

    /**
     * The cast succeeds only if getValues returns an array whose runtime component type is the
     * model_2_1_1 endpoint class.
     */
    public WebserviceEndpoint[] getWebserviceEndpoint() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint[])this.getValues(WEBSERVICE_ENDPOINT);
    }

    // Add a new element returning its index in the list
    public int addWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
        return this.addValue(WEBSERVICE_ENDPOINT, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) {
        return this.removeValue(WEBSERVICE_ENDPOINT, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint) value);
    }

    /**
     * Creates a detached endpoint; it only becomes part of this servlet once passed to
     * addWebserviceEndpoint or a set method.
     */
    public WebserviceEndpoint newWebserviceEndpoint() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceEndpoint();
    }

    /**
     * Adds to the static list that each Servlet constructor passes to its base bean.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Both principal-name class-name accessors throw VersionNotSupportedException carrying the
     * string "2.41" on every call, whatever the argument.
     */
    public void setPrincipalNameClassName(String value)throws VersionNotSupportedException {
throw new VersionNotSupportedException("2.41");
    }

    public String getPrincipalNameClassName()throws VersionNotSupportedException {
throw new VersionNotSupportedException("2.41");
    }

    /**
     * Performs no checks, so it returns normally for any content.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        String s;
        BaseBean n;
        // Each scalar entry is written as the indent, the label, then a further tab-indented part
        // holding the value in angle brackets, followed by the attributes for index 0.
        str.append(indent);
        str.append("ServletName");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        s = this.getServletName();
        // A null value prints as the word null; any other value is trimmed, so a name of " Foo "
        // prints as <Foo>.
        str.append((s==null?"null":s.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(SERVLET_NAME, 0, str, indent);

        str.append(indent);
        str.append("PrincipalName");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        s = this.getPrincipalName();
        str.append((s==null?"null":s.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(PRINCIPAL_NAME, 0, str, indent);

        str.append(indent);
        str.append("WebserviceEndpoint["+this.sizeWebserviceEndpoint()+"]");	// NOI18N
        // The size is read again on each pass. Each entry prints its index as #i:, then the
        // child's own dump one tab deeper or null, then that entry's attributes.
        for(int i=0; i<this.sizeWebserviceEndpoint(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            n = (BaseBean) this.getWebserviceEndpoint(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(WEBSERVICE_ENDPOINT, i, str, indent);
        }
    }

    /**
     * Dumps the contents of this bean returning it in a String
     * in a "pretty print" format.
     */
    public String dumpBeanNode(){
        // The starting indent is a newline plus two spaces, so each entry begins on its own line;
        // with servlet name Foo the first entry reads ServletName, then a new line with two
        // spaces, a tab and <Foo>.
        StringBuffer str = new StringBuffer();
        str.append("Servlet\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
