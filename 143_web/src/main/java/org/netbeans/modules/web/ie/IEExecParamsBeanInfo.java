/*
 * Describes the IE executor parameters as a JavaBean. A static initializer builds four property
 * descriptors once, with labels from two resource bundles. The getters return the shared bean
 * descriptor and that same array to every caller.
 */
package org.netbeans.modules.web.ie;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.netbeans.modules.web.core.execution.DefaultExecParams;
import org.netbeans.modules.web.core.execution.DefaultExecParamsBeanInfo;
import org.openide.util.NbBundle;

/**
 * Descriptor for the IE executor parameters.
 */
public class IEExecParamsBeanInfo extends SimpleBeanInfo {

  private static BeanDescriptor descr = new BeanDescriptor(IEExecParams.class);

  /**
   * If an IntrospectionException stops the filling below, the slots after the failing one stay
   * null, and that partly filled array is still what getPropertyDescriptors returns.
   */
  static PropertyDescriptor[] properties = null;
  static {
    try {
      // localization
      ResourceBundle bundle = NbBundle.getBundle (DefaultExecParamsBeanInfo.class);
      // Context URI and port labels come from the DefaultExecParamsBeanInfo bundle, while
      // run-monitor and execution-type labels come from this class's own bundle.
      ResourceBundle bundleIE = NbBundle.getBundle (IEExecParamsBeanInfo.class);

      properties = new PropertyDescriptor[4];

      properties[0] = new PropertyDescriptor(
        "runMonitor", // NOI18N
        IEExecParams.class,
        "isRunMonitor", // NOI18N
        "setRunMonitor" // NOI18N
      );
      properties[0].setDisplayName(bundleIE.getString("PROP_RUN_MONITOR")); // NOI18N
      properties[0].setShortDescription(bundleIE.getString("HINT_RUN_MONITOR")); // NOI18N

      properties[1] = new PropertyDescriptor(
        "contextURI", // NOI18N
        IEExecParams.class,
        "getContextExecutionType", // NOI18N
        "setContextExecutionType") // NOI18N
      ;
      properties[1].setDisplayName(bundle.getString("PROP_CONTEXT_URI")); // NOI18N
      properties[1].setShortDescription(bundle.getString("HINT_CONTEXT_URI")); // NOI18N
      properties[1].setPropertyEditorClass(ContextURIEditor.class);


      // The port accessors are looked up on DefaultExecParams, not IEExecParams.
      properties[2] = new PropertyDescriptor(
        "port", // NOI18N
        DefaultExecParams.class,
        "getPort", // NOI18N
        "setPort"); // NOI18N
      properties[2].setDisplayName(bundle.getString("CTL_PROP_Port")); // NOI18N
      properties[2].setShortDescription(bundle.getString("HINT_Port")); // NOI18N

      properties[3] = new PropertyDescriptor(
        "contextExecutionType", // NOI18N
        IEExecParams.class,
        "getContextExecutionType", // NOI18N
        "setContextExecutionType") // NOI18N
      ;
      properties[3].setDisplayName(bundleIE.getString("PROP_EXEC_TYPE")); // NOI18N
      properties[3].setShortDescription(bundleIE.getString("HINT_EXEC_TYPE")); // NOI18N
      properties[3].setPropertyEditorClass(ContextExecutionModeEditor.class);
      
    } catch (IntrospectionException ex) {
      // Boolean.getBoolean is true only when the system property equals "true", ignoring case;
      // otherwise the exception is dropped silently.
      if (Boolean.getBoolean("netbeans.debug.exceptions")) { // NOI18N
        ex.printStackTrace();
      }
    }
  }

  /** Gets the bean's <code>BeanDescriptor</code>. */
  public BeanDescriptor getBeanDescriptor()  { return descr; }

  /** Gets the beans <code>PropertyDescriptor</code>s. */
   public PropertyDescriptor[] getPropertyDescriptors() { return properties; }
}
