/*
 * Extends PortletURLTag with a name property that keeps nothing: setName discards its argument and
 * getName returns null.
 */
package org.netbeans.modules.portalpack.portlets.taglib;

public class ActionURLTag extends PortletURLTag{
   
    
    public ActionURLTag() {
        
    }
    
    public String getName() {
        return null;
    }
    
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        
    }

   
    
}
