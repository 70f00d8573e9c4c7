/*
 * Wraps a ServerInstance in an explorer node that hands the instance out as its ServerInstance
 * cookie and puts a Set As Default action first in its action list. The nested SetDefaultAction
 * reads that cookie from the one selected node and registers the instance with ServerRegistry as
 * the default application or web instance, depending on which archive types its Server supports.
 * Class objects for the cookie and action types are looked up by name when first needed and cached
 * in static fields.
 */
package org.netbeans.modules.j2ee.server;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.CookieAction;
import org.openide.util.actions.SystemAction;

/** Node of a server instance. The instance itself is available
 * as a ServerInstance cookie of the node.
 *
 */
public abstract class ServerInstanceNode extends AbstractNode {
    private static final SystemAction setDefaultAction;

    static {
        // Resolved once when the class loads; if the nested action class cannot be found,
        // classForName raises NoClassDefFoundError and class initialization fails.
        setDefaultAction = SystemAction.get(
                ServerInstanceNode.setDefaultActionClass == null ?
                (setDefaultActionClass = classForName("org.netbeans.modules.j2ee.server.ServerInstanceNode$SetDefaultAction")):
                ServerInstanceNode.setDefaultActionClass);
    }

    /**
     * Until setActions is called, the node offers only the Set As Default action.
     */
    private SystemAction[] actions = { setDefaultAction };

    private final ServerInstance instance;

    public ServerInstanceNode(ServerInstance instance, Children children) {
        super(children);
        this.instance = instance;
    }

    /** This adds the "Set As Default" action to the given actions
     *
     * @param actions the actions to be associated with the node, excluding "Set As Default".
     */
    public void setActions(SystemAction[] actions) {
        // The new array is one slot longer than the input, and index 0 is reserved for Set As
        // Default, so the caller's actions shift up by one: [A, B] becomes [SetDefault, A, B]. An
        // empty array gives just the default action. Duplicates are not filtered.
        this.actions = new SystemAction[actions.length + 1];
        for(int i=0; i<actions.length;i++) {
            this.actions[i + 1] = actions[i];
        }
        this.actions[0] = setDefaultAction;
    }

    public SystemAction[] getActions() {
        return actions;
    }

    public Cookie getCookie(Class type) {
        // The match is by identity against the exact ServerInstance class, so a request for a
        // subtype or any other cookie goes to AbstractNode's own lookup.
        if(type == (serverInstanceClass == null ?
                (serverInstanceClass = classForName("org.netbeans.modules.j2ee.server.ServerInstance")):
                serverInstanceClass)) {
            return instance;
        } else {
            return super.getCookie(type);
        }
    }

    public ServerInstance getInstance() {
        return instance;
    }

    /** The Set As Default NodeAction
     *
     */
    public static class SetDefaultAction extends CookieAction {
        private static Class[] cookieClassCache;


        public String getName() {
            return "Set As Default";
        }

        public HelpCtx getHelpCtx() {
            return null;
        }

        public int mode() {
            return MODE_EXACTLY_ONE;
        }

        /** This is the set of classes that need to be matched within the activated nodes
         * for it to be enabled.
         */
        public Class[] cookieClasses() {
            // The array is built on the first call and the same array is returned afterwards.
            if(cookieClassCache == null) {
                cookieClassCache = new Class[] {serverInstanceClass == null ?
                    (serverInstanceClass = classForName("org.netbeans.modules.j2ee.server.ServerInstance")):
                    serverInstanceClass};
            }
            return cookieClassCache;
        }

        protected void performAction(org.openide.nodes.Node[] activatedNodes) {
            // MODE_EXACTLY_ONE means one node is activated, and CookieAction enables the action
            // only when that node offers a ServerInstance cookie. The code relies on this for
            // index 0 and for the cast.
            ServerInstance instance = (ServerInstance) activatedNodes[0].getCookie(
                serverInstanceClass == null ?
                (serverInstanceClass = classForName("org.netbeans.modules.j2ee.server.ServerInstance")):
                serverInstanceClass);
            Server server = instance.getServer();
            // EAR support is checked first. A server that supports both EAR and WAR becomes only
            // the default application instance. A server that supports neither leaves the registry
            // unchanged.
            if (server.supportsEarFiles()) {
                ServerRegistry.getServerRegistry().setDefaultAppInstance(instance);
            } else if (server.supportsWarFiles()) {
                ServerRegistry.getServerRegistry().setDefaultWebInstance(instance);
            }
        }

    /**
     * This is a separate field from the outer class's serverInstanceClass; the action's own
     * methods fill and read this nested copy.
     */
    static Class serverInstanceClass;


        static Class classForName(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * lookups can run inside static and field initializers without a throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class serverInstanceClass;

    static Class setDefaultActionClass;
}
