// Stand-in for the IDE platform's CloneableTopComponent: only the members this project calls.
package org.openide.windows;

import java.util.ArrayList;
import java.util.List;

/** A window that can be cloned; the clones share a reference and the last one closed closes the document. */
public abstract class CloneableTopComponent extends TopComponent {

    private static final long serialVersionUID = 1L;

    private Ref ref;

    public CloneableTopComponent() {
    }

    public final synchronized Ref getReference() {
        if (ref == null) {
            ref = new Ref(this);
        }
        return ref;
    }

    /** Closes the window; the last clone also asks closeLast. */
    @Override
    public boolean canClose() {
        Ref r = getReference();
        return r.components.size() > 1 || closeLast();
    }

    protected boolean closeLast() {
        return true;
    }

    /** The clones of one document. */
    public static class Ref implements java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private final transient List<CloneableTopComponent> components = new ArrayList<>();

        protected Ref() {
        }

        Ref(CloneableTopComponent c) {
            components.add(c);
        }

        public java.util.Enumeration<CloneableTopComponent> getComponents() {
            return java.util.Collections.enumeration(new ArrayList<>(components));
        }

        public boolean isEmpty() {
            return components.isEmpty();
        }
    }
}
