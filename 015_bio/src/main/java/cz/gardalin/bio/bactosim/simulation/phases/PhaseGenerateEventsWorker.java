/*
 * Collects into one vector the events the dish returns for each site id in an inclusive range.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.simulation.PetriDish;

import java.util.Vector;
import java.util.concurrent.Callable;

public class PhaseGenerateEventsWorker implements Callable<Vector<BioEvent>> {

	private PetriDish dish;
	private int startId;
	private int endId;
	private Vector<BioEvent> events;

	/**
	 * Must precede call; the fresh vector keeps a reused worker from appending to a vector it
	 * returned in an earlier run.
	 */
	public void setData(PetriDish dish, int startId, int endId) {
		this.dish = dish;
		this.startId = startId;
		this.endId = endId;
		events = new Vector<BioEvent>();
	}

	@Override
	public Vector<BioEvent> call() throws Exception {
		// An end below the start gives an empty result, and sites with null events are skipped.
		for (int i = startId; i <= endId; i++) {
			Vector<BioEvent> e = dish.getEventsForSiteId(i);
			if (e != null) {
				events.addAll(e);
			}
		}
		return events;
	}

}
