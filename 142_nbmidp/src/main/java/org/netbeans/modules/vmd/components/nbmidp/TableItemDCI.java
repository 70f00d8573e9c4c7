/*
 * Describes the table item to the design model as a lazily created singleton: its modelled class,
 * type ID, icon, display name, required libraries, renderer class, constructors, setters and
 * properties. The setter and property arrays are built on first request and cached in instance
 * fields, so later calls return the same arrays. Setters are merged with the setters of the custom
 * item parent from getSuperDCI, while properties are merged with the Java superclass result.
 * Classes named by string are loaded through classForName and cached in static fields after the
 * first lookup.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.awt.Image;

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
import org.netbeans.modules.mvd.model.midp2.Midp2CustomItemDCI;
import org.netbeans.modules.mvd.model.midp2.Midp2FontDCI;
import org.netbeans.modules.mvd.model.midp2.Midp2ItemDCI;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

public class TableItemDCI extends DClassComponentInfo {

    public static final String TABLE_MODELLED_CLASS_NAME = "org.netbeans.microedition.lcdui.TableItem"; // NOI18N
    /**
     * Pairs the MIDP2 version with the modelled class name, and getTypeID returns this same object
     * on every call.
     */
    public static final TypeID TABLE_TYPEID = new TypeID(DVersion.MIDP2, TABLE_MODELLED_CLASS_NAME);
    /**
     * Null until getInstance first runs; the private constructor leaves that method as the only
     * way to get an instance.
     */
    private static TableItemDCI INSTANCE;
    private static final String DISPLAY_NAME = Bundle.getMessage ("DISP_Table"); // NOI18N
    /**
     * Loaded once during class initialization and shared through getIcon.
     */
    static final Image ICON = Utilities.loadImage("org/netbeans/modules/vmd/components/nbmidp/resources/icons/table_16.png"); // NOI18N
    /**
     * Null until getSetterDescriptors first runs, then holds the merged array.
     */
    private DClassComponentSetterDescriptor[] setterDescriptors;
    /**
     * Null until getPropertyDescriptors first runs, then holds the merged array.
     */
    private DPropertyDescriptor[] propertyDescriptors;

    private TableItemDCI() {
    }

    /**
     * Synchronized on the class so two first calls at the same time cannot create two instances.
     */
    public static synchronized TableItemDCI getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TableItemDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return TABLE_MODELLED_CLASS_NAME;
    }

    /**
     * The setter descriptors of this parent are merged ahead of the table item's own setters in
     * getSetterDescriptors.
     */
    protected DComponentInfo getSuperDCI() {
        return Midp2CustomItemDCI.getCustomItemInstance();
    }

    public String[] getRequiredLibraryNames() {
        return Constants.REQUIRED_LIBRARY_NAMES;
    }

    public DVersion getVersion() {
        return DVersion.MIDP2;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }

    public java.awt.Image getIcon() {
        return ICON;
    }

    public TypeID getTypeID() {
        return TABLE_TYPEID;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // There are two constructor forms, (display, label) and (display, label, model),
            // followed by six one-parameter setters. Every parameter name matches the name of a
            // property declared in getPropertyDescriptors, except label, which comes from the item
            // label descriptor.
            setterDescriptors = new DClassComponentSetterDescriptor[] {
                new SimpleDClassComponentConstructorDescriptor(
                    new DClassComponentSetterDescriptor.Parameter[] {
                        new DClassComponentSetterDescriptor.Parameter ("display"),
                        new DClassComponentSetterDescriptor.Parameter ("label"),
                    },
                    DVersion.MIDP2
                ),
                new SimpleDClassComponentConstructorDescriptor(
                    new DClassComponentSetterDescriptor.Parameter[] {
                        new DClassComponentSetterDescriptor.Parameter ("display"),
                        new DClassComponentSetterDescriptor.Parameter ("label"),
                        new DClassComponentSetterDescriptor.Parameter ("model"),
                    },
                    DVersion.MIDP2
                ),
                new SimpleDClassComponentSetterDescriptor (
                    "setTitle", //NOI18N
                    new DClassComponentSetterDescriptor.Parameter ("title"), //NOI18N
                    DVersion.MIDP2
                ),
                new SimpleDClassComponentSetterDescriptor (
                    "setModel", //NOI18N
                    new DClassComponentSetterDescriptor.Parameter ("model"), //NOI18N
                    DVersion.MIDP2
                ),
                new SimpleDClassComponentSetterDescriptor (
                    "setBorders", //NOI18N
                    new DClassComponentSetterDescriptor.Parameter ("borders"), //NOI18N
                    DVersion.MIDP2
                ),
                new SimpleDClassComponentSetterDescriptor (
                    "setTitleFont", //NOI18N
                    new DClassComponentSetterDescriptor.Parameter ("titleFont"), //NOI18N
                    DVersion.MIDP2
                ),
                new SimpleDClassComponentSetterDescriptor (
                    "setValuesFont", //NOI18N
                    new DClassComponentSetterDescriptor.Parameter ("valuesFont"), //NOI18N
                    DVersion.MIDP2
                ),
                new SimpleDClassComponentSetterDescriptor (
                    "setHeadersFont", //NOI18N
                    new DClassComponentSetterDescriptor.Parameter ("headersFont"), //NOI18N
                    DVersion.MIDP2
                ),
            };
            // The parent's array is passed first and this class's array second. The cast to
            // DClassComponentSetterDescriptor[] only succeeds if the returned array has that
            // runtime type, and the class argument is looked up once and then reused from
            // setterDescriptorClass.
            setterDescriptors = (DClassComponentSetterDescriptor[]) ArrayHelper.mergeArrays(
                ((DClassComponentInfo) getSuperDCI ()).getSetterDescriptors (),
                setterDescriptors,
                setterDescriptorClass != null ? setterDescriptorClass : (setterDescriptorClass = classForName("org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor")));
        }
        return setterDescriptors;
    }

    private static Class setterDescriptorClass;

    public boolean isAbstract() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // The type of this property is taken from the DisplayGetterJavaCodeValue class
            // together with the lcdui Display class name.
            SimpleDPropertyDescriptor display = new SimpleDPropertyDescriptor (
                "display", //NOI18N
                TypeIDSupport.getTypeIDfromDCodeValueClass (displayGetterClass != null ? displayGetterClass : (displayGetterClass = classForName("org.netbeans.modules.vmd.components.nbmidp.DisplayGetterJavaCodeValue")), "javax.microedition.lcdui.Display"), //NOI18N
                DVersion.MIDP2
            );
            // Marked hidden and transient, so the Display constructor argument is described but is
            // not given a display name like the editable properties.
            display.setHidden (true);
            display.setTransient (true);

            SimpleDPropertyDescriptor title = new SimpleDPropertyDescriptor ("title", TypeID.STRING_TYPEID, DVersion.MIDP2);
            // A null default plus setHasDefaultValue(true) makes "no title" the declared default.
            title.setDefaultValue (null);
            title.setHasDefaultValue (true);
            title.setDisplayName (Bundle.getMessage("NAME_Table_title"));

            // This property has no type ID and is marked virtual and transient. Its values are
            // edited by TableItemVirtualModelPropertyEditor, which stores TableItemDC.VirtualModel
            // wrappers around a table model component.
            SimpleDPropertyDescriptor virtualModel = new SimpleDPropertyDescriptor ("virtualModel", null, DVersion.MIDP2);
            virtualModel.setTransient (true);
            virtualModel.setVirtual(true);
            virtualModel.setDisplayName (Bundle.getMessage("NAME_Table_model"));
            virtualModel.setPropertyEditorClass (virtualModelEditorClass != null ? virtualModelEditorClass : (virtualModelEditorClass = classForName("org.netbeans.modules.vmd.components.nbmidp.TableItemVirtualModelPropertyEditor")));
            // Typed by the simple table model type ID, hidden, and given null as its declared
            // default.
            SimpleDPropertyDescriptor model = new SimpleDPropertyDescriptor ("model", SimpleTableModelDCI.SIMPLETABLEMODEL_TYPEID, DVersion.MIDP2);
            model.setHidden (true);
            model.setDefaultValue (null);
            model.setHasDefaultValue (true);

            SimpleDPropertyDescriptor borders = new SimpleDPropertyDescriptor ("borders", TypeID.PRIMITIVE_BOOLEAN_TYPEID, DVersion.MIDP2);
            // Borders default to Boolean.TRUE, so a new table is drawn with borders unless the
            // property is changed.
            borders.setDefaultValue (Boolean.TRUE);
            borders.setHasDefaultValue (true);
            borders.setDisplayName (Bundle.getMessage("NAME_Table_borders"));
            
            // All three font properties use the same FontResourceSelectionPropertyEditor class,
            // which is cached in fontEditorClass by whichever property is built first, and all
            // three default to null.
            SimpleDPropertyDescriptor titleFont = new SimpleDPropertyDescriptor ("titleFont", Midp2FontDCI.TYPEID, DVersion.MIDP2);
            titleFont.setPropertyEditorClass( fontEditorClass != null ? fontEditorClass : (fontEditorClass = classForName("org.netbeans.modules.mvd.model.midp2.propertyeditor.FontResourceSelectionPropertyEditor")) );
            titleFont.setDefaultValue (null);
            titleFont.setHasDefaultValue (true);
            titleFont.setDisplayName (Bundle.getMessage("NAME_Table_titleFont"));
            SimpleDPropertyDescriptor headersFont = new SimpleDPropertyDescriptor ("headersFont", Midp2FontDCI.TYPEID, DVersion.MIDP2);
            headersFont.setPropertyEditorClass( fontEditorClass != null ? fontEditorClass : (fontEditorClass = classForName("org.netbeans.modules.mvd.model.midp2.propertyeditor.FontResourceSelectionPropertyEditor")) );
            headersFont.setDefaultValue (null);
            headersFont.setHasDefaultValue (true);
            headersFont.setDisplayName (Bundle.getMessage("NAME_Table_headersFont"));
            SimpleDPropertyDescriptor valuesFont = new SimpleDPropertyDescriptor ("valuesFont", Midp2FontDCI.TYPEID, DVersion.MIDP2);
            valuesFont.setPropertyEditorClass( fontEditorClass != null ? fontEditorClass : (fontEditorClass = classForName("org.netbeans.modules.mvd.model.midp2.propertyeditor.FontResourceSelectionPropertyEditor")) );
            valuesFont.setDefaultValue (null);
            valuesFont.setHasDefaultValue (true);
            valuesFont.setDisplayName (Bundle.getMessage("NAME_Table_valuesFont"));

            // Lists the item label first, then the table properties and display, then the
            // preferred size, default command and command action descriptors taken from the item
            // descriptor.
            propertyDescriptors = new DPropertyDescriptor[] {
                Midp2ItemDCI.getItemInstance().getLabelPD (),
                title,
                virtualModel,
                model,
                borders,
                titleFont,
                headersFont,
                valuesFont,
                display,
                Midp2ItemDCI.getItemInstance ().getPreferredSizeXPD (),
                Midp2ItemDCI.getItemInstance ().getPreferredSizeYPD (),
                Midp2ItemDCI.getItemInstance ().getPreferredSizePD (),
                Midp2ItemDCI.getItemInstance ().getDefaultCommandPD (),
                Midp2ItemDCI.getItemInstance ().getCommandActionsPD (),
            };
            // Unlike getSetterDescriptors, this call merges with super.getPropertyDescriptors()
            // rather than with the getSuperDCI() descriptor, and passes this class's array first.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays (
                propertyDescriptors, super.getPropertyDescriptors (),
                propertyDescriptorClass != null ? propertyDescriptorClass : (propertyDescriptorClass = classForName("org.netbeans.modules.mvd.model.DPropertyDescriptor")));
        }
        return propertyDescriptors;
    }

    private static Class jazzTableItemClass;
    private static Class propertyDescriptorClass;
    private static Class fontEditorClass;
    static Class displayGetterClass;
    static Class virtualModelEditorClass;

    public java.net.URL getHelpTopic() {
        return null;
    }

    /**
     * The renderer class is loaded by name on the first call and cached in jazzTableItemClass.
     */
    public Class getJDComponentClass () throws DComponentConfigurationError {
        return jazzTableItemClass != null ? jazzTableItemClass : (jazzTableItemClass = classForName("org.netbeans.modules.vmd.components.nbmidp.renderers.JazzTableItem"));
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the cast is needed to throw it as
            // NoClassDefFoundError, and the ClassNotFoundException is kept as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
