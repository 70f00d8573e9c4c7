/*
 * Declares the four commands that drive a simulation's state: run, pause, stop and step.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.simulation;

public interface SimulationControlInterface {
	public void state_run();
	public void state_pause();
	public void state_stop();
	public void state_step();
}
