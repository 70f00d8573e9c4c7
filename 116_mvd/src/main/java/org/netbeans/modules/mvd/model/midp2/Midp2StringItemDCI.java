/*
 * Describes the lcdui StringItem class to the model through one shared instance that reports its
 * display name, type ID and version, and borrows its icon from the Item info returned by
 * getSuperDCI. New components are created through the inherited JavaBeans path, and
 * JazzMidp2StringItem is named as the visual component class. Setter and property descriptors are
 * built on the first request, cached in instance fields and returned unchanged afterwards. Each is
 * combined with the Item info's own descriptors by ArrayHelper.mergeArrays, and each descriptor
 * carries the version it needs, MIDP or MIDP2.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;

import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2StringItem;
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
import org.netbeans.modules.mvd.model.midp.DStringCodeValuePropertyEditor;
import org.netbeans.modules.mvd.model.midp2.propertyeditor.FontResourceSelectionPropertyEditor;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.netbeans.modules.mvd.util.EnumPropertyEditor;

public class Midp2StringItemDCI extends DClassComponentInfo {

    /**
     * Fully qualified name of the modelled class, reused as the key of STRINGITEM_TYPEID.
     */
    public static final String STRINGITEM_MODELLED_CLASS_NAME = "javax.microedition.lcdui.StringItem";
    /**
     * Pairs the MIDP version with the class name; getTypeID returns this object.
     */
    public static final TypeID STRINGITEM_TYPEID = new TypeID(DVersion.MIDP, STRINGITEM_MODELLED_CLASS_NAME);

    /**
     * Null until the first getStringItemInstance call, then kept for every later call.
     */
    private static Midp2StringItemDCI INSTANCE;
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_StringItem");

    /**
     * Both caches stay null until their getter first runs; they belong to the instance, not the
     * class.
     */
    private DClassComponentSetterDescriptor[] setterDescriptors;
    private DPropertyDescriptor[] propertyDescriptors;

    /**
     * Gets the sole instance of Midp2StringItemDCI
     * @return sole instance of Midp2StringItemDCI
     */
    public static synchronized Midp2StringItemDCI getStringItemInstance()
    {
        // The method is synchronized, so two threads cannot both see null here and create two
        // instances.
        if(INSTANCE == null)
        {
            INSTANCE = new Midp2StringItemDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName()
    {
        return STRINGITEM_MODELLED_CLASS_NAME;
    }


    /**
     * Gets the superclass of the component class whose info this instance represents.
     * @return superclass of the component class whose info this instance represents.
     */
    protected DComponentInfo getSuperDCI() {
        // The Item info is the parent: getIcon and getSetterDescriptors read from it.
        return Midp2ItemDCI.getItemInstance();
    }





    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    /**
     * Create a new instance of the component which this instance represents.
     * @return an instance of DComponent.
     * @throws DComponentConfigurationError if instance of the component can't be created.
     */
    public DComponent newInstance() throws DComponentConfigurationError{
       // Uses the inherited JavaBeans-based creation, which throws DComponentConfigurationError
       // when the component can't be built.
       return newInstanceUsingJavaBeans();
    }

    /**
     * Gets the icon that is to be used to represent the component this instance represents.
     * @return the icon that is to be used to represent the component this instance represents.
     */
    public Image getIcon() {
        // StringItem has no icon of its own and shows the Item icon.
        return getSuperDCI().getIcon();
    }

    /**
     * Gets the typeID of the component class whose info this instance represents.
     * @return typeID of the component class whose info this instance represents.
     */
    public TypeID getTypeID() {
        return STRINGITEM_TYPEID;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        // Built once; every later call returns the same array.
        if (setterDescriptors == null) {
            // Constructor descriptors name properties in argument order; the three-argument form
            // with appearanceMode and the setFont setter are marked MIDP2, the rest MIDP.
            setterDescriptors = new DClassComponentSetterDescriptor[] {
                //javax.microedition.lcdui.StringItem(java.lang.String, java.lang.String)
                new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[] {
                    new DClassComponentSetterDescriptor.Parameter("label"),
                    new DClassComponentSetterDescriptor.Parameter("text")
                }, DVersion.MIDP),
                //javax.microedition.lcdui.StringItem(java.lang.String, java.lang.String, int)
                new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[] {
                    new DClassComponentSetterDescriptor.Parameter("label"),
                    new DClassComponentSetterDescriptor.Parameter("text"),
                    new DClassComponentSetterDescriptor.Parameter("appearanceMode")
                }, DVersion.MIDP2),
                // void setText(java.lang.String)
                new SimpleDClassComponentSetterDescriptor("setText", new DClassComponentSetterDescriptor.Parameter("text"), DVersion.MIDP),
                // void setFont(javax.microedition.lcdui.Font)
                new SimpleDClassComponentSetterDescriptor("setFont", new DClassComponentSetterDescriptor.Parameter("font"), DVersion.MIDP2)
            };
            // The parent's setter descriptors are passed first and this class's second; the cast
            // lets getSetterDescriptors be called on the parent.
            setterDescriptors = (DClassComponentSetterDescriptor[]) ArrayHelper.mergeArrays (
                    (((DClassComponentInfo)getSuperDCI()).getSetterDescriptors()), setterDescriptors,
                    DClassComponentSetterDescriptor.class);
        }
        return setterDescriptors;
    }

    public boolean isAbstract() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // Appearance mode is an ItemAppearanceMode code value written as an int, edited
            // through EnumPropertyEditor, defaulting to PLAIN and limited to MIDP2.
            SimpleDPropertyDescriptor appearancePD = new SimpleDPropertyDescriptor("appearanceMode", TypeIDSupport.getTypeIDfromDCodeValueClass(Midp2ItemDC.ItemAppearanceMode.class, "int"), DVersion.MIDP2);
            appearancePD.setPropertyEditorClass(EnumPropertyEditor.class);
            appearancePD.setDefaultValue(Midp2ItemDC.ItemAppearanceMode.PLAIN);
            appearancePD.setHasDefaultValue(true);
            appearancePD.setDisplayName(Bundle.getMessage("NAME_Midp2StringItem_appearance"));
            // Text is a string code value, available from MIDP on, starting at
            // DStringCodeValue.DEFAULT_VALUE.
            SimpleDPropertyDescriptor textPD = new SimpleDPropertyDescriptor("text", TypeIDSupport.getTypeIDfromDCodeValueClass(DStringCodeValue.class, "java.lang.String"), DVersion.MIDP);
            textPD.setPropertyEditorClass(DStringCodeValuePropertyEditor.class);
            textPD.setDefaultValue(DStringCodeValue.DEFAULT_VALUE);
            textPD.setHasDefaultValue(true);
            textPD.setDisplayName(Bundle.getMessage("NAME_Midp2StringItem_text"));
            // Font uses the Font info's type ID; with a null default and hasDefaultValue true,
            // having no font counts as the default state.
            SimpleDPropertyDescriptor fontPD = new SimpleDPropertyDescriptor("font", Midp2FontDCI.TYPEID, DVersion.MIDP2);
            fontPD.setPropertyEditorClass(FontResourceSelectionPropertyEditor.class);
            fontPD.setDisplayName(Bundle.getMessage("NAME_Midp2StringItem_font"));
            fontPD.setDefaultValue(null);
            fontPD.setHasDefaultValue(true);
            // Label, layout, preferred size and command descriptors come from the Item singleton,
            // so the same descriptor objects are shared with it.
            propertyDescriptors = new DPropertyDescriptor[] {
                Midp2ItemDCI.getItemInstance().getLabelPD(),
                textPD,
                appearancePD,
                fontPD,
                Midp2ItemDCI.getItemInstance().getLayoutPD(),
                Midp2ItemDCI.getItemInstance().getPreferredSizePD(),
                Midp2ItemDCI.getItemInstance().getPreferredSizeXPD(),
                Midp2ItemDCI.getItemInstance().getPreferredSizeYPD(),
                Midp2ItemDCI.getItemInstance().getDefaultCommandPD(),
                Midp2ItemDCI.getItemInstance().getCommandActionsPD()
            };
            // Here the local descriptors go first and the inherited ones second, the opposite
            // order to the setter merge.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(propertyDescriptors, super.getPropertyDescriptors(), DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }

    public URL getHelpTopic() {
        // No help topic is offered for StringItem.
        return null;
    }

    public Class getJDComponentClass() throws DComponentConfigurationError {
        return JazzMidp2StringItem.class;
    }




}
