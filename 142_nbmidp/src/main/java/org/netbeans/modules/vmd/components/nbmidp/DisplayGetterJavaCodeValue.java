package org.netbeans.modules.vmd.components.nbmidp;

import org.netbeans.modules.mvd.model.midp.DJavaCodeValue;

/**
 * A JavaCode value for getDisplay().
 */
public class DisplayGetterJavaCodeValue extends DJavaCodeValue {
    public DisplayGetterJavaCodeValue() {
        // The text is emitted as Java source, so it must stay a valid expression.
        super("getDisplay()"); // NOI18N
    }
}
