package com.sun.forte4j.webdesigner.jaxr;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.openide.util.NbBundle;

/**
 * Shows the progress of a long task in a window of its own: a bar, the task's messages and a
 * Cancel button the task asks about (checkCancelled). The window opens at startTask and closes
 * when the task has finished, or stays with a Close button if that is preferred. Without a
 * display nothing is shown.
 */
public class ProgressObject extends JPanel {

    private final JProgressBar bar = new JProgressBar();
    private final JTextArea messages = new JTextArea(6, 40);
    private final JButton button = new JButton(NbBundle.getMessage(ProgressObject.class, "LBL_Cancel"));
    private JFrame frame;
    private volatile boolean cancelled;
    private boolean closeButton;

    public ProgressObject() {
        super(new BorderLayout());
        messages.setEditable(false);
        add(bar, BorderLayout.NORTH);
        add(new JScrollPane(messages), BorderLayout.CENTER);
        add(button, BorderLayout.SOUTH);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (bar.getValue() < bar.getMaximum()) {
                    cancelled = true;
                } else if (frame != null) {
                    frame.dispose();
                }
            }
        });
    }

    /** Whether the window stays open with a Close button when the task has finished. */
    public void preferCloseButton(boolean value) {
        closeButton = value;
    }

    /** Starts showing a task of total units of work. */
    public void startTask(final String title, final int total) {
        cancelled = false;
        invoke(new Runnable() {
            public void run() {
                bar.setMaximum(total);
                bar.setValue(0);
                button.setText(NbBundle.getMessage(ProgressObject.class, "LBL_Cancel"));
                if (!GraphicsEnvironment.isHeadless() && (frame == null || !frame.isDisplayable())) {
                    frame = new JFrame(title);
                    frame.getContentPane().add(ProgressObject.this);
                    frame.pack();
                    frame.setVisible(true);
                }
            }
        });
    }

    /** The units of work done so far. */
    public void recordWork(final int done) {
        invoke(new Runnable() {
            public void run() {
                bar.setValue(done);
            }
        });
    }

    public void addMessage(final String message) {
        invoke(new Runnable() {
            public void run() {
                messages.append(message + "\n");
            }
        });
    }

    /** Has the user asked to cancel the task? */
    public boolean checkCancelled() {
        return cancelled;
    }

    /** The task has ended: the bar is full, and the window closes unless it keeps a Close button. */
    public void finished() {
        invoke(new Runnable() {
            public void run() {
                bar.setValue(bar.getMaximum());
                button.setText(NbBundle.getMessage(ProgressObject.class, "LBL_Close"));
                if (frame != null && !closeButton) {
                    frame.dispose();
                }
            }
        });
    }

    private static void invoke(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }
}
