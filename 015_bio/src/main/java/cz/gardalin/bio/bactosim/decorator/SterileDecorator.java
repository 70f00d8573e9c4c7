/*
 * Colours bacteria by their plasmid mix, and uses the mobility of the Pc group to split Pa-plus-Pc
 * carriers into yellow and green.
 */
package cz.gardalin.bio.bactosim.decorator;

import cz.gardalin.bio.bactosim.simulation.Bacteria;

import java.awt.Color;

public class SterileDecorator extends BacteriaDecorator {

	@Override
	public Color getColor(Bacteria b) {
		if (hasNoPlasmid(b)) { return Color.pink; }
		if (hasPaOnly(b)) { return Color.red; }
		if (hasPcOnly(b)) { return Color.blue; }
		
		// Reached only when neither single-group case matched; hasPc passed, so findGroup("Pc") is
		// non-null here.
		if (hasPa(b) && hasPc(b)) { 
			if (b.getPlasmidGroupCollections().findGroup("Pc").isMobile()) {
				return Color.yellow;
			}
			else {
				return Color.green; 
			}
		}
		
		return Color.black;
	}

}
