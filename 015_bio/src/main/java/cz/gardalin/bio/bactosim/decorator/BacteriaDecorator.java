/*
 * Maps a bacterium to a display colour and has no effect on the simulation's calculation.
 * Subclasses override getColor and build their rules from the package-private helpers. Each helper
 * looks at the bacterium's plasmid group collection, either by group name ("Pa", "Pb", "Pc")
 * through findGroup, which gives null when the group is absent, or by how many groups it holds.
 */
package cz.gardalin.bio.bactosim.decorator;

import cz.gardalin.bio.bactosim.simulation.Bacteria;

import java.awt.Color;

/**
 * This class is responsible for the way simulation will colorize and describe bacteria on display.
 * 
 * It is not related to calculation in any way, it is just for display.
 * 
 *
 */
public abstract class BacteriaDecorator {
	/**
	 * Shared custom colour built from RGB (100, 20, 20), for subclasses to return.
	 */
	public static final Color COLOR_DARKRED = new Color(100, 20, 20);
	
	/**
	 * Fallback for subclasses that do not override: returns black without inspecting b.
	 */
	public Color getColor(Bacteria b) {
		return Color.black;
	}
	
	/**
	 * True only when "Pa" is present and is the sole group. For example, {Pa} gives true, while
	 * {Pa, Pc} gives false because the size is 2.
	 */
	boolean hasPaOnly(Bacteria b) {
		boolean hasPa = b.getPlasmidGroupCollections().findGroup("Pa") != null;
		boolean isOnly = b.getPlasmidGroupCollections().size() == 1;
		if (hasPa && isOnly) { return true; }
		return false;
	}
	
	boolean hasPbOnly(Bacteria b) {
		boolean hasPb = b.getPlasmidGroupCollections().findGroup("Pb") != null;
		boolean isOnly = b.getPlasmidGroupCollections().size() == 1;
		if (hasPb && isOnly) { return true; }
		return false;
	}
	
	boolean hasPcOnly(Bacteria b) {
		boolean hasPc = b.getPlasmidGroupCollections().findGroup("Pc") != null;
		boolean isOnly = b.getPlasmidGroupCollections().size() == 1;
		if (hasPc && isOnly) { return true; }
		return false;
	}
	
	boolean hasPa(Bacteria b) {
		return b.getPlasmidGroupCollections().findGroup("Pa") != null;
	}
	
	boolean hasPb(Bacteria b) {
		return b.getPlasmidGroupCollections().findGroup("Pb") != null;
	}
	
	boolean hasPc(Bacteria b) {
		return b.getPlasmidGroupCollections().findGroup("Pc") != null;
	}
	
	/**
	 * Needs exactly two groups, at least one of them "Pa" or "Pb". The other group may have any
	 * name, so {Pa, Pc} also returns true.
	 */
	boolean hasPaOrPbOnly(Bacteria b) {
		boolean hasPa = b.getPlasmidGroupCollections().findGroup("Pa") != null;
		boolean hasPb = b.getPlasmidGroupCollections().findGroup("Pb") != null;
		boolean hasOnlyTwo = b.getPlasmidGroupCollections().size() == 2;
		if ((hasPa || hasPb) && hasOnlyTwo) { return true; }
		return false;
	}
	
	boolean hasPaAndPb(Bacteria b) {
		boolean hasPa = b.getPlasmidGroupCollections().findGroup("Pa") != null;
		boolean hasPb = b.getPlasmidGroupCollections().findGroup("Pb") != null;
		boolean hasOnlyTwo = b.getPlasmidGroupCollections().size() == 2;
		if (hasPa && hasPb && hasOnlyTwo) { return true; }
		return false;
	}
	
	/**
	 * Checks only the count, so any collection with exactly three groups returns true whatever the
	 * group names are.
	 */
	boolean hasPaAndPbAndPc(Bacteria b) {
		boolean hasAllThree = b.getPlasmidGroupCollections().size() == 3;
		return hasAllThree;
	}
	
	/**
	 * The only helper that tests for a null collection; every other helper calls methods on it
	 * directly and so needs it to be non-null.
	 */
	boolean hasNoPlasmid(Bacteria b) {
		if (b.getPlasmidGroupCollections() == null) { return true; }
		if (b.getPlasmidGroupCollections().size() == 0) { return true; }
		return false;
	}
	
}
