/*
 * Parsed parameter element, storing just its attribute map.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

public class XmlParameter {
	private AttributeMap attributes;
	
	public AttributeMap getAttributes() {
		return attributes;
	}
	public void setAttributes(AttributeMap attributes) {
		this.attributes = attributes;
	}
}
