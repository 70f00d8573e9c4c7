package cz.gardalin.bio.bactosim.main;

import java.net.URL;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Provides logging facilities and books for the project
 */
public class Log4j {

	/**
	 * Main Logger
	 */
	public static Logger logger = Logger.getLogger(Log4j.class);

	/**
	 * Special Logger offering statistics
	 */
	public static Logger statsLogger = Logger.getLogger("cz.gardalin.bio.bactosim.simulation.phases.PhaseStats");
	
	/**
	 * Initializes logging facility with resources/log4j.xml config file loaded from the classpath resources.
	 * 
	 * If logging facility initialization succeeds, the users can simply write e.g. <code>Log4j.logger.debug("My message")</code>,
	 * from anywhere in the project's code, since the <code>Log4j.logger</code> static variable exists and can be used this way.
	 */
	public static void initializeLoggingFacility () {
		String configFile = "resources/log4j.xml";
		// getResource returns null when the file is absent from the classpath.
		URL l4jconfig = Log4j.class.getResource("/"+configFile);
		try {
			// A NullPointerException here is reported on stderr instead of being thrown, leaving
			// log4j unconfigured.
			DOMConfigurator.configure(l4jconfig);
		} catch (NullPointerException e) {
			System.err.println("Unable to load log4j config from "+configFile);
		}
	}
	
}
