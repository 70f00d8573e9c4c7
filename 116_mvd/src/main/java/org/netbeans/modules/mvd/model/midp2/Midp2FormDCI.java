/*
 * Describes the form type to the designer: its display name, icon and type ID, the screen
 * descriptor as its parent, and the property and setter descriptors used to edit it and generate
 * code. getFormInstance hands out one shared instance. Both descriptor arrays are built on their
 * first call by merging the parent's entries with the form's own, then cached in static fields for
 * later calls. The classes needed for array typing and for the runtime component are resolved by
 * name through loadClass and cached in static fields as well.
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
import org.netbeans.modules.mvd.model.helpers.SimpleDContainerPropertyDescriptor;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

public class Midp2FormDCI extends DClassComponentInfo {
    /**
     * Both icons load once, when the class initialises; itemsImage is used only for the items
     * property descriptor.
     */
    private static final Image image = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/form_16.png");
    private static final Image itemsImage = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/category_items.png");

    public static final String MODELLED_CLASS_NAME = "javax.microedition.lcdui.Form";
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_Form");
    public static final TypeID TYPEID =
        new TypeID(DVersion.MIDP, MODELLED_CLASS_NAME);

    private static Midp2FormDCI INSTANCE;

    /**
     * Synchronized so that callers racing on the first call all get the same instance; the
     * instance is created on the first call only.
     */
    public static synchronized Midp2FormDCI getFormInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2FormDCI();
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
        return MidpScreenDCI.getScreenInstance();
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    /**
     * Delegates to the JavaBeans-based factory inherited from DClassComponentInfo.
     */
    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    public Image getIcon() {
        return image;
    }

    public boolean isAbstract() {
        return false;
    }

    public URL getHelpTopic() {
        return null;
    }

    private static DPropertyDescriptor[] propertyDescriptors;
    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // Declares the items container with the same property name and item type ID that
            // Midp2FormDC uses for its own container, so the two stay matched.
            SimpleDContainerPropertyDescriptor itemsPD = new SimpleDContainerPropertyDescriptor(Midp2FormDC.ITEMS_PROPERTY_NAME, Midp2ItemDCI.ITEM_TYPEID, DVersion.MIDP);
            itemsPD.setIcon(itemsImage);
            itemsPD.setDisplayName(Bundle.getMessage("NAME_Midp2Form_items"));
            DPropertyDescriptor[] myDescriptors = new DPropertyDescriptor[] {
                itemsPD
            };
            // The parent screen's descriptors come first and the items descriptor is appended
            // after them. The DPropertyDescriptor class is resolved by name on first use, cached
            // in dPropertyDescriptorClass and passed as mergeArrays' third argument.
            propertyDescriptors =
                (DPropertyDescriptor[])ArrayHelper.mergeArrays(getSuperDCI().getPropertyDescriptors(),
                                                               myDescriptors,
                                                               dPropertyDescriptorClass == null ? (dPropertyDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DPropertyDescriptor")): dPropertyDescriptorClass);
        }
        return propertyDescriptors;
    }
    
    static Class dPropertyDescriptorClass;

    private static DClassComponentSetterDescriptor[] setterDescriptors;
    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // Declares two constructor forms, (title) and (title, items), plus an append setter
            // fed from the items property. Only the constructor's items parameter carries the
            // extra true flag.
            DClassComponentSetterDescriptor[] mySetterDescriptors = new DClassComponentSetterDescriptor[] {
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter("title"), DVersion.MIDP),
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[] {
                        new DClassComponentSetterDescriptor.Parameter("title"),
                        new DClassComponentSetterDescriptor.Parameter("items", true),
                        }, DVersion.MIDP),
                        new SimpleDClassComponentSetterDescriptor("append", new DClassComponentSetterDescriptor.Parameter("items"), DVersion.MIDP)
            };
            // The screen's setters come first, then the form's three. The cast to
            // DClassComponentInfo requires getSuperDCI to return that subtype, which MidpScreenDCI
            // must satisfy.
            setterDescriptors =
                (DClassComponentSetterDescriptor[])ArrayHelper.mergeArrays(((DClassComponentInfo)getSuperDCI()).getSetterDescriptors(),
                                                                           mySetterDescriptors,
                                                                           setterDescriptorClass == null ? (setterDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor")): setterDescriptorClass);
        }
        return setterDescriptors;
    }
    
    static Class setterDescriptorClass;
    
    static Class jazzMidp2FormClass;

    public Class getJDComponentClass() throws DComponentConfigurationError {
        // The runtime component class is loaded by name on the first call and cached; if it is
        // missing, loadClass throws NoClassDefFoundError from here.
        return jazzMidp2FormClass == null ? (jazzMidp2FormClass = loadClass("org.netbeans.modules.mvd.jazz.midp2.JazzMidp2Form")): jazzMidp2FormClass;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original as its cause. That lets the method be used inside expressions and lazy caches
     * without a throws clause.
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
