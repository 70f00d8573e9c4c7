/*
 * Describes the settings class to bean introspection: two directory properties with readable
 * labels, plus a 16x16 icon that is loaded once and cached.
 */
package org.netbeans.modules.openoffice;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

/**
 * This class offers the bean description for the setting class.
 */
public final class OOIDLGlobalSettingsBeanInfo extends SimpleBeanInfo {
  public OOIDLGlobalSettingsBeanInfo() {
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // The bundle text for the key becomes the bean property name, so it must match get and set
      // methods on the settings class; otherwise the constructor throws and the method returns
      // null.
      PropertyDescriptor pd = new 
                PropertyDescriptor( NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_sdk_directory"), OOIDLGlobalSettings.class);
      pd.setDisplayName("OpenOffice.org SDK Install Directory");

      PropertyDescriptor od = new 
                PropertyDescriptor( NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_office_directory"), OOIDLGlobalSettings.class);
      od.setDisplayName("OpenOffice.org Install Directory");

      PropertyDescriptor[] props = new PropertyDescriptor[2];
      props[0] = pd;
      props[1] = od;
      return props;
    } catch (IntrospectionException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public java.awt.Image getIcon(int type) {
    // Only the two 16x16 kinds have an image; any other size gives null.
    if ((type == ICON_COLOR_16x16) || (type == ICON_MONO_16x16)) {
      // Loaded once and kept in the static field, so all instances share one image.
      if (icon == null) {
        icon = loadImage("/org/netbeans/modules/openoffice/Global.gif");
      }
      return icon;
    } else {
      return null;
    }
  }
  
  /** Holds icon while the module is live. */
  private static java.awt.Image icon;

}
