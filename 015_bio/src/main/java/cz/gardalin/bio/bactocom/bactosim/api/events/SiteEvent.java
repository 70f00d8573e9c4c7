/*
 * Defines a BioEvent that carries a source and a destination site id, with fixed integer codes 0
 * to 8 naming the event kinds.
 */
package cz.gardalin.bio.bactocom.bactosim.api.events;

public interface SiteEvent extends BioEvent {
	
	public static final int REPRODUCE_EVENT_ID = 0;
	public static final int CONJUGATE_EVENT_ID = 1;
	public static final int CONSUME_EVENT_ID = 2;	
	public static final int SWAP_EVENT_ID = 3;
	public static final int DEATH_EVENT_ID = 4;
	public static final int TOXIN_DEPLOY_EVENT_ID = 5;
	public static final int IDLE_EVENT_ID = 6;
	public static final int GROW_EVENT_ID = 7;
	public static final int REPRODUCE_WITH_PUSHING_ID = 8;

	int getSourceSiteId();
	int getDestinationSiteId();

}
