/*
 * A schema2beans bean for a multipart configuration element: an optional location string carrying
 * an id attribute, two optional long sizes and an optional BigInteger threshold. The constructor
 * registers the four properties with BaseBean under the string keys declared at the end, and each
 * accessor reads or writes through BaseBean's value and attribute calls using those keys. The long
 * getters throw when their element is absent, so dump checks getValue for null before calling
 * them. validate and dump only read the properties.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.math.BigInteger;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MultipartConfigType extends BaseBean {
    /**
     * Static, so the comparators are shared by every MultipartConfigType instance; addComparator
     * and removeComparator change them for all of them, and the constructor hands this same Vector
     * to BaseBean.
     */
    static Vector comparators = new Vector();
    private final static Version runtimeVersion = new Version(5, 0, 0);

    public MultipartConfigType() {
        // Passes Common.USE_DEFAULT_VALUES, but initialize below does nothing with options, so no
        // defaults are filled in.
        this(Common.USE_DEFAULT_VALUES);
    }

    public MultipartConfigType(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        this.initPropertyTables(4);
        this.createProperty("location", 
            LOCATION, 
            65808,
            String.class);
        // The id is stored as an attribute of the Location property under the name JavaeeId, the
        // same name setLocationJavaeeId and getLocationJavaeeId use.
        this.createAttribute(LOCATION, "javaee:id", "JavaeeId", 
                        513,
                        null,
                        null);
        this.createProperty("max-file-size", 
            MAX_FILE_SIZE, 
            65808,
            Long.class);
        this.createProperty("max-request-size", 
            MAX_REQUEST_SIZE, 
            65808,
            Long.class);
        this.createProperty("file-size-threshold", 
            FILE_SIZE_THRESHOLD, 
            65808,
            BigInteger.class);

        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {

    }

    // This attribute is optional
    public void setLocation(java.lang.String value) {
        this.setValue(LOCATION, value);
    }

    public java.lang.String getLocation() {
        return (java.lang.String)this.getValue(LOCATION);
    }

    // This attribute is optional
    public void setLocationJavaeeId(java.lang.String javaeeId) {
        // An attribute needs an element to sit on, so an empty Location is created first;
        // afterwards getLocation returns "" instead of null.
        if (this.size(LOCATION) == 0) {
            this.setValue(LOCATION, "");
        }
        this.setAttributeValue(LOCATION, "JavaeeId", javaeeId); // NOI18N
    }

    /**
     * Returns null when no Location element exists, without asking BaseBean for the attribute.
     */
    public java.lang.String getLocationJavaeeId() {
        // If the value for element Location isn't there (no values at all),
        // we also return null (in case of default (empty)
        if (this.size(LOCATION) == 0) return null;
        return this.getAttributeValue(LOCATION, "JavaeeId"); // NOI18N
    }

    // This attribute is optional
    public void setMaxFileSize(long value) {
        this.setValue(MAX_FILE_SIZE, Long.valueOf(value));
    }

    public long getMaxFileSize() {
		Long ret = (Long)this.getValue(MAX_FILE_SIZE);
        // A primitive long cannot say "absent", so a missing element raises an exception rather
        // than yielding 0.
        if (ret == null) throw new RuntimeException(
            Common.getMessage("NoValueForElt_msg", new Object[] {"MAX_FILE_SIZE", "long"}));	// NOI18N
        return ret;
    }

    // This attribute is optional
    public void setMaxRequestSize(long value) {
        this.setValue(MAX_REQUEST_SIZE, Long.valueOf(value));
    }

    public long getMaxRequestSize() {
		Long ret = (Long)this.getValue(MAX_REQUEST_SIZE);
        if (ret == null) throw new RuntimeException(
            Common.getMessage("NoValueForElt_msg", new Object[] {"MAX_REQUEST_SIZE", "long"}));	// NOI18N
        return ret;
    }

    // This attribute is optional
    public void setFileSizeThreshold(java.math.BigInteger value) {
        this.setValue(FILE_SIZE_THRESHOLD, value);
    }

    public java.math.BigInteger getFileSizeThreshold() {
        return (java.math.BigInteger)this.getValue(FILE_SIZE_THRESHOLD);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property location
        if (getLocation() != null) {
            // has whitespace restriction
            if (restrictionFailure) {
                throw new ValidateException("getLocation() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "location", this);	// NOI18N
            }
        }
        // Validating property locationJavaeeId
        if (getLocationJavaeeId() != null) {
            // has whitespace restriction
            if (restrictionFailure) {
                throw new ValidateException("getLocationJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "locationJavaeeId", this);	// NOI18N
            }
        }
    }

	@Override
	public void dump(StringBuffer str, String indent){
        String s;
        Object o;
		str.append(indent);
		str.append("Location");		// NOI18N
		str.append(indent+"\t");		// NOI18N
		str.append("<");		// NOI18N
		o = this.getLocation();
		str.append((o==null?"null":o.toString().trim()));		// NOI18N
		str.append(">\n");		// NOI18N
		this.dumpAttributes(LOCATION, 0, str, indent);

		// Guarded because getMaxFileSize throws when the element is missing; Location and
		// FileSizeThreshold are printed as "null" instead.
		if (this.getValue(MAX_FILE_SIZE) != null) {
			str.append(indent);
			str.append("MaxFileSize");		// NOI18N
			str.append(indent+"\t");		// NOI18N
			str.append("<");		// NOI18N
			s = String.valueOf(this.getMaxFileSize());
			str.append((s==null?"null":s.trim()));		// NOI18N
			str.append(">\n");		// NOI18N
			this.dumpAttributes(MAX_FILE_SIZE, 0, str, indent);
		}

		// Same guard as above, for the same reason: getMaxRequestSize throws when the element is
		// missing.
		if (this.getValue(MAX_REQUEST_SIZE) != null) {
			str.append(indent);
			str.append("MaxRequestSize");		// NOI18N
			str.append(indent+"\t");		// NOI18N
			str.append("<");		// NOI18N
			s = String.valueOf(this.getMaxRequestSize());
			str.append((s==null?"null":s.trim()));		// NOI18N
			str.append(">\n");		// NOI18N
			this.dumpAttributes(MAX_REQUEST_SIZE, 0, str, indent);
		}
		// Not guarded, since getFileSizeThreshold returns null rather than throwing.
		str.append(indent);
		str.append("FileSizeThreshold");		// NOI18N
		str.append(indent+"\t");		// NOI18N
		str.append("<");		// NOI18N
		o = this.getFileSizeThreshold();
		str.append((o==null?"null":o.toString().trim()));		// NOI18N
		str.append(">\n");		// NOI18N
		this.dumpAttributes(FILE_SIZE_THRESHOLD, 0, str, indent);
	}

	/**
	 * With indent "\n  " each entry starts on a fresh indented line, e.g. a location "x" gives
	 * "MultipartConfigType\n\n  Location\n  \t<x>\n".
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MultipartConfigType\n");		// NOI18N
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
	/**
	 * These strings are the property keys passed to createProperty, setValue and getValue; the
	 * element names used in XML are the hyphenated ones in the constructor.
	 */
	public static final String LOCATION = "Location";		// NOI18N
	public static final String LOCATIONJAVAEEID = "LocationJavaeeId";		// NOI18N
	public static final String MAX_FILE_SIZE = "MaxFileSize";		// NOI18N
	public static final String MAX_REQUEST_SIZE = "MaxRequestSize";		// NOI18N
	public static final String FILE_SIZE_THRESHOLD = "FileSizeThreshold";		// NOI18N

}
