/*
 * Parsed population element: bacteria placed directly in it and its colonies, each kept in a
 * separate list created up front that the handler fills in place.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

import java.util.ArrayList;

public class XmlPopulation {
	
	private ArrayList<XmlBacteria> bacteriaList = new ArrayList<XmlBacteria>();
	private ArrayList<XmlColony> colonyList = new ArrayList<XmlColony>();
	
	public XmlPopulation() {
		super();		
	}
	public ArrayList<XmlBacteria> getBacteriaList() {
		return bacteriaList;
	}		
	public ArrayList<XmlColony> getColonyList() {
		return colonyList;
	}
}
