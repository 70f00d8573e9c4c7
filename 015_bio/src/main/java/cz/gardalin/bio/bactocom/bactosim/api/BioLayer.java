/*
 * Contract for a layer that reports its type, its three-dimensional size and its highest id, and
 * is attached to a parent Dish.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

public interface BioLayer {
	public String getType();
	public void setParent(Dish dish);
	public int getMaxId();
	public int getWidth();
	public int getHeight();
	public int getDepth(); 
}
