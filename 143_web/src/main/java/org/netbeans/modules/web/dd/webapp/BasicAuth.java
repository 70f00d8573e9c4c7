package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.GenBeans;

import java.util.Vector;

//----------------------------------------------------------------------------

public class BasicAuth extends BaseBean {	
    /**
     * One comparator list shared by all instances. Unlike AuthConstraint, nothing registers a
     * comparator at class load, so the list is empty until addComparator is called.
     */
    static Vector comparators = new Vector();
    
    public BasicAuth() {
	this(com.sun.forte4j.modules.dd.Common.USE_DEFAULT_VALUES);
    }
    
    public BasicAuth(int options) {
	// No properties or attributes are created, so the bean carries no content.
	super(comparators, new GenBeans.Version(1, 0, 2));
	this.initialize(options);
    }
    
    /**
     * This method is called from the constructor to initialize the bean.
     * @param options The options given in the bean constructor
     */
    void initialize(int options)
    {
    }
    
    /**
     * Check the bean structure. Always returns true.
     */
    public boolean verify() {
	// No structural check is made, so any content passes.
	return true;
    }
    
    /**
     * Adds a filter for specialized comparison of objects of this type.
     * @param comp
     */
    public static void addComparator(BeanComparator comp) {
	comparators.add(comp);
    }

    /**
     * Removes a filter for this type.
     */
    public static void removeComparator(BeanComparator comp) {
	comparators.remove(comp);
    }

    
    /**
     * Add a PropertyChangeListener for a property.
     * @param listener The listener to add.
     */
    public void addPropertyChangeListener(java.beans.PropertyChangeListener listener)  {
	// When beanProp returns null, the listener is silently not added.
	BeanProp prop = beanProp();
	if (prop!=null) prop.addPCListener(listener);
    }
    /**
     * Remove a PropertyChangeListener from a property.
     * @param listener The listener to remove.
     */
    public void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	BeanProp prop = beanProp();
	if (prop!=null) prop.removePCListener(listener);
    }
    
    /**
     * Add a PropertyChangeListener for a specific property.
     * @param propertyName The name of the property to listen on.
     * @param listener The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(String propertyName,
					java.beans.PropertyChangeListener listener)  {
	// When there is no BeanProp for the name, the listener is silently not added.
	BeanProp prop = beanProp(propertyName);
	if (prop!=null) prop.addPCListener(listener);
    }
    
    /**
     * Remove a PropertyChangeListener for a specific property.
     * @param propertyName The name of the property that was listened
     * on.
     * @param listener THe PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(String propertyName,
					   java.beans.PropertyChangeListener listener) {
	BeanProp prop = beanProp(propertyName);
	if (prop!=null) prop.removePCListener(listener);
    }
    
    /**
     * This method dumps the contents of the bean. It is intended for
     * debug purpose only.
     */
    public void dump(StringBuffer str, String indent) {

    }
    
    /**
     * dump appends nothing, so the result is always "BasicAuth\n".
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("BasicAuth\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
    
}
