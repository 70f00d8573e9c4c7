// Stand-in for the web data module's WebApplicationImpl: only the members this project calls.
package org.netbeans.modules.web.webdata;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.j2ee.server.datamodel.AppChangeListener;
import org.netbeans.modules.j2ee.server.datamodel.WebAppStandardData;
import org.openide.filesystems.FileObject;

/** A web application: the web modules its configuration file maps to URL prefixes, as init() reads them. */
public class WebApplicationImpl implements WebAppStandardData, PropertyChangeListener {

    protected FileObject fileObject;
    protected WebAppStandardData.WebMapping[] webMappings = new WebAppStandardData.WebMapping[0];
    private final List listeners = new ArrayList();

    public WebApplicationImpl(FileObject fileObject) {
        this.fileObject = fileObject;
        init();
    }

    /** Reads the mappings; a plain configuration file has none. */
    protected void init() {
    }

    public WebAppStandardData.WebMapping[] getWebModules() {
        return webMappings;
    }

    public void propertyChange(PropertyChangeEvent pce) {
    }

    /** Reads the mappings again after the configuration changed. */
    protected void fireWebModuleChange() {
        init();
    }

    public void addAppChangeListener(AppChangeListener l) {
        listeners.add(l);
    }

    public void removeAppChangeListener(AppChangeListener l) {
        listeners.remove(l);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
    }
}
