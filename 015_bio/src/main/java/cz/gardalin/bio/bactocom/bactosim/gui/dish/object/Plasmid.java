/*
 * Holds one plasmid's type, variant, mobility flag and colour; there is no colour setter, so the
 * colour stays as given at construction. Each new plasmid takes a "0#" ID and is appended to the
 * Populations list of all plasmids.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object;

import java.awt.Color;

//Plazmid. Objekt. Ne seznam.
public class Plasmid extends DishObject{

	/**
	 * Same digit as the "0#" plasmid ID prefix.
	 */
	public static final int PLASMID = 0;
	
	private String type;
	private int variant;
	private boolean mobile;
		
	//Barva plazmidu.
	private Color color;
	
	public Plasmid(String type, int variant, boolean mobile, Color color) {
		
		this.iD = IDGenerator.generatePlasmidID();
		
		this.type = type;
		this.variant = variant;
		this.mobile = mobile;
		
		this.color = color;
		
		Populations.getPlasmidList().add(this);
	}

	
	
	public void setMobile(boolean mobile) {
		this.mobile = mobile;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setVariant(int variant) {
		this.variant = variant;
	}



	public boolean isMobile() {
		return mobile;
	}
	
	public String getType() {
		return type;
	}
	
	public int getVariant() {
		return variant;
	}

	public Color getColor() {
		return color;
	}
	
}
