/*
 * Models the command action that dismisses an info screen and stores whether it is the success or
 * the failure branch. The action type is exposed as the "actionType" property through readProperty
 * and writeProperty. It feeds both the flow port's ID and its display name, which reads success or
 * failure only when the action comes from a wait screen and dismiss otherwise. Phone displayables
 * are refused as targets, the code presenter is null, and converting to MIDP1 queues the whole
 * component for removal.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.util.HashSet;

import org.netbeans.modules.graph.api.model.builtin.GraphPort;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.midp2.Midp2AbstractCommandActionDC;
import org.netbeans.modules.mvd.model.midp2.Midp2PhoneDCI;
import org.netbeans.modules.mvd.model.presenters.IPresenter;

public class InfoScreenActionDC extends Midp2AbstractCommandActionDC {
  public static final String ACTION_TYPE_PROPERTY_NAME = "actionType";
  
  /**
   * Read once at class initialization; updateDisplayName picks one of the three.
   */
  private static final String SUCCESS_LABEL = Bundle.getMessage("LBL_InfoScreen_success");
  private static final String FAILURE_LABEL = Bundle.getMessage("LBL_InfoScreen_failure");
  private static final String DISMISS_LABEL = Bundle.getMessage("LBL_InfoScreen_dismiss");
  
  static final int TYPE_SUCCESS = 1;
  static final int TYPE_FAILURE = 2;
  
  /**
   * Defaults to success; any value other than TYPE_SUCCESS is accepted and then treated as failure
   * by isSuccessAction.
   */
  private int actionType = TYPE_SUCCESS;
  
  public boolean convertToVersion( final DVersion newVersion, final HashSet dcsToBeRemoved ) {
    
    // The comments for the interface decree that if converting to MIDP1, then
    // we should NOT convert the children, remove the entire component.
    
    // Otherwise there is nothing to convert, return true.
    if( DVersion.MIDP1.equals( newVersion )) {
      dcsToBeRemoved.add( this );
    }
    
    return true;
  }
  
  /**
   * Ensures the assignment doesn't change target displayable to phone screen.
   */
  protected void setTargetDisplayable( final DComponent displayable ) {
    // A null target still goes through, so the target can be cleared; a displayable the phone
    // descriptor accepts is dropped and the previous target stays.
    if( ( displayable == null ) || 
        !Midp2PhoneDCI.getPhoneInstance().componentIsAssignableFrom( displayable.getDComponentInfo() ) ) {
      super.setTargetDisplayable( displayable );
    }
  }
  
  private boolean isSuccessAction() {
    return ( actionType == TYPE_SUCCESS );
  }
  
  public void setActionType( final int type ) {
    this.actionType = type;
  }
  
  public int getActionType() {
    return actionType;
  }
  
  public String getInspectorPathForChangingActionProperty() {
    return null;
  }
  
  public String getDesiredComponentName() {
    return InfoScreenActionDCI.INFOSCREEN_ACTION_ID;
  }
  
  public IPresenter getPresenter( int kind ) {
    // The code presenter is suppressed for this action; all other kinds defer to the superclass.
    if( kind == IPresenter.CODE ) return null;
    
    return super.getPresenter( kind );
  }
  
  public Object readProperty( String name ) {
    if( ACTION_TYPE_PROPERTY_NAME.equals( name ) ) {
      // Boxed because the property interface passes values as objects.
      return new Integer( getActionType() );
    } else {
      return super.readProperty( name );
    }
  }
  
  public void writeProperty( String name, Object value ) {
    if( ACTION_TYPE_PROPERTY_NAME.equals( name ) ) {
      // Expects an Integer; another value type throws ClassCastException and a null value throws
      // NullPointerException.
      setActionType( ( ( Integer )value ).intValue() );
    } else {
      super.writeProperty( name, value );
    }
  }
  
  protected ActionFlowLink createActionFlowLink( final ActionFlowSourcePort sourcePort ) {
    return new InfoScreenActionFlowLink( sourcePort );
  }
  
  protected ActionFlowSourcePort createActionFlowSourcePort() {
    return new InfoScreenActionFlowPort();
  }
  
  private class InfoScreenActionFlowLink extends ActionFlowLink {
    public InfoScreenActionFlowLink( final GraphPort flowPort ) {
      super( flowPort );
    }
    
    public void performDefaultAction() {
      super.performDefaultAction();
    }
    
    
  }
  
  private class InfoScreenActionFlowPort extends ActionFlowSourcePort {
    
    public InfoScreenActionFlowPort() {
      super();
    }
    
    public String getID() {
      // Adding the action type keeps the success and failure ports of one component distinct; a
      // component named infoAction gets infoAction$ActionFlowPort$1 and
      // infoAction$ActionFlowPort$2.
      return getThisDC().getName() + "$ActionFlowPort$" + getActionType();
    }
    
    private boolean originIsWaitScreen() {
      boolean ret = false;
      DComponent source = getActionOrigin();
      if( source != null ) {
        // A source whose descriptor is assignable to the wait screen's counts, so subtypes of wait
        // screens get the success and failure labels too.
        ret = WaitScreenDCI.getInstance().componentIsAssignableFrom( source.getDComponentInfo() );
      }
      
      return ret;
    }
    
    protected void updateDisplayName() {
      String displayName;
      if( originIsWaitScreen() ) {
        if( isSuccessAction() ) {
          displayName = SUCCESS_LABEL;
        } else {
          displayName = FAILURE_LABEL;
        }
      } else {
        displayName = DISMISS_LABEL;
      }

      setDisplayName( displayName );
    }
  }
}
