/*
 * Shows the wizard's license step: an instruction in an HTML pane at the top, the license text
 * read from a bundled resource in the centre, and an accept check box at the bottom. Ticking or
 * clearing the box calls the owning step's fireChangeEvent. validateMe then reports the box's
 * state as the page's validity and moves focus to the Next button when it is ticked. The
 * WizardDescriptor arrives through readSettings and is needed for that focus change.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.netbeans.modules.componentinstaller.utils.ComponentInstallerUtils;
import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.openide.WizardDescriptor;
import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

/**
 * License page visual component.
 * 
 */
public final class LicensePageVisualPanel extends JPanel {

    /**
     * Owning step, notified whenever the box changes; it is assigned only after the view is built.
     */
    private LicensePageWizardStepPanel mStepPanel = null;
    private WizardDescriptor mWizDesc = null;
    /** Creates new form LicensePageVisualPanel */
    public LicensePageVisualPanel(final LicensePageWizardStepPanel parent) {
        // The widgets must exist before populateView fills them.
        initComponents();
        populateView();
	mStepPanel = parent;
        LogManager.log("LicensePage end of constructor");
    }
    
    @Override
    public String getName() {
        LogManager.log("LicensePage, getName");
        // Step label, looked up in the bundle found through WelcomePageVisualPanel, which sits in
        // the same package.
        return NbBundle.getMessage(WelcomePageVisualPanel.class, "LicensePageVisualPanel.StepLabel");
    }
    
    public boolean validateMe() {
        LogManager.log("License Page, validateMe");
        // Each check has a side effect: once the box is accepted, focus moves to Next.
        if(acceptBox.isSelected())
            ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
        return acceptBox.isSelected();
    }
    
    public void readSettings(final WizardDescriptor wd) {
        LogManager.log("LicensePage, readSettings");
        mWizDesc = wd;

        // Returning to the page with the box already ticked puts focus straight on Next.
        if(validateMe())
            ComponentInstallerUtils.setFocusOnNextButton(mWizDesc);
    }
    
    private void populateView() {
        LogManager.log("LicensePage, populateView");
        String licenseInstruction = NbBundle.getMessage(WelcomePageVisualPanel.class, "LicensePageVisualPanel.Instruction");
        licenseTitleArea.setText(licenseInstruction);
        
        // If the resource is absent the stream is null, so InputStreamReader throws, the catch
        // logs it and the area ends up empty.
        InputStream stream  = getClass().getResourceAsStream("/org/netbeans/modules/componentinstaller/resources/license.txt");
        BufferedReader reader = null;
        StringBuilder strBuilder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(stream,"UTF-8"));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are rejoined with '\n' whatever separator the file used, and a final
                // newline is always added.
                strBuilder.append(line).append('\n');
            }
        } catch (Exception ex) {
            // Any read failure is only logged, and the text read so far is still shown.
            LogManager.log(ex.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    LogManager.log(ex.getMessage());
                }
            }
        }
        licenseArea.setText(strBuilder.toString());
        LogManager.log("LicensePage, end of populateView");
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        licenseTitlePane = new JScrollPane();
        licenseTitleArea = new JEditorPane();
        licensePane = new JScrollPane();
        licenseArea = new JEditorPane();
        acceptBox = new JCheckBox();

        setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        setName("Form"); // NOI18N
        setLayout(new BorderLayout(0, 5));

        licenseTitlePane.setName("licenseTitlePane"); // NOI18N

        licenseTitleArea.setEditable(false);
        licenseTitleArea.setFocusable(false);
        licenseTitleArea.setName("licenseTitleArea"); // NOI18N

        // add CSS rule to use the the same font as JLabels for HTML rendering
        HTMLEditorKit htmlKit = new HTMLEditorKit();
        // setStyleSheet replaces the default sheet that HTMLEditorKit instances share; once it has
        // been wrapped it has linked sheets, so this check wraps it only once, however many panels
        // are built.
        if(htmlKit.getStyleSheet().getStyleSheets() == null) {
            StyleSheet css = new StyleSheet();
            Font f = new JLabel().getFont();
            css.addRule(new StringBuffer("body { font-size: ").
                append(f.getSize()).
                append("; font-family: ").
                append(f.getName()).
                append("; }").
                toString());

            // keep the kit's default rules by adding them to the new style sheet
            css.addStyleSheet(htmlKit.getStyleSheet());
            htmlKit.setStyleSheet(css);
        }
        licenseTitleArea.setEditorKit(htmlKit);

        licenseTitlePane.setViewportView(licenseTitleArea);

        add(licenseTitlePane, BorderLayout.NORTH);

        licensePane.setName("licensePane"); // NOI18N

        licenseArea.setEditable(false);
        licenseArea.setFocusable(false);
        licenseArea.setName("licenseArea"); // NOI18N
        licensePane.setViewportView(licenseArea);

        add(licensePane, BorderLayout.CENTER);

        Mnemonics.setLocalizedText(acceptBox, NbBundle.getMessage(LicensePageVisualPanel.class, "LicensePageVisualPanel.acceptBox.text")); // NOI18N
        acceptBox.setMargin(new Insets(2, 0, 2, 2));
        acceptBox.setName("acceptBox"); // NOI18N
        // Each toggle notifies the step so that the wizard asks isValid again.
        acceptBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                acceptBoxItemStateChanged(evt);
            }
        });
        // For left-to-right text, AFTER_LAST_LINE is the bottom edge, below the license.
        add(acceptBox, BorderLayout.AFTER_LAST_LINE);
        acceptBox.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(LicensePageVisualPanel.class, "LicensePageVisualPanel.acceptBox.AccessibleContext.accessibleDescription")); // NOI18N
    }

    private void acceptBoxItemStateChanged(ItemEvent evt) {
        LogManager.log("LicensePage, acceptBoxItemStateChanged");
        mStepPanel.fireChangeEvent();
    }
    
    private JCheckBox acceptBox;
    private JEditorPane licenseArea;
    private JScrollPane licensePane;
    private JEditorPane licenseTitleArea;
    private JScrollPane licenseTitlePane;
    
}
