/*
 * Contract for weighted random selection: load the weights, draw an item index, and test for a
 * zero total.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

public interface Probability {

	public void setData(float[] probabilities);
	public long getRandomItemId();
	public boolean isZeroProbability();
}
