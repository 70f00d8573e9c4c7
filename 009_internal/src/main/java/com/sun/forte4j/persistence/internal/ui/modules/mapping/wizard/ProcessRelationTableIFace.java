package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import javax.swing.event.TableModelEvent;

/**
 * Callbacks run for each row insert, update or delete in the given column, and setButtonStates
 * refreshes the buttons.
 */
public interface ProcessRelationTableIFace {

	/** Called if there has been a row inserted.
      *@param e The TableModelEvent that logs changes
	  *@param column The Column being processed
	  */

	public void processInsert(TableModelEvent e,int column);

	/** Called if there has been a row updated.
      *@param e The TableModelEvent that logs changes
	  *@param column The Column being processed
	  */

	public void processUpdate(TableModelEvent e,int column);

	/** Called if there has been a row removed.
      *@param e The TableModelEvent that logs changes
	  *@param column The Column being processed
	  */

	public void processDelete(TableModelEvent e, int column);

	/** Sets the state of the buttons.
	 */
	public void setButtonStates();

}
