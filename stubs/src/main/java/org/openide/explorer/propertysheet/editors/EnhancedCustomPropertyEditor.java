// Stand-in for the IDE platform's EnhancedCustomPropertyEditor: only the members this project calls.
package org.openide.explorer.propertysheet.editors;

/** A custom editor component that gives the edited value when the user confirms it. */
public interface EnhancedCustomPropertyEditor {

    Object getPropertyValue() throws IllegalStateException;
}
