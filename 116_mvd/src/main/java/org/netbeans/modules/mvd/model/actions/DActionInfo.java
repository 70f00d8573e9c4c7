package org.netbeans.modules.mvd.model.actions;

/**
 * Names of the methods called on a child of a master view to assign its action handler and its
 * action source.
 */
public interface DActionInfo {

  /**
   * Gets the method name that must be called for assigning a given action
   * descriptor. This method is called on a child of a master view.<br>
   * If multiple implementations exist, it is upon implementation to call
   * the right methods.
   */
  String getActionHandlerAssignmentMethodName();
  
  /**
   * Gets the method name that must be called for assignin the action source
   * descriptor into the action. This method is called on a child of a master view.
   */
  String getActionSourceAssignmentMethodName();
  
}
