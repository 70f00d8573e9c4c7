/*
 * Records reproduction from the source site into the destination site, with pushToId naming a
 * further site.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventReproduceWithPushing implements SiteEvent {
	/**
	 * All fields are public and mutable, so any caller can change the ids after construction.
	 */
	public int sourceSiteId;
	public int destinationSiteId;
	public int pushToId;
	/**
	 * Starts false; neither the constructor nor toString touches it, so only outside code can set
	 * or read it.
	 */
	public boolean isNeededToPush = false;
	
	public EventReproduceWithPushing(int sourceSiteId, int destinationSiteId, int pushToId) {
		this.sourceSiteId = sourceSiteId;
		this.destinationSiteId = destinationSiteId;
		this.pushToId = pushToId;
	}

	@Override
	public int getSourceSiteId() {
		return this.sourceSiteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.destinationSiteId;
	}
	
	public int getPushToId() {
		return this.pushToId;
	}
	
	@Override
	public String toString() {
		return "EventReproduceAndPush: " +
				"sourceSiteId=" + this.sourceSiteId +
				" destinationSiteId=" + this.destinationSiteId +
				" pushToId=" + this.pushToId;
	}
}
