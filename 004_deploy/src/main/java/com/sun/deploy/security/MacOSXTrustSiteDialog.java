/*
 * Builds and runs a modal Swing dialog that asks whether code from a site may run with access, and
 * records the answer in a shared Params object. showDialog creates the dialog and a refresh action
 * that builds the whole content pane from Params. The side pane holds an icon and a help button;
 * the center pane holds the header, description, checkbox and buttons, all chosen from the flags
 * MacOSXTrustUI.evaluate set. Listeners write continueRunning, allowAccess and
 * userSelectedAlwaysTrustSite back into the same Params, which the caller reads after showDialog
 * returns. The Details button attaches native certificate sheets to the dialog's native window
 * pointer, found by reflection.
 */
package com.sun.deploy.security;

import com.sun.deploy.panel.JSmartTextArea;
import com.sun.deploy.resources.ResourceManager;
import com.sun.deploy.ui.AppInfo;
import com.sun.deploy.ui.DialogTemplate;
import com.sun.deploy.ui.UIFactory;
import com.sun.deploy.util.DeploySysAction;
import com.sun.deploy.util.Trace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MacOSXTrustSiteDialog {
    /**
     * The caller and evaluate fill the input fields; the three Boolean result fields stay null
     * until the user acts, so null means no choice was made.
     */
    static class Params {
        MacOSXOptionKeyHandler optionKeyHandler;
        boolean isWebStartRunning;
        boolean siteInTrustedList;
        String originatingSite;
        MacOSXTrust trust;
        AppInfo appInfo;
        MacOSXCertificate certificates[];
        Certificate[] certs;
        boolean certsExplicitlyTrusted;
        boolean certsHasIssues;
        boolean certsExplicitlyDenied;

        /**
         * Stays null if the dialog closes without Deny or Allow, for example through Escape.
         */
        Boolean continueRunning;
        Boolean allowAccess;
        Boolean userSelectedAlwaysTrustSite;
    }

    private native static void nativeOpenHelpAnchor(String anchor);

    /**
     * Returns the same Params instance it was given, so the caller reads the user's choice from
     * the object it passed in.
     */
    static Params showDialog(final Params params)
    {
        UIFactory.showCustomDialog(new DeploySysAction(){
            public Object execute() throws Exception {
                final JDialog dialog = new JDialog();
                dialog.getRootPane().putClientProperty("Window.closeable", Boolean.FALSE);
                dialog.setModal(true);
                dialog.setResizable(false);

                // The first call only builds the pane; later calls, which come from the trust
                // sheet's callback, re-run evaluate first so that changed keychain settings show
                // up as a new icon, new texts and new button states.
                AbstractAction refresh = new AbstractAction() {
                    int refreshCount = 0;
                    public void actionPerformed(ActionEvent e) {
                        if (refreshCount > 0) { // not the first time.
                            try {
                                MacOSXTrustUI.evaluate(params);
                            } catch (CertificateException ce) {
                                // Unlikely, since the first evaluation already succeeded.
                                ce.printStackTrace();
                            }
                        }
                        refreshCount++;
                        // The content pane is replaced as a whole, so every component is rebuilt
                        // from the current Params; passing this lets the Details button trigger a
                        // later refresh of the same dialog.
                        dialog.setContentPane(createContentPane(params, new AbstractAction() {
                            public void actionPerformed(ActionEvent e) {
                                dialog.setVisible(false);
                                dialog.dispose();
                            }
                        },this));
                        dialog.validate();
                        dialog.pack();
                    }
                };
                // Builds and packs the first pane before placement, so placeWindow works from the
                // dialog's real size.
                refresh.actionPerformed(null);

                UIFactory.placeWindow(dialog);
                //
                // Shift the placed dialog up by a sixth of the screen height.
                //
                Rectangle rect = dialog.getGraphicsConfiguration().getBounds();
                Point p = dialog.getLocation();
                // Example: on a screen 900 pixels high the dialog moves up 150 pixels from where
                // placeWindow put it.
                p.y = p.y - rect.height / 6;
                dialog.setLocation(p);

                return dialog;
            }
        });

        return params;
    }

    static Container createContentPane(final Params params,final AbstractAction closeAction,final AbstractAction refreshAction)
    {
        JPanel panel = new JPanel(new BorderLayout());

        panel.setBorder(BorderFactory.createEmptyBorder(14,16,14,16));

        panel.add(createSidePane(params, closeAction), BorderLayout.WEST);
        panel.add(createCenterPane(params,closeAction,refreshAction), BorderLayout.CENTER);

        // Escape closes the dialog without setting any result field; this listener fires only
        // while the panel itself has focus, and the registered action below also covers the rest
        // of the focused window.
        panel.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ESCAPE) {
                    return;
                }
                closeAction.actionPerformed(null);
            }
        });
        panel.registerKeyboardAction(closeAction, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        return panel;
    }

    /**
     * Denied is checked first; evaluate sets certsHasIssues together with certsExplicitlyDenied,
     * so the order decides between the error icon and the warning icon.
     */
    static Icon getIconFor(Params params) {
        if (params.certsExplicitlyDenied) {
            return UIManager.getIcon("OptionPane.errorIcon");
        } else if (params.certsHasIssues) {
            return UIManager.getIcon("OptionPane.warningIcon");
        } else {
            return UIManager.getIcon("OptionPane.informationIcon");
        }
    }

    static Component createSidePane(Params params, AbstractAction closeAction)
    {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 16));
        panel.add(new JLabel(getIconFor(params)), BorderLayout.NORTH);
        panel.add(createHelpButtonPanel(params, closeAction), BorderLayout.SOUTH);
        return panel;
    }

    static Component createHelpButtonPanel(Params params,AbstractAction closeAction)
    {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(createHelpButton(params), BorderLayout.WEST);
        return panel;
    }

    static Component createHelpButton(final Params params)
    {
        JButton help = new JButton(new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // The help anchor depends only on whether Web Start is running.
                nativeOpenHelpAnchor(params.isWebStartRunning ? "mh11856" : "mh11854");
            }
        });
        help.putClientProperty("JButton.buttonType", "help");
        return help;
    }

    static Component createCenterPane(Params params,AbstractAction closeAction,AbstractAction refreshAction)
    {
        JPanel panel = new JPanel(new BorderLayout());
        JPanel top = new JPanel();
        top.setLayout(new BoxLayout(top, BoxLayout.Y_AXIS));
        top.add(createHeader(params));
        top.add(createDescription(params));
        // Pins the minimum size to the preferred size so the header and description text keep
        // their computed height.
        top.setMinimumSize(top.getPreferredSize());

        panel.add(top, BorderLayout.NORTH);

        panel.add(createActionButtons(params,closeAction,refreshAction), BorderLayout.SOUTH);

        return panel;
    }

    /**
     * Gives a title only under Web Start with non-null AppInfo and title; a null result makes the
     * header use its unnamed form.
     */
    static String getTitleFor(Params params) {
        String title;
        if (!params.isWebStartRunning)
            return null;
        if (params.appInfo == null)
            return null;
        title = params.appInfo.getTitle();
        if (title == null)
            return null;
        return title;
    }

    static String getHeaderMessageFor(Params params) {
        String type = getType(params,false);
        String appTitle = getTitleFor(params);
        String message;
        if (appTitle != null) {
            // Message arguments are {0} type, {1} title, {2} site here, and {0} type, {1} site in
            // the unnamed form.
            message = getFormattedMessage("header_named",new String[]{type,appTitle,params.originatingSite});
        } else {
            message = getFormattedMessage("header_no_name",new String[]{type,params.originatingSite});
        }
        return message;
    }

    static Component createHeader(Params params)
    {
        JSmartTextArea header = new JSmartTextArea(13, 380, true);
        header.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));
        header.setText(getHeaderMessageFor(params));
        header.setOpaque(false);
        return header;
    }

    /**
     * Uses the same precedence as getIconFor; the two valid cases show the summary of
     * certificates[0], so at least one certificate is required.
     */
    static String getDescriptionMessageFor(Params params) {
        String msg;
        if (params.certsExplicitlyDenied) {
            msg = getFormattedMessage("cert_description_deny_all",new String[]{getType(params,false)});
        } else if (params.certsHasIssues) {
            msg = getMessage("cert_description_no_detail");
        } else if (params.certsExplicitlyTrusted) {
            msg = getFormattedMessage("cert_description_valid_and_trusted",new String[]{params.certificates[0].getSummary()});
        } else {
            msg = getFormattedMessage("cert_description_valid",new String[]{params.certificates[0].getSummary()});
        }
        return msg;
    }

    static Component createDescription(Params params)
    {
        JSmartTextArea description = new JSmartTextArea(11, 380, false);
        description.setBorder(BorderFactory.createEmptyBorder(12, 6, 12, 0));
        description.setOpaque(false);
        description.setText(getDescriptionMessageFor(params));
        return description;
    }

    static Component createActionButtons(Params params,AbstractAction closeAction,AbstractAction refreshAction)
    {
        JPanel panel = new JPanel(new BorderLayout(0,6));

        panel.setBorder(BorderFactory.createEmptyBorder(32, 0, 0, 0));
        panel.add(createAlwaysAllowCheckbox(params), BorderLayout.NORTH);

        panel.add(createShowCertButton(params,refreshAction), BorderLayout.WEST);
        panel.add(createCancelAllowButtons(params,closeAction), BorderLayout.EAST);

        panel.setMinimumSize(panel.getPreferredSize());
        return panel;
    }

    static Component createAlwaysAllowCheckbox(final Params params) {
        // The type word is plural here, "applets" or "applications" from the resources, unlike the
        // singular one used in the header.
        String chkMessage = getFormattedMessage("allow_all_checkbox",new String[]{getType(params,true),params.originatingSite});
        // Starts with the user's earlier choice, else checked when the site is already in the
        // trusted list.
        final JCheckBox alwaysTrustSiteCheckbox = new JCheckBox(chkMessage,
                params.userSelectedAlwaysTrustSite != null ? params.userSelectedAlwaysTrustSite.booleanValue() : params.siteInTrustedList);
        // When the chain is denied, the checkbox is disabled and gets no listener, so
        // userSelectedAlwaysTrustSite keeps whatever value it already had.
        if (params.certsExplicitlyDenied) {
            alwaysTrustSiteCheckbox.setEnabled(false);
        } else {
            alwaysTrustSiteCheckbox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // Each toggle is stored at once, so a refresh rebuilds the checkbox in the
                    // state the user left it.
                    params.userSelectedAlwaysTrustSite = alwaysTrustSiteCheckbox.isSelected();
                }
            });
        }
        alwaysTrustSiteCheckbox.putClientProperty("JComponent.sizeVariant", "small");
       return alwaysTrustSiteCheckbox;
    }

    static void showCertDetailsSheetFor(Params params, JComponent c,final AbstractAction refreshAction)
    {
        // Is 0 when the reflective lookup fails; the value is still passed to the native sheet.
        long win = getWindowPeerPtrForComponent(c);

        // A chain without issues gets the plain inspection sheet; otherwise a trust sheet gets its
        // texts and callbacks through integer keys.
        if (!params.certsHasIssues) {
            params.trust.showInspectionSheet(win);
            return;
        }

        // Keys understood by the native trust sheet.
        Map actions = new HashMap();
        actions.put(3140, getFormattedMessage("sheet.message",new String[]{params.certificates[0].getSummary()}));
        actions.put(3141, getMessage("sheet.description"));
        actions.put(3142, getMessage("sheet.ok"));
        actions.put(3143, getMessage("sheet.cancel"));
        // The callback does not run the refresh on the calling thread; it queues it on the Swing
        // event thread, so the dialog re-evaluates and rebuilds there.
        actions.put(3144, new Runnable() {
            public void run() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        refreshAction.actionPerformed(null);
                    }
                });
            }
         });
        actions.put(3145, new Runnable() {
            public void run() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                    }
                });
            }
         });
        params.trust.showTrustSheet(win,actions);
    }

    // Cached apple.awt.ComponentModel class, looked up by reflection.
    static Class componentModelClass;

    static Component createShowCertButton(final Params params, final AbstractAction refreshAction)
    {
        final JButton showCert = new JButton(getMessage("details"));
        showCert.addActionListener(new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                showCertDetailsSheetFor(params,showCert,refreshAction);
            }
        });
        return showCert;
    }

    static Component createCancelAllowButtons(final Params params, final AbstractAction closeAction)
    {
        FlowLayout flow = new FlowLayout(FlowLayout.RIGHT,3,0);
        JPanel panel = new JPanel(flow);

        JButton cancel = new JButton(new AbstractAction(getMessage("deny")) {
            public void actionPerformed(ActionEvent e) {
                // Holding Option while pressing Deny sets continueRunning to false, which makes
                // the caller stop the app; a plain Deny lets it keep running without access.
                params.continueRunning = params.optionKeyHandler.isOptionKeyDown()? Boolean.FALSE : Boolean.TRUE;
                params.allowAccess = Boolean.FALSE;
                closeAction.actionPerformed(e);
            }
        });
        panel.add(cancel);

        JButton allow = new JButton(new AbstractAction(getMessage("allow")) {
            public void actionPerformed(ActionEvent e) {
                params.continueRunning = Boolean.TRUE;
                params.allowAccess = Boolean.TRUE;
                closeAction.actionPerformed(e);
            }
        });
        // With a denied chain only Deny or Escape can close the dialog.
        if (params.certsExplicitlyDenied) {
            allow.setEnabled(false);
        }
        panel.add(allow);

        DialogTemplate.resizeButtons(new JButton[]{cancel,allow});

        return panel;
    }

    private static String getType(Params params,boolean plural) {
        return params.isWebStartRunning ? getMessage(plural? "applications" : "application") : getMessage(plural ? "applets" : "applet");
    }

    private static String getMessage(String msg) {
        // Example: "deny" is looked up as "security.dialog2.deny".
        return ResourceManager.getMessage("security.dialog2." + msg);
    }

    private static String getFormattedMessage(String msg, String arg[]) {
        return MessageFormat.format(getMessage(msg),arg);
    }

    //
    // Attempt to get a ptr to an awt.Window that can be used to position the sheet.
    // We have to get some access to private implementation here.
    //
    private static long getWindowPeerPtrForComponent(JComponent c) {
        Window win = SwingUtilities.getWindowAncestor(c);
        try {
            // Create reflection objects.
            Method getNSWindowPtr;

            // The class is looked up once and cached; if it is missing, classForName throws
            // NoClassDefFoundError, an Error that the catch below does not handle.
            if (componentModelClass == null) {
                componentModelClass = MacOSXTrustSiteDialog.classForName("apple.awt.ComponentModel");
            }

            getNSWindowPtr = componentModelClass.getDeclaredMethod("getModelPtr");
            getNSWindowPtr.setAccessible(true);
            // Any Exception here, including a null window, is logged and the method
            // returns 0.
            Field peer = Component.class.getDeclaredField("peer");
            peer.setAccessible(true);
            // Reads the window's private peer field and calls getModelPtr on it; the returned Long
            // is unboxed to the long result.
            return (Long)getNSWindowPtr.invoke(peer.get(win));
        } catch (Exception e) {
            Trace.securityPrintException(e);
         }
        return 0;
    }

    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error and keeps the original as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
