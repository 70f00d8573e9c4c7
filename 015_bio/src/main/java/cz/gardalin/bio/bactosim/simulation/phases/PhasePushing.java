/*
 * Carries out the dish's pending reproduce-with-pushing events in random order. For each event
 * whose push-to site is free, push shifts the bacteria along a path one site at a time until the
 * destination site is empty, and then the mother at the source site reproduces into it. start
 * drives this loop and counts the reproductions that land. reset zeroes that count, which
 * otherwise accumulates across starts.
 */
package cz.gardalin.bio.bactosim.simulation.phases;

import cz.gardalin.bio.bactocom.bactosim.api.Dish;
import cz.gardalin.bio.bactocom.bactosim.api.NumConv;
import cz.gardalin.bio.bactocom.bactosim.api.SimulationPhase;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;
import cz.gardalin.bio.bactosim.events.EventReproduceWithPushing;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.PetriDish;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.util.ArrayList;

/**
 * Resolves bacterial pushing in phase scheduller.
 */
public class PhasePushing implements SimulationPhase {

	PetriDish dish;
	ArrayList<BioEvent> pushEvents;

	private int successfulReproductionsCnt = 0;

	/**
	 * The dish must be a PetriDish; the cast fails otherwise.
	 */
	public PhasePushing(Dish dish) {
		this.dish = (PetriDish) dish;
	}

	@Override
	public void reset() {
		successfulReproductionsCnt = 0;
	}

	@Override
	public void start() {
		pushEvents = dish.getLayerBacteria().getPushableBacteria();
		// When this parameter is 1, only reproductions whose destination site intersects the
		// dish's boundary collection are counted.
		boolean trimToBoundaries = SimulationParameters.i().getInt("trim_stats_to_colony_boundaries") == 1;

		while (pushEvents.size() > 0) {
			// Each pass picks a random remaining event and removes it afterwards whatever the
			// outcome, so every event is tried exactly once.
			int pick = (int) (Math.random()*pushEvents.size());
			EventReproduceWithPushing e = (EventReproduceWithPushing) pushEvents.get(pick);

			// check if the place is empty
			if (!dish.getLayerBacteria().getMask().get(e.getPushToId())) {
				// perform pushing by swaps along the path from the push site towards the destination site
				if (push(e.getDestinationSiteId(), e.getPushToId())) {
					Bacteria mother = dish.getLayerBacteria().getBacteria(e.getSourceSiteId());
					if (mother != null) {
						mother.reproduce(e.getDestinationSiteId());
						if (!dish.getLayerBacteria().getMask().get(e.getDestinationSiteId())) {
							System.out.println("Reproduction failed");
						} else {
							// reproduction succeeded
							if (!trimToBoundaries || isEventInsideBoundary(e)) {
								successfulReproductionsCnt++;
							}
						}
					}

				} else {
					System.out.println("Pushing failure");
				}
			}

			pushEvents.remove(pick);


		}

		// clear the event buffer
		dish.getLayerBacteria().getPushableBacteria().clear();
	}

	private boolean isEventInsideBoundary(SiteEvent e) {
		int siteId = e.getDestinationSiteId();
		int dishW = dish.getWidth();
		int dishH = dish.getHeight();
		return dish.getBoundaryCollection().intersects(siteId, dishW,dishH);
	}

	/**
	 * Push from a site to a site
	 * @return true if successful
	 */
	private boolean push(int srcSiteId, int dstSiteId) {

		int curSiteId = dstSiteId;
		boolean isOccupied = dish.getLayerBacteria().getMask().get(curSiteId);
		if (isOccupied) {
			return false;
		}

		// Walks from the free site toward srcSiteId. Each step swaps the current site with its
		// neighbour nearest srcSiteId, which moves the free slot one step inward and that
		// neighbour's bacterium one step outward; for example, with one site between them, two
		// swaps leave srcSiteId empty.
		while (curSiteId != srcSiteId) {
			// go to the neighbour closest to 'source'
			int w = dish.getWidth();
			int h = dish.getHeight();
			int[] ids = new int[]{
				NumConv.getNeighbour(curSiteId, 0, -1, 0, w, h),
				NumConv.getNeighbour(curSiteId, 1, -1, 0, w, h),
				NumConv.getNeighbour(curSiteId, 1, 0, 0, w, h),
				NumConv.getNeighbour(curSiteId, 1, 1, 0, w, h),
				NumConv.getNeighbour(curSiteId, 0, 1, 0, w, h),
				NumConv.getNeighbour(curSiteId, -1, 1, 0, w, h),
				NumConv.getNeighbour(curSiteId, -1, 0, 0, w, h),
				NumConv.getNeighbour(curSiteId, -1, -1, 0, w, h)
			};
			float minDist = Float.MAX_VALUE;
			int idWithMinDistance = -1;
			// The strict less-than keeps the first neighbour in listed order when two distances
			// tie.
			for (int i = 0; i < 8; i++) {
				float dist = NumConv.getSiteToSiteDistance(ids[i], srcSiteId, w, h);
				if (dist < minDist) {
					minDist = dist;
					idWithMinDistance = ids[i];
				}
			}
			dish.getLayerBacteria().swapBacteria(idWithMinDistance, curSiteId);
			curSiteId = idWithMinDistance;
		}

		// True only if the walk left srcSiteId empty.
		return !dish.getLayerBacteria().getMask().get(curSiteId);
	}

	/**
	 * This phase always reports that it is not running and that its duration is zero.
	 */
	@Override
	public boolean isRunning() { return false; }

	@Override
	public float getDuration() {
		return 0;
	}

	public int getSuccessfulReproductionsCount() {
		return this.successfulReproductionsCnt;
	}
}
