/*
 * Protein production event tagged "AntitoxA" for a single site, carrying the amount through
 * EventProteinProduce.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventAntitoxinAProduce extends EventProteinProduce implements SiteEvent {
	/**
	 * Mirrors the parent's private siteId, which is not visible here; both hold the same value.
	 */
	private int siteId;
	
	public EventAntitoxinAProduce(int siteId, float amount) {
		super(siteId, amount);
		this.siteId = siteId;
		this.proteinId = "AntitoxA";
	}
	
	@Override
	public int getSourceSiteId() {
		return this.siteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.siteId;
	}

}
