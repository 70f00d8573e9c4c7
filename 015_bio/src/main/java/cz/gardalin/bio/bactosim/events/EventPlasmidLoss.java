/*
 * Records a plasmid leaving the bacterium at one site, and carries a sample of that plasmid. The
 * destination reports the source site. origin is a free-text label that only toString shows.
 */
package cz.gardalin.bio.bactosim.events;

import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.events.SiteEvent;

public class EventPlasmidLoss implements SiteEvent {
	private int sourceSiteId;
	private Plasmid sample;
	private String origin;
	
	public EventPlasmidLoss(int sourceSiteId, Plasmid sample, String origin) {
		this.sourceSiteId = sourceSiteId;
		this.sample = sample;
		this.origin = origin;
	}
	
	@Override
	public int getSourceSiteId() {
		return this.sourceSiteId;
	}

	@Override
	public int getDestinationSiteId() {
		return this.sourceSiteId;
	}
	
	public Plasmid getPlasmidSample() {
		return this.sample;
	}
	
	@Override
	public String toString() {
		return "Event Plasmid Loss, origin=" + this.origin;
	}

}
