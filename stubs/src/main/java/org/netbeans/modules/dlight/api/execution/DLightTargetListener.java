// Stand-in for the DLight API's DLightTargetListener: only the members this project calls.
package org.netbeans.modules.dlight.api.execution;

/** Told of each state change of a target. */
public interface DLightTargetListener {

    void targetStateChanged(DLightTargetChangeEvent event);
}
