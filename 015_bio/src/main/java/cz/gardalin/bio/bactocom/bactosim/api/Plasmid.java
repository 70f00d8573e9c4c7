/*
 * Base type for a plasmid identified by an integer variant, with an optional string type and a
 * mobility flag that immobilize and mobilize switch. Equality compares only the variant, so a
 * clone counts as equal to its source. Copy number, loss rate and evaluate return neutral defaults
 * (0, 0, nothing) that subclasses can override.
 */
package cz.gardalin.bio.bactocom.bactosim.api;

import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.simulation.Bacteria;

import java.util.Vector;

public abstract class Plasmid {

	private int variant;
	private String type;
	private boolean isMobile;
	
	public Plasmid(int variant, boolean isMobile) {
		super();
		this.variant = variant;
		this.isMobile = isMobile;
	}

	public Plasmid(int variant, boolean isMobile, String type) {
		this(variant, isMobile);
		this.type = type;
	}
	
	public int getVariant() {
		return variant;
	}

	public boolean isMobile() {
		return isMobile;
	}

	public String getType() {
		return type;
	}
	
	public float getLossRate() {
		return 0;
	}
	
	  @Override
	  public Plasmid clone() {
		try {
			// Object.clone copies fields shallowly; if the runtime class does not implement
			// Cloneable it throws, and the catch below makes this method return null.
			return (Plasmid)super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		} 
	  }
	  
	  @Override
	  public boolean equals(Object anotherPlasmid) {
		  if (anotherPlasmid instanceof Plasmid) {
			  // Type and mobility are ignored, so two plasmids of the same variant are equal even
			  // when only one of them is immobilized.
			  if (((Plasmid)anotherPlasmid).getVariant() == getVariant()) return true;			  
		  }
		  return false;
	  }
	  
	  public void immobilize() {
		  isMobile = false;
	  }

	  public void mobilize() {
		  isMobile = true;
	  }
	  
	  public int getCopyNumber() {
		  return 0;
	  }
	  
	  public void evaluate(int siteId, Bacteria bacteria, Vector<BioEvent> eventQueue) {
		  //stub method used by derived plasmids (optional)
	  }
}
