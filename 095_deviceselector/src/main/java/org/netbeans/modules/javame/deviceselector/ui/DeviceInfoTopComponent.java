/*
 * Shows a device's description as read-only HTML in one shared window, after replacing I18N(...)
 * placeholders in a template file with text from the module's bundle. setPage reads the file as
 * UTF-8, generateIndexFileContents scans it for placeholders, and evaluateIndexProperty turns each
 * one into a file URL, an API title or a formatted message. Opening this window also opens the
 * Properties window. Closing it closes Properties again only if that window was not open before; a
 * flag on the instance links the two calls. Help is taken from the device selector window.
 */
package org.netbeans.modules.javame.deviceselector.ui;

import java.awt.BorderLayout;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import org.netbeans.modules.javame.deviceselector.DeviceSelectorTopComponent;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/**
 * The design of this TopComponent is specific, as it has to open/close
 * the "properties" TopComponent.
 *
 * This component shows information about a device as an HTML page.
 */
@TopComponent.Description(preferredID = DeviceInfoTopComponent.PREFERRED_ID, persistenceType = TopComponent.PERSISTENCE_NEVER)
public final class DeviceInfoTopComponent extends TopComponent {
    
    public static final String PREFERRED_ID = "DeviceInfoTopComponent"; // NOI18N

    private static final Logger logger = Logger.getLogger(DeviceInfoTopComponent.class.getName());
    
    /**
     * Placeholders look like I18N(name, arg1, arg2). Name and arguments are split on commas and
     * trimmed, so an argument cannot hold a comma or a closing parenthesis.
     */
    private static final String I18N_PATTERN = "I18N"; // NOI18N
    /**
     * Splits a name such as API.X_2 into the API id X and the version 2; parts after the second
     * are ignored.
     */
    private static final String VERSION_SEPARATOR = "_"; // NOI18N
    /**
     * Put in front of every bundle key looked up for a placeholder, so I18N(Foo, a) reads the key
     * HTML.Foo.
     */
    private static final String I18N_PREFIX = "HTML."; // NOI18N
    private static final String PROPERTY_API_PREFIX = "API."; // NOI18N
    /**
     * Placeholder name whose single argument is resolved against the HTML file's own folder into a
     * file URL.
     */
    private static final String PROPERTY_RELATIVE = "RELATIVE"; // NOI18N
    
    /**
     * Created lazily by getDefault. findInstance prefers the component registered in the window
     * system and falls back to this one.
     */
    private static DeviceInfoTopComponent instance;
    
    private JEditorPane infoPanel;

    private DeviceInfoTopComponent() {
        initComponents();
        setName(NbBundle.getMessage(DeviceInfoTopComponent.class, "CTL_DeviceInfoTopComponent"));
        setToolTipText(NbBundle.getMessage(DeviceInfoTopComponent.class, "HINT_DeviceInfoTopComponent"));
    }

    private void initComponents() {
        infoPanel = new JEditorPane();
        // The HTML kit must be set here because setPage asks the kit for each new document.
        infoPanel.setEditorKit (new HTMLEditorKit());
        
        infoPanel.setEditable (false);
 
        setLayout(new BorderLayout());
        add(new JScrollPane(infoPanel), BorderLayout.CENTER);
    }

    /** Gets default instance. Do not use directly: reserved for *.settings files only,
     * i.e. deserialization routines; otherwise you could get a non-deserialized instance.
     * To obtain the singleton instance, use {@link findInstance}.
     */
    public static synchronized DeviceInfoTopComponent getDefault() {
        if (instance == null) {
            instance = new DeviceInfoTopComponent();
        }
        return instance;
    }

    @Override
    public HelpCtx getHelpCtx() {
        // Reuses the device selector window's help context instead of defining one.
        return DeviceSelectorTopComponent.findInstance().getHelpCtx ();
    }

    /** Obtain the DeviceInfoTopComponent instance. Never call {@link getDefault} directly! */
    public static synchronized DeviceInfoTopComponent findInstance() {
        TopComponent win = WindowManager.getDefault().findTopComponent(PREFERRED_ID);
        if (win == null) {
            Logger.getLogger(DeviceInfoTopComponent.class.getName()).warning(
                    "Cannot find DeviceInfoTopComponent component. It will not be located properly in the window system."); // NOI18N
            return getDefault();
        }
        if (win instanceof DeviceInfoTopComponent) {
            return (DeviceInfoTopComponent)win;
        }
        Logger.getLogger(DeviceInfoTopComponent.class.getName()).warning(
                "There seem to be multiple components with the 'DeviceInfoTopComponent' ID. That is a potential source of errors and unexpected behavior."); // NOI18N
        return getDefault();
    }

    /**
     * Set in componentOpened and read in componentClosed, so a Properties window the user had
     * already opened stays open.
     */
    private boolean propertiesWasAlreadyOpened = false;
    
    @Override
    protected void componentOpened() {
        // Remember whether the Properties window was open, then open it
        TopComponent propertiesTopComponent = WindowManager.getDefault().findTopComponent("properties");
        // Must be read before open(), because afterwards the window would always report itself
        // opened.
        propertiesWasAlreadyOpened = propertiesTopComponent.isOpened();
        propertiesTopComponent.open();
    }

    @Override
    protected void componentClosed() {
        if (!propertiesWasAlreadyOpened) {
            TopComponent propertiesTopComponent = WindowManager.getDefault().findTopComponent("properties");
            propertiesTopComponent.close();
        }
    }
    
    /**
     * Every call installs a fresh document, so nothing from the previous page carries over. An
     * unreadable or null file shows an error page instead of throwing.
     */
    public void setPage(File htmlFile) {
        Document doc = infoPanel.getEditorKit().createDefaultDocument(); 
        doc.putProperty(Document.StreamDescriptionProperty, null);
        // The text is already decoded from UTF-8 before setText, so a charset meta tag in the page
        // must not make the HTML kit handle it again.
        doc.putProperty("IgnoreCharsetDirective", true); // NOI18N

        infoPanel.setDocument(doc);
       
        try {
            infoPanel.setText (generateIndexFileContents(htmlFile));
        } catch (final IOException ex) {
            infoPanel.setText ("<html><body>" + // NOI18N
                    NbBundle.getMessage(DeviceInfoTopComponent.class, "ERR_InfoPageNotFound", htmlFile) + 
                    "</body></html>"); // NOI18N
            // Logged only at INFO because the user already sees the error page.
            logger.log(Level.INFO, "Couldn't find " + htmlFile, ex); // NOI18N
        }
    }
    
    /**
     * Replaces I18N(name, params...) placeholders in the HTML file with
     * their evaluated values and returns the resulting text.
     */
    private String generateIndexFileContents(File htmlFile) throws IOException {
        // Example: for "a I18N(Foo, x) b", the text "a " is copied. The placeholder body "Foo, x"
        // is evaluated with params ["x"]. Then " b" is appended after the loop.
        String templateIndex = getIndexContents(htmlFile);
        StringBuilder result = new StringBuilder(templateIndex.length());

        int prevIdx = 0;
        int idx = 0;

        while (prevIdx < templateIndex.length() && 
                (idx = templateIndex.indexOf(I18N_PATTERN + "(", prevIdx)) >= 0) {
            result.append(templateIndex.substring(prevIdx, idx));
            // Skips past "I18N(" so that the next search for ")" starts inside the placeholder
            // body.
            prevIdx = idx + I18N_PATTERN.length() + 1;
            idx = templateIndex.indexOf(")", prevIdx); // NOI18N
            String[] propertyDef = templateIndex.substring(prevIdx, idx).split(","); // NOI18N
            // The first comma-separated part is the name and the rest are arguments, so I18N(Foo)
            // gives an empty array.
            Object[] params = new Object[propertyDef.length-1];
            for (int i = 0; i < params.length; ++i) {
                params[i] = propertyDef[i+1].trim();
            }
            result.append(evaluateIndexProperty(htmlFile, propertyDef[0].trim(), params));
            // Resumes after the closing parenthesis, so text between placeholders is copied
            // unchanged.
            prevIdx = idx + 1;
        }
        // Appends the tail after the last placeholder, or the whole text when none was found.
        result.append(templateIndex.substring (prevIdx));
        
        return result.toString();
    }
    
    /**
     * Read contents of index file
     */
    private String getIndexContents(File htmlFile) throws IOException {
        if (htmlFile == null) {
            throw new FileNotFoundException();
        }
        // The file length is only the initial capacity; bytes are read one at a time until end of
        // stream.
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) htmlFile.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(htmlFile));
            int b;
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            // Always decoded as UTF-8, whatever charset the page itself declares.
            return new String(out.toByteArray(), "UTF-8"); // NOI18N
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
    
    /**
     * RELATIVE returns a file URL; for /d/index.html, I18N(RELATIVE, img/a.png) gives the URL of
     * /d/img/a.png. API names first try HTML.API.<id>, then HTML.API.<id>_<version>, and otherwise
     * fall back to "<id> <version>". For example, API.X_2 with neither key gives "X 2".
     */
    private String evaluateIndexProperty(File htmlFile, String propertyName, Object[] params) throws IOException {
        if (PROPERTY_RELATIVE.equals(propertyName)) {
            return new File(htmlFile.getParentFile(), (String)params[0]).toURI().toURL().toExternalForm();
        }
        if (propertyName.startsWith(PROPERTY_API_PREFIX)) {
            String[] parts = propertyName.substring(PROPERTY_API_PREFIX.length()).split(VERSION_SEPARATOR);
            String apiID = parts [0];
            String version = parts.length > 1 ? parts [1] : null;
            String result;
            try {
                // The unversioned key is tried first, so a title defined for the id wins over any
                // versioned key.
                result = NbBundle.getMessage(DeviceInfoTopComponent.class, I18N_PREFIX + PROPERTY_API_PREFIX + apiID);
            } catch (MissingResourceException ex) {
                String default_result = apiID + (version == null ? "" : " " + version); // NOI18N
                if (version == null) {
                    result = default_result;
                } else {
                    try {
                        result = NbBundle.getMessage(DeviceInfoTopComponent.class, I18N_PREFIX + PROPERTY_API_PREFIX + apiID + VERSION_SEPARATOR + version);
                    } catch (MissingResourceException ex2) {
                        result = default_result;
                    }
                }
            }
            return result;
        }
        // Any other name reads HTML.<name> and fills {0}, {1} and so on from the placeholder
        // arguments. A missing key throws MissingResourceException, which setPage does not catch.
        return MessageFormat.format(NbBundle.getMessage(DeviceInfoTopComponent.class, I18N_PREFIX + propertyName), params);
    }
}
