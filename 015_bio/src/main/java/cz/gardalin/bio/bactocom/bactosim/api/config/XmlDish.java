/*
 * Parsed dish element holding its attributes, its nutrient list and a single population, which
 * stays null until a population element is read. Nutrients build up in document order, while a
 * later population element replaces an earlier one.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

import java.util.ArrayList;

public class XmlDish {
	
	private AttributeMap attributes;
	public XmlPopulation getPopulation() {
		return population;
	}

	public void setPopulation(XmlPopulation population) {
		this.population = population;
	}

	private ArrayList<XmlNutrient> nutrientList = new ArrayList<XmlNutrient>();
	private XmlPopulation population;
	
	public ArrayList<XmlNutrient> getNutrientList() {
		return nutrientList;
	}
	
	public AttributeMap getAttributes() {
		return attributes;
	}
	
	public void setAttributes(AttributeMap attributes) {
		this.attributes = attributes;	
	}
}
