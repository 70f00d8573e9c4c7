/*
 * SAX handler that builds an XmlProject tree from a project XML file and passes it to the
 * ProjectBuilder when the document ends. startElement and endElement set a flag for each tag name
 * in section to true and false, so the element handlers can ask which enclosing elements are open.
 * The lastBacteria, lastColony and lastParameters fields hold the current parent for child
 * elements and are cleared when that element closes. The code relies on document order: project
 * must open before dish, dish before population or nutrient, and population before colony or
 * bacteria, because each handler reaches its parent through the project.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProjectSourceXmlHandler extends DefaultHandler {

	private HashMap<String, Boolean> section; //used to differentiate if the bacterium belongs to a colony or is single
	private XmlProject project;
	private ProjectBuilder builder; 
	private XmlBacteria lastBacteria;
	private XmlColony lastColony;
	private XmlParameters lastParameters;
	
	public ProjectSourceXmlHandler(ProjectBuilder builder) {
		super();
		this.builder = builder;
		this.section = new HashMap<String, Boolean>();
		// Preset so that a bacteria element outside any colony reads false for colony; every other
		// key stays absent until its tag is first seen.
		this.section.put("colony", false);
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// The flag is set before dispatch, so a handler sees its own tag as open; keys use qName
		// exactly as written, while the dispatch below ignores case.
		section.put(qName, true);
		
		if (qName.equalsIgnoreCase("project"))		   sProject(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("dish"))    		   sDish(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("population"))      sPopulation(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("nutrient"))        sNutrient(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("bacteria"))        sBacteria(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("plasmid"))		   sPlasmid(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("colony"))		   sColony(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("parameters"))	   sParameters(uri, localName, qName, attributes);
		if (qName.equalsIgnoreCase("parameter"))	   sParameter(uri, localName, qName, attributes);
	}
	
	private void sProject(String uri, String localName, String qName,
			Attributes attributes) {
		project = new XmlProject();		
		// A second project element would replace the first, so the last one read is the one built.
		project.setAttributes(new AttributeMap(attributes));
	}
	
	private void sDish(String uri, String localName, String qName,
			Attributes attributes) {
		XmlDish dish = new XmlDish();
		dish.setAttributes(new AttributeMap(attributes));
		project.setDish(dish);
	}
	
	private void sNutrient(String uri, String localName, String qName,
			Attributes attributes) {
		XmlNutrient nutrient = new XmlNutrient();
		nutrient.setAttributes(new AttributeMap(attributes));
		// Requires a dish element to have been opened before this nutrient.
		project.getDish().getNutrientList().add(nutrient);
	}
	
	private void sBacteria(String uri, String localName, String qName,
			Attributes attributes) {
		XmlBacteria bacteria = new XmlBacteria();
		bacteria.setAttributes(new AttributeMap(attributes));
		// Kept so that the plasmid elements that follow attach to this bacterium.
		lastBacteria = bacteria;
		
		// A bacterium placed directly in the population goes to the population list; one inside a
		// colony goes only to the colony list, reached through lastColony.
		if (section.get("population")==true && section.get("colony")==false) {
			project.getDish().getPopulation().getBacteriaList().add(bacteria);
			
		}
		if (section.get("colony")==true) {
			lastColony.getBacteriaList().add(bacteria);			
		}
	}

	private void sPopulation(String uri, String localName, String qName,
			Attributes attributes) {
		XmlPopulation population = new XmlPopulation();
		// The population element's attributes are not read.
		project.getDish().setPopulation(population);
	}
	
	private void sPlasmid(String uri, String localName, String qName,
			Attributes attributes) {
		// Plasmid elements that are not inside an open bacteria element are skipped.
		if (section.get("bacteria")==true) {
			XmlPlasmid plasmid  = new XmlPlasmid();
			plasmid.setAttributes(new AttributeMap(attributes));
			lastBacteria.getPlasmidList().add(plasmid);
		}
	}

	private void sColony(String uri, String localName, String qName,
			Attributes attributes) {
		XmlColony colony = new XmlColony();
		colony.setAttributes(new AttributeMap(attributes));
		project.getDish().getPopulation().getColonyList().add(colony);
		// Kept until the colony closes so that the bacteria nested in it can be added.
		lastColony = colony;
	}

	private void sParameters(String uri, String localName, String qName,
			Attributes attributes) {
		XmlParameters parameters = new XmlParameters();
		// Parameters hang off the project, not the dish.
		project.setParameters(parameters);
		lastParameters = parameters;
	}	

	private void sParameter(String uri, String localName, String qName,
			Attributes attributes) {
		XmlParameter parameter = new XmlParameter();
		parameter.setAttributes(new AttributeMap(attributes));
		
		// Requires an open parameters element to supply lastParameters.
		lastParameters.getParametersList().add(parameter);
	}	
	
	private void eParameters(String uri, String localName, String qName) {
		// Cleared on close, in the same way as lastColony and lastBacteria below.
		lastParameters = null;
	}
	
	private void eParameter(String uri, String localName, String qName) {
	}
	
	
	private void eColony(String uri, String localName, String qName) {
		lastColony = null;
	}

	private void eBacteria(String uri, String localName, String qName) {
		lastBacteria = null;
	}

	private void eProject(String uri, String localName, String qName) {
	}

	private void eDish(String uri, String localName, String qName) {
	}

	private void eNutrient(String uri, String localName, String qName) {
	}

	private void ePopulation(String uri, String localName, String qName) {
	}

	private void ePlasmid(String uri, String localName, String qName) {
	}
	
	@Override
	public void endElement(String uri, String localName, String qName) {
		
		// Clearing the flag lets bacteria that follow a closed colony go back to the population
		// list.
		section.put(qName, false);
		
		if (qName.equalsIgnoreCase("project"))		   eProject(uri, localName, qName);
		if (qName.equalsIgnoreCase("dish"))    		   eDish(uri, localName, qName);
		if (qName.equalsIgnoreCase("nutrient"))        eNutrient(uri, localName, qName);
		if (qName.equalsIgnoreCase("population"))      ePopulation(uri, localName, qName);
		if (qName.equalsIgnoreCase("bacteria"))        eBacteria(uri, localName, qName);
		if (qName.equalsIgnoreCase("plasmid"))		   ePlasmid(uri, localName, qName);
		if (qName.equalsIgnoreCase("colony"))		   eColony(uri, localName, qName);
		if (qName.equalsIgnoreCase("parameters"))	   eParameters(uri, localName, qName);
		if (qName.equalsIgnoreCase("parameter"))	   eParameter(uri, localName, qName);
	}

	@Override
	public void endDocument() {		
		// Hands over the project built from the last project element, or null if no project
		// element appeared.
		builder.buildProject(project);
	}
}
