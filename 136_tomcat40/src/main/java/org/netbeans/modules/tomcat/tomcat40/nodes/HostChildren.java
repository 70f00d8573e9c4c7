/*
 * Supplies the child nodes of a tree node for a Host, with one ContextNode per Context except the
 * one whose path attribute is "/manager". The key list is read from the host when the children are
 * first shown and dropped when they are hidden, and the add and delete methods edit that same list
 * and push it back with setKeys.
 */
package org.netbeans.modules.tomcat.tomcat40.nodes;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.netbeans.modules.tomcat.tomcat40.serverconf.Context;
import org.netbeans.modules.tomcat.tomcat40.serverconf.Host;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

public class HostChildren extends Children.Keys {
    
    protected List myKeys;
    static final String MANAGER_PATH = "/manager";

    private Host host;
    public HostChildren (Host host){
        super ();
        this.host = host;
        myKeys = null;
    }
    protected void addNotify (){
        super.addNotify ();
        // Without this guard, each call from addKey would rebuild the list from the host and lose
        // keys added since.
        if (myKeys != null) return;
        myKeys = new LinkedList();
        Context[] contexts = host.getContext ();
        for (int i = 0; i < contexts.length; i++) {
            // the manager application is not shown as a child
            if (!MANAGER_PATH.equals (contexts[i].getAttributeValue ("path"))) myKeys.add (contexts[i]);
        }
        setKeys (myKeys);
    }
    protected void removeNotify (){
        // Setting the list to null makes the next addNotify read the host's contexts again.
        myKeys = null;
        setKeys (Collections.EMPTY_SET);
        super.removeNotify ();
    }
    protected Node[] createNodes (Object key){
        // A key that is not a Context produces no node.
        if (key instanceof Context) return new Node[]{new ContextNode ((Context)key)};
        return null;
    }
    protected void addKey (Context context){
        // Builds the list first if the children have not been shown yet, so the add below has a
        // list to work on.
        addNotify ();
        myKeys.add (context);
        setKeys (myKeys);
    }
    protected void deleteAllKeys (){
        myKeys = new LinkedList();
        setKeys (myKeys);
    }
    protected void deleteKey (Context context){
        myKeys.remove (context);
        setKeys (myKeys);
    }
}
