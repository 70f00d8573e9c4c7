package org.netbeans.modules.portalpack.portlets.taglib;

/**
 * Shared parent of ActionURLTag and RenderURLTag, adding mode, window-state and parameter-copy
 * setters to BaseURLTag.
 */
public class PortletURLTag extends BaseURLTag{
   
    
    public PortletURLTag() {
       
    }
    
    /**
     * @param mode The portlet mode to set.
     */
    public void setPortletMode(String mode) {
        
    }
    
    /**
     * @param state The window state to set.
     */
    public void setWindowState(String state) {
       
    }
    
   
    
    public void setCopyCurrentRenderParameters(boolean copyCurrentRenderParameters) {
        
    }
    
   
    
}
