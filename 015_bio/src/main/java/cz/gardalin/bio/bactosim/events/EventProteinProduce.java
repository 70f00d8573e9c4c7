/*
 * Base class for single-site protein production events: it holds the site and the amount, and
 * subclasses name the protein.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public abstract class EventProteinProduce implements SiteEvent {
	private int siteId;
	
	/**
	 * Stays "none" unless a subclass constructor assigns it after super() returns.
	 */
	String proteinId = "none";
	float amount;
	
	public EventProteinProduce(int siteId, float amount) {
		this.siteId = siteId;
		this.amount = amount;
	}
	
	@Override
	public int getSourceSiteId() {
		return this.siteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.siteId;
	}
	
	public String getProteinId() {
		return this.proteinId;
	}
	
	public float getAmount() {
		return this.amount;
	}

}
