// Stand-in for the IDE platform's EnhancedPropertyEditor: only the members this project calls.
package org.openide.explorer.propertysheet.editors;

import java.awt.Component;
import java.beans.PropertyEditor;

/** A property editor that can edit in place in the property sheet. */
public interface EnhancedPropertyEditor extends PropertyEditor {

    Component getInPlaceCustomEditor();

    boolean hasInPlaceCustomEditor();

    boolean supportsEditingTaggedValues();
}
