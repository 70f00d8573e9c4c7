/*
 * Holds fixed dialog texts as two-element arrays: index 0 is the HTML message body and index 1 is
 * the dialog title. The class is abstract and has only static constants, so it is used as a holder
 * and never instantiated.
 */
package cz.gardalin.bio.bactocom.bactosim.gui;

/**
 * This Abstract class holds all fixed strings being used at gui dialog panels.
 * Each array holds a pair (messageString, titleOfDialog).
 */
public abstract class UserMessages {
	/**
	 * Shown when a colony would be created without any bacterium checked.
	 */
	public static final String[] COLONIE_MUST_CONTAIN_AT_LEAST_ONE_BACTERIUM = {
			"<html>"
					+ "<b>Information:</b><br>"
					+ "Colonie must contain at least one bacterium.<br>"
					+ "<br>"
					+ "<b>Solution:</b><br>"
					+ "Check at least one bacteria at the panel \"Colony properties\"."
					+ "</html>",
			"Creating colony"
	};
	
	/**
	 * The expected input is width then height, so "150,200" means 150 wide and 200 high.
	 */
	public static final String[] NEW_DISH_SIZE = {
			"<html>"
					+"<b>Information:</b><br>"
					+"You are entering a new dish size.<br>"
					+"<br>"
					+"<b>How to?</b><br>"
					+"You enter two numbers representing the width (horizontal)<br> and height (vertical) separated by a comma.<br>"
					+"For example: 150,200<br>"
					+"</html>",
			"New Dish Size"
	};
	
	public static final String[] FILE_IS_CORRECT_SAVE = {
			"<html>"
					+"<b>Information:</b><br>"
					+"File is saved correctly.<br>"
					+"</html>",
			"Save File"
	};
	
	/**
	 * Asks for confirmation before an existing file is overwritten.
	 */
	public static final String[] FILE_IS_EXIST = {
			"<html>"
					+"<b>Question:</b><br>"
					+"File already exists. Do you want to overwrite it?<br>"
					+"</html>",
			"File is exist"
	};
	
	public static final String[] REMOVE_OBJECT = {
			"<html>"
					+"<b>Question:</b><br>"
					+ "Do you really want to delete this object from the project?<br>"
					+"</html>",
			"Remove object"
	};
	
	/**
	 * Confirms a reset that removes every object from the current project.
	 */
	public static final String[] NEW_PROJECT = {
			"<html>"
					+"<b>Question:</b><br>"
					+"This action deletes all objects from the project and create<br>"
					+"an empty project. Do you wish to continue?<br>"
					+"</html>",
			"New Project"
	};
}
