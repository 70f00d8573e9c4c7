/*
 * Describes the destination site consuming a number of pieces linked to the source site. It also
 * keeps the remaining-pieces count that was known when the event was built.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventConsume implements SiteEvent {
	/**
	 * Package-private fields, so other classes in this package can read or change them without the
	 * accessors.
	 */
	int sourceSiteId;
	int destinationSiteId;
	int amountPieces;
	int lastKnownRemainingPieces;
	
	public EventConsume(int sourceSiteId, int destinationSiteId, int amountPieces, int lastKnownRemainingPieces) {
		this.sourceSiteId = sourceSiteId;
		this.destinationSiteId = destinationSiteId;
		this.amountPieces = amountPieces;
		this.lastKnownRemainingPieces = lastKnownRemainingPieces;
	}
	
	@Override
	public int getSourceSiteId() {
		return this.sourceSiteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.destinationSiteId;
	}

	public int getAmountPieces() {
		return this.amountPieces;
	}
	
	/**
	 * amountPieces is the only field with a setter, so it can change after construction while
	 * lastKnownRemainingPieces stays as given.
	 */
	public void setAmountPieces(int amountPieces) {
		this.amountPieces = amountPieces;
	}
	
	public int getLastKnownRemainingPieces() {
		return this.lastKnownRemainingPieces;
	}
	
	@Override
	public String toString() {
		return "EventConsume: " +
				"sourceSiteId=" + this.sourceSiteId +
				" destinationSiteId=" + this.destinationSiteId;
	}

}
