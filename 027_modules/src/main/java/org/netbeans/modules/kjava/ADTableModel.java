/*
 * Backs a two-column Swing table of name/value rows for an application descriptor, each row an
 * ADEntry kept in the entries list in display order. Rows arrive one at a time through put, or in
 * bulk through setAttributes, which keeps only the attribute lines that match the model type and
 * then re-sorts with DOComparator; getMap turns the rows back into a map. setOptions supplies the
 * validator that setValueAt consults and the option list that getOptionTags reads. Each public
 * method that changes rows calls setModified, which notifies property listeners of the "modified"
 * flag, while table listeners get the usual AbstractTableModel events.
 */
package org.netbeans.modules.kjava;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

import org.netbeans.modules.kjava.content.AttributesContent;
import org.netbeans.modules.kjava.content.DescriptorOption;
import org.netbeans.modules.kjava.content.DescriptorType;
import org.netbeans.modules.kjava.content.Validator;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.util.NbBundle;

/**
 * Table Model for Application Descriptor.
 */
public class ADTableModel extends AbstractTableModel {

    /**
     * Model types passed to the constructor; setAttributes uses them to choose which attribute
     * lines this model shows: required ones, optional built-in ones, or optional user-defined
     * ones.
     */
    public static final int MODEL_ATTR_REQUIRED = 0;
    public static final int MODEL_ATTR_OPTIONAL = 1; 
    public static final int MODEL_ATTR_USER = 2;

    /**
     * Value given to a new row when put receives a null value, and to rows made by the name-only
     * ADEntry constructor.
     */
    static final String EMPTY = "";

    
    private int modelType;
    /**
     * Column headers shared by all instances and filled once by the first constructor call; if a
     * bundle key is missing, the array keeps length 2 but that header stays null.
     */
    static String[] colNames;
    static final Class[] colClasses = 
    { String.class, String.class };

    /**
     * Error message pattern for rejected edits; argument 0 is the row name and argument 1 is the
     * validator's description of the allowed values.
     */
    static MessageFormat fmt = new MessageFormat(
        NbBundle.getBundle(ADTableModel.class).getString ("FMT_Validation"));

    /**
     * Rows in display order, one ADEntry per name; an index into this list is the table row index.
     */
    private ArrayList entries;
    private Validator validator;
    /**
     * Descriptor options from setOptions, read only by getOptionTags; empty until setOptions runs.
     */
    private ArrayList options;
    private boolean modified = false;
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * Creates a new table model.
     *
     * @param modelType  type of the created model. Valid values are
     * MODEL_ATTR_REQUIRED, MODEL_ATTR_OPTIONAL, MODEL_ATTR_USER
     */
    public ADTableModel(int modelType) {
        super();
        this.modelType = modelType;
        if (colNames == null) {
            // define table headers
            colNames = new String[2];
            try {
                ResourceBundle bundle = NbBundle.getBundle(ADTableModel.class);
                colNames[0] = bundle.getString("CTL_TableName");
                colNames[1] = bundle.getString("CTL_TableValue");  
            } catch (MissingResourceException e) {
                if (Boolean.getBoolean("netbeans.debug.exceptions"))
                        e.printStackTrace ();
            }
        }
        this.options = new ArrayList(0);
        this.entries = new ArrayList(4);
    }
    
    public String getColumnName(int column) {
        return colNames[column];
    }

    public int getColumnCount() {
        return colNames.length;
    }

    public int getRowCount() {
        return entries.size();
    }

    /**
     * Column 0 yields the name, and any other column index yields the value.
     */
    public synchronized Object getValueAt(int row, int column) {
        ADEntry entry = (ADEntry) (entries.get(row));
        switch (column) {
        case 0: return entry.getName();
        default: return entry.getValue();
        }
    }

    public synchronized void setValueAt(Object aValue, int row, int column) {
        ADEntry entry = (ADEntry) (entries.get(row));
        // With no validator set, every value is accepted. An accepted edit is stored and marks the
        // model modified; a rejected one keeps the old value and shows an error dialog built from
        // fmt.
        if ((validator == null) || validator.isValidEntry(entry.getName(), (String)aValue)) {
            entry.setValue((String)aValue);
            setModified (true);
        } else {
            if (validator != null)
                TopManager.getDefault().notify(new NotifyDescriptor.Message(
                            fmt.format(new Object[] { entry.getName(), validator.getDescription(entry.getName()) }),
                            NotifyDescriptor.ERROR_MESSAGE));
        }
    }
    
    public Class getColumnClass(int column) {
        return colClasses[column];
    }
    
    public boolean isCellEditable(int row, int column) {
        // Only the value column is editable, and only for rows whose entry allows it; entries
        // built from a non-normal DescriptorOption refuse edits.
        if (column == 1 && ((ADEntry)entries.get(row)).isEditable())
            return true;
        else
            return false;
    }

    /**
     * search for the record with given key. 
     *
     * @return row number of the requested record
     * or -1 if not found
     */
    private int findEntry(String key) {
        // Linear, case-sensitive search that returns the first matching row.
        for (int ii=0; ii < entries.size(); ii++) {
            if (((ADEntry)entries.get(ii)).getName().equals(key))
                return ii;
        }
        // not found so return -1
        return -1;
    }

    /**
     * save a entry in the model
     *
     * @return row number of the stored record
     */
    public synchronized int put(String key, String value) {
        // Null or empty keys are ignored and yield -1 without touching the rows or the modified
        // flag.
        if (key == null || key.length() == 0)
            return -1;
        int rowIndex  = findEntry(key);
        if (rowIndex == -1) {
            // new record
            ADEntry entry = new ADEntry(key, (value == null) ? EMPTY : value, false);
            entries.add(entry);
            rowIndex  = entries.size()-1;
            fireTableRowsInserted(rowIndex, rowIndex);
        } else {
            // update existing record
            ((ADEntry)(entries.get(rowIndex ))).setValue(value);
            fireTableCellUpdated(rowIndex , 1);
        }
        setModified (true);
        return rowIndex;
    }

    /**
     * get a entry from the model
     */
    public synchronized String get(String key) {
        int rowIndex  = findEntry(key);
        if (rowIndex  != -1)
            return ((ADEntry)(entries.get(rowIndex ))).getValue();
        else
            return null;
    }

    /**
     * remove entry with a given row number
     * row must be between 0 and rowCount-1.
     *
     * @return the key of an removed entry
     */
    public synchronized String remove(int row) {
        // Out-of-range rows, including -1 from a failed lookup, and required rows are left alone
        // and yield null.
        if ((row >= 0) && (row < entries.size())) {
            ADEntry entry = (ADEntry)(entries.get(row));
            if (!entry.isRequired()) {
                entries.remove(row);
                fireTableRowsDeleted(row, row);
                setModified (true);
                return entry.getName();
            }
        }        
        return null;
    }
    
    /**
     * remove entry with a given key
     *
     * @return the key of an removed entry or null
     */
    public synchronized String remove(String key) {
        // An unknown key gives -1, which the range check in remove(int) turns into null.
        return remove(findEntry(key));
    }
    
    /**
     * Adds a row for a descriptor option unless a row with that name exists, in which case only
     * its required flag is refreshed. Optional options with a null or empty value are skipped. The
     * return value tells whether a row was added, and no table event is fired here.
     */
    private boolean addOneOption(DescriptorOption option) {
        // check if the option was not previously added
        String name = option.getName();
        for (int i = 0; i < entries.size(); i++) {
            ADEntry entry = (ADEntry)(entries.get(i));
            if (name.equals(entry.getName())) {
                // at least update the optional flag from Valuation Rules
                entry.setRequired(option.isRequired());
                return false;
            }
        }
        if (option.isRequired() ||
            ((option.getValue () != null) && (option.getValue().length() > 0)) ) {
            entries.add(new ADEntry(option));
            return true;
        }
        return false;
    }
    
    /**
     * Works like the option variant but is keyed by a plain name: an existing row gets the new
     * value, otherwise a non-required row is added when the value is not null. No table event is
     * fired; setAttributes fires one after sorting.
     */
    private boolean addOneOption(String option, String value) {
        // check if the option was not previously added
        String name = option;
        for (int i = 0; i < entries.size(); i++) {
            ADEntry entry = (ADEntry)(entries.get(i));
            if (entry.getName().equals(name)) {
                // update value
                entry.setValue(value);
                return false;
            }
        }
        if ((value != null)) {
            entries.add(new ADEntry(option, value, false));
            return true;
        }
        return false;
    }
    
    /**
     * Set optional options from Descriptor.
     * Method also sets the validator.
     */
    public synchronized void setOptions(DescriptorType descriptor) {
        // Replaces both the validator and the option list; the options are copied into a new list,
        // so later changes to the descriptor's collection do not reach it.
        validator = descriptor.getOptionValidator();
        options = new ArrayList ();        
        options.addAll(descriptor.getOptions());
    }

    /**
     * Return valid tags for user-defined attributes,
     * for wich are allowed values from validation rules.
     */
    synchronized String[] getOptionTags () {
        // Collects the names of non-required options in list order; the result is empty before
        // setOptions.
        ArrayList tags = new ArrayList ();
        for (int i=0; i < options.size (); i++) {
            DescriptorOption option = (DescriptorOption) options.get(i);
            if (!option.isRequired())
                tags.add(option.getName ());
        }
        return (String[]) tags.toArray(new String[0]);
    }
    
    /**
     * Add all entries from supplied Map to the model.
     * Updates values for existing entries.
     */
    public synchronized void setAttributes(Map attrs) {
        // update optional settings of existing entries
        // and add new entries
        for (Iterator it = attrs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry mapEntry = (Map.Entry) it.next();
            // Each break runs whether or not its if matched, so cases never fall through. REQUIRED
            // takes required lines, OPTIONAL takes non-required lines that are not user-defined,
            // and USER takes non-required user-defined lines; any other model type adds nothing.
            switch (modelType) {
                case (MODEL_ATTR_REQUIRED):
                    if (((AttributesContent.AttributeLine)mapEntry.getValue()).isRequired())
                        addOneOption((String) mapEntry.getKey(),
                            ((AttributesContent.AttributeLine)mapEntry.getValue()).getValue());
                        break;
                case (MODEL_ATTR_OPTIONAL):
                    if ((! ((AttributesContent.AttributeLine)mapEntry.getValue()).isRequired()) && (! ((AttributesContent.AttributeLine)mapEntry.getValue()).isUser_defined()))
                        addOneOption((String) mapEntry.getKey(),
                            ((AttributesContent.AttributeLine)mapEntry.getValue()).getValue());
                        break;
                case (MODEL_ATTR_USER):
                    if ((! ((AttributesContent.AttributeLine)mapEntry.getValue()).isRequired()) && (((AttributesContent.AttributeLine)mapEntry.getValue()).isUser_defined()))
                        addOneOption((String) mapEntry.getKey(),
                            ((AttributesContent.AttributeLine)mapEntry.getValue()).getValue());
                        break;
            }
        }
        // sort entries
        Collections.sort(entries, new DOComparator());
        fireTableDataChanged();
        setModified (true);
    }
    
    /**
     * create Map from model entries
     */
    public synchronized Map getMap(){
        // Rows whose value is null or only whitespace are left out; the kept values are stored
        // untrimmed.
        Map attrs = new HashMap ();
        ADEntry entry;
        for (int i = 0; i < entries.size(); ++i){
            entry = (ADEntry)(entries.get(i));
            // don't store optional attributes without value
            if ((entry.getValue() != null) && (entry.getValue().trim().length() > 0))
                attrs.put(entry.getName(), entry.getValue());
        }
        return attrs;
    }

    /** Add a listener for changes in propeties of this model. */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    /** Remove a listener.*/
    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }
    
    /**
     * Is true if model was modified
     */
    public boolean isModified() {
        return modified;
    }
    
    /**
     * PropertyChangeSupport sends no event when the old and new flags are equal, so listeners hear
     * only real transitions.
     */
    public void setModified(boolean modified) {
        boolean oldval = this.modified;
        this.modified = modified;
        propertyChangeSupport.firePropertyChange("modified", new Boolean(oldval), new Boolean(modified));  //NOI18N
    }
    
    /**
     * Implementation of Comparator interface for Descriptor Options,
     * wich sorts table according to optinality of an option.
     * Sort requred before optional, and each part alphabetically.
     */
    static class DOComparator implements Comparator {

        /**
         * Required rows sort first, then names compare ignoring case: with required "Beta" and
         * optional "alpha" and "Gamma", the order is Beta, alpha, Gamma. Non-ADEntry objects sort
         * after ADEntry ones and tie with each other.
         */
        public int compare(Object o1, Object o2) {
            if ((o1 instanceof ADEntry) && (o2 instanceof ADEntry)) {
                boolean required1 = ((ADEntry)o1).isRequired();
                boolean required2 = ((ADEntry)o2).isRequired();
                if (required1 && !required2)
                    return -1;
                if (!required1 && required2)
                    return 1;
                return ((ADEntry)o1).getName().compareToIgnoreCase(((ADEntry)o2).getName()); 
            }
            if (o1 instanceof ADEntry)
                return -1;
            if (o2 instanceof ADEntry)
                return 1;
            return 0;
        }

        /**
         * Any two DOComparator instances count as equal.
         */
        public boolean equals(Object obj) {
            return this.getClass().equals(obj.getClass());
        }

    }
    
    /**
     * One table row. The name is set at construction and must not be null, and the value may be
     * null. The required flag decides sort order and whether remove may delete the row, and
     * editable gates isCellEditable.
     */
    private static class ADEntry {
        String name;
        String value;
        boolean required;
        boolean editable = true;
        
        public ADEntry(final DescriptorOption option) {
            if (option == null)
                throw new NullPointerException();
            this.name = option.getName();
            this.value = option.getValue();
            this.required = option.isRequired();
            // only options of the normal type are editable
            if (option.getType() != DescriptorOption.TYPE_NORMAL)
                editable = false;
        }
        /**
         * Creates an editable, non-required row with an empty value.
         */
        public ADEntry(final String name) {
            this(name, EMPTY, false);
        }            
        public ADEntry(final String name, final String value, final boolean required) {
            if (name == null)
                throw new NullPointerException();
            this.name = name;
            this.value = value;
            this.required = required;
        }
        
        public String getName() {
            return name;
        }
        public String getValue() {
            return value;
        }
        public void setValue(String aValue) {
            value = aValue;
        }
        public boolean isRequired() {
            return required;
        }
        public boolean isEditable() {
            return editable;
        }
        public void setRequired(boolean aRequired) {
            required = aRequired;
        }
    }

}
