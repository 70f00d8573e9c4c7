/*
 * Holds the form login settings as a BaseBean with two mandatory string properties, the login page
 * and the error page location, each carrying an id attribute. The constructor declares both
 * properties, then initialize stores placeholder paths when default values are requested. Getters
 * and setters read and write the values by property name, and dump renders both for dumpBeanNode.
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

public class FormLoginConfig extends BaseBean 
{
    /**
     * All instances share this list, and the static block adds a WebAppComparator to it once, when
     * the class loads.
     */
    static Vector comparators = new Vector();

    // This attribute is mandatory
    public static final String FORM_LOGIN_PAGE = "FormLoginPage";	// NOI18N
    // This attribute is mandatory
    public static final String FORM_ERROR_PAGE = "FormErrorPage";	// NOI18N

    static {
	addComparator(new WebAppComparator());
    }

    public FormLoginConfig() {
	// With USE_DEFAULT_VALUES, a new instance starts with "loginPageLocation" and
	// "errorPageLocation".
	this(Common.USE_DEFAULT_VALUES);
    }

    public FormLoginConfig(int options) {
	super(comparators, new GenBeans.Version(1, 0, 2));
	// ATTRIBUTE formLoginPage
	this.createProperty("form-login-page", 
			    FORM_LOGIN_PAGE, 
			    65824,
			    String.class);
	this.createAttribute(FORM_LOGIN_PAGE, "id", "Id",
			     516, 
			     null, null);	// NOI18N
	// ATTRIBUTE formErrorPage
	this.createProperty("form-error-page", 
			    FORM_ERROR_PAGE, 
			    65824,
			    String.class);
	this.createAttribute(FORM_ERROR_PAGE, "id", "Id",
			     516, 
			     null, null);	// NOI18N
	// This call must follow the createProperty calls, since initialize stores values under those
	// property names.
	initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
	// Both checks test the same mask, so the options fill either both pages or neither.
	if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) {
	    setValue(FORM_LOGIN_PAGE, new String("loginPageLocation"));	// NOI18N
	}
	if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) {
	    setValue(FORM_ERROR_PAGE, new String("errorPageLocation"));	// NOI18N
	}
    }

    // This attribute is mandatory
    public void setFormLoginPage(String value) {
	setValue(FORM_LOGIN_PAGE, value);
    }

    /**
      * This attribute is mandatory
      * @return java.lang.String
      */
    public String getFormLoginPage() {
	return (String)getValue(FORM_LOGIN_PAGE);
    }

    // This attribute is mandatory
    public void setFormErrorPage(String value) {
	setValue(FORM_ERROR_PAGE, value);
    }

    /**
      * This attribute is mandatory
      * @return java.lang.String
      */
    public String getFormErrorPage() {
	return (String)getValue(FORM_ERROR_PAGE);
    }

    public boolean verify() {
        return true;
    }

    public static void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }

    public static void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        // If beanProp returns null, the listener is not added and no error is raised.
        BeanProp bp = beanProp();
        if (bp!=null) bp.addPCListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        BeanProp bp = beanProp();
        if (bp!=null) bp.removePCListener(l);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
        BeanProp bp = beanProp(propertyName);
        if (bp!=null) bp.addPCListener(l);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
        BeanProp bp = beanProp(propertyName);
        if (bp!=null) bp.removePCListener(l);
    }

    /**
     * Each page is written as its name, then the indent plus a tab, then the trimmed value in
     * angle brackets (or "<null>"), then its attributes.
     */
    public void dump(StringBuffer str, String indent) {
	str.append(indent);
	str.append(FORM_LOGIN_PAGE);
	str.append(indent).append("\t");
	str.append("<");
	String s = getFormLoginPage();
	str.append(s==null?"null":s.trim());	// NOI18N
	str.append(">\n");
	dumpAttributes(FORM_LOGIN_PAGE, 0, str, indent);
	str.append(indent);
	str.append(FORM_ERROR_PAGE);
	str.append(indent).append("\t");
	str.append("<");
	s = getFormErrorPage();
	str.append(s==null?"null":s.trim());	// NOI18N
	str.append(">\n");
	dumpAttributes(FORM_ERROR_PAGE, 0, str, indent);
}

public String dumpBeanNode()
{
	// With default values, the result begins "FormLoginConfig\n\n  FormLoginPage\n
	// \t<loginPageLocation>\n", followed by the attribute dump and the error page entry.
	StringBuffer str = new StringBuffer();
	str.append("FormLoginConfig\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
