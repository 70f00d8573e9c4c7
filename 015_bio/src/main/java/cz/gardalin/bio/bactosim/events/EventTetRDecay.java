/*
 * Records that TetR decays by the given amount at one site. It holds its own site and amount
 * rather than extending EventProteinProduce.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventTetRDecay implements SiteEvent {
	private int siteId;
	private float amount;
	
	public EventTetRDecay(int siteId, float amount) {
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
