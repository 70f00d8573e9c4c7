/*
 * Describes the MIDP Alert screen to the designer model as one shared descriptor object. It
 * supplies the display name, icon and type id, and lazily builds the property and setter
 * descriptor arrays, which are cached in static fields. Title, commands and ticker descriptors are
 * borrowed from the screen descriptor returned by `MidpScreenDCI`, placed around the alert's own
 * properties, and then merged with the inherited list. The setter list puts the screen
 * descriptor's setters ahead of the alert's constructors and setters. Helper classes are resolved
 * by name on first use and kept in static fields, and `loadClass` turns a missing class into
 * `NoClassDefFoundError`.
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
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.midp.DStringCodeValue;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

public class Midp2AlertDCI extends DClassComponentInfo {

    /**
     * Loaded once during class initialization and returned by `getIcon` to every caller.
     */
    private static final Image image = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/alert_16.png");
    final public static String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Alert";
    /** TypeID representing Alert instances */
    final public static TypeID ALERT_TYPEID = new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_Alert");
    /**
     * Created on the first call to `getAlertInstance`; that method is synchronized, so concurrent
     * first calls still create only one object.
     */
    private static Midp2AlertDCI INSTANCE;

    public static synchronized Midp2AlertDCI getAlertInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2AlertDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return Midp2AlertDCI.DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return MODELLED_CLASS_NAME;
    }

    /**
     * The screen descriptor is the parent: `getSetterDescriptors` casts it to
     * `DClassComponentInfo` and puts its setters first.
     */
    protected DComponentInfo getSuperDCI() {
        return MidpScreenDCI.getScreenInstance();
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    public TypeID getTypeID() {
        return ALERT_TYPEID;
    }

    public Image getIcon() {
        return image;
    }

    public boolean isAbstract() {
        return false;
    }

    /**
     * No help topic is provided for alerts.
     */
    public URL getHelpTopic() {
        return null;
    }

    /**
     * Null until the first call to `getPropertyDescriptors` builds and stores the array; later
     * calls return the same array.
     */
    private static DPropertyDescriptor[] propertyDescriptors = null;

    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors != null) {
            return propertyDescriptors;
        }
        SimpleDPropertyDescriptor commandsPD = MidpScreenDCI.getScreenInstance().getCommandsPD();
        // The borrowed commands descriptor is tagged `MIDP2` here, while title and ticker are used
        // as `getScreenInstance` returns them.
        commandsPD.setVersion(DVersion.MIDP2);
        // String
        SimpleDPropertyDescriptor stringPD = new SimpleDPropertyDescriptor("string", TypeIDSupport.getTypeIDfromDCodeValueClass(stringCodeValueClass == null ? (stringCodeValueClass = loadClass("org.netbeans.modules.mvd.model.midp.DStringCodeValue")) : stringCodeValueClass, "java.lang.String"), DVersion.MIDP,
                stringCodeValuePropertyEditorClass == null ? (stringCodeValuePropertyEditorClass = loadClass("org.netbeans.modules.mvd.model.midp.DStringCodeValuePropertyEditor")) : stringCodeValuePropertyEditorClass,
                DStringCodeValue.DEFAULT_VALUE);
        // The string property is typed by the id derived from `DStringCodeValue` for
        // `java.lang.String`, edited by the string code-value editor, and defaults to
        // `DStringCodeValue.DEFAULT_VALUE`; display names come from the package `Bundle`.
        stringPD.setDisplayName(Bundle.getMessage("NAME_Midp2Alert_string"));
        stringPD.setVersion(DVersion.MIDP);

        // int
        SimpleDPropertyDescriptor timeoutPD = new SimpleDPropertyDescriptor("timeout", TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP);
        timeoutPD.setDisplayName(Bundle.getMessage("NAME_Midp2Alert_timeout"));
        timeoutPD.setVersion(DVersion.MIDP);
        // As with the other helper classes, the first use calls `loadClass` and stores the result,
        // so later builds reuse the cached `Class`.
        timeoutPD.setPropertyEditorClass(alertTimeoutPropertyEditorClass == null ? (alertTimeoutPropertyEditorClass = loadClass("org.netbeans.modules.mvd.model.midp2.propertyeditor.AlertTimeoutPropertyEditor")) : alertTimeoutPropertyEditorClass);


        // AlertType
        SimpleDPropertyDescriptor typePD = new SimpleDPropertyDescriptor("type", TypeIDSupport.getTypeIDfromDCodeValueClass(alertTypeClass == null ? (alertTypeClass = loadClass("org.netbeans.modules.mvd.model.midp2.Midp2AlertDC$AlertType")) : alertTypeClass, "javax.microedition.lcdui.AlertType"), DVersion.MIDP,
                enumPropertyEditorClass == null ? (enumPropertyEditorClass = loadClass("org.netbeans.modules.mvd.util.EnumPropertyEditor")) : enumPropertyEditorClass,
                null);
        // The type property is typed from the nested `AlertType` class, loaded by its binary name
        // with `$`, uses the enum editor and has a null default.
        typePD.setDisplayName(Bundle.getMessage("NAME_Midp2Alert_type"));
        timeoutPD.setVersion(DVersion.MIDP);

        // Image
        SimpleDPropertyDescriptor imagePD = new SimpleDPropertyDescriptor("image", Midp2ImageDCI.TYPEID, DVersion.MIDP, imageResourceSelectionPropertyEditorClass == null ? (imageResourceSelectionPropertyEditorClass = loadClass("org.netbeans.modules.mvd.model.midp2.propertyeditor.ImageResourceSelectionPropertyEditor")) : imageResourceSelectionPropertyEditorClass);
        // The image property reuses the image component's type id and is chosen through the image
        // resource selection editor.
        imagePD.setDisplayName(Bundle.getMessage("NAME_Midp2Alert_image"));
        imagePD.setVersion(DVersion.MIDP);

        // Indicator
        SimpleDPropertyDescriptor indicatorPD = new SimpleDPropertyDescriptor("indicator", Midp2AlertIndicatorDCI.TYPEID, DVersion.MIDP2);
        // The indicator property refers to the helper type id from `Midp2AlertIndicatorDCI`, is
        // shown as a child node, and is marked as having a null default, so an alert without an
        // indicator holds the default.
        indicatorPD.setVisualizedAsNode(true);
        indicatorPD.setDefaultValue(null);
        indicatorPD.setHasDefaultValue(true);
        indicatorPD.setDisplayName(Bundle.getMessage("NAME_Midp2Alert_indicator"));
        indicatorPD.setVersion(DVersion.MIDP2);

        // usesIndicator
        SimpleDPropertyDescriptor usesIndicatorPD = new SimpleDPropertyDescriptor("useIndicator", TypeID.PRIMITIVE_BOOLEAN_TYPEID, null);
        // Registered under the name `useIndicator` with no version in the constructor; the version
        // is then set to `MIDP2`. No setter descriptor below refers to it.
        usesIndicatorPD.setTransient(true);
        usesIndicatorPD.setVirtual(true);
        usesIndicatorPD.setDisplayName(Bundle.getMessage("NAME_Midp2Alert_usesIndicator"));
        usesIndicatorPD.setVersion(DVersion.MIDP2);

        // Order matters for the merge: title and commands come first, then the alert's properties,
        // then ticker, and all of these precede the inherited descriptors.
        DPropertyDescriptor[] myDescriptors = new DPropertyDescriptor[]{
                    MidpScreenDCI.getScreenInstance().getTitlePD(),
                    commandsPD,
                    stringPD,
                    timeoutPD,
                    typePD,
                    imagePD,
                    indicatorPD,
                    usesIndicatorPD,
                    MidpScreenDCI.getScreenInstance().getTickerPD(),
                };

        // The element class is passed to `mergeArrays`, and the cast needs the returned array to
        // have `DPropertyDescriptor` as its component type.
        propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(myDescriptors, super.getPropertyDescriptors(), propertyDescriptorClass == null ? (propertyDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DPropertyDescriptor")) : propertyDescriptorClass);
        return propertyDescriptors;
    }
    /**
     * Static cache with the same lifecycle as `propertyDescriptors`.
     */
    private static DClassComponentSetterDescriptor[] setterDescriptors = null;

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors != null) {
            return setterDescriptors;
        }
        // Two constructors are modelled, `(title)` and `(title, string, image, type)`, plus one
        // setter each for `string`, `timeout`, `type` and `image`. The `timeout` and `indicator`
        // properties can be set only through setters, and `setIndicator` is limited to `MIDP2`.
        setterDescriptors = new DClassComponentSetterDescriptor[]{
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter("title"), DVersion.MIDP),
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[]{new DClassComponentSetterDescriptor.Parameter("title"), new DClassComponentSetterDescriptor.Parameter("string"), new DClassComponentSetterDescriptor.Parameter("image"), new DClassComponentSetterDescriptor.Parameter("type")}, DVersion.MIDP),
                    new SimpleDClassComponentSetterDescriptor("setString", new DClassComponentSetterDescriptor.Parameter("string"), DVersion.MIDP),
                    new SimpleDClassComponentSetterDescriptor("setTimeout", new DClassComponentSetterDescriptor.Parameter("timeout"), DVersion.MIDP),
                    new SimpleDClassComponentSetterDescriptor("setType", new DClassComponentSetterDescriptor.Parameter("type"), DVersion.MIDP),
                    new SimpleDClassComponentSetterDescriptor("setImage", new DClassComponentSetterDescriptor.Parameter("image"), DVersion.MIDP),
                    new SimpleDClassComponentSetterDescriptor("setIndicator", new DClassComponentSetterDescriptor.Parameter("indicator"), DVersion.MIDP2),
                };

        // Unlike the property merge, the parent's setters come first here; the field briefly holds
        // the alert-only array before being replaced by the merged one.
        setterDescriptors = (DClassComponentSetterDescriptor[]) ArrayHelper.mergeArrays(((DClassComponentInfo) getSuperDCI()).getSetterDescriptors(), setterDescriptors, setterDescriptorClass == null ? (setterDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor")) : setterDescriptorClass);
        return setterDescriptors;
    }

    /**
     * Resolved on first call and cached; a missing class surfaces as the `NoClassDefFoundError`
     * thrown by `loadClass`.
     */
    public Class getJDComponentClass() throws DComponentConfigurationError {
        return jazzMidp2AlertClass == null ? (jazzMidp2AlertClass = loadClass("org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Alert")) : jazzMidp2AlertClass;
    }

    // SMART CLASS LOADING
    static Class stringCodeValueClass;
    /**
     * Each of these fields caches the `Class` for one name, filled on first use by the ternaries
     * above, so `Class.forName` runs once per name.
     */
    static Class stringCodeValuePropertyEditorClass;
    static Class alertTimeoutPropertyEditorClass;
    static Class alertTypeClass;
    static Class enumPropertyEditorClass;
    static Class imageResourceSelectionPropertyEditorClass;
    static Class propertyDescriptorClass;
    static Class setterDescriptorClass;
    static Class jazzMidp2AlertClass;
    /**
     * Wraps `ClassNotFoundException` as the cause of a `NoClassDefFoundError`, which is unchecked.
     * Callers therefore declare nothing for it, and `getJDComponentClass` fails this way rather
     * than with `DComponentConfigurationError`.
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
