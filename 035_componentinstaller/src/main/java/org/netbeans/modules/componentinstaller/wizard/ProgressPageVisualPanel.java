/*
 * Runs the install step of a wizard that puts a JBI component into GlassFish domains and,
 * optionally, its design-time zip into NetBeans, showing progress in a bar and a status label.
 * readSettings picks up the shared WizardDescriptor, resets per-run state and calls install, on
 * the calling thread in silent mode or, after Next, on a RequestProcessor thread. install queries
 * each domain with asadmin, stops reachable local domains, then doInstall takes each domain
 * through password file, start, pre-install commands, install or upgrade, post-install script and
 * stop. The design-time step follows, and the outcome goes back into the descriptor before the
 * iterator advances.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.FileUtils;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.netbeans.modules.componentinstaller.utils.SystemUtils;
import org.netbeans.modules.componentinstaller.utils.applications.GlassFishUtils;
import org.netbeans.modules.componentinstaller.utils.applications.NetbeansUtils;
import org.netbeans.modules.componentinstaller.utils.exceptions.XMLException;
import org.netbeans.modules.componentinstaller.utils.helper.ExecutionResults;
import org.netbeans.modules.componentinstaller.wizard.model.DomainInfo;
import org.openide.WizardDescriptor;
import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

/**
 * All work except building the widgets reads its inputs from mWizDesc, so readSettings must have
 * run before install is called; the per-run fields below are shared between install and its
 * helpers.
 */
public final class ProgressPageVisualPanel extends JPanel {

    /**
     * Owning step panel; its fireChangeEvent tells the wizard the install has finished, whether or
     * not it succeeded.
     */
    private ProgressPageWizardStepPanel mStepPanel = null;
    /**
     * Descriptor shared by the wizard pages: source of paths, domain models and selections, and
     * target of the installation status properties.
     */
    private WizardDescriptor mWizDesc = null;
    /**
     * Set by any failed step of the current run and cleared only in readSettings; once true,
     * doInstall skips the design-time step and validateMe reports an error.
     */
    private boolean mError = false;
    /**
     * Message kept for the wizard; install copies the failing step's text here only when mError is
     * set, so it stays null after a successful run.
     */
    private String mErrMsg = null;
    /**
     * Descriptor key whose value getDomainNames returns when the server has no domain folders.
     */
    public static final String DEFAULT_DOMAIN_TEXT_PROPERTY = "default.domain.text";
    /**
     * Handle of the background install posted in interactive mode; readSettings drops it before a
     * new one can be posted.
     */
    private RequestProcessor.Task mTask = null;
    /**
     * Progress added per install step for each domain; doInstall recomputes it from the domain
     * count, see the worked example there.
     */
    private int slicePercentage = 10;  //change based on number of domains
    /**
     * Running progress value that the steps add their slices to; readSettings restarts it at 15
     * for each run.
     */
    private int sliceCounter = 10;
    /**
     * Fixed step used in place of slicePercentage when only the design-time part is installed.
     */
    private int slicePercentageForDesignOnly = 20;
    /**
     * Whether the runtime part was selected; install refreshes it from the descriptor, and it
     * decides both the runtime branches and whether design-time progress uses fixed marks or the
     * counter.
     */
    private boolean mIsRuntime = true;
    
    /**
     * Builds the widgets and fills the description with the instruction text; no descriptor exists
     * yet, so nothing that reads mWizDesc may run here.
     */
    public ProgressPageVisualPanel(ProgressPageWizardStepPanel parent) {
        mStepPanel = parent;
        // Must come first, since initCustomComponents and populateView use the bar and the
        // description pane it creates.
        initComponents();
        initCustomComponents();
        // populate the page with some default value
        populateView();
        LogManager.log("ProgressPage end of constructor");
    }
    
    /**
     * Step title shown by the wizard, taken from the bundle rather than the Swing component name
     * set in initComponents.
     */
    public @Override String getName() {
        LogManager.log("Progress Page, getName");
        return NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.StepLabel");
    }
    
    /**
     * Called each time the wizard shows this page. It resets the run state and retitles the
     * labels; the install then starts only in silent mode or when the page was reached through
     * Next, so arriving any other way only refreshes the text.
     */
    public void readSettings(final WizardDescriptor wd) {
        LogManager.log("Progress Page, readSettings");
        mWizDesc = wd;
        initProperties();
        mError = false;
        mErrMsg = null;
        // Each run starts the counter at 15, not at the field's initial 10.
        sliceCounter = 15;
        mTask = null;
        mIsRuntime = true;
        String nameOfComponentEntry = (String)mWizDesc.getProperty("COMPONENT_NAME_FROM_JBIXML");
        topLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.TopLabel", 
                new String[]{nameOfComponentEntry}));
        // In interactive mode the install runs only if the last wizard value was the Next option;
        // silent mode has no buttons and always proceeds.
        if(!ComponentInstallerUtils.isSilentMode()){
            boolean next = WizardDescriptor.NEXT_OPTION.equals(mWizDesc.getValue());
            if(!next) return;
        }
        //do installation
        if (ComponentInstallerUtils.isSilentMode()){
            try{
                install();
            }catch(Exception ex){
                LogManager.log(ex.getMessage());
                mWizDesc.putProperty("INSTALLATION_STATUS", Boolean.valueOf(false));
                mWizDesc.putProperty("INSTALLATION_ERROR_MESSAGE", mErrMsg);
                // The iterator comes from a client property set on this panel from outside; it
                // must be present, as the nextPanel call needs it.
                WizardDescriptor.Iterator iterator = (WizardDescriptor.Iterator)getClientProperty("COMPONENT_INSTALLER_ITERATOR");
                iterator.nextPanel();
                LogManager.log( "ProgressPage, install error");
                mStepPanel.fireChangeEvent();
                return;
            }
            Object obj = mWizDesc.getProperty("INSTALLATION_STATUS");
            if(obj !=null && (obj instanceof Boolean) && ((Boolean)obj).booleanValue()){
                LogManager.log(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.install.success"));
            }
        }else{
            // Interactive mode posts the install to the default RequestProcessor so this method
            // returns at once; the status line shows the success text whenever install returns
            // without throwing.
            mTask = RequestProcessor.getDefault().post(new Runnable() {
                public void run() {
                    LogManager.log("Progress Page, requestProcessor");
                    try{
                        install();
                    }catch(Exception ex){
                        LogManager.log(ex.getMessage());
                        mWizDesc.putProperty("INSTALLATION_STATUS", Boolean.valueOf(false));
                        mWizDesc.putProperty("INSTALLATION_ERROR_MESSAGE", mErrMsg);
                        WizardDescriptor.Iterator iterator = (WizardDescriptor.Iterator)getClientProperty("COMPONENT_INSTALLER_ITERATOR");
                        iterator.nextPanel();
                        LogManager.log( "ProgressPage, install error");
                        mStepPanel.fireChangeEvent();
                        return;
                    }
                    bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.install.success"));
                }
            });
        }
    }
    
    /**
     * Drives one full installation and always ends by writing INSTALLATION_STATUS (plus the
     * message on failure), advancing the iterator and firing a change event, so the wizard moves
     * on whatever the outcome. Helpers report errors as returned strings; only an unexpected
     * exception reaches the catch in readSettings.
     */
    public void install(){
        LogManager.log( "Progress Page, install");
        String errMsg = null;
        
        jProgressBar1.setValue(0);
        String compNameFromProp = (String)mWizDesc.getProperty("COMPONENT_NAME");
        // Read again on each run; when runtime is not selected the whole server check below is
        // skipped and gfFile stays null.
        mIsRuntime = ComponentInstallerUtils.isRuntimeSelected(mWizDesc);
        
        //check the server and stop the domains before installing
        File gfFile = null;
        jProgressBar1.setValue(5);
        if(mIsRuntime){
            String glassfishPath = (String)mWizDesc.getProperty("glassfish.location");
            gfFile = new File(glassfishPath);
            bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.checking.for.gf"));
            Collection<DomainInfo> domainInfos = (Collection<DomainInfo>)mWizDesc.getProperty("DOMAIN_MODELS");
            // A non-null result means some domain could not be queried or was reported down; in
            // that case no domain is stopped before installing.
            errMsg = isGlassfishRunning(gfFile, domainInfos);
            if(errMsg == null){
                //stop glassfish
                if(!ComponentInstallerUtils.isRemote(mWizDesc)){
                    String asadmin = ComponentInstallerUtils.getAsadmin(gfFile).getAbsolutePath();
                    jProgressBar1.setValue(7);
                    errMsg = stopDomains(gfFile, asadmin, domainInfos);
                }
            }
        }

        // Choice table: reachable and remote installs without starting domains; reachable and
        // local, or unreachable and local, installs while starting each domain; unreachable and
        // remote installs nothing and keeps the query error as the failure.
        if(errMsg != null){
            //the server could not be queried or is down
            if(!ComponentInstallerUtils.isRemote(mWizDesc)){
                // On a local server the query error is replaced by doInstall's own result, so an
                // unreachable local server is not a failure by itself.
                errMsg = doInstall(gfFile, compNameFromProp, true);
            }
            if(errMsg != null){
                mError = true;
            }
        }else{
            //start the domain and install
            if(ComponentInstallerUtils.isRemote(mWizDesc)){
                errMsg = doInstall(gfFile, compNameFromProp, false);
            }else{
                errMsg = doInstall(gfFile, compNameFromProp, true);
            }
            if(errMsg != null){
                mError = true;
            }
        }
        
        //set error message properties appropriately.
        if(mError){
            mErrMsg = errMsg;
        }
        
        if(mError){
            mWizDesc.putProperty("INSTALLATION_STATUS", Boolean.valueOf(false));
            mWizDesc.putProperty("INSTALLATION_ERROR_MESSAGE", mErrMsg);
        }else{
            mWizDesc.putProperty("INSTALLATION_STATUS", Boolean.valueOf(true));
        }
        
        //what ever happens we move to next panel
        WizardDescriptor.Iterator iterator = (WizardDescriptor.Iterator)getClientProperty("COMPONENT_INSTALLER_ITERATOR");
        iterator.nextPanel();
        
        if(mError){
            LogManager.log("ProgressPage, install did not go through");
        }else{
            LogManager.log("ProgressPage, install went through");
        }
        // Fired last, after the status properties and the panel change, so listeners see the final
        // state.
        mStepPanel.fireChangeEvent();
    }
    
    /**
     * Installs into every domain in DOMAIN_MODELS and then the design-time part, returning the
     * first error message or null. With startDomain true each domain is started before and stopped
     * after its install; with false no start command is sent and a successful domain is not
     * stopped. The first failing domain ends the loop, so later domains are not touched.
     */
    private String doInstall(File gfLocation, String compNameFromProp, boolean startDomain){
        LogManager.log( "Progress Page, doInstall");
        Collection<DomainInfo> domainInfos= (Collection<DomainInfo>)mWizDesc.getProperty("DOMAIN_MODELS");
        String asadmin = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
        String errMsg = null;
        try{
            // Worked example: 2 domains give 60/2 = 30 and 30/6 = 5 per step; 11 domains give
            // 60/11 = 5 and 5/6 = 0, so counted steps no longer move the bar. A null or empty
            // collection keeps the previous value.
            if (domainInfos !=null && domainInfos.size() >0){
                slicePercentage = 60/domainInfos.size();
                slicePercentage = slicePercentage/6;
            }
        }catch(Exception ex){
            slicePercentage = 10;
        }
        
        //Install run time segment
        if (domainInfos != null && mIsRuntime) {
            for (DomainInfo domain: domainInfos) {
                bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.starting.domain", new String[]{domain.getDomainName()}));
                jProgressBar1.setValue(sliceCounter);
                File passwordFile = null;
                String adminPort = null;
                try{
                    // Port choice: a remote server uses the port from the domain model; a local
                    // server uses a configured port only in silent mode, and otherwise reads it
                    // from the domain's configuration, which can raise XMLException.
                    if(ComponentInstallerUtils.isRemote(mWizDesc)){
                        adminPort = domain.getPort();
                    }else{
                        //in silent mode a configured port is used as given
                        if(ComponentInstallerUtils.isSilentMode() && domain.getPort() != null && !"".equals(domain.getPort())){
                            adminPort = domain.getPort();
                        }else{
                            adminPort = "" + GlassFishUtils.getAdminPort(gfLocation, domain.getDomainName());
                        }
                    }
                    // Created per domain and passed to every asadmin call for that domain, so
                    // passwords stay off the command line.
                    passwordFile = ComponentInstallerUtils.createPasswordFile(domain.getPassword(),
                            domain.getMasterPassword(),
                            gfLocation,
                            domain.getDomainName());
                }catch(IOException e){
                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                        "ProgressPageVisualPanel.cannot.create.passw.file",
                                        new String[]{domain.getDomainName(), e.getMessage()}); 
                }catch(XMLException e){
                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                        "ProgressPageVisualPanel.cannot.get.admin.port",
                                        new String[]{domain.getDomainName(), e.getMessage()});
                }
                // A port or password-file failure ends the whole run before this domain is
                // started, returning its message.
                if(errMsg != null){
                    mError = true;
                    return errMsg;
                }

                //now start the domain
                if(startDomain){
                    try{
                        SystemUtils.executeCommand(
                                gfLocation,
                                asadmin,
                                "start-domain",
                                "--passwordfile", passwordFile.getAbsolutePath(),
                                domain.getDomainName());
                    }catch(IOException ex){
                        errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                        "ProgressPageVisualPanel.cannot.start.domain",
                                        new String[]{domain.getDomainName(), ex.getMessage()}); 
                        mError = true;
                        // Breaking instead of returning lets control reach the design-time block,
                        // which mError then skips, and sets the bar to 100 before the message is
                        // returned.
                        break;
                    }
                }

                // Order per domain: pre-install commands, then install or upgrade only if those
                // succeeded, then the post-install script only if both succeeded. An exception
                // escaping them becomes the generic unable-to-install message.
                try{
                    if(mIsRuntime){
                        errMsg = installConfigCommands(domain, passwordFile, adminPort);
                        if(errMsg == null){
                            errMsg = installRuntime(compNameFromProp, domain, passwordFile, adminPort);
                        }
                        if(errMsg != null){
                            mError = true;
                        }else{
                            errMsg = installPostRuntime(domain, passwordFile, adminPort);
                        }
                    }
                }catch(Exception ex){
                    mError = true;
                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                                        "ProgressPageVisualPanel.unable.to.install",
                                                        new String[]{ex.getMessage()});
                    LogManager.log(errMsg);
                }
                // On any failure the domain is stopped before returning, whether or not this run
                // started it; a failure of that stop is only logged, and the step's own error is
                // what is returned.
                if(errMsg != null){
                    mError = true;
                    //stop the domain before giving up
                    try{
                        if(mIsRuntime){
                            SystemUtils.executeCommand(gfLocation,
                                    asadmin,
                                    "stop-domain",
                                    domain.getDomainName());
                        }
                    }catch(IOException ex){
                        LogManager.log(ex.getMessage());
                    }
                    return errMsg;
                }

                //now stop the domain
                try{
                    // After a successful install the domain is stopped only if this run started
                    // it; any stderr output from stop-domain counts as a failure.
                    if(mIsRuntime && startDomain){
                        ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                asadmin,
                                "stop-domain",
                                domain.getDomainName());
                        if(results.getStdErr() != null && !"".equals(results.getStdErr())){
                            errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                        "ProgressPageVisualPanel.cannot.stop.domain",
                                        new String[]{domain.getDomainName(), results.getStdErr()});
                        }
                    }
                }catch(IOException ex){
                   errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                            "ProgressPageVisualPanel.cannot.stop.domain",
                            new String[]{domain.getDomainName(), ex.getMessage()});
                   LogManager.log(errMsg);
                }
                if(errMsg != null){
                    mError = true;
                    return errMsg;
                }
            }
        }
        
        //install design time segment
        boolean isDesigntime = ComponentInstallerUtils.isDesignetimeSelected(mWizDesc);
        try{
            // The design-time part runs only if it was selected and nothing has failed so far.
            if(isDesigntime && !mError){
                //we need to update the progress bar here if design time only
               if(!mIsRuntime){
                    // Design-only runs add one 20-point step here before installDesignTime adds
                    // its own; starting from 15 the bar then shows 55, 75, 95 and 100, the last
                    // step's 115 being clamped to the bar's maximum.
                    sliceCounter = sliceCounter + slicePercentageForDesignOnly;
                }
                errMsg = installDesignTime();
                if(errMsg != null){
                mError = true;
                }
            }
        }catch(Exception ex){
            mError = true;
            errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                                        "ProgressPageVisualPanel.unable.to.install",
                                                        new String[]{ex.getMessage()});
            LogManager.log(errMsg);
        }
        // Reached on every path that does not return early, including after a failed domain start
        // or design-time step.
        jProgressBar1.setValue(100);
        return errMsg;
    }
    
    /**
     * Runs the optional post-install Ant script bundled in the runtime jar against one domain. A
     * jar without META-INF/post-install.xml is not an error and yields null; a missing jar, a
     * property file that could not be written, stderr output from asant or any exception yields an
     * error message.
     */
    private String installPostRuntime(DomainInfo domainInfo, File passwordFile, String adminPort){
        //check for post install here
        String errMsg = null;
        try{
            // One slice is added on entry whether or not a script exists, a second after the
            // script has run.
            sliceCounter = sliceCounter + slicePercentage;
            jProgressBar1.setValue(sliceCounter);
            // A null RUNTIME_JAR_PATH makes the File constructor throw NullPointerException, which
            // the catch below reports as a post-install error.
            String runtimePath = (String) mWizDesc.getProperty("RUNTIME_JAR_PATH");
            File runtimeJar = new File(runtimePath);
            if(runtimeJar!= null && runtimeJar.exists()){
                String gfLocationPath = (String)mWizDesc.getProperty("glassfish.location");
                File gfLocation = new File(gfLocationPath);
                // The jar is opened only to test for the entry and closed right away; extraction
                // is left to ComponentInstallerUtils, which takes the jar's File.
                JarFile jarFile = new JarFile(runtimeJar.getAbsolutePath());
                if(jarFile != null){
                    JarEntry postinstallEntry =  jarFile.getJarEntry("META-INF/post-install.xml");
                    jarFile.close();
                    if(postinstallEntry != null){
                        File tmp = new File(System.getProperty("java.io.tmpdir"));
                        File tmpPostInstallFile = new File(tmp, "post-install.xml");
                        if(tmpPostInstallFile != null){
                            // A leftover copy from an earlier run is removed first, so the exists
                            // check after extraction reflects this run only.
                            if(tmpPostInstallFile.exists()){
                                tmpPostInstallFile.delete();
                            }
                            // The extracted script is also removed when the JVM exits.
                            tmpPostInstallFile.deleteOnExit();
                            ComponentInstallerUtils.extractJarEntry("META-INF/post-install.xml", runtimeJar, tmpPostInstallFile);
                            File asant = ComponentInstallerUtils.getAsAnt(gfLocation);
                            if(tmpPostInstallFile.exists()){
                                File tmpPropertyFile = createPropertyFile(tmp, domainInfo, passwordFile, adminPort);
                                if(tmpPropertyFile!=null && tmpPropertyFile.exists()){
                                    // Runs asant from its own directory with the extracted build
                                    // file; the property file was written beside it in the
                                    // temporary directory.
                                    ExecutionResults results = SystemUtils.executeCommand(
                                                asant.getParentFile(),
                                                asant.getAbsolutePath(),
                                                "-f", tmpPostInstallFile.getAbsolutePath());
                                    sliceCounter = sliceCounter + slicePercentage;
                                    jProgressBar1.setValue(sliceCounter);
                                    // Success is judged only by stderr: any text there is a
                                    // failure.
                                    if(results.getStdErr() != null && !"".equals(results.getStdErr())){
                                        errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                                                "ProgressPageVisualPanel.installPostRuntime.error",
                                                                new String[]{results.getStdErr()});
                                        LogManager.log(errMsg);
                                    }
                                }else{
                                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                                            "ProgressPageVisualPanel.unable.to.create.property.error");
                                }
                            }
                        }
                    }
                }
            }else{
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                        "ProgressPageVisualPanel.installRuntime.jarFile.null");
                LogManager.log(errMsg);
            }
        }catch(Exception ex){
            errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                            "ProgressPageVisualPanel.installPostRuntime.error",
                            new String[]{ex.getMessage()});
            LogManager.log(errMsg);
        }
        if(errMsg != null){ LogManager.log("Error in installPost "+errMsg); }
        return errMsg;
    }
    
    /**
     * Writes post-install.properties into location with the asadmin path, admin port, host, user
     * and password-file path for one domain, replacing any earlier file of that name; for
     * adminPort "4848" the second line reads admin.port=4848.
     */
    private File createPropertyFile(File location, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        File propFile = new File(location, "post-install.properties");
        if(propFile != null && propFile.exists()){
            propFile.delete();
        }
        
        String gfLocationPath = (String)mWizDesc.getProperty("glassfish.location");
        File asadminExe = ComponentInstallerUtils.getAsadmin(new File(gfLocationPath));
        String gfPath = asadminExe.getAbsolutePath();
        // Backslashes become forward slashes so a Windows path survives being read back from a
        // properties file, where backslash is an escape character.
        gfPath = gfPath.replace('\\', '/');
        
        // Only the path of the password file is written, not the passwords, so the contents can be
        // logged in full below.
        String contents = "glassfish.asadmin="+ gfPath + "\n" +
                "admin.port="+ adminPort + "\n" +
                "host.name="+ domainInfo.getHostName() + "\n" +
                "admin.user="+ domainInfo.getUserName() + "\n" +
                "admin.password.file="+passwordFile.getAbsolutePath().replace('\\', '/') + "\n";
        FileUtils.writeFile(propFile, contents);
        LogManager.logIndent("Property file contents: "+ contents);
        // Kept for the asant run and deleted when the JVM exits.
        propFile.deleteOnExit();
        return propFile;
    }
    
    /**
     * Writes the exports followed by the commands of the extracted pre-install.cfg in location to
     * a new temporary file there, removed after use or when the JVM exits.
     */
    private File createConfigPropertyFile(File location, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        // createTempFile gives a unique name, so this file never collides with the extracted
        // pre-install.cfg it reads from the same directory.
        File cfgFile = File.createTempFile("pre-install", ".cfg", location);
        File cmdFile = new File(location, "pre-install.cfg");
        // Without the extracted command file only the export lines are written.
        String commands = "";
        if(cmdFile != null && cmdFile.exists()){
            commands = readFileContents(cmdFile);
        }
        
        String gfLocationPath = (String)mWizDesc.getProperty("glassfish.location");
        File asadminExe = ComponentInstallerUtils.getAsadmin(new File(gfLocationPath));
        String gfPath = asadminExe.getAbsolutePath();
        gfPath = gfPath.replace('\\', '/');
        
        // Placed ahead of the appended commands, so asadmin multimode reads these connection
        // settings before any command in the file.
        String contents = "export AS_ADMIN_USER="+ domainInfo.getUserName() + "\n" +
                "export AS_ADMIN_HOST="+ domainInfo.getHostName() + "\n" +
                "export AS_ADMIN_PORT="+ adminPort + "\n" +
                "export AS_ADMIN_PASSWORD="+ domainInfo.getPassword() + "\n" +
                "export AS_ADMIN_MASTERPASSWORD="+domainInfo.getMasterPassword() + "\n";
        FileUtils.writeFile(cfgFile, contents + commands);
        //passwords are masked in the log
        String loggedContents = "export AS_ADMIN_USER="+ domainInfo.getUserName() + "\n" +
                "export AS_ADMIN_HOST="+ domainInfo.getHostName() + "\n" +
                "export AS_ADMIN_PORT="+ adminPort + "\n" +
                "export AS_ADMIN_PASSWORD=********\n" +
                "export AS_ADMIN_MASTERPASSWORD=********\n";
        LogManager.logIndent("Pre install config file contents: \n"+ loggedContents);
        cfgFile.deleteOnExit();
        return cfgFile;
    }
    
    /**
     * Returns the file line by line with each line ended by a newline, so CRLF endings become LF
     * and a last line without a newline gains one; an empty file gives an empty string. The reader
     * is closed in finally even if a read fails.
     */
    private String readFileContents(File file) throws IOException{
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try{
            String line;
            while((line = reader.readLine()) != null){
                sb.append(line).append("\n");
            }
        }finally{
            reader.close();
        }
        return sb.toString();
    }
    
    
    /**
     * Counterpart of installPostRuntime for config/pre-install.cfg: if the runtime jar holds that
     * entry, it is extracted, prefixed with export lines by createConfigPropertyFile and run
     * through asadmin multimode. A jar without the entry yields null; the same failure cases as
     * the post-install step produce messages under the pre-install keys.
     */
    private String installConfigCommands(DomainInfo domainInfo, File passwordFile, String adminPort){
        //run the pre-install config commands if the runtime jar has them
        String errMsg = null;
        try{
            // As in installPostRuntime, one slice on entry and one after the commands have run.
            sliceCounter = sliceCounter + slicePercentage;
            jProgressBar1.setValue(sliceCounter);
            String runtimePath = (String) mWizDesc.getProperty("RUNTIME_JAR_PATH");
            File runtimeJar = new File(runtimePath);
            if(runtimeJar!= null && runtimeJar.exists()){
                String gfLocationPath = (String)mWizDesc.getProperty("glassfish.location");
                File gfLocation = new File(gfLocationPath);
                JarFile jarFile = new JarFile(runtimeJar.getAbsolutePath());
                if(jarFile != null){
                    JarEntry postinstallEntry =  jarFile.getJarEntry("config/pre-install.cfg");
                    jarFile.close();
                    if(postinstallEntry != null){
                        File tmp = new File(System.getProperty("java.io.tmpdir"));
                        // The extracted copy has a fixed name in the temporary directory, the name
                        // under which createConfigPropertyFile reads it back; changing one
                        // requires changing the other.
                        File tmpPostInstallFile = new File(tmp, "pre-install.cfg");
                        if(tmpPostInstallFile != null){
                            if(tmpPostInstallFile.exists()){
                                tmpPostInstallFile.delete();
                            }
                            tmpPostInstallFile.deleteOnExit();
                            ComponentInstallerUtils.extractJarEntry("config/pre-install.cfg", runtimeJar, tmpPostInstallFile);
                            File asadmin = ComponentInstallerUtils.getAsadmin(gfLocation);
                            if(tmpPostInstallFile.exists()){
                                File tmpConfigFile = createConfigPropertyFile(tmp, domainInfo, passwordFile, adminPort);
                                if(tmpConfigFile!=null && tmpConfigFile.exists()){
                                    // Runs the generated file in one asadmin multimode session,
                                    // with asadmin's own directory as the working directory.
                                    ExecutionResults results = SystemUtils.executeCommand(
                                                asadmin.getParentFile(),
                                                asadmin.getAbsolutePath(),
                                                "multimode", "--file", tmpConfigFile.getAbsolutePath(), "--printprompt");
                                    // The generated file holds the admin and master passwords and
                                    // is deleted as soon as asadmin has run; deleteOnExit covers
                                    // only the case where this line is not reached.
                                    tmpConfigFile.delete();
                                    sliceCounter = sliceCounter + slicePercentage;
                                    jProgressBar1.setValue(sliceCounter);
                                    // Any stderr output counts as failure.
                                    if(results.getStdErr() != null && !"".equals(results.getStdErr())){
                                        errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                                                "ProgressPageVisualPanel.installPreRuntime.error",
                                                                new String[]{results.getStdErr()});
                                        LogManager.log(errMsg);
                                    }
                                }else{
                                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                                            "ProgressPageVisualPanel.unable.to.create.property.error");
                                }
                            }
                        }
                    }
                }
            }else{
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                        "ProgressPageVisualPanel.installRuntime.jarFile.null");
                LogManager.log(errMsg);
            }
        }catch(Exception ex){
            errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                            "ProgressPageVisualPanel.installPreRuntime.error",
                            new String[]{ex.getMessage()});
            LogManager.log(errMsg);
        }
        if(errMsg != null){ LogManager.log("Error in pre install "+errMsg); }
        return errMsg;
    }
    
    /**
     * Installs the component into one domain: checks required shared libraries, asks the server
     * whether a binding component or service engine of that name is present, then upgrades it or
     * installs it fresh, and finally copies the jar into the server's addons folder. Returns an
     * error message or null; exceptions become the runtime-error message.
     */
    private String installRuntime(String compNameFromProp, DomainInfo domainInfo, File passwordFile, String adminPort){
        LogManager.log("Progress Page, installRuntime");
        String errMsg = null;
        try{
            jProgressBar1.setValue(sliceCounter);
            String runtimePath = (String) mWizDesc.getProperty("RUNTIME_JAR_PATH");
            // Checked first because the File constructor would throw on null; this message is a
            // literal, not taken from the bundle.
            if(runtimePath == null){
                errMsg = "Error: Null path to the component.jar which should contain the runtime bits.";
                LogManager.log(errMsg);
                return errMsg;
            }
            File runtimeJar = new File(runtimePath);
            if(runtimeJar!= null && runtimeJar.exists()){
                // Three slices are added back to back before any server call, then one after the
                // presence check and one after a fresh install; with a slice of 10 a fresh install
                // moves the counter by 50.
                sliceCounter = sliceCounter + slicePercentage;
                jProgressBar1.setValue(sliceCounter);
                // The type is decided from the COMPONENT_NAME suffix, while the server is queried
                // with the name from jbi.xml.
                boolean aBC = isABindingComponent(compNameFromProp);
                sliceCounter = sliceCounter + slicePercentage;
                jProgressBar1.setValue(sliceCounter);
                String nameOfComponentEntry = (String)mWizDesc.getProperty("COMPONENT_NAME_FROM_JBIXML");
                sliceCounter = sliceCounter + slicePercentage;
                jProgressBar1.setValue(sliceCounter);
                String gfLocationPath = (String)mWizDesc.getProperty("glassfish.location");
                File gfLocation = new File(gfLocationPath);
                
                //check if libraries are installed.
                bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.checking.for.shared"));
                // A missing shared library stops the install for this domain before anything is
                // installed.
                String sharedLibsInstalledErr = serviceLibraryInstalled(gfLocation, compNameFromProp, domainInfo, passwordFile, adminPort);
                if(sharedLibsInstalledErr != null){
                    return sharedLibsInstalledErr;
                }
                
                File asadmin = ComponentInstallerUtils.getAsadmin(gfLocation);
                boolean installed = false;
                if(aBC){
                    installed = isBindingComponentInstalled(gfLocation, nameOfComponentEntry, domainInfo, passwordFile, adminPort);
                }else{
                    installed = isServiceEngineInstalled(gfLocation, nameOfComponentEntry, domainInfo, passwordFile, adminPort);
                }
                sliceCounter = sliceCounter + slicePercentage;
                jProgressBar1.setValue(sliceCounter);
                // An existing component is upgraded in place rather than installed a second time.
                if (installed) {
                    //upgrade comonent below
                    bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.upgrading", new String[]{nameOfComponentEntry}));
                    errMsg = upgradeComponent(gfLocation, nameOfComponentEntry, asadmin, runtimeJar, (!aBC), domainInfo, passwordFile, adminPort);
                } else {
                    //do a fresh install
                    bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.installing", new String[]{nameOfComponentEntry}));
                        ExecutionResults results = SystemUtils.executeCommand(
                            asadmin.getParentFile(),
                            asadmin.getAbsolutePath(),
                            "install-jbi-component",
                            "--user", domainInfo.getUserName(),
                            "--port", adminPort,
                            "--host", domainInfo.getHostName(),
                            "--passwordfile", passwordFile.getAbsolutePath(),
                            runtimeJar.getAbsolutePath());
                    sliceCounter = sliceCounter + slicePercentage;
                    jProgressBar1.setValue(sliceCounter);
                    //check the output for errors
                    Matcher matcher = Pattern.compile("ERROR").matcher(results.getStdOut());
                    if (matcher.find()) {
                        errMsg = results.getStdOut();
                    }
                }

                //copy the runtime jar into the addons folder of the server
                if (mWizDesc.getProperty("runtime.jar.name") != null) {
                    File destFile = new File(gfLocationPath + File.separator + "addons/jbi-components" + File.separator + (String) mWizDesc.getProperty("runtime.jar.name") );
                    FileUtils.copyFile(runtimeJar, destFile);
                }
            }else{
               errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                "ProgressPageVisualPanel.installRuntime.jarFile.null");
                LogManager.log(errMsg);
            }
        }catch(Exception ex){
            errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                "ProgressPageVisualPanel.installRuntime.error",
                                new String[]{ex.getMessage()});
            LogManager.log(errMsg);
        }
        return errMsg;
    }
    
    /**
     * Copies the component/component.zip resource from this class's loader to a temporary file,
     * unzips it into the NetBeans location and runs the NetBeans updater there. Returns null on
     * success, else a message; a missing resource returns at once with its own message.
     */
    private String installDesignTime(){
        LogManager.log( "Progress Page, installDesignTime");
        String errMsg = null;
        try{
            ClassLoader classLoader = this.getClass().getClassLoader();
            InputStream fileStream = classLoader.getResourceAsStream("component/component.zip");
            if(fileStream == null){
                return NbBundle.getMessage(ProgressPageVisualPanel.class,
                                        "ProgressPageVisualPanel.missing.component.zip");
            }
            
            // Runtime runs use the fixed marks 80, 85, 90 and 95 after the domain work;
            // design-only runs add 20 per step to the counter instead.
            if(!mIsRuntime){
                sliceCounter = sliceCounter + slicePercentageForDesignOnly;
                jProgressBar1.setValue(sliceCounter);
            }else{
                jProgressBar1.setValue(80);  //extracting
            }
            
            bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                                              "ProgressPageVisualPanel.extracting.jar"));
            // Created in the default temporary directory and deleted when the JVM exits.
            File tmpDesignJar = File.createTempFile("component", ".zip");
            tmpDesignJar.deleteOnExit();
            
            //copy the bundled zip into the temporary file
            FileOutputStream fos = new FileOutputStream(tmpDesignJar);
            // Copied in 512-byte chunks; read returns -1 at end of stream, and the last chunk may
            // be shorter, hence the count passed to write.
            byte[] buff = new byte[512];
            int read=0;
            while ((read=fileStream.read(buff))!=-1)
            {
                fos.write(buff,0,read);
            }
            fos.flush();
            fos.close();
            fileStream.close();

            if(tmpDesignJar!= null && tmpDesignJar.exists()){
                bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.extracting.files"));
                
                if(!mIsRuntime){
                    sliceCounter = sliceCounter + slicePercentageForDesignOnly;
                    jProgressBar1.setValue(sliceCounter);
                }else{
                    jProgressBar1.setValue(85);
                }

                // Without netbeans.location nothing is unzipped, and the later new File(nbPath)
                // throws NullPointerException, which the catch below reports as a design-time
                // error.
                String nbPath = (String)mWizDesc.getProperty("netbeans.location");
                if (nbPath != null) {
                    FileUtils.unzip(tmpDesignJar, new File(nbPath));
                }
                
                if(!mIsRuntime){
                    sliceCounter = sliceCounter + slicePercentageForDesignOnly;
                    jProgressBar1.setValue(sliceCounter);
                }else{
                    jProgressBar1.setValue(90);  //running updater
                }

                bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.running.updater"));
                ExecutionResults results = NetbeansUtils.runUpdater(new File(nbPath));
                // Any stderr output from the updater is a failure unless it contains the one
                // message matched below, which is logged and then ignored.
                if(results.getStdErr() != null && !"".equals(results.getStdErr())){
                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                            "ProgressPageVisualPanel.installDesignTime.error",
                            new String[]{results.getStdErr()});
                    // Parentheses are escaped so they match literally; find searches the whole
                    // stderr, so a match clears errMsg whatever else stderr holds.
                    Matcher matcher = Pattern.compile("CFMessagePortCreateLocal\\(\\): failed to name Mach port \\(java.ServiceProvider\\)").matcher(results.getStdErr());
                    LogManager.log(errMsg);
                    if(matcher.find()){
                        LogManager.log("This error is harmless and can be ignored.");
                        LogManager.log("Clearing error message.");
                        errMsg = null;
                    }else{
                        return errMsg;
                    }
                }
                
                if(!mIsRuntime){
                    sliceCounter = sliceCounter + slicePercentageForDesignOnly;
                    jProgressBar1.setValue(sliceCounter);
                }else{
                    jProgressBar1.setValue(95);  //running updater completed
                }
                
            }else{
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                            "ProgressPageVisualPanel.installDesignTime.zip.null");
                LogManager.log(errMsg);
            }
        }catch(Exception ex){
            errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                        "ProgressPageVisualPanel.installDesignTime.error",
                        new String[]{ex.getMessage()});
            LogManager.log(errMsg);
        }
        return errMsg;
    }

    /**
     * Only keeps the descriptor; the results are written during install, not here.
     */
    public void storeSettings(WizardDescriptor wd) {
        LogManager.log( "Progress Page, storeSettings");
        mWizDesc = wd;
    }
    
    /**
     * Publishes the last run's error as the wizard's error message, or clears both the error and
     * the warning message. Returns mError, so true means the install failed.
     */
    public boolean validateMe(){
        LogManager.log( "Progress Page, validateMe");
        if(mError){
            mWizDesc.putProperty("WizardPanel_errorMessage", mErrMsg);
        }else{
            mWizDesc.putProperty("WizardPanel_errorMessage", "");
            mWizDesc.putProperty("WizardPanel_warningMessage", "");
        }
        return mError;
    }
    
    /**
     * Runs asadmin list against each domain and returns null only when every domain answered.
     * Otherwise it holds the message of the last failing domain; once one domain is found down,
     * gfRunning stays false and every later domain sets the server-down message again.
     */
    private String isGlassfishRunning(File gfLocation, Collection<DomainInfo> dInfos){
        LogManager.log( "Progress Page, isGlassfishRunning");
        String errMsg = null;
        boolean gfRunning = true;
        if(dInfos != null){
            for(DomainInfo domain: dInfos){
                String adminPort = null;
                File passwordFile = null;
                try{
                    // Same port rule as in doInstall.
                    if(ComponentInstallerUtils.isRemote(mWizDesc)){
                        adminPort = domain.getPort();
                    }else{
                        //in silent mode a configured port is used as given
                        if(ComponentInstallerUtils.isSilentMode() && domain.getPort() != null && !"".equals(domain.getPort())){
                            adminPort = domain.getPort();
                        }else{
                            adminPort = "" + GlassFishUtils.getAdminPort(gfLocation, domain.getDomainName());
                        }
                    }
                    passwordFile = ComponentInstallerUtils.createPasswordFile(domain.getPassword(),
                            domain.getMasterPassword(),
                            gfLocation,
                            domain.getDomainName());
                    String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
                    ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                            executable,
                            "list",
                            "--user", domain.getUserName(),
                            "--passwordfile", passwordFile.getAbsolutePath(),
                            "--port", adminPort,
                            "--host", domain.getHostName());
                    // Only this phrase in stdout marks the server as down; any other output, empty
                    // included, counts as reachable.
                    Matcher matcher = Pattern.compile("Unable to connect to admin-server").matcher(results.getStdOut());
                    if(matcher.find()){
                        gfRunning = false;
                    }
                    if(!gfRunning){
                        errMsg =  NbBundle.getMessage(ProgressPageVisualPanel.class,
                                "ProgressPageVisualPanel.gf.down");
                    }
                } catch (IOException ex) {
                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                            "ProgressPageVisualPanel.error.query.gf",
                            new String[]{gfLocation.getAbsolutePath(), ex.getMessage()});
                }catch(XMLException e){
                    errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                        "ProgressPageVisualPanel.cannot.get.admin.port",
                                        new String[]{domain.getDomainName(), e.getMessage()});
                }
            }
        }
        return errMsg;        
    }
    
    /**
     * Sends stop-domain for every domain by name through the local asadmin. Failures are only
     * logged, under the start-domain message key, and errMsg is never assigned, so the result is
     * always null.
     */
    private String stopDomains(File gfLocation, String asadmin, Collection<DomainInfo> dInfos){
        LogManager.log( "Progress Page, stopDomains");
        String errMsg = null;
        if(dInfos != null){
            for(DomainInfo domain : dInfos){
                try{
                    SystemUtils.executeCommand(
                                gfLocation,
                                asadmin,
                                "stop-domain",
                                domain.getDomainName());
                }catch(IOException ex){
                   LogManager.log(NbBundle.getMessage(ProgressPageVisualPanel.class, 
                                    "ProgressPageVisualPanel.cannot.start.domain",
                                    new String[]{domain.getDomainName(), ex.getMessage()}));
                }
            }
        }
        return errMsg;
    }
    
    /**
     * Lists the folder names under <gfPath>/domains, each subdirectory counting as one domain; if
     * the folder is missing or has none, the single entry is the descriptor's default-domain text,
     * which can itself be null.
     */
    public List<String> getDomainNames(String gfPath){
        LogManager.log( "Progress Page, getDomainNames");
        List<String> domainNames = new LinkedList<String>();
        File gfDir = new File(gfPath+File.separator+"domains");
        // listFiles returns null when the path is not a readable directory, hence the check below.
        File[] children = gfDir.listFiles();
        if(children != null){
            for(File child:children){
                if(child.isDirectory()){
                    domainNames.add(child.getName());
                }
            }
        }
        if(domainNames.size() == 0){
            domainNames.add((String)mWizDesc.getProperty(DEFAULT_DOMAIN_TEXT_PROPERTY));
        }
        return domainNames;
    }
    
    /**
     * Puts the instruction text into the description pane before any descriptor exists;
     * initProperties replaces it with the formatted version on each readSettings.
     */
    private void populateView(){
        LogManager.log( "Progress Page, populateView");
            // Looked up through PreSummaryPageVisualPanel, a class of the same package, so it
            // resolves to the same bundle as this class.
            String instructionTxt = NbBundle.getMessage(PreSummaryPageVisualPanel.class, 
                        "ProgressPageVisualPanel.Instruction");
        descPane.setText(instructionTxt);
    }
    
    private void initProperties(){
        LogManager.log( "Progress Page, initProperties");
        String glassfishPath = (String)mWizDesc.getProperty("glassfish.location");
        String componentName = (String)mWizDesc.getProperty("COMPONENT_NAME");
        String glassfishVersion = (String)mWizDesc.getProperty("GLASSFISH_VERSION");
        String glassfishBuild = (String)mWizDesc.getProperty("GLASSFISH_BUILD");
        // Only COMPONENT_NAME reaches the text, as the single format argument of the instruction
        // message.
        String instructionTxt = NbBundle.getMessage(PreSummaryPageVisualPanel.class, 
                        "ProgressPageVisualPanel.Instruction",
                        componentName);
        descPane.setText(instructionTxt);
    }
    
    /**
     * Fixes the bar's range at 0 to 100; every value set later is a percentage, and counter values
     * above 100 are clamped by the bar's model.
     */
    private void initCustomComponents(){
        LogManager.log( "Progress Page, initCustomComponents");
        JPanel panel = new JPanel();
        jProgressBar1.setMaximum(100);
    }
    
    /**
     * Classifies by name only: a name ending in "se" is a service engine, anything else, null
     * included, a binding component. For example "foo-se" gives false and "foo-bc" gives true.
     */
    private boolean isABindingComponent(String compName){
        LogManager.log( "Progress Page, isABindingComponent");
        boolean bindingComponent = true;
        if(compName != null && compName.endsWith("se")){
            bindingComponent = false;
        }
        return bindingComponent;
    }
    
    /**
     * Lists the domain's service engines and reports whether seName occurs anywhere in stdout. The
     * name is compiled as a regular expression, so the test is a substring search in which
     * characters such as a dot keep their regex meaning.
     */
    private boolean isServiceEngineInstalled(File gfLocation, String seName, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        LogManager.log( "Progress Page, isServiceEngineInstalled");
        boolean installed = false;
        String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
        ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                                executable,
                                                "list-jbi-service-engines",
                                                "--user", domainInfo.getUserName(),
                                                "--port", adminPort,
                                                "--host", domainInfo.getHostName(),
                                                "--passwordfile", passwordFile.getAbsolutePath());
        Matcher matcher = Pattern.compile(seName).matcher(results.getStdOut());
        if(matcher.find()){
            installed = true;
        }
        return installed;
    }
    
    /**
     * Same check as isServiceEngineInstalled, against the list of binding components.
     */
    private boolean isBindingComponentInstalled(File gfLocation, String bcName, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        LogManager.log( "Progress Page, isBindingComponentInstalled");
        boolean installed = false;
        String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
        ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                                executable,
                                                "list-jbi-binding-components",
                                                "--user", domainInfo.getUserName(),
                                                "--port", adminPort,
                                                "--host", domainInfo.getHostName(),
                                                "--passwordfile", passwordFile.getAbsolutePath());
        Matcher matcher = Pattern.compile(bcName).matcher(results.getStdOut());
        if(matcher.find()){
            installed = true;
        }
        return installed;
    }
    
    /**
     * Returns null unless RELY_ON_SHARED_LIBRARIES is Boolean true; then lists the domain's shared
     * libraries and returns an error if asadmin wrote to stderr or any name in
     * REQUIRED_SHARED_LIBRARIES is absent from stdout.
     */
    private String serviceLibraryInstalled(File gfLocation, String compName, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        LogManager.log( "Progress Page, serviceLibraryInstalled");
        String errMsg = null;
        boolean requireLibs = false;
        Object obj = mWizDesc.getProperty("RELY_ON_SHARED_LIBRARIES");
        if(obj != null && (obj instanceof Boolean) && ((Boolean)obj).booleanValue()){
            requireLibs = true;
        }else{
            requireLibs = false;
        }
        if(requireLibs){
        String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
            ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                                executable,
                                                "list-jbi-shared-libraries",
                                                "--user", domainInfo.getUserName(),
                                                "--port", adminPort,
                                                "--host", domainInfo.getHostName(),
                                                "--passwordfile", passwordFile.getAbsolutePath());
            // stderr output is reported as a general installation error before any library is
            // checked.
            if(results.getStdErr() != null && !"".equals(results.getStdErr())){
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                        "ProgressPageVisualPanel.installation.errors",
                                        new String[]{results.getStdErr()});
                return errMsg;
            }
            Collection<String> libs = (Collection<String>)mWizDesc.getProperty("REQUIRED_SHARED_LIBRARIES");
            Collection<String> missingLibs = new ArrayList<String>();
            if(libs != null){
                for(String lib:libs){
                    // Each required name is searched as a regular expression anywhere in the
                    // listing.
                    Matcher matcher = Pattern.compile(lib).matcher(results.getStdOut());
                    if(!matcher.find()){
                        missingLibs.add(lib);
                    }
                }
            }
            // Message format: the bundle text, two HTML line breaks, then the missing names joined
            // by semicolons; missing libA and libB gives text plus "<br><br>libA;libB;", and the
            // trailing semicolon is cut so it ends in "libB".
            if(missingLibs.size() > 0){
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class,
                                "ProgressPageVisualPanel.shared.libs.must.install",
                                new String[]{domainInfo.getDomainName()});
                errMsg += "<br><br>";
                for(String missingLib : missingLibs){
                   errMsg += missingLib+";"; 
                }
                if(errMsg.endsWith(";") && errMsg.length() > 1){
                    errMsg = errMsg.substring(0, errMsg.length()-1);
                }
            }
        }
        return errMsg;
    }
    
    /**
     * Reports running unless the show output contains Shutdown, so any other state, or output with
     * no state at all, counts as running.
     */
    private boolean isServiceEngineRunning(File gfLocation, String seName, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        LogManager.log( "Progress Page, isServiceEngineRunning");
        boolean running = true;
        String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
        ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                                executable,
                                                "show-jbi-service-engine",
                                                "--user", domainInfo.getUserName(),
                                                "--port", adminPort,
                                                "--host", domainInfo.getHostName(),
                                                "--passwordfile", passwordFile.getAbsolutePath(),
                                                seName);
        Matcher matcher = Pattern.compile("Shutdown").matcher(results.getStdOut());
        if(matcher.find()){
            running = false;
        }
        return running;
    }
    
    /**
     * Same rule as isServiceEngineRunning, for a binding component.
     */
    private boolean isBindingComponentRunning(File gfLocation, String bcName, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        LogManager.log( "Progress Page, isBindingComponentRunning");
        boolean running = true;
        String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
        ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                                executable,
                                                "show-jbi-binding-component",
                                                "--user", domainInfo.getUserName(),
                                                "--port", adminPort,
                                                "--host", domainInfo.getHostName(),
                                                "--passwordfile", passwordFile.getAbsolutePath(),
                                                bcName);
        Matcher matcher = Pattern.compile("Shutdown").matcher(results.getStdOut());
        if(matcher.find()){
            running = false;
        }
        return running;
    }
    
    /**
     * Upgrades an installed component in three stages, each run only if the previous one
     * succeeded: shut it down if it is running, upgrade it from runtimeJar, and start it again if
     * it had been running. Returns the message of the failing stage, or null.
     */
    private String upgradeComponent(File gfLocation, String nameOfComponentEntry, File asadmin, File runtimeJar, boolean isServiceEngine, DomainInfo domainInfo, File passwordFile, String adminPort) throws IOException{
        LogManager.log( "Progress Page, upgradeComponent");
        boolean status = true;
        String errMsg = null;
        boolean isRunning = true;
        // One slice on entry and one after each of the upgrade and restart commands; with a slice
        // of 10 a full upgrade of a running component adds 30.
        sliceCounter = sliceCounter + slicePercentage;
        jProgressBar1.setValue(sliceCounter);
        //is running?
        if(isServiceEngine){
            isRunning = isServiceEngineRunning(gfLocation, nameOfComponentEntry, domainInfo, passwordFile, adminPort);
        }else{
            isRunning = isBindingComponentRunning(gfLocation, nameOfComponentEntry, domainInfo, passwordFile, adminPort);
        }
        
        if(isRunning){
            bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.shutting.down", new String[]{nameOfComponentEntry}));
            //take down the component
            String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
            ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                                executable,
                                                "shut-down-jbi-component",
                                                "--user", domainInfo.getUserName(),
                                                "--port", adminPort,
                                                "--host", domainInfo.getHostName(),
                                                "--passwordfile", passwordFile.getAbsolutePath(),
                                                nameOfComponentEntry);
            // Shutdown success is recognised only by this confirmation text in stdout, and the
            // component name is part of the regular expression.
            String okOutStr = "Shut Down component "+nameOfComponentEntry;
            Matcher matcher = Pattern.compile(okOutStr).matcher(results.getStdOut());
            if(!matcher.find()){
                status = false;
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                            "ProgressPageVisualPanel.error.shutting.down", 
                            new String[]{nameOfComponentEntry, results.getStdErr()});
            }
        }
        
        if(status){
            bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.upgrading", new String[]{nameOfComponentEntry}));
            //update the jbi component
            ExecutionResults results = SystemUtils.executeCommand(
                                asadmin.getParentFile(),
                                asadmin.getAbsolutePath(),
                                "upgrade-jbi-component",
                                "--user", domainInfo.getUserName(),
                                "--port", adminPort,
                                "--host", domainInfo.getHostName(),
                                "--passwordfile", passwordFile.getAbsolutePath(),
                                "--upgradefile", runtimeJar.getAbsolutePath(),
                                nameOfComponentEntry);
            sliceCounter = sliceCounter + slicePercentage;
            jProgressBar1.setValue(sliceCounter);
            //check the output for errors
            Matcher matcher = Pattern.compile("ERROR").matcher(results.getStdOut());
            if(matcher.find()){
                status = false;
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                            "ProgressPageVisualPanel.error.upgrading", 
                            new String[]{nameOfComponentEntry, results.getStdOut()});
            }
        }
        
        if(status && isRunning){  //bring up the component  if it was running before
            bottomLabel.setText(NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.starting", new String[]{nameOfComponentEntry}));
            //bring up the component
            String executable = ComponentInstallerUtils.getAsadmin(gfLocation).getAbsolutePath();
            ExecutionResults results = SystemUtils.executeCommand(gfLocation,
                                                executable,
                                                "start-jbi-component",
                                                "--user", domainInfo.getUserName(),
                                                "--port", adminPort,
                                                "--host", domainInfo.getHostName(),
                                                "--passwordfile", passwordFile.getAbsolutePath(),
                                                nameOfComponentEntry);
            sliceCounter = sliceCounter + slicePercentage;
            jProgressBar1.setValue(sliceCounter);
            // The restart is confirmed only by this text in stdout; without it the stderr text
            // goes into the message.
            String okOutStr = "Started component "+nameOfComponentEntry;
            Matcher matcher = Pattern.compile(okOutStr).matcher(results.getStdOut());
            if(!matcher.find()){
                status = false;
                errMsg = NbBundle.getMessage(ProgressPageVisualPanel.class, 
                            "ProgressPageVisualPanel.error.starting", 
                            new String[]{nameOfComponentEntry, results.getStdErr()});
            }
        }
        
        return errMsg;
    }

    /**
     * Builds the widgets and the grid layout: the description pane on top, a panel with the title
     * label, progress bar and status label below it, and an empty filler panel at the bottom.
     */
    private void initComponents() {
        descScroll = new JScrollPane();
        descPane = new JEditorPane();
        jPanel1 = new JPanel();
        topLabel = new JLabel();
        jProgressBar1 = new JProgressBar();
        bottomLabel = new JLabel();
        jPanel2 = new JPanel();

        setName("Form");
        setLayout(new GridBagLayout());

        descScroll.setName("descScroll");

        descPane.setEditable(false);
        descPane.setFocusable(false);
        descPane.setName("descPane");
        // HTMLEditorKit instances share one default style sheet unless a kit is given its own.
        HTMLEditorKit htmlKit = new HTMLEditorKit();
 
            // The shared sheet has no linked sheets only until the first panel wraps it; after
            // setStyleSheet later kits see the wrapper, which links the old default, so the
            // wrapping is done once.
            if(htmlKit.getStyleSheet().getStyleSheets()==null){
                StyleSheet     css = new StyleSheet();
                Font           f = new JLabel().getFont();
                // The body rule copies the label font, e.g. "body { font-size: 12; font-family:
                // Dialog; }" for a 12-point Dialog font, so the HTML text matches the labels; the
                // size carries no unit.
                css.addRule("body { font-size: " + f.getSize()
                          + "; font-family: " + f.getName()
                          + "; }");
                // The old default is linked under the new sheet, so its rules still apply wherever
                // the body rule does not override them.
                css.addStyleSheet(htmlKit.getStyleSheet());
                htmlKit.setStyleSheet(css);
            }
        descPane.setEditorKit(htmlKit);


        descScroll.setViewportView(descPane);

        // The description fills the width of row 0.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        add(descScroll, gridBagConstraints);

        jPanel1.setName("jPanel1");
        jPanel1.setLayout(new GridBagLayout());

        Mnemonics.setLocalizedText(topLabel, NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.topLabel.text")); // NOI18N
        topLabel.setName("topLabel");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(topLabel, gridBagConstraints);

        jProgressBar1.setName("jProgressBar1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        jPanel1.add(jProgressBar1, gridBagConstraints);

        Mnemonics.setLocalizedText(bottomLabel, NbBundle.getMessage(ProgressPageVisualPanel.class, "ProgressPageVisualPanel.bottomLabel.text")); // NOI18N
        bottomLabel.setName("bottomLabel");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(bottomLabel, gridBagConstraints);

        // The progress group goes in row 1 with a 10-pixel gap above it.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(jPanel1, gridBagConstraints);

        jPanel2.setName("jPanel2");

        // The empty panel in row 2 takes the spare height through weighty, which keeps the rows
        // above it at the top.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weighty = 0.5;
        add(jPanel2, gridBagConstraints);
    }

    /**
     * Widgets created in initComponents; install re-texts topLabel and bottomLabel to show the
     * component and the current step.
     */
    private JLabel bottomLabel;
    private JEditorPane descPane;
    private JScrollPane descScroll;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JProgressBar jProgressBar1;
    private JLabel topLabel;
}
