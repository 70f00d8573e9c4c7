// Stand-in for the IDE platform's WizardDescriptor: only the members this project calls.
package org.openide;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.util.HelpCtx;

/**
 * Walks the panels of an iterator: Back, Next, Finish and Cancel are its options (JButtons whose
 * action command is their label). Next stores the current panel's settings into this descriptor,
 * advances the iterator and lets the new panel read them. The content shows the steps, the current
 * panel and the error message line.
 */
public class WizardDescriptor {

    public static final Object NEXT_OPTION = new String("NEXT_OPTION"); // NOI18N
    public static final Object PREVIOUS_OPTION = new String("PREVIOUS_OPTION"); // NOI18N
    public static final Object FINISH_OPTION = new String("FINISH_OPTION"); // NOI18N
    public static final Object CANCEL_OPTION = new String("CANCEL_OPTION"); // NOI18N
    public static final Object CLOSED_OPTION = new String("CLOSED_OPTION"); // NOI18N
    public static final String PROP_VALUE = "value"; // NOI18N
    public static final String PROP_ERROR_MESSAGE = "WizardPanel_errorMessage"; // NOI18N
    public static final String PROP_WARNING_MESSAGE = "WizardPanel_warningMessage"; // NOI18N

    public interface Panel<Data> {
        Component getComponent();
        HelpCtx getHelp();
        void readSettings(Data settings);
        void storeSettings(Data settings);
        boolean isValid();
        void addChangeListener(ChangeListener l);
        void removeChangeListener(ChangeListener l);
    }

    public interface ValidatingPanel<Data> extends Panel<Data> {
        void validate() throws WizardValidationException;
    }

    public interface Iterator<Data> {
        Panel<Data> current();
        String name();
        boolean hasNext();
        boolean hasPrevious();
        void nextPanel();
        void previousPanel();
        void addChangeListener(ChangeListener l);
        void removeChangeListener(ChangeListener l);
    }

    private final Iterator iterator;
    private final Map<String, Object> properties = new HashMap<String, Object>();
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private String title;
    private MessageFormat titleFormat;
    private Object value;
    private final JButton previousButton = button("< Back"); // NOI18N
    private final JButton nextButton = button("Next >"); // NOI18N
    private final JButton finishButton = button("Finish"); // NOI18N
    private final JButton cancelButton = button("Cancel"); // NOI18N
    private JPanel content;
    private JPanel stepsPanel;
    private JPanel panelHolder;
    private JLabel messageLabel;
    private Panel shown;

    /** Any change of the iterator or of the shown panel brings the content up to date. */
    private final ChangeListener changeListener = new ChangeListener() {
        public void stateChanged(ChangeEvent e) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateState();
                }
            });
        }
    };

    public WizardDescriptor(Iterator iterator) {
        this.iterator = iterator;
        iterator.addChangeListener(changeListener);
        previousButton.addActionListener(e -> {
            setValue(PREVIOUS_OPTION);
            this.iterator.previousPanel();
            updateState();
        });
        nextButton.addActionListener(e -> next());
        finishButton.addActionListener(e -> {
            Panel current = this.iterator.current();
            if (validated(current)) {
                current.storeSettings(this);
                setValue(FINISH_OPTION);
            }
        });
        cancelButton.addActionListener(e -> setValue(CANCEL_OPTION));
    }

    private static JButton button(String label) {
        JButton b = new JButton(label);
        b.setActionCommand(label);
        return b;
    }

    private void next() {
        Panel current = iterator.current();
        if (!validated(current)) {
            return;
        }
        setValue(NEXT_OPTION);
        current.storeSettings(this);
        iterator.nextPanel();
        updateState();
    }

    private boolean validated(Panel current) {
        if (current instanceof ValidatingPanel) {
            try {
                ((ValidatingPanel) current).validate();
            } catch (WizardValidationException ex) {
                putProperty(PROP_ERROR_MESSAGE, ex.getLocalizedMessage());
                updateState();
                return false;
            }
        }
        return true;
    }

    /** Shows the iterator's current panel (it reads the settings when it becomes current) and sets the buttons. */
    private void updateState() {
        if (content == null) {
            return;
        }
        Panel current = iterator.current();
        if (current != shown) {
            if (shown != null) {
                shown.removeChangeListener(changeListener);
            }
            shown = current;
            current.addChangeListener(changeListener);
            current.readSettings(this);
            panelHolder.removeAll();
            panelHolder.add(current.getComponent(), BorderLayout.CENTER);
        }
        Component c = current.getComponent();
        if (c instanceof JComponent) {
            showSteps((JComponent) c);
        }
        boolean valid = current.isValid();
        previousButton.setEnabled(iterator.hasPrevious());
        nextButton.setEnabled(iterator.hasNext() && valid);
        finishButton.setEnabled(!iterator.hasNext() && valid);
        Object error = getProperty(PROP_ERROR_MESSAGE);
        Object warning = getProperty(PROP_WARNING_MESSAGE);
        boolean isError = error != null && !"".equals(error);
        messageLabel.setForeground(isError ? Color.RED : Color.BLUE.darker());
        messageLabel.setText(isError ? "<html>" + error : (warning == null ? "" : "<html>" + warning)); // NOI18N
        content.revalidate();
        content.repaint();
    }

    private void showSteps(JComponent c) {
        stepsPanel.removeAll();
        Object steps = c.getClientProperty("WizardPanel_contentData"); // NOI18N
        Object selected = c.getClientProperty("WizardPanel_contentSelectedIndex"); // NOI18N
        Object image = c.getClientProperty("WizardPanel_image"); // NOI18N
        stepsPanel.putClientProperty("image", image); // NOI18N
        if (Boolean.TRUE.equals(c.getClientProperty("WizardPanel_contentDisplayed")) && steps instanceof String[]) { // NOI18N
            boolean numbered = Boolean.TRUE.equals(c.getClientProperty("WizardPanel_contentNumbered")); // NOI18N
            JLabel head = new JLabel("Steps"); // NOI18N
            head.setFont(head.getFont().deriveFont(Font.BOLD));
            stepsPanel.add(head);
            stepsPanel.add(Box.createVerticalStrut(8));
            String[] names = (String[]) steps;
            for (int i = 0; i < names.length; i++) {
                JLabel step = new JLabel((numbered ? (i + 1) + ". " : "") + names[i]); // NOI18N
                step.setFont(step.getFont().deriveFont(Integer.valueOf(i).equals(selected) ? Font.BOLD : Font.PLAIN));
                stepsPanel.add(step);
            }
        }
    }

    /** The wizard's content: the steps on the left, the current panel and the message line. */
    public Object getMessage() {
        if (content == null) {
            content = new JPanel(new BorderLayout(10, 10));
            stepsPanel = new JPanel() {
                @Override
                protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    Object image = getClientProperty("image"); // NOI18N
                    if (image instanceof Image) {
                        g.drawImage((Image) image, 0, 0, getWidth(), getHeight(), this);
                    }
                }
            };
            stepsPanel.setLayout(new BoxLayout(stepsPanel, BoxLayout.Y_AXIS));
            stepsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            panelHolder = new JPanel(new BorderLayout());
            messageLabel = new JLabel(" "); // NOI18N
            content.add(stepsPanel, BorderLayout.WEST);
            content.add(panelHolder, BorderLayout.CENTER);
            content.add(messageLabel, BorderLayout.SOUTH);
            content.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
            updateState();
        }
        return content;
    }

    public Object[] getOptions() {
        return new Object[] {previousButton, nextButton, finishButton, cancelButton};
    }

    public Object[] getClosingOptions() {
        return new Object[] {FINISH_OPTION, CANCEL_OPTION, CLOSED_OPTION};
    }

    public void setTitleFormat(MessageFormat format) {
        titleFormat = format;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The title put into the title format, with the iterator's name as the second argument. */
    public String getTitle() {
        return titleFormat == null ? title : titleFormat.format(new Object[] {title, iterator.name()});
    }

    public void putProperty(String name, Object value) {
        Object old;
        synchronized (properties) {
            old = properties.put(name, value);
        }
        support.firePropertyChange(name, old, value);
    }

    public Object getProperty(String name) {
        synchronized (properties) {
            return properties.get(name);
        }
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        support.firePropertyChange(PROP_VALUE, old, newValue);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }
}
