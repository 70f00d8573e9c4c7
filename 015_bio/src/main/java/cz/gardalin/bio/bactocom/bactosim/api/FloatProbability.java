/*
 * Picks a random index from a weighted list: setData turns the caller's weights into running
 * totals, and getRandomItemId draws a value below the total and returns the first index whose
 * running total exceeds it.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

public class FloatProbability implements Probability{

	private float[] probs;

	@Override
	public void setData(float[] probabilities) { //converts the probabilities into cumulative sums in place
		float probSum=0;
		for (int i=0; i<probabilities.length; i++) {
			probSum += probabilities[i];
			// Example: weights {0.2, 0.3, 0.5} become {0.2, 0.5, 1.0}; the caller's own array is
			// changed and then kept.
			probabilities[i] = probSum;
		}
		probs = probabilities;
	}			
	
	@Override
	public long getRandomItemId() {
		float max = probs[probs.length-1]; //probability sum
		float min = 0;
		if (min>0 && probs.length==1) return 0;
		
		// With totals {0.2, 0.5, 1.0}, a draw of 0.35 fails index 0 and returns index 1.
		double random = Math.random()*(max-min);
		for (int i=0; i<probs.length; i++) {
			if (random < probs[i]) {
				return i;
			}
		}
		return -1; //event does not occur	
	}
	
	@Override
	public boolean isZeroProbability() {
		if (probs[probs.length-1]==0) return true;
		else return false;
		
	}
	
	

}
