package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import javax.swing.table.TableCellEditor;

/**
 * The base of the wizard's table cell editors: Swing's cell editor listener handling.
 */
abstract class AbstractCellEditor extends javax.swing.AbstractCellEditor implements TableCellEditor {
}
