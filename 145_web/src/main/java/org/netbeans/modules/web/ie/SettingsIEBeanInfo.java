/*
 * Bean info for the IE settings option: it exposes no properties and picks a small or large icon
 * by the requested type.
 */
package org.netbeans.modules.web.ie;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.Utilities;

/** Bean info for the IE settings option.
*/
public class SettingsIEBeanInfo extends SimpleBeanInfo {

  private static PropertyDescriptor[] desc;

  //
  // override BeanInfo methods
  //

  public Image getIcon(int type) {
    // Both 16x16 kinds share one image; any other type, including the 32x32 kinds, gets the larger
    // image.
    if ((type == BeanInfo.ICON_COLOR_16x16) || (type == BeanInfo.ICON_MONO_16x16)) {      
      return Utilities.loadImage ("nbres:/org/netbeans/modules/web/core/resources/servletSettings.gif"); // NOI18N
    }
    return Utilities.loadImage ("nbres:/org/netbeans/modules/web/core/resources/servletSettings32.gif"); // NOI18N
  }

  public PropertyDescriptor[] getPropertyDescriptors () {
    // Built once and shared by all instances; the empty array means no properties are shown.
    if (desc == null) {
		desc = new PropertyDescriptor[0];
    }
    return desc;
  }

}
