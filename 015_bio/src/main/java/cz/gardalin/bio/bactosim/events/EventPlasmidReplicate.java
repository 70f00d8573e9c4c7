/*
 * Records the replication of a given plasmid within the bacterium at one site. Source and
 * destination both report that site.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventPlasmidReplicate implements SiteEvent {
	private int siteId;
	private Plasmid plasmidSample;
	
	public EventPlasmidReplicate(int siteId, Plasmid plasmid) {
		this.siteId = siteId;
		this.plasmidSample = plasmid;
	}
	
	public Plasmid getPlasmid() {
		return this.plasmidSample;
	}

	@Override
	public int getSourceSiteId() {
		return this.siteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.siteId;
	}

	@Override
	public String toString() {
		// Reports only the site id; the plasmid sample is left out.
		return "EventGrowPlasmid: " +
				"sourceSiteId=" + this.siteId;
	}

}
