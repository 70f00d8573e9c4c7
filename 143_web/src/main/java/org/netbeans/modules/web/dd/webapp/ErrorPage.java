/*
 * Models an error page entry as a BaseBean with an integer error code, an exception type string
 * and a location string, each carrying an id attribute. The constructor declares the three
 * properties, then initialize fills in defaults when the options ask for them. The setters for
 * error code and exception type clear each other, so at most one of the two is set through them.
 * dump and dumpBeanNode render the values as text.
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

public class ErrorPage extends BaseBean 
{
    /**
     * Every ErrorPage shares this list and passes it to the BaseBean constructor; the static block
     * below adds a WebAppComparator once, when the class loads.
     */
    static Vector comparators = new Vector();

    public static final String ERROR_CODE = "ErrorCode";	// NOI18N
    public static final String EXCEPTION_TYPE = "ExceptionType";	// NOI18N
    // This attribute is mandatory
    public static final String LOCATION = "Location";	// NOI18N

    static {
	addComparator(new WebAppComparator());
    }

    public ErrorPage() {
	// A plain new ErrorPage() starts with error code 404 and location "location".
	this(Common.USE_DEFAULT_VALUES);
    }

    public ErrorPage(int options) {
	super(comparators, new GenBeans.Version(1, 0, 2));
	// ATTRIBUTE errorCode
	this.createProperty("error-code", 
			    ERROR_CODE,
			    65824,
			    Integer.class);
	this.createAttribute(ERROR_CODE, "id", "Id",
			     516, 
			     null, null);	// NOI18N
	// ATTRIBUTE exceptionType
	this.createProperty("exception-type", 
			    EXCEPTION_TYPE, 
			    65824,
			    String.class);
	this.createAttribute(EXCEPTION_TYPE, "id", "Id",
			     516, 
			     null, null);	// NOI18N
	// ATTRIBUTE location
	this.createProperty("location", 
			    LOCATION, 
			    65824,
			    String.class);
	this.createAttribute(LOCATION, "id", "Id",
			     516, 
			     null, null);	// NOI18N
	// This call runs last because initialize stores values under the property names declared
	// above.
	initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
	// Values go in through setValue directly, so the setters' exclusion is skipped and exception
	// type gets no default.
	if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) {
	    setValue(ERROR_CODE, Integer.valueOf(404));	// NOI18N
	}
	if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) {
	    setValue(LOCATION, new String("location"));	// NOI18N
	}
    }

    // Error code and exception type exclude each other
    public void setErrorCode(Integer value) {
        // For setErrorCode(500), setExceptionType(null) runs; its argument is null, so it does not
        // call back and there is no loop. It stores null for the exception type, then 500 is
        // stored. Passing null clears only the error code.
        if (value!=null)
            this.setExceptionType(null);
	setValue(ERROR_CODE, value);
    }

    public Integer getErrorCode() {
	return (Integer)getValue(ERROR_CODE);
    }

    public void setExceptionType(String value) {
        // This mirrors setErrorCode: a non-null type first runs setErrorCode(null), which stops
        // there because its argument is null.
        if (value!=null)
            this.setErrorCode(null);
	setValue(EXCEPTION_TYPE, value);
    }

    public String getExceptionType() {
	return (String)getValue(EXCEPTION_TYPE);
    }

    // This attribute is mandatory
    public void setLocation(String value) {
	setValue(LOCATION, value);
    }

    /**
      * This attribute is mandatory
      * @return java.lang.String
      */
    public String getLocation() {
	return (String)getValue(LOCATION);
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
        // If beanProp returns null, the listener is dropped and no error is raised.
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
     * Each property is written as its name, then indent plus a tab, then the trimmed value in
     * angle brackets (or "<null>"), then its attributes. With indent "\n  " and code 404, the
     * first entry reads "\n  ErrorCode\n  \t<404>\n".
     */
    public void dump(StringBuffer str, String indent) {
	str.append(indent);
	str.append(ERROR_CODE);
	str.append(indent).append("\t");
	str.append("<");
	Integer errorCode = getErrorCode();
	String s = errorCode == null ? null : errorCode.toString();
	str.append(s==null?"null":s.trim());	// NOI18N
	str.append(">\n");
	dumpAttributes(ERROR_CODE, 0, str, indent);
	str.append(indent);
	str.append(EXCEPTION_TYPE);
	str.append(indent).append("\t");
	str.append("<");
	s = getExceptionType();
	str.append(s==null?"null":s.trim());	// NOI18N
	str.append(">\n");
	dumpAttributes(EXCEPTION_TYPE, 0, str, indent);
	str.append(indent);
	str.append(LOCATION);
	str.append(indent).append("\t");
	str.append("<");
	s = getLocation();
	str.append(s==null?"null":s.trim());	// NOI18N
	str.append(">\n");
	dumpAttributes(LOCATION, 0, str, indent);
}

public String dumpBeanNode()
{
	StringBuffer str = new StringBuffer();
	str.append("ErrorPage\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
