/*
 * Carries a component change with a flag saying whether a sub component changed. DActionComponent
 * always passes true, both when its origin or source is replaced and when either of them reports a
 * change.
 */
package org.netbeans.modules.mvd.model.actions;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentChangeEvent;

/**
 * Represents a change of an action component in the document component model.
 */
public class DActionComponentChangeEvent
  extends DComponentChangeEvent {

  private boolean isSubComponentChanged;

  public DActionComponentChangeEvent(DComponent source, String propertyName, Object oldValue, Object newValue,
    boolean isSubComponentChanged) {
    super(source, propertyName, oldValue, newValue);
    this.isSubComponentChanged = isSubComponentChanged;
  }

  public boolean isSubComponentChanged() {
    return isSubComponentChanged;
  }

}
