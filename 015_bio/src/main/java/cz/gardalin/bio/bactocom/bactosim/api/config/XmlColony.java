/*
 * Parsed colony element holding its attributes and the bacteria nested in it; the handler appends
 * directly to the list this returns.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

import java.util.ArrayList;

public class XmlColony {
	AttributeMap attributes;
	ArrayList<XmlBacteria> bacteriaList = new ArrayList<XmlBacteria>();
	
	public XmlColony() {
		super();		
	}
	public AttributeMap getAttributes() {
		return attributes;
	}
	public void setAttributes(AttributeMap attributes) {
		this.attributes = attributes;
	}
	public ArrayList<XmlBacteria> getBacteriaList() {
		return bacteriaList;
	}
}
