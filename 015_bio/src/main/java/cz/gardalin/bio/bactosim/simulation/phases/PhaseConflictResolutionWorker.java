package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;
import cz.gardalin.bio.bactosim.events.EventConjugate;
import cz.gardalin.bio.bactosim.events.EventConsume;
import cz.gardalin.bio.bactosim.events.EventDeath;
import cz.gardalin.bio.bactosim.events.EventElongate;
import cz.gardalin.bio.bactosim.events.EventPlasmidLoss;
import cz.gardalin.bio.bactosim.events.EventPlasmidMobilityChange;
import cz.gardalin.bio.bactosim.events.EventPlasmidReplicate;
import cz.gardalin.bio.bactosim.events.EventProteinProduce;
import cz.gardalin.bio.bactosim.events.EventReproduce;
import cz.gardalin.bio.bactosim.events.EventTetRDecay;
import cz.gardalin.bio.bactosim.events.EventTetRProduce;

import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Worker that resolves conflicts for the event queues of a subset of keys. The worker with id N handles
 * the keys at indices N, N + workerCount, N + 2 * workerCount etc.
 * The worker reads data from a shared concurrent hash map and puts results in a shared vector.
 */
public class PhaseConflictResolutionWorker implements Callable<Void> {


	/**
	 * Shared map from key to event queue. All workers read it, and nutrient resolution changes the
	 * EventConsume objects in it in place.
	 */
	private ConcurrentHashMap<Integer, Vector<SiteEvent>> source;
	/**
	 * Shared output. Vector's add and addAll are synchronized, so workers append at the same time
	 * and their entries interleave.
	 */
	private Vector<BioEvent> destination;
	private Integer[] keys;
	private int workerCount;
	private int workerId;

	/**
	 * It returns only nutrition consumption events (EventConsume)
	 * @param events queue at some tile
	 */
	private Vector<SiteEvent> getEventsAtNutrientLayer(Vector<SiteEvent> events) {
		Vector<SiteEvent> result = new Vector<SiteEvent>(events.size());
		for (int i = 0; i < events.size(); i++) {
			SiteEvent e = events.get(i);
			if (e instanceof EventConsume) {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * It returns only bacterial layer events (EventReproduce, EventConjugate, EventElongate)
	 * @param events queue at some tile
	 */
	private Vector<SiteEvent> getEventsAtBacteriaLayer(Vector<SiteEvent> events) {
		Vector<SiteEvent> result = new Vector<SiteEvent>(events.size());
		for (int i = 0; i < events.size(); i++) {
			SiteEvent e = events.get(i);
			if (e instanceof EventReproduce) {
				result.add(e);
			}
			if (e instanceof EventConjugate) {
				result.add(e);
			}if (e instanceof EventElongate) {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * It returns only plasmid level events (EventPlasmidReplicate, EventPlasmidLoss, EventTetRDecay,
	 * EventTetRProduce, EventProteinProduce, EventPlasmidMobilityChange)
	 * @param events queue at some tile
	 */
	private Vector<SiteEvent> getEventsAtPlasmidLevel(Vector<SiteEvent> events) {
		Vector<SiteEvent> result = new Vector<SiteEvent>(events.size());
		for (int i = 0; i < events.size(); i++) {
			SiteEvent e = events.get(i);
			if (e instanceof EventPlasmidReplicate) {
				result.add(e);
			}
			if (e instanceof EventPlasmidLoss) {
				result.add(e);
			}
			if (e instanceof EventTetRDecay) {
				result.add(e);
			}
			if (e instanceof EventTetRProduce) {
				result.add(e);
			}
			if (e instanceof EventProteinProduce) {
				result.add(e);
			}
			if (e instanceof EventPlasmidMobilityChange) {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * It returns only celestial level events (EventDeath)
	 *
	 * @param events queue at some tile
	 */
	private Vector<SiteEvent> getEventsAtCelestialLayer(Vector<SiteEvent> events) {
		Vector<SiteEvent> result = new Vector<SiteEvent>(events.size());
		for (int i = 0; i < events.size(); i++) {
			SiteEvent e = events.get(i);
			if (e instanceof EventDeath) {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * Returns the same event objects, with amounts lowered only when the total request exceeds the
	 * remaining supply. Empty input gives empty output.
	 */
	private Vector<SiteEvent> resolveConflictsAtNutrientLevel(Vector<SiteEvent> events) {
		Vector<SiteEvent> result = new Vector<SiteEvent>(1);
		if (events.size() == 0) {
			return result;
		}

		// check conflict: exceeding food requirements
		// count up sum of required nutrition
		int sumNutrientPieces = 0;
		for (int i = 0; i < events.size(); i++) {
			sumNutrientPieces += ((EventConsume)events.get(i)).getAmountPieces();
		}
		// Only the first event's remaining count is read, so all consume events in one queue are
		// taken to see the same supply.
		int remainingPieces = ((EventConsume)events.get(0)).getLastKnownRemainingPieces();
		if (sumNutrientPieces > remainingPieces) {
			// overload identified, we have to distribute the food
			int newAmount = Math.round((float)remainingPieces / (float)events.size());
			if (newAmount <= 0) {
				newAmount = 1;
			}
			for (int i = 0; i < events.size(); i++) {
				if (remainingPieces < newAmount) {
					newAmount = remainingPieces;
				}
				int amount = Math.min(newAmount, ((EventConsume)events.get(i)).getAmountPieces());
				((EventConsume)events.get(i)).setAmountPieces(amount);
				remainingPieces -= amount;
			}
		}
		result.addAll(events);
		return result;
	}

	/**
	 * A non-empty bacteria queue yields exactly one event; the others are not forwarded.
	 */
	private Vector<SiteEvent> resolveConflictsAtBacteriaLevel(Vector<SiteEvent> events) {
		Vector<SiteEvent> result = new Vector<SiteEvent>(1);
		if (events.size() == 0) {
			return result;
		}
		// select a single random event to resolve the conflict
		result.add(events.get((int)(events.size() * Math.random()) ));

		return result;
	}


	@Override
	public Void call() {
		// workerCount must be positive and workerId in 0..workerCount-1. With 3 workers, worker 1
		// takes key indices 1, 4, 7 and so on, so each key goes to exactly one worker.
		for (int i = workerId; i < keys.length; i+=workerCount) {
			Vector<SiteEvent> val = source.get(keys[i]);
			// A key with no queue in the map is skipped.
			if (val == null) {
				continue;
			}
			// if there is only a single event, add it to the list of events for propagation
			if (val.size() == 1) {
				// A lone event is forwarded whatever its type, without filtering.
				destination.add(val.get(0));
			} else {
				// identify event classes and resolve conflicts
				Vector<SiteEvent> nutrientLayerConflicts = this.getEventsAtNutrientLayer(val);
				Vector<SiteEvent> bacteriaLayerConflicts = this.getEventsAtBacteriaLayer(val);
				// events on plasmid level are not in conflict, always add all of them for propagation
				destination.addAll(this.getEventsAtPlasmidLevel(val));
				// resolve conflicts
				destination.addAll(this.resolveConflictsAtNutrientLevel(nutrientLayerConflicts));
				destination.addAll(this.resolveConflictsAtBacteriaLevel(bacteriaLayerConflicts));
				// events on celestial level are not in conflict, always add all of them for propagation
				destination.addAll(this.getEventsAtCelestialLayer(val));
			}
		}
		return null;
	}

	/**
	 * call iterates over these keys and looks each one up in the map.
	 */
	public void setSource(Integer[] keys, ConcurrentHashMap<Integer, Vector<SiteEvent>> source) {
		this.source = source;
		this.keys = keys;
	}

	public void setDestination(Vector<BioEvent> destination) {
		this.destination = destination;
	}

	public void setWorkPackageFilter(int workerCount, int workerId) {
		this.workerCount = workerCount;
		this.workerId = workerId;
	}

}
