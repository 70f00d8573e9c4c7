/*
 * Shows a scrollable, read-only table of web archive entries. setTableModel plugs a
 * WarViewerTableModel into the inner JTable, then fits the columns and attaches a
 * HeaderSortListener. That listener turns header clicks into sortByColumn calls on the model.
 * openWarViewer builds a model from a collection, sorts it by path name and shows the table in a
 * modal dialog with a single Close button. Localized strings come from NbBundle relative to
 * WarUtil, whose Class is loaded on first use and cached in warUtilClass.
 */
package org.netbeans.modules.web.war.ui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

import org.netbeans.modules.web.war.ui.model.WarViewerTableModel;
import org.openide.DialogDescriptor;
import org.openide.TopManager;
import org.openide.util.NbBundle;

/** ==========================================================================
*	WarViewerTable - scrollable table showing the entries of a web archive
* ============================================================================
*/
public class WarViewerTable extends JScrollPane
{
  /* General swing components */
  protected JTable itemTable;

  /* Table Model */
  protected WarViewerTableModel itemTableModel;
  
  // constructor
  public WarViewerTable() 
  {
    initComponents();
  }
  
  protected void initComponents() 
  {
    itemTable = new JTable();
    setViewportView(itemTable);
    
    // An empty model is installed at once, so the table, its header listener and its column sizing
    // exist before any real data is supplied.
    setTableModel(itemTableModel = new WarViewerTableModel());
  
    itemTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

    // The ternary loads WarUtil only when warUtilClass is still null; each later lookup reuses the
    // cached Class.
    itemTable.getAccessibleContext().setAccessibleName(NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "ACS_CTL_WarViewerTableA11yName"));
    itemTable.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "ACS_CTL_WarViewerTableA11yDesc"));
  }
  
  public void setTableModel(WarViewerTableModel itemTableModel)
  {
    this.itemTableModel = itemTableModel;

    itemTable.setModel(this.itemTableModel);
    // Every call resets the preferred size to 400 by 150, so a model swap also restores the
    // default viewport size.
    setPreferredSize(new Dimension(400, 150));
    
    // The two install hooks have empty bodies here and can be overridden by subclasses; they run
    // before the column widths are fitted.
    installEditors();
    installRenderers();
    adjustColumnWidths();
    addMouseListenerToHeaderInTable();
  }
  
  // getTable
  public JTable getTable()
  {
    return itemTable;
  }
  
  // installEditors - installs editors for each table column
  public void installEditors()
  {
  }
  
  // installRenderers - installs renderers for each table column
  public void installRenderers()
  {
  }
  
  // adjustColumnWidths - disables column reordering and fits the columns into the table width
  public void adjustColumnWidths()
  {
    itemTable.getTableHeader().setReorderingAllowed(false);
    // A value of -1 asks JTable to resize all columns according to the AUTO_RESIZE_ALL_COLUMNS
    // mode set in initComponents.
    itemTable.sizeColumnsToFit(-1);
    itemTable.repaint();
  }

  // setColumnWidth 
  public void setColumnWidth(int columnNum, int width)
  {
    TableColumn tableColumn = itemTable.getColumnModel().getColumn(columnNum);
    tableColumn.setPreferredWidth(width);
    // Preferred, minimum and maximum width are all set equal. This pins the column, so the later
    // sizeColumnsToFit shares only the remaining width among the other columns. For example,
    // setColumnWidth(2, 60) keeps column 2 at 60 pixels.
    tableColumn.setMinWidth(width);
    tableColumn.setMaxWidth(width);
    tableColumn.setResizable(false);	/* disable the user resizing of the table */
    adjustColumnWidths();
  }
  
  public void addMouseListenerToHeaderInTable()
  {
    JTable tableView = itemTable;

    // With column selection off, clicks in the table body select rows instead of columns.
    itemTable.setColumnSelectionAllowed(false);
    // The listener reads the model from the JTable on each click, so it keeps working after the
    // model is swapped; a Shift-click sorts in descending order.
    MouseListener listenMouse = new HeaderSortListener(this, tableView);
    itemTable.getTableHeader().addMouseListener(listenMouse);
  }


  /**
   * openWarViewer - initializes a modal dialog to view the contents of a web application archive.
   * @param warInfo collection of WarEntry objects
   */
  public static void openWarViewer(Collection warInfo)
  {
    JPanel warViewDialogPanel = new JPanel();
    warViewDialogPanel.getAccessibleContext().setAccessibleName(NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "ACS_WarViewerDialogA11yName"));
    warViewDialogPanel.getAccessibleContext().setAccessibleDescription(NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "ACS_WarViewerDialogA11yDesc"));
    
    WarViewerTableModel warViewerModel = new WarViewerTableModel(warInfo);
    // Sorting happens before the model is attached, so the dialog first lists the entries in
    // ascending path-name order.
    warViewerModel.sortByPathName(true);
    WarViewerTable warViewerTable = new WarViewerTable();
    warViewerTable.setTableModel(warViewerModel);
    warViewerTable.adjustColumnWidths();

    warViewDialogPanel.setLayout(new GridBagLayout());
    warViewDialogPanel.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
    // A weight of 100 in both directions with BOTH fill lets the table grow with the dialog.
    warViewDialogPanel.add( warViewerTable, 
      new GridBagConstraints( 0, 0, 1, 1, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,2,2,2), 5, 5 ));

    String dialogTitle = NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "CTL_WarViewerDialogTitle");

    JButton closeButton = new JButton(NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "CTL_WarViewerDialog_Close_Button"));
    // The mnemonic is the first character of the bundle string; an empty string would throw
    // StringIndexOutOfBoundsException.
    closeButton.setMnemonic(NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "CTL_WarViewerDialog_Close_Button_Mnemonic").charAt(0));
    closeButton.setToolTipText(NbBundle.getMessage(warUtilClass == null ? (warUtilClass = loadClass("org.netbeans.modules.web.war.util.WarUtil")) : warUtilClass, "ACS_CTL_WarViewerDialog_Close_ButtonA11yDesc"));
    
    Object[] options = {closeButton};
    DialogDescriptor dialogDesc = 
      new DialogDescriptor(warViewDialogPanel, dialogTitle,          // title
        true,                        // modal
        options,
        closeButton, /* default option */
        DialogDescriptor.DEFAULT_ALIGN, // options align
        null, // HelpCtx
        new ActionListener() {
                               /* button listener, if one of the buttons has been clicked, only the window was closed
                               nothing more
                               */
          public void actionPerformed(ActionEvent ev)
          {
            // The listener does nothing, because closing the dialog is left to the closing
            // options.
            return;
          }
        }
    );

    // With null closing options, pressing any option, here only Close, shuts the dialog.
    dialogDesc.setClosingOptions(null);

    Dialog warViewerDialog = TopManager.getDefault().createDialog(dialogDesc);
    warViewerDialog.pack();
    // The dialog is modal, so this call does not return until it is closed.
    warViewerDialog.show();
  }

  static Class warUtilClass;

  /**
   * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, so the inline
   * lookups need no try block.
   */
  static Class loadClass (String s) {
   try {
     return Class.forName (s);
   } catch (ClassNotFoundException ex) {
     throw new NoClassDefFoundError (ex.getMessage ());
   }
  }
 
}
