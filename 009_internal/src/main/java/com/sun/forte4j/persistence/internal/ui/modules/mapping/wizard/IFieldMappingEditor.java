/*
 * Contract for an editor of one field's mapping: setStateObject passes it the field state and the
 * field element, and getComponent returns the component it displays.
 */
package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import com.sun.forte4j.persistence.internal.mapping.FieldState;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;

import java.awt.Component;

import org.openide.explorer.propertysheet.editors.EnhancedCustomPropertyEditor;

public interface IFieldMappingEditor extends EnhancedCustomPropertyEditor {
    public abstract void setStateObject(FieldState fs, PersistenceFieldElement pfe);
    public abstract Component getComponent();
}
