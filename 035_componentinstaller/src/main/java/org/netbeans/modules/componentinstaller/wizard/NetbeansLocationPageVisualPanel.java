/*
 * Shows a wizard page where the user picks a NetBeans installation directory and checks whether it
 * can take the component. A directory is accepted only if it has the platform launcher, a version
 * in etc/netbeans.clusters inside a configured range, and two XML modules whose manifest
 * implementation versions meet minimum build numbers. Text edits, the Browse dialog and the
 * design-time checkbox all run the same validation and store the outcome in mValid and mErrMsg.
 * validateMe later reports that stored outcome to the WizardDescriptor. readSettings must run
 * first, because validation reads its limits and message templates from the descriptor it stores.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.netbeans.modules.componentinstaller.utils.ResourceUtils;
import org.netbeans.modules.componentinstaller.utils.StringUtils;
import org.netbeans.modules.componentinstaller.utils.helper.Version;
import org.openide.WizardDescriptor;
import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;

/**
 * Visual half of a wizard step. The owning step panel supplies the link to the wizard, and this
 * class sends change events back to it so the wizard re-checks whether Next can be enabled.
 */
public final class NetbeansLocationPageVisualPanel extends JPanel {

    /**
     * Receives fireChangeEvent after every validation or checkbox change. It is only assigned
     * after the listeners are installed in the constructor.
     */
    private NetbeansLocationPageWizardStepPanel mStepPanel = null;
    /**
     * Kept so the Runnable in showFileChooserDialog can pass the panel as the dialog parent, where
     * a bare this would refer to the Runnable.
     */
    private NetbeansLocationPageVisualPanel mInstance = null;
    /**
     * Threshold for manifest build numbers of 12 or more characters. It is filled by
     * initProperties.
     */
    private String minimumBuildNumber;
    /**
     * Threshold for manifest build numbers shorter than 12 characters.
     */
    private String minimumShortBuildNumber;
    /**
     * Version bounds compared with the version found in etc/netbeans.clusters.
     */
    private String minimumVersion;
    private String maximumVersion;
    /**
     * Message from the last validation, or null when it passed. validateMe publishes it when
     * design time is on.
     */
    private String          mErrMsg                        = null;
    /**
     * Result of the last validation. It starts true and is only recomputed by locationChanged, the
     * Browse dialog or readSettings.
     */
    private boolean         mValid                         = true;
    private MyItemListener mItemListener = null;
    private MyDocumentListener mDocListener = null;
    private MyKeyAdapter mKeyAdapter = null;
    /**
     * Validates once when the checkbox gains focus. readSettings detaches it and re-attaches it
     * only when the page is entered through Next.
     */
    private FocusListener mInstallBoxFocusListener = null;
    
    // Error messages to be shown on UI
    public static final String ERROR_NULL_PROPERTY = "error.null";
    /**
     * Keys under which formatted error templates are looked up in the wizard descriptor. They are
     * not resource bundle keys.
     */
    public static final String ERROR_NOT_VALID_PATH_PROPERTY = "error.not.valid.path";
    public static final String ERROR_PATH_NOT_EXISTS_PROPERTY = "error.path.not.exists";
    public static final String ERROR_WRONG_COMPAPP_BUILD_NUMBER_OLDER_PROPERTY =
                                                          "error.wrong.compapp.build.number.older";
    public static final String ERROR_WRONG_SOA_KIT_BUILD_NUMBER_OLDER_PROPERTY =
                                                          "error.wrong.soa.kit.build.number.older";
    public static final String ERROR_WRONG_WSDL_KIT_BUILD_NUMBER_OLDER_PROPERTY =
                                                          "error.wrong.wsdl.kit.build.number.older";
    public static final String ERROR_WRONG_VERSION_OLDER_PROPERTY = "error.wrong.version.older";
    public static final String ERROR_WRONG_VERSION_NEWER_PROPERTY = "error.wrong.version.newer";
    public static final String ERROR_UNKNOWN_PROPERTY = "error.unknown";
    public static final String ERROR_NOTHING_FOUND_PROPERTY = "error.nothing.found";

    /**
     * Defaults for the file chooser, used when the matching system properties are not set.
     */
    public static final String DEFAULT_FILECHOOSER_TITLE = ResourceUtils.getString(NetbeansLocationPageVisualPanel.class, "NFC.filechooser.title");
    public static final String DEFAULT_FILECHOOSER_APPROVE_BUTTON_TEXT = ResourceUtils.getString(NetbeansLocationPageVisualPanel.class, "NFC.filechooser.approve.button.text");

    /**
     * System property names that can override the chooser title and approve button text.
     */
    public static final String FILECHOOSER_TITLE_PROPERTY = "filechooser.title";
    public static final String FILECHOOSER_APPROVE_BUTTON_TEXT_PROPERTY = "filechooser.approve.button";
    public static final String MINIMUM_NETBEANS_VERSION_PROPERTY = "minimum.netbeans.version";
    public static final String MAXIMUM_NETBEANS_VERSION_PROPERTY = "maximum.netbeans.version";

    /**
     * Default version limits and build thresholds loaded from resources. initProperties writes
     * them into the wizard on every readSettings.
     */
    public static final String DEFAULT_MINIMUM_NETBEANS_VERSION = ResourceUtils.getString(NetbeansLocationPageVisualPanel.class, "NLP.minimum.netbeans.version");
    public static final String DEFAULT_MAXIMUM_NETBEANS_VERSION = ResourceUtils.getString(NetbeansLocationPageVisualPanel.class, "NLP.maximum.netbeans.version");
    public static final String DEFAULT_MINIMUM_NETBEANS_BUILD_NUMBER =
                                                ResourceUtils.getString(NetbeansLocationPageVisualPanel.class,
                                                                        "NLP.minimum.netbeans.build.number");
    public static final String DEFAULT_MINIMUM_NETBEANS_SHORT_BUILD_NUMBER =
                                                ResourceUtils.getString(NetbeansLocationPageVisualPanel.class,
                                                                        "NLP.minimum.netbeans.short.build.number");
    public static final String MINIMUM_NETBEANS_BUILD_NUMBER_PROPERTY = "minimum.netbeans.build.number";
    public static final String MINIMUM_NETBEANS_SHORT_BUILD_NUMBER_PROPERTY =
                                                                  "minimum.netbeans.short.build.number";

    private WizardDescriptor mWizDesc = null;

    /**
     * Cache map shared across instances. No method of this class reads or writes it.
     */
    private static Map<File, Version> knownVersions = new HashMap<File, Version>();
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * "\n\r" and "\r\n" come before the single characters in the alternation, so a two-character
     * line break is consumed as one separator instead of producing an empty line between its
     * halves.
     */
    public static final String NEWLINE_REGEXP = "(?:\n\r|\r\n|\n|\r)" ;

    /**
     * Builds the widgets before listeners are attached, so the initial setSelected and setText
     * calls in initComponents and populateView trigger no validation. mStepPanel is set last,
     * which means no listener may fire during construction.
     */
    public NetbeansLocationPageVisualPanel(NetbeansLocationPageWizardStepPanel parent) {
        initComponents();
        initCustomComponents();
        populateView();
        initFileChooser();
        initListeners();

        mStepPanel = parent;
        mInstance  = this;
        LogManager.log( "NetbeansPage end of constructor" );
    }

    @Override
    public String getName() {
        // Gives the localized step label as the panel name, which the wizard can show in its step
        // list.
        return NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "NetbeansLocationPageVisualPanel.StepLabel");
    }

    /**
     * Prepares the page each time the wizard shows it. The limits are reloaded, the one-shot focus
     * check is re-armed, the last used path is restored and the checkbox is synced with
     * DESIGNTIME_BIT.
     */
    public void readSettings(WizardDescriptor wd){
        LogManager.log("Netbeans Page, readSettings");
        // Must be stored before nbTfld.setText below. Setting the text fires the document
        // listener, and the resulting validation reads templates and limits from this descriptor.
        mWizDesc = wd;
        initProperties();

        // Removing first keeps the listener from being attached twice, because initListeners
        // already added it once.
        installBox.removeFocusListener(mInstallBoxFocusListener);
        // Re-arms the check only when the wizard moved forward into this page. Coming back with
        // Previous leaves it off.
        boolean fromNext = WizardDescriptor.NEXT_OPTION.equals(mWizDesc.getValue());
        if ( fromNext ) {
            installBox.addFocusListener(mInstallBoxFocusListener);
        }

        if (ComponentInstallerUtils.isSilentMode()) {
            // do nothing
        } else {
            // try to populate NB field
            String netbeansPath = (String)mWizDesc.getProperty("netbeans.location");
            // The restored path goes through the document listener, so mValid and mErrMsg are
            // recomputed for it.
            if (netbeansPath != null) {
                LogManager.log("Found last used NB path -> " + netbeansPath);
                nbTfld.setText(netbeansPath);
            }
        }

        // An empty field is marked invalid directly, because the document listener never fired for
        // it. This reuses the null-path message of the GlassFish page's bundle.
        if (getNetbeansLocation() == null ||
                    getNetbeansLocation().length() == 0) {
            mValid = false;
            mErrMsg = NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,
                    "GlassfishLocationPageVisualPanel.error.null");
        }


        // Only a Boolean true turns the checkbox on. A missing flag or any other type clears it.
        // If the state changes, MyItemListener writes the flag back and enables or disables the
        // location controls.
        Object designtimeFlag = mWizDesc.getProperty("DESIGNTIME_BIT");
        if (designtimeFlag != null &&
                designtimeFlag instanceof Boolean &&
                ((Boolean) designtimeFlag).booleanValue()) {
            
            // designtime is on
            installBox.setSelected(true);
            
        } else {
            
            installBox.setSelected(false);
        }
    }

    /**
     * Reports the stored result of the last validation and does not re-read the disk. When design
     * time is off, the location is not required and the page always passes.
     */
    public boolean validateMe(){
        Object designtimeFlag = mWizDesc.getProperty("DESIGNTIME_BIT");
        if (designtimeFlag != null &&
                designtimeFlag instanceof Boolean &&
                ((Boolean) designtimeFlag).booleanValue()) {
            
            // On success both wizard messages are cleared and focus goes to Next. On failure the
            // stored message is shown and focus returns to the path field.
            if (mValid) {
                mWizDesc.putProperty("WizardPanel_errorMessage", "");
                mWizDesc.putProperty("WizardPanel_warningMessage", "");
                ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
            } else {
                mWizDesc.putProperty("WizardPanel_errorMessage", mErrMsg);
                nbTfld.requestFocusInWindow();
            }
            return mValid;

        } else {

            mWizDesc.putProperty("WizardPanel_errorMessage", "");
            mWizDesc.putProperty("WizardPanel_warningMessage", "");
            ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
            return true;
        }
    }


    /**
     * Validates the current path on the spot instead of using the stored result. It sets an error
     * message only when a specific error text was returned, so an empty path fails without any
     * message.
     */
    public boolean validateMeOld(){
        boolean valid = true;

        if (getNetbeansLocation() == null ||
                    getNetbeansLocation().length() == 0) {
            valid = false;
        }

        if (valid) {
            String errVal = validateNetbeansLocation(getNetbeansLocation());
            if (errVal != null) {
                valid = false;
                mWizDesc.putProperty("WizardPanel_errorMessage", errVal);
            }
        }

        if (valid) {
            mWizDesc.putProperty("WizardPanel_errorMessage", "");
            mWizDesc.putProperty("WizardPanel_warningMessage", "");
        }

        return valid;
    }

    /**
     * The text field is the single source of the path. Nothing else caches it.
     */
    public String getNetbeansLocation() {
        return nbTfld.getText();
    }

    public void setNetbeansLocation(String nbPath) {
        nbTfld.setText(nbPath);
    }

    private void populateView() {
        String instructionTxt = NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "NetbeansLocationPageVisualPanel.Instruction");
        this.descEditorPane.setText(instructionTxt);
    }

    /**
     * Checks the path in a fixed order and returns the first failing message, or null when all
     * checks pass. The order is: empty input, Windows path syntax, existence, the launcher, the
     * clusters version range, the WSDL UI module, then the WSDL kit build. On success it records
     * NETBEANS_BUILD and NETBEANS_VERSION in the wizard.
     */
    public String validateNetbeansLocation(String path){

        File file = new File(path) ;

        // Null and empty input both give the same null-path message.
        if (path == null) {
            return NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,
                    "GlassfishLocationPageVisualPanel.error.null");
        }

        if (path.equals("")) {
            return NbBundle.getMessage(GlassfishLocationPageVisualPanel.class,
                    "GlassfishLocationPageVisualPanel.error.null");
        }

        // checking path for validity only for Windows platform
        if (Utilities.isWindows()) {
            // isPathValid is Windows-only syntax, so other platforms go straight to the existence
            // check.
            if (!isPathValid(path)) {
                // The template stored under the key is formatted with the path. For example, a
                // path longer than 256 characters ends up here.
                return StringUtils.format((String)mWizDesc.getProperty(ERROR_NOT_VALID_PATH_PROPERTY),
                                            path);
            }
        }

        if (!file.exists()) {
            return StringUtils.format((String)mWizDesc.getProperty(ERROR_PATH_NOT_EXISTS_PROPERTY),
                                        path);
        }

        File nbExec = null;
        // The launcher name depends on the platform: bin/netbeans.exe on Windows and bin/netbeans
        // elsewhere, relative to the chosen directory.
        if(Utilities.isWindows()){
            nbExec = new File(file, "bin/netbeans.exe");
        }else{
            nbExec = new File(file, "bin/netbeans");
        }

        if (!nbExec.exists()) {
            return NbBundle.getMessage(NetbeansLocationPageVisualPanel.class,
                "NetbeansLocationPageVisualPanel.netbeans.exe.not.found");
        }

        String version = null;
        String buildNumber = null;
        
        // A missing or unreadable etc/netbeans.clusters is only logged here. It then shows up as
        // the null version handled below.
        try {
            version = getNetbeansVersion(file);
        }catch(IOException ioe){
            LogManager.log( "Netbeans: "+ioe.getMessage() );
        }
        
        if (version == null) {
            LogManager.log( "Validate version: is NULL" );
            return StringUtils.format((String)mWizDesc.getProperty(ERROR_UNKNOWN_PROPERTY),
                                        path);
        }
 
        // Versions are compared as strings, character by character. For example, with a minimum of
        // "6.5", a found "6.1" fails and "6.7" passes.
        if (version.compareTo(minimumVersion) < 0) {
            return StringUtils.format((String)mWizDesc.getProperty(ERROR_WRONG_VERSION_OLDER_PROPERTY),
                                        version, minimumVersion);
        }

	// A version sorting above the maximum is rejected with the "newer" template, which receives
	// both the found version and the limit.
	if (version.compareTo(maximumVersion) > 0) {
	    return StringUtils.format((String)mWizDesc.getProperty(ERROR_WRONG_VERSION_NEWER_PROPERTY),
			                version, maximumVersion);
	}

        // Look now for a UIEditor
        String errMsg = isDesignTimeValid( file );
        // A failure in the WSDL UI module check stops validation before the WSDL kit jar is
        // opened.
        if ( errMsg != null ) {
            return errMsg;
        }

        try
        {
            File checkJar = null;
            // getBuildInfo catches its own errors. A missing or unreadable jar therefore returns
            // null and leads to the unknown-error message, not to the catch below.
            checkJar = new File(file, "xml2/modules/org-netbeans-modules-xml-wsdl-kit.jar");
            buildNumber = getBuildInfo(checkJar);

            LogManager.log("NetbeansLocationPanel: WSDL Kit buildNumber="+buildNumber);
            LogManager.log("NetbeansLocationPanel: minimumBuildNumber="+minimumBuildNumber);

            if (buildNumber == null) {
                LogManager.log( "Validate WSDL KIT build number: is NULL" );
                return StringUtils.format((String)mWizDesc.getProperty(ERROR_UNKNOWN_PROPERTY),
                                            path);
            }

            // The length of the build number decides which threshold applies. An 8-character value
            // is compared with the short minimum, and a 12-character one with the full minimum.
            // Both comparisons are lexicographic.
            if(buildNumber.length() < 12 ){
                if (buildNumber.compareTo(minimumShortBuildNumber) < 0) {
                    return StringUtils.format((String)mWizDesc.getProperty(ERROR_WRONG_WSDL_KIT_BUILD_NUMBER_OLDER_PROPERTY),
                                              buildNumber, minimumShortBuildNumber);
                }
            }else{
                if (buildNumber.compareTo(minimumBuildNumber) < 0) {
                    return StringUtils.format((String)mWizDesc.getProperty(ERROR_WRONG_WSDL_KIT_BUILD_NUMBER_OLDER_PROPERTY),
                                              buildNumber, minimumBuildNumber);
                }
            }

            // This runs only after the null and threshold checks have passed, so a non-empty build
            // number is what gets stored.
            if (buildNumber != null) {
                mWizDesc.putProperty("NETBEANS_BUILD", buildNumber);
            }  else {
                mWizDesc.putProperty("NETBEANS_BUILD", "");
            }
        }catch(IOException ioe){
            LogManager.log( "Netbeans: "+ioe );
        }

        // Recorded only when every check passed, together with NETBEANS_BUILD above.
        if (version != null) {
                mWizDesc.putProperty("NETBEANS_VERSION", version);
        }

        // Null means success. locationChanged and the Browse dialog turn it into mValid = true.
        return null;
    }

    /**
     * Checks the WSDL UI module jar under xml2/modules. It returns null when the jar exists and
     * its manifest implementation version meets the minimum. Otherwise it returns a message, and a
     * missing jar gives the module-not-found message naming that jar.
     */
    private String isDesignTimeValid(File nbFile) {
        LogManager.log("Netbeans Page, isDesignTimeValid");
        String errMsg = null;
        File uiEditor = new File(nbFile.getAbsolutePath() + File.separator  + 
                                              "xml2/modules/org-netbeans-modules-xml-wsdlui.jar");
        if ( !uiEditor.exists() ) {
            errMsg = NbBundle.getMessage(NetbeansLocationPageVisualPanel.class,
                        "NetbeansLocationPageVisualPanel.modulejar.not.found",
                        new String[] {"xml2/modules/org-netbeans-modules-xml-wsdlui.jar"});
            LogManager.log( errMsg );
            return errMsg;
        }

        // Errors while reading the manifest are logged and swallowed, so in that case errMsg keeps
        // whatever it held when the error occurred.
        try {
            String moduleImplVersion     = getUIEditorImplVersion(uiEditor);
            if (moduleImplVersion == null) {
                LogManager.log( "Validate WSDL UI build number: is NULL" );
                errMsg = StringUtils.format((String)mWizDesc.getProperty(ERROR_UNKNOWN_PROPERTY),
                                                    uiEditor.getAbsolutePath());
            }
            // Both thresholds come from this class's resource bundle, not from the wizard
            // properties.
            String wsdluiMinVersion = NbBundle.getMessage(NetbeansLocationPageVisualPanel.class,
                    "NetbeansLocationPageVisualPanel.minimum.wsdlui.build.number");

            String wsdluiMinShortVersion = NbBundle.getMessage(NetbeansLocationPageVisualPanel.class,
                    "NetbeansLocationPageVisualPanel.minimum.wsdlui.short.build.number");

            // Same rule as the WSDL kit check: values under 12 characters are compared with the
            // short minimum, longer ones with the full minimum.
            if (moduleImplVersion.length() < 12 ) {
                if (moduleImplVersion.compareTo(wsdluiMinShortVersion) < 0 ) {
                    errMsg = NbBundle.getMessage(NetbeansLocationPageVisualPanel.class,
                            "NetbeansLocationPageVisualPanel.found.older.wsdleditor",
                            new String[] {moduleImplVersion, wsdluiMinShortVersion});
                }
            } else if (moduleImplVersion.compareTo(wsdluiMinVersion) < 0 ) {
                errMsg = NbBundle.getMessage(NetbeansLocationPageVisualPanel.class,
                            "NetbeansLocationPageVisualPanel.found.older.wsdleditor",
                            new String[] {moduleImplVersion, wsdluiMinVersion});
            }
        } catch (Exception ex) {
            LogManager.log( "Netbeans: Problem reading version file " + 
                            uiEditor.getAbsolutePath() +
                            "\nCaused: " + ex.getMessage() );
        }
        return errMsg;
    }

    /**
     * Applies Windows syntax rules to a path: at most 256 characters, a drive or UNC prefix, no
     * reserved characters, and no leading or trailing blank in any component.
     */
    public boolean isPathValid(String path) {
        // checking length
        if (path.length() > 256) {
            return false;
        }

        // checking that begins with "<letter>:\" or "\\<server name>\"
        if (!path.matches("^[A-Z,a-z]:\\\\.*") && !isUNCPath(path)) {
            return false;
        }

        // checking prohibited symbols
        String[] parts = path.split("\\\\");
        for (int i = 1; i < parts.length; i++) {
            // Rejects any of / : * ? " < > | in a path component. For example, "C:\a?b" fails on
            // the "a?b" part.
            if (Pattern.compile("[\\/:*\\?\"<>|]").matcher(parts[i]).find()) {
                return false;
            }
            // checking for white spaces
            if (parts[i].startsWith(" ") || parts[i].startsWith("\t") ||
                parts[i].endsWith(" ") || parts[i].endsWith("\t")) {
                return false;
            }
        }

        return true;
    }

    public boolean isUNCPath(String path) {
	LogManager.log("Netbeans Page, isUNCPath");
         // Matches two leading backslashes, a non-empty name, a backslash or forward slash, then
         // more text. For example, "\\server\share" matches, but "\\server" alone does not.
         return path.matches("^\\\\\\\\.+(\\\\|/).+");
    }

    /**
     * Opens the jar's META-INF/MANIFEST.MF and returns the leading digits of
     * OpenIDE-Module-Implementation-Version. It returns null if the jar cannot be opened, has no
     * manifest, or lacks that attribute. Every exception is logged inside, so callers see null
     * rather than an exception.
     */
    private String getBuildInfo(File checkJar) throws IOException{
	LogManager.log("Netbeans Page, getBuildInfo");

        String build = null;
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(checkJar.getAbsolutePath());
            if(jarFile != null){
                JarEntry  manifest = jarFile.getJarEntry("META-INF/MANIFEST.MF");
                if(manifest != null) {
                    InputStream is = jarFile.getInputStream(manifest);
                    CharSequence contents = read(is);
                    // Only the digits right after the colon are captured. For
                    // "OpenIDE-Module-Implementation-Version: 200812151800" the result is
                    // "200812151800", and for "...: 1.2" it is "1".
                    Matcher matcher = Pattern.compile("OpenIDE-Module-Implementation-Version: ([0-9]+)").matcher(contents);
                    if (matcher.find()) {
                        build = matcher.group(1);
                        LogManager.log("getBuildInfo: matcher find:"+build);
                    }
                    is.close();
                    jarFile.close();
                }else{
                    LogManager.log("getBuildInfo: Manifest.mf is null");
                }
            }else{
                LogManager.log("getBuildInfo: jarFile is null");
            }
        }catch(Exception e){
            LogManager.log("Netbeans: "+e);
        }finally{
            // The finally block closes the jar on every path, including the ones where no manifest
            // was found or an exception was logged.
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException e) {
                    LogManager.log("Netbeans: "+e);
                }
            }
        }

        LogManager.log("getBuildInfo() -- build number: "+build);

        return build;
    }

    /**
     * Same manifest lookup as getBuildInfo, applied to the WSDL UI jar and logged under a
     * different label.
     */
    private String getUIEditorImplVersion(File wsdluiJar) throws IOException{
	LogManager.log("Netbeans Page, getUIEditorImplVersion");

        String build = null;
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(wsdluiJar.getAbsolutePath());
            if(jarFile != null){
                JarEntry  manifest = jarFile.getJarEntry("META-INF/MANIFEST.MF");
                if(manifest != null) {
                    InputStream is = jarFile.getInputStream(manifest);
                    CharSequence contents = read(is);
                    Matcher matcher = Pattern.compile("OpenIDE-Module-Implementation-Version: ([0-9]+)").matcher(contents);
                    if (matcher.find()) {
                        build = matcher.group(1);
                        LogManager.log("getUIEditorVersion: matcher find:" + build);
                    }
                    is.close();
                    jarFile.close();
                }else{
                    LogManager.log("getUIEditorVersion: Manifest.mf is null");
                }
            }else{
                LogManager.log("getUIEditorVersion: jarFile is null");
            }
        }catch(Exception e){
            LogManager.log("Netbeans: "+e);
        }finally{
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException e) {
                    LogManager.log("Netbeans: "+e);
                }
            }
        }

        LogManager.log("getUIEditorVersion() -- build number: "+build);
        return build;
    }

    /**
     * Returns the whole stream as text with platform line endings. Both manifest readers and
     * getNetbeansVersion rely on it.
     */
    private CharSequence read(InputStream in) throws IOException {
        LogManager.log("Netbeans Page, read");
        StringBuilder builder = new StringBuilder();

      byte[] buffer = new byte[1024];
      // Reads only what available() reports, in 1024-byte chunks, and decodes the whole content
      // once with the platform charset. The text is split on any line ending and rebuilt with
      // LINE_SEPARATOR, so callers never see raw "\r" characters.
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      while ( in.available() > 0 )
      {
        int read = in.read( buffer );
        bytes.write( buffer, 0, read );
      }
      String readString = new String( bytes.toByteArray() );
      String[] readings = readString.split( NEWLINE_REGEXP );
      for ( String string : readings )
      {
        builder.append( string ).append( LINE_SEPARATOR );
      }

      return builder;
    }


    /**
     * Takes the first version-like token from etc/netbeans.clusters. A missing file raises
     * FileNotFoundException, which validateNetbeansLocation logs and treats as an unknown version.
     */
    private String getNetbeansVersion(File location) throws IOException{
	LogManager.log("Netbeans Page, getNetbeansVersion");

        File clusterFile = new File(location, "etc/netbeans.clusters");
        FileInputStream in = new FileInputStream(clusterFile);
        CharSequence contents = read(in);
        in.close();

        String version = null;
        // The token must start and end with a digit and be at least three characters long, with
        // digits, dots or underscores in between. "nb6.5" yields "6.5", while a line like "ide12"
        // yields nothing because "12" is too short.
        Matcher matcher = Pattern.compile("[0-9][0-9_\\.]+[0-9]").matcher(contents);
        if (matcher.find()) {
            version = matcher.group();
        }

        LogManager.log("NB Panel - getVersion:"+version);
        return version;
    }
 
    /**
     * Opens the directory chooser for the Browse button and, on approval, fills the path field and
     * validates it.
     */
    private void showFileChooserDialog(final ActionEvent evt) {
         LogManager.log("Netbeans Page, showFileChooserDialog");

        final Runnable runnable = new Runnable() {
            public void run() {
                LogManager.log("Netbeans Page, runnable");

                // First try to fetch last browsed directory path. If it has previously
                // been stored in mWizDesc, use it to set current directory in the file
                // chooser dialog.
                String lastDir = (String)mWizDesc.getProperty("LAST_BROWSED_DIRECTORY");
                if (lastDir != null) {
                    directoryFileChooser.setCurrentDirectory(new File(lastDir));
                }

                // Runs inside invokeLater, so the modal dialog opens after the button's action
                // event has finished. The selection is handled when the dialog returns.
                int retVal = directoryFileChooser.showDialog(mInstance,
                        NbBundle.getMessage(NetbeansLocationPageVisualPanel.class,
                        "NetbeansLocationPageVisualPanel.browser.select"));
    
                // Acts only on approval and only for the Browse button. Cancelling leaves the
                // field, the stored directory and the validation state unchanged.
                if (retVal == JFileChooser.APPROVE_OPTION &&
                        evt.getSource() == nbBtn) {
                    nbTfld.setText(directoryFileChooser.getSelectedFile().getAbsolutePath());
                    // Stored so the next Browse starts in the last chosen directory, as read at
                    // the top of this Runnable.
                    mWizDesc.putProperty("LAST_BROWSED_DIRECTORY",
                            directoryFileChooser.getSelectedFile().getAbsolutePath());
                    String errVal = validateNetbeansLocation(nbTfld.getText());
                    if (errVal != null) {
                        mValid = false;
                        mErrMsg = errVal;
                    }else {
                        mValid = true;
                        mErrMsg = null;
                    }
                    // Tells the wizard to re-query validity after mValid and mErrMsg have been
                    // updated.
                    mStepPanel.fireChangeEvent();
                }
            }
        };
    
        SwingUtilities.invokeLater(runnable);

    }    
    
    /**
     * Configures the chooser once at construction for single directory selection. Its title and
     * approve text can be overridden by system properties.
     */
    private void initFileChooser() {
        LogManager.log("Netbeans Page, initFileChooser");

        String titleProp = System.getProperty(FILECHOOSER_TITLE_PROPERTY);
        directoryFileChooser.setDialogTitle(titleProp == null ?
            DEFAULT_FILECHOOSER_TITLE : titleProp);
    
        directoryFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        directoryFileChooser.setMultiSelectionEnabled(false);
        // On Mac these client properties let the user browse into application bundles and packages
        // instead of treating them as files.
        if(Utilities.isMac()){
            directoryFileChooser.putClientProperty("JFileChooser.appBundleIsTraversable", "always");
            directoryFileChooser.putClientProperty("JFileChooser.packageIsTraversable", "always");            
        }
    
        String approveButtonProp = System.getProperty(FILECHOOSER_APPROVE_BUTTON_TEXT_PROPERTY);
        String approveButtonText = approveButtonProp == null ?
            DEFAULT_FILECHOOSER_APPROVE_BUTTON_TEXT : approveButtonProp;

        // StringUtils.stripMnemonic and fetchMnemonic split a label with an embedded mnemonic into
        // the button text and its mnemonic key. A null or empty text keeps the chooser's own
        // button.
        if (approveButtonText != null && !approveButtonText.equals("")) {
            directoryFileChooser.setApproveButtonText(StringUtils
                .stripMnemonic(approveButtonText));
            directoryFileChooser.setApproveButtonToolTipText(StringUtils
                .stripMnemonic(approveButtonText));
    
            // No mnemonic is set on Mac; only the text and tooltip are applied there.
            if (!Utilities.isMac()) {
                directoryFileChooser.setApproveButtonMnemonic(StringUtils
                    .fetchMnemonic(approveButtonText));
            }
        }
    }

    private void initCustomComponents() {
    }
    
    /**
     * Each listener is created once and kept in a field. readSettings and the focus listener can
     * then remove the focus listener by identity.
     */
    private void initListeners() {
        LogManager.log("Netbeans Page, initListeners");

        //txt change listener
        if (mDocListener == null)
            mDocListener = new MyDocumentListener();
        // Every insert, removal or attribute change in the field re-runs full validation, which
        // includes reading jar manifests from disk.
        nbTfld.getDocument().addDocumentListener(mDocListener);
        
        //netbeans path txt key listener
        if(mKeyAdapter == null)
                mKeyAdapter = new MyKeyAdapter();
        nbTfld.addKeyListener(mKeyAdapter);

        //installBox listener
        if(mItemListener == null)
            mItemListener = new MyItemListener();
        installBox.addItemListener(mItemListener);

        // validate once when the install box gains focus
        if(mInstallBoxFocusListener == null)
                mInstallBoxFocusListener  = new MyInstallBoxFocusListener();
        installBox.addFocusListener(mInstallBoxFocusListener);
    }

    /**
     * Re-validates the field, caches the result in mValid and mErrMsg, and notifies the wizard.
     * validateMe later reports this cached result.
     */
    protected void locationChanged() {
        String errVal = validateNetbeansLocation(getNetbeansLocation());
        if (errVal != null) {
            mValid = false;
            mErrMsg = errVal;
        }else {
            mValid = true;
            mErrMsg = null;
        }
        mStepPanel.fireChangeEvent();
    }

    /**
     * Mirrors the checkbox into DESIGNTIME_BIT and enables or disables the location controls to
     * match, then lets the wizard re-check the page.
     */
    public class MyItemListener implements ItemListener{

        public void itemStateChanged(ItemEvent evt){
            //set the coresponding properties
            if(evt.getStateChange() == ItemEvent.SELECTED){
                // Disabling the controls does not clear mValid. A later re-selection therefore
                // reports the earlier validation result again.
                recurseEnable(compPanel, true);
                mWizDesc.putProperty("DESIGNTIME_BIT", true);
            }else{
                recurseEnable(compPanel, false);
                mWizDesc.putProperty("DESIGNTIME_BIT", false);
            }

            mStepPanel.fireChangeEvent();
        }
    }

    /**
     * All three document callbacks funnel into locationChanged, so any kind of edit re-validates.
     */
    public class MyDocumentListener implements DocumentListener {

        public void changedUpdate(DocumentEvent event) {
            locationChanged();
        }

        public void insertUpdate(DocumentEvent event) {
            locationChanged();
        }

        public void removeUpdate(DocumentEvent event) {
            locationChanged();
        }
    }

    /**
     * Lets Enter in the path field act as Next, but only if the stored validation result allows
     * it.
     */
    public class MyKeyAdapter extends KeyAdapter{

        @Override
        public void keyPressed(KeyEvent e){
            int code = e.getKeyCode();
            if(code == KeyEvent.VK_ENTER){
                LogManager.log("NetbeansPage, initListeners keyPressed");

                if(validateMe()){
                    // The iterator is read from the panel's client property
                    // "COMPONENT_INSTALLER_ITERATOR" and advanced directly, then a change event is
                    // fired so the wizard refreshes.
                    WizardDescriptor.Iterator iterator = (WizardDescriptor.Iterator)getClientProperty("COMPONENT_INSTALLER_ITERATOR");
                    iterator.nextPanel();
                    mStepPanel.fireChangeEvent();
                }
            }
        }
    }

    /**
     * One-shot validation when focus reaches the checkbox from another component. It moves focus
     * back to the path field on failure, or to Next on success.
     */
    public class MyInstallBoxFocusListener implements  FocusListener{

        public void focusGained(FocusEvent evt){
            // A null opposite component, for example when the window itself is activated, is
            // ignored and the listener stays attached.
            if ( evt.getOppositeComponent() != null ) {
                    if (!validateMe()) {
                        nbTfld.requestFocusInWindow();
                    } else {
                        ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
                    }
                    // The listener detaches after its first real run. readSettings re-attaches it
                    // only when the page is entered via Next.
                    installBox.removeFocusListener(mInstallBoxFocusListener);
            }
        }

        public void focusLost(FocusEvent evt){
        }
    }

    /**
     * Enables or disables a component and all of its JComponent descendants. The checkbox is
     * skipped so the user can still switch design time back on.
     */
    private void recurseEnable(JComponent comp, boolean enable) {
        comp.setEnabled(enable);
        for (Component c : comp.getComponents()) {
            if (c instanceof JComponent && c != installBox)
                recurseEnable((JComponent)c, enable);
        }
    }
    
    /**
     * Writes the default limits into the wizard on each readSettings, replacing any earlier
     * values, and then reads them back into the fields used by validation.
     */
    private void initProperties() {
        LogManager.log("Netbeans Page, initProperties");

        // Both bounds must be set before validation, because validateNetbeansLocation compares
        // against them with compareTo.
        mWizDesc.putProperty(MINIMUM_NETBEANS_VERSION_PROPERTY, DEFAULT_MINIMUM_NETBEANS_VERSION);
	mWizDesc.putProperty(MAXIMUM_NETBEANS_VERSION_PROPERTY, DEFAULT_MAXIMUM_NETBEANS_VERSION);
        
        mWizDesc.putProperty(MINIMUM_NETBEANS_SHORT_BUILD_NUMBER_PROPERTY,
                DEFAULT_MINIMUM_NETBEANS_SHORT_BUILD_NUMBER);
        mWizDesc.putProperty(MINIMUM_NETBEANS_BUILD_NUMBER_PROPERTY,
                DEFAULT_MINIMUM_NETBEANS_BUILD_NUMBER);

        minimumVersion = (String) mWizDesc.getProperty(MINIMUM_NETBEANS_VERSION_PROPERTY);
        maximumVersion = (String) mWizDesc.getProperty(MAXIMUM_NETBEANS_VERSION_PROPERTY);

        minimumBuildNumber = (String)mWizDesc.getProperty(MINIMUM_NETBEANS_BUILD_NUMBER_PROPERTY);
        minimumShortBuildNumber = (String)mWizDesc.getProperty(MINIMUM_NETBEANS_SHORT_BUILD_NUMBER_PROPERTY);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds the layout: an HTML description at the top, and a grid with the checkbox, the
        // label, then the path field with Browse, plus a filler row.
        directoryFileChooser = new JFileChooser();
        descPane = new JScrollPane();
        descEditorPane = new JEditorPane();
        compPanel = new JPanel();
        installBox = new JCheckBox();
        nbLab = new JLabel();
        nbTfld = new JTextField();
        nbBtn = new JButton();
        tmpPanel = new JPanel();

        directoryFileChooser.setName("directoryFileChooser"); // NOI18N

        setName("Form"); // NOI18N
        setLayout(new BorderLayout(0, 10));

        descPane.setName("descPane"); // NOI18N

        descEditorPane.setEditable(false);
        descEditorPane.setFocusable(false);
        descEditorPane.setName("descEditorPane"); // NOI18N
        HTMLEditorKit htmlKit = new HTMLEditorKit();
        // getStyleSheets() returns null while the kit's style sheet has no linked sheets. In that
        // case a new sheet sets the body font to the default JLabel font, and the kit's original
        // sheet is linked under it so its rules still apply.
        if(htmlKit.getStyleSheet().getStyleSheets() == null) {
            StyleSheet css = new StyleSheet();
            Font f = new JLabel().getFont();
            css.addRule(new StringBuffer("body { font-size: ").
                append(f.getSize()).
                append("; font-family: ").
                append(f.getName()).
                append("; }").
                toString());
            css.addStyleSheet(htmlKit.getStyleSheet());

            htmlKit.setStyleSheet(css);
        }
        descEditorPane.setEditorKit(htmlKit);
        descPane.setViewportView(descEditorPane);

        add(descPane, BorderLayout.NORTH);

        compPanel.setName("compPanel"); // NOI18N
        compPanel.setLayout(new GridBagLayout());

        // Starts selected, but readSettings sets the real state from DESIGNTIME_BIT before the
        // page is used.
        installBox.setSelected(true);
        Mnemonics.setLocalizedText(installBox, NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "NetbeansLocationPageVisualPanel.installBox.text")); // NOI18N
        installBox.setMargin(new Insets(2, 0, 2, 2));
        installBox.setName("installBox"); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        compPanel.add(installBox, gridBagConstraints);

        Mnemonics.setLocalizedText(nbLab, NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "NetbeansLocationPageVisualPanel.nbLab.text")); // NOI18N
        nbLab.setName("nbLab"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The 20-pixel left inset indents the label, and the field below it, under the checkbox.
        gridBagConstraints.insets = new Insets(5, 20, 0, 0);
        compPanel.add(nbLab, gridBagConstraints);
        nbLab.getAccessibleContext().setAccessibleName(NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "NetbeansLocationPageVisualPanel.nbLab.AccessibleContext.accessibleName")); // NOI18N
        nbLab.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "GlassfishNetbeansLocationPageVisualPanel.nbLab.AccessibleContext.accessibleDescription")); // NOI18N

        nbTfld.setName("nbTfld"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The field takes the horizontal slack, and Browse closes the row with gridwidth
        // REMAINDER.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        compPanel.add(nbTfld, gridBagConstraints);

        Mnemonics.setLocalizedText(nbBtn, NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "NetbeansLocationPageVisualPanel.nbBtn.text")); // NOI18N
        nbBtn.setName("nbBtn"); // NOI18N
        nbBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nbBtnActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        compPanel.add(nbBtn, gridBagConstraints);
        nbBtn.getAccessibleContext().setAccessibleName(NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "NetbeansLocationPageVisualPanel.nbBtn.AccessibleContext.accessibleName")); // NOI18N
        nbBtn.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(NetbeansLocationPageVisualPanel.class, "GlassfishNetbeansLocationPageVisualPanel.nbBtn.AccessibleContext.accessibleDescription")); // NOI18N

        tmpPanel.setName("tmpPanel"); // NOI18N
        // The empty filler row absorbs the extra vertical space through weighty, which keeps the
        // controls at the top.
        tmpPanel.setLayout(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weighty = 0.5;
        compPanel.add(tmpPanel, gridBagConstraints);

        add(compPanel, BorderLayout.CENTER);
    }//GEN-END:initComponents

    /**
     * The Browse button's action; it only forwards to showFileChooserDialog.
     */
    private void nbBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nbBtnActionPerformed
        LogManager.log("Netbeans Page, nbBtnActionPerformed");
        showFileChooserDialog(evt);
    }//GEN-LAST:event_nbBtnActionPerformed

    // Variables declaration//GEN-BEGIN:variables
    private JPanel compPanel;
    private JEditorPane descEditorPane;
    private JScrollPane descPane;
    private JFileChooser directoryFileChooser;
    private JCheckBox installBox;
    private JButton nbBtn;
    private JLabel nbLab;
    /**
     * Holds the candidate installation path. Every change to it triggers validation through the
     * document listener.
     */
    private JTextField nbTfld;
    private JPanel tmpPanel;
    // End of variables declaration//GEN-END:variables

}
