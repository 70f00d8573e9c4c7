/*
 * Tracks an integer count of nutrient pieces for each site, with a BitSet that is set exactly
 * where the count is above zero. addNutrientCircle seeds circular patches, and removeNutrient
 * consumes pieces and clears the bit when a site runs out. The query methods count flagged sites,
 * list them or pick one at random. Most of these queries count sites, not pieces.
 */
package cz.gardalin.bio.bactosim.layers;

import cz.gardalin.bio.bactocom.bactosim.api.BioLayer;
import cz.gardalin.bio.bactocom.bactosim.api.Dish;
import cz.gardalin.bio.bactocom.bactosim.api.NumConv;
import cz.gardalin.bio.bactosim.main.Log4j;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.util.BitSet;
import java.util.Vector;

public class LayerNutrient implements BioLayer {
	private static final long serialVersionUID = 1L;
	private Dish parent;
	private int width;
	private int height;
	private int depth;

	private BitSet mask;
	private int[] nutrient;

	public LayerNutrient(int width, int height, int depth) {
		mask = new BitSet(width * height * depth);
		nutrient = new int[width * height * depth];

		this.width = width;
		this.height = height;
		this.depth = depth;

	}

	@Override
	public String getType() {
		return "LayerNutrient";
	}

	@Override
	public void setParent(Dish P) {
		this.parent = P;
	}

	@Override
	public int getMaxId() {
		return this.nutrient.length;
	}

	public void addNutrientCircle(int x, int y, int radius, float density){
		// Fill mask of layer with nutrient
		int radiusQ = radius * radius;

		// The loop bounds are half-open and the circle test is strict. For radius 2 this checks
		// columns x-2..x+1 and keeps points with dx² + dy² < 4. Each kept site gets its amount
		// overwritten rather than added to.
		for (int i = x - radius; i < x + radius; i++) {
			for (int j = y - radius; j < y + radius; j++) {
				// Circle
				if (Math.pow(x - i, 2) + Math.pow(y - j, 2) < radiusQ) {
					int coord = NumConv.coordinatesToInteger(i, j, 0, width, height);
					// The amount is truncated. With density 0.5 and nutrientCoef 10 a site gets 5
					// pieces. The mask bit is set only if the amount is above 0.
					nutrient[coord] = (int) (density * SimulationParameters.i().getInt("nutrientCoef"));
					mask.set(coord, nutrient[coord] > 0);
				}
			}
		}
	}

	/**
	 * Counts sites that hold any nutrient inside the strict circle, using the same half-open
	 * bounds as addNutrientCircle. It does not count pieces, and z is unused.
	 */
	public int getNutrientAmountInPerimeter(int x, int y, int z, int radius) {
		int result = 0;

		int radiusQ = radius * radius;

		for (int i = x - radius; i < x + radius; i++) {
			for (int j = y - radius; j < y + radius; j++) {
				// Circle
				if (Math.pow(x - i, 2) + Math.pow(y - j, 2) < radiusQ) {
					if (mask.get(NumConv.coordinatesToInteger(i, j, 0, width, height))) {
						result++;
					}
				}
			}
		}

		return result;
	}

	public int getNutrientPiecesAmountInSite(int siteId) {
		return nutrient[siteId];
	}

	/**
	 * Counts flagged sites in the 2 * radius by 2 * radius square from x-radius to x+radius-1.
	 * Radius 0 gives 0.
	 */
	public int getNutrientAmountInSquare(int x, int y, int z, int radius) {
		int result = 0;

		for (int i = x - radius; i < x + radius; i++) {
			for (int j = y - radius; j < y + radius; j++) {

				if (mask.get(NumConv.coordinatesToInteger(i, j, 0, width, height))) {
					result++;
				}

			}
		}

		return result;
	}

	/**
	 * Unlike the bacteria site scans, this includes siteId itself when that site holds nutrient.
	 */
	public Vector<Integer> getNutrientSites(int siteId, int distance) {
		Vector<Integer> result = new Vector<Integer>();

		int x = NumConv.getXFromIndex(siteId, width, height);
		int y = NumConv.getYFromIndex(siteId, width, height);

		for (int i = x - distance; i <= x + distance; i++) {
			for (int j = y - distance; j <= y + distance; j++) {
				int currentSiteId = NumConv.coordinatesToInteger(i, j, 0, width, height);
				if (mask.get(currentSiteId)) {
					result.add(currentSiteId);
				}
			}
		}

		return result;
	}

	/**
	 * An id of -1 means no nutrient within distance. The size-1 branch gives the same result as
	 * the uniform pick below it.
	 */
	public int getRandomNutrientSiteId(int siteId, int distance) {
		Vector<Integer> siteList = this.getNutrientSites(siteId, distance);
		if (siteList.size() == 0) {
			return -1;
		}

		if (siteList.size() == 1) {
			return siteList.get(0);
		}

		return siteList.get((int) (Math.random() * siteList.size()));
	}
	
	/**
	 * An id of -1 is accepted as "nothing to remove", so a failed getRandomNutrientSiteId result
	 * can be passed straight in. Asking for more than is present logs an error and empties the
	 * site. For example, 3 pieces minus 5 gives 0 and clears the bit.
	 */
	public void removeNutrient(int nutrientSiteId, int amountPieces) {
		if (nutrientSiteId == -1)
			return;
		if (this.nutrient[nutrientSiteId] < amountPieces) {
			Log4j.logger.error("Consuming more nutrient than available.");
		}
		this.nutrient[nutrientSiteId] = Math.max(0, this.nutrient[nutrientSiteId] - amountPieces);
		if (this.nutrient[nutrientSiteId] == 0)
			mask.clear(nutrientSiteId);
	}
	/**
	 * Returns index of following piece of nutrient. BitSet is set to 1 if there
	 * is some nutrient in layer in site with this index
	 * 
	 * @param startingSite
	 * @return found nutrient index
	 */
	public int nextNutrientSite(int startingSite) {
		return mask.nextSetBit(startingSite);
	}

	public int valueAt(int index) {
		return this.nutrient[index];
	}

	public int getNutrientSitesAmount() {
		return mask.cardinality();
	}


	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getDepth() {
		return depth;
	}
}
