/*
 * Keeps the MIDlet rows of a suite as a Swing table model with name, class, icon and an "allowed"
 * check box. Each row is an ADMIDletEntry whose order number holds both its position and its
 * state: a positive order means allowed, zero or negative means not. setAttributes loads rows from
 * a map of MIDlet attributes and sorts them by order. The table and put, remove and moveRow then
 * edit the rows, and getMap turns them back into a freshly numbered attribute map. Edits end with
 * setModified(true), which reports a "modified" property change to registered listeners.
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
import org.netbeans.modules.kjava.content.Validator;
import org.openide.util.NbBundle;

public class ADMIDletTableModel extends AbstractTableModel {
  /**
   * Default for the icon and class in put(int), and the value that addOneOption stores in place of
   * null strings.
   */
  static final String EMPTY = ""; //NOI18N

  /**
   * Built once at class load from ADTableModel's bundle, so a missing FMT_Validation key makes
   * class initialization fail. Evaluating this initializer also stores that class in
   * adTableModelClass. The later declaration of that field has no initializer, so it keeps the
   * value the constructor reuses.
   */
  static MessageFormat fmt =
  new MessageFormat(NbBundle.getBundle(adTableModelClass=loadClass("org.netbeans.modules.kjava.ADTableModel")).getString("FMT_Validation"));
  /**
   * Rows in display order, each an ADMIDletEntry. The table addresses rows by index, while
   * findEntry, get and put look entries up by their order number.
   */
  private ArrayList entries;
  private Validator validator;
  /**
   * Shared by all instances and filled by the first constructor call. If a bundle key is missing,
   * that name and the ones after it stay null.
   */
  static String[] colNames;
  /**
   * Name, class and icon are Strings; the allowed column is Boolean so a JTable shows a check box.
   * The array elements are evaluated left to right, so the first element sets stringClass before
   * the next two read it.
   */
  static final Class[] colClasses = {
    stringClass=loadClass("java.lang.String"),
    ADMIDletTableModel.stringClass,
    ADMIDletTableModel.stringClass,
    booleanClass=loadClass("java.lang.Boolean")
  };

  private boolean modified=false;
  private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

  private int modelType;

  public ADMIDletTableModel() {
    modelType=modelType;
    if (colNames==null) {
      colNames=new String[4];
      try {
        ResourceBundle bundle = NbBundle.getBundle(adTableModelClass);
        colNames[0]=bundle.getString("CTL_MIDletTableName");
        colNames[1]=bundle.getString("CTL_MIDletTableClass");
        colNames[2]=bundle.getString("CTL_MIDletTableIcon");
        colNames[3]=bundle.getString("CTL_MIDletTableAllowed");

      } catch (MissingResourceException e) {
        // Missing labels are printed only when the system property netbeans.debug.exceptions is
        // "true"; otherwise they stay null without notice.
        if (Boolean.getBoolean("netbeans.debug.exceptions")) e.printStackTrace(); // NOI18N
      }
    }
    entries=new ArrayList(4);

  }

  /**
   * @return the human readable name of the column
   */
  public String getColumnName(int column) {
    return colNames[column];
  }

  /**
   * @return the number of columns in this model
   */
  public int getColumnCount() {
    // Always 4, since the static array is created with a fixed length.
    return colNames.length;
  }

  /**
   * @return the number of rows in this model
   */
  public int getRowCount() {
    return entries.size();
  }

  /**
   * @param row a row in this model
   * @param column a column in this model
   * @return the data item corresponding to this cell
   */
  public synchronized Object getValueAt(int row, int column) {
    // A row outside the model gives null instead of throwing; setValueAt has no such check.
    if ((entries.size()<=row) || (row<0))
        return null;


    ADMIDletEntry entry = (ADMIDletEntry) entries.get(row);

    switch(column) {
      case 0:
        return entry.getName();
      case 1:
        return entry.getClazz();
      case 2:
        return entry.getIcon();
      case 3:
        // Only a positive order reads as checked, so an order of 0 shows as not allowed.
        return (entry.getOrder().intValue() > 0)? Boolean.TRUE:Boolean.FALSE;
      }
    // A column index past 3 returns the raw order number.
    return entry.getOrder();                
  } // getValueAt()

  /**
   * Casts the value to the column's type, so a non-String in columns 0-2 or a non-Boolean in
   * column 3 throws ClassCastException. An invalid row throws from entries.get.
   */
  synchronized public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    ADMIDletEntry entry = (ADMIDletEntry) entries.get(rowIndex);
    switch (columnIndex) {
      case 0:
        entry.setName((String) aValue);
        fireTableCellUpdated(rowIndex, columnIndex);
        break;
      case 1:
        entry.setClazz((String) aValue);
        fireTableCellUpdated(rowIndex, columnIndex);
        break;
      case 2:
        entry.setIcon((String) aValue);
        fireTableCellUpdated(rowIndex, columnIndex);
        break;
      case 3:
        boolean allowed = ((Boolean) aValue).booleanValue();
        // Toggling keeps the magnitude and changes only the sign: order -3 checked becomes 3, and
        // 3 unchecked becomes -3. An order of 0 stays 0 either way and still reads as not allowed.
        int val = Math.abs(entry.getOrder().intValue());
        entry.setOrder(new Integer(allowed? val:val * (-1)));
    } // switch
    // Runs for every column index, including ones with no case.
    setModified(true); 
  }

  /**
   * Specifies the class of objects to be found in a column.
   * @param columnIndex an index corresponding to a column in this model.
   * @return the class of the objects in that column.
   */
  public Class getColumnClass(int columnIndex) {
    return colClasses[columnIndex];
  } // getColumnClass()

  public boolean isCellEditable(int row, int column) {
    // Only the allowed flag is editable in the grid; name, class and icon change through put.
    if (column == 3) return true;
    else return false;
  } // isCellEditable()
//==============================================
  private int findEntry(int order) {
    // Linear scan that returns the first row whose order equals the argument, or -1 if none does.
    for (int i=0; i < entries.size(); i++)
      if (((ADMIDletEntry) entries.get(i)).getOrder().equals(new Integer(order)))
        return i;
    return -1;
  }
//==============================================
  synchronized public int put(int order) {
    // Creates or overwrites the entry with this order, using the name "MIDlet" and an empty icon
    // and class.
    return put(order, "MIDlet", EMPTY, EMPTY); // NOI18N
  }

  synchronized public int put(int order, String name, String icon, String clazz) {
    // The order acts as a key. An existing entry keeps its row and order and only its three
    // strings are replaced. A new entry is appended as the last row. Either way the row index is
    // returned, and null strings are stored as given.
    int index=findEntry(order);
    if (index==-1) {                    //not existing
      ADMIDletEntry entry=new ADMIDletEntry(order, name, icon, clazz);
      entries.add(entry);
      index=entries.size() -1;
      fireTableRowsInserted(index, index);
    } else {
      ADMIDletEntry entry=(ADMIDletEntry) entries.get(index);
      entry.setName(name);
      entry.setIcon(icon);
      entry.setClazz(clazz);
      fireTableCellUpdated(index, 1);
      fireTableCellUpdated(index, 2);
      fireTableCellUpdated(index, 0);
    }
    setModified(true);
    return index;
  } // put(int, String, String, String)

  synchronized public String get(int order) {
    int index=findEntry(order);
    if (index!=-1)
      return ((ADMIDletEntry) entries.get(index)).getName();
    else
      return null;
  } // get()

  /**
   * Returns the removed entry's order. An out-of-range row returns -1 and leaves the modified flag
   * alone.
   */
  synchronized public int remove(int row) {
    if ((row<0) || (row>=entries.size()))
      return -1;

    ADMIDletEntry entry=(ADMIDletEntry) entries.get(row);
    entries.remove(row);
    fireTableRowsDeleted(row, row);
    setModified(true);
    return entry.getOrder().intValue();
  }

  /**
   * Renumbers only two entries: the moved one and the one that ends up at the old index, and each
   * only if it is allowed. Both indexes must be valid rows.
   */
  synchronized public void moveRow(int row, int newRow) {

    ADMIDletEntry entryItem = (ADMIDletEntry) entries.get(row);
    entries.remove(row);
    if (entryItem.getOrder().intValue() > 0) entryItem.setOrder(new Integer(newRow + 1));
    fireTableRowsDeleted(row, row);
      entries.add(newRow, entryItem);
    // The entry now at the old index takes that position's number, row + 1. Trace for orders 1,2,3
    // with moveRow(1,0): the second entry gets order 1 and is reinserted at row 0, and the former
    // first row, now at row 1, gets order 2.
    if (((ADMIDletEntry) entries.get(row)).getOrder().intValue() > 0)
        ((ADMIDletEntry) entries.get(row)).setOrder(new Integer(row + 1));
    fireTableRowsInserted(newRow, newRow);
    setModified(true);
  }

//==============================================================================
  private boolean addOneOption(int key) {
    // Appends a blank entry and fires no table event.
    entries.add(new ADMIDletEntry(key));
    return true;
  }

//==============================================================
  private boolean addOneOption(int order, String name, String icon, String clazz) {
    // Keeps the first entry seen for an order: if a row already has it, nothing changes and false
    // is returned. No table events are fired here; setAttributes fires one change for the whole
    // batch.
    for (int i=0; i<entries.size(); i++) {
      ADMIDletEntry temp = (ADMIDletEntry) entries.get(i);
      if (temp.getOrder().equals(new Integer(order))) {
        temp.setOrder(new Integer(order));
        return false;
      }
    }
    entries.add(new
      ADMIDletEntry(order,
                   (name!=null)? name:EMPTY,
                   (icon!=null)? icon:EMPTY,
                   (clazz!=null)? clazz:EMPTY));
    return true;
  }
//===========================================================================================
  synchronized public void setAttributes(Map attrs) {
    // Only the map values are read; each row's order comes from the attribute, not the key.
    // Existing rows are not cleared, so an attribute whose order is already present is dropped,
    // and among duplicates the one iterated first wins.
    for (Iterator iter = attrs.entrySet().iterator(); iter.hasNext(); ) {
      Map.Entry entry=(Map.Entry) iter.next();
      AttributesContent.MIDletAttribute attributeEntry=((AttributesContent.MIDletAttribute) entry.getValue());
      addOneOption(attributeEntry.getOrder(),
                   attributeEntry.getName(),
                   attributeEntry.getIcon(),
                   attributeEntry.getClazz());
    }

    // sort the data model
    java.util.Collections.sort(entries, new DOComparator());
    fireTableDataChanged();
    setModified(true);
  } // setAttributes()
//===========================================================================
  synchronized public Map getMap() {
    // Keys come from row sequence, not from stored orders. Allowed rows get 1, 2, ... and the rest
    // get -1, -2, ...; rows with a null or blank name are left out. Example: rows A(3), B(-5),
    // C(1), D(" ") give A→1, B→-1, C→2. The rows keep their old orders.
    Map returnMap = new HashMap();
    ADMIDletEntry entry;
    int intKey=1;
    int negative=-1;
    for (int i = 0; i < entries.size(); i++) {
      entry=(ADMIDletEntry) entries.get(i);
      if ((entry.getName() != null) && (entry.getName().trim().length() > 0)) {
        if (entry.getOrder().intValue() > 0) {
          AttributesContent.MIDletAttribute attributeEntry=
              new AttributesContent.MIDletAttribute(intKey, entry.getName(), entry.getIcon(), entry.getClazz()
              );
          returnMap.put(new Integer(intKey++), attributeEntry);
        } else {
            AttributesContent.MIDletAttribute attributeEntry=
              new AttributesContent.MIDletAttribute(negative, entry.getName(), entry.getIcon(), entry.getClazz()
              );
            returnMap.put(new Integer(negative--), attributeEntry);
          }
      }
    } // for
    return returnMap;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.addPropertyChangeListener(listener);
  }//addPropertyChangeListener(PropertyChangeListener listener)

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.removePropertyChangeListener(listener);
  }//removePropertyChangeListener(PropertyChangeListener listener)

  public boolean isModified() { return modified; }
  
  public void setModified(boolean modif) {
    boolean oldValue = modified;
    modified = modif;
    // PropertyChangeSupport drops events whose old and new values are equal, so listeners hear
    // only real transitions.
    propertyChangeSupport.firePropertyChange("modified", new Boolean(oldValue), new Boolean(modif));
  }

//=============================================================================
  private static class ADMIDletEntry {

    String name;          //name
    String icon;
    String clazz;
    Integer order;                 //numeric value

    public ADMIDletEntry(int order) {
      this(order, EMPTY, EMPTY, EMPTY);
    }

    public ADMIDletEntry(int order, String name, String icon, String clazz) {
      this.order=new Integer(order);
      this.name=name;
      this.icon=icon;
      this.clazz=clazz;
    }

    public String getClazz() {
      return this.clazz;
    }
    public void setClazz(String clazz) {
      this.clazz=clazz;
    }

    public String getIcon() {
      return this.icon;
    }

    public void setIcon(String icon) {
      this.icon=icon;
    }

    public String getName() {
      return this.name;
    }

    public void setName(String name) {
      this.name=name;
    }

    public Integer getOrder() {
      return this.order;
    }
    public void setOrder(Integer order) {
      this.order=order;
    }
  }
//===================================================================
  static class DOComparator implements Comparator {
    public boolean equals(Object obj) {
      // Any two comparators of exactly this class count as equal.
      if (this.getClass().equals(obj.getClass())) return true;
      else return false;
    }
    public int compare(Object a, Object b) {
      if ((a instanceof ADMIDletEntry) && (b instanceof ADMIDletEntry))
        return ((ADMIDletEntry) a).getOrder().compareTo(((ADMIDletEntry) b).getOrder());
      else if (a instanceof ADMIDletEntry) return -1;
      else if (b instanceof ADMIDletEntry) return 1;
      else return 0;
    }
  }
  //----------------------------------------------------------------------------
  /** Cached class lookup */
  static Class adTableModelClass;
  /** Loads a class by name */
  static Class loadClass(String className) {
    // Turns the checked ClassNotFoundException into a NoClassDefFoundError so this can be called
    // from static field initializers.
    try {
      return Class.forName(
        className
      );
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /** Cached class lookup */
  static Class stringClass;
  /** Cached class lookup */
  static Class booleanClass;
} // class ADMIDletTableModel
