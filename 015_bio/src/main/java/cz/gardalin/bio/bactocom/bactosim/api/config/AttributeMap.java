/*
 * Copies a SAX element's attributes into a map keyed by qualified name; a repeated name keeps its
 * last value.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

import java.util.HashMap;

import org.xml.sax.Attributes;

/**
 * The attributes of one project element, by name.
 */
public class AttributeMap extends HashMap<String, String> {

	private static final long serialVersionUID = 1L;

	public AttributeMap(Attributes attributes) {
		for (int i = 0; i < attributes.getLength(); i++) {
			// Keys are qualified names, so any prefix stays part of the key.
			put(attributes.getQName(i), attributes.getValue(i));
		}
	}
}
