/*
 * Records that TetR is produced in the given amount at one site. It does not extend
 * EventProteinProduce, so it carries no proteinId.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventTetRProduce implements SiteEvent {
	private int siteId;
	private float amount;
	
	public EventTetRProduce(int siteId, float amount) {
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
	
	public float getAmount() {
		return this.amount;
	}

}
