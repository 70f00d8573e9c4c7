package org.netbeans.modules.portalpack.portlets.taglib;

/**
 * The name and value attributes are write-only, since no getters are declared.
 */
public class ParamTag {
   
    
    public ParamTag() {
        
    }
    
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        
    }
    
    /**
     * @param value The value to set.
     */
    public void setValue(String value) {
        
    }
    
    
}
