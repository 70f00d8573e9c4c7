package cz.gardalin.bio.bactosim.boundaries;

/**
 * Circle of a colony: a cell hits it when its distance from the centre is below the radius, the
 * same test the builder uses to place the colony's cells.
 */
public class CircularBoundary implements Boundary {
	private int x;
	private int y;
	private int radiusQ;

	public CircularBoundary(int x, int y, int radius) {
		this.x = x;
		this.y = y;
		this.radiusQ = radius * radius;
	}

	@Override
	public boolean intersects(int x, int y) {
		return (x - this.x) * (x - this.x) + (y - this.y) * (y - this.y) < radiusQ;
	}
}
