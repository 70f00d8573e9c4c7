package cz.gardalin.bio.bactocom.bactosim.particles;

import cz.gardalin.bio.bactocom.bactosim.api.AbstractParticle;

/**
 * Particle type that passes 0 to AbstractParticle, unlike Autoinducer, which passes 1.
 */
public class Toxin extends AbstractParticle {

	public Toxin() {
		super(0);
	}
	
}
