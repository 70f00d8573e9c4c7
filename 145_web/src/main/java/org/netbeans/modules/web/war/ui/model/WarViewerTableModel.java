package org.netbeans.modules.web.war.ui.model;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import org.netbeans.modules.web.war.packager.WarEntry;
import org.openide.util.NbBundle;

/**
* Read-only table model listing WarEntry objects by path name, file name and file extension.
*/
public class WarViewerTableModel extends AbstractTableModel 
{
  // index of the pathname column
  public static final int PATHNAME_COL = 0;
  
  // index of the filename column
  public static final int FILENAME_COL = 1;
  
  // index of the fileext column
  public static final int FILEEXT_COL = 2;
  
  // number of columns
  public static final int NUM_COLUMNS = 3;

  /**
   * A Vector of WarEntry objects
   */
  protected Vector warEntries; // included files (WarEntry objects)
    
  public WarViewerTableModel() {
    this(new Vector()); 
  }

  /**
   * constructor
   * @param src is a Collection of WarEntry objects
   */
  public WarViewerTableModel(Collection src)
  {
    // Copies the collection, so sorting never reorders the caller's collection.
    this(new Vector(src));
  }

  /**
   * constructor
   * @param src is a Vector of WarEntry objects
   */
  public WarViewerTableModel(Vector src)
  {
    // Keeps the given Vector itself: sorts reorder it in place, and it must hold only WarEntry
    // objects.
    warEntries = src;
  }
  
  /**
   * getColumnCount
   * @return the number of columns in the table model
   */
  public int getColumnCount() 
  {
    return NUM_COLUMNS;
  }
  
  /**
   * getRowCount
   * @return the number of rows in the table model
   */
  public int getRowCount() 
  {
    return warEntries.size();
  }
  
  /**
   * getColumnName - returns the name of the column header
   * @param col - column whos value is wanted
   * @return String name of the column
   */
  public String getColumnName(int col) 
  {
    switch(col) 
    {
    case PATHNAME_COL:     return (NbBundle.getMessage(warViewerTableModelClass == null ? (warViewerTableModelClass = loadClass("org.netbeans.modules.web.war.ui.model.WarViewerTableModel")) : warViewerTableModelClass, "CTL_WVTC_PathName"));          
    case FILENAME_COL:     return (NbBundle.getMessage(warViewerTableModelClass == null ? (warViewerTableModelClass = loadClass("org.netbeans.modules.web.war.ui.model.WarViewerTableModel")) : warViewerTableModelClass, "CTL_WVTC_FileName"));          
    case FILEEXT_COL:      return (NbBundle.getMessage(warViewerTableModelClass == null ? (warViewerTableModelClass = loadClass("org.netbeans.modules.web.war.ui.model.WarViewerTableModel")) : warViewerTableModelClass, "CTL_WVTC_FileExt"));          
      // Unknown columns get an empty header rather than an exception.
      default:               return (new String());
    }
  }

  /**
   * getColumnClass - returns the class of the column
   * @param col - column whos class is wanted
   * @return Class - column class
   */
  public Class getColumnClass(int col) 
  {
    switch(col) 
    {
      // The column classes are loaded by name once and cached; all three data columns report
      // String.
      case PATHNAME_COL:     return ((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
      case FILENAME_COL:     return ((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);
      case FILEEXT_COL:      return ((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass);

      default:      return ((objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass);
    }
  }
  
  /**
   * isCellEditable - tells whether the cell can be edited
   * @param row - the row of the data to check
   * @param col - the column of the data to check
   * @return boolean - always false
   */
  public boolean isCellEditable(int row, int col) 
  {
    return (false); // none of the cells in this table are editable.
  }
    
  /**
   * getValueAt Returns the value of the selected cell in the specified row
   * @param rowIdx	Row number
   * @param colIdx	Column number
   * @return Object value of the selected cell
   */
  public Object getValueAt(int rowIdx, int colIdx) 
  {
    // A rowIdx outside 0..size-1 throws ArrayIndexOutOfBoundsException before the column is
    // checked.
    WarEntry warEntry = (WarEntry)warEntries.get(rowIdx);
    switch(colIdx) 
    {
      case PATHNAME_COL:  return (warEntry.getPathName());
      case FILENAME_COL:  return (warEntry.getFileName());
      case FILEEXT_COL:   return (warEntry.getFileExt());
      default:            return (new String());
    }
  }
  
  /**
   * setValueAt - sets the value at data[row][col]
   * @param value Object - value to put in the selected cell
   * @param row int - row number of the selected cell
   * @param col int - cell number of the selected cell
   */
  public void setValueAt(Object value, int row, int col) 
  {
   /* NOOP -- since all cells in this table are not editable */
  }
  
  /**
   * Unknown columns, including -1, leave the order unchanged and fire no event.
   */
  public void sortByColumn(final int column, final boolean ascending) 
  {
    switch (column)
    {
    case PATHNAME_COL:
      sortByPathName(ascending);
      break;
    case FILENAME_COL:
      sortByFileName(ascending);
      break;
    case FILEEXT_COL:
      sortByFileExt(ascending);
      break;
    default: 
      return; 
    }
  }

  public void sortByPathName(final boolean ascending)
  {
    // Collections.sort is stable, so entries with equal path names keep their previous relative
    // order. For example, after sorting by file name and then by path, rows sharing a path stay
    // ordered by file name. Descending order swaps the operands. A null path name throws
    // NullPointerException.
    Collections.sort(warEntries, new Comparator() {
      public int compare(Object o1, Object o2) { 
        WarEntry entry1 = (WarEntry)o1;
        WarEntry entry2 = (WarEntry)o2;
        if (ascending) return entry1.getPathName().compareTo(entry2.getPathName());
        return entry2.getPathName().compareTo(entry1.getPathName());
      }
      public boolean equals(Object o1, Object o2) { return false; }
    });
    // Tells the JTable that every row may have changed; without it the view keeps showing the old
    // order.
    fireTableDataChanged();
  }

  public void sortByFileName(final boolean ascending)
  {
    // The same stable sort as sortByPathName, keyed on the file name.
    Collections.sort(warEntries, new Comparator() {
      public int compare(Object o1, Object o2) { 
        WarEntry entry1 = (WarEntry)o1;
        WarEntry entry2 = (WarEntry)o2;
        if (ascending) return entry1.getFileName().compareTo(entry2.getFileName());
        return entry2.getFileName().compareTo(entry1.getFileName());
      }
      public boolean equals(Object o1, Object o2) { return false; }
    });
    fireTableDataChanged();
  }

  public void sortByFileExt(final boolean ascending)
  {
    // The same stable sort, keyed on the file extension; an entry with a null extension throws
    // NullPointerException.
    Collections.sort(warEntries, new Comparator() {
      public int compare(Object o1, Object o2) { 
        WarEntry entry1 = (WarEntry)o1;
        WarEntry entry2 = (WarEntry)o2;
        if (ascending) return entry1.getFileExt().compareTo(entry2.getFileExt());
        return entry2.getFileExt().compareTo(entry1.getFileExt());
      }
      public boolean equals(Object o1, Object o2) { return false; }
    });
    fireTableDataChanged();
  }


  /**
   * Lazily filled caches for loadClass; each stays null until first use.
   */
  static Class warViewerTableModelClass;
  static Class stringClass;
  static Class objectClass;

  /**
   * Turns a missing class into NoClassDefFoundError, so the lookups above need no checked
   * exception handling.
   */
  static Class loadClass (String s) {
   try {
     return Class.forName (s);
   } catch (ClassNotFoundException ex) {
     throw new NoClassDefFoundError (ex.getMessage ());
   }
  }
  
}
