/*
 * Callback that receives the parsed XmlProject once the XML document ends.
 */
package cz.gardalin.bio.bactocom.bactosim.api.config;

public interface ProjectBuilder {
	public void buildProject(XmlProject project);
}
