package org.netbeans.modules.mvd.model.actions;

import java.util.ArrayList;

/**
 * Holds the actions handled through one action handler descriptor.
 */
public class DActionHandler {

  /**
   * Each action is held at most once, and every action shares this handler's descriptor.
   */
  private ArrayList actions; // of DAction
  private DActionHandlerDescriptor handlerDescriptor;
  /**
   * Both values are stored as given and stay null until set.
   */
  private String preGlobalUserCode, postGlobalUserCode;

  public DActionHandler(DActionHandlerDescriptor handlerDescriptor) {
    super();
    if (handlerDescriptor == null) {
      throw new NullPointerException("handlerDescriptor parameter cannot be null");//NOI18N
    }
    this.handlerDescriptor = handlerDescriptor;
    this.actions = new ArrayList();
  }

  public DActionHandlerDescriptor getHandlerDescriptor() {
    return handlerDescriptor;
  }

  /**
   * Adds an action descriptor in this handler.
   * @return returns true if the action was added to this handler. Will return false
   * if the action is already registered in this handler or if the action handler does
   * not match this handler's one.
   */
  public boolean addAction(DAction action) {
    // The argument's static type selects equals(DActionHandlerDescriptor) rather than
    // Object.equals. A null action throws NullPointerException.
    if (handlerDescriptor.equals(
      action.getActionHandlerDescriptor())
      && !actions.contains(action)) {
      actions.add(action);
      return true;
    }
    return false;
  }

  /**
   * Removes an action from this handler.
   */
  public boolean removeAction(DAction action) {
    return actions.remove(action);
  }

  /**
   * Removes all actions from this handler.
   */
  public void removeAll() {
    actions.clear();
  }
  
  /**
   * Gets all actions owned by this handler.
   */
  public DAction[] getAll() {
    // Returns a new array, so changing it does not alter this handler.
    return (DAction[])actions.toArray(new DAction[0]);
  }
  
  /**
   * Returns true if this action handler has no action registered
   * into it.
   */
  public boolean isEmpty() {
    return actions.isEmpty();
  }

  public String getPreGlobalUserCode() {
    return preGlobalUserCode;
  }

  public void setPreGlobalUserCode(String preGlobalUserCode) {
    this.preGlobalUserCode = preGlobalUserCode;
  }

  public String getPostGlobalUserCode() {
    return postGlobalUserCode;
  }

  public void setPostGlobalUserCode(String postGlobalUserCode) {
    this.postGlobalUserCode = postGlobalUserCode;
  }
}
