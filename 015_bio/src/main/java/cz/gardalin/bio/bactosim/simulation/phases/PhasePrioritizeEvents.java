/*
 * Reorders the event vector handed to setData in place, so that higher-priority event types come
 * first, using a comparator that ranks each event by its type. setData must be called after each
 * reset and before start, and the caller sees the new order in its own vector.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.SimulationPhase;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.events.EventConjugate;
import cz.gardalin.bio.bactosim.events.EventConsume;
import cz.gardalin.bio.bactosim.events.EventDeath;
import cz.gardalin.bio.bactosim.events.EventElongate;
import cz.gardalin.bio.bactosim.events.EventPlasmidLoss;
import cz.gardalin.bio.bactosim.events.EventPlasmidMobilityChange;
import cz.gardalin.bio.bactosim.events.EventPlasmidReplicate;
import cz.gardalin.bio.bactosim.events.EventProteinProduce;
import cz.gardalin.bio.bactosim.events.EventReproduce;
import cz.gardalin.bio.bactosim.events.EventReproduceWithPushing;
import cz.gardalin.bio.bactosim.events.EventSwap;
import cz.gardalin.bio.bactosim.events.EventTetRDecay;
import cz.gardalin.bio.bactosim.events.EventTetRProduce;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * Sorts the events by their type priority, events with higher priority come first.
 */
public class PhasePrioritizeEvents implements SimulationPhase {

	static class EventComparator implements Comparator<BioEvent> {
		/**
		 * Checks run top-down and the first matching type wins, so an event matching several
		 * listed types takes the highest of their priorities; keep EventReproduceWithPushing above
		 * EventReproduce when reordering.
		 */
		private int assignPriority(BioEvent event) {
			if (event instanceof EventPlasmidMobilityChange) {
				return 13;
			}
			if (event instanceof EventProteinProduce) {
				return 12;
			}
			if (event instanceof EventTetRProduce) {
				return 11;
			}
			if (event instanceof EventTetRDecay) {
				return 10;
			}
			if (event instanceof EventElongate) {
				return 9;
			}
			if (event instanceof EventConsume) {
				return 8;
			}
			if (event instanceof EventReproduceWithPushing) {
				return 7;
			}
			if (event instanceof EventReproduce) {
				return 6;
			}
			if (event instanceof EventPlasmidReplicate) {
				return 5;
			}
			if (event instanceof EventPlasmidLoss) {
				return 4;
			}
			if (event instanceof EventConjugate) {
				return 3;
			}
			if (event instanceof EventSwap) {
				return 2;
			}
			if (event instanceof EventDeath) {
				return 1;
			}
			// Any other event type ranks 0 and so sorts after every listed type.
			return 0;
		}

		/**
		 * Returns -1 when event1 ranks higher, inverting the natural order so that an ascending
		 * sort puts, for example, a consume event (8) before a death event (1).
		 */
		@Override
		public int compare(BioEvent event1, BioEvent event2) {

			// Determine priority for event 1
			int priorityEvent1 = assignPriority(event1);
			// Determine priority for event 2
			int priorityEvent2 = assignPriority(event2);
			// Return comparison result
			if (priorityEvent1 == priorityEvent2) {
				return 0;
			} else if (priorityEvent1 > priorityEvent2) {
				return -1;
			}
			return 1;
		}
	}
	private Vector<BioEvent> events;

	EventComparator eventComparator = new EventComparator();
	private long startTime;
	private boolean isRunning;
	@Override
	public void reset() {
		events = null;
	}

	@Override
	public void start() {
		this.startTime = System.currentTimeMillis();
		isRunning = true;
		// Collections.sort is stable, so events of equal priority keep the order they were
		// generated in.
		Collections.sort(events, eventComparator);
		isRunning = false;
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	public void setData(Vector<BioEvent> events) {
		this.events = events;
	}
	@Override
	public float getDuration() {
		// Milliseconds since the last start, as a float.
		return System.currentTimeMillis() - startTime;
	}
}
