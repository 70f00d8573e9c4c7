// Stand-in for the IDE platform's NotifyDescriptor: only the members this project calls.
package org.openide;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import javax.swing.JOptionPane;

/** What a message or question to the user says and offers. */
public class NotifyDescriptor {

    public static final String PROP_MESSAGE = "message";
    public static final String PROP_MESSAGE_TYPE = "messageType";
    public static final String PROP_OPTIONS = "options";
    public static final String PROP_VALUE = "value";
    public static final String PROP_TITLE = "title";
    public static final String PROP_VALID = "valid";

    public static final Object YES_OPTION = JOptionPane.YES_OPTION;
    public static final Object NO_OPTION = JOptionPane.NO_OPTION;
    public static final Object CANCEL_OPTION = JOptionPane.CANCEL_OPTION;
    public static final Object OK_OPTION = JOptionPane.OK_OPTION;
    public static final Object CLOSED_OPTION = JOptionPane.CLOSED_OPTION;

    public static final int DEFAULT_OPTION = JOptionPane.DEFAULT_OPTION;
    public static final int YES_NO_OPTION = JOptionPane.YES_NO_OPTION;
    public static final int YES_NO_CANCEL_OPTION = JOptionPane.YES_NO_CANCEL_OPTION;
    public static final int OK_CANCEL_OPTION = JOptionPane.OK_CANCEL_OPTION;

    public static final int ERROR_MESSAGE = JOptionPane.ERROR_MESSAGE;
    public static final int INFORMATION_MESSAGE = JOptionPane.INFORMATION_MESSAGE;
    public static final int WARNING_MESSAGE = JOptionPane.WARNING_MESSAGE;
    public static final int QUESTION_MESSAGE = JOptionPane.QUESTION_MESSAGE;
    public static final int PLAIN_MESSAGE = JOptionPane.PLAIN_MESSAGE;

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private Object message;
    private String title;
    private int optionType;
    private int messageType;
    private Object[] options;
    private Object[] additionalOptions;
    private Object value;
    private Object defaultValue;
    private boolean valid = true;

    public NotifyDescriptor(Object message, String title, int optionType, int messageType, Object[] options, Object initialValue) {
        this.message = message;
        this.title = title;
        this.optionType = optionType;
        this.messageType = messageType;
        this.options = options;
        this.defaultValue = initialValue;
        this.value = initialValue;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        Object old = this.message;
        this.message = message;
        support.firePropertyChange(PROP_MESSAGE, old, message);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        String old = this.title;
        this.title = title;
        support.firePropertyChange(PROP_TITLE, old, title);
    }

    public int getOptionType() {
        return optionType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        int old = this.messageType;
        this.messageType = messageType;
        support.firePropertyChange(PROP_MESSAGE_TYPE, old, messageType);
    }

    public Object[] getOptions() {
        return options;
    }

    public void setOptions(Object[] options) {
        Object[] old = this.options;
        this.options = options;
        support.firePropertyChange(PROP_OPTIONS, old, options);
    }

    public Object[] getAdditionalOptions() {
        return additionalOptions;
    }

    public void setAdditionalOptions(Object[] additionalOptions) {
        this.additionalOptions = additionalOptions;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        support.firePropertyChange(PROP_VALUE, old, value);
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        boolean old = this.valid;
        this.valid = valid;
        support.firePropertyChange(PROP_VALID, old, valid);
    }

    /** The options shown: the given ones, or those of the option type. */
    Object[] effectiveOptions() {
        if (options != null) {
            return options;
        }
        switch (optionType) {
            case YES_NO_OPTION: return new Object[] {YES_OPTION, NO_OPTION};
            case YES_NO_CANCEL_OPTION: return new Object[] {YES_OPTION, NO_OPTION, CANCEL_OPTION};
            case OK_CANCEL_OPTION: return new Object[] {OK_OPTION, CANCEL_OPTION};
            default: return new Object[] {OK_OPTION};
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        support.firePropertyChange(name, oldValue, newValue);
    }

    /** A message with an OK button. */
    public static class Message extends NotifyDescriptor {

        public Message(Object message) {
            this(message, INFORMATION_MESSAGE);
        }

        public Message(Object message, int messageType) {
            // The title is always null here. NetBeans' Message takes a title from the message
            // type, such as an error or information title.
            super(message, null, DEFAULT_OPTION, messageType, new Object[] {OK_OPTION}, OK_OPTION);
        }
    }

    /** A question: yes/no/cancel or ok/cancel. */
    public static class Confirmation extends NotifyDescriptor {

        public Confirmation(Object message) {
            this(message, YES_NO_CANCEL_OPTION);
        }

        public Confirmation(Object message, String title) {
            this(message, title, YES_NO_CANCEL_OPTION);
        }

        public Confirmation(Object message, int optionType) {
            this(message, optionType, QUESTION_MESSAGE);
        }

        public Confirmation(Object message, String title, int optionType) {
            this(message, title, optionType, QUESTION_MESSAGE);
        }

        public Confirmation(Object message, int optionType, int messageType) {
            this(message, null, optionType, messageType);
        }

        public Confirmation(Object message, String title, int optionType, int messageType) {
            super(message, title, optionType, messageType, null, optionType == OK_CANCEL_OPTION ? OK_OPTION : YES_OPTION);
        }
    }

    /** The report of an exception. */
    public static class Exception extends Confirmation {

        public Exception(Throwable detail) {
            this(detail, detail.getLocalizedMessage());
        }

        public Exception(Throwable detail, Object message) {
            super(message == null ? String.valueOf(detail) : message + " (" + detail + ")", DEFAULT_OPTION, ERROR_MESSAGE);
        }
    }

    /** A question answered with a line of text. */
    public static class InputLine extends NotifyDescriptor {

        private String inputText = "";

        public InputLine(String text, String title) {
            super(text, title, OK_CANCEL_OPTION, PLAIN_MESSAGE, null, OK_OPTION);
        }

        public String getInputText() {
            return inputText;
        }

        public void setInputText(String text) {
            inputText = text;
        }
    }
}
