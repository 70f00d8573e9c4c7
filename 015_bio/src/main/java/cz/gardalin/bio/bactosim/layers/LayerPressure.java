/*
 * Stores one float pressure per site, computed from how crowded the bacteria layer is around it.
 * setParent must be given a PetriDish, because the cast fails for any other Dish. It must be
 * called before recalculatePressure, which reads the parent's bacteria layer.
 */
package cz.gardalin.bio.bactosim.layers;

import cz.gardalin.bio.bactocom.bactosim.api.BioLayer;
import cz.gardalin.bio.bactocom.bactosim.api.Dish;
import cz.gardalin.bio.bactosim.simulation.PetriDish;

public class LayerPressure implements BioLayer {
	private PetriDish parent;
	private int width;
	private int height;
	private int depth;
	float[] pressureArray;

	public LayerPressure(int width, int height, int depth) {
		super();
		this.width = width;
		this.height = height;
		this.depth = depth;

		pressureArray = new float[getMaxId()];
	}

	@Override
	public String getType() {
		return "LayerPressure";
	}

	@Override
	public void setParent(Dish P) {
		this.parent = (PetriDish) P;
	}

	@Override
	public int getMaxId() {
		return width * height * depth;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public int getDepth() {
		return this.depth;
	}

	public void recalculatePressure(int distance) {
		LayerBacteria lb = parent.getLayerBacteria();

		// Normalises by the floor of the circle area. For distance 2 this gives floor(12.566) =
		// 12.
		float max =  (float) Math.floor(3.141592f*distance*distance);

		// Recomputes every site, including empty ones, which get 0.
		for (int i = 0; i < getMaxId(); i++) {
			float sum = lb.getNeighboursCount(i, distance);
			pressureArray[i] = sum;
			pressureArray[i] = sum / max;
		}
	}

	public float getPressure(int siteId) {
		return pressureArray[siteId];
	}

}
