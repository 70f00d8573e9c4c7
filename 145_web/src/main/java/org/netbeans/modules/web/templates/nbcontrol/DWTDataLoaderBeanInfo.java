/*
 * Supplies the loader's bean icon, loading one GIF resource on first request and returning that
 * cached image for every icon type.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class DWTDataLoaderBeanInfo extends SimpleBeanInfo {
   private static Image icon;
   
   public Image getIcon(int iconType) {
      if (icon == null) {
         icon = loadImage("/org/netbeans/modules/web/templates/resources/images/DWIntegrationIcon.gif"); //NOI18N
      }
      return icon;
   }
}
