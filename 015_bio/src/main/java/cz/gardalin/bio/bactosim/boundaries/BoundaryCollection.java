package cz.gardalin.bio.bactosim.boundaries;

import cz.gardalin.bio.bactocom.bactosim.api.NumConv;

import java.util.ArrayList;

/**
 * Collection of boundaries; a point intersects the collection when it
 * intersects any of its items.
 *
 */
public class BoundaryCollection extends ArrayList<Boundary> implements Boundary {
	/**
	 * ArrayList is Serializable, so the version id is pinned here.
	 */
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean intersects(int x, int y) {
		// Stops at the first hit, so later items are not queried. An empty collection returns
		// false. A collection can hold other collections because it is itself a Boundary.
		for (Boundary item : this)
			if (item.intersects(x, y))
				return true;
				
		return false;
	}
	
	/**
	 * Same test for a linear site index; NumConv turns it back into (x, y) for a grid of the given
	 * width and height.
	 */
	public boolean intersects(int siteId, int width, int height) {
		int x = NumConv.getXFromIndex(siteId, width, height);
		int y = NumConv.getYFromIndex(siteId, width, height);
		
		return intersects(x, y);
	}
}
