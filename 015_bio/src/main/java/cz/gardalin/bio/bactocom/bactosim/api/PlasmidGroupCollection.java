package cz.gardalin.bio.bactocom.bactosim.api;

import java.util.ArrayList;

/**
 * Collection of plasmid groups present in a bacterial cell
 */
public class PlasmidGroupCollection extends ArrayList<PlasmidGroup> {

	private static final long serialVersionUID = 1L;

	/**
	 * Matches by Plasmid.equals, which compares variant, unlike findGroup, which compares type.
	 * Only the first match is removed.
	 */
	public void removeGroup(Plasmid p) {
		for (int i=0; i<size(); i++) {
			if (get(i).getPlasmid().equals(p)) {
				remove(i);
				break;
			}
		}
	}	
	
	public PlasmidGroup findGroup(Plasmid p) {
		for (int i=0; i<size(); i++) {
			PlasmidGroup group = super.get(i);
			// Returns the first group with an equal type. The stored plasmid's type must be
			// non-null.
			if (group.getPlasmid().getType().equals(p.getType())) return group;
		}
		return null;
	}

	public PlasmidGroup findGroup(String plasmidType) {
		for (int i=0; i<size(); i++) {
			PlasmidGroup group = super.get(i);
			if (group.getPlasmid().getType().equals(plasmidType)) return group;
		}
		return null;
	}	
	
	/**
	 * Split all plasmid groups between a dividing bacterium and its clone
	 * @return the clone's groups, or null if there are none
	 */
	public PlasmidGroupCollection cloneAndTransferHalf() {		
		PlasmidGroupCollection copy = new PlasmidGroupCollection();
		for (int i=0; i<size(); i++) {
			PlasmidGroup half = get(i).cloneAndTransferHalf();
			// PlasmidGroup.cloneAndTransferHalf never returns null. The result is empty only when
			// this collection is empty.
			if (half!=null) copy.add(half);
		}
		if (copy.size()==0) return null;
		else return copy;
	}
	
}
