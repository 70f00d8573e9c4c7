/*
 * Lends AbstractScriptType's introspected bean metadata to BeanShellScriptType, which Introspector
 * pairs with this class by name: the parent's descriptors become additional bean info and its icon
 * is reused. Failures are reported at informational level and give null.
 */
package org.netbeans.modules.scripting;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.SimpleBeanInfo;

import org.openide.ErrorManager;

/**
* Takes the additional bean info and the icon from AbstractScriptType.
*/
public final class BeanShellScriptTypeBeanInfo extends SimpleBeanInfo {

  public BeanInfo[] getAdditionalBeanInfo () {
     try {
       return new BeanInfo[] {Introspector.getBeanInfo(AbstractScriptType.class)};
     } catch (IntrospectionException ie) {
       ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, ie);
       return null;
     }
  }

  /**
   * The requested icon kind is passed straight through to the parent's bean info.
   */
  public Image getIcon (int type) {
     try { 
        return Introspector.getBeanInfo(AbstractScriptType.class).getIcon(type);
     } catch (IntrospectionException ie) {
           ErrorManager.getDefault().notify(ErrorManager.INFORMATIONAL, ie);
        return null;
     }
  }
}
