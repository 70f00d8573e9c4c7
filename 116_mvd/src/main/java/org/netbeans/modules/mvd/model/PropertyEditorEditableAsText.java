package org.netbeans.modules.mvd.model;

/**
 * Marks property editors whose values may be typed in the property sheet as text.
 */
public interface PropertyEditorEditableAsText {
}
