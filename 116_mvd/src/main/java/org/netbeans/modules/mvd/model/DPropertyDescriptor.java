package org.netbeans.modules.mvd.model;

import java.awt.Image;
import java.net.URL;

/**
 * Describes one property of a component: its name, value type, version, default, editor and how it is
 * shown and saved.
 */
public interface DPropertyDescriptor {

    String getName();

    TypeID getPropertyTypeID();

    DVersion getVersion();

    Object getDefaultValue();

    boolean hasDefaultValue();

    boolean isRequired();

    /** A transient value is not saved to the design file. */
    boolean isTransient();

    /** A virtual property is computed by the component from others and not saved. */
    boolean isVirtual();

    boolean isHidden();

    /** The value (a component) is shown as a child node rather than in the property sheet. */
    boolean isVisualizedAsNode();

    boolean isUserEditable();

    Class getPropertyEditorClass();

    DPropertyCategory getPreferredPropertyCategory();

    String getDisplayName();

    String getToolTip();

    URL getHelpTopic();

    Image getIcon();
}
