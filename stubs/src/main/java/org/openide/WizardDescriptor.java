// Stand-in for the IDE platform's WizardDescriptor: only the members this project calls.
package org.openide;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Window;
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
import javax.swing.event.ChangeListener;
import org.openide.util.HelpCtx;

/**
 * A wizard: an iterator of panels that read and store their settings, and the wizard's properties.
 * Its options are its Back, Next, Finish and Cancel buttons (the action command of each is its
 * label); its message is its content: the steps, the current panel and the error line. Once the
 * content is made it follows the iterator and the shown panel as they change.
 */
public class WizardDescriptor extends DialogDescriptor {

    public static final Object NEXT_OPTION = "NEXT_OPTION";
    public static final Object FINISH_OPTION = OK_OPTION;
    public static final Object PREVIOUS_OPTION = "PREVIOUS_OPTION";

    public static final String PROP_ERROR_MESSAGE = "WizardPanel_errorMessage";
    public static final String PROP_WARNING_MESSAGE = "WizardPanel_warningMessage";
    public static final String PROP_INFO_MESSAGE = "WizardPanel_infoMessage";
    public static final String PROP_CONTENT_DATA = "WizardPanel_contentData";
    public static final String PROP_CONTENT_SELECTED_INDEX = "WizardPanel_contentSelectedIndex";

    private final Map<String, Object> properties = new HashMap<>();
    private Iterator<Object> panels;
    private Object settings;
    private MessageFormat titleFormat = new MessageFormat("{0} ({1})");
    private ChangeListener panelListener;
    private final JButton previousButton = button("< Back");
    private final JButton nextButton = button("Next >");
    private final JButton finishButton = button("Finish");
    private final JButton cancelButton = button("Cancel");
    private Panel<Object> shown;
    private JPanel content;
    private JPanel stepsPanel;
    private JPanel panelHolder;
    private JLabel messageLabel;

    public <Data> WizardDescriptor(Panel<Data>[] panels, Data settings) {
        this(new ArrayIterator<>(panels), settings);
    }

    @SuppressWarnings("unchecked")
    public WizardDescriptor(Panel<WizardDescriptor>[] panels) {
        this(new ArrayIterator<>(panels));
    }

    @SuppressWarnings("unchecked")
    public WizardDescriptor(Iterator<WizardDescriptor> panels) {
        this((Iterator) panels, (Object) null);
    }

    @SuppressWarnings("unchecked")
    public <Data> WizardDescriptor(Iterator<Data> panels, Data settings) {
        super("", "", true, DEFAULT_OPTION, null, null);
        initButtons();
        setPanelsAndSettings(panels, settings);
    }

    protected WizardDescriptor() {
        super("", "", true, DEFAULT_OPTION, null, null);
        initButtons();
    }

    private static JButton button(String label) {
        JButton b = new JButton(label);
        b.setActionCommand(label);
        return b;
    }

    /** The buttons are the options; Finish, Cancel and closing the window end the wizard. */
    private void initButtons() {
        previousButton.addActionListener(e -> doPreviousClick());
        nextButton.addActionListener(e -> {
            try {
                doNextClick();
            } catch (WizardValidationException ex) {
                putProperty(PROP_ERROR_MESSAGE, ex.getLocalizedMessage());
            }
        });
        finishButton.addActionListener(e -> {
            try {
                doFinishClick();
            } catch (WizardValidationException ex) {
                putProperty(PROP_ERROR_MESSAGE, ex.getLocalizedMessage());
            }
        });
        cancelButton.addActionListener(e -> doCancelClick());
        setOptions(new Object[] {previousButton, nextButton, finishButton, cancelButton});
        setClosingOptions(new Object[] {FINISH_OPTION, CANCEL_OPTION, CLOSED_OPTION});
    }

    @SuppressWarnings("unchecked")
    public final <Data> void setPanelsAndSettings(Iterator<Data> panels, Data settings) {
        if (this.panels != null && panelListener != null) {
            this.panels.removeChangeListener(panelListener);
        }
        this.panels = (Iterator<Object>) panels;
        this.settings = settings;
        panelListener = e -> {
            if (content == null) {
                updateState();
            } else {
                EventQueue.invokeLater(this::followIterator);
            }
        };
        this.panels.addChangeListener(panelListener);
    }

    /** The object the panels read and store: the given settings, or this wizard. */
    protected Object settings() {
        return settings != null ? settings : this;
    }

    public void putProperty(String name, Object value) {
        Object old;
        synchronized (properties) {
            old = properties.put(name, value);
        }
        firePropertyChange(name, old, value);
        if (content != null && !java.util.Objects.equals(old, value)) {
            EventQueue.invokeLater(this::updateState);
        }
    }

    public Object getProperty(String name) {
        synchronized (properties) {
            return properties.get(name);
        }
    }

    /** Called once when the wizard's dialog is made, before its first panel shows. */
    protected void initialize() {
    }

    /** The options shown; the standard ones (Previous, Next, Finish, Cancel) are the wizard's buttons. */
    @Override
    public void setOptions(Object[] options) {
        Object[] shown = options.clone();
        for (int i = 0; i < shown.length; i++) {
            shown[i] = shown[i] == PREVIOUS_OPTION ? previousButton : shown[i] == NEXT_OPTION ? nextButton
                    : shown[i] == FINISH_OPTION ? finishButton : shown[i] == CANCEL_OPTION ? cancelButton : shown[i];
        }
        super.setOptions(shown);
    }

    public void setTitleFormat(MessageFormat format) {
        titleFormat = format;
    }

    /** The title with the current panel's name, as the title format makes it. */
    public String currentTitle() {
        String name = panels == null ? "" : panels.name();
        return titleFormat.format(new Object[] {getTitle() == null ? "" : getTitle(), name == null ? "" : name});
    }

    /** The current panel, its settings read in. */
    public Panel<Object> currentPanel() {
        return panels.current();
    }

    /** Reads the settings into the current panel; call before it is shown. */
    public void showCurrent() {
        Panel<Object> p = panels.current();
        if (p != shown) {
            if (shown != null) {
                shown.removeChangeListener(panelListener);
            }
            shown = p;
            p.addChangeListener(panelListener);
        }
        JComponent c = p.getComponent() instanceof JComponent ? (JComponent) p.getComponent() : null;
        if (c != null) {
            Object data = c.getClientProperty(PROP_CONTENT_DATA);
            if (data != null) {
                putProperty(PROP_CONTENT_DATA, data);
            }
        }
        p.readSettings(settings());
        if (panelHolder != null) {
            panelHolder.removeAll();
            panelHolder.add(p.getComponent(), BorderLayout.CENTER);
        }
        updateState();
    }

    /** Sets the validity and, once the content is made, the buttons, steps, message line and title. */
    private void updateState() {
        if (panels == null) {
            return;
        }
        Panel<Object> p = panels.current();
        super.setValid(p.isValid());
        if (content == null) {
            return;
        }
        previousButton.setEnabled(canGoBack());
        nextButton.setEnabled(canGoNext());
        finishButton.setEnabled(canFinish());
        if (p.getComponent() instanceof JComponent) {
            showSteps((JComponent) p.getComponent());
        }
        Object error = getProperty(PROP_ERROR_MESSAGE);
        Object warning = getProperty(PROP_WARNING_MESSAGE);
        boolean isError = error != null && !"".equals(error);
        messageLabel.setForeground(isError ? Color.RED : Color.BLUE.darker());
        messageLabel.setText(isError ? "<html>" + error : warning == null || "".equals(warning) ? " " : "<html>" + warning);
        Window w = SwingUtilities.getWindowAncestor(content);
        if (w instanceof Dialog) {
            ((Dialog) w).setTitle(currentTitle());
        }
        if (w != null) { // the dialog grows to the largest panel shown
            java.awt.Dimension want = w.getPreferredSize();
            if (want.width > w.getWidth() || want.height > w.getHeight()) {
                w.setSize(Math.max(want.width, w.getWidth()), Math.max(want.height, w.getHeight()));
            }
        }
        content.revalidate();
        content.repaint();
    }

    /** Shows the iterator's current panel when it has moved on by itself, else brings the shown one up to date. */
    private void followIterator() {
        if (panels.current() != shown) {
            showCurrent();
        } else {
            updateState();
        }
    }

    /** The steps of the panel's client properties, the current one in bold, over the panel's image. */
    private void showSteps(JComponent c) {
        stepsPanel.removeAll();
        stepsPanel.putClientProperty("image", c.getClientProperty("WizardPanel_image"));
        Object steps = c.getClientProperty(PROP_CONTENT_DATA);
        Object selected = c.getClientProperty(PROP_CONTENT_SELECTED_INDEX);
        if (Boolean.TRUE.equals(c.getClientProperty("WizardPanel_contentDisplayed")) && steps instanceof String[]) {
            boolean numbered = Boolean.TRUE.equals(c.getClientProperty("WizardPanel_contentNumbered"));
            JLabel head = new JLabel("Steps");
            head.setFont(head.getFont().deriveFont(Font.BOLD));
            stepsPanel.add(head);
            stepsPanel.add(Box.createVerticalStrut(8));
            String[] names = (String[]) steps;
            for (int i = 0; i < names.length; i++) {
                JLabel step = new JLabel((numbered ? (i + 1) + ". " : "") + names[i]);
                step.setFont(step.getFont().deriveFont(Integer.valueOf(i).equals(selected) ? Font.BOLD : Font.PLAIN));
                stepsPanel.add(step);
            }
        }
    }

    /** The wizard's content: the steps on the left, the current panel (its settings read in) and the message line. */
    @Override
    public Object getMessage() {
        if (content == null && panels != null) {
            content = new JPanel(new BorderLayout(10, 10));
            stepsPanel = new JPanel() {
                @Override
                protected void paintComponent(Graphics g) {
                    super.paintComponent(g);
                    Object image = getClientProperty("image");
                    if (image instanceof Image) {
                        g.drawImage((Image) image, 0, 0, getWidth(), getHeight(), this);
                    }
                }
            };
            stepsPanel.setLayout(new BoxLayout(stepsPanel, BoxLayout.Y_AXIS));
            stepsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            panelHolder = new JPanel(new BorderLayout()) {
                @Override
                public void doLayout() {
                    super.doLayout();
                    // a component that is itself the Panel answers isValid() for the wizard, so Swing
                    // takes it for laid out and never lays it out: that is done here
                    for (java.awt.Component c : getComponents()) {
                        if (c instanceof Panel && c instanceof java.awt.Container) {
                            c.doLayout();
                            for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
                                k.validate();
                            }
                        }
                    }
                }
            };
            messageLabel = new JLabel(" ");
            content.add(stepsPanel, BorderLayout.WEST);
            content.add(panelHolder, BorderLayout.CENTER);
            content.add(messageLabel, BorderLayout.SOUTH);
            content.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
            showCurrent();
        }
        return content != null ? content : super.getMessage();
    }

    public boolean canGoBack() {
        return panels.hasPrevious();
    }

    public boolean canGoNext() {
        return panels.hasNext() && panels.current().isValid();
    }

    public boolean canFinish() {
        Panel<Object> p = panels.current();
        return p.isValid() && (!panels.hasNext() || p instanceof FinishPanel);
    }

    /** What the Next button does: validates and stores the current panel and moves on. */
    public boolean doNextClick() throws WizardValidationException {
        if (!canGoNext()) {
            return false;
        }
        leaveCurrent();
        setValue(NEXT_OPTION);
        panels.nextPanel();
        showCurrent();
        return true;
    }

    public boolean doPreviousClick() {
        if (!canGoBack()) {
            return false;
        }
        panels.current().storeSettings(settings());
        setValue(PREVIOUS_OPTION);
        panels.previousPanel();
        showCurrent();
        return true;
    }

    /** What the Finish button does: validates and stores the current panel and closes with FINISH_OPTION. */
    public boolean doFinishClick() throws WizardValidationException {
        if (!canFinish()) {
            return false;
        }
        leaveCurrent();
        setValue(FINISH_OPTION);
        return true;
    }

    public void doCancelClick() {
        setValue(CANCEL_OPTION);
    }

    private void leaveCurrent() throws WizardValidationException {
        Panel<Object> p = panels.current();
        if (p instanceof ValidatingPanel) {
            ((ValidatingPanel<Object>) p).validate();
        }
        p.storeSettings(settings());
    }

    /** A page of a wizard. */
    public interface Panel<Data> {
        java.awt.Component getComponent();

        HelpCtx getHelp();

        void readSettings(Data settings);

        void storeSettings(Data settings);

        boolean isValid();

        void addChangeListener(ChangeListener l);

        void removeChangeListener(ChangeListener l);
    }

    /** A panel on which the wizard may finish. */
    public interface FinishPanel<Data> extends Panel<Data> {
    }

    /** A panel that checks its input before the wizard leaves it. */
    public interface ValidatingPanel<Data> extends Panel<Data> {
        void validate() throws WizardValidationException;
    }

    /** The order of a wizard's panels. */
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

    /** The panels of an array, one after the other. */
    public static class ArrayIterator<Data> implements Iterator<Data> {

        private final Panel<Data>[] panels;
        private int index;

        public ArrayIterator(Panel<Data>[] array) {
            panels = array;
        }

        @Override
        public Panel<Data> current() {
            return panels[index];
        }

        @Override
        public String name() {
            return (index + 1) + " of " + panels.length;
        }

        @Override
        public boolean hasNext() {
            return index < panels.length - 1;
        }

        @Override
        public boolean hasPrevious() {
            return index > 0;
        }

        @Override
        public void nextPanel() {
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            index++;
        }

        @Override
        public void previousPanel() {
            if (!hasPrevious()) {
                throw new java.util.NoSuchElementException();
            }
            index--;
        }

        @Override
        public void addChangeListener(ChangeListener l) {
        }

        @Override
        public void removeChangeListener(ChangeListener l) {
        }
    }
}
