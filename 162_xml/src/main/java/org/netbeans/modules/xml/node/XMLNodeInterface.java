/*
 * Declares three no-argument update hooks, with no order of calls fixed here.
 */
package org.netbeans.modules.xml.node;

public interface XMLNodeInterface {
    public void updateShortDescription();
    public void updateNode();
    public void updateDocument();
}
