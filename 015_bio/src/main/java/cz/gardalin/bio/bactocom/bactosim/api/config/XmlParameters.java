/*
 * Parsed parameters element: a list of parameter entries, created up front and filled in document
 * order.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

import java.util.ArrayList;

public class XmlParameters {
	private ArrayList<XmlParameter> parametersList = new ArrayList<XmlParameter>(); 
	
	public ArrayList<XmlParameter> getParametersList() {
		return parametersList;
	}
}
