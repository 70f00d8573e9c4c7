// Stand-in for the IDE platform's Children: only the members this project calls.
package org.openide.nodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** The child nodes of a node; made when they are first asked for (addNotify). */
public abstract class Children {

    /** No children: the node is a leaf. */
    public static final Children LEAF = new Array() {
        @Override
        public boolean add(Node[] arr) {
            return false;
        }

        @Override
        void attachTo(Node n) {
        }
    };

    private Node parent;
    private boolean initialized;
    private boolean making;

    public Children() {
    }

    void attachTo(Node n) {
        if (parent != null && parent != n) {
            throw new IllegalStateException("These children belong to " + parent + " already");
        }
        parent = n;
    }

    void detach() {
        parent = null;
    }

    /** Tells the node's listeners (the views) that the nodes changed, unless they are being made for the first time. */
    final void changed() {
        Node p = parent;
        if (p != null && !making) {
            p.fireChildrenChange();
        }
    }

    /** The node these are the children of. */
    public final Node getNode() {
        return parent;
    }

    public abstract boolean add(Node[] nodes);

    public abstract boolean remove(Node[] nodes);

    /** The nodes; the first call lets the children make them (addNotify). */
    public final Node[] getNodes() {
        boolean first;
        synchronized (this) {
            first = !initialized;
            initialized = true;
        }
        if (first) {
            making = true;
            try {
                addNotify();
            } finally {
                making = false;
            }
        }
        Node[] nodes = currentNodes();
        for (Node n : nodes) {
            if (parent != null && n.getParentNode() != parent) {
                n.assignParent(parent);
            }
        }
        return nodes;
    }

    public Node[] getNodes(boolean optimalResult) {
        return getNodes();
    }

    public final int getNodesCount() {
        return getNodes().length;
    }

    /** The child of that name, or null. */
    public Node findChild(String name) {
        for (Node n : getNodes()) {
            if (name.equals(n.getName())) {
                return n;
            }
        }
        return null;
    }

    protected final boolean isInitialized() {
        return initialized;
    }

    /** Called before the nodes are first needed. */
    protected void addNotify() {
    }

    /** Called when the nodes are no longer needed. */
    protected void removeNotify() {
    }

    abstract Node[] currentNodes();

    /** Children kept in a collection. */
    public static class Array extends Children {

        protected Collection<Node> nodes;

        public Array() {
            nodes = initCollection();
        }

        protected Array(Collection<Node> nodes) {
            this.nodes = nodes;
        }

        protected Collection<Node> initCollection() {
            return new ArrayList<>();
        }

        @Override
        public boolean add(Node[] arr) {
            synchronized (this) {
                nodes.addAll(Arrays.asList(arr));
            }
            for (Node n : arr) {
                if (getNode() != null) {
                    n.assignParent(getNode());
                }
            }
            changed();
            return true;
        }

        @Override
        public boolean remove(Node[] arr) {
            boolean changed;
            synchronized (this) {
                changed = nodes.removeAll(Arrays.asList(arr));
            }
            for (Node n : arr) {
                if (n.getParentNode() == getNode()) {
                    n.assignParent(null);
                }
            }
            if (changed) {
                changed();
            }
            return changed;
        }

        void removeNode(Node n) {
            remove(new Node[] {n});
        }

        @Override
        synchronized Node[] currentNodes() {
            return nodes.toArray(new Node[0]);
        }
    }

    /** Children made from keys: each key gives its nodes (createNodes), kept while the key stays. */
    public abstract static class Keys<T> extends Array {

        private List<T> keys = new ArrayList<>();
        private final Map<T, Node[]> made = new HashMap<>();

        public Keys() {
        }

        protected final void setKeys(Collection<? extends T> newKeys) {
            List<T> list = new ArrayList<>(new LinkedHashSet<>(newKeys));
            synchronized (this) {
                made.keySet().retainAll(list);
                keys = list;
            }
            changed();
        }

        protected final void setKeys(T[] newKeys) {
            setKeys(Arrays.asList(newKeys));
        }

        /** Makes the nodes of the key again. */
        protected final void refreshKey(T key) {
            synchronized (this) {
                made.remove(key);
            }
            changed();
        }

        /** Makes the nodes of all keys again. */
        protected final void refresh() {
            synchronized (this) {
                made.clear();
            }
            changed();
        }

        protected abstract Node[] createNodes(T key);

        @Override
        void removeNode(Node n) {
            synchronized (this) {
                for (Map.Entry<T, Node[]> e : made.entrySet()) {
                    if (Arrays.asList(e.getValue()).contains(n)) {
                        keys.remove(e.getKey());
                        made.remove(e.getKey());
                        return;
                    }
                }
            }
            super.removeNode(n);
        }

        @Override
        Node[] currentNodes() {
            List<T> now;
            synchronized (this) {
                now = new ArrayList<>(keys);
            }
            List<Node> all = new ArrayList<>(Arrays.asList(super.currentNodes()));
            for (T key : now) {
                Node[] ns;
                synchronized (this) {
                    ns = made.get(key);
                }
                if (ns == null) {
                    ns = createNodes(key);
                    if (ns == null) {
                        ns = new Node[0];
                    }
                    synchronized (this) {
                        made.put(key, ns);
                    }
                }
                all.addAll(Arrays.asList(ns));
            }
            return all.toArray(new Node[0]);
        }
    }
}
