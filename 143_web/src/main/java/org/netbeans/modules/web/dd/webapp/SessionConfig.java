/*
 * Models a session configuration that holds one Integer session timeout, with an "id" attribute,
 * in the inherited BaseBean value store. The constructor registers the property and then calls
 * initialize. The accessors read and write the store under the SESSION_TIMEOUT key. A static
 * comparator list is shared by all instances, and a WebAppComparator is added to it when the class
 * loads.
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

public class SessionConfig extends BaseBean {

    public SessionConfig() {
        // Passes USE_DEFAULT_VALUES, but initialize ignores its options, so a new instance still
        // has no timeout value set.
        this(Common.USE_DEFAULT_VALUES);
    }

    public SessionConfig(int options) {
        // Passes the static comparator list, which is shared by every SessionConfig.
        super(comparators, new GenBeans.Version(1, 0, 2));
        this.createProperty(
            "session-timeout",
            SESSION_TIMEOUT,
            65808,
            Integer.class);
        this.createAttribute(SESSION_TIMEOUT, "id", "Id", 516, null, null);
        this.initialize(options);
    }

    public static final String SESSION_TIMEOUT = "SessionTimeout";
    /**
     * The body is empty, so unlike ServletMapping no placeholder value is written for any options.
     */
    void initialize(int options) {
    }
    
    public void setSessionTimeout(Integer value) {
        this.setValue(SESSION_TIMEOUT, value);
    }

    public Integer getSessionTimeout() {
        // The cast holds because the property was registered with Integer.class.
        return (Integer)this.getValue(SESSION_TIMEOUT);
    }

    public boolean verify() {
        return true;
    }
    /**
     * Initialized before the static block at the end of the class runs, so addComparator finds a
     * list.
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
        // If there is no BeanProp, the listener is not registered.
        if (prop != null) {
            prop.addPCListener(pcl);
        }
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        BeanProp prop = this.beanProp();
        if (prop != null) {
            prop.removePCListener(pcl);
        }
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener pcl) {
        BeanProp prop = this.beanProp(propertyName);
        if (prop != null) {
            prop.addPCListener(pcl);
        }
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener pcl) {
        BeanProp prop = this.beanProp(propertyName);
        if (prop != null) {
            prop.removePCListener(pcl);
        }
    }

    public void dump(StringBuffer str, String indent) {
        String s;
        str.append(indent);
        str.append(SESSION_TIMEOUT);
        str.append(indent + "\t");
        // SessionTimeout
        str.append("<");
        Integer timeout = getSessionTimeout();
        // Converts the Integer to text and keeps null as null, so a timeout of 30 prints as "<30>"
        // and an unset one as "<null>".
        s = (timeout == null) ? null : timeout.toString();
        str.append((s == null ? "null" : s.trim()));
        str.append(">\n");
        this.dumpAttributes(SESSION_TIMEOUT, 0, str, indent);
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("SessionConfig\n");
        // Produces "SessionConfig\n\n  SessionTimeout\n  \t<30>\n" for a timeout of 30, followed
        // by any attribute output.
        this.dump(str, "\n  ");
        return str.toString();
    }

    static {
        // Runs once when the class loads, before any instance exists.
        addComparator(new WebAppComparator());
    }
}
