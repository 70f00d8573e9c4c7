/*
 * Converts between (x, y, z) grid coordinates and a flat site index laid out x first, then rows of
 * y, then z layers of width*height sites. x and y wrap around the grid edges, so a neighbour
 * lookup on a border reaches the opposite side, while z is added as given. The distance helper
 * works on x and y only.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

public class NumConv {

	int width;
	int height;
	int depth; //not used
	
	public NumConv(int width, int height) {
		super();
		this.width = width;
		this.height = height;
	}
	
	public static int coordinatesToInteger(int x, int y, int z, int width, int height) {
			  x = x%width;
			  y = y%height;
			  
			  // Java's % keeps the sign of the left operand, so with width 10, -1 % 10 is -1, and
			  // adding width turns it into 9.
			  if (x<0) x = width+x;		  
			  if (y<0) y = height+y;
			  
			  // Example with width 10 and height 5: (3, 2, 1) gives 3 + 2*10 + 1*50 = 73.
			  return x+y*width+z*(width*height);
	}
	
	public static int getNeighbour(int index, int dX, int dY, int dZ, int width, int height) {
		return coordinatesToInteger(getXFromIndex(index, width, height)+dX,
				getYFromIndex(index, width, height)+dY,
				getZFromIndex(index, width, height)+dZ,
				width,
				height);
	}

	/**
	 * Reverses coordinatesToInteger: for 73 with width 10 and height 5, 73 % 50 = 23, and 23 % 10
	 * = 3.
	 */
	public static int getXFromIndex(int index, int width, int height) {
		return (index%(width*height))%width;
	}
	
	public static int getYFromIndex(int index, int width, int height) {
		return (index%(width*height))/width;
	}
	
	public static int getZFromIndex(int index, int width, int height) {
		return (index/(width*height));
	}
	
	public static int intRateFromFloat(float rate) {
		// Scales a rate to the short range and truncates it, so 0.5 gives 32767*0.5 = 16383.5,
		// which becomes 16383.
		return (int)(Short.MAX_VALUE*rate);
	}
	
	/**
	 * Pythagorean theorem
	 */
	public static float getSiteToSiteDistance(int site1, int site2, int width, int height) {
		// Only x and y are compared, so two sites at the same position on different z layers are 0
		// apart, and the grid wrap-around is not used here.
		int x1 = getXFromIndex(site1, width, height);
		int x2 = getXFromIndex(site2, width, height);
		int y1 = getYFromIndex(site1, width, height);
		int y2 = getYFromIndex(site2, width, height);
		return (float)Math.sqrt(Math.pow(x1-x2, 2)+Math.pow(y1-y2, 2));		
	}

}
