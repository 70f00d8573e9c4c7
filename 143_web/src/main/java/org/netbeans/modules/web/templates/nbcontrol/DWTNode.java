package org.netbeans.modules.web.templates.nbcontrol;

import java.util.ResourceBundle;

import org.openide.loaders.DataNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** Node representing a DWT data object. The node and the object are
 * accessible through a DWTCookie.
 * @see DWTCookie
*/
public class DWTNode extends DataNode {

  private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
  private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

  private static final String DWT_ICON_BASE = resBundle.getString("EI_DWTemplateIcon");

  public DWTNode(DWTDataObject data) {
    // Children.LEAF gives the node no children, so it has no expand handle.
    super(data, Children.LEAF);
    // The cookie holds both the node and the data object, so a lookup of DWTCookie can reach
    // either one.
    DWTCookie ck = new DWTCookie();
    ck.setDWTNode(this);
    ck.setDWTDataObject(data);
    getCookieSet().add(ck);
    setIconBase(DWT_ICON_BASE);
  }

  public SystemAction getDefaultAction () {
    // Double-click runs the same open action that heads the loader's menu.
    return SystemAction.get(DWTOpenAction.class);
  }
}
