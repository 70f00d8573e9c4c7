// Stand-in for the IDE platform's ExPropertyEditor: only the members this project calls.
package org.openide.explorer.propertysheet;

import java.beans.PropertyEditor;

/** A property editor that is told the environment it edits in. */
public interface ExPropertyEditor extends PropertyEditor {

    String PROP_VALUE_VALID = "propertyValueValid";

    void attachEnv(PropertyEnv env);
}
