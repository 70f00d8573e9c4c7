// Stand-in for the IDE platform's HtmlBrowser: only the members this project calls.
package org.openide.awt;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.net.URL;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/** A panel that shows HTML pages, with a toolbar (the URL) and a status line. */
public class HtmlBrowser extends JPanel {

    private static final long serialVersionUID = 1L;

    /**
     * The page is shown in a plain Swing editor pane here, while the platform gets its browser
     * implementation from a browser factory.
     */
    private final JEditorPane pane = new JEditorPane();
    private final JTextField location = new JTextField();
    private final JLabel status = new JLabel(" ");

    public HtmlBrowser() {
        super(new BorderLayout());
        pane.setEditable(false);
        add(location, BorderLayout.NORTH);
        add(new JScrollPane(pane), BorderLayout.CENTER);
        add(status, BorderLayout.SOUTH);
        location.addActionListener(e -> {
            try {
                setURL(new URL(location.getText()));
            } catch (IOException ex) {
                status.setText(ex.getMessage());
            }
        });
    }

    public void setURL(URL url) {
        location.setText(url.toString());
        try {
            pane.setPage(url);
            status.setText(url.toString());
        } catch (IOException e) {
            status.setText(e.getMessage());
        }
    }

    public void setToolbarVisible(boolean v) {
        location.setVisible(v);
    }

    public void setStatusLineVisible(boolean v) {
        status.setVisible(v);
    }

    /** Shows URLs to the user: in the system's browser, or reported when there is none. */
    public abstract static class URLDisplayer {

        private static final URLDisplayer DEFAULT = new URLDisplayer() {
            @Override
            public void showURL(URL u) {
                if (!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported()
                        && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                    try {
                        Desktop.getDesktop().browse(u.toURI());
                        return;
                    } catch (IOException | java.net.URISyntaxException e) {
                        // reported below
                    }
                }
                StatusDisplayer.getDefault().setStatusText("URL: " + u);
            }
        };

        protected URLDisplayer() {
        }

        /**
         * This stub always returns its one built-in displayer, which opens the system browser or
         * else puts the URL on the status line; the platform instead looks a registered displayer
         * up in the default lookup.
         */
        public static URLDisplayer getDefault() {
            return DEFAULT;
        }

        public abstract void showURL(URL u);
    }
}
