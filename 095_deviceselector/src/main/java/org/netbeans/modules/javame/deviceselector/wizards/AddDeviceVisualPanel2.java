/*
 * A wizard page that runs device type detection for one IP address and shows the detector's
 * messages in a colored log. startDetection registers the inner listener with the device manager
 * connection, asks the detector to run now, and adds the address to the address manager if it was
 * not already known. cancelled removes only an address this panel added. The listener keeps every
 * report for the address and prints only those the chosen verbosity allows, so switching verbosity
 * rebuilds the pane from the kept list. The listener's monitor guards that list and the level,
 * which the callbacks and the radio button handlers both use.
 */
package org.netbeans.modules.javame.deviceselector.wizards;

import com.sun.jme.toolkit.devicedetection.api.DetectionProcessListener;
import com.sun.jme.toolkit.devicedetection.api.DeviceAddress;
import com.sun.jme.toolkit.devicedetection.api.DeviceIpAddress;
import com.sun.jme.toolkit.devicedetection.api.VerbosityLevel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.openide.awt.Mnemonics;
import org.openide.util.NbBundle;

public final class AddDeviceVisualPanel2 extends JPanel {
    
    /**
     * One received report, kept with its color so the pane can be redrawn after a verbosity
     * change.
     */
    private class ReportLine {
        private final String line;
        private final VerbosityLevel level;
        private final AttributeSet attributes;
        
        public ReportLine(final String line, final VerbosityLevel level, final AttributeSet attributes) {
            this.line = line;
            this.level = level;
            this.attributes = attributes;
        }
    }
    
    private static Logger LOGGER = Logger.getLogger(
            AddDeviceVisualPanel2.class.getName());
    private final DeviceListener deviceListener;
    private final AddDeviceWizardPanel2 panel;
    private DeviceIpAddress address;
    /**
     * A report is printed when currentLevel.compareTo(level) >= 0, in VerbosityLevel's declared
     * order. The low button starts selected to match this value.
     */
    private VerbosityLevel currentLevel = VerbosityLevel.LOW;
    /**
     * Holds every report for this panel's address at any level. It is cleared when the detector
     * signals a new start.
     */
    private final List<ReportLine> lines = new LinkedList<ReportLine>();
    /**
     * True only while the address in the manager was added by this panel, so cancelled never
     * removes an address that existed before.
     */
    private boolean addressAdded = false;
    
    /**
     * Reads the success flag that reportSuccess sets.
     */
    boolean detectionSuccessful() {
        return deviceListener.success;
    }
    
    public class DeviceListener implements DetectionProcessListener {
        
        /**
         * Set when the detector signals a start. notifyDetectionFinished unregisters the callback
         * only if it is set.
         */
        private boolean detectionStarted = false;
        /**
         * Volatile because detectionSuccessful reads it without taking the listener's lock.
         */
        private volatile boolean success = false;
        
        /**
         * Empties the pane and the kept reports, so a rerun starts with a blank log.
         */
        public synchronized void notifyDetectionStarted() {
            detectionStarted = true;
            detectionPane.setText(""); // NOI18N
            lines.clear();
        }

        /**
         * Fires a change on the wizard step first, so its listeners learn that detection ended,
         * and then drops the callback.
         */
        public void notifyDetectionFinished() {
            panel.fireChangeEvent();
            if (detectionStarted) {
                try {
                    DevicemanagerHelper.getDeviceManagerConnection().unregisterCallback(
                            "AutomaticDeviceTypeDetector", deviceListener); // NOI18N
                } catch (Exception e) {
                    LOGGER.log(Level.SEVERE, e.getMessage(), e);
                }
            }
        }
        
        /**
         * Ignores reports about other addresses. Failures are red. The report is kept even when
         * the current level hides it, so raising verbosity later shows it.
         */
        public synchronized void reportFailure(final DeviceAddress deviceAddress, final VerbosityLevel level, final String detectorName, final String message) {
            if (address.equals(deviceAddress)) {
                if (currentLevel.compareTo(level) >= 0) {
                    try {
                        detectionPane.getDocument().insertString(detectionPane.getDocument().getLength(), detectorName + ": " + message + "\n", redSet); // NOI18N
                    } catch (BadLocationException ex) {
                        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                    }
                }
                lines.add(new ReportLine(detectorName + ": " + message, level, redSet));
            }
        }
        
        /**
         * Same filtering and keeping as reportFailure, but progress text is black.
         */
        public synchronized void reportProgress(final DeviceAddress deviceAddress, final VerbosityLevel level, final String detectorName, final String message) {
            if (address.equals(deviceAddress)) {
                if (currentLevel.compareTo(level) >= 0) {
                    try {
                        detectionPane.getDocument().insertString(detectionPane.getDocument().getLength(), detectorName + ": " + message + "\n", blackSet); // NOI18N
                    } catch (BadLocationException ex) {
                        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                    }
                }
                lines.add(new ReportLine(detectorName + ": " + message, level, blackSet));
            }
        }
        
        /**
         * Same filtering and keeping as reportFailure, but success text is green.
         */
        public synchronized void reportSuccess(final DeviceAddress deviceAddress, final VerbosityLevel level, final String detectorName, final String message) {
            if (address.equals(deviceAddress)) {
                if (currentLevel.compareTo(level) >= 0) {
                    try {
                        detectionPane.getDocument().insertString(detectionPane.getDocument().getLength(), detectorName + ": " + message + "\n", greenSet); // NOI18N
                    } catch (BadLocationException ex) {
                        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                    }
                }
                // Success is recorded whatever the current verbosity.
                success = true;
                lines.add(new ReportLine(detectorName + ": " + message, level, greenSet));
            }
        }
        
    }
    
    /**
     * Shared text colors for failure, success and progress. They are filled in by the static block
     * at the end of the class.
     */
    private static SimpleAttributeSet redSet = new SimpleAttributeSet();
    private static SimpleAttributeSet greenSet = new SimpleAttributeSet();
    private static SimpleAttributeSet blackSet = new SimpleAttributeSet();
    
    /** Creates new form AddDeviceVisualPanel2 */
    public AddDeviceVisualPanel2(final AddDeviceWizardPanel2 panel) {
        this.deviceListener = new DeviceListener();
        this.panel = panel;
        initComponents();
    }
    
    @Override
    public String getName() {
        return NbBundle.getMessage(getClass(), "AddDeviceVisualPanel2.title"); // NOI18N
    }
    
    /**
     * Clears the flag only after removal succeeds, so a failed removal can be retried by a later
     * call.
     */
    public void cancelled() {
        if (addressAdded) {
            try {
                DevicemanagerHelper.getDevAddressManager().removeDeviceAddress(address);
                addressAdded = false;
            } catch (Exception ex) {
                LOGGER.log(Level.SEVERE, "Cannot remove device address", ex);
            }
        }
    }

    /**
     * The callback is registered before detectNow, so reports sent as soon as detection starts
     * reach the listener. detectionRequested records whether detectNow returned. If anything fails
     * before that, the callback is unregistered here; otherwise notifyDetectionFinished is left to
     * do it.
     */
    void startDetection(String address) {
        this.address = new DeviceIpAddress(address);
        boolean detectionRequested = false;
        try {
            DevicemanagerHelper.getDeviceManagerConnection().registerCallback("AutomaticDeviceTypeDetector", DetectionProcessListener.class, deviceListener, "addSingleDeviceDetectionProcessListener", "removeSingleDeviceDetectionProcessListener"); // NOI18N
            // Addresses are compared by their getDeviceAddress() value, so an existing entry for
            // the same IP is reused instead of added twice.
            final DeviceIpAddress[] deviceIpAddresses = (DeviceIpAddress[]) DevicemanagerHelper.getDevAddressManager().getDeviceAddresses(DeviceIpAddress.class);
            boolean addressFound = false;
            for (DeviceIpAddress deviceIpAddress : deviceIpAddresses) {
                if (deviceIpAddress.getDeviceAddress().equals(this.address.getDeviceAddress())) {
                    addressFound = true;
                    break;
                }
            }
            DevicemanagerHelper.getAutoDevTypeDetector().detectNow(this.address);
            detectionRequested = true;
            // A new address is added only after detection was requested. For example, an unknown
            // IP is detected, then added, and addressAdded becomes true so that cancelled can
            // remove it.
            if (!addressFound) {
                DevicemanagerHelper.getDevAddressManager().addDeviceAddress(this.address);
                addressAdded = true;
            }
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "Device detection failed", e);
            if (!detectionRequested) {
                try {
                    DevicemanagerHelper.getDeviceManagerConnection().unregisterCallback(
                            "AutomaticDeviceTypeDetector", deviceListener); // NOI18N
                } catch (Exception ex) {
                    LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                }
            }
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">
        verbosityGroup = new ButtonGroup();
        titleLabel = new JLabel();
        detectionScroll = new JScrollPane();
        detectionPane = new JTextPane();
        verbosityLabel = new JLabel();
        lowVerbosityButton = new JRadioButton();
        medVerbosityButton = new JRadioButton();
        highVerbosityButton = new JRadioButton();
        Mnemonics.setLocalizedText(titleLabel, NbBundle.getMessage(AddDeviceVisualPanel2.class, "AddDeviceVisualPanel2.titleLabel.text")); // NOI18N
        detectionPane.setEditable(false);
        detectionScroll.setViewportView(detectionPane);
        Mnemonics.setLocalizedText(verbosityLabel, NbBundle.getMessage(AddDeviceVisualPanel2.class, "AddDeviceVisualPanel2.verbosityLabel.text")); // NOI18N
        verbosityGroup.add(lowVerbosityButton);
        lowVerbosityButton.setSelected(true);
        Mnemonics.setLocalizedText(lowVerbosityButton, NbBundle.getMessage(AddDeviceVisualPanel2.class, "AddDeviceVisualPanel2.lowVerbosityButton.text")); // NOI18N
        lowVerbosityButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                lowVerbosityButtonActionPerformed(evt);
            }
        });
        verbosityGroup.add(medVerbosityButton);
        Mnemonics.setLocalizedText(medVerbosityButton, NbBundle.getMessage(AddDeviceVisualPanel2.class, "AddDeviceVisualPanel2.medVerbosityButton.text")); // NOI18N
        medVerbosityButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                medVerbosityButtonActionPerformed(evt);
            }
        });
        verbosityGroup.add(highVerbosityButton);
        Mnemonics.setLocalizedText(highVerbosityButton, NbBundle.getMessage(AddDeviceVisualPanel2.class, "AddDeviceVisualPanel2.highVerbosityButton.text")); // NOI18N
        highVerbosityButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                highVerbosityButtonActionPerformed(evt);
            }
        });
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(6, 6, 6)
                        .add(verbosityLabel)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(lowVerbosityButton)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(medVerbosityButton)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(highVerbosityButton))
                    .add(titleLabel)
                    .add(GroupLayout.TRAILING, detectionScroll, GroupLayout.DEFAULT_SIZE, 388, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(titleLabel)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(verbosityLabel)
                    .add(lowVerbosityButton)
                    .add(medVerbosityButton)
                    .add(highVerbosityButton))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(detectionScroll, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Rebuilds the pane from all kept reports, filtered by the new level. Callers hold the
     * listener lock, so no report is appended during the rebuild. Insert failures are ignored.
     */
    private void updateVerbosity() {
        detectionPane.setText(""); // NOI18N
        for (ReportLine line : lines) {
            if (currentLevel.compareTo(line.level) >= 0) {
                try {
                    detectionPane.getDocument().insertString(detectionPane.getDocument().getLength(), line.line + "\n", line.attributes); // NOI18N
                } catch (BadLocationException ex) {
                }
            }
        }
    }
    
    /**
     * Each verbosity handler sets the level and redraws while holding the listener's monitor, the
     * same lock the report methods take.
     */
    private void lowVerbosityButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_lowVerbosityButtonActionPerformed
        synchronized (deviceListener) {
            currentLevel = VerbosityLevel.LOW;
            updateVerbosity();
        }
}//GEN-LAST:event_lowVerbosityButtonActionPerformed

private void medVerbosityButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_medVerbosityButtonActionPerformed
    synchronized (deviceListener) {
        currentLevel = VerbosityLevel.MEDIUM;
        updateVerbosity();
    }
}//GEN-LAST:event_medVerbosityButtonActionPerformed

private void highVerbosityButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_highVerbosityButtonActionPerformed
    synchronized (deviceListener) {
        currentLevel = VerbosityLevel.HIGH;
        updateVerbosity();
    }
}//GEN-LAST:event_highVerbosityButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextPane detectionPane;
    private JScrollPane detectionScroll;
    private JRadioButton highVerbosityButton;
    private JRadioButton lowVerbosityButton;
    private JRadioButton medVerbosityButton;
    private JLabel titleLabel;
    private ButtonGroup verbosityGroup;
    private JLabel verbosityLabel;
    // End of variables declaration//GEN-END:variables
    
    static {
        // Colors the three shared attribute sets once, when the class loads.
        redSet.addAttribute(StyleConstants.Foreground, Color.RED);
        greenSet.addAttribute(StyleConstants.Foreground, Color.GREEN);
        blackSet.addAttribute(StyleConstants.Foreground, Color.BLACK);
    }
    
}
