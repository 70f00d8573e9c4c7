/*
 * Records that a plasmid at one site changes its mobility, and carries the plasmid sample and the
 * new state. Source and destination are the same site.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventPlasmidMobilityChange implements SiteEvent {
	private int siteId;
	private Plasmid plasmidSample;
	private boolean isNowMobile;
	
	public EventPlasmidMobilityChange(int siteId, Plasmid plasmid, boolean isNowMobile) {
		this.siteId = siteId;
		this.plasmidSample = plasmid;
		this.isNowMobile = isNowMobile;
	}
	
	public Plasmid getPlasmid() {
		return this.plasmidSample;
	}

	@Override
	public int getSourceSiteId() {
		return this.siteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.siteId;
	}

	@Override
	public String toString() {
		// Reports only the site id, not the plasmid or the new mobility flag.
		return "EventGrowPlasmid: " +
				"sourceSiteId=" + this.siteId;
	}
	
	public boolean isNowMobile() {
		return this.isNowMobile;
	}

}
