/*
 * Builds a settings row with a right-aligned caption on the left and, on the right, two radio
 * buttons that switch between two plugins through the shared JavaPluginSelector, followed by a
 * smaller description line and a gray separator along the bottom. Each button runs one of the
 * selector's actions when clicked. It is also registered as a selector listener, so its checked
 * state follows whichever plugin the selector reports. Buttons must be registered before the
 * selector's update call so they receive the initial selection.
 */
package com.sun.deploy.panel;

import apple.util.JavaPluginSelector;

import com.sun.deploy.resources.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.io.File;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A <code>JPanel</code> subclass that displays radio buttons that let the user 
 * choose the Java Plugin. Uses the <code>JavaPluginSelector</code> helper class.
 */
public class AppleAppletPluginSelector extends JPanel {
    
    /**
     * The width is passed down to the left pane's strut, which fixes the width of the label
     * column.
     */
    public AppleAppletPluginSelector(int leftPaneWidth) {
        super(new BorderLayout());
        add(createContentPane(leftPaneWidth), BorderLayout.NORTH);
        
        JSeparator sep = new JSeparator();
        sep.setForeground(Color.gray);
        add(sep, BorderLayout.SOUTH);
    }
    
    /**
     * In BorderLayout, WEST keeps the left pane at its preferred width, which the strut sets. The
     * right panel in CENTER takes the remaining width.
     */
    static JPanel createContentPane(int leftPaneWidth) {
        JPanel p = new JPanel(new BorderLayout());
        p.add(createLeftPane(leftPaneWidth), BorderLayout.WEST);
        p.add(createRightPanel(), BorderLayout.CENTER);
        return p;
    }
    
    static Component createLeftPane(int leftPaneWidth) {
        JPanel lPane = new JPanel(new BorderLayout());
        lPane.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        
        // label describing the plugin selection
        JLabel l = new JLabel(getMessage("java.panel.plugin.selector.label"));
        l.setHorizontalAlignment(SwingConstants.RIGHT);
        lPane.add(l, BorderLayout.NORTH);
        // strut that forces the width of the left pane
        lPane.add(Box.createHorizontalStrut(leftPaneWidth), BorderLayout.CENTER);
        
        return lPane;
    }

    static Component createRightPanel() {
        JavaPluginSelector selector = JavaPluginSelector.getInstance();
        
        // The button's behaviour comes from the selector's action, and the File constant records
        // which plugin it stands for. The following setText replaces the text taken from the
        // action with a localized label.
        PluginSelectionButton apButton = new PluginSelectionButton(selector.selectPlugin2, JavaPluginSelector.PLUGIN_2);
        selector.addPluginSelectionListener(apButton);
        apButton.setText(getMessage("java.panel.plugin.selector.inprocess"));

        PluginSelectionButton soapButton = new PluginSelectionButton(selector.selectCocoaPlugin, JavaPluginSelector.PLUGIN_COCOA);
        selector.addPluginSelectionListener(soapButton);
        soapButton.setText(getMessage("java.panel.plugin.selector.outofprocess"));

        // Grouping makes selecting one button clear the other, so at most one plugin appears
        // chosen.
        ButtonGroup g = new ButtonGroup();
        g.add(apButton);
        g.add(soapButton);

        // let the listeners reflect the current selection
        selector.update();
        
        JPanel buttonPane = new JPanel(new BorderLayout());
        buttonPane.add(apButton, BorderLayout.NORTH);
        buttonPane.add(soapButton, BorderLayout.SOUTH);
        
        // create a btn description panel using a smaller font and add it here
        JLabel caption = new JLabel(getMessage("java.panel.plugin.selector.outofprocess.description"));
        
        // use an 11-point font
        caption.setFont(caption.getFont().deriveFont(11.0f));
        // indent the caption so it lines up with the radio button text
        caption.setBorder(BorderFactory.createEmptyBorder(0, 26, 0, 0));

        JPanel rPane = new JPanel(new BorderLayout());
        rPane.add(buttonPane, BorderLayout.NORTH);
        rPane.add(caption, BorderLayout.SOUTH);
        rPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 7, 0));
        return rPane;
    }

    /**
     * A radio button bound to one plugin file that keeps its checked state in step with the
     * selector's notifications.
     */
    static class PluginSelectionButton extends JRadioButton 
            implements JavaPluginSelector.Listener {
        final File plugin;
        public PluginSelectionButton(Action a, File plugin) {
            super(a);
            this.plugin = plugin;
        }
        /**
         * Every notification checks this button only if its own file compares equal to the newly
         * selected one, so the two buttons never both end up checked.
         */
        public void pluginSelected(File newPlugin) {
            setSelected(JavaPluginSelector.compare(plugin, newPlugin));
        }
    }

    /**
     * All labels are looked up by key through ResourceManager.
     */
    private static String getMessage(String key) {
        return ResourceManager.getMessage(key);
    }
}
