/*
 * Base bacterium with plasmids and a probability value, which can also be used on its own. Its
 * full constructors give it a "1#" ID and append it to the template bacteria list.
 * SeparateBacteria extends it through the bare list constructor.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.IDGenerator;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;

import java.util.ArrayList;

//Naslednik
public class TemplateBacteria extends Bacteria {
		
	public static final int TEMPLATE_BACTERIA = 1;
	
	protected float probability;
	
	//Pro podtridy; nevytvari ID ani nepridava do seznamu naslekniku
	public TemplateBacteria(ArrayList<Plasmid> plasmidsList) {
		super(plasmidsList);
	}
	
	public TemplateBacteria(float probability) {
		this( probability, new ArrayList<Plasmid>());
	}
		
	public TemplateBacteria(float probability, ArrayList<Plasmid> plasmidsList) {
			
		super(plasmidsList);
			
		this.probability = probability;
			
		// The ID is set after super, which leaves iD unset, so an object built only through the
		// list constructor keeps a null ID.
		this.iD = IDGenerator.generateTemplateBacteriaID();
			
		Populations.getTemplateBacteriaList().add(this);
	}

	public float getProbability() {
		return probability;
	}

	public void setProbability(float probability) {
		this.probability = probability;
	}


}
