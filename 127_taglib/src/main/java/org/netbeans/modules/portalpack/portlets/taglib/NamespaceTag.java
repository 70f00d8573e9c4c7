/*
 * Holds no state; its only member is an empty no-argument constructor.
 */
package org.netbeans.modules.portalpack.portlets.taglib;

public class NamespaceTag {
    
    public NamespaceTag() {
       
    }
    
}
