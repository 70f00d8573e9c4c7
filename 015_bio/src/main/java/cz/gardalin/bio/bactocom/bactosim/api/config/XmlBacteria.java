/*
 * Parsed bacteria element: its attribute map plus the plasmid elements found inside it, in
 * document order, in a list created up front that the handler fills in place.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

import java.util.ArrayList;

public class XmlBacteria {
	private AttributeMap attributes;
	private ArrayList<XmlPlasmid> plasmidList = new ArrayList<XmlPlasmid>();
	
	public AttributeMap getAttributes() {
		return attributes;
	}
	public ArrayList<XmlPlasmid> getPlasmidList() {
		return plasmidList;
	}
	public void setAttributes(AttributeMap attributes) {
		this.attributes = attributes;
	}
}
