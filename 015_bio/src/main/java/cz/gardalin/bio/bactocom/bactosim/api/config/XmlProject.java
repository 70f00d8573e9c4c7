/*
 * Root of the parsed project tree, holding the project's attributes, its dish and its parameters;
 * each field stays null until the matching element is read.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

public class XmlProject {
	private AttributeMap attributes;
	private XmlDish dish;
	private XmlParameters parameters;
		
	public AttributeMap getAttributes() {
		return attributes;
	}
	public void setAttributes(AttributeMap attributes) {
		this.attributes = attributes;
	}
	public XmlDish getDish() {
		return dish;
	}
	public void setDish(XmlDish dish) {
		this.dish = dish;
	}
	public XmlParameters getParameters() {
		return parameters;
	}
	public void setParameters(XmlParameters parameters) {
		this.parameters = parameters;
	}	
}
