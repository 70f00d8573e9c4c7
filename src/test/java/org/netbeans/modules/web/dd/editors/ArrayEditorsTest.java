/*
 * Checks the custom property editors for filter and servlet arrays of a web.xml bean graph, loaded
 * fresh for each test from the shared web.xml resource. The editors build their text and
 * DDTablePanel from wrappers or ServletInfo. Adding rows creates entries with default names but
 * refuses a duplicate. Removing rows edits the ServletInfo underneath. A renamed or name-cleared
 * filter stays editable through FilterEditor.
 */
package org.netbeans.modules.web.dd.editors;

import static org.junit.Assert.assertEquals;

import com.sun.forte4j.j2ee.lib.ui.DDTablePanel;
import com.sun.forte4j.j2ee.lib.ui.SortableDDTableModel;

import java.awt.Container;
import javax.swing.JTextField;
import javax.swing.table.TableModel;
import org.junit.Test;
import org.netbeans.modules.web.dd.model.Filter;
import org.netbeans.modules.web.dd.model.WebApp;

public class ArrayEditorsTest {

    /**
     * Each call parses a new graph, so edits in one test never reach another.
     */
    private static WebApp webApp() {
        return WebApp.createGraph(ArrayEditorsTest.class.getResourceAsStream("/org/netbeans/modules/web/dd/web.xml"));
    }

    /** The filter table lists each filter with its own mappings; a new filter is added, a second one of the same name is refused. */
    @Test
    public void editsFilters() {
        WebApp app = webApp();
        Filter[] filters = app.getFilter();
        FilterWrapper[] wrappers = new FilterWrapper[filters.length];
        for (int i = 0; i < filters.length; i++) {
            wrappers[i] = new FilterWrapper(filters[i]);
        }
        FilterArrayEditor editor = new FilterArrayEditor(app, false);
        editor.setValue(wrappers);
        assertEquals("2 Filters", editor.getAsText());
        DDTablePanel panel = (DDTablePanel) editor.getCustomEditor();
        TableModel table = panel.getTable().getModel();
        // Column 3 shows each filter's URL mapping, so both filters list their own pattern.
        assertEquals("/admin/*", table.getValueAt(0, 3));
        assertEquals("/*", table.getValueAt(1, 3));

        panel.addRow();
        // The second row would carry the same default name as the first added filter, so it is
        // refused and the value holds three filters, not four.
        panel.addRow();
        Object[] value = ((SortableDDTableModel) table).getModel().getValue();
        assertEquals(3, value.length);
        assertEquals("Filter", ((FilterWrapper) value[2]).getFilter().getFilterName());
    }

    /** The servlet table shows the servlets with their mappings; rows are added (unique names only) and removed. */
    @Test
    public void editsServlets() {
        WebApp app = webApp();
        ServletInfo info = new ServletInfo(app.getServlet(), app.getServletMapping(), null);
        ServletArrayEditor editor = new ServletArrayEditor(true, false);
        editor.setValue(info);
        // web.xml holds two servlet entries, but one is a JSP file, so the servlet editor counts
        // only one servlet.
        assertEquals("1 Servlet", editor.getAsText());
        DDTablePanel panel = (DDTablePanel) editor.getCustomEditor();
        TableModel table = panel.getTable().getModel();
        assertEquals("cart", table.getValueAt(0, 0));
        assertEquals("size", table.getValueAt(0, 2));
        assertEquals("/cart", table.getValueAt(0, 5));

        panel.addRow();
        panel.addRow();
        // As with filters, the second added row would repeat the default name Servlet, so only one
        // row is added.
        assertEquals(2, info.getOnlyServlets().length);
        panel.removeRow(0);
        assertEquals(1, info.getOnlyServlets().length);
        assertEquals("Servlet", info.getOnlyServlets()[0].getServletName());
        // Removing the first servlet row leaves the JSP entries untouched.
        assertEquals(1, info.getJsps().length);
    }

    /** A filter whose name was cleared leaves its URL mapping without a filter name; that filter and the others stay editable. */
    @Test
    public void editsFiltersAfterOneLostItsName() {
        WebApp app = webApp();
        FilterEditor editor = new FilterEditor(app);
        // The name field is taken by position as the second child of the editor's component, so
        // the test depends on that layout.
        JTextField name = (JTextField) ((Container) editor.getComponent()).getComponent(1);
        FilterWrapper auth = new FilterWrapper(app.getFilter()[0]);
        editor.setValue(auth);
        name.setText("");
        // getValue commits the field's text into the wrapped filter; setValue then reloads it and
        // shows the empty name.
        editor.getValue();
        editor.setValue(auth);
        assertEquals("", name.getText());

        FilterWrapper log = new FilterWrapper(app.getFilter()[1]);
        editor.setValue(log);
        name.setText("logging");
        editor.getValue();
        FilterArrayEditor table = new FilterArrayEditor(app, false);
        table.setValue(new FilterWrapper[] {log});
        // After the rename to logging, the table still shows the filter's original mapping, so the
        // mapping stays attached to the filter.
        assertEquals("/*", ((DDTablePanel) table.getCustomEditor()).getTable().getModel().getValueAt(0, 3));
    }
}
