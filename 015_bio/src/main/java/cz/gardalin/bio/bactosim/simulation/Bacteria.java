package cz.gardalin.bio.bactosim.simulation;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroup;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroupCollection;
import cz.gardalin.bio.bactocom.bactosim.api.SimpleProbability;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.events.EventConjugate;
import cz.gardalin.bio.bactosim.events.EventConsume;
import cz.gardalin.bio.bactosim.events.EventDeath;
import cz.gardalin.bio.bactosim.events.EventElongate;
import cz.gardalin.bio.bactosim.events.EventPlasmidLoss;
import cz.gardalin.bio.bactosim.events.EventPlasmidReplicate;
import cz.gardalin.bio.bactosim.events.EventReproduce;
import cz.gardalin.bio.bactosim.events.EventReproduceWithPushing;
import cz.gardalin.bio.bactosim.events.EventSwap;
import cz.gardalin.bio.bactosim.events.EventTetRDecay;
import cz.gardalin.bio.bactosim.layers.LayerBacteria;
import cz.gardalin.bio.bactosim.layers.LayerNutrient;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A bacterial cell on the bacteria layer: its plasmid groups, the nutrient it has eaten, its growth
 * towards division and the proteins its plasmids made. {@link #evaluate(int)} proposes the events
 * of one step; PhaseCommandExecution carries them out.
 */
public class Bacteria {
	private PlasmidGroupCollection plasmidGroups;
	private LayerBacteria layer;
	private int siteId;
	/** Nutrient pieces eaten and not yet used for growth. */
	private int food = 0;
	/** Elongations since the last division. */
	private int length = 0;
	/** True when the cell, or its mother line, received a plasmid by conjugation. */
	private boolean transconjugant = false;
	private HashMap<String, Float> proteins = new HashMap<String, Float>();

	public Bacteria(PlasmidGroupCollection plasmidGroups) {
		this.plasmidGroups = plasmidGroups;
	}

	public PlasmidGroupCollection getPlasmidGroupCollections() {
		return plasmidGroups;
	}

	public void setLayer(LayerBacteria layer, int siteId) {
		this.layer = layer;
		this.siteId = siteId;
	}

	public boolean isTransconjugant() {
		return transconjugant;
	}

	public float getProtein(String proteinId) {
		Float amount = proteins.get(proteinId);
		return amount == null ? 0 : amount;
	}

	public void addProtein(String proteinId, float amount) {
		proteins.put(proteinId, Math.max(0, getProtein(proteinId) + amount));
	}

	public void consume(int pieces) {
		food += pieces;
	}

	public void elongate() {
		food--;
		length++;
	}

	public boolean isGrown() {
		return length >= SimulationParameters.i().getInt("bacteria_divisionLength");
	}

	/**
	 * Takes a plasmid transferred by conjugation as a new group of one copy.
	 */
	public void receivePlasmid(Plasmid plasmid) {
		plasmidGroups.add(new PlasmidGroup(plasmid, (short) 1));
		transconjugant = true;
	}

	/**
	 * Divides: the daughter, put on destSiteId, gets half of each plasmid group and of each protein.
	 */
	public void reproduce(int destSiteId) {
		PlasmidGroupCollection half = plasmidGroups.cloneAndTransferHalf();
		Bacteria daughter = new Bacteria(half == null ? new PlasmidGroupCollection() : half);
		daughter.transconjugant = transconjugant;
		for (Map.Entry<String, Float> protein : proteins.entrySet()) {
			protein.setValue(protein.getValue() / 2);
			daughter.proteins.put(protein.getKey(), protein.getValue());
		}
		length = 0;
		layer.addBacteria(destSiteId, daughter);
	}

	/**
	 * A new cell with copies of this cell's plasmid groups, for replating.
	 */
	public Bacteria copy() {
		PlasmidGroupCollection groups = new PlasmidGroupCollection();
		for (PlasmidGroup group : plasmidGroups) {
			groups.add(new PlasmidGroup(group.getPlasmid().clone(), group.getPlasmidCopies()));
		}
		return new Bacteria(groups);
	}

	/**
	 * Events this cell proposes for the current step; a dying cell proposes nothing else.
	 */
	public Vector<BioEvent> evaluate(int siteId) {
		SimulationParameters p = SimulationParameters.i();
		Vector<BioEvent> events = new Vector<BioEvent>();

		if (SimpleProbability.doesItHappen(p.getFloat("bacteria_deathRate"))) {
			events.add(new EventDeath(siteId));
			return events;
		}
		if (food < p.getInt("bacteria_foodCapacity")) {
			LayerNutrient ln = PetriDish.getInstance().getLayerNutrient();
			int nutrientSiteId = ln.getRandomNutrientSiteId(siteId, p.getInt("bacteria_consumeRadius"));
			if (nutrientSiteId != -1) {
				events.add(new EventConsume(siteId, nutrientSiteId, p.getInt("bacteria_consumeAmount"), ln.valueAt(nutrientSiteId)));
			}
		}
		if (food > 0 && !isGrown()) {
			events.add(new EventElongate(siteId));
		}
		if (isGrown() && SimpleProbability.doesItHappen(p.getFloat("bacteria_reproductionRate"))) {
			int destination = layer.getRandomEmptySiteId(siteId, 1);
			if (destination != -1) {
				events.add(new EventReproduce(siteId, destination));
			} else if (p.getInt("bacteria_pushing") == 1) {
				// No free neighbour: a neighbour is pushed towards the nearest empty site.
				int pushToId = layer.getNearestRandomEmptySiteId(siteId, p.getInt("bacteria_pushingDistance"));
				if (pushToId != -1) {
					events.add(new EventReproduceWithPushing(siteId, layer.getRandomSiteId(siteId, 1), pushToId));
				}
			}
		}
		if (SimpleProbability.doesItHappen(p.getFloat("bacteria_swapRate"))) {
			events.add(new EventSwap(siteId, layer.getRandomSiteId(siteId, 1)));
		}
		for (PlasmidGroup group : plasmidGroups) {
			Plasmid plasmid = group.getPlasmid();
			if (!group.isFullyGrown()) {
				events.add(new EventPlasmidReplicate(siteId, plasmid));
			}
			if (SimpleProbability.doesItHappen(plasmid.getLossRate())) {
				events.add(new EventPlasmidLoss(siteId, plasmid, "segregation"));
			}
			if (group.isMobile() && group.canConjugate() && SimpleProbability.doesItHappen(p.getFloat("bacteria_conjugationRate"))) {
				int target = layer.getRandomConjugableSite(siteId, plasmid);
				if (target != -1) {
					events.add(new EventConjugate(siteId, target, plasmid));
				}
			}
			plasmid.evaluate(siteId, this, events);
		}
		float tetR = getProtein("TetR");
		if (tetR > 0) {
			events.add(new EventTetRDecay(siteId, tetR * p.getFloat("tetR_decayRate")));
		}
		return events;
	}
}
