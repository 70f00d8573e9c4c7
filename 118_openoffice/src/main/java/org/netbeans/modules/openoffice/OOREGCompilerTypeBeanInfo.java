/*
 * Supplies bean metadata for OOREGCompilerType: a label and hint from the bundle, the inherited
 * ExternalCompilerType properties, and a cached 16x16 icon.
 */
package org.netbeans.modules.openoffice;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.compiler.ExternalCompilerType;
import org.openide.util.NbBundle;

/** OOREGCompilerTypeBeanInfo
 */
public class OOREGCompilerTypeBeanInfo extends SimpleBeanInfo {

  @Override
  public BeanInfo[] getAdditionalBeanInfo() {
    try {
      // Pulls in ExternalCompilerType's bean info so its properties still show; on failure it
      // returns null, and the trace prints only under netbeans.debug.exceptions.
      return new BeanInfo[] { Introspector.getBeanInfo(ExternalCompilerType.class) };
    } catch (IntrospectionException e) {
      if (Boolean.getBoolean("netbeans.debug.exceptions")) e.printStackTrace();
      return null;
    }
  }

  public BeanDescriptor getBeanDescriptor() {
    BeanDescriptor result = new BeanDescriptor(OOREGCompilerType.class);
    ResourceBundle bundle = NbBundle.getBundle(OOREGCompilerTypeBeanInfo.class);
    // OOREGCompilerType.displayName reads this label through the Introspector.
    result.setDisplayName(bundle.getString("LABEL_OOREGCompilerType"));
    result.setShortDescription(bundle.getString("HINT_OOREGCompilerType"));
    return result;
  }

  @Override
  public java.awt.Image getIcon(int i) {
    switch (i) {
      case ICON_COLOR_16x16:
      case ICON_MONO_16x16:
        // SimpleBeanInfo.loadImage resolves the relative name against this class's package, and
        // the image is cached in the static field.
        if (icon == null) icon = loadImage("idl.gif");
        return icon;
      default:
        return null;
    }
  }

  /** Holds icon while the module is live. */
  private static java.awt.Image icon;

}
