/*
 * Builds the web mappings of a web application whose file is backed by a ConfigDataObject. init
 * reads that data object's warehouse set of WebAppDescriptor entries. For each entry it finds the
 * mounted file system named by the descriptor, looks up the web module at its root through
 * WebDataFactory, and stores a WebMappingImpl pairing that module with the descriptor's mapping.
 * propertyChange turns warehouse change events into a web-module change notification before the
 * superclass handles the event.
 */
package org.netbeans.modules.web.ie.webdata;

import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.Set;

import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.netbeans.modules.web.config.ConfigDataObject;
import org.netbeans.modules.web.config.WebAppDescriptor;
import org.netbeans.modules.web.webdata.WebApplicationImpl;
import org.netbeans.modules.web.webdata.WebDataFactory;
import org.netbeans.modules.web.webdata.WebMappingImpl;
import org.netbeans.modules.web.webdata.WebModuleImpl;
import org.openide.ErrorManager;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataObject;

/** WebApplicationIE for FileObject where 
 *  dataObject is a ConfigDataObject
 */

public class WebApplicationIEImpl extends WebApplicationImpl {

    public WebApplicationIEImpl(FileObject fileObject) {
        super(fileObject);
    }

    protected void init() {
        try {
            Set ware = ((ConfigDataObject)DataObject.find(super.fileObject)).getWarehouse();
            // The array gets one slot per descriptor; a descriptor whose file system is not found
            // leaves its slot null.
            super.webMappings = new WebAppStandardData.WebMapping[ware.size()];
            WebAppDescriptor wad;
            Iterator it =ware.iterator();
            for (int i = 0; i < ware.size(); i++) {
                wad = (WebAppDescriptor)it.next();
                FileSystem fs = TopManager.getDefault().getRepository().findFileSystem(wad.getName());
                if (fs != null) {
                    FileObject wmFile = fs.getRoot();
                    WebModuleImpl wm = WebDataFactory.getFactory().findWebModule(wmFile);
                    super.webMappings[i] = new WebMappingImpl(wm, wad.getMapping());
                }
            }
        }
        catch  (Exception e) {
            // Any failure, such as the data object not being a ConfigDataObject, is reported as a
            // warning and ends the loop, leaving the remaining slots null.
            TopManager.getDefault().getErrorManager().notify(ErrorManager.WARNING,e);
        }
    }
   
    public void propertyChange(PropertyChangeEvent pce) {
        // The web-module change is fired first, then every event, warehouse-related or not, is
        // passed on to the superclass.
        if (pce.getPropertyName() == "WAREHOUSE_CHANGE_PROPERTY")
            fireWebModuleChange();
        super.propertyChange(pce);
    }
}
