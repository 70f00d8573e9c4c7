/*
 * Tests the filters of the network monitor table. twoConnections fills a panel's model with one
 * HTTP and one socket connection from the same device. Each test then finds a combo box in the
 * panel's component tree and drives it as a user would. Narrowing by filter text, or unchecking a
 * protocol, must leave one row in the model.
 */
package org.netbeans.modules.javame.netmon.table;

import static org.junit.Assert.assertEquals;

import com.sun.jme.toolkit.netmon.channel.NetmonChannel;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import org.junit.Test;
import org.netbeans.modules.javame.netmon.filter.JComboSelector;

public class NetmonTablePanelTest {

    /**
     * Walks the component tree depth first. A combo box is collected but not searched further,
     * although it is itself a Container.
     */
    private static List<JComboBox> combos(Container c) {
        List<JComboBox> list = new ArrayList<JComboBox>();
        for (Component child : c.getComponents()) {
            if (child instanceof JComboBox) {
                list.add((JComboBox) child);
            } else if (child instanceof Container) {
                list.addAll(combos((Container) child));
            }
        }
        return list;
    }

    private static NetmonTablePanel twoConnections() {
        NetmonTablePanel panel = new NetmonTablePanel(false);
        NetmonChannel http = new NetmonChannel("http", 1, 0, 1, 0, 1, "http://a.test/index.html", new byte[0]);
        // The request written here is 28 bytes: 4 for "GET ", 11 for the path, 1 space, 8 for
        // HTTP/1.1 and 4 for the two CRLFs. That total is the data size asserted below.
        http.write("GET /index.html HTTP/1.1\r\n\r\n".getBytes());
        panel.getModel().update(http, "Phone1");
        panel.getModel().update(new NetmonChannel("socket", 1, 0, 2, 0, 2, "socket://b.test:80", new byte[0]), "Phone1");
        return panel;
    }

    @Test
    public void theFilterTextKeepsTheMatchingConnections() {
        NetmonTablePanel panel = twoConnections();
        NetmonTableModel model = panel.getModel();
        assertEquals(2, model.getRowCount());
        assertEquals(28L, model.getValueAt(0, NetmonTableColumnModel.Columns.DATA_SIZE.ordinal()));
        JComboBox text = null;
        // The loop keeps overwriting text, so the last editable combo box in tree order is taken
        // as the filter text field.
        for (JComboBox c : combos(panel)) {
            if (c.isEditable()) {
                text = c;
            }
        }
        text.getEditor().setItem("a.test");
        // Firing an action event from the editor component makes the combo box take the typed
        // text, as pressing Enter would.
        text.actionPerformed(new ActionEvent(text.getEditor().getEditorComponent(), ActionEvent.ACTION_PERFORMED, ""));
        assertEquals(1, model.getRowCount());
        assertEquals("http://a.test/index.html", model.getValueAt(0, NetmonTableColumnModel.Columns.URL.ordinal()));
    }

    @Test
    public void anUncheckedProtocolIsLeftOut() {
        NetmonTablePanel panel = twoConnections();
        JComboSelector protocols = null;
        for (JComboBox c : combos(panel)) {
            if ("Protocols".equals(c.getName())) {
                protocols = (JComboSelector) c;
            }
        }
        // The selector is driven in the order a user would: open the popup, select the item at
        // index 1, toggle its check with the toggleItem action, then close the popup. Afterwards
        // only http remains checked, as its text shows.
        protocols.firePopupMenuWillBecomeVisible();
        protocols.setSelectedIndex(1);
        protocols.getActionMap().get("toggleItem").actionPerformed(null);
        protocols.firePopupMenuWillBecomeInvisible();
        assertEquals("http", protocols.getText());
        assertEquals(1, panel.getModel().getRowCount());
        assertEquals("http", panel.getModel().getValueAt(0, NetmonTableColumnModel.Columns.PROTOCOL.ordinal()).toString());
    }
}
