// Stand-in for the DLight API's DLightTargetChangeEvent: only the members this project calls.
package org.netbeans.modules.dlight.api.execution;

/** A target's new state, with its status (the pid when RUNNING, the exit code when done). */
public final class DLightTargetChangeEvent {

    public final DLightTarget target;
    public final DLightTarget.State state;
    public final Integer status;

    public DLightTargetChangeEvent(DLightTarget target, DLightTarget.State state) {
        this(target, state, null);
    }

    public DLightTargetChangeEvent(DLightTarget target, DLightTarget.State state, Integer status) {
        this.target = target;
        this.state = state;
        this.status = status;
    }
}
