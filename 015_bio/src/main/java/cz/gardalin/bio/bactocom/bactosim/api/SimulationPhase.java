/*
 * Contract for a simulation phase that can be reset, started, checked while it runs and asked for
 * its duration.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

public interface SimulationPhase {

	public void reset();
	public void start();
	public boolean isRunning();
	public float getDuration();
	
}
