/*
 * Marks the bacterium at one site for elongation; source and destination both report that same
 * site id.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventElongate implements SiteEvent {
	private int siteId;
	
	public EventElongate(int siteId) {
		this.siteId = siteId;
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
