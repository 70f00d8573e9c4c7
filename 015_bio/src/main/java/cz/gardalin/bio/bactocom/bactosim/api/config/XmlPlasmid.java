/*
 * Parsed plasmid element that keeps only its attribute map.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

public class XmlPlasmid {
	private AttributeMap attributes;

	public AttributeMap getAttributes() {
		return attributes;
	}

	public void setAttributes(AttributeMap attributes) {
		this.attributes = attributes;
	}
}
