/*
 * Defines the table's seven columns and builds the column model from them. The Columns enum holds
 * each column's value class, initial width, localized display name and whether it can be sorted.
 * The constructor adds one NetmonTableColumn per constant, paired with its renderer. The ACTIVE
 * column is added only when the model is not frozen.
 */
package org.netbeans.modules.javame.netmon.table;

import javax.swing.table.DefaultTableColumnModel;

import org.openide.util.NbBundle;

/**
 * Column model for Netmon table view.
 */
public final class NetmonTableColumnModel extends DefaultTableColumnModel {

    /**
     * One renderer instance is shared by several columns: numRdr draws both the number and data
     * size columns, and defaultRdr draws both the device and URL columns.
     */
    private final DefaultNetMonTableCellRenderer defaultRdr = new DefaultNetMonTableCellRenderer();
    private final NumberTableCellRenderer numRdr = new NumberTableCellRenderer();

    /** Enumeration of all the columns in the table view. */
    enum Columns {

        /**
         * Only NUMBER is built with sortable set to false; every other constant uses the
         * three-argument constructor, which passes true. Names are read from the bundle when the
         * enum is first initialized, so a missing key fails with MissingResourceException at that
         * point.
         */
        NUMBER(Integer.class, 35,
                NbBundle.getBundle(NetmonTableColumnModel.class).getString("COLUMN_NAME_NUMBER"), // NOI18N
                false
                ),
        PROTOCOL(ProtocolDirection.class, 60,
                NbBundle.getBundle(NetmonTableColumnModel.class).getString("COLUMN_NAME_PROTOCOL")), // NOI18N
        PHONE(String.class, 120,
                NbBundle.getBundle(NetmonTableColumnModel.class).getString("COLUMN_NAME_DEVICE")), // NOI18N
        URL(String.class, 400,
                NbBundle.getBundle(NetmonTableColumnModel.class).getString("COLUMN_NAME_URL")), // NOI18N
        TIME(Long.class, 65,
                NbBundle.getBundle(NetmonTableColumnModel.class).getString("COLUMN_NAME_TIME")), // NOI18N
        DATA_SIZE(Long.class, 80,
                NbBundle.getBundle(NetmonTableColumnModel.class).getString("COLUMN_NAME_DATA_SIZE")), // NOI18N
        ACTIVE(Boolean.class, 40,
                NbBundle.getBundle(NetmonTableColumnModel.class).getString("COLUMN_NAME_ACTIVE")); // NOI18N

        private Class valueClass;
        private int width;
        private String name;

        private boolean sortable;

        Columns(Class valueClass, int width, String name) {
            this(valueClass, width, name, true);
        }

        Columns(Class valueClass, int width, String name, boolean sortable) {
            this.valueClass = valueClass;
            this.width = width;
            this.name = name;
            this.sortable = sortable;
        }

        public Class getValueClass() {
            return valueClass;
        }

        public int getWidth() {
            return width;
        }

        public String getName() {
            return name;
        }

        public boolean isSortable() {
            return sortable;
        }
    }

    /** Creates a new instance of NetmonTableColumnModel */
    public NetmonTableColumnModel(boolean frozen) {
        createColumns(frozen);
    }

    /**
     * Creates all columns and sets their properties (cell renderers,
     * initial width etc...)
     */
    private void createColumns(boolean frozen) {
        // create number column
        addColumn(new NetmonTableColumn(
                0, Columns.NUMBER.getWidth(), numRdr,
                null, Columns.NUMBER));
        // create protocol column
        addColumn(new NetmonTableColumn(
                1, Columns.PROTOCOL.getWidth(),
                new ProtocolDirectionTableCellRenderer(), null, Columns.PROTOCOL));
        // create device column
        addColumn(new NetmonTableColumn(
                2, Columns.PHONE.getWidth(), defaultRdr, null, Columns.PHONE));
        // create url column
        addColumn(new NetmonTableColumn(
                3, Columns.URL.getWidth(), defaultRdr, null, Columns.URL));
        // create time column
        addColumn(new NetmonTableColumn(
                4, Columns.TIME.getWidth(), new TimePeriodRenderer(), null, Columns.TIME));
        // create data size column
        addColumn(new NetmonTableColumn(
                5, Columns.DATA_SIZE.getWidth(), numRdr, null, Columns.DATA_SIZE));

        // Model indices 0 to 6 are hard-coded to match the enum declaration order. When frozen is
        // true, ACTIVE (index 6) is left out and the model has six columns.
        if (!frozen) {
            addColumn(new NetmonTableColumn(
                    6, Columns.ACTIVE.getWidth(), 
                    new DotRenderer(), null, Columns.ACTIVE));
        }
    }
}
