package org.netbeans.modules.mvd.model.midp2.propertyeditor;

import org.netbeans.modules.mvd.util.BitMaskPropertyEditor;

/**
 * Edits the constraints of a text field or box: their modifier bits as check boxes, or the whole value
 * as a hexadecimal number.
 */
public class Midp2TextFieldConstraintPropertyEditor extends BitMaskPropertyEditor {
}
