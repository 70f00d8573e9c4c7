/*
 * Describes the gauge type to the designer, with the item descriptor as its parent; the gauge has
 * no icon of its own and shows the item's. getGaugeInstance hands out one shared instance. The
 * setter and property descriptor arrays are built on their first call, merged and cached in
 * instance fields. The property list starts with label, then interactive, maxValue and value, then
 * the item's layout, size and command descriptors, and ends with whatever the superclass
 * implementation adds. Classes needed by name are resolved through loadClass and cached in static
 * fields.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;

import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentConstructorDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.util.ArrayHelper;

public class Midp2GaugeDCI extends DClassComponentInfo {
    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Gauge";
    public static final TypeID TYPEID =
        new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);
    private static Midp2GaugeDCI INSTANCE;

    private final static String DISPLAY_NAME = Bundle.getMessage("DISP_Gauge");

    /**
     * Synchronized so that callers racing on the first call all get the same instance, which is
     * created on the first call only.
     */
    public static synchronized Midp2GaugeDCI getGaugeInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2GaugeDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    protected DComponentInfo getSuperDCI() {
        return Midp2ItemDCI.getItemInstance();
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }

    /**
     * Returns the item type's icon rather than loading one.
     */
    public Image getIcon() {
        return getSuperDCI().getIcon();
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    /**
     * An instance field here, unlike the static cache in the form descriptor.
     */
    private DClassComponentSetterDescriptor[] setterDescriptors;

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // The (label, interactive, maxValue, value) constructor matches the four-argument
            // Gauge constructor of MIDP. The two setters, setValue and setMaxValue, each take one
            // property.
            setterDescriptors = new DClassComponentSetterDescriptor[]{
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[]{
                        new DClassComponentSetterDescriptor.Parameter("label"),
                        new DClassComponentSetterDescriptor.Parameter("interactive"),
                        new DClassComponentSetterDescriptor.Parameter("maxValue"),
                        new DClassComponentSetterDescriptor.Parameter("value")
                    }, DVersion.MIDP)
                        , new SimpleDClassComponentSetterDescriptor("setValue", new DClassComponentSetterDescriptor.Parameter("value"),
                                                                    DVersion.MIDP)
                        , new SimpleDClassComponentSetterDescriptor("setMaxValue", new DClassComponentSetterDescriptor.Parameter("maxValue"), DVersion.MIDP)
            };
            // The same field now holds the merged result, with the item's setters first and the
            // gauge's three after them. Because the field is then non-null, the block runs only
            // once per instance.
            setterDescriptors = (DClassComponentSetterDescriptor[])
                                ArrayHelper.mergeArrays((
                                        (DClassComponentInfo)getSuperDCI()).getSetterDescriptors(),
                                                        setterDescriptors,
                                                        setterDescriptorClass == null ? (setterDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor")): setterDescriptorClass);
        }
        return setterDescriptors;
    }
    
    static Class setterDescriptorClass;

    public boolean isAbstract() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    private DPropertyDescriptor[] propertyDescriptors;
    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            SimpleDPropertyDescriptor interactivePropertyDescriptor =
                new SimpleDPropertyDescriptor(Midp2GaugeDC.INTERACTIVE_PROPERTY_NAME,
                        TypeID.PRIMITIVE_BOOLEAN_TYPEID, DVersion.MIDP);
            interactivePropertyDescriptor.setDisplayName(Bundle.getMessage(
                        "NAME_Midp2Gauge_interactive")); // NOI18N
            SimpleDPropertyDescriptor maxValuePD =
                new SimpleDPropertyDescriptor(Midp2GaugeDC.MAX_VALUE_PROPERTY_NAME,
                        TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP);
            maxValuePD.setDisplayName(Bundle.getMessage("NAME_Midp2Gauge_maxValue")); // NOI18N
            SimpleDPropertyDescriptor valuePD =
                new SimpleDPropertyDescriptor(Midp2GaugeDC.VALUE_PROPERTY_NAME,
                        TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP);
            valuePD.setDisplayName(Bundle.getMessage(
                        "NAME_Midp2Gauge_value")); // NOI18N

            // The label descriptor comes before the gauge's own three. The layout, preferred size,
            // default command and command action descriptors follow, each taken one by one from
            // the shared item instance.
            propertyDescriptors = new DPropertyDescriptor[]{
                    Midp2ItemDCI.getItemInstance().getLabelPD(),
                    interactivePropertyDescriptor,
                    maxValuePD,
                    valuePD,
                    Midp2ItemDCI.getItemInstance().getLayoutPD(),
                    Midp2ItemDCI.getItemInstance().getPreferredSizePD(),
                    Midp2ItemDCI.getItemInstance().getPreferredSizeXPD(),
                    Midp2ItemDCI.getItemInstance().getPreferredSizeYPD(),
                    Midp2ItemDCI.getItemInstance().getDefaultCommandPD(),
                    Midp2ItemDCI.getItemInstance().getCommandActionsPD()
            };
            // Unlike the setters, the gauge's own list comes first here, and the list appended
            // after it is super.getPropertyDescriptors(), meaning the DClassComponentInfo
            // implementation, not the item descriptor's list.
            propertyDescriptors =
                (DPropertyDescriptor[])ArrayHelper.mergeArrays(propertyDescriptors,
                                                               super.getPropertyDescriptors(),
                                                               dPropertyDescriptorClass == null ? (dPropertyDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DPropertyDescriptor")): dPropertyDescriptorClass);
        }
        return propertyDescriptors;
    }

    static Class dPropertyDescriptorClass;
    
    public URL getHelpTopic() {
        return null;
    }

    static Class jazzMidp2GaugeClass;
    
    /**
     * The runtime component class is loaded by name on the first call and cached; if it is
     * missing, loadClass throws NoClassDefFoundError.
     */
    public Class getJDComponentClass() throws DComponentConfigurationError {
        return jazzMidp2GaugeClass == null ? (jazzMidp2GaugeClass = loadClass("org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Gauge")): jazzMidp2GaugeClass;
    }

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError with the original as its
     * cause, so the method fits inside expressions without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException nfe) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(nfe);
            throw ncdfe;
        }
    }
}
