/*
 * Records a plasmid transfer from a source site to a destination site, together with the plasmid
 * sample to hand over. toString reports both site ids but not the plasmid.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventConjugate implements SiteEvent {
	private int sourceSiteId;
	private int destinationSiteId;
	private Plasmid plasmidSample;
	
	public EventConjugate(int sourceSiteId, int destinationSiteId, Plasmid plasmid) {
		this.sourceSiteId = sourceSiteId;
		this.destinationSiteId = destinationSiteId;
		// Stores the reference it is given, so the event shares the caller's Plasmid object.
		this.plasmidSample = plasmid;
	}
	
	public Plasmid getPlasmid() {
		return this.plasmidSample;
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
		return "EventConjugate: " +
				"sourceSiteId=" + this.sourceSiteId +
				" destinationSiteId=" + this.destinationSiteId;
	}

}
