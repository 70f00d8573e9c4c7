/*
 * Table column that carries its descriptor from NetmonTableColumnModel.Columns and takes its
 * header text from it. The renderer, editor and preferred width are given at construction.
 */
package org.netbeans.modules.javame.netmon.table;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class NetmonTableColumn extends TableColumn {

    //~ Instance fields ----------------------------------------------------------------------------------------------------------

    private NetmonTableColumnModel.Columns columnDescriptor;

    //~ Constructors -------------------------------------------------------------------------------------------------------------

    public NetmonTableColumn(int modelIndex, int width, TableCellRenderer cellRenderer, TableCellEditor cellEditor, NetmonTableColumnModel.Columns column) {

        super(modelIndex);

        // The descriptor must not be null, because its name becomes the header value a few lines
        // later.
        this.columnDescriptor = column;
        setCellRenderer(cellRenderer);
        setCellEditor(cellEditor);
        setHeaderValue(column.getName());
        setPreferredWidth(width);
    }

    //~ Methods ------------------------------------------------------------------------------------------------------------------
    public NetmonTableColumnModel.Columns getColumnDescriptor() {
        return columnDescriptor;
    }

    public Class getColumnValueClass() {
        // The value class is looked up on the descriptor on each call rather than stored in the
        // column.
        return columnDescriptor.getValueClass();
    }
}
