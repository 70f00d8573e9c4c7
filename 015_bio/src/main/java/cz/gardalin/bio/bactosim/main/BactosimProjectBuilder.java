package cz.gardalin.bio.bactosim.main;

import cz.gardalin.bio.bactocom.bactosim.api.FloatProbability;
import cz.gardalin.bio.bactocom.bactosim.api.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroup;
import cz.gardalin.bio.bactocom.bactosim.api.PlasmidGroupCollection;
import cz.gardalin.bio.bactocom.bactosim.api.Randomizer;
import cz.gardalin.bio.bactocom.bactosim.api.SimpleProbability;
import cz.gardalin.bio.bactocom.bactosim.api.config.AttributeMap;
import cz.gardalin.bio.bactocom.bactosim.api.config.ProjectBuilder;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlBacteria;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlColony;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlDish;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlNutrient;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlParameter;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlParameters;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlPlasmid;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlPopulation;
import cz.gardalin.bio.bactocom.bactosim.api.config.XmlProject;
import cz.gardalin.bio.bactosim.boundaries.CircularBoundary;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPa;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPb;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPc;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPcNot;
import cz.gardalin.bio.bactosim.plasmids.PlasmidPcYes;
import cz.gardalin.bio.bactosim.simulation.Bacteria;
import cz.gardalin.bio.bactosim.simulation.PetriDish;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;

import java.util.ArrayList;

/**
 * This class is responsible for building PetriDish from xml project description.
 * @see cz.gardalin.bio.bactocom.bactosim.api.config.ProjectSourceXmlHandler ProjectSourceXmlHandler
 */
public class BactosimProjectBuilder implements ProjectBuilder {
	/**
	 * Petri Dish to be initialized
	 */
	private PetriDish dish;
	
	/**
	 * Creates new BactosimProjectBuilder for PetriDish.
	 * Initialises given PetriDish with XML description, but only when
	 * method `buildProject` is called.
	 * @param dish
	 * 		PetriDish do initialize
	 */
	public BactosimProjectBuilder (PetriDish dish) {
		this.dish = dish;
	}
	
	/**
	 * Creates instances of bacteria at given position.
	 * @param xmlBacteria
	 * 		{@link cz.gardalin.bio.bactocom.bactosim.api.config.XmlBacteria XmlBacteria}
	 * 		from which to create bacteria.
	 * @param x
	 * 		Position to create bacteria at
	 * @param y
	 * 		Position to create bacteria at
	 * @param depth
	 * 		Position to create bacteria at (bacteria layer)
	 */
	private void buildBacteria (XmlBacteria xmlBacteria, int x, int y, int depth) {
		// A missing probability attribute makes Float.parseFloat throw a NullPointerException.
		// Colony members always reach this point with "1.0", which buildColony writes in first.
		float probability = getFloat(xmlBacteria.getAttributes().get("probability"));
		// When the draw fails, nothing is added to the layer and no plasmid variants are drawn for
		// this entry.
		if (!SimpleProbability.doesItHappen(probability)) return; // just don't create bacterium
		
		PlasmidGroupCollection pgc = new PlasmidGroupCollection();
		int plasmidCount = xmlBacteria.getPlasmidList().size();
		// With no plasmids, the bacterium is still created, holding an empty collection.
		if (plasmidCount>0) {
			for (int i=0; i<plasmidCount; i++) {
				Plasmid plasmid = null;
				AttributeMap attributes = xmlBacteria.getPlasmidList().get(i).getAttributes();
				// Only "true", in any letter case, marks a plasmid mobile. An absent attribute
				// throws a NullPointerException.
				boolean isMobile = attributes.get("mobile").equalsIgnoreCase("true");
				int variantPa = 0;
				int variantPb = 0;
				int variantPc = 0;
				
				// Use this to add variability into plasmid variants.
				variantPa = Randomizer.i().getRandom(SimulationParameters.i().getIntSafe("plasmid_Pa_variability",0));
				variantPb = Randomizer.i().getRandom(SimulationParameters.i().getIntSafe("plasmid_Pb_variability",0));
				variantPc = Randomizer.i().getRandom(SimulationParameters.i().getIntSafe("plasmid_Pc_variability",0));

				// Types are matched case-insensitively. Any type other than Pa, Pb or Pc leaves
				// plasmid null, and it is skipped below.
				if (attributes.get("type").equalsIgnoreCase("Pa")) {
					plasmid = new PlasmidPa(variantPa, isMobile);
				}
				if (attributes.get("type").equalsIgnoreCase("Pb")) {
					plasmid = new PlasmidPb(variantPb, isMobile);
				}
				if (attributes.get("type").equalsIgnoreCase("Pc")) {
					// Unlike the plasmid type, the gate type is matched case-sensitively. The Not
					// and Yes variants take no mobility flag, so "mobile" has no effect on them.
					String type = SimulationParameters.i().getString("plasmidPc_gate_type");
					if (type.equals("not")) {
						plasmid = new PlasmidPcNot(variantPc);
					} else if (type.equals("yes")) { 
						plasmid = new PlasmidPcYes(variantPc);
					} else {
						plasmid = new PlasmidPc(variantPc, isMobile);
					}
				}
				if (plasmid!=null) {
					// Add only recognised plasmids to collection.
					pgc.add(new PlasmidGroup(plasmid, (short) 10));
				}
			}
		}
		
		// Create bacterium
		Bacteria bacteria = new Bacteria(pgc);
		// And finally add it to layer
		dish.getLayerBacteria().addBacteria(x, y, depth, bacteria);
	}

	/**
	 * Creates bacteria by given `XmlBacteria` at its `x`, `y` and `depth` properties.
	 * @param xmlBacteria
	 * 		{@link cz.gardalin.bio.bactocom.bactosim.api.config.XmlBacteria XmlBacteria}
	 * 		configuration for bacteria.
	 */
	private void buildBacteria (XmlBacteria xmlBacteria) {
		int x = getInt(xmlBacteria.getAttributes().get("x"));
		int y = getInt(xmlBacteria.getAttributes().get("y"));
		int depth = getInt(xmlBacteria.getAttributes().get("depth"));

		buildBacteria(xmlBacteria, x, y, depth);
	}
	
	/**
	 * Creates bacteria by given XmlBateria.
	 * @param xmlBacteriaList
	 * 		Bacteria XML configurations
	 */
	private void buildBacteria (ArrayList<XmlBacteria> xmlBacteriaList) {
		for (int i=0; i<xmlBacteriaList.size(); i++) {
			buildBacteria(xmlBacteriaList.get(i));
		}
	}
	
	/**
	 * Build bacterial colonies.
	 * @param xmlColony
	 *  	XmlColony parsed XML for colony
	 */
	private void buildColony (XmlColony xmlColony) {
		int bacteriaCnt = xmlColony.getBacteriaList().size();
		// No bacteria in this colony, exit
		if (bacteriaCnt == 0) return;
		
		// Update this cod if other shapes of colony are expected.
		String shape = xmlColony.getAttributes().get("shape");
		// Other shapes are skipped silently, and no boundary is added for them.
		if (!shape.equalsIgnoreCase("circle")) return;
		
		int x = getInt(xmlColony.getAttributes().get("x"));
		int y = getInt(xmlColony.getAttributes().get("y"));
		int depth = getInt(xmlColony.getAttributes().get("depth"));
		int radius = 0;
		int radiusQ = 0; // used to calculate distance, so we can skip time-demanding sqrt
		radius = getInt(xmlColony.getAttributes().get("radius"));
		// Example: radius 5 gives radiusQ 25.
		radiusQ = radius * radius;

		// Draw colony circle and add only those cells that fit into it.
		dish.getBoundaryCollection().add(new CircularBoundary(x, y, radius));
		
		// Protection against growing colonies
		float[] rates = new float[bacteriaCnt];
		for (int i=0;i<bacteriaCnt; i++) {
			// colony from several types of bacteria have to have all of them probability 1.0
			xmlColony.getBacteriaList().get(i).getAttributes().put("probability","1.0");
			// The penetration values are the data fp picks from; the index it returns selects
			// which bacteria entry each colony cell copies.
			rates[i] = getFloat(xmlColony.getBacteriaList().get(i).getAttributes().get("penetration"));
		}
		FloatProbability fp = new FloatProbability();
		fp.setData(rates);

		float density = getFloat(xmlColony.getAttributes().get("density"));
		// This scans the bounding square from x-radius to x+radius-1. With the strict < below,
		// cells at exactly radius are left out. For example, x=10 and radius=3 gives ix 7..12, and
		// (7,10) has distance² 9, which is not < 9.
		for (int ix=x-radius; ix<x+radius; ix++) for (int iy=y-radius; iy<y+radius; iy++) {
			// Density is drawn for every square cell before the circle test.
			if (SimpleProbability.doesItHappen(density)) {
				// add only when inside of circle
				if (Math.pow(x-ix,2)+Math.pow(y-iy, 2) < radiusQ) {
					// Protection against growing colonies.
					int id = (int) fp.getRandomItemId();
					buildBacteria(xmlColony.getBacteriaList().get(id), ix, iy, depth);
				}
			}
		}
	}
	
	/**
	 * Builds all Bacterial colonies.
	 * @param xmlColonyList
	 * 		List of colonies
	 */
	private void buildColony (ArrayList<XmlColony> xmlColonyList) {
		for (int i=0; i<xmlColonyList.size(); i++) {
			buildColony(xmlColonyList.get(i));
		}
	}
	
	/**
	 * Builds bacteria
	 * @param xmlPopulation
	 * 		Population to build bacteria from
	 */
	private void buildPopulation (XmlPopulation xmlPopulation) {
		// Single bacteria are placed before colonies.
		buildBacteria(xmlPopulation.getBacteriaList());
		buildColony(xmlPopulation.getColonyList());
	}
	
	/**
	 * Creates one nutrient point in simulation.
	 * @param xmlNutrient 
	 * 		Nutrient in XML format
	 */
	private void buildNutrient (XmlNutrient xmlNutrient) {
		int x = getInt(xmlNutrient.getAttributes().get("x"));
		int y = getInt(xmlNutrient.getAttributes().get("y"));
		int radius = getInt(xmlNutrient.getAttributes().get("radius"));
		float density = getFloat(xmlNutrient.getAttributes().get("density"));
		
		dish.getLayerNutrient().addNutrientCircle(x, y, radius, density);
	}

	/**
	 * Builds all nutrients in XML to PetriDish
	 * @param xmlNutrientList
	 * 		Reference to list of nutrients drawn from XML file
	 */
	private void buildNutrient(ArrayList<XmlNutrient> xmlNutrientList) {
		for (int i=0; i<xmlNutrientList.size(); i++) {
			buildNutrient(xmlNutrientList.get(i));
		}
	}

	/**
	 * Tiny routine to convert a String to int
	 * @param str
	 * 		String to be converted
	 * @return
	 * 		the value, int
	 */
	private int getInt(String str) {
		// Malformed or null input throws NumberFormatException, which ends the project build.
		return Integer.parseInt(str);
	}

	/**
	 * Float extractor from String
	 * @param str
	 * 		String representation of Float
	 * @return
	 * 		Float value of String
	 */
	private float getFloat(String str) {
		// Null input throws a NullPointerException; malformed input throws NumberFormatException.
		return Float.parseFloat(str);
	}

	/**
	 * Creates Petri Dish.
	 * @param xmlDish
	 * 		XmlDish structure representing XML part
	 * 		of project describing PetriDish
	 */
	private void buildDish (XmlDish xmlDish) {
		int width = getInt(xmlDish.getAttributes().get("width"));
		int height = getInt(xmlDish.getAttributes().get("height"));
		int depth = getInt(xmlDish.getAttributes().get("depth"));
		
		// First initialize dish in order to get initialized layers etc.
		dish.initialize(width, height, depth);
		// Population and nutrients need the layers that initialize creates.
		buildPopulation(xmlDish.getPopulation());
		buildNutrient(xmlDish.getNutrientList());
	}
	
	/**
	 * Fills parameters into `SimulationParameters` singleton.
	 * @param parameters
	 * 		{@link XmlParameters XmlParameters} object loaded from XML configuration file
	 */
	private void buildParameters(XmlParameters parameters) {
		ArrayList<XmlParameter> list = parameters.getParametersList();
		for (int i=0; i<list.size(); i++) {
			String name = list.get(i).getAttributes().get("name");
			String value = list.get(i).getAttributes().get("value");
			// Entries are applied in document order and override the defaults loaded by
			// CellSimulator.
			SimulationParameters.i().setParameter(name, value);
		}
	}
	
	@Override
	public void buildProject(XmlProject xmlProject) {
		// Parameters must come first, because building bacteria reads the plasmid parameters.
		buildParameters(xmlProject.getParameters());
		buildDish(xmlProject.getDish());
		Log4j.logger.debug("Project built.");
	}
}
