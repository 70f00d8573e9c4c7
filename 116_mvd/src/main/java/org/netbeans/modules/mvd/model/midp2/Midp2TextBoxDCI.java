/*
 * Describes the lcdui TextBox class to the model through one shared instance, using the Screen
 * info as its parent, a fixed icon loaded from a resource and JazzMidp2TextBox as the visual
 * component class. Property and setter descriptors are built on the first request and cached in
 * static fields, so every instance sees the same arrays. Properties list title, string, maxSize,
 * constraints, initialInputMode, ticker and commands before the inherited ones. Setters put the
 * Screen info's descriptors first, then the four-argument constructor and four setters, and the
 * property names match those handled by Midp2TextBoxDC.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;

import org.netbeans.modules.mvd.jazz.midp2.JazzMidp2TextBox;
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
import org.netbeans.modules.mvd.model.midp2.propertyeditor.Midp2TextFieldConstraintPropertyEditor;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

/**
 * Info for MIDP's TextBox class
 */
public class Midp2TextBoxDCI extends DClassComponentInfo {


    /**
     * Loaded once when the class is initialised and returned by getIcon.
     */
    private static final Image image = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/textbox_16.png");


    /**
     * Null until the first getTextBoxInstance call.
     */
    private static Midp2TextBoxDCI INSTANCE;
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_TextBox");


    /**
     * Static caches: filled lazily on first request and shared by all instances.
     */
    private static DPropertyDescriptor[] propertyDescriptors;
    private static DClassComponentSetterDescriptor[] setterDescriptors;

    /**
     *  return the sole instance of this info class
     */
    public static synchronized Midp2TextBoxDCI getTextBoxInstance() {
        // The method is synchronized, so concurrent first calls cannot create two instances.
        if (INSTANCE == null)
            INSTANCE = new Midp2TextBoxDCI();
        return INSTANCE;
    }


    public String getModelledClassName() {
        return "javax.microedition.lcdui.TextBox";
    }
    public String getDisplayName() {        
        return DISPLAY_NAME;
    }

    public boolean isAbstract() {
        return false;
    }

    protected DComponentInfo getSuperDCI() {
        // The Screen info is the parent; it supplies the title, ticker and commands descriptors
        // and the inherited setters.
        return MidpScreenDCI.getScreenInstance();
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        // Creation goes through the inherited JavaBeans path and may throw
        // DComponentConfigurationError.
        return newInstanceUsingJavaBeans();
    }



    public DVersion getVersion() {
        return DVersion.MIDP;
    }



    public URL getHelpTopic() {
        return null;
    }



    public Image getIcon() {
        // Uses its own TextBox icon rather than the parent's.
        return image;
    }


    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            SimpleDPropertyDescriptor stringPD = new SimpleDPropertyDescriptor("string", TypeIDSupport.getTypeIDfromDCodeValueClass(DStringCodeValue.class, "java.lang.String"), DVersion.MIDP);
            stringPD.setPropertyEditorClass(DStringCodeValuePropertyEditor.class);
            stringPD.setDefaultValue(DStringCodeValue.DEFAULT_VALUE);
            stringPD.setHasDefaultValue(true);
            stringPD.setDisplayName(Bundle.getMessage("NAME_Midp2TextBox_string"));
            // No default value is set on maxSize here, while Midp2TextBoxDC starts the value at
            // 120.
            SimpleDPropertyDescriptor maxSizePD = new SimpleDPropertyDescriptor("maxSize", TypeID.PRIMITIVE_INT_TYPEID, DVersion.MIDP);
            maxSizePD.setDisplayName(Bundle.getMessage("NAME_Midp2TextBox_maxSize"));
            // The five-argument constructor supplies the editor class and a fresh Constraints
            // object as the default in one step; constraints is written as an int.
            SimpleDPropertyDescriptor constraintsPD = new SimpleDPropertyDescriptor("constraints", TypeIDSupport.getTypeIDfromDCodeValueClass(Midp2TextFieldDC.Constraints.class, "int"), DVersion.MIDP, Midp2TextFieldConstraintPropertyEditor.class, new Midp2TextFieldDC.Constraints());
            constraintsPD.setDisplayName(Bundle.getMessage("NAME_Midp2TextBox_constraints"));
            // Marked MIDP2 with a null default, which is the state convertToVersion restores when
            // moving to MIDP1.
            SimpleDPropertyDescriptor initInputModePD = new SimpleDPropertyDescriptor("initialInputMode", TypeID.STRING_TYPEID, DVersion.MIDP2);
            initInputModePD.setDisplayName(Bundle.getMessage("NAME_Midp2TextBox_initInputMode"));
            initInputModePD.setDefaultValue(null);
            initInputModePD.setHasDefaultValue(true);
            // Names must match the constants in Midp2TextBoxDC, because its setProperty and
            // getProperty dispatch on them.
            DPropertyDescriptor[] descriptors = new DPropertyDescriptor[] {
                MidpScreenDCI.getScreenInstance().getTitlePD(),
                stringPD,
                maxSizePD,
                constraintsPD,
                initInputModePD,
                MidpScreenDCI.getScreenInstance().getTickerPD(),
                MidpScreenDCI.getScreenInstance().getCommandsPD()
            };
            // Local descriptors go first and inherited ones second.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(descriptors, super.getPropertyDescriptors(), DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // Constructor parameters follow the TextBox(title, string, maxSize, constraints)
            // argument order, and each name refers to a property declared above.
            DClassComponentSetterDescriptor[] mySetterDescriptors = new DClassComponentSetterDescriptor[] {
                // new TextBox
                // javax.microedition.lcdui.TextBox(java.lang.String, java.lang.String, int, int)
                new SimpleDClassComponentConstructorDescriptor(
                        new DClassComponentSetterDescriptor.Parameter[] {
                            new DClassComponentSetterDescriptor.Parameter("title"),
                            new DClassComponentSetterDescriptor.Parameter("string"),
                            new DClassComponentSetterDescriptor.Parameter("maxSize"),
                            new DClassComponentSetterDescriptor.Parameter("constraints")
                        }, DVersion.MIDP),
                // void setString(java.lang.String)
                new SimpleDClassComponentSetterDescriptor("setString", new DClassComponentSetterDescriptor.Parameter("string"), DVersion.MIDP),
                // void setMaxSize(int)
                new SimpleDClassComponentSetterDescriptor("setMaxSize", new DClassComponentSetterDescriptor.Parameter("maxSize"), DVersion.MIDP),
                // void setConstraints(int)
                new SimpleDClassComponentSetterDescriptor("setConstraints", new DClassComponentSetterDescriptor.Parameter("constraints"), DVersion.MIDP),
                // void setInitialInputMode(java.lang.String)
                new SimpleDClassComponentSetterDescriptor("setInitialInputMode", new DClassComponentSetterDescriptor.Parameter("initialInputMode"), DVersion.MIDP2)
            };
            // The Screen info's setters are passed first and this class's second.
            setterDescriptors = (DClassComponentSetterDescriptor[]) ArrayHelper.mergeArrays ((((DClassComponentInfo) getSuperDCI()).getSetterDescriptors()), mySetterDescriptors, DClassComponentSetterDescriptor.class);
        }
        return setterDescriptors;
    }

    public Class getJDComponentClass() throws DComponentConfigurationError {
        // Names the visual component class used for the TextBox.
        return JazzMidp2TextBox.class;
    }

}
