package cz.gardalin.bio.bactosim.simulation;

/**
 * Access to the named simulation parameters; values are kept as strings and converted on reading.
 */
public interface SimulationParametersInterface {
	public void setParameter(String key, String value);
	public String getString(String key);
	public float getFloat(String key);
	public int getInt(String key);
	public void parametersReset();
}
