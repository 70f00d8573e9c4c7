package cz.gardalin.bio.bactocom.bactosim.gui.dish;

import cz.gardalin.bio.bactocom.bactosim.gui.BactosimView;
import cz.gardalin.bio.bactocom.bactosim.gui.UserMessages;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Colony;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.DishObject;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.IDGenerator;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Nutrient;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Plasmid;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.Populations;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.ColonyBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.SeparateBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.TemplateBacteria;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.BacteriaPropertiesPanel;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.ColonyPropertiesPanel;
import cz.gardalin.bio.bactocom.bactosim.gui.propertiespanel.NutrientPropertiesPanel;
import cz.gardalin.bio.bactocom.bactosim.gui.simulation.SimulationControlInterface;
import cz.gardalin.bio.bactosim.main.BufferedImageListener;
import cz.gardalin.bio.bactosim.main.CellSimulator;
import cz.gardalin.bio.bactosim.simulation.Bacteria;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/** Class represents the area where projects objects are located. 
 * @see DoubleBuffer */
public class Dish extends DoubleBuffer implements MouseListener, MouseMotionListener, BufferedImageListener, SimulationControlInterface{

	/** Mouse cursor position from left-upper corner of the dish. */
	private int mousePositionX = -100, mousePositionY = -100;

	/** View. */
	private BactosimView view;
	/** Saved mouse event for painting the mouse cursor shape. */
	private MouseEvent mouseEvent = null;
	/** Selected tab in BactosimView panel dishObjectsTabbedPane. 
	 * Value represents dish objects:
	 * 1 - Separated bacteria
	 * 2 - Colony
	 * 3 - Nutrient
	 * -1 value indicates that nothing is drawn under the mouse cursor. */
	private int object;
	/** Tree in left toolbar. */
	private JTree dishTree;
	
	/* EDITING OF DISH OBJECT */
	/** Actually editing ID (probability or density should be changed). */
	private String editedDishObjectID = "";	
	/** Colors of dish object in edit mode. */
	private Color dishObjectEditColor, dishObjectEditOvalColor;
	/** Ghost, that follows mouse into the dish.
	 * True value means the ghost is follow mouse cursor. */
	private boolean isGhostEnable = false;
	/** Ghost radius (Bacteria have no size: they ignore this variable). */
	private int ghostRadius;
	/** Ghost x coordinates for painting position. */
	private int ghostCoordinateX;
	/** Ghost y coordinates for painting position. */
	private int ghostCoordinateY;
	/** Horizontal distance between the mouse press point and the ghost centre.
	 * For drawing the ghost in dragged mode. */
	private int ghostDistanceX;
	/** Vertical distance between the mouse press point and the ghost centre.
	 * For drawing the ghost in dragged mode. */
	private int ghostDistanceY;
	/** File, that contains XML project document. */
	public static final File XML_RUN_FILE = new File("run", "project.xml");
	/** True while a simulation is running in the dish. */
	private boolean isSimulationInitialized = false;

	private static final long serialVersionUID = 1L;

	/**
	 * This is null until the first runSimulation. state_stop, state_pause, state_step and
	 * state_repeat dereference it.
	 */
	private CellSimulator sim;

	private int simulationRepeatCount;
	
	/**
	 * This is filled only by state_stop and read only by runSimulation(false).
	 */
	private ArrayList<Bacteria> sampleForReplating;

	


	/** Creates the area for project creating panel - so-called dish.
	 * @param width dish width
	 * @param height dish height
	 * @param view main program (BactosimView)
	 * @param dishTree tree in left toolbar */
	public Dish(int width, int height, BactosimView view, JTree dishTree) {

		this.view = view;
		this.dishTree = dishTree;

		/* Position and dimension of the dish panel. */
		setLocation(1, 1);
		setSize(width, height);

		/* Adding listeners into dish panel */
		addMouseListener(this);
		addMouseMotionListener(this);

		/* Making the background white */
		setBackground(Color.white);

		/* Edit mode colors are derived from blue (lighter and darker).  */
		Color c = Color.decode("#1E90FF");
		int rc = c.getRed();
		int gc = c.getGreen();
		int bc = c.getBlue();
		// Alpha 40 keeps the fill translucent so the dish below stays visible. Alpha 200 makes the
		// outline nearly opaque.
		dishObjectEditColor = new Color(rc, gc, bc, 40);
		dishObjectEditOvalColor = new Color(rc, gc, bc, 200);
	}
	
	/** Clicking into dish area - not used. */
	public void mouseClicked(MouseEvent e) {
	}

	/** On the left click on dish window, selected dish object is created.
	 * {@code getButton()} method returns which, if any, of the mouse buttons has changed state. 
	 * <ul>
	 * <li>	NOBUTTON = 0
	 * <li>	BUTTON1 = 1
	 * <li>	BUTTON2 = 2
	 * <li>	BUTTON3 = 3 </ul>
	 * @param e Mouse clicking event
	 */
	public void mousePressed(MouseEvent e) {
		/* Mouse cursor coordinates */
		int coorX = e.getX(), coorY = e.getY();
		// Only the left button is handled; presses of other buttons are ignored.
		switch ( e.getButton() ) {

		case MouseEvent.BUTTON1:	

			// An empty ID means creation mode, where a press adds the object of the selected tab.
			// Otherwise an object is being edited, and the press only records the drag offset.
			if (editedDishObjectID.equals("")) {
				/* Selected tab in BactosimView panel dishObjectsTabbedPane indicates what should be drawn in dish area */
				switch (view.getSelectedDishObjectTab()) {

				/* Bacteria (Separated bacteria) */
				case 1:					
					// The cast assumes the property panel shown matches the selected tab.
					BacteriaPropertiesPanel bpp = (BacteriaPropertiesPanel) view.getPropertyPanel();
					/* Probability checking */
					float probability = bpp.getProbability(); 
					// A value of -1 marks invalid panel input; no bacterium is created.
					if (probability != -1) {
							SeparateBacteria separateBacteria = new SeparateBacteria(coorX, coorY, probability);
							bpp.addCheckPlasmids(separateBacteria.getPlasmidsList());
							DishTree.addSeparateBacteriaInTree(dishTree, separateBacteria);
							/* Adding bacteria object into dish means selection of bacteria in dish tree with new font-weight.
							 * Selections layout should be corrected by editing the style option (font-weight: bold; color: #59E817;). */
							DishTree.selectOneTreeNode(dishTree, separateBacteria.getID(), DishTree.NEW_NODE_CSS_TAG);
							bpp.setCoordinateX(coorX);
							bpp.setCoordinateY(coorY);
						}
					break;
					/* Colony */
				case 2:
					ColonyPropertiesPanel cpp = (ColonyPropertiesPanel) view.getPropertyPanel();
					/* Density checking */
					float density = cpp.getDensity();
					if (density != -1) {
						/* Adding bacteria into bacteria list and then into Colony (colony bacteria list) */
						ArrayList<ColonyBacteria> checkedBacteriaList = new ArrayList<ColonyBacteria>();
						cpp.addCheckBacteria(checkedBacteriaList);
						// A colony is created only when at least one bacterium is checked;
						// otherwise the user sees a message and nothing is added.
						if (!checkedBacteriaList.isEmpty()) {
							Colony colony = new Colony(coorX, coorY, cpp.getShape(), cpp.getRadius(), density, checkedBacteriaList);
							DishTree.addColonyInTree(dishTree, DishTree.dishNode, colony);
							/* Adding bacteria object into dish means selection of bacteria in dish tree with new font-weight.
							 * Selections layout should be corrected by editing the style option (font-weight: bold; color: #59E817;). */
							DishTree.selectOneTreeNode(dishTree, colony.getID(), DishTree.NEW_NODE_CSS_TAG);
							cpp.setCoordinateX(coorX);
							cpp.setCoordinateY(coorY);
						} else {
							JOptionPane.showMessageDialog(this, 
									UserMessages.COLONIE_MUST_CONTAIN_AT_LEAST_ONE_BACTERIUM[0],
									UserMessages.COLONIE_MUST_CONTAIN_AT_LEAST_ONE_BACTERIUM[1],
									JOptionPane.INFORMATION_MESSAGE);
						}
					}
					break;
					/* Nutrient */
				case 3:
					NutrientPropertiesPanel npp = (NutrientPropertiesPanel) view.getPropertyPanel();
					Nutrient nutrient = new Nutrient(coorX, coorY, npp.getShapeRadioButton(), npp.getRadius(), npp.getDensity());
					/* Adding nutrient into nutrient list */
					DishTree.addNutrientInTree(dishTree, DishTree.dishNode, nutrient);
					/* Adding nutrient object into dish means selection of nutrient in dish tree with new font-weight.
					 * Selections layout should be corrected by editing the style option (font-weight: bold; color: #59E817;). */
					DishTree.selectOneTreeNode(dishTree, nutrient.getID(), DishTree.NEW_NODE_CSS_TAG);
					npp.setCoordinateX(coorX);
					npp.setCoordinateY(coorY);
					break;
				}
				/* Else: nothing will happen */
			} else {
				/* Distance between mouse and ghost centre for event mouse dragged */
				ghostDistanceX = coorX - (ghostCoordinateX);
				// The offset keeps the grab point fixed during a drag. Ghost at (50,50) and press
				// at (55,48) give offset (5,-2), so dragging to (100,100) puts the ghost at
				// (95,102).
				ghostDistanceY = coorY - (ghostCoordinateY); 
			}
			break;
		}
	}

	public void mouseReleased(MouseEvent e) {
	}

	/** Applying the appropriate mouse cursor.
	 * <ul>
	 * <li>{@link Cursor#CROSSHAIR_CURSOR} (+)
	 * <li>{@link Cursor#MOVE_CURSOR} (4 arrows)
	 * </ul>
	 * @param e Mouse enter action
	 */
	public void mouseEntered(MouseEvent e) {
		/* Setting a new mouse cursor */
		if (editedDishObjectID.equals(""))
			setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
		else 
			setCursor(new Cursor(Cursor.MOVE_CURSOR));
		/* Whether the drawing rectangle for the mouse cursor is displayed or not, the main frame has to be renewed. */
		view.getFrame().repaint();
	}

	/** Moving mouse cursor out of the dish. */
	public void mouseExited(MouseEvent e) {
		// -1 stops the cursor outline from being drawn. The -100 coordinates move the coordinate
		// panel outside the visible area, and the empty list clears the hover highlight in the
		// tree.
		object = -1;
		mousePositionX = -100;
		mousePositionY = -100;
		DishTree.selectMoreTreeNode(dishTree, new ArrayList<String>(), DishTree.DISH_SELECT_NODE_CSS_TAG);
		/* Whether the drawing rectangle for the mouse cursor is fast erased so main frame has to be renewed. */
		repaint();
	}

	/** Event handling for dragged mode of the mouse cursor. */
	public void mouseDragged(MouseEvent e) {
		isGhostEnable = true;
		// This compares the whole modifier set, so the ghost moves only when the left button is
		// the sole modifier. With Shift or Ctrl held the value differs and nothing moves, although
		// isGhostEnable is already true.
		switch ( e.getModifiers() ) {
		/* Only dragging with the left mouse button moves the ghost. */
		case MouseEvent.BUTTON1_MASK:
			ghostCoordinateX = e.getX() - ghostDistanceX;
			ghostCoordinateY = e.getY() - ghostDistanceY;
			// The property panel fields follow the ghost, so they show the dragged position.
			switch (view.getSelectedDishObjectTab()) {

			case 1:
				view.getBacteriaPropertiesPanel().setCoordinateX(ghostCoordinateX);
				view.getBacteriaPropertiesPanel().setCoordinateY(ghostCoordinateY);
				break;
			case 2:
				view.getColonyPropertiesPanel().setCoordinateX(ghostCoordinateX);
				view.getColonyPropertiesPanel().setCoordinateY(ghostCoordinateY);
				break;	    		
			case 3:
				view.getNutrientPropertiesPanel().setCoordinateX(ghostCoordinateX);
				view.getNutrientPropertiesPanel().setCoordinateY(ghostCoordinateY);
				break;
			}
			repaint();
			break;
		}
	}
	
	/**
	 * mouseMoved rebuilds these on every move, and drawCoorInfoPanel reads them; the panel may
	 * shorten objInfo when drawing it.
	 */
	private boolean objInfoSet = false;
	private String objInfo;
	
	/** Controlling mouse position if bacteria, colony or nutrient is selected. */
	public void mouseMoved(MouseEvent e) {
		mousePositionX = e.getX();
		mousePositionY = e.getY();
		objInfo = "";
		objInfoSet = false;
		/* Selected dish object could be more in one coordinates (the object is set as a point) */
		ArrayList<String> mouseSelectedDishObject = new ArrayList<String>();
		Iterator<SeparateBacteria> it = Populations.getSeparateBacteriaList().iterator();
		while (it.hasNext()) {
			SeparateBacteria separateBacteria = it.next();
			// Bacteria have no size, so only an exact pixel match counts as hovering; colonies and
			// nutrients use their radius instead. Several objects can match at once, and all of
			// their labels are joined with spaces.
			if ((separateBacteria.getCoordinateX() == mousePositionX) && (separateBacteria.getCoordinateY() == mousePositionY)) {
				/* Painting additional information about selected object */
				String obj = separateBacteria.getID();
				// IDs must contain '#'. The label keeps the part from '#' onward, with a type
				// letter in front. Without '#', indexOf returns -1 and substring throws.
				int pos = obj.indexOf("#");
				String label = "B" + obj.substring(pos, obj.length());
				objInfo += (objInfo.equals("")) ? label : " " + label;
				objInfoSet = true;
				mouseSelectedDishObject.add(separateBacteria.getID());
			}
		}
		/* Bacteria (cells) from colony are not stored in the bacteria list.
		 * Colonies have to be discovered individually (too). */
		Iterator<Colony> it1 = Populations.getColonyList().iterator();
		while (it1.hasNext()) {
			Colony colony = it1.next();
			/* Distance of the mouse cursor from the colony centre. */
			double polomer = Math.sqrt(  
					(Math.pow(( colony.getCoordinateX()- mousePositionX ), 2)) + ( Math.pow(( colony.getCoordinateY()- mousePositionY ), 2))   
					);
			// The boundary is inclusive. A centre at (10,10) with radius 5 and the mouse at
			// (13,14) gives distance 5, which counts as a hit.
			if (polomer <= colony.getRadius()) {
				/* Label with "C" prefix is created. */
				String obj = colony.getID();
				int pos = obj.indexOf("#");
				String label = "C" + obj.substring(pos, obj.length());
				objInfo += (objInfo.equals("")) ? label : " " + label;
				objInfoSet = true;
				mouseSelectedDishObject.add(colony.getID());				
			}
		}
		/* Same process is done for nutrients. */
		Iterator<Nutrient> it2 = Populations.getNutrientList().iterator();
		while (it2.hasNext()) {
			Nutrient nutrient = it2.next();			
			/* Distance of the mouse cursor from the nutrient centre. */
			double polomer = Math.sqrt(  
					(Math.pow(( nutrient.getCoordinateX()- mousePositionX ), 2) + (Math.pow(( nutrient.getCoordinateY()- mousePositionY ), 2)))
					);
			if (polomer <= nutrient.getRadius()) {
				String obj = nutrient.getID();
				int pos = obj.indexOf("#");
				String label = "N" + obj.substring(pos, obj.length());
				objInfo += (objInfo.equals("")) ? label : " " + label;
				objInfoSet = true;
				mouseSelectedDishObject.add(nutrient.getID());
			}
		}
		/* If any object tab is selected, the mouse event is saved for drawing. */
		if ((object = view.getSelectedDishObjectTab()) != -1)
			mouseEvent = e;
		
		// This replaces the previous hover highlight, so moving onto empty space clears it.
		DishTree.selectMoreTreeNode(dishTree, mouseSelectedDishObject, DishTree.DISH_SELECT_NODE_CSS_TAG);

		repaint();
	}


	public void paintBuffer(Graphics g) {
		/* Dish objects are drawn into the buffer only when no simulation is running. */
		if (!isSimulationInitialized) {

			// Clearing the whole area removes the previous frame before anything is drawn.
			g.setColor(Color.white);
			g.fillRect(0, 0, getWidth(), getHeight());

			bufferGraphics.setColor(Color.BLACK);
			if (editedDishObjectID.equals("")) {

				// This draws the outline of the object a click would create, at its real size;
				// bacteria are shown as a one-pixel mark.
				switch (object) {
				case 1:
					g.drawRect(mouseEvent.getX()-1, mouseEvent.getY()-1, 1, 1);
					break;	    		
				case 2:
					ColonyPropertiesPanel cpp = (ColonyPropertiesPanel) view.getPropertyPanel();
					g.drawOval(mouseEvent.getX() - cpp.getRadius(), mouseEvent.getY() - cpp.getRadius(), 
							cpp.getRadius() * 2, cpp.getRadius() * 2);
					break;	    		
				case 3:
					NutrientPropertiesPanel npp = (NutrientPropertiesPanel) view.getPropertyPanel();
					g.drawOval(mouseEvent.getX() - npp.getRadius(), mouseEvent.getY() - npp.getRadius(), 
							npp.getRadius() * 2, npp.getRadius() * 2);
					break;
				}
			} else {
				/* Moving ghost drawing. */
				if (isGhostEnable) {
					g.setColor(new Color(210, 210, 210));
					g.drawOval(ghostCoordinateX - ghostRadius, 
							ghostCoordinateY - ghostRadius, 
									ghostRadius * 2, ghostRadius * 2);
				}
				else 
					isGhostEnable = false;
			}
			/* Bacteria from bacteria list drawing. */
			drawSeparateBacterias(g);
			/* Colony from colony list drawing. */
			drawColony(g);
			/* Nutrients from nutrient list drawing. */
			drawNutrients(g);
			/* Coordinates information drawing under the mouse cursor. */
			drawCoorInfoPanel(g);

			// The cursor outline is reset after every paint. It reappears only when mouseMoved
			// sets object again, so repaints from dragging or ghost changes draw no outline.
			object = -1;
			
		/* If simulation is running, attached listener takes care for dish colonies drawings. */
		} 
	}
			

	/** Bacteria from separated bacteria list drawings, that stays for one pixel size.
	 * Test for edit mode drawing is provided.*/
	private void drawSeparateBacterias(Graphics g) {
		Iterator<SeparateBacteria> it = Populations.getSeparateBacteriaList().iterator();
		while (it.hasNext()) {
			SeparateBacteria separateBacteria = it.next(); 
			/* Coordinates of SeparateBacterias drawing. */
			int x = separateBacteria.getCoordinateX() -1, y = separateBacteria.getCoordinateY() -1;
			if (separateBacteria.getID().equals(editedDishObjectID)) {
				/* Drawing highlight oval around the edit bacteria. */
				g.setColor(dishObjectEditOvalColor);
				g.drawOval( x-4, y-4, 10, 10 );
			}
			g.setColor(Color.BLACK);
			g.drawOval( x, y, 1, 1);
		}
	}

	/** Colony from colony list drawings.
	 * Test for edit mode drawing is provided.*/
	private void drawColony(Graphics g) {
		Iterator<Colony> it = Populations.getColonyList().iterator();
		while (it.hasNext()) {
			Colony colony = it.next();
			/* Using the radius of the colony drawing. */
			int x = colony.getCoordinateX() - colony.getRadius(), 
			y = colony.getCoordinateY() - colony.getRadius(),
			r = colony.getRadius() * 2;
			// The edited object gets a translucent fill and a darker outline. Other objects are
			// outlined in black.
			if (colony.getID().equals(editedDishObjectID)) {	
				/* Drawing filled highlight oval around the edit colony. */
				g.setColor(dishObjectEditColor);
				g.fillOval(x, y, r, r);
				g.setColor(dishObjectEditOvalColor);
			} else 
				g.setColor(Color.BLACK);
			g.drawOval(x, y, r, r);
		}	
	}

	/** Nutrient from nutrient list drawings.
	 * Test for edit mode drawing is provided.*/
	private void drawNutrients(Graphics g) {
		Iterator<Nutrient> it = Populations.getNutrientList().iterator();
		while (it.hasNext()) {
			Nutrient nutrient = it.next();
			/* Using the radius of the nutrient drawing. */
			int x = nutrient.getCoordinateX() - nutrient.getRadius(), 
			y = nutrient.getCoordinateY() - nutrient.getRadius(),
			r = nutrient.getRadius() * 2;
			if (nutrient.getID().equals(editedDishObjectID)) {
				/* Drawing filled highlight oval around the edit nutrient. */
				g.setColor(dishObjectEditColor);
				g.fillOval(x, y, r, r);
				g.setColor(dishObjectEditOvalColor);
			} else 
				g.setColor(Color.BLACK);
			g.drawOval(x, y, r, r);
		}	
	}

	/** Set the new ghost position and drawing the ghost's new state.
	 * @param x ghost x coordinate
	 * @param y ghost y coordinate */
	public void changeGhostPosition(int x, int y) {
		ghostCoordinateX = x;
		ghostCoordinateY = y;
		isGhostEnable = true;
		repaint();
	}

	/** Set the new ghost radius and drawing the ghost's new state.
	 * @param ghostRadius ghost radius */
	public void changeGhostRadius(int ghostRadius) {
		this.ghostRadius = ghostRadius;
		isGhostEnable = true;
		repaint();
	}

	/** Painting coordinates and dish object information panel on certain place under mouse cursor. */
	private void drawCoorInfoPanel(Graphics g) {

		/* Drawing coordinate information panel in format: x,y */	
		String coorString = "" + mousePositionX + "," + mousePositionY;
		int shiftFromStart = - 2;
		int stringCoorWidth = g.getFontMetrics().stringWidth(coorString) + 5;
		int stringInfoWidth = 0;
		/* If object has been set, additional string appears. */
		if (objInfoSet) {
			// The label is cut to 20 characters plus "..." before its width is measured, so the
			// box fits the drawn text.
			if (objInfo.length() > 20)
				objInfo = objInfo.substring(0, 20) + "...";
			stringInfoWidth = g.getFontMetrics().stringWidth(objInfo) + 4;
		}
		// By default the coordinate box sits left of and above the cursor, and the info box sits
		// right of and above it.
		int xCoor =  (mousePositionX + shiftFromStart) - stringCoorWidth - 1, 
		yCoor = (mousePositionY + shiftFromStart) - 14, 
		xInfo = mousePositionX + 2, 
		yInfo = mousePositionY - 16;
		/* Correction for borders */
		if (mousePositionX < stringCoorWidth + 5 && mousePositionY < 17) {			
			xCoor = (mousePositionX + shiftFromStart) + 4;
			yCoor = (mousePositionY + shiftFromStart) + 4;
			yInfo = mousePositionY + 17;
		} else if (mousePositionX < stringCoorWidth + 5 && (mousePositionY + 17) > getHeight()) {
			xCoor = (mousePositionX + shiftFromStart) + 4;
			yInfo = mousePositionY - 31;
		} else if ((mousePositionX + stringInfoWidth + 4) > getWidth() && (mousePositionY + 17) > getHeight()) {
			xInfo = (mousePositionX - stringInfoWidth) - 3;
			yInfo = mousePositionY - 31;
		} else if ((mousePositionX + stringInfoWidth + 4) > getWidth() && mousePositionY < 17 ) {
			yCoor = (mousePositionY + shiftFromStart) + 4;
			xInfo = (mousePositionX - stringInfoWidth) - 3;
			yInfo = mousePositionY + 17;
		} else if (mousePositionX < stringCoorWidth + 5) {
			xCoor = (mousePositionX + shiftFromStart) + 4;
			yCoor = (mousePositionY + shiftFromStart) + 4;
		} else if ((mousePositionX + stringInfoWidth + 4) > getWidth()) {
			xInfo = (mousePositionX - stringInfoWidth) - 3;
			yInfo =(mousePositionY + 2);
		} else if (mousePositionY < 17) {
			yCoor = (mousePositionY + shiftFromStart) + 4;
			yInfo = mousePositionY + 2;
		}
		/* Drawing the left information panel under mouse cursor */
		bufferGraphics.setColor(new Color(248, 248, 248));
		// The boxes are 13 pixels high; the 17 used in the border tests is that height plus a
		// margin.
		g.fillRect(xCoor, yCoor, stringCoorWidth, 13);
		bufferGraphics.setColor(new Color(153, 153, 153));
		g.drawRect(xCoor, yCoor, stringCoorWidth, 13);
		bufferGraphics.setColor(Color.BLACK);
		g.drawString(coorString, xCoor + 3, yCoor + 11);
		/* Drawing the right information panel under mouse cursor */
		if (objInfoSet) {			
			bufferGraphics.setColor(new Color(248, 248, 248));
			g.fillRect(xInfo, yInfo, stringInfoWidth, 13);
			bufferGraphics.setColor(new Color(153, 153, 153));
			g.drawRect(xInfo, yInfo, stringInfoWidth, 13);
			bufferGraphics.setColor(Color.BLACK);
			g.drawString(objInfo, xInfo + 3, yInfo + 11);
		}
	}
	
	/** Removes the whole dish tree objects. */
	public void resetDishTree() {
		/* Deleting tree nodes and node's objects. */
		DishTree.removeObjectFromTree(dishTree, DishTree.getIDValueFromIDTag(DishTree.dishNode));
		DishTree.removeObjectFromTree(dishTree, DishTree.getIDValueFromIDTag(DishTree.templatesNode));
		DishTree.initTree(dishTree);
		/* Resetting populations. */
		Populations.resetPopulations();
		IDGenerator.resetIDGenerator();
		repaint();
	}

	/** Adding plasmid object into tree node. */
	public void addPlasmid(Plasmid plasmid) {
		DishTree.addPlasmidInTree(dishTree, DishTree.templatesNode, plasmid);
	}

	/** Adding template bacteria object into tree node. */
	public void addTemplateBacteria(TemplateBacteria templateBacteria) {
		DishTree.addTemplateBacteriaInTree(dishTree, DishTree.templatesNode, templateBacteria);
	}

	/** Saving edit mode parameters. */
	public void setEditedDishObjectID(String id, int x, int y, int radius) {
		editedDishObjectID = id;
		ghostCoordinateX = x;
		ghostCoordinateY = y;
		this.ghostRadius = radius;		
	}

	/** Editing object. */
	public void editDishObject(Plasmid newPlasmid) {
		// The edited object must equal an entry already in the list. If none matches, indexOf
		// returns -1 and set throws IndexOutOfBoundsException.
		Populations.getPlasmidList().set(Populations.getPlasmidList().indexOf(newPlasmid), newPlasmid);
		editDishObjectInTree(newPlasmid);
	}

	/** Editing object. */
	public void editDishObject(TemplateBacteria newTemplateBacteria) {
		Populations.getTemplateBacteriaList().set(Populations.getTemplateBacteriaList().indexOf(newTemplateBacteria), newTemplateBacteria);
		editDishObjectInTree(newTemplateBacteria);
	}

	/** Editing object. */
	public void editDishObject(SeparateBacteria newSeparateBacteria) {
		Populations.getSeparateBacteriaList().set(Populations.getSeparateBacteriaList().indexOf(newSeparateBacteria), newSeparateBacteria);
		editDishObjectInTree(newSeparateBacteria);
	}

	/** Editing object. */
	public void editDishObject(ColonyBacteria newColonyBacteria) {
		Populations.getColonyBacteriaList().set(Populations.getColonyBacteriaList().indexOf(newColonyBacteria), newColonyBacteria);
		editDishObjectInTree(newColonyBacteria);
	}

	/** Editing object. */
	public void editDishObject(Colony newColony) {
		Populations.getColonyList().set(Populations.getColonyList().indexOf(newColony), newColony);
		editDishObjectInTree(newColony);
	}

	/** Editing object. */
	public void editDishObject(Nutrient newNutrient) {
		Populations.getNutrientList().set(Populations.getNutrientList().indexOf(newNutrient), newNutrient);
		editDishObjectInTree(newNutrient);
	}

	private void editDishObjectInTree(DishObject newDishObject) {
		// Edit mode ends before the tree is updated, so the repaint no longer draws the object
		// highlighted.
		editedDishObjectID = "";
		DishTree.editDishObjectInTree(dishTree, newDishObject);		
		repaint();
	}

	/** Not saving edit mode changes (like editing was not active). */
	public void cancelDishObjectEdit(DishObject dishObject) {
		editedDishObjectID = "";
		DishTree.unselectTreeNode(dishTree);
		repaint();
	}

	/** Removing dish object.
	 * @param dishObject deleting object */
	public void removeObject(DishObject dishObject) {
		/* If any node is selected. */
		if (!dishTree.isSelectionEmpty()) {
			try {
				if (JOptionPane.showConfirmDialog(null, 
						UserMessages.REMOVE_OBJECT[0], UserMessages.REMOVE_OBJECT[1] , 
						JOptionPane.YES_NO_OPTION, 
						JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
					/* Retrieve the currently selected tree node */
					DefaultMutableTreeNode selectionNode = (DefaultMutableTreeNode) dishTree.getSelectionPath().getLastPathComponent();
					/* If the tree node is a leaf, then assign its parent
					 * to be the selected node instead. */
					DefaultMutableTreeNode removedNode = selectionNode.isLeaf() ?
							(DefaultMutableTreeNode) selectionNode.getParent()
							: selectionNode;
					/* Delete tree node and appropriate object */
					DishTree.removeObjectFromTree(dishTree, DishTree.getIDValueFromIDTag(removedNode));
					/* Deleting all objects dependence from other objects and objects in populations list. */
					removeObjectFromDish(dishObject);
					/* Ghost drawing cancellation in edit mode. */
					editedDishObjectID = "";
				}
			} catch (IllegalArgumentException iae) {
				iae.printStackTrace();
			}
		}
	}

	/** Set size of dish and its parent border. */
	public void setDishSizeAndBackground(int width, int height) {
		setSize(width, height);
		/* Parent of dish (border) is two pixels bigger to draw the dish into dishPanel with definite layout group. */
		getParent().setSize(width + 2, height + 2);
		getParent().setPreferredSize(new Dimension(width + 2, height + 2));
		/* Parent of dish (border) is replaced in layout as a new object. */
		((GroupLayout)getParent().getParent().getLayout()).replace(getParent(), getParent());
	}

	/**
	 * remove(Object) does nothing on a list that lacks the object, so one object of any type can
	 * be passed through every list. Nested plasmid and colony-bacteria references are cleared as
	 * well as the top-level lists, so no list keeps a reference to it.
	 */
	private void removeObjectFromDish(DishObject dishObject) {
		Populations.getPlasmidList().remove(dishObject);
		Populations.getTemplatePlasmidList().remove(dishObject);
		Iterator<TemplateBacteria> it = Populations.getTemplateBacteriaList().iterator();
		while(it.hasNext())
			it.next().getPlasmidsList().remove(dishObject);
		Iterator<SeparateBacteria> it1 = Populations.getSeparateBacteriaList().iterator();
		while(it1.hasNext())
			it1.next().getPlasmidsList().remove(dishObject);
		Iterator<ColonyBacteria> it2 = Populations.getColonyBacteriaList().iterator();
		while(it2.hasNext())
			it2.next().getPlasmidsList().remove(dishObject);
		Populations.getTemplateBacteriaList().remove(dishObject);
		Populations.getSeparateBacteriaList().remove(dishObject);
		Populations.getColonyBacteriaList().remove(dishObject);
		Iterator<Colony> it3 = Populations.getColonyList().iterator();
		while(it3.hasNext()) {
			it3.next().getColonyBacteriaList().remove(dishObject);
		}
		Populations.getColonyList().remove(dishObject);
		Populations.getNutrientList().remove(dishObject);
		repaint();
	}

	@Override
	public void BufferedImageArrived(BufferedImage img, final int hint) {
		/* Only bacteria-layer images are drawn into the dish. */
		if (hint != BufferedImageListener.HINT_LAYER_BACTERIA)
			return;
		// This draws straight onto the component, not into the buffer. paintBuffer skips all
		// drawing while a simulation is running, so it does not paint over these frames.
		Graphics2D g = (Graphics2D) getGraphics();
		g.drawImage(img, 0, 0, this);
		g.dispose();
	}
	
	public void state_stop() {
		sim.state_stop();
		// The sample is read only after the simulator is stopped. runSimulation(false) later
		// replates it into a new simulator.
		sampleForReplating = sim.getDish().getSampleForReplating();
		isSimulationInitialized = false;
		// These restore the listeners removed in runSimulation, so the dish becomes editable
		// again.
		addMouseListener(this);
		addMouseMotionListener(this);
		repaint();
	}
	
	public void runSimulation(boolean computeSimulationRepeatCount) {
		// Only the first call builds a simulator from XML_RUN_FILE. While one is already
		// initialized, later calls only resume it.
		if (!isSimulationInitialized) {
			sim = new CellSimulator(Dish.XML_RUN_FILE);
			sim.setSimulationControlListener(view);
			sim.state_run();
			sim.initializeProject();
			if (computeSimulationRepeatCount)
				setSimulationRepeatCount(sim.getInt("repeat_simulation_count")-1);
			else sim.getDish().replate(sampleForReplating);
			sim.start();							
			sim.setBufferedImageListener(this);
			isSimulationInitialized = true;
			// Mouse editing is disabled while the simulation runs. state_stop attaches the same
			// listeners again.
			removeMouseListener(this);
			removeMouseMotionListener(this);
		} else sim.state_run();
	}
	
	@Override
	public void state_run() {
		// required by the interface only
	}

	@Override
	public void state_pause() {
		sim.state_pause();		
	}
	
	@Override
	public void state_step() {
		sim.state_step();
	}
	
	/**
	 * A fresh simulator is built from the same XML file. isSimulationInitialized stays true, and
	 * the mouse listeners stay detached.
	 */
	public void state_repeat() {
		sim.state_stop();
		sim = new CellSimulator(Dish.XML_RUN_FILE);		
		sim.setSimulationControlListener(view);
		sim.initializeProject();
		sim.state_run();
		sim.start();							
		sim.setBufferedImageListener(this);
	}
	
	public JTree getDishTree() {
		return dishTree;
	}
	
	public void setSimulationRepeatCount (int count) {
		simulationRepeatCount = count;
	}

	public int getSimulationRepeatCount () {
		return simulationRepeatCount;
	}
	
	/**
	 * There is no lower bound; the count can go below zero.
	 */
	public void decSimulationRepeatCount () {
		simulationRepeatCount--;
	}

}
