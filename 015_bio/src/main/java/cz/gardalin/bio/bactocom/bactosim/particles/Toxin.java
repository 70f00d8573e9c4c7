package cz.gardalin.bio.bactocom.bactosim.particles;

import cz.gardalin.bio.bactocom.bactosim.api.AbstractParticle;

/**
 * Particle type that passes TYPE_TOXIN to AbstractParticle, unlike Autoinducer, which passes
 * TYPE_AUTOINDUCER.
 */
public class Toxin extends AbstractParticle {

	public Toxin() {
		super(TYPE_TOXIN);
	}
	
}
