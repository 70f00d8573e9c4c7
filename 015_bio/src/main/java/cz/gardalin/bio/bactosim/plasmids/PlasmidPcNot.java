package cz.gardalin.bio.bactosim.plasmids;

/**
 * Pc behind a not gate: mobile while its host holds no TetR.
 */
public class PlasmidPcNot extends PlasmidPc {

	public PlasmidPcNot(int variant) {
		super(variant, true);
	}

	@Override
	public int getTranscriptionActivationTriggerType() {
		return 2;
	}
}
