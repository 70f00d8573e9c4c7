package cz.gardalin.bio.bactosim.main;

import cz.gardalin.bio.bactocom.bactosim.api.config.ProjectSourceXmlHandler;
import cz.gardalin.bio.bactocom.bactosim.api.events.BioEvent;
import cz.gardalin.bio.bactosim.simulation.PetriDish;
import cz.gardalin.bio.bactosim.simulation.SimulationParameters;
import cz.gardalin.bio.bactosim.simulation.SimulationParametersDefaults;
import cz.gardalin.bio.bactosim.simulation.SimulationParametersInterface;
import cz.gardalin.bio.bactosim.simulation.phases.PhaseCommandExecution;
import cz.gardalin.bio.bactosim.simulation.phases.PhaseConflictResolution;
import cz.gardalin.bio.bactosim.simulation.phases.PhaseGenerateEvents;
import cz.gardalin.bio.bactosim.simulation.phases.PhasePrioritizeEvents;
import cz.gardalin.bio.bactosim.simulation.phases.PhasePushing;
import cz.gardalin.bio.bactosim.simulation.phases.PhaseStats;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class provides simulation of bacterial colonies and from these simulations
 * produces images. It also includes facilities to modify simulation parameters.
 * 
 * This class is implemented as subclass of Thread, the individual cycles of interactive simulation
 * are writen to [Log4j](http://en.wikipedia.org/wiki/Log4j) debugging and logging
 * facilities and if present, also to {@link #logFile the log file}.  
 */
public class CellSimulator extends Thread implements SimulationControlInterface, SimulationParametersInterface {
	/**
	 * Petri dish to simulate on
	 */
	private PetriDish dish;
	/**
	 * Our Project file (input)
	 */
	private File projectFile;
	
	// State variables
	/**
	 * Constant to communicate with class setting + others about state 0 -> Pause the simulation
	 */
	private static final int CNT_PAUSE = 0;
	/**
	 * Constant: simulation is running
	 */
	private static final int CNT_RUN = 1;
	/**
	 * Constant: simulate single step then change state to pause.
	 */
	private static final int CNT_STEP = 2;
	/**
	 * Constant: stop the simulation
	 */
	private static final int CNT_STOP = 3;
	
	/**
	 * Flag: True means that from last state call a single step was performed,
	 * on next frame iteration it will be paused.
	 * Initially set to false.
	 */
	private boolean stepPerformed = false;
	
	/**
	 * Keeps information about running simulation actual state
	 */
	private volatile int simulationControl = CNT_PAUSE;
	
	/**
	 * ImageWriter responsible for writing image to disk.
	 * Is run in its own thread by ExecutorService `es`.
	 * @see ImageWriter
	 * @see #iw
	 */
	private ImageWriter iw;
	
	/**
	 * Listener notified when the simulation finishes.
	 * @see #setSimulationControlListener(SimulationControlListener) setSimulationControlListener
	 */
	private SimulationControlListener simulationControlListener;
	
	/**
	 * Log file to write statistics into. When performing batch calculations,
	 * this becomes necessary.
	 */
	FileWriter logFile = null;
	
	// Methods
	/**
	 * This constructor creates instance of CellSimulator and initializes all necessary
	 * parameters, so that it can simulate colony in various borrowing conditions.
	 * @param projectFile
	 * 		Project file to load. One gets project file by browsing to it.
	 */
	public CellSimulator (File projectFile) {
		
		// Initialize the project file
		this.projectFile = projectFile;

		Log4j.logger.debug("Initializing PetriDish");
		// Phase objects below also call PetriDish.getInstance().
		dish = PetriDish.getInstance();

		iw = new ImageWriter(dish);
		
		// Initialize Simulation parameters to zero values
		parametersReset();
		// At last replace default parameters by defaults
		SimulationParametersDefaults.loadDefaults();
	}
	
	
	/**
	 * Creates instance of CellSimulator with a log file for simulation statistics.
	 * @param projectFile
	 * 		XML file with respective project description
	 * @param destinationDir
	 * 		Directory for output images
	 * @param logFile
	 * 		Log file to write simulation statistics to
	 */
	public CellSimulator (File projectFile, File destinationDir, FileWriter logFile) {
		this(projectFile);
		iw = new ImageWriter(dish, destinationDir);
		this.logFile = logFile;
	}
	
	/**
	 * This just calls the `setupEnvironment` method.
	 * In case it will be put in a separate thread in this class, then code can be returned into
	 * constructor, or vice versa, start would return to constructor.
	 */
	public void initializeProject () {
		setupEnvironment();
	}

	@Override
	public void run() {
		startSimulation();
	}


	/**
	 * Sets specified `bil` as BufferedImageListener to notiy when images are generated.
	 * The BufferedImageListener should look like this:
	 * <br /><br />
	 * {@link cz.gardalin.bio.bactosim.gui.DishPreview DishPreview} class:
	 * {@code
	 *	cellSimulator.setBufferedImageListener(new BufferedImageListener() {
	 *		public void BufferedImageArrived(BufferedImage bi, int hint) {
	 *			refreshPreviewImage(bi);
	 *		}
	 *	});
	 * }
	 * 
	 * @param bil
	 * 		BufferedImageListener - most probably {@link cz.gardalin.bio.bactosim.gui.DishPreview DishPreview}
	 * 			reacting when image is written to DIR
	 */
	public void setBufferedImageListener (BufferedImageListener bil) {
		iw.setBufferedImageListener(bil);
	}
	
	/**
	 * This method should be implemented so that it sets up all parameters needed to perform
	 * the simulation - i.e. loading and parsing the project, generating border if neccessarry.
	 * What should and what should not be done in here is up to your structure.
	 * 
	 * Before running the simulation, you should call this method, and then {@link #startSimulation() startSimulation}
	 * to start the simulation itself.
	 * 
	 */
	public void setupEnvironment () {
		Log4j.logger.debug("Loading project");
		// This must run before start(), because the run loop reads finish_simulation_after_steps
		// from the loaded parameters.
		loadProject();
	}

	/**
	 * Loads project and parses it to set it up for simulation
	 * @see #setupEnvironment()
	 */
	public void loadProject () {
		// Load validation schema
		try {
			  Schema schema = null;
			  SchemaFactory factory = SchemaFactory.newDefaultInstance();
			  
			  // The leading "/" resolves the path from the classpath root.
			  schema = factory.newSchema(CellSimulator.class.getResource("/cz/gardalin/bio/bactocom/bactosim/project/project.xsd"));
			  Validator validator = schema.newValidator();
			  // Do not resolve external DTDs referenced by the project file
			  validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			  try (FileInputStream projectStream = new FileInputStream(projectFile)) {
			  SAXSource source = new javax.xml.transform.sax.SAXSource(new InputSource(projectStream));
			  // A validation failure is only logged; parsing below still goes ahead.
			  validator.validate(source);
			  }
			} catch (Exception e) {
				Log4j.logger.error("Error loading project schema file: "+e.toString());
			}
		
		// Load the Petri Dish itself.
		try {
			// The builder fills PetriDish.getInstance(), which is the same call the dish field
			// came from.
			DefaultHandler projectSourceXmlHandler = new ProjectSourceXmlHandler (
					new BactosimProjectBuilder(PetriDish.getInstance()));
        	SAXParserFactory factory = SAXParserFactory.newInstance();
			// Do not resolve external entities in the project file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    SAXParser saxParser = factory.newSAXParser();
		    // Parse errors are printed and swallowed, leaving the dish partly built.
		    saxParser.parse( projectFile, projectSourceXmlHandler);		    
        } catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The count reflects whatever was built, even if parsing failed.
		Log4j.logger.info("Project initialised. There are "+dish.getLayerBacteria().countBacteries()+" bacteria");
	}

	/**
	 * This method starts simulation iteration, on each iteration, all the phases (simulation steps) are performed.
	 * While the <code>CellSimulator.simulationControl</code> variable equals 0 (pause), no iteration is performed.
	 * 
	 * Simulation can be interrupted by setting <code>simulationControl</code> variable to value 3.
	 * 
	 * `simulationControlListener` is notified about each simulation finish.
	 * 
	 */
	public void startSimulation() {
		// Initialize variables needed for simulation steps
		Log4j.initializeLoggingFacility();
		
		int frameCount = 0; 
		
		PhaseGenerateEvents phase1_generateEvents = new PhaseGenerateEvents(PetriDish.getInstance());
		PhaseConflictResolution phase2_resolveConflicts = new PhaseConflictResolution();
		PhasePrioritizeEvents phase3_prioritizeEvents = new PhasePrioritizeEvents();
		PhaseCommandExecution phase4_executeCommands = new PhaseCommandExecution(PetriDish.getInstance());
		PhasePushing phase5_pushing = new PhasePushing(PetriDish.getInstance());
		PhaseStats phase6_stats = new PhaseStats(PetriDish.getInstance());
		
		// This is a single thread, so image writes never overlap.
		ExecutorService es = Executors.newSingleThreadExecutor();
		phase6_stats.reset();
		phase6_stats.setLogFile(logFile);
		
		long eventCnt = 0;
		
		Future imageWriteResult = null;

		// These parameters are read once, so changes made during the run have no effect on the
		// limit or the image frequency.
		int maxFrameCount = SimulationParameters.i().getInt("finish_simulation_after_steps");
		int imageFrquency = SimulationParameters.i().getInt("writeImageEvery");
		
		// Each cycle of following algorithm runs through 6 phases
		while (frameCount < maxFrameCount) {
			// The initial control value is CNT_PAUSE, so nothing runs until state_run or
			// state_step is called.
			if (simulationControl == CNT_PAUSE) {
				// infinite cycle pauses here till simulation control is switched to run 
				try {
					// If the sleep is interrupted, the catch falls through and one frame runs even
					// while paused.
					sleep(300);
					continue;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			long frameStart = System.currentTimeMillis();
			
			// Let ImageWriter write image.
			if ((imageFrquency>0 && frameCount % imageFrquency == 0) || simulationControl == CNT_STEP) {
				iw.setId(frameCount);
				// The write runs on es while phases 1 to 3 run, because those phases do not
				// execute commands on the dish.
				imageWriteResult = es.submit(iw);
			}

			Log4j.logger.debug("------------------------------[frame="+frameCount+", totalEvents="+eventCnt+"]-----------------");

			Log4j.logger.debug("Phase1: Generating events");						// Step 1: generating events
			phase1_generateEvents.reset();
			phase1_generateEvents.start();

			Vector<BioEvent> events = phase1_generateEvents.getResult();
			Log4j.logger.debug("Phase1: Took "+phase1_generateEvents.getDuration());
			// An empty event list ends the loop early. The listener is still notified below.
			if (events.size() == 0) {
				// Break infinite loops
				Log4j.logger.error("Simulation finished, event list is empty.");
				// This break skips the image wait, so an image submitted this frame may still be
				// writing.
				break;
			}
			
			Log4j.logger.debug("Phase2: Resolving conflicts");						// Step 2: solve conflicts
			phase2_resolveConflicts.reset();
			phase2_resolveConflicts.setData(events);
			phase2_resolveConflicts.start();
			Log4j.logger.debug("Phase2: Took "+phase2_resolveConflicts.getDuration());

			// The counter is updated after phase 2 has processed the events.
			eventCnt += events.size();

			Log4j.logger.debug("Phase3: Prioritizing events: "+events.size()+" events");			// Step 3: prioritize them
			phase3_prioritizeEvents.reset();
			phase3_prioritizeEvents.setData(events);
			phase3_prioritizeEvents.start();
			Log4j.logger.debug("Phase3: Took "+phase3_prioritizeEvents.getDuration());

			// The image must be written before the commands below change the dish.
			if (imageWriteResult != null) {
				// A pending submit is waited for, so get() waits for this frame's image
				// before phase 4 changes the dish.
				try {
					imageWriteResult.get();
				} catch (InterruptedException e) {
					e.printStackTrace();
				} catch (ExecutionException e) {
					e.printStackTrace();
				}
				imageWriteResult = null;
			}
			
			
			// Gather some statistics
			phase6_stats.extractStatsFromEventlist(events);					// Step 6: hidden here I hope....

			Log4j.logger.debug("Phase4: Executing events as commands");					// Step 4: execute them
			phase4_executeCommands.reset();
			phase4_executeCommands.setData(events);
			phase4_executeCommands.start();
			Log4j.logger.debug("Phase4: Took "+phase4_executeCommands.getDuration());
			// This empties the vector phase 1 returned, so no events from this frame are kept.
			events.removeAllElements();

			phase5_pushing.reset();
			phase5_pushing.start();

			Log4j.logger.debug("Phase4: Took unknown time");

			phase6_stats.setSimulationStepsCount(frameCount);
			phase6_stats.setSuccessfulReproductionWithPushingEventsCount(phase5_pushing.getSuccessfulReproductionsCount());
			// The parameter settings and header are logged on the first frame only, before its
			// stats row.
			if (frameCount == 0 ) {
				phase6_stats.logParameterSettings(SimulationParameters.i().getParams());
				phase6_stats.logStatsHeader();
			}
			phase6_stats.start();
			// The reset after each logged row keeps the stats per frame.
			phase6_stats.reset();

			frameCount++;
			Log4j.logger.debug("Frame took "+(System.currentTimeMillis()-frameStart)+" ms");

			// Frame end processing - controls to pause it, etc..
			if (simulationControl == CNT_STOP) {
				// Stop the simulation
				break;
			}

			// Step state runs one frame: this pass sets stepPerformed and then pauses.
			if (simulationControl == CNT_STEP && !stepPerformed) {
				// step hasn't been performed yet, just remember it
				stepPerformed = true;
			}
			if (simulationControl == CNT_STEP && stepPerformed) {
				// single step is to be run but was already performed, thus paused
				state_pause();
				stepPerformed = false;
			}
		}
		// Lets a pending image write finish and ends the writer thread, which would keep the JVM alive.
		es.shutdown();
		Log4j.logger.info("Simulation finished");
		// Notify someone we are not running anymore.
		if (simulationControlListener!=null) {
			// This is called on the simulation thread.
			simulationControlListener.onSimulationFinished();
			Log4j.logger.info("Notifying listeners about simulation finish.");
		} else {
			Log4j.logger.info("Notifying listeners about simulation finish, but nobody listens.");
		}
	}
	
	/**
	 * Main method - for testing purposes only.
	 * <strong>Main is for testing purposes only.</strong>
	 * Call <code>CellSimulator.setupEnvironment()</code> to enable simulation setup,
	 * then call <code>CellSimulator.startSimulation()</code> to run it.
	 * @param args
	 * 		Arguments (optional project file path)
	 */
	public static void main(String[] args) {
		Log4j.initializeLoggingFacility();
		
	    File f = new File("project/default-project.xml");
	    // The first argument, if given, replaces the default project path.
	    if (args.length>0) f = new File(args[0]);

		CellSimulator sim = new CellSimulator(f);
		sim.initializeProject();
		// Without this call the thread would start in pause and wait.
		sim.state_run();
		sim.start();
	}


	/**
	 * 
	 * @param listener SimulationControlListener
	 */
	public void setSimulationControlListener(SimulationControlListener listener) {
		// TODO think about so I can have more listeners here?
		Log4j.logger.info("Setting SimulationControlListener");
		this.simulationControlListener = listener;
	}
	
	/**
	 * Returns reference to PetriDish this simulator is working on.
	 * @return
	 * 		the PetriDish
	 */
	public PetriDish getDish () {
		return dish;
	}
	
	/**
	 * Sets the state machine into PAUSE state.
	 */
	public void state_pause () {
		simulationControl = CNT_PAUSE;
	}
	/**
	 * Sets state machine into RUN state.
	 */
	public void state_run () {
		simulationControl = CNT_RUN;
	}
	/**
	 * Sets the state machine into STEP state.
	 * 
	 */
	public void state_step () {
		simulationControl = CNT_STEP;
		// Clearing the flag lets a new step request start again, even in the middle of a step.
		stepPerformed = false;
	}
	/**
	 * Sets state machine into STOP state.
	 */
	public void state_stop () {
		simulationControl = CNT_STOP;
	}

	/**
	 * Forwards the `setParameter` call into `SimulationParameters.setParameter` method.
	 * @param key		Parameter's key
	 * @param value		Parameter's value
	 */
	@Override
	public void setParameter(String key, String value) {
		SimulationParameters.i().setParameter(key, value);
	}

	/**
	 * Forwards the call to <code>SimulationParameters.getString</code> method.
	 * @param key	parameter key
	 * @return		value of parameter, String
	 */
	@Override
	public String getString(String key) {
		return SimulationParameters.i().getString(key);
	}

	/**
	 * This method forwards the call to SimulationParameters.getFloat method.
	 * @param key 	parameter key
	 * @return		value of parameter, can be cast to float
	 */
	@Override
	public float getFloat(String key) {
		return SimulationParameters.i().getFloat(key);
	}

	/**
	 * This method forwards the call to SimulationParameters.getInt method.
	 * @param key 	parameter key
	 * @return		value of parameter, can be cast to int
	 */
	@Override
	public int getInt(String key) {
		return SimulationParameters.i().getInt(key);
	}

	/**
	 * This method does exactly the same as the <code>SimulationParameters.parametersReset</code> does, thus discarding all
	 * parameters from memory.
	 */
	@Override
	public void parametersReset() {
		SimulationParameters.i().parametersReset();
	}
}
