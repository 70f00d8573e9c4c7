/*
 * Base for particles that carry only an integer kind, fixed at construction and meant to match one
 * of the three TYPE constants.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

public abstract class AbstractParticle {
	public static final int TYPE_TOXIN = 0;
	public static final int TYPE_AUTOINDUCER = 1;
	public static final int TYPE_COLICIN = 2;
	
	private int type;

	public AbstractParticle(int type) {
		super();
		this.type = type;
	}

	public int getType() {
		return type;
	}
	
	
}
