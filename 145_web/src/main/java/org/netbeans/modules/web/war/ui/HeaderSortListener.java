package org.netbeans.modules.web.war.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

import org.netbeans.modules.web.war.ui.model.WarViewerTableModel;

/** ==========================================================================
*	Used to listen for click events in the table header.  
* ============================================================================
*/
class HeaderSortListener extends MouseAdapter 
{
    /* 
     * Table whose header clicks are listened to
     */
  private final JTable tableView;
  
  private final WarViewerTable table;
    
  /**
   * Creates mouse listener reference to a table view
   *
   * @param table owning WarViewerTable
   * @param tableView View for which to catch mouse click
   */
  HeaderSortListener(WarViewerTable table, JTable tableView) 
  {
  	this.table = table;
      this.tableView = tableView;
  }
  
  /**
   * Called on mouse click, sorts data collection by criteria specified 
   * in clicked header. If Shift key modifier is pressed, sorts in descending order.
   *
   * @param e Mouse event which cause this action
   */    
  public void mouseClicked(MouseEvent e) 
  {
    // Assumes the table still holds a WarViewerTableModel; any other model throws
    // ClassCastException.
    WarViewerTableModel warViewerModel = (WarViewerTableModel)tableView.getModel();
    
    // getColumnIndexAtX returns -1 to the right of the last column, and the conversion passes -1
    // through, so the check below skips such clicks.
    int tc = tableView.getColumnModel().getColumnIndexAtX(e.getX());
    int column = tableView.convertColumnIndexToModel(tc);
    
    // Only single clicks sort. A plain click sorts ascending and Shift+click sorts descending.
    if (e.getClickCount() == 1 && column != -1)
    {
      /* sort the data according to the given column */
      warViewerModel.sortByColumn(column, (e.getModifiers()&e.SHIFT_MASK) == 0);
    }
  }
}
