package org.netbeans.modules.mvd.model;

import java.util.EventObject;

/**
 * The selected components of a document changed; the origin is who selected them (a view ignores its own).
 */
public class DDocumentSelectionChangeEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final DComponent[] selected;
    private final transient Object selectionOrigin;

    public DDocumentSelectionChangeEvent(DDocument source, DComponent[] selected, Object selectionOrigin) {
        super(source);
        this.selected = selected;
        this.selectionOrigin = selectionOrigin;
    }

    public DComponent[] getSelectedComponents() {
        return selected;
    }

    public Object getSelectionOrigin() {
        return selectionOrigin;
    }
}
