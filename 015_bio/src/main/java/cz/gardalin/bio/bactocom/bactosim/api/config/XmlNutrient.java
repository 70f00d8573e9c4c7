/*
 * Parsed nutrient element; only its attribute map is kept, as read from the XML.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

public class XmlNutrient {
	
	private AttributeMap attributes;
	
	public AttributeMap getAttributes() {
		return attributes;
	}
	
	public void setAttributes(AttributeMap attributes) {
		this.attributes = attributes;
	}	
}
