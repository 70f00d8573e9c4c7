// Stand-in for the IDE platform's WizardDescriptor: only the members this project calls.
package org.openide;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;
import org.openide.util.HelpCtx;

/** A wizard: an iterator of panels that read and store their settings, and the wizard's properties. */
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
        setPanelsAndSettings(panels, settings);
    }

    protected WizardDescriptor() {
        super("", "", true, DEFAULT_OPTION, null, null);
    }

    @SuppressWarnings("unchecked")
    public final <Data> void setPanelsAndSettings(Iterator<Data> panels, Data settings) {
        if (this.panels != null && panelListener != null) {
            this.panels.removeChangeListener(panelListener);
        }
        this.panels = (Iterator<Object>) panels;
        this.settings = settings;
        panelListener = e -> updateState();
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
    }

    public Object getProperty(String name) {
        synchronized (properties) {
            return properties.get(name);
        }
    }

    /** Called once when the wizard's dialog is made, before its first panel shows. */
    protected void initialize() {
    }

    public void setTitleFormat(MessageFormat format) {
        titleFormat = format;
    }

    public MessageFormat getTitleFormat() {
        return titleFormat;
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
        JComponent c = p.getComponent() instanceof JComponent ? (JComponent) p.getComponent() : null;
        if (c != null) {
            Object data = c.getClientProperty(PROP_CONTENT_DATA);
            if (data != null) {
                putProperty(PROP_CONTENT_DATA, data);
            }
        }
        p.readSettings(settings());
        updateState();
    }

    private void updateState() {
        if (panels != null) {
            super.setValid(panels.current().isValid());
        }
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
