/*
 * Models a servlet mapping as two string values, a servlet name and a URL pattern, kept in the
 * inherited BaseBean value store, each with an "id" attribute. The constructor registers both
 * properties, then calls initialize, which may fill in placeholder values. The getters and setters
 * read and write that same store by the SERVLET_NAME and URL_PATTERN keys. All instances share one
 * static comparator list, which gets a WebAppComparator when the class loads. dump and
 * dumpBeanNode render the current values as indented text.
 */
package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.Common;
import com.sun.forte4j.modules.dd.GenBeans;

import java.beans.PropertyChangeListener;
import java.util.Vector;

import org.netbeans.modules.web.dd.WebAppComparator;

public class ServletMapping extends BaseBean {

    public ServletMapping() {
        // The no-argument form passes USE_DEFAULT_VALUES, so a new mapping starts as servletName
        // "servletName" and urlPattern "url".
        this(Common.USE_DEFAULT_VALUES);
    }

    public ServletMapping(int options) {
        // Hands the class-wide comparator list to BaseBean, so every ServletMapping is built with
        // the same list.
        super(comparators, new GenBeans.Version(1, 0, 2));
        this.createProperty(
            "servlet-name",
            SERVLET_NAME,
            65824,
            String.class);
        this.createAttribute(SERVLET_NAME, "id", "Id", 516, null, null);
        this.createProperty(
            "url-pattern",
            URL_PATTERN,
            65824,
            String.class);
        this.createAttribute(URL_PATTERN, "id", "Id", 516, null, null);
        // Runs only after both properties are created, because initialize writes to them with
        // setValue.
        this.initialize(options);
    }

    // This attribute is mandatory
    public static final String SERVLET_NAME = "ServletName";
	// This attribute is mandatory
    public static final String URL_PATTERN = "UrlPattern";
    void initialize(int options) {
        // Properties initialization
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(SERVLET_NAME, new  String("servletName"));
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
			this.setValue(URL_PATTERN, new  String("url"));
    }
    
    // This attribute is mandatory
    public void setServletName(String value) {
        this.setValue(SERVLET_NAME, value);
    }

    public String getServletName() {
        // The cast holds because the property was registered with String.class.
        return (String)this.getValue(SERVLET_NAME);
    }

    // This attribute is mandatory
    public void setUrlPattern(String value) {
        this.setValue(URL_PATTERN, value);
    }

    public String getUrlPattern() {
        return (String)this.getValue(URL_PATTERN);
    }

    public boolean verify() {
        return true;
    }
    /**
     * Declared before the closing static block, and static initializers run in textual order, so
     * the Vector exists when that block calls addComparator.
     */
    static Vector comparators = new Vector();
    
    public static void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }
    
    public static void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        BeanProp prop = this.beanProp();
        // If beanProp returns null, the listener is dropped without any error.
        if (prop != null)
            prop.addPCListener(pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        BeanProp prop = this.beanProp();
        if (prop != null)
            prop.removePCListener(pcl);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener pcl) {
        // Looks up the property by name, for example SERVLET_NAME; a name that gives no BeanProp
        // is ignored.
        BeanProp prop = this.beanProp(propertyName);
        if (prop != null)
            prop.addPCListener(pcl);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener pcl) {
        BeanProp prop = this.beanProp(propertyName);
        if (prop != null)
            prop.removePCListener(pcl);
    }

    /**
     * For each property, writes its name, then indent plus a tab, then the trimmed value in angle
     * brackets ("null" when unset), then its attributes.
     */
    public void dump(StringBuffer str, String indent){
		String s;
        str.append(indent);
        str.append(SERVLET_NAME);
        str.append(indent + "\t");
        // ServletName
        str.append("<");
        s = getServletName();
        str.append((s==null?"null":s.trim()));
        str.append(">\n");
        this.dumpAttributes(SERVLET_NAME, 0, str, indent);

        str.append(indent);
        str.append(URL_PATTERN);
        str.append(indent + "\t");
        // UrlPattern
        str.append("<");
        s = getUrlPattern();
        str.append((s==null?"null":s.trim()));
        str.append(">\n");
        this.dumpAttributes(URL_PATTERN, 0, str, indent);

    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ServletMapping\n");
        // With the defaults, the output begins "ServletMapping\n\n  ServletName\n
        // \t<servletName>\n".
        this.dump(str, "\n  ");
        return str.toString();
    }

    static {
        // Runs once when the class loads, so WebAppComparator is in the list before any
        // constructor passes it to BaseBean.
        addComparator(new WebAppComparator());
    }
}
