package org.netbeans.modules.portalpack.portlets.taglib;

/**
 * Extends BaseURLTag rather than PortletURLTag, so it has no mode or window-state setters.
 */
public class ResourceURLTag extends BaseURLTag{
    
    
    public ResourceURLTag() {
        
        
    }
    
   
    /**
     * @param id The id to set.
     */
    public void setId(String id) {
        
    }
    
    /**
     * @param cacheability The cacheability.
     */
    public void setCacheability(String cacheability) {
        
    }
    
    
    
    
}
