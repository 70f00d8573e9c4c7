/*
 * Contract for a dish of numbered sites that exposes the BioEvents of each site and scans forward
 * for occupied sites.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;

import java.util.Vector;

public interface Dish {
	public Vector<BioEvent> getEventsForSiteId(int siteId);
	public int getSiteCount();
	public int findNextOccupiedSite(int siteId);
}
