/*
 * Edits the user defined attributes of a suite. The value is a map whose values are attribute
 * lines; getAsText and the custom editor see only the lines marked user defined, sorted by name.
 * The table of the custom editor starts from those lines, and when the dialog asks for the result,
 * getPropertyValue turns every row into a new line, checks the list with validate and returns it
 * as a list rather than a map.
 */
package org.netbeans.modules.kjava.nodes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import org.netbeans.modules.kjava.content.AttributesContent.AttributeLine;
import org.openide.explorer.propertysheet.editors.EnhancedCustomPropertyEditor;
import org.openide.util.NbBundle;

/**
 * Editor of the user defined attributes of a suite. The value is the map of the suite's attribute
 * lines; the custom editor shows the user defined ones in a table and gives back the edited list.
 */
public class UserAttributesEditor extends PropertyEditorSupport {

    /**
     * Checks attribute lines: each needs a name without white space or ':', and no name may
     * repeat.
     * @throws IllegalArgumentException with the message for the user
     */
    public static void validate(ArrayList lines) throws IllegalArgumentException {
        // Names seen so far; add returns false on the second occurrence of a name, which marks it
        // as repeated.
        Set names = new HashSet();
        for (Iterator it = lines.iterator(); it.hasNext(); ) {
            String name = ((AttributeLine) it.next()).getName();
            // "" fails, "My:Attr" fails on the colon and "My Attr" fails on the space; the name
            // check runs before the repeat check for each line.
            if (name.length() == 0 || name.indexOf(':') >= 0 || name.matches(".*\\s.*")) // NOI18N
                throw new IllegalArgumentException(NbBundle.getMessage(UserAttributesEditor.class, "ERR_AttributeName", name));
            if (!names.add(name))
                throw new IllegalArgumentException(NbBundle.getMessage(UserAttributesEditor.class, "ERR_AttributeTwice", name));
        }
    }

    /** @return the user defined lines of the value, by name. */
    private Map userLines() {
        // A TreeMap sorts by name, so the text and the table list attributes alphabetically; if
        // two lines share a name, only the later value is kept.
        Map result = new TreeMap();
        Map lines = (Map) getValue();
        // A null value gives a null iterator and so an empty result instead of a failure.
        for (Iterator it = lines == null ? null : lines.values().iterator(); it != null && it.hasNext(); ) {
            AttributeLine line = (AttributeLine) it.next();
            // Lines not marked user defined stay out of the text and the table, and so out of the
            // list getPropertyValue builds.
            if (line.isUser_defined())
                result.put(line.getName(), line.getValue());
        }
        return result;
    }

    public String getAsText() {
        StringBuffer sb = new StringBuffer();
        for (Iterator it = userLines().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            if (sb.length() > 0)
                sb.append(", "); // NOI18N
            // Lines A with value 1 and B with value 2 give "A: 1, B: 2"; no user lines give an
            // empty string.
            sb.append(e.getKey()).append(": ").append(e.getValue()); // NOI18N
        }
        return sb.toString();
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    public Component getCustomEditor() {
        // Each call builds a new panel from the current value.
        return new Panel(userLines());
    }

    /** A table of names and values, with buttons that add and remove rows. */
    private static final class Panel extends JPanel implements EnhancedCustomPropertyEditor {
        private final DefaultTableModel model;
        private final JTable table;

        Panel(Map lines) {
            super(new BorderLayout(0, 5));
            setBorder(new EmptyBorder(12, 12, 0, 11));
            model = new DefaultTableModel(new Object[] {
                NbBundle.getMessage(UserAttributesEditor.class, "CTL_AttributeName"),
                NbBundle.getMessage(UserAttributesEditor.class, "CTL_AttributeValue") }, 0);
            for (Iterator it = lines.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry) it.next();
                model.addRow(new Object[] { e.getKey(), e.getValue() });
            }
            table = new JTable(model);
            add(new JScrollPane(table), BorderLayout.CENTER);
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            JButton add = new JButton(NbBundle.getMessage(UserAttributesEditor.class, "CTL_AddAttribute"));
            add.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A new row starts with an empty name, which validate rejects until it is
                    // filled in.
                    model.addRow(new Object[] { "", "" }); // NOI18N
                }
            });
            JButton remove = new JButton(NbBundle.getMessage(UserAttributesEditor.class, "CTL_RemoveAttribute"));
            remove.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int row = table.getSelectedRow();
                    // Without a selected row nothing is removed.
                    if (row >= 0)
                        model.removeRow(row);
                }
            });
            buttons.add(add);
            buttons.add(remove);
            add(buttons, BorderLayout.SOUTH);
        }

        public Object getPropertyValue() throws IllegalStateException {
            // A cell still being edited holds its text in the cell editor, not in the model;
            // stopping the edit commits it so the last typed text is read.
            if (table.isEditing())
                table.getCellEditor().stopCellEditing();
            ArrayList lines = new ArrayList();
            for (int i = 0; i < model.getRowCount(); i++) {
                // String.valueOf turns a null cell into "null", and trim drops spaces around the
                // name before it is validated.
                String name = String.valueOf(model.getValueAt(i, 0)).trim();
                String value = String.valueOf(model.getValueAt(i, 1)).trim();
                // Every row becomes a fresh line built from its trimmed name and value with the
                // same fixed flags.
                lines.add(new AttributeLine(name, value, false, true, false));
            }
            try {
                UserAttributesEditor.validate(lines);
            } catch (IllegalArgumentException e) {
                // IllegalStateException is the exception this method declares for refusing a
                // value; the validation message is kept for the user.
                throw new IllegalStateException(e.getMessage());
            }
            return lines;
        }
    }
}
