package com.sun.forte4j.persistence.internal.ui.modules.dbgen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Writer;
import java.security.PrivilegedExceptionAction;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

// ConsolePane is a pane with a text component in
// which the text cannot be edited by the user, and whose content is
// written through the writer returned by getWriter().

public class ConsolePane extends JPanel {

    public static final ResourceManager res = new ResourceManager("com.sun.forte4j.persistence.internal.ui.modules.dbgen.Bundle", "consolepane");
    
    private ConsoleWriter writer;
    /**
     * Once true, the next select() hides the dialog instead of ending the run.
     */
    private boolean canceled;
    JDialog dialog;

    /** Unused scroll pane. */
    JScrollPane jScrollPane1 = new JScrollPane();

    /** Unused text area. */
    JTextArea jTextArea1 = new JTextArea();

    BorderLayout borderLayout1 = new BorderLayout();

    /** Holds the close button. */
    JPanel jPanel1 = new JPanel();

    /** The "Cancel"/"Close" button pressing of which finishes the user interaction
     * with this console component. */
    JButton selectButton = new JButton();

    /** Holds the scroll pane with the output text area. */
    JPanel jPanel2 = new JPanel();

    /** Holds the text area where the output text is written and provides
     * scrolling for it. */
    JScrollPane jScrollPane2 = new JScrollPane();

    BorderLayout borderLayout2 = new BorderLayout();

    /** The text area where the output is written. */
    JTextArea jTextArea2 = new JTextArea();

    Border border1;

    /**
     * Constructs the console component and installs the listener that
     * keeps the end of the output visible. */
    public ConsolePane() {
        try {
            jbInit ();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        installListeners();
    }

    protected void installListeners() {
        // After every insert, scrolls to the end of the text so the newest output stays visible.
        // Inserts can come from the worker thread, so scrolling is moved onto the event thread
        // when needed.
        jTextArea2.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                Runnable autoScroller = new Runnable() {
                    public void run() {
                        int docEnd = e.getDocument().getLength();
                        try {
                            Rectangle r = jTextArea2.modelToView(docEnd > 0 ? docEnd : 0);
                            // Keeps the horizontal scroll at the left edge while the view follows
                            // the last line.
                            r.x = 0;
                            jTextArea2.scrollRectToVisible(r);
                        }
                        catch (BadLocationException ex) {
                            ex.printStackTrace();
                        }
                    }
                };

                if (SwingUtilities.isEventDispatchThread()) {
                    // called on the AWT event queue thread. run it now:
                    autoScroller.run();
                } else {
                    try {
                        // called on some other thread. run it in AWT queue:
                        SwingUtilities.invokeLater(autoScroller);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            public void changedUpdate(DocumentEvent e) {
            }
            public void removeUpdate(DocumentEvent e) {
            }
        });

    }

    /**
     * Creates one writer bound to jTextArea2's document on first use; later calls return the same
     * writer.
     */
    public Writer getWriter() {
	if (writer == null) {
	    writer = new ConsoleWriter(jTextArea2.getDocument());
	}
	return writer;
    }

    /**
     * Closes the writer, then reset() reopens it and deletes all text. close() throws when the
     * writer is already closed, so its exception is ignored.
     */
    public void clear() {
	if (writer == null) {
	    return;
	}
	try {
	    writer.close();
	}
	catch (Exception	 ex) {
	}
	try {
	    writer.reset();
	}
	catch (Exception ex) {
	}
    }

    /* The Worker runs an action on a background thread, records any
     * exception it throws and then updates the dialog on the AWT thread.
     */

    private class Worker implements Runnable {
    
	private Thread thread;

	private PrivilegedExceptionAction action;

	private Throwable exception;

	Worker(PrivilegedExceptionAction action) {
	    this.action = action;
	}

	private synchronized void start() {
	    if (thread == null) {
		thread  = new Thread(this);
	    }
	    thread.start();
	}

	/**
	 * Records an InterruptedException even when no thread was started.
	 */
	private synchronized void interrupt() {
	    if (thread != null) {
		try {
		    thread.interrupt();
		}
		catch (Exception ex) {
		}
	    }
	    setException(new InterruptedException());
	}

	private void setException(Throwable x) {
	    exception = x;
	}

	private Throwable getException() {
	    return exception;
	}

	/**
	 * Whatever the action does, select() is posted to the event thread afterwards, which turns the
	 * button into Close. An exception is only printed and stored.
	 */
	public void run() {
	    try {
		action.run();
	    }
	    catch (Throwable x) {
		x.printStackTrace();
		setException(x);
	    }
	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    select();
		}
	    });
	}
    }

    /**
     * Reuses the dialog while its owner frame is unchanged; otherwise disposes it and builds a new
     * one.
     */
    public void showDialog(Component owner, String title, PrivilegedExceptionAction action) {
	Frame frame = JOptionPane.getFrameForComponent(owner);
	if (dialog == null || dialog.getOwner() != frame) {
	    if (dialog != null) {
		dialog.setVisible(false);
		dialog.dispose();
	    }
	    dialog = new JDialog(frame, title, true);
	    // The window's close control is ignored, so only the button can end the dialog.
	    dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    Container contentPane = dialog.getContentPane();
	    contentPane.setLayout(new BorderLayout());
	    contentPane.add(this, BorderLayout.CENTER);
	    dialog.getRootPane().setDefaultButton(selectButton);
	    dialog.pack();
	    Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension ws = dialog.getSize();
	    if (ws.height > ds.height) {
		ws.height = ds.height;
	    }
	    if (ws.width > ds.width) {
		ws.width = ds.width;
	    }
	    // Clamps the size to the screen and centres it, e.g. a 700x300 dialog on a 1280x1024
	    // screen lands at (290, 362).
	    dialog.setLocation((ds.width - ws.width) / 2, (ds.height - ws.height) / 2);
	}
	canceled = false;
	selectButton.setText(res.getString("cancel_label"));
	final Worker worker = new Worker(action);
	// The dialog is modal, so setVisible(true) blocks the caller. Starting the worker through
	// invokeLater lets it begin once the dialog's event loop is running.
	SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
		worker.start();
	    }
	});
	dialog.setVisible(true);
    }

    /**
     * Closing the writer makes later writes from the worker throw an IOException.
     */
    public void cancel() {
	canceled = true;
	if (writer != null) {
	    try {
		writer.close();
	    }
	    catch (Exception ex) {
	    }
	}
	selectButton.setText(res.getString("close_label"));
    }
    
    public void close() {
	if (!canceled) {
	    cancel();
	}
	// Requires that showDialog has already created the dialog.
	dialog.setVisible(false);
    }

    /**
     * The first call, from the button or from the finished worker, ends the run and relabels the
     * button. A second call hides the dialog.
     */
    protected void select() {
	if (!canceled) {
	    canceled = true;
	    if (writer != null) {
		try {
		    writer.close();
		}
		catch (Exception ex) {
		}
	    }
	    selectButton.setText(res.getString("close_label"));
	}
	else {
	    dialog.setVisible(false);
	}
    }

    /**
     * Creates the widgets and adds them to the container. */
    private void jbInit () throws Exception {
	
        // Top, left, bottom and right insets: 10, 10, 0 and 10 pixels.
        border1 = BorderFactory.createEmptyBorder (10, 10, 0, 10);
        setLayout (borderLayout1);
        selectButton.setText (res.getString("cancel_label"));
        selectButton.addActionListener (new ActionListener() { 
		public void actionPerformed(ActionEvent a) {
		    selectButton_actionPerformed(a);
		}
	    });
        jPanel2.setLayout (borderLayout2);
        jTextArea2.setColumns (80);
        jTextArea2.setRows (10);
        jTextArea2.setEditable (false);
        jPanel2.setBorder (border1);
        add (jPanel1, BorderLayout.SOUTH);
        jPanel1.add (selectButton, null);
        add (jPanel2, BorderLayout.CENTER);
        jPanel2.add (jScrollPane2, BorderLayout.CENTER);
        jScrollPane2.getViewport().add (jTextArea2, null);
    }
    
    void selectButton_actionPerformed(ActionEvent a) {
	select();
    }

}
