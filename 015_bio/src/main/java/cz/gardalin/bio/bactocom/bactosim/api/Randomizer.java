/*
 * Holds one lazily created Random, shared through i(), seeded from the current time, so each run
 * gets a different sequence.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

import java.util.Random;

public class Randomizer {

	private static Randomizer randomizer;
	private Random random;
	
	private 
	Randomizer () {
		random = new Random(System.currentTimeMillis());
	}
	
	public static Randomizer i(){
		if (randomizer==null) randomizer = new Randomizer();
		return randomizer;
	}
	
	public double getRandom() {
		return random.nextDouble();
		
	}
	public int getRandom(int range) {
		// Random.nextInt throws for a bound of 0, so a zero range returns 0 instead.
		if (range==0) return 0;
		return random.nextInt(range);
	}
	
}
