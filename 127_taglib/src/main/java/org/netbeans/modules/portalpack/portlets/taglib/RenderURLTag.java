/*
 * Extends PortletURLTag and adds only an empty constructor, inheriting every setter unchanged.
 */
package org.netbeans.modules.portalpack.portlets.taglib;

public class RenderURLTag extends PortletURLTag{
    
   
    public RenderURLTag() {
       
    }
    
   
    
}
