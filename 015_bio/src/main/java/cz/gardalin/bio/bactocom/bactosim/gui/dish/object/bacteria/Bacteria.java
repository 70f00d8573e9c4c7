package cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.DishObject;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;

import java.util.ArrayList;

//Bakterie. Jen koncept, zadnou konkretni bakterii neimplementuje.
public abstract class Bacteria extends DishObject{
	
	//Protoze bakterie muze mit vic plazmidu, tak je zde seznam
	protected ArrayList<Plasmid> plasmidsList;
	
	/**
	 * Keeps the given plasmid list itself. It sets no ID; each subclass constructor does that.
	 */
	public Bacteria( ArrayList<Plasmid> plasmidsList) {
		this.plasmidsList = plasmidsList;
	}
	
	
	public ArrayList<Plasmid> getPlasmidsList() {
		return plasmidsList;
	}
	
	public void setPlasmidsList(ArrayList<Plasmid> plasmidsList) {
		this.plasmidsList = plasmidsList;
	}
	
}
