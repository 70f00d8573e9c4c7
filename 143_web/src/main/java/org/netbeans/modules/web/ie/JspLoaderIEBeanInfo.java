package org.netbeans.modules.web.ie;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

/** Provide a reference to the loader's properties
 */
public class JspLoaderIEBeanInfo extends SimpleBeanInfo {

  /** Gets the additional bean info. */
  public BeanInfo[] getAdditionalBeanInfo () {
    try {
      // The JspLoader bean info is added, so this loader exposes the same properties.
      return new BeanInfo[] {
        Introspector.getBeanInfo (org.netbeans.modules.web.core.jsploader.JspLoader.class)
      };
    } catch (IntrospectionException ex) {
      if (Boolean.getBoolean("netbeans.debug.exceptions")) { // NOI18N
        ex.printStackTrace();
      }
      // Null is returned when introspection of JspLoader fails.
      return null;
    }
  }
  

  /** Returns the loader's icon */
  public Image getIcon(int argType) {
    // The icon comes from the JspLoader bean info, the only element of the array.
    return getAdditionalBeanInfo () [0].getIcon(argType);
  }

}
