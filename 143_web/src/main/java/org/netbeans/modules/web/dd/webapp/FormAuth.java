/*
 * Represents form authentication as a BaseBean with no properties. Construction only passes the
 * shared comparator list to BaseBean and calls an empty initialize, and dumping writes nothing
 * beyond the class name.
 */
package org.netbeans.modules.web.dd.webapp;

import com.sun.forte4j.modules.dd.BaseBean;
import com.sun.forte4j.modules.dd.BeanComparator;
import com.sun.forte4j.modules.dd.BeanProp;
import com.sun.forte4j.modules.dd.Common;
import com.sun.forte4j.modules.dd.GenBeans;

import java.beans.PropertyChangeListener;
import java.util.Vector;

public class FormAuth extends BaseBean 
{
    /**
     * No static block adds a comparator here, so this list stays empty until addComparator is
     * called.
     */
    static Vector comparators = new Vector();



    public FormAuth() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public FormAuth(int options) {
	super(comparators, new GenBeans.Version(1, 0, 2));
	initialize(options);
    }

    // No properties, so there are no default values to set
    void initialize(int options) {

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
        // A null BeanProp means the listener is not registered and no error is raised.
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
     * This method appends nothing, so dumpBeanNode returns just "FormAuth\n".
     */
    public void dump(StringBuffer str, String indent) {
}

public String dumpBeanNode()
{
	StringBuffer str = new StringBuffer();
	str.append("FormAuth\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
