/*
 * Describes the MIDP Command class to the designer. Four properties (label, longLabel, type and
 * priority) are placed ahead of the descriptors the base class supplies. Two constructor
 * descriptors map those properties onto constructor arguments, one for each profile version. Both
 * descriptor arrays are built once while the class lock is held, and the same shared arrays are
 * returned afterwards. New components are made through the base class's JavaBeans path.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.TypeIDSupport;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentConstructorDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.model.midp.DStringCodeValuePropertyEditor;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.netbeans.modules.mvd.util.EnumPropertyEditor;
import org.openide.util.Utilities;

/**
 * Info of javax.microedition.lcdui.Command: label, long label (MIDP2), type and priority, made by one of
 * the two constructors. The palette's typed commands make components of this info.
 */
public class Midp2CommandDCI extends DClassComponentInfo {

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Command"; // NOI18N
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);

    /**
     * Loaded once during class initialisation and shared by every call to getIcon.
     */
    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/command_16.png"); // NOI18N

    private static Midp2CommandDCI INSTANCE;
    /**
     * Static caches that stay null until the getters below fill them. They are guarded by the
     * class lock rather than by an instance lock.
     */
    private static DPropertyDescriptor[] propertyDescriptors;
    private static DClassComponentSetterDescriptor[] setterDescriptors;

    /**
     * The instance is created on the first call while the class lock is held, so every caller gets
     * the same info.
     */
    public static synchronized Midp2CommandDCI getCommandInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2CommandDCI();
        }
        return INSTANCE;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    public String getDisplayName() {
        return Bundle.getMessage("DISP_Command"); // NOI18N
    }

    public DPropertyDescriptor[] getPropertyDescriptors() {
        // Locks the class object because the caches are static, which means one lock covers them
        // no matter which instance is asking.
        synchronized (Midp2CommandDCI.class) {
            if (propertyDescriptors == null) {
                // The string type is derived from the DStringCodeValue class, with
                // java.lang.String as the represented class. Label and longLabel share it, so both
                // use the same editor and the same default.
                TypeID stringType = TypeIDSupport.getTypeIDfromDCodeValueClass(DStringCodeValue.class, "java.lang.String"); // NOI18N
                SimpleDPropertyDescriptor label = new SimpleDPropertyDescriptor(Midp2CommandDC.LABEL_PROPERTY_NAME, stringType,
                    DVersion.MIDP, DStringCodeValuePropertyEditor.class, DStringCodeValue.DEFAULT_VALUE);
                label.setDisplayName(Bundle.getMessage("NAME_Midp2Command_label")); // NOI18N
                // Tagged MIDP2 while label is tagged MIDP, so only MIDP2 designs get a long label.
                SimpleDPropertyDescriptor longLabel = new SimpleDPropertyDescriptor("longLabel", stringType, // NOI18N
                    DVersion.MIDP2, DStringCodeValuePropertyEditor.class, DStringCodeValue.DEFAULT_VALUE);
                longLabel.setDisplayName(Bundle.getMessage("NAME_Midp2Command_longLabel")); // NOI18N
                // The type property holds a Midp2CommandDC.Type value represented as an int. Its
                // default is SCREEN, which is generated as Command.SCREEN.
                SimpleDPropertyDescriptor type = new SimpleDPropertyDescriptor(Midp2CommandDC.TYPE_PROPERTY_NAME,
                    TypeIDSupport.getTypeIDfromDCodeValueClass(Midp2CommandDC.Type.class, "int"), DVersion.MIDP, // NOI18N
                    EnumPropertyEditor.class, Midp2CommandDC.Type.SCREEN);
                type.setDisplayName(Bundle.getMessage("NAME_Midp2Command_type")); // NOI18N
                // Priority is a primitive int with no custom editor (null) and a default of 1.
                SimpleDPropertyDescriptor priority = new SimpleDPropertyDescriptor("priority", TypeID.PRIMITIVE_INT_TYPEID, // NOI18N
                    DVersion.MIDP, null, new Integer(1));
                priority.setDisplayName(Bundle.getMessage("NAME_Midp2Command_priority")); // NOI18N
                // The four descriptors declared here come first, followed by the inherited ones,
                // merged into a single DPropertyDescriptor array.
                propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(
                    new DPropertyDescriptor[] {label, longLabel, type, priority}, super.getPropertyDescriptors(), DPropertyDescriptor.class);
            }
            return propertyDescriptors;
        }
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        synchronized (Midp2CommandDCI.class) {
            if (setterDescriptors == null) {
                // The MIDP constructor takes label, type and priority. The MIDP2 constructor
                // inserts longLabel after label. Each parameter name must match a property name
                // declared above, or its value cannot be found.
                setterDescriptors = new DClassComponentSetterDescriptor[] {
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[] {
                        new DClassComponentSetterDescriptor.Parameter("label"), // NOI18N
                        new DClassComponentSetterDescriptor.Parameter("type"), // NOI18N
                        new DClassComponentSetterDescriptor.Parameter("priority")}, DVersion.MIDP), // NOI18N
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[] {
                        new DClassComponentSetterDescriptor.Parameter("label"), // NOI18N
                        new DClassComponentSetterDescriptor.Parameter("longLabel"), // NOI18N
                        new DClassComponentSetterDescriptor.Parameter("type"), // NOI18N
                        new DClassComponentSetterDescriptor.Parameter("priority")}, DVersion.MIDP2), // NOI18N
                };
            }
            return setterDescriptors;
        }
    }

    /**
     * No help topic is offered.
     */
    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return ICON;
    }

    public boolean isAbstract() {
        return false;
    }

    /**
     * Reported as MIDP, so commands are available under both profile versions.
     */
    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }
}
