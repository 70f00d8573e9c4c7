/*
 * Keeps a string array of trace options in step with a column of check boxes. setTraceOptions
 * ticks the boxes whose option appears in the array. Any click rebuilds the array from the ticked
 * boxes and passes it back through setTraceOptions, so both paths fire the same property change.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Custom editor of the emulator's trace options: one check box for each option of the emulator's
 * -Xverbose switch. Each change fires "traceOptions".
 */
public class TraceEditorPanel extends JPanel implements ActionListener {

    /** The options the -Xverbose switch of a UEI emulator takes. */
    private static final String[] OPTIONS = {
        "all", "allocation", "gc", "class", "exceptions", "events", "threading", "monitors", "networking" // NOI18N
    };

    private final JCheckBox[] boxes = new JCheckBox[OPTIONS.length];
    private String[] traceOptions = new String[0];

    public TraceEditorPanel() {
        // Zero rows with one column stacks the boxes vertically, one per option.
        setLayout(new GridLayout(0, 1));
        setBorder(new EmptyBorder(12, 12, 0, 11));
        for (int i = 0; i < OPTIONS.length; i++) {
            boxes[i] = new JCheckBox(OPTIONS[i]);
            boxes[i].addActionListener(this);
            add(boxes[i]);
        }
    }

    public String[] getTraceOptions() {
        return traceOptions;
    }

    public void setTraceOptions(String[] options) {
        String[] old = traceOptions;
        // A null array counts as no options; names not found in OPTIONS stay in the array but tick
        // no box.
        traceOptions = options != null ? options : new String[0];
        for (int i = 0; i < boxes.length; i++) {
            boolean on = false;
            for (int j = 0; j < traceOptions.length; j++)
                on |= OPTIONS[i].equals(traceOptions[j]);
            boxes[i].setSelected(on);
        }
        firePropertyChange("traceOptions", old, traceOptions); // NOI18N
    }

    public void actionPerformed(ActionEvent e) {
        ArrayList chosen = new ArrayList();
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isSelected())
                chosen.add(OPTIONS[i]);
        }
        // The new array follows the order of OPTIONS and holds only known names. For example, with
        // {"gc", "foo"} set, ticking class gives {"gc", "class"}.
        setTraceOptions((String[]) chosen.toArray(new String[chosen.size()]));
    }
}
