package cz.gardalin.bio.bactosim.plasmids;

/**
 * Pc behind a yes gate: mobile while its host holds TetR.
 */
public class PlasmidPcYes extends PlasmidPc {

	public PlasmidPcYes(int variant) {
		super(variant, false);
	}

	@Override
	public int getTranscriptionActivationTriggerType() {
		return 1;
	}
}
