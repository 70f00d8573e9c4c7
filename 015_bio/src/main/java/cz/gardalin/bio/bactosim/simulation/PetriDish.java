package cz.gardalin.bio.bactosim.simulation;

import cz.gardalin.bio.bactocom.bactosim.api.Dish;
import cz.gardalin.bio.bactocom.bactosim.api.Randomizer;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.boundaries.BoundaryCollection;
import cz.gardalin.bio.bactosim.decorator.BacteriaDecorator;
import cz.gardalin.bio.bactosim.decorator.DefaultBacteriaDecorator;
import cz.gardalin.bio.bactosim.decorator.SterileDecorator;
import cz.gardalin.bio.bactosim.layers.LayerBacteria;
import cz.gardalin.bio.bactosim.layers.LayerNutrient;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * The simulated Petri dish (a singleton): the bacteria and nutrient layers and the colony
 * boundaries, built by BactosimProjectBuilder and read by the simulation phases.
 */
public class PetriDish implements Dish {

	private static final Color NUTRIENT_COLOR = new Color(235, 235, 200);

	private static PetriDish instance;

	private int width;
	private int height;
	private int depth;

	private LayerBacteria layerBacteria;
	private LayerNutrient layerNutrient;
	private BoundaryCollection boundaryCollection;

	private PetriDish() {
	}

	public static synchronized PetriDish getInstance() {
		if (instance == null) instance = new PetriDish();
		return instance;
	}

	/**
	 * Creates empty layers of the given size and drops the colony boundaries.
	 */
	public void initialize(int width, int height, int depth) {
		this.width = width;
		this.height = height;
		this.depth = depth;
		layerBacteria = new LayerBacteria(width, height, depth);
		layerBacteria.setParent(this);
		layerNutrient = new LayerNutrient(width, height, depth);
		layerNutrient.setParent(this);
		boundaryCollection = new BoundaryCollection();
	}

	public LayerBacteria getLayerBacteria() {
		return layerBacteria;
	}

	public LayerNutrient getLayerNutrient() {
		return layerNutrient;
	}

	public BoundaryCollection getBoundaryCollection() {
		return boundaryCollection;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public int getSiteCount() {
		return width * height * depth;
	}

	/**
	 * The events the bacterium on the site proposes, or null for an empty site.
	 */
	@Override
	public Vector<BioEvent> getEventsForSiteId(int siteId) {
		Bacteria bacteria = layerBacteria.getBacteria(siteId);
		if (bacteria == null) return null;
		return bacteria.evaluate(siteId);
	}

	@Override
	public int findNextOccupiedSite(int siteId) {
		return layerBacteria.getFollowingBacteriaIndex(siteId);
	}

	/**
	 * Image of the first plane: nutrient sites shaded, bacteria coloured by the decorator that the
	 * bacteria_decorator parameter names.
	 */
	public BufferedImage toBufferedImage() {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		BacteriaDecorator decorator = "sterile".equals(SimulationParameters.i().getString("bacteria_decorator"))
				? new SterileDecorator() : new DefaultBacteriaDecorator();
		for (int i = 0; i < width * height; i++) {
			Bacteria bacteria = layerBacteria.getBacteria(i);
			Color color = layerNutrient.valueAt(i) > 0 ? NUTRIENT_COLOR : Color.white;
			if (bacteria != null) color = decorator.getColor(bacteria);
			image.setRGB(i % width, i / width, color.getRGB());
		}
		return image;
	}

	/**
	 * A random sample of the living bacteria, of at most replating_sample_size cells.
	 */
	public ArrayList<Bacteria> getSampleForReplating() {
		ArrayList<Bacteria> all = new ArrayList<Bacteria>();
		for (int i = findNextOccupiedSite(0); i >= 0; i = findNextOccupiedSite(i + 1)) {
			all.add(layerBacteria.getBacteria(i));
		}
		Collections.shuffle(all);
		int size = Math.min(all.size(), SimulationParameters.i().getInt("replating_sample_size"));
		return new ArrayList<Bacteria>(all.subList(0, size));
	}

	/**
	 * Replaces every bacterium of the freshly built dish by a copy of a random cell of the sample,
	 * so the next run starts from the plasmids the last run ended with.
	 */
	public void replate(ArrayList<Bacteria> sample) {
		if (sample == null || sample.isEmpty()) return;
		for (int i = findNextOccupiedSite(0); i >= 0; i = findNextOccupiedSite(i + 1)) {
			Bacteria source = sample.get(Randomizer.i().getRandom(sample.size()));
			layerBacteria.clearSite(i);
			layerBacteria.addBacteria(i, source.copy());
		}
	}
}
