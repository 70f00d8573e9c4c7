/*
 * Builds the explorer node for a DWT data object: a leaf node with an icon base read from the
 * shared bundle, a DWTCookie attached, and DWTOpenAction as its default action.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.util.ResourceBundle;

import org.openide.loaders.DataNode;
import org.openide.nodes.Children;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** Representation of the node of type DWTDataObject
 */
public class DWTNode extends DataNode
{
  private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle"; //NOI18N
  private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

  private static final String DWT_ICON_BASE =
    resBundle.getString("EI_DWTemplateIcon"); //NOI18N

  public DWTNode(DWTDataObject obj)
  {
    super(obj, Children.LEAF);

    // The cookie gets both this node and the data object before it is added, so anything looking
    // up DWTCookie on this node finds it already linked.
    DWTCookie cookie = new DWTCookie();
    cookie.setDWTNode(this);
    cookie.setDWTDataObject(obj);
    getCookieSet().add(cookie);

    setIconBase(DWT_ICON_BASE);
  }

  /** Returns the default system action from on this node.
   *
   * @returns <code>DWTOpenAction</code>.
   */
  public SystemAction getDefaultAction()
  {
    return SystemAction.get(DWTOpenAction.class);
  }

  public HelpCtx getHelpCtx()
  {
    return new HelpCtx("jsp_dwt");
  }
}
