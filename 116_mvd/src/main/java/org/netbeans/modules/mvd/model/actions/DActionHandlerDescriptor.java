package org.netbeans.modules.mvd.model.actions;

import org.netbeans.modules.mvd.codegenerator.ActionHandlerCodeGenerator;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;

/**
 * Represents an action handler interface that may be implemented
 * in a master view for handling one or more actions.</p>
 * The action handler has the following form: <br>
 * <code>
 *   public interface ActionProviderXXX {<br>
 *       public void actionName1(...);<br>
 *       public void actionName2(...);<br>
 *       ...<br>
 *       public void actionNamen(...);<br>
 *   }
 * </code>
 */
public abstract class DActionHandlerDescriptor {

  public DActionHandlerDescriptor() {
    super();
  }

  /**
   * Gets the interface name implemented in the master view.
   */
  public abstract String getModelledInterfaceName();

  /**
   * Gets the method name of the interface implemented in the master view
   * which would be called for handling the action.
   */
  public abstract String getHandlerMethodName();

  /**
   * Returns the list of parameters the handler method may take.
   */
  public abstract TypeID[] getHandlerMethodParameters();

  /**
   * Returns identification of version of this handler.
   */
  public abstract DVersion getVersion();

  /**
   * Checks if this descriptor is equals to another.
   */
  public boolean equals(DActionHandlerDescriptor handlerDescriptor) {
    if (handlerDescriptor == null) {
      return false;
    }
    // Results are combined with &=, so every getter is called even after a mismatch. A null
    // interface or method name throws NullPointerException.
    boolean result = true;
    result &= getModelledInterfaceName().equals(handlerDescriptor.getModelledInterfaceName());
    result &= getHandlerMethodName().equals(handlerDescriptor.getHandlerMethodName());
    // Parameter types must match one by one and in order. A different count fails.
    if (getHandlerMethodParameters().length == handlerDescriptor.getHandlerMethodParameters().length) {
      int i = 0;
      for (; i < getHandlerMethodParameters().length; i++) {
        result &= getHandlerMethodParameters()[i].equals(handlerDescriptor.getHandlerMethodParameters()[i]);
      }
    } else {
      result &= false;
    }
    // Versions need only be compatible, not equal. The check is made on this descriptor's version.
    result &= getVersion().isCompatibleWith(handlerDescriptor.getVersion());
    return result;
  }
  
  /**
   * Creates the source code generator fo this action handler type.
   */
  public abstract ActionHandlerCodeGenerator createCodeGenerator();
}
