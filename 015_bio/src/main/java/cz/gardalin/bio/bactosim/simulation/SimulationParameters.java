package cz.gardalin.bio.bactosim.simulation;

import java.util.HashMap;

/**
 * Singleton holding the simulation parameters: the defaults from {@link SimulationParametersDefaults},
 * overridden by the parameter elements of the project file.
 */
public class SimulationParameters implements SimulationParametersInterface {

	private static SimulationParameters instance;

	private HashMap<String, String> params = new HashMap<String, String>();

	private SimulationParameters() {
	}

	public static synchronized SimulationParameters i() {
		if (instance == null) instance = new SimulationParameters();
		return instance;
	}

	@Override
	public void setParameter(String key, String value) {
		params.put(key, value);
	}

	@Override
	public String getString(String key) {
		return params.get(key);
	}

	@Override
	public float getFloat(String key) {
		return Float.parseFloat(params.get(key));
	}

	@Override
	public int getInt(String key) {
		return Integer.parseInt(params.get(key));
	}

	/**
	 * Returns defaultValue when the parameter is missing or is not an integer.
	 */
	public int getIntSafe(String key, int defaultValue) {
		try {
			return Integer.parseInt(params.get(key));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public HashMap<String, String> getParams() {
		return params;
	}

	@Override
	public void parametersReset() {
		params.clear();
	}
}
