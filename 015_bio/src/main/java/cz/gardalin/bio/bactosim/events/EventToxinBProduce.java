/*
 * Protein production event tagged "ToxB" for a single site; the amount is kept by
 * EventProteinProduce.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventToxinBProduce extends EventProteinProduce implements SiteEvent {
	/**
	 * Mirrors the parent's private siteId, which is not visible here; both hold the same value.
	 */
	private int siteId;
	
	public EventToxinBProduce(int siteId, float amount) {
		super(siteId, amount);
		this.siteId = siteId;
		this.proteinId = "ToxB";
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
