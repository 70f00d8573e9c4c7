/*
 * Describes the abstract MIDP Item class. It builds, on demand, the descriptors that item infos
 * list: label, layout, the virtual preferred size with its X and Y parts, the default command and
 * the command actions container. It also supplies setter descriptors that map those properties
 * onto Item's setters. Each getter creates its object once under the instance lock and returns
 * that same object afterwards. Since getItemInstance hands out one shared info, every caller sees
 * identical descriptors. The type is abstract and hidden, and it refuses to create instances.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.TypeIDSupport;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDContainerPropertyDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.model.midp.DStringCodeValuePropertyEditor;
import org.openide.util.Utilities;

/**
 * The abstract type javax.microedition.lcdui.Item. The items' infos list its label, layout, preferred
 * size, default command and command actions descriptors among their own.
 */
public class Midp2ItemDCI extends DClassComponentInfo {

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Item"; // NOI18N
    /**
     * The constant is named ITEM_TYPEID here, not TYPEID as in the other infos.
     */
    public static final TypeID ITEM_TYPEID = new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);

    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/item_16.png"); // NOI18N

    private static Midp2ItemDCI INSTANCE;

    /**
     * Each of these fields stays null until its getter first runs.
     */
    private SimpleDPropertyDescriptor labelPD;
    private SimpleDPropertyDescriptor layoutPD;
    private SimpleDPropertyDescriptor preferredSizePD;
    private SimpleDPropertyDescriptor preferredSizeXPD;
    private SimpleDPropertyDescriptor preferredSizeYPD;
    private SimpleDPropertyDescriptor defaultCommandPD;
    private SimpleDPropertyDescriptor commandActionsPD;
    private DClassComponentSetterDescriptor[] setterDescriptors;

    public static synchronized Midp2ItemDCI getItemInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2ItemDCI();
        }
        return INSTANCE;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return ITEM_TYPEID;
    }

    /**
     * The label uses the DStringCodeValue type and editor, is tagged MIDP, and defaults to
     * DStringCodeValue.DEFAULT_VALUE.
     */
    public synchronized SimpleDPropertyDescriptor getLabelPD() {
        if (labelPD == null) {
            labelPD = new SimpleDPropertyDescriptor("label", // NOI18N
                TypeIDSupport.getTypeIDfromDCodeValueClass(DStringCodeValue.class, "java.lang.String"), DVersion.MIDP, // NOI18N
                DStringCodeValuePropertyEditor.class, DStringCodeValue.DEFAULT_VALUE);
            labelPD.setDisplayName(Bundle.getMessage("NAME_Midp2Item_label")); // NOI18N
        }
        return labelPD;
    }

    public synchronized SimpleDPropertyDescriptor getLayoutPD() {
        if (layoutPD == null) {
            // Layout is a primitive int tagged MIDP2 with a default of 0.
            layoutPD = new SimpleDPropertyDescriptor("layout", TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP2, null, new Integer(0)); // NOI18N
            layoutPD.setDisplayName(Bundle.getMessage("NAME_Midp2Item_layout")); // NOI18N
        }
        return layoutPD;
    }

    /** Both sizes together; it is computed from preferredSizeX and preferredSizeY and not saved. */
    public synchronized SimpleDPropertyDescriptor getPreferredSizePD() {
        if (preferredSizePD == null) {
            // Declared with no type. Midp2ItemDC splits writes to this name into the X and Y
            // properties and rebuilds it on reads, so only the two ints need descriptors that
            // carry values.
            preferredSizePD = new SimpleDPropertyDescriptor(Midp2ItemDC.PREFERRED_SIZE_PROPERTY_NAME, null, DVersion.MIDP2);
            preferredSizePD.setVirtual(true);
            preferredSizePD.setTransient(true);
            preferredSizePD.setHidden(true);
        }
        return preferredSizePD;
    }

    public synchronized SimpleDPropertyDescriptor getPreferredSizeXPD() {
        if (preferredSizeXPD == null) {
            // The default of -1 matches the value Midp2ItemDC stores when the preferred size is
            // set to null.
            preferredSizeXPD = new SimpleDPropertyDescriptor(Midp2ItemDC.PREFERRED_SIZE_X_PROPERTY_NAME,
                TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP2, null, new Integer(-1));
            preferredSizeXPD.setDisplayName(Bundle.getMessage("NAME_Midp2Item_preferredSizeX")); // NOI18N
        }
        return preferredSizeXPD;
    }

    public synchronized SimpleDPropertyDescriptor getPreferredSizeYPD() {
        if (preferredSizeYPD == null) {
            // Mirrors the X descriptor, also defaulting to -1.
            preferredSizeYPD = new SimpleDPropertyDescriptor(Midp2ItemDC.PREFERRED_SIZE_Y_PROPERTY_NAME,
                TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP2, null, new Integer(-1));
            preferredSizeYPD.setDisplayName(Bundle.getMessage("NAME_Midp2Item_preferredSizeY")); // NOI18N
        }
        return preferredSizeYPD;
    }

    public synchronized SimpleDPropertyDescriptor getDefaultCommandPD() {
        if (defaultCommandPD == null) {
            // Typed by the command info's type id with a null default, so by default an item has
            // no default command.
            defaultCommandPD = new SimpleDPropertyDescriptor("defaultCommand", Midp2CommandDCI.TYPEID, DVersion.MIDP2, null, null); // NOI18N
            defaultCommandPD.setDisplayName(Bundle.getMessage("NAME_Midp2Item_defaultCommand")); // NOI18N
        }
        return defaultCommandPD;
    }

    public synchronized SimpleDPropertyDescriptor getCommandActionsPD() {
        if (commandActionsPD == null) {
            // A container property keyed by the abstract command action type id and tagged MIDP2.
            commandActionsPD = new SimpleDContainerPropertyDescriptor("commandActions", Midp2AbstractCommandActionDCI.TYPEID, DVersion.MIDP2); // NOI18N
            commandActionsPD.setDisplayName(Bundle.getMessage("NAME_Midp2Item_commandActions")); // NOI18N
        }
        return commandActionsPD;
    }

    public synchronized DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // The order is setLabel, setLayout, setPreferredSize and setDefaultCommand.
            // setPreferredSize receives preferredSizeX and preferredSizeY as two arguments rather
            // than the virtual Dimension. The command actions container has no setter.
            setterDescriptors = new DClassComponentSetterDescriptor[] {
                new SimpleDClassComponentSetterDescriptor("setLabel", new DClassComponentSetterDescriptor.Parameter("label"), DVersion.MIDP), // NOI18N
                new SimpleDClassComponentSetterDescriptor("setLayout", new DClassComponentSetterDescriptor.Parameter("layout"), DVersion.MIDP2), // NOI18N
                new SimpleDClassComponentSetterDescriptor("setPreferredSize", new DClassComponentSetterDescriptor.Parameter[] { // NOI18N
                    new DClassComponentSetterDescriptor.Parameter(Midp2ItemDC.PREFERRED_SIZE_X_PROPERTY_NAME),
                    new DClassComponentSetterDescriptor.Parameter(Midp2ItemDC.PREFERRED_SIZE_Y_PROPERTY_NAME)}, DVersion.MIDP2),
                new SimpleDClassComponentSetterDescriptor("setDefaultCommand", new DClassComponentSetterDescriptor.Parameter("defaultCommand"), DVersion.MIDP2), // NOI18N
            };
        }
        return setterDescriptors;
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return ICON;
    }

    public boolean isAbstract() {
        return true;
    }

    public boolean isHidden() {
        return true;
    }

    public DVersion getVersion() {
        // Reported as MIDP, even though most of the descriptors above are tagged MIDP2.
        return DVersion.MIDP;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        // Because the type is abstract, every call fails with a configuration error.
        throw new DComponentConfigurationError("Item is abstract"); // NOI18N
    }
}
