/*
 * A bean holding the option set, encoding, delimiter character and option validator of one kind of
 * descriptor. Each setter fires a named property change with the old and new value. The delimiter
 * starts as ':'.
 */
package org.netbeans.modules.kjava.content;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Set;

public class DescriptorType {
    public static final String PROP_OPTIONS = "options";
    public static final String PROP_ENCODING = "encoding";
    public static final String PROP_DELIMITER = "delimiter";
    public static final String PROP_OPTION_VALIDATOR = "optionValidator";
    public static final char DEFAULT_DELIMITER = ':';

    private Set options;
    /**
     * PropertyChangeSupport skips an event when the old and new values are equal and non-null.
     * Setting the same encoding or delimiter again therefore fires nothing.
     */
    private PropertyChangeSupport support = new PropertyChangeSupport(this);
    private String encoding;
    private char delimiter = DEFAULT_DELIMITER;
    private Validator optionValidator;

    /**
     * Listener registration is synchronized, but the getters and setters are not.
     */
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener){
        support.addPropertyChangeListener(listener);
    }
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener){
        support.removePropertyChangeListener(listener);
    }

    protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        support.firePropertyChange(propertyName, oldValue, newValue);
    }

    public Set getOptions() {
        return options;
    }

    /**
     * The set is stored as given, so later changes made inside it fire no event.
     */
    public void setOptions(Set options) {
        Set oldV = this.options;
        this.options = options;
        firePropertyChange(PROP_OPTIONS, oldV, options);
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        String oldE = this.encoding;
        this.encoding = encoding;
        firePropertyChange(PROP_ENCODING, oldE, encoding);
    }

    public char getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(char delimiter) {
        char oldD = this.delimiter;
        this.delimiter = delimiter;
        // The chars are boxed in Character so that the equality skip above applies to them.
        firePropertyChange(PROP_DELIMITER, new Character(oldD), new Character(delimiter));
    }

    public Validator getOptionValidator() {
        return optionValidator;
    }

    public void setOptionValidator(Validator optionValidator) {
        Validator oldV = this.optionValidator;
        this.optionValidator = optionValidator;
        firePropertyChange(PROP_OPTION_VALIDATOR, oldV, optionValidator);
    }
}
