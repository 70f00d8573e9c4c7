/*
 * Holds one web entry of sun-application: two string values, web-uri and context-root, stored
 * through the schema2beans property tables. SunApplication creates instances with newWeb,
 * registers this class for its web list, and nests this class's dump output inside its own.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.app.model_5_0_0;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Wrapper for bean Web
 */
@SuppressWarnings("unchecked")
public class Web extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.app.Web {

    /**
     * A separate list from SunApplication's; registering a comparator there does not affect Web
     * beans.
     */
    static java.util.Vector comparators = new java.util.Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String WEB_URI = "WebUri";	// NOI18N
    public static final String CONTEXT_ROOT = "ContextRoot";	// NOI18N
    
    static Class stringClass;

    public Web() {
	this(Common.USE_DEFAULT_VALUES);
    }

    
    public Web(int options)
    {
	super(comparators, runtimeVersion);
	
	// Properties (see root.getValue/setValue)
	this.initPropertyTables(2);
	this.createProperty("web-uri", 	// NOI18N
		WEB_URI, 
		65824, 
		stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
	this.createProperty("context-root", 	// NOI18N
		CONTEXT_ROOT, 
		65824, 
		stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
	this.initialize(options);
    }
    
    void initialize(int options) {

    }
    
    public void setWebUri(String value) {
        this.setValue(WEB_URI, value);
    }

    public String getWebUri() {
	return (String)this.getValue(WEB_URI);
    }

    // This attribute is mandatory
    public void setContextRoot(String value) {
        this.setValue(CONTEXT_ROOT, value);
    }

    public String getContextRoot() {
	return (String)this.getValue(CONTEXT_ROOT);
    }
    
    /**
    Register a BeanComparator
    */
    public static void addComparator(BeanComparator c) {
	comparators.add(c);
    }
    
    /**
    Unregister a BeanComparator
    */
    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }

    /**
     * Empty, so a Web with neither mandatory value set still passes.
     */
    public void validate() throws ValidateException {
    }
    
    public void dump(StringBuffer s, String indent){
	Object o;
	s.append(indent);
	// The literal equals WEB_URI, as the one below equals CONTEXT_ROOT, so the labels match the
	// property names used by dumpAttributes.
	s.append("WebUri");
	s.append(indent+"\t");
	s.append("<");
	o = this.getWebUri();
	s.append((o==null?"null":o.toString().trim()));
	s.append(">\n");
	this.dumpAttributes(WEB_URI, 0, s, indent);

	s.append(indent);
	s.append("ContextRoot");
	s.append(indent+"\t");
	s.append("<");
	o = this.getContextRoot();
	s.append((o==null?"null":o.toString().trim()));
	s.append(">\n");
	this.dumpAttributes(CONTEXT_ROOT, 0, s, indent);

    }
    public String dumpBeanNode(){
	StringBuffer s = new StringBuffer();
	s.append("Web\n");
	this.dump(s, "\n  ");
	return s.toString();
    }
    
    /**
     * Same conversion as in SunApplication: a missing class surfaces as NoClassDefFoundError with
     * the original exception as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
