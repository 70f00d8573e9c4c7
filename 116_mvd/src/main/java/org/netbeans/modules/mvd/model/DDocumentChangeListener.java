package org.netbeans.modules.mvd.model;

import java.beans.PropertyChangeEvent;
import java.util.EventListener;

/**
 * Told of changes of a document: its components, its selection and its own properties (its version).
 */
public interface DDocumentChangeListener extends EventListener {

    void documentContentsChange(DDocumentChangeEvent evt);

    void documentSelectionChange(DDocumentSelectionChangeEvent evt);

    void documentPropertyChange(PropertyChangeEvent evt);
}
