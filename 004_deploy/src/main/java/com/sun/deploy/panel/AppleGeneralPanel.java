/*
 * Builds the general JVM settings panel from two titled sections, applets above applications. Each
 * section wraps a JVM list and its buttons from the shared AppleSettingsController in an
 * AppleJVMOrderTable, with a drag hint below. Titled-border defaults are changed in UIManager
 * before the sections create their borders. ArchUtil turns a JVM's architecture into a localized
 * 32-bit or 64-bit label.
 */
package com.sun.deploy.panel;

import apple.util.JavaVMInfo;

import com.sun.deploy.resources.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class AppleGeneralPanel extends JPanel {
    /**
     * The field initializer runs before the constructor body, so the controller exists when the
     * sections request lists and actions from it.
     */
    final AppleSettingsController controller = new AppleSettingsController(this);
    
    /**
     * Both tables get this left-column width, so the two sections line up.
     */
    static final int LEFT_WIDTH = 210;
    
    public AppleGeneralPanel() {
        // UIManager.put changes look-and-feel defaults globally, and this must happen before
        // getPanel calls createTitledBorder. The border is replaced only when the aqua variant is
        // defined.
        Border tb = UIManager.getBorder("TitledBorder.aquaVariant");
        if (tb != null) {
            UIManager.put("TitledBorder.border", tb);
        }
        UIManager.put("TitledBorder.font", getFont().deriveFont(11.0f));
        setLayout(new BorderLayout());
        setBorder(new EmptyBorder(new Insets(0, 16, 16, 16)));
        
        JPanel innerPane = new JPanel();
        innerPane.setLayout(new BoxLayout(innerPane, BoxLayout.Y_AXIS));
        // BoxLayout ignores the constraint arguments and stacks components in add order.
        innerPane.add(getAppletPanel(), BorderLayout.NORTH);
        innerPane.add(getApplicationPanel(), BorderLayout.SOUTH);
        add(innerPane, BorderLayout.CENTER);
    }

    private JPanel getAppletPanel() {
        JList l = controller.getAppletJVMList();
        JButton defButton = new JButton(controller.getAppletJVMListResetAction());
        // Only the applet section gets a settings button; the application section passes null.
        JButton cfgButton = new JButton(controller.getShowAppletSettingsAction());
        AppleJVMOrderTable table = new AppleJVMOrderTable(LEFT_WIDTH, getMessage("java.panel.plugin.text"), l, defButton, cfgButton);
        return getPanel("java.panel.plugin.border", null, table);
    }

    private JPanel getApplicationPanel() {
        JList l = controller.getAppJVMList();
        JButton defButton = new JButton(controller.getAppJVMListResetAction());
        AppleJVMOrderTable table = new AppleJVMOrderTable(LEFT_WIDTH, getMessage("java.panel.javaws.text"), l, defButton, null);
        return getPanel("java.panel.javaws.border", null, table);
    }
    
    private JPanel getPanel(String tKey, JPanel above, AppleJVMOrderTable table) {
        JPanel panel = new JPanel(new BorderLayout());
        // Both callers pass null, so currently nothing is placed in the north slot.
        if(above != null) panel.add(above, "North");
        panel.setBorder(BorderFactory.createTitledBorder(getMessage(tKey)));
        panel.add(table, "Center");
        JSmartTextArea area = new JSmartTextArea(getMessage("java.panel.order.drag.text"));
        panel.add(area, "South");
        return panel;
    }
    

    private static String getMessage(String key) {
        return ResourceManager.getMessage(key);
    }
    
    public JButton makeButton(String key) {
        return new JButton((getMessage(key)));
    }
    static class ArchUtil {
        /**
         * These labels are resolved once, when the class is initialized.
         */
        static String thirtyTwoBitText = getMessage("java.panel.jnlp.32bit");
        static String sixtyFourBitText = getMessage("java.panel.jnlp.64bit");
        
        static String getLocalizedArchFor(JavaVMInfo jvmInfo) {
            String arch = jvmInfo.getArchitecture();
            String returnValue = thirtyTwoBitText;
            // Only "x86_64" and "ppc64" count as 64-bit. Any other value, such as "i386" or null,
            // keeps the 32-bit text, and calling equals on the literal avoids a null dereference.
            if ("x86_64".equals(arch) || "ppc64".equals(arch)) {
                returnValue = sixtyFourBitText;
            }
            return returnValue;
        }
    }
}
