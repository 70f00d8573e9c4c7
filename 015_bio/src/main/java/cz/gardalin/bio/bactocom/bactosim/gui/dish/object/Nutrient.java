/*
 * Holds a nutrient object's coordinates, shape name, radius and density, all changeable through
 * plain setters. The constructor takes a "5#" ID from IDGenerator and adds the new object to the
 * shared Populations nutrient list.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object;

//Droveso
public class Nutrient extends DishObject {

	/**
	 * Same digit as the "5#" nutrient ID prefix.
	 */
	public static final int NUTRIENT = 5;

	//Zatim jsou implementovany jen souradnice, jejich typ, radius a density
	private int coordinateX;
	private int coordinateY;
	private String shape;
	private int radius;	
	private float density;
	
	
	public Nutrient(int coordinateX, int coordinateY, String shape, int radius, float density) {
		
		this.iD = IDGenerator.generateNutrientID();
		
		this.coordinateX = coordinateX;
		this.coordinateY = coordinateY;
		this.shape = shape;
		this.radius = radius;	
		this.density = density;
		
		// Registration happens here, so every Nutrient constructed, even a temporary one, ends up
		// in the current population list.
		Populations.getNutrientList().add(this);
	}

	public void setDensity(float density) {
		this.density = density;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setShape(String shape) {
		this.shape = shape;
	}

	public void setCoordinateX(int x) {
		coordinateX = x;
	}

	public void setCoordinateY(int y) {
		coordinateY = y;
	}

	public float getDensity() {
		return density;
	}

	public int getRadius() {
		return radius;
	}

	public String getShape() {
		return shape;
	}

	public int getCoordinateX() {
		return coordinateX;
	}
	
	public int getCoordinateY() {
		return coordinateY;
	}
	
}
