/*
 * Switches a design's MIDP version. The action name is computed from the document's current
 * version each time it is read, so it always names the other version. Performing the action writes
 * that version into the document's version property.
 */
package org.netbeans.modules.mvd.ui.inspector;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import javax.swing.AbstractAction;
import javax.swing.Action;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DVersion;

/**
 * Converts a MIDP design to the other MIDP version (MIDP-1.0 to MIDP-2.0 and back).
 */
public class MidpDocumentConversionAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private final DDocument document;

    public MidpDocumentConversionAction(DDocument document) {
        this.document = document;
    }

    private DVersion getTargetVersion() {
        // MIDP2 maps to MIDP1; any other version, including null, maps to MIDP2.
        return DVersion.MIDP2.equals(document.getVersion()) ? DVersion.MIDP1 : DVersion.MIDP2;
    }

    public Object getValue(String key) {
        if (Action.NAME.equals(key)) {
            // The label is formatted from the bundle pattern on every lookup, so it follows
            // version changes; every other key is left to AbstractAction.
            return MessageFormat.format(Bundle.getMessage("LBL_ConvertTo"), new Object[] {getTargetVersion()}); // NOI18N
        }
        return super.getValue(key);
    }

    public void actionPerformed(ActionEvent e) {
        document.writeProperty(DDocument.VERSION_PROPERTY_NAME, getTargetVersion());
    }
}
