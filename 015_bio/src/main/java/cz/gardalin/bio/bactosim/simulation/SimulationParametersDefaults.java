package cz.gardalin.bio.bactosim.simulation;

/**
 * Default value of every parameter the simulation reads. A project's parameter elements override
 * them.
 */
public class SimulationParametersDefaults {

	private static final String[][] DEFAULTS = {
		// run control
		{"finish_simulation_after_steps", "100"},
		{"writeImageEvery", "1"},
		{"repeat_simulation_count", "1"},
		{"replating_sample_size", "100"},
		{"trim_stats_to_colony_boundaries", "0"},
		// "default" or "sterile" colouring of the images
		{"bacteria_decorator", "default"},
		// nutrient pieces per site at density 1.0
		{"nutrientCoef", "10"},
		// bacteria
		{"bacteria_deathRate", "0.001"},
		{"bacteria_foodCapacity", "2"},
		{"bacteria_consumeRadius", "1"},
		{"bacteria_consumeAmount", "1"},
		{"bacteria_divisionLength", "2"},
		{"bacteria_reproductionRate", "0.5"},
		{"bacteria_pushing", "1"},
		{"bacteria_pushingDistance", "3"},
		{"bacteria_swapRate", "0"},
		{"bacteria_conjugationRate", "0.05"},
		{"bacteria_conjugationRadius", "1"},
		// plasmids
		{"plasmid_growthSpeed", "0.5"},
		{"plasmid_Pa_copyNumber", "10"},
		{"plasmid_Pb_copyNumber", "10"},
		{"plasmid_Pc_copyNumber", "10"},
		{"plasmid_Pa_lossRate", "0.001"},
		{"plasmid_Pb_lossRate", "0.001"},
		{"plasmid_Pc_lossRate", "0.001"},
		{"plasmid_Pa_variability", "0"},
		{"plasmid_Pb_variability", "0"},
		{"plasmid_Pc_variability", "4"},
		{"plasmid_Pa_tetRProduction", "1"},
		{"tetR_decayRate", "0.2"},
		{"plasmidPc_tetRThreshold", "1"},
		// "not", "yes", or anything else for Pc plasmids whose trigger type follows their variant
		{"plasmidPc_gate_type", "variant"},
	};

	public static void loadDefaults() {
		for (String[] parameter : DEFAULTS) {
			SimulationParameters.i().setParameter(parameter[0], parameter[1]);
		}
	}
}
