/*
 * Shows the wizard's welcome text in a read-only HTML pane whose body font follows the standard
 * label font. initComponents builds the pane once, in the constructor. readSettings then fills the
 * pane from the WizardDescriptor each time the page is shown.
 */
package org.netbeans.modules.componentinstaller.wizard;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import org.netbeans.modules.componentinstaller.utils.LogManager;
import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;

/**
 * Welcome page visual component: says which component the wizard installs and where.
 */
public final class WelcomePageVisualPanel extends JPanel {

    public WelcomePageVisualPanel(WelcomePageWizardStepPanel parent) {
        initComponents();
        LogManager.log("WelcomePage end of constructor");
    }

    @Override
    public String getName() {
        // The name is read from the bundle on every call, so the setName("Form") done in
        // initComponents never changes what this returns.
        return NbBundle.getMessage(WelcomePageVisualPanel.class, "WelcomePageVisualPanel.StepLabel");
    }

    /**
     * The text names the component given to the installer (COMPONENT_NAME); without a name it
     * speaks of the component.
     */
    public void readSettings(WizardDescriptor wd) {
        LogManager.log("Welcome Page, readSettings");
        String componentName = (String) wd.getProperty("COMPONENT_NAME");
        if (componentName == null || componentName.length() == 0) {
            componentName = NbBundle.getMessage(WelcomePageVisualPanel.class, "WelcomePageVisualPanel.DefaultName");
        }
        welcomePane.setText(NbBundle.getMessage(WelcomePageVisualPanel.class, "WelcomePageVisualPanel.Instruction", componentName));
        // Moves the caret to the start, so the pane shows the top of the new text instead of
        // wherever setText left the view.
        welcomePane.setCaretPosition(0);
    }

    private void initComponents() {
        welcomeScroll = new JScrollPane();
        welcomePane = new JEditorPane();

        setName("Form");
        setLayout(new BorderLayout());

        welcomePane.setEditable(false);
        // Not focusable, so keyboard focus passes over the read-only text.
        welcomePane.setFocusable(false);
        welcomePane.setName("welcomePane");
        HTMLEditorKit htmlKit = new HTMLEditorKit();
        // Same label-font rule as the other pages; the shared default sheet is wrapped only once.
        if (htmlKit.getStyleSheet().getStyleSheets() == null) {
            StyleSheet css = new StyleSheet();
            Font f = new JLabel().getFont();
            // For a 12-point label font named Dialog this adds the rule body { font-size: 12;
            // font-family: Dialog; }.
            css.addRule("body { font-size: " + f.getSize() + "; font-family: " + f.getName() + "; }");
            css.addStyleSheet(htmlKit.getStyleSheet());
            htmlKit.setStyleSheet(css);
        }
        welcomePane.setEditorKit(htmlKit);
        // A fresh JPanel supplies the look-and-feel panel background, so the pane does not show as
        // a white text field.
        welcomePane.setBackground(new JPanel().getBackground());
        welcomeScroll.setViewportView(welcomePane);
        add(welcomeScroll, BorderLayout.CENTER);
    }

    private JEditorPane welcomePane;
    private JScrollPane welcomeScroll;
}
