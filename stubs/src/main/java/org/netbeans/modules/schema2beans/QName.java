// Stand-in for the schema2beans runtime's QName: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** A qualified XML name; the JDK's QName does the work. */
public class QName extends javax.xml.namespace.QName {

    public QName(String localPart) {
        super(localPart);
    }

    public QName(String namespaceURI, String localPart, String prefix) {
        super(namespaceURI, localPart, prefix);
    }
}
