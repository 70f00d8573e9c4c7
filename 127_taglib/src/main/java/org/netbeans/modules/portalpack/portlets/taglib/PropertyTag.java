/*
 * Both setters discard their arguments, so name and value are never stored.
 */
package org.netbeans.modules.portalpack.portlets.taglib;

public class PropertyTag {
    
   
    public void setName(String name) {
        
    }
    
    public void setValue(String value) {
        
    }
    
}
