package org.netbeans.modules.vmd.components.nbmidp;

import java.util.HashSet;

import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DVersion;

/**
 * DComponent implementation for the CancellableTask class.
 */
public class CancellableTaskDC extends DClassComponent {

  public CancellableTaskDC() {
  }

  /**
   * Always reports success; removal for MIDP1 is signalled only through dcsToBeRemoved, never
   * through the return value.
   */
  public boolean convertToVersion( final DVersion newVersion, final HashSet dcsToBeRemoved ) {
    
    // The comments for the interface decree that if converting to MIDP1, then
    // we should NOT convert the children, remove the entire component.
    
    // Otherwise there is nothing to convert, return true.
    if( DVersion.MIDP1.equals( newVersion )) {
      dcsToBeRemoved.add( this );
    }
    
    return true;
  }
}
