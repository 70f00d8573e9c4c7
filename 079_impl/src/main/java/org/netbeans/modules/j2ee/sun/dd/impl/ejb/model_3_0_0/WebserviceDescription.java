/*
 * Models a web service description with two string properties, its name and a WSDL publish
 * location, stored in the inherited schema2beans property table under the constant keys below. The
 * constructor registers both under their XML element names, then calls initialize, which is empty.
 * Accessors read and write by key, comparators sit in a static list shared by all instances, and
 * dump writes both values as indented debug text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebserviceDescription extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription {

    /**
     * One static list passed to the superclass constructor of every instance, so add and remove
     * below act for all WebserviceDescription beans at once.
     */
    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    public WebserviceDescription() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public WebserviceDescription(int options) {
        super(comparators, runtimeVersion);
        // Sized for the two createProperty calls that follow; change it together with them.
        initPropertyTables(2);
        // The XML element name comes first and the accessor key second; the two registrations
        // differ only in their names and flag values.
        this.createProperty("webservice-description-name", 
                WEBSERVICE_DESCRIPTION_NAME, 
                65824,
                String.class);
        this.createProperty("wsdl-publish-location", 
                WSDL_PUBLISH_LOCATION, 
                65808,
                String.class);
	this.initialize(options);
    }

    void initialize(int options) {
    }

    public static final String WEBSERVICE_DESCRIPTION_NAME = "WebserviceDescriptionName";	// NOI18N

    public void setWebserviceDescriptionName(String value) {
        this.setValue(WEBSERVICE_DESCRIPTION_NAME, value);
    }

    public String getWebserviceDescriptionName() {
        // The String cast relies on the String.class registration above.
        return (String) this.getValue(WEBSERVICE_DESCRIPTION_NAME);
    }

    public static final String WSDL_PUBLISH_LOCATION = "WsdlPublishLocation";	// NOI18N

    public void setWsdlPublishLocation(String value) {
        this.setValue(WSDL_PUBLISH_LOCATION, value);
    }

    public String getWsdlPublishLocation() {
        return (String) this.getValue(WSDL_PUBLISH_LOCATION);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    /**
     * Writes, for each property, the name, a tab-indented value in angle brackets (or null), then
     * the property's attributes at index 0; a location of "a.wsdl " therefore appears as <a.wsdl>.
     */
    public void dump(StringBuffer str, String indent){
        String s;
        str.append(indent);
        str.append("WebserviceDescriptionName");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getWebserviceDescriptionName();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(WEBSERVICE_DESCRIPTION_NAME, 0, str, indent);
        str.append(indent);
        str.append("WsdlPublishLocation");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getWsdlPublishLocation();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(WSDL_PUBLISH_LOCATION, 0, str, indent);

    }
    /**
     * The "\n  " indent puts each property on its own line beneath the WebserviceDescription
     * header.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
        str.append("WebserviceDescription\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
