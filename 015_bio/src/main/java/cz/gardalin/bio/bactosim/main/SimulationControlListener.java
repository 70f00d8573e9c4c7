package cz.gardalin.bio.bactosim.main;

/**
 * Interface for listeners listening to cellSimulator simulation
 * finish.
 */
public interface SimulationControlListener {

	/**
	 * callback to get informed about simulation finish
	 */
	public void onSimulationFinished ();
	
}
