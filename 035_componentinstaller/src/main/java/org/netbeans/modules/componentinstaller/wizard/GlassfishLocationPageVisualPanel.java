/*
 * Asks for a GlassFish installation directory, checks it, and collects the admin credentials of
 * the domains the installer will use. Those are either the local domains found under the
 * installation or one remote domain entered by hand. Any edit to the location or remote fields
 * runs locationChanged, which rebuilds the domain table, checks the directory and then checks
 * either the remote fields or the local admin ports and credentials, the latter on a
 * RequestProcessor thread. The outcomes are kept in the mValid* flags and mErrMsg; validateMe
 * turns them into the wizard's error message and Next state, and fireChangeEvent on the step panel
 * asks the wizard to run it. readSettings must run before the page is used, since nearly every
 * method reads the WizardDescriptor it stores.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.netbeans.modules.componentinstaller.utils.ResourceUtils;
import org.netbeans.modules.componentinstaller.utils.StringUtils;
import org.netbeans.modules.componentinstaller.utils.SystemUtils;
import org.netbeans.modules.componentinstaller.utils.applications.GlassFishUtils;
import org.netbeans.modules.componentinstaller.utils.exceptions.XMLException;
import org.netbeans.modules.componentinstaller.utils.helper.ExecutionResults;
import org.netbeans.modules.componentinstaller.utils.helper.Version;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfo;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfoTableModel;
import org.openide.WizardDescriptor;
import org.openide.util.Mutex;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.util.Utilities;

public final class GlassfishLocationPageVisualPanel extends JPanel {

    /**
     * Step panel that owns this view; calling fireChangeEvent on it makes the wizard revalidate
     * the page. It is assigned only at the end of the constructor, so it is still null while the
     * setup methods run.
     */
    private GlassfishLocationPageWizardStepPanel mStepPanel = null;
    /**
     * Same object as this, kept so anonymous and inner classes can pass the panel as the parent of
     * dialogs.
     */
    private GlassfishLocationPageVisualPanel mInstance = null;
    /**
     * Table of local domains and their credentials. It is created once in initCustomComponents and
     * shown only in local mode, in the same grid cell as remoteDomainPanel.
     */
    private DomainTablePanel mDomainTablePanel = null;
    /**
     * Accepted GlassFish version range, loaded from wizard properties in readSettings. An
     * installation outside this range still passes when isNewVersionFormatValid accepts it.
     */
    private Version minimumVersion;
    private Version maximumVersion;
    /**
     * Second range, inclusive at both ends, tested by isNewVersionFormatValid.
     */
    private Version minimumVersionV2;
    private Version maximumVersionV2;
    private boolean mValid = false;
    /**
     * Text of the most recent failed check. validateMe publishes it whenever one of the flags
     * below is false. It is written both from the event thread and from the background domain
     * check.
     */
    private String mErrMsg = null;
    /**
     * Outcome flags that validateMe reads: admin ports free, domain credentials complete,
     * installation accepted, remote fields filled. All start true, and each is rewritten only by
     * its own check.
     */
    private boolean mValidPort = true;
    private boolean mValidDomain = true;
    private boolean mValidGF = true;
    private boolean mValidRemoteEntries = true;
    /**
     * Listener instances are created once in initListeners and kept, so the same object can be
     * removed and added again. readSettings does this with mInstallBoxFocusListener.
     */
    private FocusListener mTableFocusListener = null;
    private MyItemListener mItemListener = null;
    private MyDocumentListener mDocListener = null;
    private MyKeyAdapter mKeyAdapter = null;
    private FocusListener mInstallBoxFocusListener = null;
    /**
     * Labels for the port-conflict dialog, with retry first. Choosing retry therefore returns
     * index 0, the value of JOptionPane.OK_OPTION that validateDomains tests.
     */
    private Object[] mConfirmDlgOptions = null;

    //defaults
    public static final String DEFAULT_TITLE = ResourceUtils.getString(GlassfishLocationPageVisualPanel.class, "GLP.title"); //NOI18N
    public static final String DEFAULT_DESCRIPTION = ResourceUtils.getString(GlassfishLocationPageVisualPanel.class, "GLP.description"); //NOI18N
    //error keys
    public static final String ERROR_NULL_PROPERTY = "error.null"; //NOI18N
    /**
     * Keys under which the wizard descriptor holds message formats. Each check looks up its format
     * by key and fills in the path or versions with StringUtils.format.
     */
    public static final String ERROR_NOT_VALID_PATH_PROPERTY = "error.not.valid.path"; //NOI18N
    public static final String ERROR_PATH_NOT_EXISTS_PROPERTY = "error.path.not.exists"; //NOI18N
    public static final String ERROR_WRONG_COMPAPP_BUILD_NUMBER_OLDER_PROPERTY = "error.wrong.compapp.build.number.older"; //NOI18N
    public static final String ERROR_WRONG_SOA_KIT_BUILD_NUMBER_OLDER_PROPERTY = "error.wrong.soa.kit.build.number.older"; //NOI18N
    public static final String ERROR_WRONG_WSDL_KIT_BUILD_NUMBER_OLDER_PROPERTY = "error.wrong.wsdl.kit.build.number.older"; //NOI18N
    public static final String ERROR_WRONG_VERSION_OLDER_PROPERTY = "error.wrong.version.older"; //NOI18N
    public static final String ERROR_WRONG_VERSION_NEWER_PROPERTY = "error.wrong.version.newer"; //NOI18N
    public static final String ERROR_UNKNOWN_PROPERTY = "error.unknown"; //NOI18N
    public static final String ERROR_NOTHING_FOUND_PROPERTY = "error.nothing.found"; //NOI18N
    public static final String DOMAINNAME_PROPERTY = "domain.names"; //NOI18N
    public static final String DOMAINNAME_LABEL_TEXT_PROPERTY = "domain.name.label.text"; //NOI18N
    public static final String ERROR_NO_DOMAIN_SELECTED_PROPERTY = "error.no.domain.selected"; //NOI18N
    //file chooser
    public static final String DEFAULT_FILECHOOSER_TITLE =
            ResourceUtils.getString(GlassfishLocationPageVisualPanel.class, "NFC.filechooser.title"); //NOI18N
    /**
     * Bundle default for the approve button; initFileChooser uses it when no system property
     * overrides it.
     */
    public static final String DEFAULT_FILECHOOSER_APPROVE_BUTTON_TEXT =
            ResourceUtils.getString(GlassfishLocationPageVisualPanel.class, "NFC.filechooser.approve.button.text"); //NOI18N
            //System property
    public static final String FILECHOOSER_TITLE_PROPERTY = "filechooser.title"; //NOI18N
    /**
     * System property names; when set, their values replace the default chooser title and
     * approve-button text in initFileChooser.
     */
    public static final String FILECHOOSER_APPROVE_BUTTON_TEXT_PROPERTY =
            "filechooser.approve.button"; //NOI18N
            /**
             * Descriptor of the running wizard, stored by readSettings. It carries settings,
             * message formats and the error and warning text the wizard displays.
             */
            private WizardDescriptor mWizDesc = null;
    /**
     * Cache of versions reported by asadmin, keyed by installation directory and shared by all
     * instances. Only non-null results are stored, so a failed lookup runs asadmin again next
     * time.
     */
    private static Map<File, Version> knownVersions = new HashMap<File, Version>();
    /**
     * New line char
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator"); //NOI18N
    /**
     * Newline regexp
     */
    public static final String NEWLINE_REGEXP = "(?:\n\r|\r\n|\n|\r)"; //NOI18N

    //error keys - domain table panel
    public static final String ERROR_USERNAME_EMPTY_PROPERTY = "error.username.empty"; //NOI18N
    public static final String ERROR_PASSWORD_EMPTY_PROPERTY = "error.password.empty"; //NOI18N
    public static final String ERROR_PASSWORD_TOO_SHORT_PROPERTY = "error.password.too.short";//NOI18N
    //error messages - for the table panel
    public static final String DEFAULT_ERROR_USERNAME_EMPTY = ResourceUtils.getString(GlassfishLocationPageVisualPanel.class, "GLP.error.username.empty"); //NOI18N
    public static final String DEFAULT_ERROR_PASSWORD_EMPTY = ResourceUtils.getString(GlassfishLocationPageVisualPanel.class, "GLP.error.password.empty"); //NOI18N
    public static final String DEFAULT_ERROR_PASSWORD_TOO_SHORT = ResourceUtils.getString(GlassfishLocationPageVisualPanel.class, "GLP.error.password.too.short"); //NOI18N
    public static final String NEW_LINE_PATTERN = "[\r\n|\n|\r]"; //NOI18N
    /**
     * Matches a run of zero or more spaces, so it also matches the empty string.
     */
    public static final String SPACES_PATTERN = "\\ *"; //NOI18N
    /**
     * Key of the placeholder name that getDomainNames adds when an installation has no domains.
     */
    public static final String DEFAULT_DOMAIN_TEXT_PROPERTY = "default.domain.text"; //NOI18N

    // Variables declaration - do not modify
    private javax.swing.ButtonGroup btnGrp;
    private javax.swing.JPanel compPanel;
    private javax.swing.JEditorPane descEditorPane;
    private javax.swing.JScrollPane descPane;
    private javax.swing.JFileChooser directoryFileChooser;
    private javax.swing.JLabel domainLab;
    private javax.swing.JLabel domainTypeLab;
    private javax.swing.JButton glassfishBtn;
    private javax.swing.JLabel glassfishLab;
    private javax.swing.JTextField glassfishTfld;
    private javax.swing.JCheckBox installBox;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JRadioButton localBtn;
    private javax.swing.JPanel localDomainPanel;
    private javax.swing.JPanel mProgressPanel;
    private javax.swing.JLabel progressLab;
    private javax.swing.JPasswordField remoteAdminPasswordFld;
    private javax.swing.JLabel remoteAdminPasswordLab;
    private javax.swing.JTextField remoteAdminUserFld;
    private javax.swing.JLabel remoteAdminUserLab;
    private javax.swing.JRadioButton remoteBtn;
    private javax.swing.JPanel remoteDomainPanel;
    private javax.swing.JTextField remoteHostFld;
    private javax.swing.JLabel remoteHostNameLab;
    private javax.swing.JLabel remoteInstrLab;
    private javax.swing.JLabel remotePortLab;
    private javax.swing.JSpinner remotePortSpinner;
    // End of variables declaration

    public GlassfishLocationPageVisualPanel(final GlassfishLocationPageWizardStepPanel parent) 
    {
        // The components must exist before initCustomComponents adds the domain table and remote
        // panel to compPanel, and initListeners needs the table panel's table. Because mStepPanel
        // is set last, code reached during these calls sees it as null.
        initComponents();
        initCustomComponents();
        populateView();
        initFileChooser();
        initListeners();
        mStepPanel = parent;
        mInstance = this;

                
        LogManager.log("GFPage end of constructor");
    }

    /**
     * Returns the step label shown in the wizard's list of steps, not the component name "Form"
     * set in initComponents.
     */
    public  String getName()
    {
        return NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,"GlassfishLocationPageVisualPanel.StepLabel");
    }
    
    /**
     * Called each time the wizard shows this page. The descriptor is stored first because the
     * install-box listener, triggered by setSelected below, reads it.
     */
    public void readSettings(final WizardDescriptor wd) {
        LogManager.log("GF Page, readSettings");
        mWizDesc = wd;
        mDomainTablePanel.setWizardDescriptor(wd);
        mProgressPanel.setVisible(false);
        installBox.removeFocusListener(mInstallBoxFocusListener);

        // A descriptor value of NEXT_OPTION means the page was reached with Next. The focus
        // listener is re-attached only in that case, and it detaches itself after its first check.
        // So each forward arrival validates once when the install box gets focus, and arrivals
        // with Back do not.
        boolean fromNext = WizardDescriptor.NEXT_OPTION.equals(mWizDesc.getValue());
        //remove focuslistener in case return button is clicked
        if (fromNext) {
            installBox.addFocusListener(mInstallBoxFocusListener);
        }
        // RUNTIME_BIT decides whether the install box is ticked; any value other than
        // Boolean.TRUE, null included, clears it. A real change of state fires MyItemListener,
        // which enables or disables the page and writes the bit back.
        Object runtimeFlag = mWizDesc.getProperty("RUNTIME_BIT"); //NOI18N

        if ((runtimeFlag != null) && (runtimeFlag instanceof Boolean) && ( (Boolean) runtimeFlag).booleanValue()) {
            installBox.setSelected(true);
        } else {
            installBox.setSelected(false);
        }

        // These read the bounds present before this call. initProperties at the end writes the
        // step panel's defaults, which the next call then reads.
        minimumVersion = Version.getVersion((String) mWizDesc.getProperty("minimum.glassfish.version")); //NOI18N
        maximumVersion = Version.getVersion((String) mWizDesc.getProperty("maximum.glassfish.version")); //NOI18N
        minimumVersionV2 = Version.getVersion((String) mWizDesc.getProperty("minimum.glassfish.versionV2")); //NOI18N
        maximumVersionV2 = Version.getVersion((String) mWizDesc.getProperty("maximum.glassfish.versionV2")); //NOI18N

        // Outside silent mode the last used path is restored. setText fires the document listener,
        // so locationChanged runs; replacing non-empty text fires a removal and then an insertion,
        // so it runs twice.
        if (!ComponentInstallerUtils.isSilentMode()) {
            String glassfishPath = (String) mWizDesc.getProperty("glassfish.location"); //NOI18N
            if (glassfishPath != null) {
                LogManager.log("Found last used GF path -> " + glassfishPath); //NOI18N
                glassfishTfld.setText(glassfishPath);
            }
        }
        // An empty field leaves the page invalid with the null-path message, even though no
        // document event ran.
        if ("".equals(glassfishTfld.getText())) {
            mValidGF = false;
            mErrMsg = StringUtils.format( (String) mWizDesc.getProperty(ERROR_NULL_PROPERTY));
        }

        initProperties();
    }

    /**
     * Writes the table rows as DOMAIN_MODELS and the mode as GF_REMOTE, using the descriptor
     * stored by readSettings rather than the argument. In remote mode the rows are replaced by one
     * DomainInfo built from the remote fields, the default domain name and the default master
     * password. The spinner value is stored as text, so 4848 becomes "4848".
     */
    public void storeSettings(final WizardDescriptor wd) 
    {
        LogManager.log("GF Page, storeSettings");
        mWizDesc.putProperty("DOMAIN_MODELS", mDomainTablePanel.getData()); //NOI18N
        mWizDesc.putProperty("GF_REMOTE", this.remoteBtn.isSelected());
        if(this.remoteBtn.isSelected())
        {
            Collection<DomainInfo> dInfoObjs =  new  ArrayList<DomainInfo>();
            dInfoObjs.add(new DomainInfo(DomainInfoTableModel.getDefaultDomain(),
                    this.remoteAdminUserFld.getText(),
                    this.remoteAdminPasswordFld.getText(),
                    DomainInfoTableModel.getDefaultMasterPassword(),
                    this.remoteHostFld.getText(),
                    this.remotePortSpinner.getValue().toString()));
            mWizDesc.putProperty("DOMAIN_MODELS", dInfoObjs); //NOI18N
        }

    }

    /**
     * Decides whether Next may be enabled and sets WizardPanel_errorMessage to match. With the
     * install box off, nothing is checked. Otherwise the checks run in a fixed order and the first
     * false flag publishes mErrMsg. The flags were set earlier by locationChanged,
     * validateRemoteEntries and validateDomains; this method only reads them.
     */
    public boolean validateMe() {
        boolean validateGlassfish = true;
        if (mProgressPanel.isVisible()) {
            LogManager.log("GF, validateMe beginning, progress is visible");
        }
        Object runtimeFlag = mWizDesc.getProperty("RUNTIME_BIT"); //NOI18N
        if ((runtimeFlag != null) && (runtimeFlag instanceof Boolean) && ( (Boolean) runtimeFlag).booleanValue()) {
            // In remote mode only the location check and the remote-field check apply; the port and
            // domain checks are for local mode.
            if(this.remoteBtn.isSelected())
            {
                if(!mValidGF)
                {
                    mWizDesc.putProperty("WizardPanel_errorMessage", mErrMsg);
                    glassfishTfld.requestFocusInWindow();
                    return false;
                }
                if(!mValidRemoteEntries)
                {
                    mWizDesc.putProperty("WizardPanel_errorMessage", mErrMsg);
                    return false;
                }
            }

            // The port and domain checks below apply only in local mode. Each failure sends focus
            // back to the location field.
            if (!mValidPort && !this.remoteBtn.isSelected()) {
                mWizDesc.putProperty("WizardPanel_errorMessage", mErrMsg);
                //next button should not be enabled
                glassfishTfld.requestFocusInWindow();
                return false;
            }
            Object obj = mWizDesc.getProperty("VALIDATE_GLASSFISH"); //NOI18N
            if ( (obj != null) && (obj instanceof Boolean)) { //NOI18N
                validateGlassfish = ( (Boolean) obj).booleanValue();
            }
            if (!mValidGF) {
                mWizDesc.putProperty("WizardPanel_errorMessage", mErrMsg);
                //next button should be disabled
                glassfishTfld.requestFocusInWindow();
                return false;
            }
            if (!mValidDomain && !this.remoteBtn.isSelected()) {
                mWizDesc.putProperty("WizardPanel_errorMessage", mErrMsg);
                //next button should be disabled
                glassfishTfld.requestFocusInWindow();
                return false;
            }
            //everything is fine, so next button should be enabled, just be sure to remove the error message
            mWizDesc.putProperty("WizardPanel_errorMessage", ""); //NOI18N
            mWizDesc.putProperty("WizardPanel_warningMessage", ""); //NOI18N
            if (!this.remoteBtn.isSelected())
            {
                ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
            }
            return true;
        } else {
            // Install box off: the page has nothing to check, so any earlier error or warning is
            // cleared.
            mWizDesc.putProperty("WizardPanel_errorMessage", ""); //NOI18N
            mWizDesc.putProperty("WizardPanel_warningMessage", ""); //NOI18N
            ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
            return true;
        }
    }

    /**
     * Checks the remote fields in the order host, port, admin user, password, and returns a fixed
     * English message for the first one that is empty, or null when all are filled. For example,
     * host "h" with an empty user gives the user-name message even if the password is also empty.
     */
    public  String isRemoteEntriesValid()
    {
       String errMsg = null;
       if((remoteHostFld.getText() != null) &&  (!("".equals(remoteHostFld.getText()))))
       {
           if((remotePortSpinner.getValue() != null) && 
               !("".equals(remotePortSpinner.getValue())))
           {
               if( (remoteAdminUserFld.getText() != null ) && 
                   !("".equals(remoteAdminUserFld.getText()) ) )
               {
                  if(remoteAdminPasswordFld.getPassword().length == 0)
                  {
                      return "Must enter an admin password.";
                  }
               }
               else
               {
                   return  "Must enter an admin user name.";
               }
           }
           else
           {
                return "Must enter a remote port.";
           }
       }
       else
       {
           return "Must enter a remote host name.";
       }
       
       return errMsg;
    }

    public String getGlassfishLocation() {
        LogManager.log("GF Page, getGlassfishLocation");
        return glassfishTfld.getText();
    }
    
    /**
     * Setting the text fires the document listener, so a full locationChanged follows.
     */
    public void setGlassfishLocation(final String gfPath)
    {
        glassfishTfld.setText(gfPath);
    }

    /**
     * Current rows of the domain table; validateDomainPorts reads them through this method.
     */
    public Collection<DomainInfo> getDomainInfos() {
        LogManager.log("GF Page, getDomainInfos");
        return mDomainTablePanel.getData();
    }

    /**
     * Fills the read-only HTML description pane with the instruction text from the bundle.
     */
    private void populateView() {
        LogManager.log("GF Page, populateView");
        String instructionTxt = NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.Instruction");
        descEditorPane.setText(instructionTxt);
    }

    /**
     * Checks a candidate directory and returns the first error message, or null when the directory
     * is accepted. It sets mValidGF in every case and, on success, stores GLASSFISH_VERSION and
     * GLASSFISH_BUILD in the descriptor. The checks run from cheap to costly: empty text, path
     * syntax (Windows only), existence, config file, version from appserv-rt.jar, version range,
     * and finally jbi/jbi.ver.
     */
    public String validateGlassfishLocation(final String path) {
        File file = new File(path);
        String errMsg = null;
        if (path.equals("")) //NOI18N
        {
            mValidGF = false;
            return StringUtils.format( (String) mWizDesc.getProperty(ERROR_NULL_PROPERTY));
        } else if (Utilities.isWindows() && !ComponentInstallerUtils.isPathValid(path))
        {
            mValidGF = false;
            return StringUtils.format( (String) mWizDesc.getProperty(ERROR_NOT_VALID_PATH_PROPERTY), path);
        } else if (!file.exists())
        {
            mValidGF = false;
            return StringUtils.format( (String) mWizDesc.getProperty(ERROR_PATH_NOT_EXISTS_PROPERTY), path);
        }

        //check for config file
        File asconf;
        // The expected config file depends on the platform: config/asenv.bat on Windows and
        // config/asenv.conf elsewhere. Its absence gives the nothing-found message.
        if (Utilities.isWindows())
        {
            asconf = new File(file, "config/asenv.bat"); //NOI18N
        }
        else
        {
            asconf = new File(file, "config/asenv.conf"); //NOI18N
        }

        if (!asconf.exists())
        {
            mValidGF = false;
            return StringUtils.format( (String) mWizDesc.getProperty(ERROR_NOTHING_FOUND_PROPERTY));
        }

        // A null version means appserv-rt.jar is missing or no version could be read from it; both
        // cases give the unknown-version message.
        String gfVersionFromJarFile = this.readVersionFromJarFile(path);
        Version version = Version.getVersion(gfVersionFromJarFile);

        if (version == null)
        {
            mValidGF = false;
            return StringUtils.format( (String) mWizDesc.getProperty(ERROR_UNKNOWN_PROPERTY), path);
        }
        
        // A version below the minimum or above the maximum is rejected only if it also falls
        // outside the V2 range. Any version inside the V2 range passes both checks.
        if (version.olderThan(minimumVersion) && !isNewVersionFormatValid(version))
        {
            mValidGF = false;
            return StringUtils.format( (String) mWizDesc.getProperty(ERROR_WRONG_VERSION_OLDER_PROPERTY), version, minimumVersion);
        }
        if (version.newerThan(maximumVersion) && !isNewVersionFormatValid(version))
        {
            mValidGF = false;
            return StringUtils.format( (String) mWizDesc.getProperty(ERROR_WRONG_VERSION_NEWER_PROPERTY), version, maximumVersion);
        }

                
        // The JBI runtime check runs only after the version checks pass. Its message comes from
        // the bundle and is returned unchanged.
        errMsg = isJBIRuntimeValid(file);
        if(errMsg != null)
        {
            mValidGF = false;
            return errMsg;
        }
        
        // Both values are stored only after every check passes. GLASSFISH_BUILD is null when
        // gfesb.ver is missing, unreadable or lacks the key.
        mWizDesc.putProperty("GLASSFISH_VERSION",gfVersionFromJarFile);//NOI18N
        
        String gfBuildFromFile = this.readBuildFromFile(path);
        mWizDesc.putProperty("GLASSFISH_BUILD", gfBuildFromFile); //NOI18N
        mValidGF = true;

        return null;
    }

    /**
     * True when the version lies between minimumVersionV2 and maximumVersionV2, both included.
     * readSettings must have loaded both bounds first.
     */
    private  boolean isNewVersionFormatValid(Version gfVersion)
    {
        boolean valid = false;
        if(gfVersion.newerOrEquals(minimumVersionV2) && gfVersion.olderOrEquals(maximumVersionV2))
        {
            valid = true;
        }

        return valid;
    }
    
    /**
     * Reads jbi/jbi.ver as a properties file. It returns a message when the file is missing, when
     * BUILD_NUMBER is below the bundle minimum, or when FULL_VERSION is below the bundle minimum,
     * and null otherwise. The comparisons use String.compareTo and so are lexicographic:
     * "20080101" sorts below "20090101", but "9" sorts above "10".
     */
    private String isJBIRuntimeValid(File gfFile)
    {
        File jbiVerFile =
                new File(gfFile.getAbsolutePath() + File.separator + "jbi/jbi.ver"); //NOI18N
        String errMsg = null;
        if (!jbiVerFile.exists())
        {
            errMsg =
                    NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,"GlassfishLocationPageVisualPanel.jbi.ver.not.found"); //NOI18N
            LogManager.log(errMsg);
            return errMsg;
        }
        
        try
        {
            Properties props = new Properties();
            InputStream in = new FileInputStream(jbiVerFile);
            // The inner finally closes the stream even when load fails; the outer catch then
            // handles the exception.
            try
            {
                props.load(in);
            }
            finally
            {
                in.close();
            }
            String buildNumber = props.getProperty("BUILD_NUMBER"); //NOI18N
            // Surrounding quotes are removed by dropping the first and last characters, so
            // "\"20080630\"" becomes "20080630".
            if (buildNumber.startsWith("\"") || buildNumber.endsWith("\"")) //NOI18N
            {
                buildNumber =
                        buildNumber.substring(1, buildNumber.length() - 1);
            }
            String jbiRuntimeMinBuild =
                    NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,
                    "GlassfishLocationPageVisualPanel.minimum.jbiruntime.build.number"); //NOI18N
            String jbiRuntimeShortBuild =
                    NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,
                    "GlassfishLocationPageVisualPanel.minimum.jbiruntime.short.build.number"); //NOI18N
            // Each build number is compared with a minimum of its own form: values shorter than 12
            // characters with the short minimum, longer ones with the full minimum.
            if (buildNumber.length() < 12) // if length is less than 12 then
                                           // must be old build number
            {
                if (buildNumber.compareTo(jbiRuntimeShortBuild) < 0) //NOI18N
                {
                    errMsg = NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.older.jbi.runtime.build", new String[]
                            {buildNumber, jbiRuntimeShortBuild });
                    return errMsg;
                }
            } else if (buildNumber.compareTo(jbiRuntimeMinBuild) < 0) //NOI18N
            {
                errMsg = NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,"GlassfishLocationPageVisualPanel.older.jbi.runtime.build", new String[]
                        {buildNumber, jbiRuntimeMinBuild });
                return errMsg;
            }
            
            String installedFullVersion = props.getProperty("FULL_VERSION"); //NOI18N
            if (installedFullVersion.startsWith("\"") || //NOI18N
                    installedFullVersion.endsWith("\"")) //NOI18N
            {
                installedFullVersion =
                        installedFullVersion.substring(1, installedFullVersion.length() -
                        1); //NOI18N
            }
            String jbiMinRuntimeFullVersion =
                    NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,
                    "GlassfishLocationPageVisualPanel.minimum.jbiruntime.full.version"); //NOI18N
            // The runtime is accepted when the installed full version sorts at or after the
            // minimum.
            if (installedFullVersion.compareTo(jbiMinRuntimeFullVersion) >= 0 ||
                    installedFullVersion.compareTo(jbiMinRuntimeFullVersion) == 0)
            {
                return null;
            }
            else
            {
                errMsg = NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,"GlassfishLocationPageVisualPanel.older.jbi.runtime.version", 
                                                                  new String[] {installedFullVersion, jbiMinRuntimeFullVersion });
                return errMsg;
            }
            
        } catch (Exception ex) {
            // Any exception in this block is logged and the runtime is accepted. That includes a
            // missing BUILD_NUMBER or FULL_VERSION making the string calls above fail.
            LogManager.log(NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,
                                               "GlassfishLocationPageVisualPanel.error.reading.version.file", new String[]{jbiVerFile.getAbsolutePath()}) + 
                                                                                    "\nCaused: " + ex.getMessage()); //NOI18N
            return null;
        }
    }
    
    /**
     * Loads com.sun.appserv.server.util.Version from lib/appserv-rt.jar in a fresh URLClassLoader,
     * calls its no-argument getVersion on a new instance, and takes the first number-like token
     * from the result. Returns null when the jar or class is missing or any step fails; each
     * failure is logged, not thrown.
     */
    private String readVersionFromJarFile(final String gfPath) 
    {
        File appserverRTJarFile = new File(gfPath+ File.separator + "lib" + File.separator + "appserv-rt.jar");
        
        if(!appserverRTJarFile.exists())
        {
            return null;
        }
        String version = null;
        

        try
        {
            JarFile jarFile = new JarFile(appserverRTJarFile.getAbsolutePath());
            if(jarFile != null)
            {
                JarEntry versionClass = jarFile.getJarEntry("com/sun/appserv/server/util/Version.class");
                // The JarFile is used only to see whether the class entry exists. It is closed
                // before the class loader opens the jar itself.
                jarFile.close();
                if(versionClass != null)
                {
                    String className = "com.sun.appserv.server.util.Version";
                    URL[] url = { new File(appserverRTJarFile.getAbsolutePath()).toURL() };
		    URLClassLoader cl = new URLClassLoader(url);
                
                    try
                    {
                        Class theClass = cl.loadClass(className);        
                        // getMethod with a null parameter array finds the no-argument method.
                        // newInstance also needs a public no-argument constructor.
                        Method m = theClass.getMethod("getVersion",null);
                    
                        if(m != null)
                        {
                            //get the value in it
                            Object inst = theClass.newInstance();
                            Object obj = m.invoke(inst, null);
                            if(obj != null)
                            {
                                // Matches at least three characters that start and end with a
                                // digit, with digits, dots or underscores between. For example,
                                // "Server 9.1_02 (build b04)" yields "9.1_02", while text
                                // containing only "9" yields nothing.
                                Pattern p =  Pattern.compile("[0-9][0-9_\\.]+[0-9]");// match a number with optional '.'.  
                                Matcher matcher = p.matcher (obj.toString()); // get a matcher object  
                                if(matcher.find())
                                {
                                    version = matcher.group();
                                }
                                else
                                {
                                    // Second pattern: one digit from 2 to 9, a dot and one digit,
                                    // as in "3.0".
                                    p =  Pattern.compile("[2-9][.][0-9]");// match a single-digit major.minor version
                                    matcher = p.matcher (obj.toString()); // get a matcher object  
                                    if(matcher.find())
                                    {
                                        version = matcher.group();
                                    }
                                }                                
                            }
                                                    
                        }
                    }
                    catch(Exception ex)
                    {
                      LogManager.log("GF: " + ex.getMessage());  //NOI18N
                    }
                    finally
                    {
                        // Closing the loader releases the jar it opened for loading the class.
                        cl.close();
                    }
                }
                else
                {
                    LogManager.log("readVersionFromJarFile: com.sun.appserv.server.util.Version is null"); //NOI18N
                }
            }
            else
            {
                LogManager.log("readVersionFromJarFile: jarFile is null"); //NOI18N
            }
                
        }
        catch (Exception ex)
        {
            LogManager.log("GF: readVersionFromJarFile: unable to read version. \nCaused: " + ex.getMessage()); //NOI18N
            
            
        }
        LogManager.log("readVersionFromJarFile() -- version number: " + version);
        
        return version;
    }
    
    /**
     * Returns the GLASSFISH_VERSION property of the given file, or null when the file cannot be
     * read or lacks the key.
     */
    private String readVersionFromVerFile(File gfesbVerFile) 
    {
        LogManager.log("GF Page, readVersionFromVerFile");
        String gfVersion = null;
        try
        {
            Properties props = new Properties();
            props.load(new FileInputStream(gfesbVerFile));
            gfVersion = props.getProperty("GLASSFISH_VERSION");
        }
        catch (Exception ex)
        {
            LogManager.log("GF: Problem reading version file " +
                    gfesbVerFile.getAbsolutePath() + "\nCaused: " +
                    ex.getMessage());
        }
        return gfVersion;
    }
    
    /**
     * Reads GLASSFISH_BUILD from gfesb.ver in the installation root. Returns null after logging
     * when the file is missing or unreadable; it is also null when the key is absent.
     */
    private String readBuildFromFile(final String glassfishPath) 
    {
        File gfesbVerFile =
                new File(glassfishPath + File.separator + "gfesb.ver"); //NOI18N
        String gfVersion = null;

        try
        {
            Properties props = new Properties();
            InputStream in = new FileInputStream(gfesbVerFile);
            try
            {
                props.load(in);
            }
            finally
            {
                in.close();
            }
            gfVersion = props.getProperty("GLASSFISH_BUILD"); //NOI18N
        }
        catch (Exception ex)
        {
            LogManager.log("GF: Problem reading version file " + //NOI18N
                    gfesbVerFile.getAbsolutePath() + "\nCaused: " + //NOI18N
                    ex.getMessage());
        }
        return gfVersion;
    }

    /**
     * Walks the table rows and returns the message for the first row that fails, setting
     * mValidDomain false. If every row passes it sets the flag true and returns null. Each row is
     * tested in order: an empty (not null) user name, a missing password, a missing master
     * password (reported with the password-empty message), and a password shorter than 8
     * characters. So "adminadm" (8 characters) passes the length test and "adminad" (7) fails it.
     */
    private String validateDomainEntries() 
    {
        LogManager.log("GF Page, validateDomainEntries");
        String message = null;
        
        Collection<DomainInfo> domainInfoModels = mDomainTablePanel.getData();
        Iterator iter = domainInfoModels.iterator();
        while(iter.hasNext())
        {
            DomainInfo dInfo = (DomainInfo)iter.next();
            String domain = dInfo.getDomainName();
            String userName = dInfo.getUserName();
            String password = dInfo.getPassword();
            String masterPassword = dInfo.getMasterPassword();
            
            if ((userName != null) && (userName.length() == 0)) {
                mValidDomain = false;
                // The formats are the ones initProperties stored under the ERROR_* keys, so this
                // relies on readSettings having run.
                return StringUtils.format((String) mWizDesc.getProperty(ERROR_USERNAME_EMPTY_PROPERTY));
            } else if ((password == null) || (password.length() == 0)) {
                mValidDomain = false;
                return StringUtils.format((String) mWizDesc.getProperty(ERROR_PASSWORD_EMPTY_PROPERTY));
            } else if ((masterPassword == null) || (masterPassword.length() == 0)) {
                mValidDomain = false;
                return StringUtils.format((String) mWizDesc.getProperty(ERROR_PASSWORD_EMPTY_PROPERTY));
            } else if (password.length() < 8) {
                mValidDomain = false;
                return StringUtils.format((String) mWizDesc.getProperty(ERROR_PASSWORD_TOO_SHORT_PROPERTY));
            }
        }
        mValidDomain = true;

        return null;
    }

    /**
     * Collects whatever the stream reports as available and normalizes every line ending to the
     * platform separator. The bytes "a\r\nb\n" become "a", separator, "b", separator. Bytes are
     * decoded with the default charset one 1024-byte chunk at a time, and reading stops as soon as
     * available() returns 0.
     */
    private CharSequence read(final InputStream in) throws IOException {
        LogManager.log("GF Page, read");
        StringBuilder builder = new StringBuilder();
        StringBuilder strBuilder = new StringBuilder();

        // Read the available input, normalizing line endings
        byte[] buffer = new byte[1024];
        while (in.available() > 0) {
            int read = in.read(buffer);
            for (int i = 0; i < buffer.length; i++) {
                strBuilder.append(Byte.toString(buffer[i]));
            }

            String readString = new String(buffer, 0, read);
            // NEWLINE_REGEXP lists the two-character endings before the single characters, so
            // "\r\n" counts as one break. split also drops trailing empty strings, so a final
            // newline adds no extra separator.
            for (String string : readString.split(NEWLINE_REGEXP)) {
                builder.append(string).append(LINE_SEPARATOR);
            }

        }
        return builder;
    }
    /**
     * Invoke asadmin and parse out the GF version (not bin distribution version)
     */
    private Version getGlassfishVersion(final File location) throws IOException {
        LogManager.log("GF Page, getGlassfishVersion");
        // The cache is keyed by File, so a relative and an absolute path to the same directory are
        // looked up separately.
        if (knownVersions.get(location) != null) {
            return knownVersions.get(location);
        }

        String executable = ComponentInstallerUtils.getAsadmin(location).getAbsolutePath();
        // Runs asadmin version --verbose in the installation directory. The first number-like
        // token of its standard output is taken, with the same pattern as readVersionFromJarFile.
        ExecutionResults results = SystemUtils.executeCommand(location, executable,"version","--verbose"); // NOI18N
            Version version = null;
            Pattern p =  Pattern.compile("[0-9][0-9_\\.]+[0-9]");// match a number with optional '.'.  
            Matcher matcher = p.matcher (results.getStdOut()); // get a matcher object  
            if(matcher.find())
            {
                version =  Version.getVersion(matcher.group());
            }            
        
        if (version != null) {
            knownVersions.put(location, version);
        }
        return version;
    }

    /**
     * Returns the raw standard output of asadmin list-domains run in the installation directory,
     * without parsing it.
     */
    private String getDomains(final File location) throws IOException
    {
        LogManager.log("GF Page, getDomains");
        String domainNames =
                ""; //NOI18N

        String executable = ComponentInstallerUtils.getAsadmin(location).getAbsolutePath();
        ExecutionResults results = SystemUtils.executeCommand(location,executable, "list-domains");
        return results.getStdOut();
    }

    private void showFileChooserDialog(final java.awt.event.ActionEvent evt) {
        LogManager.log("GF Page, showFileChooserDialog");
        // This code must be run on the event-dispatching thread, so
        // it must be run in the AWT thread.
        SwingUtilities.invokeLater(new Runnable() {
        
            public void run() {
                // Opens in the last browsed directory, which the descriptor keeps across visits to
                // the page.
                String lastDir = (String) mWizDesc.getProperty("LAST_BROWSED_DIRECTORY"); //NOI18N
                if (lastDir != null)
                {
                    directoryFileChooser.setCurrentDirectory(new File(lastDir));
                }

                // Call showDialog() instead of showOpenDialog()
                int retVal = directoryFileChooser.showDialog(mInstance, "Select"); //NOI18N

                // The source check keeps other action sources from filling the location field.
                if (retVal == JFileChooser.APPROVE_OPTION && evt.getSource() == glassfishBtn)
                {
                    // Setting the text triggers locationChanged through the document listener, so
                    // the chosen directory is checked at once.
                    glassfishTfld.setText(directoryFileChooser.getSelectedFile().getAbsolutePath());
                    mWizDesc.putProperty("LAST_BROWSED_DIRECTORY", directoryFileChooser.getSelectedFile().getAbsolutePath()); //NOI18N
                }
            }
        });
    }

    /**
     * Configures the directory chooser once. Title and approve text come from system properties
     * when set, otherwise from the bundle defaults, and only a single directory can be picked.
     */
    private void initFileChooser() {
        LogManager.log("GF Page, initFileChooser");
        String titleProp = System.getProperty(FILECHOOSER_TITLE_PROPERTY);
        directoryFileChooser.setDialogTitle(titleProp == null
                ? DEFAULT_FILECHOOSER_TITLE
                : titleProp); //NOI18N
        directoryFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        directoryFileChooser.setMultiSelectionEnabled(false);

        // On Mac the chooser may descend into application bundles and packages, so a directory
        // inside one can be chosen.
        if (Utilities.isMac()) {
            directoryFileChooser.putClientProperty(
                    "JFileChooser.appBundleIsTraversable", "always"); //NOI18N
            directoryFileChooser.putClientProperty(
                    "JFileChooser.packageIsTraversable", "always"); //NOI18N
        }
        String approveButtonProp =
                System.getProperty(FILECHOOSER_APPROVE_BUTTON_TEXT_PROPERTY);
        String approveButtonText =
                approveButtonProp == null
                ? DEFAULT_FILECHOOSER_APPROVE_BUTTON_TEXT
                : approveButtonProp; //NOI18N

        // The approve text passes through StringUtils.stripMnemonic for the button label and
        // tooltip. The key from fetchMnemonic is set as the mnemonic everywhere except on Mac.
        if (approveButtonText != null && !approveButtonText.equals("")) //NOI18N
        {
            directoryFileChooser.setApproveButtonText(StringUtils.stripMnemonic(approveButtonText));

            directoryFileChooser.setApproveButtonToolTipText(StringUtils.stripMnemonic(approveButtonText));
            if (!Utilities.isMac()) {
                directoryFileChooser.setApproveButtonMnemonic(StringUtils.fetchMnemonic(approveButtonText));
            }
        }
    }

    /**
     * Writes the step panel's default version bounds and the table error messages into the
     * descriptor, under the keys that readSettings and validateDomainEntries read.
     */
    private void initProperties() {
        LogManager.log("GF Page, initProperties");
        mWizDesc.putProperty("minimum.glassfish.version",
                GlassfishLocationPageWizardStepPanel.DEFAULT_MINIMUM_GLASSFISH_VERSION);
        mWizDesc.putProperty("maximum.glassfish.version",
                GlassfishLocationPageWizardStepPanel.DEFAULT_MAXIMUM_GLASSFISH_VERSION);
        mWizDesc.putProperty(ERROR_USERNAME_EMPTY_PROPERTY, DEFAULT_ERROR_USERNAME_EMPTY);
        mWizDesc.putProperty(ERROR_PASSWORD_EMPTY_PROPERTY, DEFAULT_ERROR_PASSWORD_EMPTY);
        mWizDesc.putProperty(ERROR_PASSWORD_TOO_SHORT_PROPERTY, DEFAULT_ERROR_PASSWORD_TOO_SHORT);
    }

    /**
     * Adds the parts built by hand to compPanel after initComponents: the domain table, the remote
     * panel and the progress panel, plus the dialog labels and the port editor. It runs in the
     * constructor, so mWizDesc is still null when the table panel is created; readSettings passes
     * the descriptor to it later.
     */
    private void initCustomComponents() {
        LogManager.log("GF Page, initCustomComponents");
        if (mDomainTablePanel == null) {
            // The table starts with one blank row; locationChanged replaces the rows once a
            // location is known.
            Collection<DomainInfo> dInfoObjs =  new  ArrayList<DomainInfo>();
            dInfoObjs.add( new DomainInfo("","","",""));
            mDomainTablePanel = new DomainTablePanel(dInfoObjs, mWizDesc);
            mDomainTablePanel.addChangeListener(new ChangeListener()
            {
                // Every change in the table re-checks the credentials and asks the wizard to
                // revalidate.
                public void stateChanged(ChangeEvent evt)
                {
                    LogManager.log("GF, initCustomComponents, stateChanged");
                    validateDomainEntries();
                    mStepPanel.fireChangeEvent();
                }
            });

            
        }

        if (mConfirmDlgOptions == null) {
            String retry =
                    NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,"GlassfishLocationPageVisualPanel.retry.label"); //NOI18N
            String cancel =
                    NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,"GlassfishLocationPageVisualPanel.cancel.label"); //NOI18N
            mConfirmDlgOptions = new Object[]
                    {retry, cancel};
        }
                

        // The domain table and the remote panel share row 6 with identical constraints;
        // handleItemStateChanged keeps one of them visible and the other hidden.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5,20,0,0);
        compPanel.add(mDomainTablePanel, gridBagConstraints);
        
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5,20,0,0);
        compPanel.add(remoteDomainPanel, gridBagConstraints);
        
        // GridBagLayout copies constraints when a component is added, so reusing this object does
        // not affect the remote panel. weighty 0.5 lets the progress row take extra height.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(10, 20, 0, 0);
        compPanel.add(mProgressPanel, gridBagConstraints);

        // The pattern "0" shows the port without grouping separators, so 4848 rather than 4,848.
        JSpinner.NumberEditor editor =  new  JSpinner.NumberEditor(this.remotePortSpinner,"0");
        remotePortSpinner.setEditor(editor);

        // Applies the starting radio state (local is selected in initComponents) without firing
        // events, because the listeners and the step panel are not yet set up.
        this.handleItemStateChanged(false);
    }

    /**
     * One document listener is shared by the location field and the three remote text fields.
     * Editing a remote field therefore also runs locationChanged and re-checks the whole
     * installation.
     */
    private void initListeners()
    {
        LogManager.log("GF Page, initListeners");
        if(mDocListener == null)
        {
            mDocListener = new MyDocumentListener();
        }
        glassfishTfld.getDocument().addDocumentListener(mDocListener);

        this.remoteHostFld.getDocument().addDocumentListener(mDocListener);
        this.remoteAdminUserFld.getDocument().addDocumentListener(mDocListener);
        this.remoteAdminPasswordFld.getDocument().addDocumentListener(mDocListener);

        if(mKeyAdapter == null)
        {
            mKeyAdapter = new MyKeyAdapter();
        }
        glassfishTfld.addKeyListener(mKeyAdapter);

        if(mTableFocusListener == null)
        {
            mTableFocusListener = new MyTableFocusListener();
        }
        
        // The table focus listener is attached only if the table panel already has a table.
        if(mDomainTablePanel.getTable() != null)
        {
            mDomainTablePanel.getTable().addFocusListener(mTableFocusListener);
        }
        
        if(mItemListener == null)
        {
            mItemListener = new MyItemListener();
        }
        installBox.addItemListener(mItemListener);
        
        if(mInstallBoxFocusListener == null)
        {
            mInstallBoxFocusListener = new MyInstallBoxFocusListener();
        }
        installBox.addFocusListener(mInstallBoxFocusListener);

        
    }

    /**
     * Central re-check after an edit, run on the event thread for each document change. It
     * rebuilds the domain rows from the domains found under the location and checks the location.
     * When that passes, it checks the remote fields or starts the local port and credential check;
     * in every case the wizard is asked to revalidate.
     */
    protected  void locationChanged()
    {
        LogManager.log("GF, locationChanged");
        String location = glassfishTfld.getText().trim();
        List<String> domainNames = getDomainNames(location);

        Collection<DomainInfo> domainModels =  null;
        
        // In silent mode, rows already stored as DOMAIN_MODELS are kept; rows are built from the
        // found names only when none are stored.
        if(ComponentInstallerUtils.isSilentMode())
        {
            domainModels =  (Collection<DomainInfo>) 
                                  mWizDesc.getProperty("DOMAIN_MODELS");
            
            if(domainModels == null)
            {
                domainModels =  createDomainInfoModels(domainNames);
            }
            
        }
        else
        {
            domainModels = createDomainInfoModels(domainNames);
        }
        
        mDomainTablePanel.setData(domainModels);
                
        
        mErrMsg = validateGlassfishLocation(location);
        // Cleared before the checks so an old remote error does not outlive a location change;
        // validateRemoteEntries sets it again in remote mode.
        mValidRemoteEntries = true;
        if (mErrMsg == null) 
        {
            if(this.remoteBtn.isSelected())
            {
                validateRemoteEntries();
            }
            // The wizard revalidates here, before the local domain check; that check fires another
            // change event when it finishes.
            mStepPanel.fireChangeEvent();
            
            if(!this.remoteBtn.isSelected())
            {
                // Silent mode runs the domain check on the calling thread, so its result is known
                // on return. Otherwise it runs on a RequestProcessor thread.
                if (ComponentInstallerUtils.isSilentMode())
                {
                    validateDomains();
                }
                else
                {
                    startBackgroundValidationOfDomains();
                }
            }
            
        } 
        else 
        {
            // When the location fails, VALIDATE_GLASSFISH is set and the domain checks are
            // skipped, leaving mValidPort and mValidDomain unchanged.
            mWizDesc.putProperty("VALIDATE_GLASSFISH", true);
            mStepPanel.fireChangeEvent();
        }
    }
    
    
    /**
     * In remote mode, stores the result of isRemoteEntriesValid in mErrMsg and
     * mValidRemoteEntries; in local mode it does nothing. Callers run it only when the location is
     * valid, since a null result overwrites mErrMsg.
     */
    private void  validateRemoteEntries()
    {
        if(this.remoteBtn.isSelected())
        {
                mErrMsg = isRemoteEntriesValid();
                if (mErrMsg  != null) 
                {
                    mValidRemoteEntries = false;
                }
                else
                {
                    mValidRemoteEntries = true;
                }
        }
    }
    
    /**
     * Sets the enabled state of comp and of every JComponent below it. The install box is skipped
     * so it stays usable for turning the page back on. Children that are not JComponents are left
     * unchanged.
     */
    private void  recurseEnable( JComponent comp, boolean enable)
    {
        comp.setEnabled(enable);
        for(Component c : comp.getComponents())
        {
            if(c instanceof JComponent)
            {
                if( c != installBox)
                {
                    recurseEnable((JComponent)c,enable);
                }    
                
            }
        }
    }
    
    /**
     * Builds one row per non-null name, each filled with DomainInfoTableModel defaults for user,
     * passwords, host and port. A null list gives an empty collection.
     */
    private  Collection<DomainInfo>  createDomainInfoModels(List<String> domainNames)
    {
        Collection<DomainInfo> domainInfoModels =  new  ArrayList<DomainInfo>();
        if ((domainNames != null))
        {
            for(int i = 0; i < domainNames.size(); i++)
            {
                String domainName = domainNames.get(i);
                if(domainName != null)
                {
                    DomainInfo domainInfo = new DomainInfo(domainName, DomainInfoTableModel.getDefaultUsername(), 
                            DomainInfoTableModel.getDefaultPassword(), DomainInfoTableModel.getDefaultMasterPassword(), 
                            DomainInfoTableModel.getDefaultHostName(), DomainInfoTableModel.getDefaultPort());
                    domainInfoModels.add(domainInfo);
                }
            }
        }

        return domainInfoModels;

    }

    

    /**
     * Gets the domains under gfPath from ComponentInstallerUtils. An empty result gets the
     * DEFAULT_DOMAIN_TEXT_PROPERTY value added, so the table always has at least one row; the
     * returned list must accept add for that.
     */
    public List<String> getDomainNames(String gfPath) {
        List<String> domainNames = ComponentInstallerUtils.getDomainNames(new File(gfPath));

        if(domainNames.size() == 0)
            domainNames.add((String)mWizDesc.getProperty(DEFAULT_DOMAIN_TEXT_PROPERTY));
        return domainNames;
    }


    /**
     * For each table row, reads the domain's admin port through GlassFishUtils and tests whether
     * the port is free. A busy port is accepted if asadmin list-domains, run once beforehand,
     * reports that domain running. Otherwise the first conflict stops the loop and its message is
     * returned. Any exception while reading a port returns a message at once; null means no
     * conflict.
     */
    public String validateDomainPorts() 
    {
        LogManager.log("GF Page, validateDomainPorts");
        String errMsg = null;
        boolean valid = true;
        int adminPort;
        String progLabTxt = "";
         Collection<DomainInfo> domainInfos = this.getDomainInfos();

        if (domainInfos == null)
            return errMsg;

        LogManager.log("Inside validateDomainPorts, about to set progress to visible");
        // Shown before the slow asadmin and port calls; every return path below hides it again.
        mProgressPanel.setVisible(true);

        LogManager.log("Inside validateDomainPorts, get glassfish location");

        File gfFile = new File(this.getGlassfishLocation());
        String asadmin = ComponentInstallerUtils. getAsadmin(gfFile).getAbsolutePath();

        Collection dNames = new ArrayList();
        LogManager.log("Inside validateDomainPorts, will get all domain names:");
        for (DomainInfo domain : domainInfos)
        {
            LogManager.log("name = " + domain.getDomainName());
            dNames.add(domain.getDomainName());
        }
        ExecutionResults adminListDomainQuery = null;
        // list-domains runs only when there are rows. If it fails the result is null,
        // isDomainRunning then reports not running, and a busy port becomes a conflict.
        if (domainInfos != null && domainInfos.size() > 0)
        {
             adminListDomainQuery = this.getListofDomains(gfFile, asadmin);
        }
        for (DomainInfo domain : domainInfos) 
        {
            adminPort = -1;
            try 
            {
                //check if the port is available
                adminPort = GlassFishUtils.getAdminPort(gfFile,domain.getDomainName());
                // The progress label names the port and domain being checked, for example port
                // 4848 of domain1.
                progLabTxt = NbBundle.getMessage(ProgressPageVisualPanel.class,  "GlassfishLocationPageVisualPanel.progressLab.text", 
                                                         new String[]{Integer.toString(adminPort), domain.getDomainName() } );
                progressLab.setText(progLabTxt);
                
                LogManager.log("Inside validateDomainPorts, about to check if port "+adminPort+" is available");
                valid = SystemUtils.isPortAvailable(adminPort);
            } catch (IOException e) {
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel
                        .class,   "GlassfishLocationPageVisualPanel.cannot.get.admin.port", new String[]
                                                     {domain.getDomainName(),
                                                      e.getMessage()});
                LogManager.log("Inside validateDomainPorts, io exception");
                mProgressPanel.setVisible(false);
                return errMsg;
            } catch (XMLException e) 
            {
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel
                        .class,   "GlassfishLocationPageVisualPanel.cannot.get.admin.port", new String[]
                                                     {domain.getDomainName(),
                                                      e.getMessage()});
                LogManager.log("Inside validateDomainPorts, xml exception");
                mProgressPanel.setVisible(false);
                return errMsg;
            }
            catch (Exception e) 
            {
                errMsg = e.getMessage();
                LogManager.log("Inside validateDomainPorts, exception");
                mProgressPanel.setVisible(false);
                return errMsg;
            }

            if (!valid) {
                LogManager.log("Inside validateDomainPorts, port is occupied");
                // A busy admin port counts as a conflict only when list-domains does not report
                // this domain running. Only the current domain's name is tested.
                if(!isDomainRunning(adminListDomainQuery, Collections.singletonList(domain.getDomainName()))  )
                {
                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel
                            .class, "GlassfishLocationPageVisualPanel.port.not.available", new String[]
                                                         {Integer.toString(adminPort),
                                                          domain.getDomainName()});
                    LogManager.log("Inside validateDomainPorts, domain is not running so another process");
                    break;
                }
            }
            else
            {
                LogManager.log("Inside validateDomainPorts, port is available");
            }
        }
        
         LogManager.log("inside validateDomainPoirts, ridding of progress panel");
        mProgressPanel.setVisible(false);

        return errMsg;
    }

    /**
     * True when the list-domains output contains "<name> running" for any of the given names.
     * Matcher.find is used, so the text may appear anywhere in the output, and the name is read as
     * a regular expression. A null result or any other failure is logged and counts as not
     * running.
     */
    private boolean   isDomainRunning( ExecutionResults adminListDomainResult,  Collection<String> domainNames)
    {
        LogManager.log("GF Page, isDomainRunning");
        boolean running = false;
         for (String dName : domainNames)
         {
	    try
            {
                Matcher matcher = Pattern.compile(dName + " " + "running").matcher(adminListDomainResult.getStdOut());
                if (matcher.find())
                {
                   running = true;
                }
            }
            catch (Exception ex) 
            {
              LogManager.log("GF: " + ex.getMessage());  //NOI18N
            }   
         }
         
         return running;
        
         
    }
    
    /**
     * Runs asadmin list-domains in the installation directory; an IOException is logged and null
     * is returned.
     */
    private ExecutionResults getListofDomains(File gfLocation, String asadmin)
    {
        LogManager.log("GF Page, getListOfDomains");
        ExecutionResults results = null;
        try
        {
            LogManager.log("Inside getListofDomains, about to execute list-domains");
            results = SystemUtils.executeCommand(gfLocation,asadmin, "list-domains");
        }
        catch (IOException ex) 
        {
          LogManager.log("GF: " + ex.getMessage());  //NOI18N
        }   
        
       
        
        return results;
        
    }
    /**
     * Same test as the overload above, but it runs list-domains again for each name instead of
     * reusing one result. An IOException for a name counts as not running for that name.
     */
    private boolean isDomainRunning(File gfLocation, String asadmin,  Collection<String> domainNames)
    {
         boolean running = false;
         for (String dName : domainNames)
         {
	    try
            {
            
                LogManager.log("Inside isDomainRunning, about to execute list-domains");
                ExecutionResults results = SystemUtils.executeCommand(gfLocation,asadmin, "list-domains");
                LogManager.log("Inside isDomainRunning, stdOut is: " + results.getStdOut());
                Matcher matcher = Pattern.compile(dName + " " + "running").matcher(results.getStdOut());
                
                if (matcher.find())
                {
                   running = true;
                }
            }
            catch (IOException ex) 
            {
              LogManager.log("GF: " + ex.getMessage());  //NOI18N
            }    
         }
         
         return running;
        
         
    }
    
    /**
     * Posts validateDomains to the default RequestProcessor so the asadmin calls and port tests
     * stay off the event thread. mValidPort is set true first, so ports count as fine until the
     * check reports otherwise.
     */
    private  void startBackgroundValidationOfDomains()
    {
        mValidPort = true;
         LogManager.log("GF, startBackgroundValidationOfDomainPorts: about to start port validation separately");
        RequestProcessor.getDefault().post(new Runnable() {

            public void run() {

                try {

                    validateDomains();
                } catch (Exception ex) {
                    LogManager.log("GF: " + ex.getMessage());  //NOI18N
                }
            }
        });
        
    }

    /**
     * Checks the admin ports and, only if they pass, the domain credentials, then fires a change
     * event on the event thread. On a port conflict it offers retry or cancel and repeats the port
     * check on each retry. Cancelling or closing the dialog leaves mValidPort false with the
     * conflict message in mErrMsg.
     */
    private  void validateDomains()
    {
        try
        {
            mErrMsg = validateDomainPorts();
            if (mErrMsg != null) {
                mValidPort = false;
                int retVal = 0;
                while (retVal != JOptionPane.NO_OPTION || retVal != JOptionPane.CLOSED_OPTION) {
                    // The dialog is shown on the event thread, the check runs in the background.
                    retVal = Mutex.EVENT.readAccess(new Mutex.Action<Integer>() {
                        public Integer run() {
                            return JOptionPane.showOptionDialog(mInstance, mErrMsg,
                                    NbBundle.getMessage(ProgressPageVisualPanel.class,
                                    "GlassfishLocationPageWizardStepPanel.PortConflictTitle"),
                                    JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, null,
                                    mConfirmDlgOptions, mConfirmDlgOptions[0]);
                        }
                    });
                    // Retry is option 0, which equals JOptionPane.OK_OPTION. Cancel (1) and
                    // closing the dialog (CLOSED_OPTION, -1) leave the loop here, so it ends only
                    // through this break or the one after a passing re-check.
                    if (retVal != JOptionPane.OK_OPTION) {
                        break;
                    }
                    mErrMsg = validateDomainPorts();
                    if (mErrMsg == null) {
                        mValidPort = true;
                        break;
                    } else {
                        mValidPort = false;
                    }
                }
            }
            // Credentials are checked only when the ports pass, so otherwise mErrMsg keeps the
            // port message.
            if (mValidPort)
            {
                LogManager.log("GF, startBackground, validateDomainPorts ok");
                LogManager.log("GF, startBackground, will now validateDomainEntries");
                mErrMsg = validateDomainEntries();
                if(mErrMsg != null)
                {
                    LogManager.log("GF, startBackground, error returned with validateDomainEntries " + mErrMsg);
                }
                else
                {
                    LogManager.log("GF, startBackground, validateDomainEntires ok");
                }
            }

            LogManager.log("GF, startBackground last part, about to fireChangeEvent");
            // The wizard re-reads the flags and updates its widgets on the event thread.
            Mutex.EVENT.readAccess(new Runnable() {
                public void run() {
                    mStepPanel.fireChangeEvent();
                }
            });
            
        }
        catch (Exception ex)
        {
            LogManager.log("GF: " + ex.getMessage());  //NOI18N
        }
    }
    
     /**
      * Switches between local and remote mode according to localBtn. Local mode shows the domain
      * table and, with fireEvent, re-runs locationChanged. Remote mode shows the remote panel,
      * re-checks the remote fields when the location is valid, and asks the wizard to revalidate.
      */
     public void  handleItemStateChanged(final boolean fireEvent)
    {
            if(this.localBtn.isSelected())
            {
                this.mDomainTablePanel.setVisible(true);
                domainLab.setVisible(true);
                remoteDomainPanel.setVisible(false);
                if(fireEvent)
                {
                    this.locationChanged();
                }
                
            }
            else
            {
                this.mDomainTablePanel.setVisible(false);
                domainLab.setVisible(false);
                remoteDomainPanel.setVisible(true);

                if(mStepPanel != null) // not yet set while the constructor runs
                {
                    if(this.mValidGF)
                    {
                        this.validateRemoteEntries();
                    }
                    mStepPanel.fireChangeEvent();
                }
                        
            }
            
    }

   

    /**
     * Both radio buttons call this method. Only the SELECTED event acts, so a switch, which
     * deselects one button and selects the other, runs the mode change once.
     */
    public void handleItemStateChanged(final ItemEvent evt)
    {
        
      if (evt.getStateChange() == ItemEvent.SELECTED)
      {
          handleItemStateChanged(true);
      }
    }


    /**
     * Defines a class named name from all of b with defineClass, without any lookup of its own.
     */
    class NetworkClassLoader extends ClassLoader {

        String host;
        int port;

        public Class findClass(String name, byte[] b) {
            LogManager.log("GF Page, findClass");
            return defineClass(name, b, 0, b.length);
        }
    }

    /**
     * Reacts to the install box. Ticking it enables the page and sets RUNTIME_BIT true; clearing
     * it disables the page and sets the bit false. The bit is written before validateMe, which
     * reads it, and focus then goes to Next or back to the location field.
     */
    public class MyItemListener implements ItemListener {

        public void itemStateChanged(ItemEvent evt) {
            LogManager.log("inside item listener for install box");
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                recurseEnable(compPanel, true);
                mWizDesc.putProperty("RUNTIME_BIT", true);
            } else {
                recurseEnable(compPanel, false);
                mWizDesc.putProperty("RUNTIME_BIT", false);
            }

            if (validateMe()) {

                ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
            } else {
                glassfishTfld.requestFocusInWindow();
            }
            mStepPanel.fireChangeEvent();
        }
    }

     /**
      * Insertions and removals re-run locationChanged; attribute-only changes leave the text as it
      * is and are ignored.
      */
     public class MyDocumentListener implements DocumentListener
     {
        public void changedUpdate(DocumentEvent event) 
        {
        
        }
        public void insertUpdate(DocumentEvent event) 
        {
          locationChanged();
        
        }
        public void removeUpdate(DocumentEvent event) 
        {
          locationChanged();
        
        }
     }
     
     /**
      * Enter in the location field advances the wizard when the page is valid. It uses the
      * iterator stored in this panel's client property COMPONENT_INSTALLER_ITERATOR, which must be
      * set before Enter is pressed.
      */
     public   class  MyKeyAdapter  extends KeyAdapter
     {
         public void keyPressed(final KeyEvent e)
         {
             
                 int code = e.getKeyCode();
                 if (code == KeyEvent.VK_ENTER && validateMe())
                 {
                     LogManager.log("GF, initListeners, keyPressed");
                     WizardDescriptor.Iterator iterator =
                      (WizardDescriptor.Iterator) getClientProperty("COMPONENT_INSTALLER_ITERATOR");

                     iterator.nextPanel();
                    mStepPanel.fireChangeEvent();
                 }
             }
         }
     /**
      * When focus moves into the domain table from another component, a valid page sends focus on
      * to Next. A null opposite component, as when focus arrives from another application, is
      * ignored.
      */
     public class MyTableFocusListener implements FocusListener
     {
          public void focusGained(final FocusEvent evt)
         {
             if(evt.getOppositeComponent() != null)
             {
                 if(validateMe())
		 {
		     ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
		 } 
             }
             
         }
    
         public void focusLost(final FocusEvent evt)
         {
         }
     }
     /**
      * On the install box's first focus gain from another component, validates the page, sends
      * focus to the location field or to Next, and detaches itself. readSettings attaches it again
      * on each arrival with Next.
      */
     public class MyInstallBoxFocusListener implements FocusListener
     {
          public void focusGained(final FocusEvent evt)
         {
             
             if(evt.getOppositeComponent() != null)
             {
                if (!validateMe())
                {
                    glassfishTfld.requestFocusInWindow();
                }
                else
                {
                    ComponentInstallerUtils. setFocusOnNextButton(mWizDesc);
                }
                 installBox.removeFocusListener(mInstallBoxFocusListener);
             }
         }
    
         public void focusLost(final FocusEvent evt)
         {

         }
     }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {
        directoryFileChooser = new javax.swing.JFileChooser();
        remoteDomainPanel = new javax.swing.JPanel();
        remoteInstrLab = new javax.swing.JLabel();
        remoteHostNameLab = new javax.swing.JLabel();
        remoteHostFld = new javax.swing.JTextField();
        remotePortLab = new javax.swing.JLabel();
        remotePortSpinner = new javax.swing.JSpinner();
        remoteAdminUserLab = new javax.swing.JLabel();
        remoteAdminUserFld = new javax.swing.JTextField();
        remoteAdminPasswordLab = new javax.swing.JLabel();
        remoteAdminPasswordFld = new javax.swing.JPasswordField();
        mProgressPanel = new javax.swing.JPanel();
        progressLab = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        btnGrp = new javax.swing.ButtonGroup();
        descPane = new javax.swing.JScrollPane();
        descEditorPane = new javax.swing.JEditorPane();
        compPanel = new javax.swing.JPanel();
        installBox = new javax.swing.JCheckBox();
        glassfishLab = new javax.swing.JLabel();
        glassfishTfld = new javax.swing.JTextField();
        glassfishBtn = new javax.swing.JButton();
        domainLab = new javax.swing.JLabel();
        localDomainPanel = new javax.swing.JPanel();
        localBtn = new javax.swing.JRadioButton();
        remoteBtn = new javax.swing.JRadioButton();
        domainTypeLab = new javax.swing.JLabel();

        directoryFileChooser.setName("directoryFileChooser"); // NOI18N

        remoteDomainPanel.setName("remoteDomainPanel"); // NOI18N
        remoteDomainPanel.setLayout(new java.awt.GridBagLayout());

        org.openide.awt.Mnemonics.setLocalizedText(remoteInstrLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteInstrLab.text")); // NOI18N
        remoteInstrLab.setName("remoteInstrLab"); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        remoteDomainPanel.add(remoteInstrLab, gridBagConstraints);

        remoteHostNameLab.setLabelFor(remoteHostFld);
        org.openide.awt.Mnemonics.setLocalizedText(remoteHostNameLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteHostNameLab.text")); // NOI18N
        remoteHostNameLab.setName("remoteHostNameLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        remoteDomainPanel.add(remoteHostNameLab, gridBagConstraints);

        remoteHostFld.setText(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteHostFld.text")); // NOI18N
        remoteHostFld.setName("remoteHostFld"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        remoteDomainPanel.add(remoteHostFld, gridBagConstraints);

        remotePortLab.setLabelFor(remotePortSpinner);
        org.openide.awt.Mnemonics.setLocalizedText(remotePortLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remotePortLab.text")); // NOI18N
        remotePortLab.setName("remotePortLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        remoteDomainPanel.add(remotePortLab, gridBagConstraints);

        // The port spinner holds Long values starting at 4848, with step 1 and no bounds;
        // storeSettings writes its value as text.
        remotePortSpinner.setModel(new javax.swing.SpinnerNumberModel(Long.valueOf(4848L), null, null, Long.valueOf(1L)));
        remotePortSpinner.setName("remotePortSpinner"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        remoteDomainPanel.add(remotePortSpinner, gridBagConstraints);

        remoteAdminUserLab.setLabelFor(remoteAdminUserFld);
        org.openide.awt.Mnemonics.setLocalizedText(remoteAdminUserLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteAdminUserLab.text")); // NOI18N
        remoteAdminUserLab.setName("remoteAdminUserLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        remoteDomainPanel.add(remoteAdminUserLab, gridBagConstraints);

        remoteAdminUserFld.setText(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteAdminUserFld.text")); // NOI18N
        remoteAdminUserFld.setName("remoteAdminUserFld"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        remoteDomainPanel.add(remoteAdminUserFld, gridBagConstraints);

        remoteAdminPasswordLab.setLabelFor(remoteAdminPasswordFld);
        org.openide.awt.Mnemonics.setLocalizedText(remoteAdminPasswordLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteAdminPasswordLab.text")); // NOI18N
        remoteAdminPasswordLab.setName("remoteAdminPasswordLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        remoteDomainPanel.add(remoteAdminPasswordLab, gridBagConstraints);

        remoteAdminPasswordFld.setText(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteAdminPasswordFld.text")); // NOI18N
        remoteAdminPasswordFld.setName("remoteAdminPasswordFld"); // NOI18N
        remoteAdminPasswordFld.setPreferredSize(new java.awt.Dimension(11, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 0);
        remoteDomainPanel.add(remoteAdminPasswordFld, gridBagConstraints);

        mProgressPanel.setName("mProgressPanel"); // NOI18N
        mProgressPanel.setLayout(new java.awt.GridBagLayout());

        org.openide.awt.Mnemonics.setLocalizedText(progressLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.progressLab.generic.text")); // NOI18N
        progressLab.setName("progressLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        mProgressPanel.add(progressLab, gridBagConstraints);

        // The bar animates without a value; validateDomainPorts only toggles the visibility of its
        // panel.
        jProgressBar1.setIndeterminate(true);
        jProgressBar1.setName("jProgressBar1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        mProgressPanel.add(jProgressBar1, gridBagConstraints);

        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout(0, 10));

        descPane.setName("descPane"); // NOI18N

        descEditorPane.setEditable(false);
        descEditorPane.setFocusable(false);
        descEditorPane.setName("descEditorPane"); // NOI18N
        // If the default stylesheet has no nested sheets yet, a new sheet is made with the label
        // font as its body rule, the default sheet is nested in it, and the result is set on the
        // kit. HTMLEditorKit shares its stylesheet among instances, so later panels find nested
        // sheets and skip this step.
        javax.swing.text.html.HTMLEditorKit htmlKit = new javax.swing.text.html.HTMLEditorKit();
        if (htmlKit.getStyleSheet().getStyleSheets() == null) {
            javax.swing.text.html.StyleSheet css = new javax.swing.text.html.StyleSheet();
            java.awt.Font f = new javax.swing.JLabel().getFont();
            css.addRule(new StringBuffer("body { font-size: ").append(f.getSize()).append("; font-family: ").append(f.getName()).append("; }").toString()); //NOI18N
            css.addStyleSheet(htmlKit.getStyleSheet());
            htmlKit.setStyleSheet(css);
        }
        descEditorPane.setEditorKit(htmlKit);

        descPane.setViewportView(descEditorPane);

        add(descPane, java.awt.BorderLayout.NORTH);

        compPanel.setName("compPanel"); // NOI18N
        compPanel.setLayout(new java.awt.GridBagLayout());

        // The install box and the local button start selected, matching the local mode applied in
        // initCustomComponents; readSettings then sets the box from RUNTIME_BIT.
        installBox.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(installBox, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.installBox.text")); // NOI18N
        installBox.setMargin(new java.awt.Insets(2, 0, 2, 2));
        installBox.setName("installBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        compPanel.add(installBox, gridBagConstraints);
        installBox.getAccessibleContext().setAccessibleDescription(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.installBox.AccessibleContext.accessibleDescription")); // NOI18N

        glassfishLab.setLabelFor(glassfishTfld);
        org.openide.awt.Mnemonics.setLocalizedText(glassfishLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.glassfishLab.text")); // NOI18N
        glassfishLab.setName("glassfishLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 0, 0);
        compPanel.add(glassfishLab, gridBagConstraints);
        glassfishLab.getAccessibleContext().setAccessibleName(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.glassfishLab.AccessibleContext.accessibleName")); // NOI18N
        glassfishLab.getAccessibleContext().setAccessibleDescription(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishNetbeansLocationPageVisualPanel.glassfishLab.AccessibleContext.accessibleDescription")); // NOI18N

        glassfishTfld.setText(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.glassfishTfld.text")); // NOI18N
        glassfishTfld.setName("glassfishTfld"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        compPanel.add(glassfishTfld, gridBagConstraints);

        org.openide.awt.Mnemonics.setLocalizedText(glassfishBtn, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.glassfishBtn.text")); // NOI18N
        glassfishBtn.setName("glassfishBtn"); // NOI18N
        glassfishBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                glassfishBtnActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        // The button ends its row.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        compPanel.add(glassfishBtn, gridBagConstraints);
        glassfishBtn.getAccessibleContext().setAccessibleName(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.glassfishBtn.AccessibleContext.accessibleName")); // NOI18N
        glassfishBtn.getAccessibleContext().setAccessibleDescription(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishNetbeansLocationPageVisualPanel.glassfishBtn.AccessibleContext.accessibleDescription")); // NOI18N

        domainLab.setLabelFor(mDomainTablePanel);
        org.openide.awt.Mnemonics.setLocalizedText(domainLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.domainLab.text")); // NOI18N
        domainLab.setName("domainLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 0, 0);
        compPanel.add(domainLab, gridBagConstraints);
        domainLab.getAccessibleContext().setAccessibleDescription(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.domainLab.AccessibleContext.accessibleDescription")); // NOI18N

        localDomainPanel.setName("localDomainPanel"); // NOI18N
        localDomainPanel.setLayout(null);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weighty = 0.5;
        compPanel.add(localDomainPanel, gridBagConstraints);

        // Both radio buttons share btnGrp, so selecting one deselects the other and each fires its
        // own item event.
        btnGrp.add(localBtn);
        localBtn.setSelected(true);
        org.openide.awt.Mnemonics.setLocalizedText(localBtn, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.localBtn.text")); // NOI18N
        localBtn.setMargin(new java.awt.Insets(2, 0, 2, 2));
        localBtn.setName("localBtn"); // NOI18N
        localBtn.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                localBtnItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 0, 0);
        compPanel.add(localBtn, gridBagConstraints);
        localBtn.getAccessibleContext().setAccessibleDescription(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.localBtn.AccessibleContext.accessibleDescription")); // NOI18N

        btnGrp.add(remoteBtn);
        org.openide.awt.Mnemonics.setLocalizedText(remoteBtn, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteBtn.text")); // NOI18N
        remoteBtn.setMargin(new java.awt.Insets(2, 0, 2, 2));
        remoteBtn.setName("remoteBtn"); // NOI18N
        remoteBtn.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                remoteBtnItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        compPanel.add(remoteBtn, gridBagConstraints);
        remoteBtn.getAccessibleContext().setAccessibleDescription(org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.remoteBtn.AccessibleContext.accessibleDescription")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(domainTypeLab, org.openide.util.NbBundle.getMessage(GlassfishLocationPageVisualPanel.class, "GlassfishLocationPageVisualPanel.domainTypeLab.text")); // NOI18N
        domainTypeLab.setName("domainTypeLab"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 20, 0, 0);
        compPanel.add(domainTypeLab, gridBagConstraints);

        add(compPanel, java.awt.BorderLayout.CENTER);
    }//GEN-END:initComponents

    /**
     * Opens the directory chooser; the event is passed on so the chooser can check that the browse
     * button was its source.
     */
    private void glassfishBtnActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_glassfishBtnActionPerformed
        LogManager.log("GF Page, glassfishBtnActionPerformed");
        showFileChooserDialog(evt);
    }//GEN-LAST:event_glassfishBtnActionPerformed

    /**
     * Forwards the local button's item events to the shared mode switch.
     */
    private void localBtnItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_localBtnItemStateChanged
        handleItemStateChanged(evt);
    }//GEN-LAST:event_localBtnItemStateChanged

    /**
     * Forwards the remote button's item events to the same mode switch.
     */
    private void remoteBtnItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_remoteBtnItemStateChanged
        handleItemStateChanged(evt);
    }//GEN-LAST:event_remoteBtnItemStateChanged
}
