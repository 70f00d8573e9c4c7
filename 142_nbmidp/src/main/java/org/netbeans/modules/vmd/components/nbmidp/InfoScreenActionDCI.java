/*
 * Describes the info-screen dismiss action type to the designer model through one lazily created
 * shared descriptor. It gives a display name, a type ID and the MIDP2 version, derives from the
 * abstract command action descriptor, and creates instances through JavaBeans. Icon, tooltip, help
 * topic and both assignment method names are null. Its property list adds one hidden, virtual
 * integer property for the action type ahead of the inherited list.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.awt.Image;
import java.net.URL;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.midp2.Midp2AbstractCommandActionDCI;
import org.netbeans.modules.mvd.util.ArrayHelper;

public class InfoScreenActionDCI extends Midp2AbstractCommandActionDCI {

  /**
   * Also used as InfoScreenActionDC's desired component name and as the class name in the type ID.
   */
  public static final String INFOSCREEN_ACTION_ID = "$InfoScreenAction";

  final static TypeID INFOSCREEN_ACTION_TYPEID = new TypeID(
          DVersion.MIDP,
          INFOSCREEN_ACTION_ID);
  
  private static InfoScreenActionDCI INSTANCE;

  public static synchronized InfoScreenActionDCI getInfoScreenActionInstance() {
    if( INSTANCE == null ) {
      INSTANCE = new InfoScreenActionDCI();
    }

    return INSTANCE;
  }    
  

  private static final String DISPLAY_NAME = Bundle.getMessage("DISP_InfoScreenAction");
  
  public String getDisplayName() {
    return DISPLAY_NAME;
  }
    
  protected DComponentInfo getSuperDCI() {
    return Midp2AbstractCommandActionDCI.getAbstractCommandActionInstance();
  }
  

  public DComponent newInstance() throws DComponentConfigurationError {
    return newInstanceUsingJavaBeans();
  }
  
  public DVersion getVersion() {
        return DVersion.MIDP2;
  }
  
  public TypeID getTypeID() {
        return INFOSCREEN_ACTION_TYPEID;
  }
  
  public boolean isAbstract() {
    return false;
  }

  public URL getHelpTopic() {
    return null;
  }
  
  public String getToolTip() {
    return null;
  }
  
  public Image getIcon() {
    return null;
  }
  
    
  public String getActionHandlerAssignmentMethodName() {
    return null;
  }
  
  public String getActionSourceAssignmentMethodName() {
    return null;
  }
  
  private DPropertyDescriptor[] propertyDescriptors;
  public DPropertyDescriptor[] getPropertyDescriptors() {
    if( propertyDescriptors == null ) {
      // The name matches the key InfoScreenActionDC checks in readProperty and writeProperty,
      // which is how stored values reach its action type.
      SimpleDPropertyDescriptor typePD = new SimpleDPropertyDescriptor(
              InfoScreenActionDC.ACTION_TYPE_PROPERTY_NAME,
              TypeID.PRIMITIVE_INT_TYPEID,
              DVersion.MIDP2 );
      
      typePD.setHidden( true );
      typePD.setVirtual( true );
      
      DPropertyDescriptor[] derivedPDs = new DPropertyDescriptor[]{
        typePD
      };
      // Own descriptor first, then the inherited ones; the merged array is cached, so later calls
      // return that same array.
      propertyDescriptors = ( DPropertyDescriptor[] )ArrayHelper.mergeArrays(
              derivedPDs, super.getPropertyDescriptors(),
              DPropertyDescriptor.class );
    }
    
    return propertyDescriptors;
  }
}
