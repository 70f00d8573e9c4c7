package org.netbeans.modules.mvd.model.actions;

import org.netbeans.modules.mvd.codegenerator.ICodeActionComponent;
import org.netbeans.modules.mvd.model.DClassComponent;

/**
 * Connects an origin component, which provides the handler method, to a source component, which
 * produces the action.
 */
public interface DAction {

  /**
   * Gets the origin container of this action.
   */
  public DClassComponent getActionOrigin();

  /**
   * Gets the component producing this action.
   */
  public DClassComponent getActionSource();

  /**
   * Gets the method of the action handler to invoke when the action is triggered.
   */
  public DActionHandlerDescriptor getActionHandlerDescriptor();

  /**
   * DActionComponent returns true only when both source and origin are set.
   */
  public boolean isValid();
  
  /**
   * Gets the source code builder component that must be asked for source code fragments for
   * the action.
   */
  public ICodeActionComponent getCodeActionComponent();
}
