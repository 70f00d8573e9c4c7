/*
 * Holds a populated colony on the dish by its coordinates, shape name, radius and density,
 * together with the list of bacteria inside it. The constructor takes a "4#" ID from IDGenerator
 * and then appends the colony to the shared Populations colony list, so creating a colony also
 * registers it and needs no separate add step.
 */
package cz.gardalin.bio.bactocom.bactosim.gui.dish.object;

import cz.gardalin.bio.bactocom.bactosim.gui.dish.object.bacteria.ColonyBacteria;

import java.util.ArrayList;

//Osidlena kolonie
public class Colony extends DishObject {
	
	/**
	 * Same digit as the "4#" prefix that generateColonyID puts on colony IDs.
	 */
	public static final int COLONY = 4;
	
	private int coordinateX;
	private int coordinateY;
	private String shape;
	private int radius;	
	private float density;
	
	private ArrayList<ColonyBacteria> colonyBacteriaList;

	public Colony(int coordinateX, int coordinateY, String shape, int radius, float density, ArrayList<ColonyBacteria> colonyBacteriaList) {
		
		this.iD = IDGenerator.generateColonyID();
		
		this.coordinateX = coordinateX;
		this.coordinateY = coordinateY;
		this.shape = shape;
		this.radius = radius;	
		this.density = density;
		// The caller's list is stored by reference, so later changes the caller makes to that list
		// show up in this colony.
		this.colonyBacteriaList = colonyBacteriaList;
		
		// Appends to whatever list Populations holds right now; after resetPopulations or
		// setColonyList swaps in a new list, older colonies are not in it.
		Populations.getColonyList().add(this);
	}

	public ArrayList<ColonyBacteria> getColonyBacteriaList() {
		return colonyBacteriaList;
	}

	public int getCoordinateX() {
		return coordinateX;
	}

	public int getCoordinateY() {
		return coordinateY;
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

	public void setColonyBacteriaList(ArrayList<ColonyBacteria> colonyBacteriaList) {
		this.colonyBacteriaList = colonyBacteriaList;
	}

	public void setCoordinateX(int coordinateX) {
		this.coordinateX = coordinateX;
	}

	public void setCoordinateY(int coordinateY) {
		this.coordinateY = coordinateY;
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

}
