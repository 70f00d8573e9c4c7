// Stand-in for the kSOAP 1.2 client runtime (no registry serves it): only the members the generated proxies call.
package org.ksoap;

import java.util.Vector;

/** A SOAP call (or structure): its namespace, its name and its properties, in the order added. */
public class SoapObject {

    private final String namespace;
    private final String name;
    private final Vector names = new Vector();
    private final Vector values = new Vector();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /** Adds the property; this object. */
    public SoapObject addProperty(String name, Object value) {
        names.addElement(name);
        values.addElement(value);
        return this;
    }

    public int getPropertyCount() {
        return names.size();
    }

    public String getPropertyName(int index) {
        return (String) names.elementAt(index);
    }

    public Object getProperty(int index) {
        return values.elementAt(index);
    }
}
