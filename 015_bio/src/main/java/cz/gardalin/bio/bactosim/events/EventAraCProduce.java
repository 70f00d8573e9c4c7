/*
 * Protein production event tagged "AraC" for a single site; the amount is kept by
 * EventProteinProduce.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventAraCProduce extends EventProteinProduce implements SiteEvent {
	/**
	 * Mirrors the parent's private siteId, which is not visible here; both hold the same value.
	 */
	private int siteId;
	
	public EventAraCProduce(int siteId, float amount) {
		super(siteId, amount);
		this.siteId = siteId;
		this.proteinId = "AraC";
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
