package cz.gardalin.bio.bactosim.main;

/**
 * This interface has been created especially for GUI
 * to provide controls for running simulation.
 * It is recommended to use it to control your simulation
 * in order to keep the system modular.
 */
public interface SimulationControlInterface {
	/**
	 * Set CellSimulator into pause state
	 */
	public void state_pause ();
	/**
	 * Set CellSimulator into continuous run
	 */
	public void state_run ();
	/**
	 * Set CellSimulator into "single step" run
	 */
	public void state_step ();
	/**
	 * Stop the simulation
	 */
	public void state_stop ();
}
