/*
 * Decides one yes/no event: a probability of 1 or more always happens, 0 or less never does, and
 * anything between is settled by a uniform draw.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

public class SimpleProbability {

	public static boolean doesItHappen(float probability) {
		if (probability>=1) return true;
		else if (probability<=0) return false;
		
		if (Randomizer.i().getRandom() < probability) return true;
		return false;
	}
}
