/*
 * Tests whether the integer point (x, y) lies within a boundary.
 */
package cz.gardalin.bio.bactosim.boundaries;

public interface Boundary {
	boolean intersects(int x, int y);
}
