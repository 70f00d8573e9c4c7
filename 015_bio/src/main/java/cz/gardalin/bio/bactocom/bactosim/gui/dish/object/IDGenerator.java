/*
 * Hands out string IDs for dish objects, each made of a kind digit, a '#' and a running number
 * kept in that kind's own static counter. The dish object constructors call the matching
 * generator, and resetIDGenerator restarts every sequence.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object;

//Pomocna ID trida
public abstract class IDGenerator {

	//Promenne pro generovani ID bakterii
	private static int plasmidCount = 0;
	private static int templateBacteriaCount = 0;
	private static int separateBacteriaCount = 0;
	private static int colonyBacteriaCount = 0;
	private static int colonyCount = 0;
	private static int nutrientCount = 0;
	
	//Metody pro generovani ID
	//prefixy 0# - 5#, 0-plazmid, 1-naslednik, 2-izolovana bakterie, 3-osidlena bakterie, 4-kolonie, 5-droveso
	public static String generatePlasmidID(){
		// Pre-increment makes the first ID "0#1" rather than "0#0"; the counters are plain ints,
		// so after Integer.MAX_VALUE the number wraps to negative.
		return "0#"+ ++plasmidCount;
	}
	
	public static String generateTemplateBacteriaID(){
		return "1#"+ ++templateBacteriaCount;
	}
	
	public static String generateSeparateBacteriaID(){
		return "2#"+ ++separateBacteriaCount;
	}
	
	public static String generatecolonyBacteriaID(){
		return "3#"+ ++colonyBacteriaCount;
	}

	public static String generateColonyID(){
		return "4#"+ ++colonyCount;
	}
	
	public static String generateNutrientID(){
		return "5#"+ ++nutrientCount;
	}
	
	/**
	 * After a reset the next colony ID is "4#1" again, even if colonies numbered before the reset
	 * still exist.
	 */
	public static void resetIDGenerator(){
		plasmidCount = 0;
		templateBacteriaCount = 0;
		separateBacteriaCount = 0;
		colonyBacteriaCount = 0;
		colonyCount = 0;
		nutrientCount = 0;
	}
	
}
