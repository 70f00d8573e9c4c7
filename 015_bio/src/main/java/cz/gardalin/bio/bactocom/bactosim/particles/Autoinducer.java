package cz.gardalin.bio.bactocom.bactosim.particles;

import cz.gardalin.bio.bactocom.bactosim.api.AbstractParticle;

/**
 * Particle type that passes TYPE_AUTOINDUCER to AbstractParticle; Toxin passes TYPE_TOXIN, so the
 * two types differ in that value.
 */
public class Autoinducer extends AbstractParticle {

	public Autoinducer() {
		super(TYPE_AUTOINDUCER);
	}
	
}
