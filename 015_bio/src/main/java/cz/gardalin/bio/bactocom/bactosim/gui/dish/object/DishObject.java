/*
 * Base for dish objects, holding the string ID their constructors assign.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object;

public abstract class DishObject {
	
	protected String iD;
	
	public static final int NEW_OBJECT = 0;
	public static final int EDIT_OBJECT = 1;
	
	public String getID() {
		return iD;
	}
	
}
