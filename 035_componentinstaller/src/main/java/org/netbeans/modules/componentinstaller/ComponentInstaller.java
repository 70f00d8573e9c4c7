package org.netbeans.modules.componentinstaller;

import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.DateUtils;
import org.netbeans.modules.componentinstaller.utils.ErrorManager;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.netbeans.modules.componentinstaller.utils.ResourceUtils;
import org.netbeans.modules.componentinstaller.utils.SystemUtils;
import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;

/**
 * This is the main entry point for Component Installer.<br><br>
 * The wizard panels and the related logic are defined in the {@link ComponentInstallerWizardIterator} class.
 * The wizard dialog is created using this {@link ComponentInstallerDialogDisplayer}.
 *
 */
public class ComponentInstaller {
    
    /**
     * Prefix only. initializeLocalDirectory appends the host name, an underscore and a timestamp.
     * For host "build1" this gives
     * <user.home>/.componentinstaller/.componentinstaller_build1_<timestamp>.
     */
    public static final String DEFAULT_LOCAL_DIRECTORY_PATH = System.getProperty("user.home") + // NOI18N
            File.separator + 
            ".componentinstaller" + // NOI18N
            File.separator + 
            ".componentinstaller_"; // NOI18N
    /**
     * When this system property is set, it overrides the default local directory. When it is not
     * set, initializeLocalDirectory writes the chosen default back into it, so later reads see the
     * same path.
     */
    public static final String LOCAL_DIRECTORY_PATH_PROPERTY = "nbi.local.directory.path"; // NOI18N
    public static final String IGNORE_LOCK_FILE_PROPERTY = "nbi.ignore.lock.file"; // NOI18N
    
    // the local directory
    private File localDirectory = null;
    
    // the error message Unsupported Platform
    private static final String ERROR_UNSUPPORTED_PLATFORM_KEY =
            "I.error.unsupported.platform"; // NOI18N
    
    // the warning message - Running in silent mode without a state file will install everything
    private static final String WARNING_SILENT_WITHOUT_STATE_KEY =
            "I.warning.silent.without.state"; // NOI18N
    
        private static final String ERROR_CANNOT_CREATE_LOCAL_DIR_KEY =
            "I.error.cannot.create.local.dir"; // NOI18N
    private static final String ERROR_LOCAL_DIR_IS_FILE_KEY =
            "I.error.local.dir.is.file"; // NOI18N
    private static final String ERROR_NO_READ_PERMISSIONS_FOR_LOCAL_DIR_KEY =
            "I.error.no.read.permissions.for.local.dir"; // NOI18N
    private static final String ERROR_NO_WRITE_PERMISSIONS_FOR_LOCAL_DIR_KEY =
            "I.error.no.write.permissions.for.local.dir"; // NOI18N
    
    // key to lock file explanation text
    private static final String LOCK_FILE_EXISTS_DIALOG_TITLE_KEY =
            "I.lock.file.exists.dialog.title"; // NOI18N
    private static final String LOCK_FILE_EXISTS_DIALOG_TEXT_KEY =
            "I.lock.file.exists.dialog.text"; // NOI18N
    
    // key to error message: cannot create lock file
    private static final String ERROR_CANNOT_CREATE_LOCK_FILE_KEY =
            "I.error.cannot.create.lock.file"; // NOI18N
    
    // the name of the lock file
    public static final String LOCK_FILE_NAME = ".nbilock"; // NOI18N
    
    // default exit code
    public static final String DONT_USE_SYSTEM_EXIT_PROPERTY =
            "nbi.dont.use.system.exit"; // NOI18N
    
    // exit code resource
    public static final String EXIT_CODE_PROPERTY =
            "nbi.exit.code"; // NOI18N
    
    // the bundle properties file property
    public static final String BUNDLE_PROPERTIES_FILE_PROPERTY =
            "nbi.bundle.properties.file"; // NOI18N
    
    // the name of the log file
    public static final String LOG_FILE_NAME = "log/" + // NOI18N
            DateUtils.getTimestamp() + ".log"; // NOI18N
    
    /** An instance of componentInstaller. */
    private static ComponentInstaller mInstance = null;
    
    private static ComponentInstallerWizardIterator mIterator = null;
    
    /** Instance of the dialog. */
    private static JDialog mDialog = null;
    
    /** Descriptor of a wizard. */
    private static WizardDescriptor mWizDesc = null;
    
    /** The log file where the log messages are written. */
    private static File mLogFile = null;
    
    //command line input arguments
    /** The name of component to be installed. */
    private static String mComponentName     = "";
    
    /** This is flag to decide whether will show or hide wizard step panels. */
    private static boolean mShowStep         = true;
    
    /** The parent frame of wizard step panels. */
    private static Frame mOwner              = new Frame();
    
    //silent mode
    /** This is flag to decide whether should install in silent mode. */
    private static boolean mSilentMode       = false;

    /** This is a path to the silent mode property file. */
    private static String mSilentPropertyPathFile = "";
    
    /** Get current instance of the ComponentInstaller.
     * @return An instance of the ComponentInstaller.
     */
    public static synchronized ComponentInstaller getInstance() {
        // Lazy creation under the class lock, so every caller gets the one shared instance. The
        // wizard state it works on is static anyway.
        if (mInstance == null) {
            mInstance = new ComponentInstaller();
        }
        return mInstance;
    }
    
    /**
     * This method launches the Component Installer.
     *
     * @param componentName name of component to be installed. The generic title is used if null or empty is specified.
     * @param showStep if <code>true</code> all the step panels will
     *        show in the Wizard dialog.
     * @return if <code>true</code> the wizard dialog was closed with  cancelled
     *        setting.
     */
    public boolean launchInstaller(String componentName, boolean showStep) {
    	String errMsg = null;
		try {
			
			// The local directory has to exist before the log manager starts, because
			// initializeLogManager creates the log file inside it.
			initializeLocalDirectory();
	        initializeLogManager();
	        
	        
			// The wizard is built only on the first call. Later calls reuse the existing iterator,
			// descriptor and dialog, so the componentName and showStep they pass are ignored.
			if (mIterator == null) {
				mIterator = new ComponentInstallerWizardIterator(
						componentName, showStep, mSilentMode);

				// create descriptor for wizard, set panels and localized content
				// information
				mWizDesc = new WizardDescriptor(mIterator);
				// "{0}" shows the title alone, without the name of the current step appended.
				mWizDesc.setTitleFormat(new MessageFormat("{0}")); // NOI18N

				// display the title
				if ((componentName == null) || (componentName.length() <= 0)) {
					mWizDesc.setTitle(NbBundle.getMessage(
							ComponentInstaller.class,
							"ComponentInstaller.Title"));
				} else {
					mWizDesc.setTitle(NbBundle.getMessage(
							ComponentInstaller.class,
							"ComponentInstaller.TitleWithName",
							new String[] { componentName }));
				}

				mWizDesc.putProperty("COMPONENT_NAME", componentName); // NOI18N
				mWizDesc.putProperty("SHOW_STEP", showStep);

				// mLogFile was set by initializeLogManager above, so that call must stay before
				// this line.
				mWizDesc.putProperty("LOG_FILE_PATH", mLogFile.getAbsolutePath()); // NOI18N

				// This must come after mWizDesc is created, because it stores the saved locations
				// into the descriptor.
				retrieveSettings();
				try {
					LogManager
							.log("In ComponentInstaller, before creating the dialog with panels"); // NOI18N
					ComponentInstallerDialogDisplayer.DialogDisplayerFrame ddf =
							(ComponentInstallerDialogDisplayer.DialogDisplayerFrame) ComponentInstallerDialogDisplayer
									.getDefault();
					mDialog = ddf.createDialog(mWizDesc, mOwner);

					mDialog.setLocationRelativeTo(mOwner);

					// get the preferred size of the underlying window

					final Dimension d = mOwner.getPreferredSize();
					mOwner.setBounds(Utilities.findCenterBounds(d));
					LogManager
							.log("In ComponentInstaller, after creating the dialog with panels"); // NOI18N

				} catch (Exception ex) {
					throw ex;
				}
			}
			// The owner frame carries the icon and title, but it is moved off-screen with zero
			// size. It is made visible only outside silent mode.
			if (mDialog.getParent() != null
					&& mDialog.getParent() instanceof Frame) {
				ImageIcon imageIcon = new ImageIcon(this.getClass()
						.getResource(
								"/org/netbeans/modules/componentinstaller/resources/netbeans.png")); // NOI18N
				((Frame) mDialog.getParent()).setIconImage(imageIcon.getImage());
				((Frame) mDialog.getParent()).setTitle(mWizDesc.getTitle());
				((Frame) mDialog.getParent()).setBounds(-1000, -1000, 0, 0);
				if (!mSilentMode) {
					((Frame) mDialog.getParent()).setVisible(true);
				}
			}
			if (!mSilentMode) {
				// show dialog
				LogManager
						.log("In ComponentInstaller, before setVisible(true)"); // NOI18N
				mDialog.setVisible(true);
			} else {
				// Silent mode never shows the dialog. The iterator and descriptor built above are
				// driven from the configuration file instead.
				errMsg = ComponentInstallerCLI.invokeSilentInstall(mSilentPropertyPathFile, mIterator, mWizDesc);
			}
		} catch (Exception ex) {

			// Any failure during launch is only logged, not rethrown, so the code below still runs
			// afterwards.
			LogManager.log("ERROR encountered during launching of installer " + ex.getMessage()); // NOI18N
		}
		// Log to file the message for unindent.
		// As the UI window is being closed, the unindent log message
		// will not show in the UI.
		if (!mSilentMode) {
			LogManager.logUnindent("In ComponentInstaller, after setVisible(true)"); // NOI18N
		}
        
        // Only a wizard closed with Finish clears this flag. In silent mode it stays true whatever
        // the outcome, and the result is reported only through the log.
        boolean cancelled = true;
        
        if (!mSilentMode) {
          if (mDialog != null) {
        	mDialog.setSize(200, 200);
        	mDialog.toFront();
        	
                if(mWizDesc.getValue() == WizardDescriptor.FINISH_OPTION) {
                    cancelled = false;
                }
          }
        		
        } else {
        	LogManager.indent();
        	if( errMsg != null) {
        		LogManager.log("\nComponent Installer failed: " + errMsg); // NOI18N
        	}else {
        		LogManager.log("\nComponent Installer successful"); // NOI18N
        	}
        }
        
        // Stops logging only after the final status messages above have been written.
        LogManager.stop();
        return cancelled;
    }
    
    /** Returns the localDirectory */
    public File getLocalDirectory() {
        if (localDirectory == null) {
            initializeLocalDirectory();
        }
        return localDirectory;
    }
    
    /** Process the local directory. */
    private void initializeLocalDirectory() {
        // Runs at most once per instance: once localDirectory is set, later calls return
        // immediately.
        if (localDirectory != null) {
            return;
        }
        
        LogManager.logIndent("initializing the local directory"); // NOI18N
        
        if (System.getProperty(LOCAL_DIRECTORY_PATH_PROPERTY) != null) {
            String path = System.getProperty(LOCAL_DIRECTORY_PATH_PROPERTY);
            
            LogManager.log("... local directory path (initial) : " + path);
            path = SystemUtils.resolveString(path);
            LogManager.log("... local directory path (resolved): " + path);
            localDirectory = new File(path).getAbsoluteFile();
        } else {
            LogManager.log("... custom local directory was not specified, using the default");

            // Fallback used when the local host name cannot be resolved.
            String hostname = "localhost"; // NOI18N

            try {
                hostname = InetAddress.getLocalHost().getHostName();
            } catch (Exception e) {
                LogManager.log("... could not get host name, using localhost instead");
            }

            localDirectory = new File(
                    DEFAULT_LOCAL_DIRECTORY_PATH + hostname + "_" + DateUtils.getTimestamp()).getAbsoluteFile(); // NOI18N
            
            // Publishes the generated path, so later reads of the property resolve to this same
            // timestamped directory instead of building a new one.
            System.setProperty(LOCAL_DIRECTORY_PATH_PROPERTY, localDirectory.getAbsolutePath());
        }
        
        LogManager.log("... local directory: " + localDirectory);
        
        // check the local directory for different error conditions
        if (!localDirectory.exists()) {
            // Conditions are checked in order: cannot create, is a file, not readable, not
            // writable. Only the first one that applies is reported as critical.
            if (!localDirectory.mkdirs()) {
                ErrorManager.notifyCritical(ResourceUtils.getString(ComponentInstaller.class, ERROR_CANNOT_CREATE_LOCAL_DIR_KEY, localDirectory));
            }
        } else {
            if (localDirectory.isFile()) {
                ErrorManager.notifyCritical(ResourceUtils.getString(ComponentInstaller.class, ERROR_LOCAL_DIR_IS_FILE_KEY, localDirectory));
            } else {
                if (!localDirectory.canRead()) {
                    ErrorManager.notifyCritical(ResourceUtils.getString(ComponentInstaller.class, ERROR_NO_READ_PERMISSIONS_FOR_LOCAL_DIR_KEY, localDirectory));
                } else {
                    if (!localDirectory.canWrite()) {
                        ErrorManager.notifyCritical(ResourceUtils.getString(ComponentInstaller.class, ERROR_NO_WRITE_PERMISSIONS_FOR_LOCAL_DIR_KEY, localDirectory));
                    }
                }
            }
        }
        
        LogManager.logUnindent("... finished initializing local directory");
    }
    
     /** Sets up the log file in the local directory and starts logging. */
    private void initializeLogManager() {
    	
    	// LOG_FILE_NAME is relative ("log/<timestamp>.log"), so the log lands in a log
    	// subdirectory of the local directory. Its timestamp is fixed once, when the class loads.
    	mLogFile = new File(getLocalDirectory(), LOG_FILE_NAME);
    	LogManager.setLogFile(mLogFile);
    	
    	LogManager.start();
    	
    }
    
    /**
     * Component Installer main method which could be invoked through the command line.
     *@param args input command line arguments<br>
     *              -name: the name of component to be installed.<br>
     *              -nostep: will hide the wizard step panels.
     */
    public static void main(String args[]) {
        // Defaults are reset before parsing, so only options given on this command line take
        // effect.
        mComponentName = "";
        mShowStep      = true;
        
        // Parse input command line arguments
         if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if ("-name".equals(args[i])) {
                    if (args.length > i + 1) {
                        mComponentName = args[i + 1];
                        // Skips the consumed value so it is not parsed as an option.
                        i++;
                    } else {
                        System.out.println("Option -name requires a name defined.");
                    }
                }else if ("-nostep".equals(args[i])) {
                    mShowStep = false;
                }else if ("-silent".equals(args[i])) {
                    mSilentMode = true;
                    // The path is taken from the next argument without advancing i, so that
                    // argument is also checked as an option on the next pass.
                    if( (i + 1) < args.length)
                        mSilentPropertyPathFile = args[i+1];
                } else if ("-help".equals(args[i]) ) {
                	System.out.println(
    		               NbBundle.getMessage(ComponentInstaller.class, 
    		                                   "ComponentInstaller.command.help") + // NOI18N
    		               "\n" + NbBundle.getMessage(ComponentInstaller.class, "ComponentInstaller.SampleConfiguration")); // NOI18N
                	// Help ends the process at once; any later arguments are not parsed.
                	System.exit(0); 
                }
            }
        }

        // verify for valid input arguments
        String errMsg = validateArguments();
        if( errMsg != null) {
        	System.err.println(errMsg);
            System.exit(0);
        }
        
		// The installer runs on the Swing event thread. The settings are saved after
		// launchInstaller returns, and System.exit then ends the process even while AWT windows
		// remain.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ComponentInstaller.getInstance().launchInstaller(mComponentName, mShowStep);
				
				persistSettings();
				System.exit(0);
			}
		});
		
    }
    
    /*
     * Validate for valid input arguments.
     *
     **/
    private static String validateArguments() {
    	
    	String errMsg = null;
    	// Only silent mode has a required argument: the configuration file path must be non-empty.
    	// Otherwise the usage text and sample configuration are returned as the error message.
    	if(mSilentMode) {
    		LogManager.log("Running component installer in silent mode");
    		if( mSilentPropertyPathFile == null || "".equals(mSilentPropertyPathFile)) {
    			errMsg = NbBundle.getMessage(ComponentInstaller.class, 
		               "ComponentInstaller.command.help") + // NOI18N
		               "\n" + NbBundle.getMessage(ComponentInstaller.class, "ComponentInstaller.SampleConfiguration"); // NOI18N
    		}
    	}
    	return errMsg;
    }
    //Read the GlassFish/NetBeans properties files and set the values for the path
    private static void retrieveSettings() {
		try {
			// Keys missing from the file are stored as null. On Windows, forward slashes become
			// backslashes. Any failure, such as a missing file, is only logged and leaves the
			// descriptor without these locations.
			Properties props = new Properties();
			FileInputStream in = new FileInputStream(ComponentInstallerUtils.mPersistFile);
			try {
				props.load(in);
			} finally {
				in.close();
			}

			String gfLocationPath = props
					.getProperty("glassfish.location"); // NOI18N
			String nbLocationPath = props
					.getProperty("netbeans.location"); // NOI18N

			if (gfLocationPath != null && Utilities.isWindows()) {
				gfLocationPath = gfLocationPath.replace('/', '\\');
			}
			if (nbLocationPath != null && Utilities.isWindows()) {
				nbLocationPath = nbLocationPath.replace('/', '\\');
			}

			mWizDesc.putProperty("glassfish.location", gfLocationPath); // NOI18N
			mWizDesc.putProperty("netbeans.location", nbLocationPath); // NOI18N

		} catch (Exception ex) {
			LogManager.log("Could not locate user.home\\.componentinstaller.properties. Will create a new one."); // NOI18N
		}
	}
	//Methods to write the GlassFish/NetBeans paths to the properties file.
	private static void persistSettings() {

		// Saved only after an interactive run. Null locations are written as empty strings, so
		// both keys are always present.
		if (mWizDesc != null && !mSilentMode) {

			String gfLocationPath = (String) mWizDesc.getProperty("glassfish.location"); // NOI18N
			if (gfLocationPath == null) {
				gfLocationPath = ""; // NOI18N
			}

			String nbLocationPath = (String) mWizDesc.getProperty("netbeans.location"); // NOI18N
			if (nbLocationPath == null) {
				nbLocationPath = ""; // NOI18N
			}

			ComponentInstallerUtils.persistDirectories(gfLocationPath, nbLocationPath);
		}
	}
    
}
