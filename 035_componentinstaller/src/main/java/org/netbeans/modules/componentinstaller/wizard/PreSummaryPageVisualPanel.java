/*
 * Builds the wizard page shown before installation: a read-only HTML instruction pane on top and a
 * read-only HTML summary pane below it. The constructor lays out the panes and fills in the
 * instruction text. readSettings must run before any method that reads the wizard descriptor,
 * because it stores the descriptor that initProperties, validateMe and the focus listener use.
 * Each readSettings call rebuilds the summary from descriptor properties, re-arms a one-shot focus
 * listener on the summary pane and passes the Next and Install labels to the shared utility. The
 * page is valid only when the runtime target, the design-time target or both are selected.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;

public final class PreSummaryPageVisualPanel extends JPanel {
    /**
     * Set by readSettings and null until then, so validateMe and initProperties depend on
     * readSettings having run first.
     */
    private WizardDescriptor mWizDesc = null;
    private PreSummaryPageWizardStepPanel mStepPanel = null;
    /**
     * Created once by initCustomComponents and reattached on each readSettings call; it detaches
     * itself after a transfer from another component.
     */
    private FocusListener mFocusListener = null;
    public PreSummaryPageVisualPanel(PreSummaryPageWizardStepPanel parent) {
        mStepPanel = parent;
        // initComponents must run first because initCustomComponents and populateView use the
        // panes it creates.
        initComponents();
        
        initCustomComponents();        
        populateView();
        
        LogManager.log("PreSummaryPage end of constructor");
    }

     /**
      * Overrides the component name so it returns the localized step label, which means the "Form"
      * name set in initComponents is never returned from here.
      */
     public @Override String getName() {
        LogManager.log("PreSummary Page, getName");
        return NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.StepLabel");
    }
    
    public void readSettings(WizardDescriptor wd) {
         LogManager.log("PreSummary Page, readSettings");
         mWizDesc = wd;
         
         initProperties();
         
                  
         // Now since we shown this page, we set focus on the Next button so users can
         // move forward thru each wizard step by pressing SPACEBAR or ENTER
        summaryPane.removeFocusListener(mFocusListener);
        // The removal just above keeps repeated readSettings calls from registering the listener
        // twice, and focusability is restored here because the listener switches it off each time
        // it fires.
        summaryPane.setFocusable(true);        
        summaryPane.addFocusListener(mFocusListener);
        
        String next = NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.NEXT");    
        String install = NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.INSTALL");    
        
        ComponentInstallerUtils.updateNextLabel(mWizDesc,next,install);
    }
    
    /**
     * Reads the jar path from the COMPONENT_JAR_LOCATION property, copies its
     * component/component.zip entry to a temp file and adds one HTML line for each entry ending in
     * .nbm. Returns null when the jar does not exist, when it has no component/component.zip
     * entry, or when any step throws, in which case the exception message is logged.
     */
    private String getNBMsToInstall() {
        LogManager.log("PreSummary Page, getNBMsToInstall");
         String nbms = null;
         String compInstalledJar = (String) mWizDesc.getProperty("COMPONENT_JAR_LOCATION");
         
         File componentJarFile = null;
         
         if(compInstalledJar != null) {
             componentJarFile = new File(compInstalledJar);
             if(!componentJarFile.exists())
                 return nbms;
         }
         
         try {
             JarFile jarFile = new JarFile(componentJarFile.getAbsolutePath());
             if(jarFile != null) {
                 JarEntry compZip = jarFile.getJarEntry("component/component.zip");
                 
                 if(compZip != null) {
                     // The nested zip is copied into the JVM temp directory so it can be opened as
                     // its own JarFile.
                     File tmp = new File(System.getProperty("java.io.tmpdir"));
                     File tmpDestFile = ComponentInstallerUtils.createTempFile(tmp, ".zip");
                     ComponentInstallerUtils.extractJarEntry( "component/component.zip", componentJarFile, tmpDestFile);
                     
                    JarFile extractedJarFile =  new JarFile(tmpDestFile.getAbsolutePath());
                    
                    if(extractedJarFile != null) {
                        Enumeration nbmEntries = extractedJarFile.entries();
                        // The result becomes empty only once the zip opens, so an empty string
                        // means no .nbm entries and null means failure.
                        nbms = "";
                        JarEntry jarEntry = null;

                        while(nbmEntries.hasMoreElements()) {
                            jarEntry = (JarEntry) nbmEntries.nextElement();

                            if(jarEntry.getName().endsWith(".nbm")) {
                                // Example: an entry "x.nbm" adds "<br>", eight &#x0020; space
                                // references, then "x.nbm".
                                nbms += "<br>&#x0020;&#x0020;&#x0020;&#x0020;&#x0020;&#x0020;&#x0020;&#x0020;" + jarEntry.getName();
                            }
                        }
                    }
                 }
             }
         } catch( Exception ex) {
             LogManager.log( ex.getMessage() );
         }
         return nbms;
     }
    
    /**
     * The non-short-circuit | evaluates both selection checks. On success the error and warning
     * messages are both cleared, and otherwise the localized error is set, so the descriptor
     * always shows the latest result.
     */
    public boolean validateMe() {
        LogManager.log("PreSummary Page, validateMe");
        boolean ok = true;
       
        ok = ComponentInstallerUtils.isRuntimeSelected(mWizDesc) | ComponentInstallerUtils.isDesignetimeSelected(mWizDesc);

        if(ok) {
            mWizDesc.putProperty(WizardDescriptor.PROP_ERROR_MESSAGE, "");
            mWizDesc.putProperty(WizardDescriptor.PROP_WARNING_MESSAGE, "");
        } else {
            mWizDesc.putProperty(WizardDescriptor.PROP_ERROR_MESSAGE, NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.RuntimeOrDesigntimeSelect"));
        }
        return ok;
    }   
    
    private void populateView() {
        LogManager.log("PreSummary Page, populateView");
        String instructionTxt = NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.Instruction");
        descPane.setText(instructionTxt);
    }    

    /**
     * Builds the summary from seven descriptor properties and picks the message by selection.
     * Runtime only uses the GlassFish values, design-time only uses the NetBeans values, neither
     * keeps the component name with six empty placeholders, and both keep the full seven-value
     * text.
     */
    private void initProperties() {
        LogManager.log("PreSummary Page, initProperties");
        String glassfishPath =  (String) mWizDesc.getProperty("glassfish.location");
        String componentName =  (String) mWizDesc.getProperty("COMPONENT_NAME");
        String glassfishVersion =  (String) mWizDesc.getProperty("GLASSFISH_VERSION");
        String glassfishBuild =  (String) mWizDesc.getProperty("GLASSFISH_BUILD");
        String nbPath =  (String) mWizDesc.getProperty("netbeans.location");
        String nbVersion =  (String) mWizDesc.getProperty("NETBEANS_VERSION");
        String nbBuild =  (String) mWizDesc.getProperty("NETBEANS_BUILD"); 
        
        // The order fixes the placeholder positions: {0} is the component, {1} to {3} are the
        // GlassFish build, version and path, and {4} to {6} are the NetBeans build, version and
        // path.
        String []vals = new String[]{componentName,glassfishBuild,glassfishVersion,glassfishPath,nbBuild,nbVersion,nbPath};
        String summaryTxt = NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.summaryText", vals);
        String preTxt = "";
        
        boolean isRuntime = ComponentInstallerUtils.isRuntimeSelected(mWizDesc);
        boolean isDesigntime = ComponentInstallerUtils.isDesignetimeSelected(mWizDesc);
        
        if(isRuntime && ! isDesigntime) {
            summaryTxt = NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.summaryTextRuntime",
                    new String[]{componentName,glassfishBuild,glassfishVersion,glassfishPath});
        } else if(!isRuntime && isDesigntime) {
            // preTxt is empty here, so the result is just the bundle text.
            summaryTxt = preTxt + NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.summaryTextDesigntime",
                    new String[]{componentName,nbBuild,nbVersion,nbPath});
        } else if(!isRuntime && !isDesigntime) {
            // Example: with neither target selected, {0} gets the component name and {1} through
            // {6} become empty strings.
            String[] msg = new String[]{componentName,"","","","","",""};
            summaryTxt = NbBundle.getMessage(PreSummaryPageVisualPanel.class, "PreSummaryPageVisualPanel.summaryText", msg);
        }
        
        summaryPane.setText(summaryTxt);
        // Moves the caret to the start so the view begins at the top of the summary.
        summaryPane.setCaretPosition(0);
        LogManager.log("PreSummary Page, end of initProperties");
    }
    
    /**
     * Gives the summary pane the default panel background, taken from a throwaway JPanel, and
     * creates the focus listener only if none exists yet.
     */
    private void initCustomComponents() {
         LogManager.log("PreSummary Page, initCustomComponents");
        JPanel tmpPanel = new JPanel();
        summaryPane.setBackground(tmpPanel.getBackground());
        
        if(mFocusListener == null) {
            mFocusListener = new FocusListener() {
                public void focusGained(FocusEvent evt) {
                    // Only a focus transfer from another component validates the page and detaches
                    // the listener. With a null opposite component the listener stays attached,
                    // but the pane still loses focusability below.
                    if(evt.getOppositeComponent() != null) {
                        if(validateMe()) {
                            LogManager.log("PRE, tfld gained");
                            // Focus moves to Next only when validation passes, so Space or Enter
                            // advances only from a valid page.
                            ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
                        }
                         summaryPane.removeFocusListener(this);
                    }                    
                    // This runs on every focus gain, so the pane can take focus only once for each
                    // readSettings call.
                    summaryPane.setFocusable(false);
                }
                
                public void focusLost(FocusEvent evt) {
                }
            };
        }       
    }
    
    /**
     * Places the instruction pane at NORTH and the summary pane at CENTER with a 5-pixel vertical
     * gap, and both panes share one HTMLEditorKit. The description pane and both scroll panes are
     * not focusable, which leaves the summary pane as the only focus target on this page.
     */
    private void initComponents() {

        descScroll = new JScrollPane();
        descPane = new JEditorPane();
        summaryScroll = new JScrollPane();
        summaryPane = new JEditorPane();

        setName("Form");
        setLayout(new BorderLayout(0, 5));

        descScroll.setFocusable(false);
        descScroll.setName("descScroll");

        descPane.setEditable(false);
        descPane.setFocusable(false);
        descPane.setName("descPane");
        HTMLEditorKit htmlKit = new HTMLEditorKit();
        // The kit's default style sheet is shared across HTMLEditorKit instances and has no linked
        // sheets only until the first panel wraps it. The body font rule, taken from a JLabel's
        // font, is therefore added once and later panels keep it.
        if (htmlKit.getStyleSheet().getStyleSheets() == null) {
            StyleSheet css = new StyleSheet();
            Font f = (new JLabel()).getFont();
            css.addRule("body { font-size: "+f.getSize()+"; font-family: "+f.getName()+"; }");
            // Linking the default sheet keeps the standard HTML styles beneath the new body rule.
            css.addStyleSheet(htmlKit.getStyleSheet());
            htmlKit.setStyleSheet(css);
        }
        descPane.setEditorKit(htmlKit);
        descScroll.setViewportView(descPane);

        add(descScroll, BorderLayout.NORTH);

        summaryScroll.setFocusable(false);
        summaryScroll.setName("summaryScroll");

        summaryPane.setEditable(false);
        summaryPane.setName("summaryPane");
         summaryPane.setEditorKit(htmlKit);
        summaryScroll.setViewportView(summaryPane);
        add(summaryScroll, BorderLayout.CENTER);
    }

      private JEditorPane descPane;
    private JScrollPane descScroll;
    private JEditorPane summaryPane;
    private JScrollPane summaryScroll;
   
}
