// Stand-in for the web config module's ConfigDataObject: only the members this project calls.
package org.netbeans.modules.web.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

/**
 * A web server configuration: the web applications it serves, each under a URL mapping. The file holds
 * one line <code>mapping=system name</code> for each; the node has one ConfigChildrenNode for each.
 */
public class ConfigDataObject extends MultiDataObject {

    private final Properties configurations = new Properties();
    private ConfigChildren children;

    public ConfigDataObject(FileObject pf, ConfigDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        try (InputStream in = pf.getInputStream()) {
            configurations.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The display names of the web applications that can be configured. */
    public static Collection getWebAppDisplayNames() {
        return WebAppDescriptor.getWebAppDisplayNames();
    }

    /** Serves the web application with this system name under the mapping. */
    public void addNewConfiguration(String systemName, String mapping) {
        configurations.setProperty(mapping, systemName);
        store();
    }

    /** Serves another web application under the mapping. */
    public void changeWebAppConfName(String oldSystemName, String newSystemName, String mapping) {
        configurations.setProperty(mapping, newSystemName);
        store();
    }

    /** Moves the web application to a new mapping; false when the new mapping is taken already. */
    public boolean changeWebAppConfMapping(String systemName, String oldMapping, String newMapping) {
        if (configurations.containsKey(newMapping)) {
            return false;
        }
        configurations.remove(oldMapping);
        configurations.setProperty(newMapping, systemName);
        store();
        return true;
    }

    /** Stops serving the web application of the mapping. */
    public void deleteWebAppConfiguration(String mapping) {
        configurations.remove(mapping);
        store();
    }

    /** The web applications of the configuration, each with its mapping. */
    public Set getWarehouse() {
        Set warehouse = new LinkedHashSet();
        for (Iterator it = configurations.stringPropertyNames().iterator(); it.hasNext();) {
            String mapping = (String) it.next();
            warehouse.add(new WebAppDescriptor(configurations.getProperty(mapping), mapping));
        }
        return warehouse;
    }

    /** The system name of the web application served under the mapping, or null. */
    public String getWebAppConfiguration(String mapping) {
        return configurations.getProperty(mapping);
    }

    private void store() {
        FileObject fo = getPrimaryFile();
        try {
            FileLock lock = fo.lock();
            try (OutputStream out = fo.getOutputStream(lock)) {
                configurations.store(out, null);
            } finally {
                lock.releaseLock();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (children != null) {
            children.update();
        }
    }

    protected Node createNodeDelegate() {
        children = new ConfigChildren();
        return new DataNode(this, children);
    }

    private class ConfigChildren extends Children.Keys {

        protected void addNotify() {
            update();
        }

        void update() {
            List nodes = new ArrayList();
            for (Iterator it = configurations.stringPropertyNames().iterator(); it.hasNext();) {
                String mapping = (String) it.next();
                nodes.add(new ConfigChildrenNode(ConfigDataObject.this, configurations.getProperty(mapping), mapping));
            }
            Collections.sort(nodes);
            setKeys(nodes);
        }

        protected Node[] createNodes(Object key) {
            return new Node[] {(Node) key};
        }
    }
}
