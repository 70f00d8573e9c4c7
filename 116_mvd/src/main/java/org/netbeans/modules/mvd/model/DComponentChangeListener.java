package org.netbeans.modules.mvd.model;

import java.util.EventListener;

/**
 * Told of changes of components.
 */
public interface DComponentChangeListener extends EventListener {

    void componentChange(DComponentChangeEvent evt);
}
