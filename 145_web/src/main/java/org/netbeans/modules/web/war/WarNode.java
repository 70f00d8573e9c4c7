/*
 * Provides the explorer node for a WAR data object. The constructor picks an icon base from
 * whether the object holds only content, only a WAR, or both, and uses the error base for a WAR
 * that is invalid at that moment. A listener on the primary file calls validateWarNode on every
 * change, which fires an icon change. On each icon request, getIcon overlays an error badge on an
 * invalid WAR and sets the tooltip hint to match. Actions and the property sheet come from the
 * WarDataObject.
 */
package org.netbeans.modules.web.war;

import java.awt.Image;

import org.netbeans.modules.web.war.actions.ViewContentWarAction;
import org.netbeans.modules.web.war.util.WarUtil;
import org.openide.filesystems.FileChangeAdapter;
import org.openide.filesystems.FileEvent;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObject;
import org.openide.nodes.Children;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** Node representing WAR packager data object(s).
 *
 */

public class WarNode extends DataNode {

  static final String WAR_ICON_BASE =
      "org/netbeans/modules/web/war/resources/war";

  static final String WARCONTENT_ICON_BASE =
      "org/netbeans/modules/web/war/resources/warContent";

  static final String WARPLUS_ICON_BASE =
      "org/netbeans/modules/web/war/resources/warPlus";


  static final String ERR_WAR_ICON_BASE =
      "org/netbeans/modules/web/war/resources/ErrWar";

  static final String ERR_WARCONTENT_ICON_BASE =
      "org/netbeans/modules/web/war/resources/ErrWarContent";

  static final String ERR_WARPLUS_ICON_BASE =
      "org/netbeans/modules/web/war/resources/ErrWarPlus";


  static final String ERR_BADGE_ICON_BASE =
      "org/netbeans/modules/web/war/resources/errorbadge";

  /**
   * Shared by all nodes: the last merged error icon, reused only while errorIconSource is the very
   * image object that super.getIcon returned.
   */
  static Image errorIcon          = null;
  private static Image errorIconSource = null;
  /**
   * Tooltip texts from the bundle; each constructed node overwrites them for every node.
   */
  static String errorWarHint      = null;
  static String validWarHint      = null;

  public WarNode(DataObject dataObject) {
    // A leaf node with no children.
    this(dataObject, Children.LEAF);
  }

  public WarNode(DataObject dataObject, Children children) {
    super(dataObject, children);

    // set node icons
    String iconBase = WAR_ICON_BASE;

    // The cast means only a WarDataObject may be passed; any other type fails here with
    // ClassCastException.
    WarDataObject warDataObject = (WarDataObject) dataObject;
    // Content-only takes precedence over WAR-only, and neither gives the plus icon. The WAR's
    // validity is checked here only once; later changes show up through the badge in getIcon.
    if (warDataObject.isWarContentOnly())
      iconBase = WARCONTENT_ICON_BASE;
    else if (warDataObject.isWarOnly()) {
      iconBase = WAR_ICON_BASE;
      WarDataModel dataModel =
        warDataObject.getWarDataModel();
      if(!dataModel.isValidWarFile())
        iconBase = ERR_WAR_ICON_BASE;;
    } else
      iconBase = WARPLUS_ICON_BASE;

    validWarHint = NbBundle.getMessage(WarUtil.class, "HINT_WarNode"); // NOI18N
    errorWarHint = NbBundle.getMessage(WarUtil.class, "HINT_InvalidWarNode"); // NOI18N

    setIconBase(iconBase);
    setDefaultAction(org.openide.util.actions.SystemAction.get(ViewContentWarAction.class));

    // Every change to the file makes the node ask for its icon again, so the badge follows the
    // file's current validity.
    dataObject.getPrimaryFile().addFileChangeListener(
      new FileChangeAdapter() {
        public void fileChanged(FileEvent evt) {
            validateWarNode();
          }
      });
  }

  final void validateWarNode() {
    fireIconChange();
  }

  public Image getIcon(int type) {
    WarUtil.debugPrint("getIcon on WarNode...");
    // The base image comes from the icon base set in the constructor.
    Image icon = super.getIcon(type);
    if(icon == null) {
      WarUtil.debugPrint("Super War Node Icon is NULL");
      return icon;
    }
    WarUtil.debugPrint("Got Icon from Super War Node");
    // Any failure while checking validity or building the badge falls through to the plain icon
    // with the valid hint.
    try {
      org.netbeans.modules.web.war.WarDataModel warModel =
        ((org.netbeans.modules.web.war.WarDataObject)getDataObject()).getWarDataModel();
      if(!warModel.isValidWarFile()) {
        WarUtil.debugPrint("Invalid War File ... calc ICON...");
        // The merged error icon is kept in the static field together with the icon it was built from.
        if(errorIcon != null && errorIconSource == icon) {
            setShortDescription(errorWarHint);
            return errorIcon;
        }
        else {
          // Cache miss: load the badge, overlay it at offset 8,8 on the base image, and remember
          // which base image the result was built from.
          Image errBadge = org.openide.util.Utilities.loadImage(ERR_BADGE_ICON_BASE+".gif"); // NOI18N
          // A missing badge throws, and the catch below turns that into the plain icon.
          if (errBadge == null) throw new NullPointerException();
          errorIcon = org.openide.util.Utilities.mergeImages(icon, errBadge, 8, 8);
          errorIconSource = icon;
          setShortDescription(errorWarHint);
          return errorIcon;
        }
      }
    } catch(Exception e) {
      WarUtil.debugPrint(e);
    }
    setShortDescription(validWarHint);
    return icon;
  }

  protected SystemAction[] createActions() {
    return ((WarDataObject)getDataObject()).createActions();
  }

  protected Sheet createSheet() {
    Sheet sheet = super.createSheet();
    // createProperties may return null, leaving only the default sets on the sheet.
    Sheet.Set properties = ((WarDataObject)getDataObject()).createProperties();
    if (properties != null)
      sheet.put(properties);
    return sheet;
  }
  public HelpCtx getHelpCtx() {
    return new HelpCtx("concepts_war"); // NOI18N
  }
}
