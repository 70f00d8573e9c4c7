/*
 * Draws a table item in the designer by adding one Grid child. The grid reads the item's model
 * property on every size and paint call. Only a simple table model supplies content: its column
 * names form the header line and its values the lines below it. Any other model, or none, gives a
 * grid with just the title line and one empty bordered header line.
 */
package org.netbeans.modules.vmd.components.nbmidp.renderers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import org.netbeans.modules.mvd.jazz.JazzComponent;
import org.netbeans.modules.mvd.jazz.JazzLook;
import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Item;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.vmd.components.nbmidp.SimpleTableModelDC;
import org.netbeans.modules.vmd.components.nbmidp.TableItemDC;

/**
 * A table item in the screen designer: its label, then its title, the column names and the values of its
 * simple table model in a grid (with borders when the item has them).
 */
public class JazzTableItem extends JazzMidp2Item {

    public static final String TABLEITEM_LAYOUT_MANAGER_KEY = "JazzTableItem.layoutManager"; // NOI18N

    public JazzTableItem(JazzLook look, DComponent model) {
        super(look, look.getDefaults().getLayoutManager(TABLEITEM_LAYOUT_MANAGER_KEY), model);
        add(new Grid(look));
    }

    /**
     * Index -1 gives the column names, and indexes from 0 up give the value rows. An index past
     * the last row, or a model that is not a simple one, gives null, which the painter treats as a
     * row with nothing to draw.
     */
    private String[] getRow(int index) {
        Object tableModel = getModelPropertyValue(TableItemDC.MODEL_PROPERTY_NAME);
        if (!(tableModel instanceof SimpleTableModelDC)) {
            return null;
        }
        SimpleTableModelDC simple = (SimpleTableModelDC) tableModel;
        if (index < 0) {
            return (String[]) simple.readProperty(SimpleTableModelDC.COLUMN_NAMES_PROPERTY_NAME);
        }
        String[][] values = (String[][]) simple.readProperty(SimpleTableModelDC.VALUES_PROPERTY_NAME);
        return index < values.length ? values[index] : null;
    }

    /**
     * Counts the value rows only, without the header; it is 0 without a simple model.
     */
    private int getRowCount() {
        Object tableModel = getModelPropertyValue(TableItemDC.MODEL_PROPERTY_NAME);
        return tableModel instanceof SimpleTableModelDC
            ? ((String[][]) ((SimpleTableModelDC) tableModel).readProperty(SimpleTableModelDC.VALUES_PROPERTY_NAME)).length : 0;
    }

    /** The lines of the table: the title, the column names, then the rows of values. */
    private class Grid extends JazzComponent {

        Grid(JazzLook look) {
            super(look);
        }

        public Dimension getPreferredSize(Graphics g) {
            // The two extra lines are the title and the column names, plus 2 pixels. For example,
            // 3 rows at a line height of 15 give 5 * 15 + 2 = 77.
            int lines = getRowCount() + 2;
            return new Dimension(getLook().getCurrentScreenSize().width, lines * g.getFontMetrics(getBaseFont()).getHeight() + 2);
        }

        protected void paintJazzComponent(Graphics g) {
            g.setFont(getBaseFont());
            g.setColor(getForegroundColor());
            FontMetrics fm = g.getFontMetrics();
            int lineHeight = fm.getHeight();
            Object title = getModelPropertyValue("title"); // NOI18N
            g.drawString(title != null ? title.toString() : "", 2, fm.getAscent()); // NOI18N
            String[] names = getRow(-1);
            // At least one column, even when the names are missing or empty, so the division below
            // never divides by zero.
            int columns = names != null ? Math.max(names.length, 1) : 1;
            int width = getSize().width - 1;
            // For example, a width of 175 with 3 columns gives 58-pixel columns with left edges at
            // 0, 58 and 116.
            int columnWidth = width / columns;
            // Borders are drawn unless the property is exactly Boolean.FALSE, so a missing or null
            // value still draws them.
            boolean borders = !Boolean.FALSE.equals(getModelPropertyValue("borders")); // NOI18N
            int rows = getRowCount() + 1;
            for (int r = 0; r < rows; r++) {
                String[] row = getRow(r - 1);
                int y = (r + 1) * lineHeight;
                // Cells beyond the column count are not drawn, and null cells are skipped.
                for (int c = 0; row != null && c < row.length && c < columns; c++) {
                    if (row[c] != null) {
                        g.drawString(row[c], c * columnWidth + 2, y + fm.getAscent());
                    }
                }
                if (borders) {
                    // Borders are gray, and the foreground color is restored after them so the
                    // next row's text is not drawn gray.
                    g.setColor(Color.GRAY);
                    g.drawRect(0, y, width, lineHeight);
                    for (int c = 1; c < columns; c++) {
                        g.drawLine(c * columnWidth, y, c * columnWidth, y + lineHeight);
                    }
                    g.setColor(getForegroundColor());
                }
            }
        }
    }
}
