/*
 * Records reproduction from the source site into the destination site; toString lists both ids.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventReproduce implements SiteEvent {
	/**
	 * Package-private, so other classes in this package can read or alter these ids directly.
	 */
	int sourceSiteId;
	int destinationSiteId;
	
	public EventReproduce(int sourceSiteId, int destinationSiteId) {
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
		return "EventReproduce: " +
				"sourceSiteId=" + this.sourceSiteId +
				" destinationSiteId=" + this.destinationSiteId;
	}

}
