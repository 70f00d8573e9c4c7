package cz.gardalin.bio.bactocom.bactosim.particles;

import cz.gardalin.bio.bactocom.bactosim.api.AbstractParticle;

/**
 * Particle type that passes 1 to AbstractParticle; Toxin passes 0, so the two types differ in that
 * value.
 */
public class Autoinducer extends AbstractParticle {

	public Autoinducer() {
		super(1);
	}
	
}
