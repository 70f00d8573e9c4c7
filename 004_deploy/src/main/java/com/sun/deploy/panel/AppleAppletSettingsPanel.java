package com.sun.deploy.panel;

import apple.util.JavaVMInfo;

import com.sun.deploy.resources.ResourceManager;
import com.sun.deploy.ui.DialogTemplate;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

/**
 * A panel that shows custom settings for a specific applet execution environment.
 */
public class AppleAppletSettingsPanel extends JPanel {

    final AppleJVMOrderListModel appletModel;
    final JavaVMInfo jvmInfo;
    final JCheckBox antialias;
    final JTextArea optionsTextArea;
    final JButton okButton;

    /**
     * Both Cancel and OK end by running closeAction, so the caller decides how the dialog closes.
     * Only OK saves.
     */
    public AppleAppletSettingsPanel(AppleJVMOrderListModel appletModel, JavaVMInfo jvmInfo, final ActionListener closeAction) {
        this.appletModel = appletModel;
        this.jvmInfo = jvmInfo;
        
        //// create components for settings panel
        JTextArea overview = new JTextArea(ResourceManager.getString(("java.panel.plugin.settings.dialog.Overview")));
        overview.setEditable(false);
        overview.setLineWrap(true);
        overview.setWrapStyleWord(true);
        overview.setOpaque(false);
        overview.setFocusable(false);

        // Shows the version followed by ", " and the localized 32-bit or 64-bit text.
        JLabel jvmLabel = new JLabel(new StringBuffer().append(jvmInfo.getVersion())
            .append(", ").append(AppleGeneralPanel.ArchUtil.getLocalizedArchFor(jvmInfo)).toString());

        JPanel overviewPane = new JPanel(new BorderLayout(6, 6));
        // position the description to the left and the JVM label to the right
        overviewPane.add(overview, BorderLayout.CENTER);
        overviewPane.add(jvmLabel, BorderLayout.EAST);
        
        // create cancel button
        final JButton cancelButton = new JButton(new AbstractAction(UIManager.getString("OptionPane.cancelButtonText")) {
            public void actionPerformed(ActionEvent evt) {
                closeAction.actionPerformed(evt);
            }
        });
        // create the OK button
        okButton = new JButton(new AbstractAction(UIManager.getString("OptionPane.okButtonText")) {
            // Changes must be saved before closing, so they reach the model while the panel still
            // holds the edited values.
            public void actionPerformed(ActionEvent evt) {
                saveChanges();
                closeAction.actionPerformed(evt);
            }
        });
        // add a KeyListener that handles <ESC> and <ENTER> events
        // for the Cancel and OK buttons
        KeyAdapter keyListener = new KeyAdapter() {
            // Escape and Enter go through doClick so they run exactly the Cancel and OK actions.
            // Consuming Enter stops the text area from inserting a newline. Consuming Tab moves
            // focus instead of inserting a tab. Other keys pass through.
            public void keyPressed(KeyEvent keyEvent) {
                switch (keyEvent.getKeyCode()) {
                    case KeyEvent.VK_ESCAPE:
                        cancelButton.doClick();
                        keyEvent.consume();
                        break;
                    case KeyEvent.VK_ENTER:
                        okButton.doClick();
                        keyEvent.consume();
                        break;
                    case KeyEvent.VK_TAB:
                        FocusManager.getCurrentManager().focusNextComponent();
                        keyEvent.consume();
                        break;
                }
            }
        };
        // create the JVM options text area
        optionsTextArea = new JTextArea();
        optionsTextArea.setEditable(true);
        optionsTextArea.setLineWrap(true);
        optionsTextArea.setWrapStyleWord(true);
        // Uses a font two points smaller than the default, e.g. 13 becomes 11.
        optionsTextArea.setFont(optionsTextArea.getFont()
            .deriveFont(optionsTextArea.getFont().getSize2D() - 2));
        optionsTextArea.addKeyListener(keyListener);
        // Lines wrap, so only a vertical scrollbar is needed.
        JScrollPane scrollPane = new JScrollPane(optionsTextArea,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        antialias =
            new JCheckBox(ResourceManager.getString("java.panel.plugin.settings.dialog.Antialising"));
        antialias.addKeyListener(keyListener);

        JPanel topPanel = new JPanel(new BorderLayout(0, 10));
        topPanel.add(overviewPane, BorderLayout.NORTH);
        topPanel.add(scrollPane, BorderLayout.CENTER);
        topPanel.add(antialias, BorderLayout.SOUTH);
        topPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 12, 0));

        cancelButton.addKeyListener(keyListener);
        okButton.addKeyListener(keyListener);
        DialogTemplate.resizeButtons(new JButton[] {cancelButton, okButton});
        
        JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
        buttonPane.add(Box.createHorizontalGlue());
        buttonPane.add(cancelButton);
        buttonPane.add(okButton);
        
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(topPanel);
        add(Box.createVerticalGlue());
        add(buttonPane);
        setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
        // Loads the stored settings only after every component exists.
        updateUIComponents();
    }
    
    /**
     * Takes off any stray LF or CR characters and trims any leading or
     * trailing white spaces 
     * 
     * @param args the raw argument text
     * @return a String with any LF and CR turned into white spaces and no 
     * leading or trailing white spaces
     */
    static String sanitizeArgs(String args){
        // Example: " -Xmx512m\n-Dx=1 " becomes "-Xmx512m -Dx=1". Arguments therefore always end up
        // on one line.
        return args.replace('\n', ' ').replace('\r', ' ').trim();
    }

    /**
     * Grabs the state of the editable UI components and saves it as user data
     * to the associated <code>JavaVMInfo</code> instance
     */
    void saveChanges() {
        String vmargs = sanitizeArgs(optionsTextArea.getText());
        // Blank or whitespace-only input clears the stored arguments (null) instead of saving an
        // empty string.
        if ("".equals(vmargs)) { // special case
            jvmInfo.setUserData("deployment.javapi.jre.args", null);
        } else { // generic case
            jvmInfo.setUserData("deployment.javapi.jre.args", vmargs);
        }
        
        // Smooth text is only ever stored as "true". Unchecked removes the entry.
        if (antialias.isSelected()) {
            jvmInfo.setUserData("deployment.javapi.jre.smoothtext", "true");
        } else {
            jvmInfo.setUserData("deployment.javapi.jre.smoothtext", null);
        }
        
        // Now tell the model to save all the changes out
        appletModel.save();
    }

    /**
     * Resets the UI components to the associated <code>JavaVMInfo</code> 
     * instance's values
     */
    void updateUIComponents() {
        // If no String is stored for the arguments, the text area keeps its current text. For
        // smooth text, a missing value becomes "null", which parses as false and leaves the box
        // unchecked. On an exception the trace is printed and later fields may stay un-updated.
        try {
            Object defaultArgs =
                jvmInfo.getUserData("deployment.javapi.jre.args");
            if (defaultArgs instanceof String) { // generic case
                optionsTextArea.setText((String)defaultArgs);
            }

            Object isSmoothTextDefault =
                jvmInfo.getUserData("deployment.javapi.jre.smoothtext");
            antialias.setSelected(
                Boolean.parseBoolean("" + isSmoothTextDefault));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
}
