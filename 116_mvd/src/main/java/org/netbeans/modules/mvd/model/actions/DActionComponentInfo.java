package org.netbeans.modules.mvd.model.actions;

import org.netbeans.modules.mvd.model.Bundle;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.openide.util.NbBundle;

/**
 * Helpper methods to provide informations about the DActionComponent and its
 * DAction implementations children without having to instantiate one.
 */
public abstract class DActionComponentInfo extends DComponentInfo
  implements DActionInfo {

  public DActionComponentInfo() {
  }

  /**
   * The message gets the origin and source type IDs as its two arguments. A missing type ID is
   * passed as an empty string.
   */
  public String getToolTip() {
    // Embeds the type IDs of the action origin and source, if any
    TypeID actionOriginTypeID = getActionOriginTypeID();
    TypeID actionSourceTypeID = getActionSourceTypeID();
    return NbBundle.getMessage(DActionComponentInfo.class, "TIP_ActionComponent",
      (actionOriginTypeID != null)?actionOriginTypeID.writeToString():"",//NOI18N
      (actionSourceTypeID != null)?actionSourceTypeID.writeToString():""//NOI18N
      );
  }

  /**
   * Gets the internal name identifying the type of the action origin site.
   */
  public abstract TypeID getActionOriginTypeID();

  /**
   * Gets the internal name identifying the type of the action source site.
   */
  public abstract TypeID getActionSourceTypeID();

  private DPropertyDescriptor[] descriptors;
  public DPropertyDescriptor[] getPropertyDescriptors() {
    // Built once and cached. It holds the same instances the two getters return, in the order
    // source, then origin.
    if (descriptors == null) {
      descriptors = new DPropertyDescriptor[] {
        getActionSourcePropertyDescriptor(),
        getActionOriginPropertyDescriptor()
      };
    }
    return descriptors;
  }

  private SimpleDPropertyDescriptor actionSourcePD;
  protected SimpleDPropertyDescriptor getActionSourcePropertyDescriptor() {
    // Created lazily on the first call, so getActionSourceTypeID must already give its final
    // answer by then. Later changes to it are not picked up.
    if (actionSourcePD == null) {
      actionSourcePD = new SimpleDPropertyDescriptor(
        DActionComponent.PROP_ACTION_SOURCE, getActionSourceTypeID(), DVersion.UNDEFINED);
      actionSourcePD.setDisplayName(Bundle.getMessage(
        "NAME_ActionComponent_actionSource"));//NOI18N
      
    }
    return actionSourcePD;
  }

  private SimpleDPropertyDescriptor actionOriginPD;
  protected SimpleDPropertyDescriptor getActionOriginPropertyDescriptor() {
    // Also created lazily, so the origin type ID is fixed at the first call.
    if (actionOriginPD == null) {
      actionOriginPD = new SimpleDPropertyDescriptor(
        DActionComponent.PROP_ACTION_ORIGIN, getActionOriginTypeID(), DVersion.UNDEFINED);
      actionOriginPD.setDisplayName(Bundle.getMessage(
        "NAME_ActionComponent_actionOrigin"));//NOI18N
    }
    return actionOriginPD;
  }
}
