/*
 * Describes the alert indicator as a `MIDP2`-only helper component modelled on `Gauge`, which is
 * why it has its own type id. It declares no parent descriptor. It exposes one constructor taking
 * label, interactive, maxValue and value, and property descriptors for the same four names, which
 * match the constants in `Midp2AlertIndicatorDC`. Both arrays are built lazily on first request
 * and cached in instance fields of the shared instance.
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
import org.netbeans.modules.mvd.model.TypeIDSupport;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentConstructorDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

public class Midp2AlertIndicatorDCI extends DClassComponentInfo {

    final public static Image icon = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/item_16.png");
    final public static String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Gauge";
    /**
     * The suffix keeps this id distinct from one built from the bare `Gauge` class name;
     * `Midp2AlertDCI` types its indicator property with it.
     */
    final public static TypeID TYPEID = new TypeID(DVersion.MIDP2, MODELLED_CLASS_NAME+"-AlertIndicator_Helper");
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_AlertIndicator");
    private static Midp2AlertIndicatorDCI INSTANCE;

    /**
     * Lazily creates the shared instance; the method is synchronized, so concurrent first calls
     * get the same object.
     */
    public static synchronized Midp2AlertIndicatorDCI getAlertIndicatorInstance() {
        if (INSTANCE == null) INSTANCE = new Midp2AlertIndicatorDCI();
        return INSTANCE;
    }

    // BASIC INFO ABOUT COMPONENT
    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    public boolean isAbstract() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }

    /**
     * Returns no parent, so there is no inherited descriptor chain for this type.
     */
    protected DComponentInfo getSuperDCI() {
        return null;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    // Setter descriptors
    private DClassComponentSetterDescriptor[] setterDescriptors = null;
    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors != null) return setterDescriptors;
        // The only descriptor is a constructor with parameters in the order label, interactive,
        // maxValue, value. The names come from the `Midp2AlertIndicatorDC` constants, so they line
        // up with that class's `getProperty` and `setProperty`.
        setterDescriptors = new DClassComponentSetterDescriptor[] {
            new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[] {new DClassComponentSetterDescriptor.Parameter(Midp2AlertIndicatorDC.LABEL_PROPERTY_NAME), new DClassComponentSetterDescriptor.Parameter(Midp2AlertIndicatorDC.INTERACTIVE_PROPERTY_NAME), new DClassComponentSetterDescriptor.Parameter(Midp2AlertIndicatorDC.MAX_VALUE_PROPERTY_NAME),new DClassComponentSetterDescriptor.Parameter(Midp2AlertIndicatorDC.VALUE_PROPERTY_NAME)}, DVersion.MIDP2),
        };
        return setterDescriptors;
    }

    // Property descriptors
    private DPropertyDescriptor[] propertyDescriptors = null;
    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors != null) return propertyDescriptors;
        // Label is typed by the id derived from `DStringCodeValue` for `String`, the same way the
        // alert's string property is typed.
        SimpleDPropertyDescriptor labelPropertyDescriptor = new SimpleDPropertyDescriptor(Midp2AlertIndicatorDC.LABEL_PROPERTY_NAME,  TypeIDSupport.getTypeIDfromDCodeValueClass(stringCodeValueClass == null ? (stringCodeValueClass = loadClass("org.netbeans.modules.mvd.model.midp.DStringCodeValue")) : stringCodeValueClass, String.class.getName()), DVersion.MIDP2);
        labelPropertyDescriptor.setDefaultValue(null);
        labelPropertyDescriptor.setHasDefaultValue(true);
        // Hidden, with a null default that matches the constant null returned by
        // `Midp2AlertIndicatorDC.getLabel`.
        labelPropertyDescriptor.setHidden(true);
        SimpleDPropertyDescriptor interactivePropertyDescriptor = new SimpleDPropertyDescriptor(Midp2AlertIndicatorDC.INTERACTIVE_PROPERTY_NAME, TypeID.PRIMITIVE_BOOLEAN_TYPEID, DVersion.MIDP2);
        interactivePropertyDescriptor.setDefaultValue(Boolean.FALSE);
        interactivePropertyDescriptor.setHasDefaultValue(true);
        // Hidden, with a default of false, which is also the value
        // `Midp2AlertIndicatorDC.isInteractive` always reports.
        interactivePropertyDescriptor.setHidden(true);
        // No default is declared for `maxValue` or `value` here; their starting values of 100 and
        // 50 live in `Midp2AlertIndicatorDC`.
        SimpleDPropertyDescriptor maxValuePD = new SimpleDPropertyDescriptor(Midp2AlertIndicatorDC.MAX_VALUE_PROPERTY_NAME,  TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP2);
        SimpleDPropertyDescriptor valuePD = new SimpleDPropertyDescriptor(Midp2AlertIndicatorDC.VALUE_PROPERTY_NAME,  TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP2);
        propertyDescriptors = new DPropertyDescriptor[] {
                labelPropertyDescriptor,
                interactivePropertyDescriptor,
                maxValuePD,
                valuePD,
        };
        // The four local descriptors come first, followed by whatever the inherited
        // `getPropertyDescriptors` returns; the element class lets the result be cast to
        // `DPropertyDescriptor[]`.
        propertyDescriptors = (DPropertyDescriptor[])ArrayHelper.mergeArrays(propertyDescriptors, super.getPropertyDescriptors(), propertyDescriptorClass == null ? (propertyDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DPropertyDescriptor")) : propertyDescriptorClass);
        return propertyDescriptors;
    }

    // BASIC PROPERTIES DATA
    public DVersion getVersion() {
        // Matches the `MIDP2` version given to `TYPEID` and to every descriptor above.
        return DVersion.MIDP2;
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return icon;
    }

    // SMART CLASS LOADING
    static Class stringCodeValueClass;
    static Class propertyDescriptorClass;
    /**
     * Resolves a class by name, rethrowing a missing class as an unchecked `NoClassDefFoundError`
     * with the original exception as its cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            NoClassDefFoundError e = new NoClassDefFoundError();
            e.initCause(ex);
            throw e;
        }
    }

}
