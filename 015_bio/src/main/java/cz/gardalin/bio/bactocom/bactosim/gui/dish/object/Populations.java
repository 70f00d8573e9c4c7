/*
 * Keeps the dish contents in static lists shared by the whole program, one per kind of object,
 * with a separate list for plasmid templates. The Plasmid, bacteria, Colony and Nutrient
 * constructors append themselves through the getters. The getters return the live lists, so every
 * caller reads and changes the same instances. resetPopulations and the setters swap in whole new
 * lists rather than clearing the old ones.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.ColonyBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.SeparateBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.TemplateBacteria;

import java.util.ArrayList;

//Obsah misky.
public class Populations {
	
	//Seznamy DishObjektu.
	
	//Obsah misky se sklada z:
	//Sablony plazmidu
	private static ArrayList<Plasmid> templatePlasmidList = new ArrayList<Plasmid>();
	//Vsechny vytvorene plazmidy
	private static ArrayList<Plasmid> plasmidList = new ArrayList<Plasmid>();
	//Nasledne bakterie
	private static ArrayList<TemplateBacteria> templateBacteriaList = new ArrayList<TemplateBacteria>();
	//Izolovane bakterie
	private static ArrayList<SeparateBacteria> separateBacteriaList = new ArrayList<SeparateBacteria>();
	//Osidlene bakterie
	private static ArrayList<ColonyBacteria> colonyBacteriaList = new ArrayList<ColonyBacteria>();
	//Kolonie (osidlene bakterie)
	private static ArrayList<Colony> colonyList = new ArrayList<Colony>();	
	//Droveso
	private static ArrayList<Nutrient> nutrientList = new ArrayList<Nutrient>();
	
	
	/**
	 * Allocates fresh empty lists instead of calling clear(). Any reference obtained earlier from
	 * a getter keeps its old contents and no longer sees newly created objects.
	 */
	public static void resetPopulations(){
		
		//listy objektu
		templatePlasmidList = new ArrayList<Plasmid>();
		plasmidList = new ArrayList<Plasmid>();
		templateBacteriaList = new ArrayList<TemplateBacteria>();
		separateBacteriaList = new ArrayList<SeparateBacteria>();
		colonyBacteriaList = new ArrayList<ColonyBacteria>();
		colonyList = new ArrayList<Colony>();
		nutrientList = new ArrayList<Nutrient>();
		
	}

	public static ArrayList<Plasmid> getTemplatePlasmidList() {
		return templatePlasmidList;
	}
	
	/**
	 * Returns the live list, so adding or removing through it changes the dish contents directly.
	 */
	public static ArrayList<Plasmid> getPlasmidList() {
		return plasmidList;
	}
	
	public static ArrayList<TemplateBacteria> getTemplateBacteriaList() {
		return templateBacteriaList;
	}
	
	public static ArrayList<SeparateBacteria> getSeparateBacteriaList() {
		return separateBacteriaList;
	}
	
	public static ArrayList<ColonyBacteria> getColonyBacteriaList() {
		return colonyBacteriaList;
	}
	
	/**
	 * The bacteria inside a colony are tracked in two places: in the colony's own list and,
	 * through the ColonyBacteria constructor, in the global colony bacteria list.
	 */
	public static ArrayList<Colony> getColonyList() {
		return colonyList;
	}
	
	public static ArrayList<Nutrient> getNutrientList() {
		return nutrientList;
	}
	
	/**
	 * Replaces the list wholesale, and objects built afterwards append to the given list. Passing
	 * null therefore makes the next Plasmid constructor throw a NullPointerException.
	 */
	public static void setPlasmidList(ArrayList<Plasmid> plasmidList) {
		Populations.plasmidList = plasmidList;
	}
	
	public static void setTemplatesBacteriaList(ArrayList<TemplateBacteria> templatesBacteriaList) {
		Populations.templateBacteriaList = templatesBacteriaList;
	}

	public static void setSeparateBacteriaList(ArrayList<SeparateBacteria> separateBacteriaList) {
		Populations.separateBacteriaList = separateBacteriaList;
	}

	public static void setColonyBacteriaList(ArrayList<ColonyBacteria> colonyBacteriaList) {
		Populations.colonyBacteriaList = colonyBacteriaList;
	}

	public static void setColonyList(ArrayList<Colony> colonyList) {
		Populations.colonyList = colonyList;
	}

	public static void setNutrientList(ArrayList<Nutrient> nutrientList) {
		Populations.nutrientList = nutrientList;
	}
	
}
