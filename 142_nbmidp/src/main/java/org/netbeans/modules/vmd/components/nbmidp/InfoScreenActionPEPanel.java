/*
 * Shows a label and a combo box whose entry 0 is "none" and whose entry i + 1 is displayables[i].
 * The editor's current action value preselects its target, and each later change of selection
 * writes a new action object back to the editor.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.midp.MidpActionDC;

/**
 * The custom editor of an info screen action: the displayable it switches to, chosen from the design's
 * displayables (or none).
 */
public class InfoScreenActionPEPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final JComboBox targets = new JComboBox();

    public InfoScreenActionPEPanel(final DComponent[] displayables, final InfoScreenActionPE editor) {
        super(new BorderLayout(6, 6));
        setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        add(new JLabel(Bundle.getMessage("LBL_InfoScreenActionPE_Target")), BorderLayout.WEST); // NOI18N
        targets.addItem(Bundle.getMessage("LBL_InfoScreenActionPE_None")); // NOI18N
        MidpActionDC.ActionObject current = editor.getValueAsActionObject();
        for (int i = 0; i < displayables.length; i++) {
            targets.addItem(displayables[i].getDisplayName());
            if (current != null && current.getTargetDisplayable() == displayables[i]) {
                // The index is offset by one because entry 0 is the none entry. If the current
                // target is not among the displayables, the none entry stays selected, because a
                // combo box selects the first item added to it.
                targets.setSelectedIndex(i + 1);
            }
        }
        // The listener is added only after the list is filled and preselected, so setting up the
        // panel writes no value back to the editor.
        targets.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int index = targets.getSelectedIndex();
                MidpActionDC.ActionObject old = editor.getValueAsActionObject();
                // For example, index 2 gives displayables[1]. Index 0 (none) and -1 (no selection)
                // both give a null target, and the component and forward target are carried over
                // from the old value.
                editor.setValue(new MidpActionDC.ActionObject(old.getComponent(), index > 0 ? displayables[index - 1] : null,
                    old.getTargetForwardDisplayable()));
            }
        });
        add(targets, BorderLayout.CENTER);
    }

    /** The list of targets: none first, then the displayables. */
    public JComboBox getTargetsComboBox() {
        return targets;
    }
}
