/*
 * Holds the bacteria placed on the grid in a flat array indexed by site id, with a BitSet that
 * mirrors which sites are occupied. Placement, removal and swapping keep the array and the mask in
 * step. Lookups, neighbour counts and searches read the mask, so a set bit is what makes a site
 * count as occupied. Coordinate queries turn x, y, z into a site id through NumConv. Several
 * methods pick one site at random from a candidate list and return -1 when the list is empty, so
 * callers must check for -1 before using the result.
 */
package cz.gardalin.bio.bactosim.layers;

import cz.gardalin.bio.bactocom.bactosim.api.BioLayer;
import cz.gardalin.bio.bactocom.bactosim.api.Dish;
import cz.gardalin.bio.bactocom.bactosim.api.FloatProbability;
import cz.gardalin.bio.bactocom.bactosim.api.NumConv;
import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.main.Log4j;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.PetriDish;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Vector;

public class LayerBacteria implements BioLayer {
	private int width;
	private int height;
	private int depth;

	/**
	 * Holds the occupant of each site id. It is only read through getBacteria, which consults the
	 * mask first.
	 */
	Bacteria[] bioArray;

	/**
	 * Returned by reference to callers. Nothing in this class adds to it or clears it.
	 */
	private ArrayList<BioEvent> pushableBacteria;

	/**
	 * Has bit i set exactly while bioArray[i] holds a bacterium placed through addBacteria. Bit
	 * counts and nextSetBit scans rely on this.
	 */
	BitSet mask;

	Dish parent;

	public LayerBacteria(int width, int height, int depth) {
		super();
		this.width = width;
		this.height = height;
		this.depth = depth;

		// The array and the mask are sized once from width * height * depth. Later changes to the
		// dimensions would not resize them.
		int maxId = this.getMaxId();
		bioArray = new Bacteria[maxId];
		mask = new BitSet(maxId);
		pushableBacteria = new ArrayList<>();
	}

	public BitSet getMask() {
		return mask;
	}

	public ArrayList<BioEvent> getPushableBacteria() {
		return this.pushableBacteria;
	}

	/**
	 * Rejects an index outside [0, maxId) and a site that is already occupied, logging in both
	 * cases and returning false. On success it stores the bacterium, tells it its layer and index,
	 * and sets the mask bit.
	 */
	public boolean addBacteria(int index, Bacteria b) {

		if (index < this.getMaxId() && index >= 0) {
			if (this.bioArray[index] != null) {
				Log4j.logger.error("Site already occupied! (" + index + ")");
				return false;
			}
			bioArray[index] = b;
			b.setLayer(this, index);
			mask.set(index);

			return true;
		} else {
			Log4j.logger.warn("Index out of range! (" + index + ")");
			return false;
		}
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

	/**
	 * Only x and y are reduced with %, so x = width + 2 maps to column 2. In Java a negative x
	 * keeps its sign under %, and z is passed through unchanged.
	 */
	public boolean addBacteria(int x, int y, int z, Bacteria b) {
		return addBacteria(
				NumConv.coordinatesToInteger(x % width, y % height, z, width, height),
				b);
	}

	/**
	 * Indices outside the range are ignored without a log. The catch only logs the mask and mesh
	 * sizes.
	 */
	public void clearSite(int index) {
		if (index < this.getMaxId() && index >= 0) {
			bioArray[index] = null;
			try {
				mask.clear(index);
			} catch (IndexOutOfBoundsException e) {
				Log4j.logger.warn("Unable to set bit at index (" + index + ")");
				Log4j.logger.warn("Mask size is " + mask.size() + ")");
				Log4j.logger.warn("Mesh size is " + bioArray.length + ")");
			}
		}
	}

	public Bacteria getBacteria(int index) {
		if (index < this.getMaxId() && index >= 0) {
			// A null result covers both an out-of-range index and a site whose mask bit is clear.
			if (!mask.get(index))
				return null;
			return bioArray[index];
		} else {
			return null;
		}

	}

	public Bacteria getBacteria(int x, int y, int z) {
		return getBacteria(NumConv.coordinatesToInteger(x % width, y % height, z, width, height));
	}

	public int countBacteries() {
		return mask.cardinality();
	}

	/**
	 * Returns the first occupied id at or after value, or -1 when none is left. Calling it with
	 * previous + 1 walks all bacteria in id order.
	 */
	public int getFollowingBacteriaIndex(int value) {
		return mask.nextSetBit(value);
	}

	/**
	 * Counts which of the eight surrounding cells at depth 0 have a clear mask bit, giving a
	 * result from 0 to 8. The z argument is not used.
	 */
	public int getEmptySpacesAmount(int x, int y, int z) {
		int result = 0;

		if (!mask.get(NumConv.coordinatesToInteger(x - 1, y, 0, this.width, this.height)))
			result++;
		if (!mask.get(NumConv.coordinatesToInteger(x + 1, y, 0, this.width, this.height)))
			result++;
		if (!mask.get(NumConv.coordinatesToInteger(x, y - 1, 0, this.width, this.height)))
			result++;
		if (!mask.get(NumConv.coordinatesToInteger(x, y + 1, 0, this.width, this.height)))
			result++;
		if (!mask.get(NumConv.coordinatesToInteger(x - 1, y - 1, 0, this.width, this.height)))
			result++;
		if (!mask.get(NumConv.coordinatesToInteger(x - 1, y + 1, 0, this.width, this.height)))
			result++;
		if (!mask.get(NumConv.coordinatesToInteger(x + 1, y - 1, 0, this.width, this.height)))
			result++;
		if (!mask.get(NumConv.coordinatesToInteger(x + 1, y + 1, 0, this.width, this.height)))
			result++;

		return result;
	}

	/**
	 * Does nothing when the source is empty. A move into an empty site adds the bacterium first
	 * and then clears the source.
	 */
	public void swapBacteria(int idSource, int idDest) {
		Bacteria b1 = this.getBacteria(idSource);
		Bacteria b2 = this.getBacteria(idDest);

		if (b1 == null)
			return;

		if (b2 == null) {
			// If site of movement is empty
			this.addBacteria(idDest, b1);
			this.clearSite(idSource);
		} else {
			// If site of movement is occupied
			this.clearSite(idSource);
			this.clearSite(idDest);

			this.addBacteria(idDest, b1);
			this.addBacteria(idSource, b2);
		}
	}

	/**
	 * Scans the square of side 2 * radius + 1 around the site, skipping the centre. It keeps
	 * occupied sites that lie within radius by site-to-site distance and whose plasmid groups have
	 * no group for p. The radius comes from the parameters and defaults to 1.
	 */
	public Vector<Integer> getConjugableSites(int siteId, Plasmid p) {
		Vector<Integer> result = new Vector<Integer>();

		int x = NumConv.getXFromIndex(siteId, width, height);
		int y = NumConv.getYFromIndex(siteId, width, height);

		int radius = SimulationParameters.i().getIntSafe("bacteria_conjugationRadius", 1);
		for (int i = x - radius; i <= x + radius; i++) {
			for (int j = y - radius; j <= y + radius; j++) {
				if (i == x && j == y)
					continue;

				Bacteria b = this.getBacteria(i, j, 0);
				if (b != null) {
					int currentSiteId = NumConv.coordinatesToInteger(i, j, 0, width, height);
					if (NumConv.getSiteToSiteDistance(currentSiteId, siteId, this.width, this.height) > radius)
						continue;
					if (b.getPlasmidGroupCollections().findGroup(p) != null)
						continue;
					result.add(currentSiteId);
				}
			}
		}

		return result;
	}

	/**
	 * An empty site returns 0. Otherwise it counts occupied cells with dx² + dy² <= radius². With
	 * radius 1 that covers the centre and its four orthogonal neighbours, leaving the diagonals
	 * out, so the result is at most 4.
	 */
	public int getNeighboursCount(int siteId, int radius) {
		if (!mask.get(siteId))
			return 0;

		int x = NumConv.getXFromIndex(siteId, this.width, this.height);
		int y = NumConv.getYFromIndex(siteId, this.width, this.height);

		int sum = 0;

		int radiusQ = radius * radius;

		for (int i = x - radius; i <= x + radius; i++) {
			double part1 = Math.pow(x - i, 2);
			for (int j = y - radius; j <= y + radius; j++) {
				if (!(part1 + Math.pow(y - j, 2) > radiusQ)) {
					int ijIndex = NumConv.coordinatesToInteger(i, j, 0, width, height);
					if (mask.get(ijIndex)) {
						sum++;
					}
				}
			}
		}

		// The site itself is counted as well, so we must decrement it
		return sum - 1;

	}

	/**
	 * Builds the full list from getConjugableSites just to return its size.
	 */
	public int getConjugableSitesCount(int siteId, Plasmid p) {
		int result = getConjugableSites(siteId, p).size();

		return result;
	}

	public int getRandomConjugableSite(int siteId, Plasmid p) {
		Vector<Integer> sites = this.getConjugableSites(siteId, p);
		if (sites.size() == 0)
			return -1;

		// Picks uniformly: Math.random() is in [0, 1), so the index is always less than size.
		return sites.get((int) (Math.random() * sites.size()));
	}

	@Override
	public String getType() {
		return "LayerBacteria";
	}

	@Override
	public void setParent(Dish p) {
		this.parent = p;
	}

	@Override
	public int getMaxId() {
		return width * height * depth;
	}

	/**
	 * Reads the bacteria layer of the PetriDish singleton rather than this instance. It tests the
	 * eight neighbours given by NumConv.getNeighbour and returns one empty neighbour chosen
	 * uniformly, or -1 when all eight are occupied.
	 */
	public int selectEmptyNeighborhood(int index) {
		// Select nearby site to move
		LayerBacteria lb = PetriDish.getInstance().getLayerBacteria();
		int n1 = NumConv.getNeighbour(index, -1, 0, 0, lb.getWidth(), lb.getHeight());
		int n2 = NumConv.getNeighbour(index, 1, 0, 0, lb.getWidth(), lb.getHeight());
		int n3 = NumConv.getNeighbour(index, 0, -1, 0, lb.getWidth(), lb.getHeight());
		int n4 = NumConv.getNeighbour(index, 0, 1, 0, lb.getWidth(), lb.getHeight());
		int n5 = NumConv.getNeighbour(index, -1, -1, 0, lb.getWidth(), lb.getHeight());
		int n6 = NumConv.getNeighbour(index, 1, 1, 0, lb.getWidth(), lb.getHeight());
		int n7 = NumConv.getNeighbour(index, 1, -1, 0, lb.getWidth(), lb.getHeight());
		int n8 = NumConv.getNeighbour(index, -1, 1, 0, lb.getWidth(), lb.getHeight());

		ArrayList<Integer> tmp = new ArrayList<>();

		if (!lb.getMask().get(n1))
			tmp.add(n1);
		if (!lb.getMask().get(n2))
			tmp.add(n2);
		if (!lb.getMask().get(n3))
			tmp.add(n3);
		if (!lb.getMask().get(n4))
			tmp.add(n4);
		if (!lb.getMask().get(n5))
			tmp.add(n5);
		if (!lb.getMask().get(n6))
			tmp.add(n6);
		if (!lb.getMask().get(n7))
			tmp.add(n7);
		if (!lb.getMask().get(n8))
			tmp.add(n8);

		if (tmp.size() == 0)
			return -1;
		int result = tmp.get((int) (Math.random() * tmp.size()));

		return result;
	}
	
	/**
	 * Every empty site within distance gets the same weight, 0.5. The choice is uniform as long as
	 * FloatProbability picks in proportion to weight. A -1 from the picker is passed on.
	 */
	public int getRandomEmptySiteId(int siteId, int distance) {
		Vector<Integer> siteList = getEmptySites(siteId, distance);
		if (siteList.size() == 0) {
			return -1;
		}

		float[] ratesBuffer = new float[siteList.size()];
		FloatProbability siteSelectionRates = new FloatProbability();
		Arrays.fill(ratesBuffer, 0.5f);

		siteSelectionRates.setData(ratesBuffer);

		int rnd = (int) siteSelectionRates.getRandomItemId();
		if (rnd == -1)
			return -1;
		int result = siteList.get(rnd);

		return result;
	}
	
	/**
	 * Returns the empty site with the smallest site-to-site distance. Because the comparison is
	 * strict, a tie goes to the site found first in getEmptySites order, where x is the outer loop
	 * and y the inner.
	 */
	public int getNearestRandomEmptySiteId(int siteId, int distance) {
		Vector<Integer> siteList = getEmptySites(siteId, distance);
		if (siteList.size() == 0) {
			return -1;
		}
		LayerBacteria lb =  PetriDish.getInstance().getLayerBacteria();
		float minSiteToSiteDistance = Float.MAX_VALUE;
		int selectedIndex = -1;
		for (int i = 0; i < siteList.size(); i++) {
			float siteToSiteDistance = NumConv.getSiteToSiteDistance(siteId, siteList.get(i), lb.getWidth(), lb.getHeight());
			if (siteToSiteDistance < minSiteToSiteDistance) {
				minSiteToSiteDistance = siteToSiteDistance;
				selectedIndex = i;
			}
		}
		
		if (selectedIndex == -1) {
			return -1;
		} else {
			return siteList.get(selectedIndex);
		}
		
	}

	/**
	 * Works like getRandomEmptySiteId but draws from every site in the square, occupied or not.
	 */
	public int getRandomSiteId(int siteId, int distance) {
		Vector<Integer> siteList = getSites(siteId, distance);
		if (siteList.size() == 0) {
			return -1;
		}

		float[] ratesBuffer = new float[siteList.size()];
		FloatProbability siteSelectionRates = new FloatProbability();
		Arrays.fill(ratesBuffer, 0.5f);

		siteSelectionRates.setData(ratesBuffer);

		int rnd = (int) siteSelectionRates.getRandomItemId();
		if (rnd == -1)
			return -1;
		int result = siteList.get(rnd);

		return result;
	}
	/**
	 * Returns every id in the (2 * distance + 1)² square except siteId itself, so distance 1 gives
	 * 8 ids. The centre is excluded by comparing ids.
	 */
	public Vector<Integer> getSites(int siteId, int distance) {
		Vector<Integer> result = new Vector<Integer>();

		int x = NumConv.getXFromIndex(siteId, width, height);
		int y = NumConv.getYFromIndex(siteId, width, height);

		for (int i = x - distance; i <= x + distance; i++) {
			for (int j = y - distance; j <= y + distance; j++) {
				int currentSiteId = NumConv.coordinatesToInteger(i, j, 0, width, height);
				if (currentSiteId == siteId)
					continue;
				result.add(currentSiteId);
			}
		}

		return result;
	}
	/**
	 * Same scan as getSites, but it also drops sites whose mask bit is set.
	 */
	public Vector<Integer> getEmptySites(int siteId, int distance) {
		Vector<Integer> result = new Vector<Integer>();

		int x = NumConv.getXFromIndex(siteId, width, height);
		int y = NumConv.getYFromIndex(siteId, width, height);

		for (int i = x - distance; i <= x + distance; i++) {
			for (int j = y - distance; j <= y + distance; j++) {
				int currentSiteId = NumConv.coordinatesToInteger(i, j, 0, width, height);
				if (currentSiteId == siteId)
					continue;
				if (this.getMask().get(currentSiteId))
					continue;
				result.add(currentSiteId);
			}
		}

		return result;
	}

}
