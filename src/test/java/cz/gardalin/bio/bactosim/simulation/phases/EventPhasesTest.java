/*
 * Runs conflict resolution, event prioritization and command execution, in that order, over a
 * hand-built event list and checks the dish afterwards. setUp resets SimulationParameters, loads
 * defaults and reinitializes the PetriDish instance, which are both reached through static
 * accessors and so would otherwise carry state between tests. The bacteria helper puts a cell with
 * given plasmid groups at a site id. All three phases get the same Vector, so each sees what the
 * phase before it changed.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroup;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroupCollection;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.events.EventConjugate;
import cz.gardalin.bio.bactosim.events.EventConsume;
import cz.gardalin.bio.bactosim.events.EventPlasmidLoss;
import cz.gardalin.bio.bactosim.events.EventReproduce;
import cz.gardalin.bio.bactosim.layers.LayerBacteria;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPa;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPb;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPc;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.PetriDish;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;
import cz.gardalin.bio.bactosim.simulation.SimulationParametersDefaults;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * Phases 2 to 4 on a 10 x 10 dish: conflicts at one site are resolved, then the events change the
 * dish.
 */
public class EventPhasesTest {

	private PetriDish dish;
	private LayerBacteria lb;

	@Before
	public void setUp() {
		SimulationParameters.i().parametersReset();
		SimulationParametersDefaults.loadDefaults();
		dish = PetriDish.getInstance();
		// With width 10, site 55 is the cell at (5, 5), where the nutrient circle below is
		// centred.
		dish.initialize(10, 10, 1);
		lb = dish.getLayerBacteria();
	}

	/**
	 * Creates a cell whose collection holds the given groups, none for a plasmid-free cell, and
	 * places it at siteId.
	 */
	private Bacteria bacteria(int siteId, PlasmidGroup... groups) {
		PlasmidGroupCollection collection = new PlasmidGroupCollection();
		for (PlasmidGroup group : groups) collection.add(group);
		Bacteria b = new Bacteria(collection);
		lb.addBacteria(siteId, b);
		return b;
	}

	/**
	 * Resolution runs first on the shared Vector, so execution only applies events that survive or
	 * are adjusted by it.
	 */
	private void runPhases(Vector<BioEvent> events) {
		PhaseConflictResolution resolution = new PhaseConflictResolution();
		resolution.setData(events);
		resolution.start();
		PhasePrioritizeEvents prioritize = new PhasePrioritizeEvents();
		prioritize.setData(events);
		prioritize.start();
		PhaseCommandExecution execution = new PhaseCommandExecution(dish);
		execution.setData(events);
		execution.start();
	}

	@Test
	public void conflictsAtOneSiteAreResolved() {
		// two cells divide into the free site 12 between them: one daughter only
		bacteria(11);
		bacteria(13);
		// two cells eat from site 55, which holds a single piece
		dish.getLayerNutrient().addNutrientCircle(5, 5, 1, 0.1f);
		bacteria(54);
		bacteria(56);
		Vector<BioEvent> events = new Vector<BioEvent>();
		events.add(new EventReproduce(11, 12));
		events.add(new EventReproduce(13, 12));
		events.add(new EventConsume(54, 55, 1, 1));
		events.add(new EventConsume(56, 55, 1, 1));

		runPhases(events);

		// Four placed cells plus one daughter.
		assertEquals(5, lb.countBacteries());
		// The amounts left in the consume events after resolution add up to one piece, although
		// two were asked for, and the site ends empty.
		int eaten = 0;
		for (BioEvent e : events) {
			if (e instanceof EventConsume) eaten += ((EventConsume) e).getAmountPieces();
		}
		assertEquals(1, eaten);
		assertEquals(0, dish.getLayerNutrient().getNutrientSitesAmount());
	}

	@Test
	public void conjugationAndLossChangeThePlasmids() {
		// The donor carries a Pb group of 10 copies.
		PlasmidGroup pb = new PlasmidGroup(new PlasmidPb(0, true), (short) 10);
		Bacteria donor = bacteria(11, pb);
		Bacteria recipient = bacteria(12);
		// Pa and Pc share variant 0, so groups compare equal: the loss must still take Pc only
		Bacteria loser = bacteria(50, new PlasmidGroup(new PlasmidPa(0, false), (short) 10),
				new PlasmidGroup(new PlasmidPc(0, true), (short) 10));
		Vector<BioEvent> events = new Vector<BioEvent>();
		// Conjugation moves one copy, so the donor goes from 10 to 9 and the recipient gains a Pb
		// group of 1 and becomes a transconjugant.
		events.add(new EventConjugate(11, 12, pb.getPlasmid()));
		// The loss event carries the Pc plasmid found by name in the loser's collection.
		events.add(new EventPlasmidLoss(50, loser.getPlasmidGroupCollections().findGroup("Pc").getPlasmid(), "test"));

		runPhases(events);

		assertEquals(9, pb.getPlasmidCopies());
		assertEquals(1, recipient.getPlasmidGroupCollections().findGroup("Pb").getPlasmidCopies());
		assertTrue(recipient.isTransconjugant());
		assertTrue(!donor.isTransconjugant());
		// Only the Pa group is left.
		assertEquals(1, loser.getPlasmidGroupCollections().size());
		assertNull(loser.getPlasmidGroupCollections().findGroup("Pc"));
	}
}
