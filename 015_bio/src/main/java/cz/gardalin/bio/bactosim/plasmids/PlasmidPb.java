/*
 * Gives plasmid Pb its copy number and loss rate from the plasmid_Pb parameters, read on each
 * call, and adds no behaviour beyond the base Plasmid.
 */
package cz.gardalin.bio.bactosim.plasmids;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

/**
 * Plasmid Pb: a transferable plasmid with no regulation of its own.
 */
public class PlasmidPb extends Plasmid implements Cloneable {

	public PlasmidPb(int variant, boolean isMobile) {
		super(variant, isMobile, "Pb");
	}

	@Override
	public int getCopyNumber() {
		return SimulationParameters.i().getInt("plasmid_Pb_copyNumber");
	}

	@Override
	public float getLossRate() {
		return SimulationParameters.i().getFloat("plasmid_Pb_lossRate");
	}
}
