package com.obvelor.lisa.netbeans;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.netbeans.core.startup.MainLookup;
import org.netbeans.core.startup.layers.ModuleLayeredFileSystem;
import org.netbeans.modules.editor.options.AnnotationTypesFolder;
import org.netbeans.napi.gsfret.source.SourceTaskFactoryManager;

/**
 * Setup runs once, in the static initializer, the first time this class is initialized. Any
 * exception there surfaces as ExceptionInInitializerError on that first use, and the class is then
 * unusable.
 */
public class InitializeNetBeans {

	private static final Logger logger = Logger.getLogger(InitializeNetBeans.class);

	// Comma-separated resource paths of the layers to load.
	private static final String layerLocations = "org/netbeans/lib/xml/lexer/layer.xml,org/netbeans/modules/editor/deprecated/pre61settings/layer.xml,org/netbeans/api/xml/resources/mf-layer.xml,org/netbeans/modules/editor/completion/resources/layer.xml,org/netbeans/modules/editor/errorstripe/resources/layer.xml,org/netbeans/modules/editor/hints/resources/layer.xml,org/netbeans/modules/gsf/layer.xml,org/netbeans/modules/editor/resources/layer.xml,org/netbeans/modules/xml/resources/mf-layer.xml,org/netbeans/modules/editor/bracesmatching/layer.xml,com/obvelor/util/netbeans/beanshell/resources/layer.xml,org/netbeans/modules/navigator/resources/layer.xml,org/netbeans/modules/refactoring/api/resources/layer.xml,org/netbeans/modules/editor/lib2/resources/layer.xml,org/netbeans/modules/projectapi/layer.xml,org/netbeans/modules/javascript/editing/layer.xml,org/netbeans/lib/html/lexer/layer.xml,org/netbeans/modules/palette/resources/layer.xml,org/netbeans/modules/editor/indent/resources/layer.xml,org/netbeans/modules/css/resources/layer.xml,org/netbeans/modules/extbrowser/resources/layer.xml,org/netbeans/modules/xml/core/resources/mf-layer.xml,org/netbeans/modules/xml/text/resources/mf-layer.xml,org/netbeans/progress/module/resources/layer.xml,org/netbeans/modules/javascript/hints/layer.xml,org/netbeans/modules/project/libraries/resources/mf-layer.xml,org/netbeans/modules/html/mf-layer.xml,org/netbeans/modules/refactoring/javascript/resources/mf-layer.xml,org/netbeans/modules/html/editor/resources/layer.xml,org/netbeans/modules/editor/settings/storage/layer.xml,org/netbeans/modules/project/uiapi/layer.xml,org/netbeans/lib/editor/codetemplates/resources/layer.xml,org/netbeans/modules/options/resources/mf-layer.xml,org/netbeans/modules/editor/plain/resources/layer.xml,org/netbeans/core/resources/mf-layer.xml,org/netbeans/modules/diff/mf-layer.xml";

	static {
		// Initialize NetBeans home directory.
		System.setProperty("netbeans.home", getNetBeansHome());
		// Initialize NetBeans user directory (or not ...).
		System.setProperty("netbeans.user", "memory");
		// Add custom protocol handler packages.
		addProtocolHandlerPkgs("com.obvelor.util.netbeans.protocols");
		// Initialize layers.
		loadLayers();
		// Initialize annotation types.
		AnnotationTypesFolder.getAnnotationTypesFolder();
		// Register source task factories.
		SourceTaskFactoryManager.register();
		// Signal that NetBeans startup has completed.
		MainLookup.startedNbTopManager();
	}

	/**
	 * Calling this only forces the static initializer to run. Later calls do nothing.
	 */
	public static void initialize() {
		// Empty method to use when you want to make sure this class is
		// initialized before you do anything else.
	}

	/**
	 * Gets an appropriate implementation of netBeansHome.
	 * 
	 * @return An appropriate implementation of netBeansHome.
	 */
	private static String getNetBeansHome() {
		String netBeansHome;
		// LISA_HOME is read as a system property, not an environment variable.
		String lisaHome = System.getProperty("LISA_HOME");
		// Without LISA_HOME, the user's home directory becomes netbeans.home.
		if (lisaHome == null) {
			netBeansHome = System.getProperty("user.home");
			logger.warn("Couldn't determine LISA_HOME; using: " + netBeansHome);
		} else {
			// With LISA_HOME set, the home is the parent of the jar or directory the log4j Logger
			// class came from. For example, a code source of /x/lib/log4j.jar gives /x/lib.
			netBeansHome = null;
			if (!lisaHome.endsWith(File.separator))
				lisaHome = lisaHome + File.separator;
			try {
				// Location of the code source that the logger class was loaded from.
				URL classesRootDir = logger.getClass().getProtectionDomain().getCodeSource()
						.getLocation();
				// getSchemeSpecificPart decodes escapes, so a "%20" in the URL becomes a space in
				// the path.
				File path = new File(classesRootDir.toURI().getSchemeSpecificPart());
				netBeansHome = path.getParent();
			} catch (URISyntaxException e) {
				logger.error("Couldn't determine netBeansHome from classloader", e);
				netBeansHome = System.getProperty("user.home");
			}
		}
		logger.info("netbeans.home = " + netBeansHome);
		// Falls back to the user's home directory when the code source URL can't be converted to a URI.
		return netBeansHome;
	}

	/**
	 * Loads layers used for customizing the NetBeans installation.
	 * 
	 * @todo Don't hard code layer names.
	 */
	private static void loadLayers() {
		// Used for finding layers.
		ClassLoader loader = InitializeNetBeans.class.getClassLoader();
		// Target layer locations.
		List<URL> layerUrls = new ArrayList<URL>();
		// Parse layer locations.
		StringTokenizer st = new StringTokenizer(layerLocations, ",");
		// Locations the class loader can't find are skipped without logging. The list keeps the
		// order of layerLocations.
		while (st.hasMoreTokens()) {
			// Get layer location.
			String layerLocation = st.nextToken();
			// Get URL to layer.
			URL layer = loader.getResource(layerLocation);
			// If the layer exists, add its URL.
			if (layer != null)
				layerUrls.add(layer);
		}
		logger.debug("Layer URLs: " + layerUrls);
		// Initialize layer locations.
		try {
			// The same URL list is set on both the installation and the user module layers.
			ModuleLayeredFileSystem.getInstallationModuleLayer().setURLs(layerUrls);
			ModuleLayeredFileSystem.getUserModuleLayer().setURLs(layerUrls);
		} catch (Exception e) {
			// Failures are only logged, so startup continues without these layers.
			logger.error("Couldn't initialize layer URLs in NetBeans file system.", e);
		}
	}

	/**
	 * Adds package names to the java.protocol.handler.pkgs system property.
	 * 
	 * @param handlerPkgs
	 *            Package names to add to java.protocol.handler.pkgs system
	 *            property.
	 */
	public static void addProtocolHandlerPkgs(String handlerPkgs) {
		// Entries in this property are separated by "|". Packages already present stay first, so
		// they are searched before the added ones. Adding the same package twice appends a
		// duplicate.
		String currentPkgs = System.getProperty("java.protocol.handler.pkgs");
		String newPkgs = null;
		if (currentPkgs == null) {
			newPkgs = handlerPkgs;
		} else {
			newPkgs = currentPkgs + "|" + handlerPkgs;
		}
		System.setProperty("java.protocol.handler.pkgs", newPkgs);
	}

}
