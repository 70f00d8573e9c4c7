/*
 * A bacterium with a position: it inherits the plasmid list and probability from TemplateBacteria
 * and adds X and Y coordinates. It goes through the parent constructor that assigns no ID and
 * registers nowhere. As a result it gets only a "2#" ID and appears only in the separate bacteria
 * list, never in the template list.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.IDGenerator;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;

import java.util.ArrayList;

//Izolovana bakterie s pozici
public class SeparateBacteria extends TemplateBacteria {
	
	public static final int SEPARATE_BACTERIA = 2;
	
	//Zatim jsou implementovany jen souradnice
	private int coordinateX;
	private int coordinateY;
	
	public SeparateBacteria(int coordinateX, int coordinateY, float probability) {
		this(coordinateX,  coordinateY,  probability, new ArrayList<Plasmid>());
	}
	
	public SeparateBacteria(int coordinateX, int coordinateY, float probability, ArrayList<Plasmid> plasmidsList) {
		// Using TemplateBacteria(list) avoids consuming a "1#" number; the other parent
		// constructors would also add this object to the template list.
		super(plasmidsList);
		
		this.iD = IDGenerator.generateSeparateBacteriaID();
		
		this.coordinateX = coordinateX;
		this.coordinateY = coordinateY;
		this.probability = probability;
		this.plasmidsList = plasmidsList;
		
		Populations.getSeparateBacteriaList().add(this);
	}

	public int getCoordinateX() {
		return coordinateX;
	}

	public int getCoordinateY() {
		return coordinateY;
	}

	public void setCoordinateX(int coordinateX) {
		this.coordinateX = coordinateX;
	}

	public void setCoordinateY(int coordinateY) {
		this.coordinateY = coordinateY;
	}
}
