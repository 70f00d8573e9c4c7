/*
 * Records an exchange between the source site and the destination site; toString lists both ids.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventSwap implements SiteEvent {
	/**
	 * Package-private, so other classes in this package can read or alter these ids directly.
	 */
	int sourceSiteId;
	int destinationSiteId;
	
	public EventSwap(int sourceSiteId, int destinationSiteId) {
		this.sourceSiteId = sourceSiteId;
		this.destinationSiteId = destinationSiteId;
	}

	@Override
	public int getSourceSiteId() {
		return this.sourceSiteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.destinationSiteId;
	}

	@Override
	public String toString() {
		return "EventSwap: " +
				"sourceSiteId=" + this.sourceSiteId +
				" destinationSiteId=" + this.destinationSiteId;
	}
	
}
