/*
 * Colours bacteria blue when they have no plasmids, green for Pa or Pb, red for Pc, and white
 * otherwise.
 */
package cz.gardalin.bio.bactosim.decorator;

import cz.gardalin.bio.bactosim.simulation.Bacteria;

import java.awt.Color;

public class DefaultBacteriaDecorator extends BacteriaDecorator {

	@Override
	public Color getColor(Bacteria b) {
		if (hasNoPlasmid(b)) { return Color.blue; }
		
		Color col = null;
		// Later checks overwrite earlier ones, so Pc wins: {Pa, Pc} is red.
		if (hasPa(b)) {col = Color.green; }
		if (hasPb(b)) {col = Color.green; }
		if (hasPc(b)) {col = Color.red; }
		
		if (col != null) {
			return col;
		}
		
		return Color.white;
	}

	
}
