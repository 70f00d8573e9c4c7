/*
 * Models a bacterium belonging to a colony, carrying a plasmid list and a penetration value.
 * Construction takes a "3#" ID and appends the bacterium to the global colony bacteria list.
 * Putting it into a particular Colony's list is up to the caller.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.IDGenerator;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;

import java.util.ArrayList;

//Osidlena bakterie
public class ColonyBacteria extends Bacteria {
		
	public static final int COLONY_BACTERIA = 3;
		
	//Zatim je implementovan jen prenos plazmidu
	private float penetration;
		
	/**
	 * Gives the bacterium a new empty plasmid list of its own, not shared with any other object.
	 */
	public ColonyBacteria(float probability) {
		this( probability, new ArrayList<Plasmid>());
	}
		
	public ColonyBacteria(float probability, ArrayList<Plasmid> plasmidsList) {
			
		super(plasmidsList);
			
		this.iD = IDGenerator.generatecolonyBacteriaID();
			
		this.penetration = probability;
			
		Populations.getColonyBacteriaList().add(this);
	}

	public float getPenetration() {
		return penetration;
	}
	
	public void setPenetration(float penetration) {
		this.penetration = penetration;
	}
}
