package org.netbeans.modules.web.dd;

import org.netbeans.lib.xmlview.DefaultNodeFactory;

/**
 * Node factory for the webapp structure
 *
 */
public class WebNodeFactory extends DefaultNodeFactory {
    
    /** Base for a category node icon */
    static final String ICON_BASE = "org/netbeans/modules/web/dd/webapp/resources/webddtagcategory";

    /**
     * Shared instance that WebXMLDataObject.getNodeFactory returns for every node it builds.
     */
    static final WebNodeFactory DEFAULT = new WebNodeFactory();
    
    public WebNodeFactory(){
        super();
    }
    
    /**
     * Every category node gets the same icon, whatever the object or property name.
     */
    public String getCategoryNodeIconBase(Object object, String propName) {
            return ICON_BASE;
    }

}
