package cz.gardalin.bio.bactocom.bactosim.api;

import cz.gardalin.bio.bactosim.main.Log4j;

/**
 * Groups copies of the same plasmid present in a bacterial cell
 */
public class PlasmidGroup {
	
	private Plasmid plasmid; //one type of plasmid (there is only one plasmid variant per group)
	private short plasmidCopies; // plasmid count
	private short copyNumber; //maximum number of plasmid copies
	/**
	 * Starts at 1, so the first growPlasmids call can already add a whole copy.
	 */
	private float plasmidGrowthProgress; //not yet grown copies; whole copies are added once it reaches 1
	private int growingCycles = 0;
	
	public PlasmidGroup(Plasmid plasmid, short plasmidCopies) {
		super();
		if (plasmidCopies==0) {
			Log4j.logger.error("Created PlasmidGroup with zero plasmid count!");
		}		
		
		this.plasmid = plasmid;
		this.plasmidCopies = plasmidCopies;
		// Read once here, so later changes to the plasmid's copy number do not affect this group.
		this.copyNumber = (short)plasmid.getCopyNumber();
		this.plasmidGrowthProgress = 1;
	}
	
	
	public Plasmid getPlasmid() {
		return plasmid;
	}
	
	public short getPlasmidCopies() {
		return plasmidCopies;
	}

	public short getCopyNumber() {
		return copyNumber;
	}
	
	public boolean isMobile() {		
		return plasmid.isMobile();
	}
	
	/**
	 * Only plasmids on plasmid group with more than 0 plasmid copies are transferable
	 */
	public boolean canConjugate() {
		if (plasmidCopies>0) return true;
		else return false;		
	}
	
	/**
	 * Get plasmid for conjugation and lower the number of copies by one
	 */
	public Plasmid extractPlasmid() {
		// Returns null when no copies are left.
		if (canConjugate()) {
			plasmidCopies--;
			return plasmid.clone();			
		}
		else return null;
	}
	
	private void discardPlasmids(int count) {
		// Leaves the count unchanged and logs instead of going below zero.
		if (getPlasmidCopies()<count) {
			Log4j.logger.error("Can't discard "+count+" plasmids. There are only "+getPlasmidCopies());
			return;
		}
		plasmidCopies-=count;
	}
	
	public int getGrowingCycles() {
		return growingCycles;
	}
	
	public boolean isFullyGrown() {
		// Checks only for equality, so a count above copyNumber reports false.
		if (plasmidCopies==copyNumber) return true;
		else return false;
	}
	
	/**
	 * Plasmids grow until they reach its maximum number of copies
	 * @param speed
	 */
	public void growPlasmids(float speed) {		
		if (plasmidCopies<copyNumber) 
			plasmidGrowthProgress += speed;
					
		// Example: 3 copies, max 10, progress 1, speed 0.5 gives progress 1.5, then 4 copies and
		// 0.5 left over. If copies exceed copyNumber, growth is negative and brings them down to
		// it.
		if (plasmidGrowthProgress>=1) {
			int growUpto = (short)Math.min(copyNumber, Math.floor(plasmidCopies+plasmidGrowthProgress)); //plasmids can grow up to maximum number
			int growth = growUpto-plasmidCopies; //number of grown plasmid copies
			plasmidCopies+=growth;
			plasmidGrowthProgress-=growth;
		}
		
		growingCycles++;
	}
	
	@Override
	public PlasmidGroup clone() {		
		// The new group restarts with progress 1 and zero growing cycles.
		return new PlasmidGroup(getPlasmid(), getPlasmidCopies());
	}
	
	@Override
	public boolean equals(Object g) {
		if (!(g instanceof PlasmidGroup)) return false;
		
		// Groups are equal when their plasmids share a variant.
		if (((PlasmidGroup)g).getPlasmid().equals(getPlasmid())) return true;
		return false;
	}


	public PlasmidGroup cloneAndTransferHalf() {
		// With 5 copies the clone gets 2 and this group keeps 3. With 1 copy the clone gets it
		// all. With 0 the clone still gets 1, while discard fails and logs.
		short half = 1; //clones always get at least one plasmid
		if (getPlasmidCopies()>1) half = (short)(getPlasmidCopies()/2);
		
		PlasmidGroup halfClone = new PlasmidGroup(getPlasmid().clone(), half);
		discardPlasmids(half);
		return halfClone;
	}
}
