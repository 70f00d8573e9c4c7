/*
 * Offers one component kind, named by its info, as a "new" type for a document.
 */
package org.netbeans.modules.mvd.ui.inspector;

import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DDocument;
import org.openide.util.datatransfer.NewType;

/**
 * Adds a new component of one kind to a document.
 */
public class NewDComponentType extends NewType {

    private final DDocument document;
    private final DComponentInfo info;

    public NewDComponentType(DDocument document, DComponentInfo info) {
        this.document = document;
        this.info = info;
    }

    public String getName() {
        return info.getDisplayName();
    }

    public void create() {
        // Each call adds a fresh instance made by the info to the document.
        document.addComponent(info.newInstance());
    }
}
