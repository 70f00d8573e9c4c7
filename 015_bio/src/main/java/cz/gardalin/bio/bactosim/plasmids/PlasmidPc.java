package cz.gardalin.bio.bactosim.plasmids;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.events.EventPlasmidMobilityChange;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.util.Vector;

/**
 * Plasmid Pc: its transfer genes, and so its mobility, are switched by the TetR level of the host.
 * The trigger type says how: 0 never switched (keeps the mobility it was given), 1 transcribed
 * with TetR (yes gate), 2 transcribed without TetR (not gate), 3 never transcribed.
 */
public class PlasmidPc extends Plasmid implements Cloneable {

	public PlasmidPc(int variant, boolean isMobile) {
		super(variant, isMobile, "Pc");
	}

	/**
	 * Follows the variant, so plasmid_Pc_variability 4 gives all four types.
	 */
	public int getTranscriptionActivationTriggerType() {
		return getVariant() % 4;
	}

	@Override
	public int getCopyNumber() {
		return SimulationParameters.i().getInt("plasmid_Pc_copyNumber");
	}

	@Override
	public float getLossRate() {
		return SimulationParameters.i().getFloat("plasmid_Pc_lossRate");
	}

	@Override
	public void evaluate(int siteId, Bacteria bacteria, Vector<BioEvent> eventQueue) {
		boolean tetR = bacteria.getProtein("TetR") >= SimulationParameters.i().getFloat("plasmidPc_tetRThreshold");
		boolean transcribed;
		switch (getTranscriptionActivationTriggerType()) {
		case 1:
			transcribed = tetR;
			break;
		case 2:
			transcribed = !tetR;
			break;
		case 3:
			transcribed = false;
			break;
		default:
			return;
		}
		if (transcribed != isMobile()) {
			eventQueue.add(new EventPlasmidMobilityChange(siteId, this, transcribed));
		}
	}
}
