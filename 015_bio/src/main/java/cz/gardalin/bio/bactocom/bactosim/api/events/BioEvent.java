package cz.gardalin.bio.bactocom.bactosim.api.events;

/**
 * This is top level model events interface
 *
 */
public abstract interface BioEvent {

}
