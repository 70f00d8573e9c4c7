/*
 * Gives plasmid Pa its copy number and loss rate from the shared simulation parameters and, on
 * each evaluation, queues a TetR production event for the host site.
 */
package cz.gardalin.bio.bactosim.plasmids;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.events.EventTetRProduce;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.util.Vector;

/**
 * Plasmid Pa: makes the TetR repressor in its host, which switches the transfer genes of Pc.
 */
public class PlasmidPa extends Plasmid implements Cloneable {

	public PlasmidPa(int variant, boolean isMobile) {
		super(variant, isMobile, "Pa");
	}

	@Override
	public int getCopyNumber() {
		// The value is read on every call, so a changed parameter applies to existing Pa plasmids
		// too.
		return SimulationParameters.i().getInt("plasmid_Pa_copyNumber");
	}

	@Override
	public float getLossRate() {
		return SimulationParameters.i().getFloat("plasmid_Pa_lossRate");
	}

	@Override
	public void evaluate(int siteId, Bacteria bacteria, Vector<BioEvent> eventQueue) {
		// The amount is the plasmid_Pa_tetRProduction parameter, queued on every evaluate call
		// whatever the host's TetR level.
		eventQueue.add(new EventTetRProduce(siteId, SimulationParameters.i().getFloat("plasmid_Pa_tetRProduction")));
	}
}
