/*
 * Runs the events left after conflict resolution, one at a time and in the order of the vector,
 * against the bacteria and nutrient layers of the dish. setData must come before start, since
 * start walks the vector and reset sets it to null. Each event is looked up by its source site at
 * the moment it runs, so a death, swap or reproduction earlier in the same pass changes what later
 * events act on. Reproductions with pushing are only collected in the bacteria layer here.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroup;
import cz.gardalin.bio.bactocom.bactosim.api.SimulationPhase;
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
import cz.gardalin.bio.bactosim.events.EventReproduceWithPushing;
import cz.gardalin.bio.bactosim.events.EventSwap;
import cz.gardalin.bio.bactosim.events.EventTetRDecay;
import cz.gardalin.bio.bactosim.events.EventTetRProduce;
import cz.gardalin.bio.bactosim.layers.LayerBacteria;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.PetriDish;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.util.Vector;

/**
 * Carries out the resolved and prioritised events as commands on the dish, in their order.
 * Reproductions with pushing are handed on to PhasePushing.
 */
public class PhaseCommandExecution implements SimulationPhase {

	private PetriDish dish;
	/**
	 * Shared with the other phases, not copied; every element must be a SiteEvent, or the cast in
	 * start fails.
	 */
	private Vector<BioEvent> events;
	private boolean isRunning;
	private long startTime;

	public PhaseCommandExecution(PetriDish dish) {
		this.dish = dish;
	}

	@Override
	public void reset() {
		events = null;
	}

	public void setData(Vector<BioEvent> events) {
		this.events = events;
	}

	@Override
	public void start() {
		this.startTime = System.currentTimeMillis();
		isRunning = true;
		LayerBacteria lb = dish.getLayerBacteria();
		for (BioEvent event : events) {
			SiteEvent e = (SiteEvent) event;
			// The lookup is by site, not by the proposing cell, so after a swap the cell now on
			// that site receives the event.
			Bacteria b = lb.getBacteria(e.getSourceSiteId());
			// The cell that proposed the event died or moved earlier in this step.
			if (b == null) continue;
			execute(e, b, lb);
		}
		isRunning = false;
	}

	private void execute(SiteEvent e, Bacteria b, LayerBacteria lb) {
		if (e instanceof EventPlasmidMobilityChange) {
			EventPlasmidMobilityChange change = (EventPlasmidMobilityChange) e;
			// Nothing happens when the cell no longer has a group for that plasmid.
			PlasmidGroup group = b.getPlasmidGroupCollections().findGroup(change.getPlasmid());
			if (group == null) return;
			if (change.isNowMobile()) group.getPlasmid().mobilize();
			else group.getPlasmid().immobilize();
		} else if (e instanceof EventProteinProduce) {
			b.addProtein(((EventProteinProduce) e).getProteinId(), ((EventProteinProduce) e).getAmount());
		} else if (e instanceof EventTetRProduce) {
			b.addProtein("TetR", ((EventTetRProduce) e).getAmount());
		} else if (e instanceof EventTetRDecay) {
			// Decay is applied as a negative addition to the same TetR protein.
			b.addProtein("TetR", -((EventTetRDecay) e).getAmount());
		} else if (e instanceof EventElongate) {
			b.elongate();
		} else if (e instanceof EventConsume) {
			// Capped by what the site holds: asking for 3 pieces on a site with 1 takes 1 and the
			// cell consumes 1.
			int pieces = Math.min(((EventConsume) e).getAmountPieces(), dish.getLayerNutrient().valueAt(e.getDestinationSiteId()));
			dish.getLayerNutrient().removeNutrient(e.getDestinationSiteId(), pieces);
			b.consume(pieces);
		} else if (e instanceof EventReproduceWithPushing) {
			// Only queued in the bacteria layer; placing the daughter and pushing neighbours
			// happen later.
			lb.getPushableBacteria().add(e);
		} else if (e instanceof EventReproduce) {
			// The daughter is placed only if the target site is still empty; otherwise the event
			// is dropped without effect.
			if (lb.getBacteria(e.getDestinationSiteId()) == null) b.reproduce(e.getDestinationSiteId());
		} else if (e instanceof EventPlasmidReplicate) {
			PlasmidGroup group = b.getPlasmidGroupCollections().findGroup(((EventPlasmidReplicate) e).getPlasmid());
			if (group != null) group.growPlasmids(SimulationParameters.i().getFloat("plasmid_growthSpeed"));
		} else if (e instanceof EventPlasmidLoss) {
			// Removed by identity: groups compare equal by plasmid variant alone.
			final PlasmidGroup lost = b.getPlasmidGroupCollections().findGroup(((EventPlasmidLoss) e).getPlasmidSample());
			b.getPlasmidGroupCollections().removeIf(group -> group == lost);
		} else if (e instanceof EventConjugate) {
			Plasmid plasmid = ((EventConjugate) e).getPlasmid();
			PlasmidGroup group = b.getPlasmidGroupCollections().findGroup(plasmid);
			Bacteria target = lb.getBacteria(e.getDestinationSiteId());
			// Skipped when the donor lacks the plasmid, the target site is empty, or the target
			// already holds a group equal to it.
			if (group == null || target == null || target.getPlasmidGroupCollections().findGroup(plasmid) != null) return;
			// extractPlasmid may give null, and then nothing is transferred.
			Plasmid copy = group.extractPlasmid();
			if (copy != null) target.receivePlasmid(copy);
		} else if (e instanceof EventSwap) {
			lb.swapBacteria(e.getSourceSiteId(), e.getDestinationSiteId());
		} else if (e instanceof EventDeath) {
			// Later events from this site find it empty and are skipped by the null check in
			// start.
			lb.clearSite(e.getSourceSiteId());
		}
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	@Override
	public float getDuration() {
		// Milliseconds since the last start; it keeps growing after start returns.
		return System.currentTimeMillis() - startTime;
	}
}
