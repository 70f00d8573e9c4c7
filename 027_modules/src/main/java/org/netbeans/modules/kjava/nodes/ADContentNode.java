/*
 * Shows a suite's JAR content as a node whose children follow the content's file list and whose
 * property sheet reuses the location, filter, JAD and manifest properties made by the suite's own
 * data node. The constructor hands the content to ContentChildren, which listens to it and
 * rebuilds one child per data object when the files change. An open support on the suite's primary
 * entry is placed in the cookie set for the Open action, which is also the default action.
 */
package org.netbeans.modules.kjava.nodes;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.ADOpenSupport;
import org.netbeans.modules.kjava.content.AppContent;
import org.openide.loaders.DataObject;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.WeakListener;
import org.openide.util.actions.SystemAction;

/**
 * Node of the JAR content of a suite: its children are the files and folders put into the JAR, its
 * properties the JAR's location and filter and the JAD and manifest the suite makes. Opening it
 * edits the content.
 */
public class ADContentNode extends AbstractNode {

    private final ADDataObject data;

    public ADContentNode(ADDataObject data) {
        super(new ContentChildren(data.getAppContent()));
        this.data = data;
        setName(NbBundle.getMessage(ADContentNode.class, "CTL_Content"));
        setIconBase("/org/netbeans/modules/kjava/resources/adPackagerContent"); // NOI18N
        // The open support added here is what the Open action finds among this node's cookies.
        getCookieSet().add(new ADOpenSupport(data.getPrimaryEntry(), true));
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx("ffjme.node_Content"); // NOI18N
    }

    protected SystemAction[] createActions() {
        // The null entry becomes a separator between Open and Properties in the node's menu.
        return new SystemAction[] {
            SystemAction.get(org.openide.actions.OpenAction.class),
            null,
            SystemAction.get(org.openide.actions.PropertiesAction.class)
        };
    }

    public SystemAction getDefaultAction() {
        return SystemAction.get(org.openide.actions.OpenAction.class);
    }

    protected Sheet createSheet() {
        Sheet sheet = Sheet.createDefault();
        // The cast needs the suite's node delegate to be an ADDataNode; its factories make the
        // properties, so both nodes edit the same suite.
        ADDataNode suite = (ADDataNode) data.getNodeDelegate();
        Sheet.Set set = sheet.get(Sheet.PROPERTIES);
        set.put(suite.createLocationProperty());
        set.put(suite.createFilterProperty());
        set.put(suite.createJADProperty());
        set.put(suite.createManifestProperty());
        return sheet;
    }

    /** The nodes of the content's data objects; they follow the content's files. */
    private static final class ContentChildren extends Children.Keys implements PropertyChangeListener {
        private final AppContent content;
        /**
         * Made on the first addNotify and kept afterwards, so repeated expand and collapse never
         * registers a second listener on the content.
         */
        private PropertyChangeListener listener;

        ContentChildren(AppContent content) {
            this.content = content;
        }

        protected void addNotify() {
            if (listener == null) {
                // The weak wrapper lets the content hold this listener without keeping these
                // children reachable through it.
                listener = WeakListener.propertyChange(this, content);
                content.addPropertyChangeListener(listener);
            }
            // Each data object is one key, and createNodes turns each key into one child node.
            setKeys(content.getDataObjects());
        }

        protected void removeNotify() {
            // Dropping the keys releases the child nodes while they are not shown; the listener
            // stays registered, and addNotify reloads the keys from the content.
            setKeys(Collections.EMPTY_LIST);
        }

        public void propertyChange(PropertyChangeEvent evt) {
            // Other properties of the content are ignored; only a change of its file list rebuilds
            // the keys.
            if (AppContent.PROP_FILES.equals(evt.getPropertyName()))
                setKeys(content.getDataObjects());
        }

        protected Node[] createNodes(Object key) {
            // The data object's own node is wrapped in a FilterNode because a node can have only
            // one parent, and the delegate already has one elsewhere.
            return new Node[] { new FilterNode(((DataObject) key).getNodeDelegate()) };
        }
    }
}
