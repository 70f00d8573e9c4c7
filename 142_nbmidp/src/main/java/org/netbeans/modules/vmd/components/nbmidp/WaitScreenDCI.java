/*
 * Describes the wait screen type to the designer as a MIDP 2 screen with five properties of its
 * own, placed ahead of the screen's. These are a hidden display that serves only as the
 * constructor argument, an editable text, a task chosen among cancellable tasks, and two action
 * properties for success and failure. The setter list is the screen's setters, then a constructor
 * taking the display, setText and setTask. The action properties are virtual and transient and
 * feed no setter; the wait screen component reads and writes them through its info screen action
 * commands.
 */
package org.netbeans.modules.vmd.components.nbmidp;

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
import org.netbeans.modules.mvd.model.midp.DStringCodeValuePropertyEditor;
import org.netbeans.modules.mvd.model.midp2.MidpScreenDCI;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

/**
 * Describes org.netbeans.microedition.lcdui.WaitScreen: a screen with a text that runs a cancellable task
 * and then leads to the target of its success or failure action.
 */
public class WaitScreenDCI extends DClassComponentInfo {

    public static final String WAITSCREEN_MODELLED_CLASS_NAME = "org.netbeans.microedition.lcdui.WaitScreen"; // NOI18N
    public static final TypeID WAITSCREEN_TYPEID = new TypeID(DVersion.MIDP2, WAITSCREEN_MODELLED_CLASS_NAME);

    /**
     * Loaded once when the class loads and shared by every caller.
     */
    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/screen_16.png"); // NOI18N
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_WaitScreen"); // NOI18N

    private static WaitScreenDCI INSTANCE;

    private DPropertyDescriptor[] propertyDescriptors;
    private DClassComponentSetterDescriptor[] setterDescriptors;

    private WaitScreenDCI() {
    }

    /**
     * Synchronized lazy creation, so only one instance exists.
     */
    public static synchronized WaitScreenDCI getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WaitScreenDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return WAITSCREEN_MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return WAITSCREEN_TYPEID;
    }

    protected DComponentInfo getSuperDCI() {
        // The generic screen info; its property and setter descriptors are merged into this type's
        // below.
        return MidpScreenDCI.getScreenInstance();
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

    public Image getIcon() {
        return ICON;
    }

    public boolean isAbstract() {
        return false;
    }

    public URL getHelpTopic() {
        return null;
    }

    public synchronized DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // Hidden and transient because the wait screen component builds a fresh display getter
            // code value on each read. The display is therefore never saved and is used only as
            // the constructor argument.
            SimpleDPropertyDescriptor display = new SimpleDPropertyDescriptor(WaitScreenDC.DISPLAY_PROPERTY_NAME,
                TypeIDSupport.getTypeIDfromDCodeValueClass(DisplayGetterJavaCodeValue.class, "javax.microedition.lcdui.Display"), DVersion.MIDP2); // NOI18N
            display.setHidden(true);
            display.setTransient(true);
            // Edited with the string code value editor, and starts from that code value's default.
            SimpleDPropertyDescriptor text = new SimpleDPropertyDescriptor("text", // NOI18N
                TypeIDSupport.getTypeIDfromDCodeValueClass(DStringCodeValue.class, "java.lang.String"), DVersion.MIDP2, // NOI18N
                DStringCodeValuePropertyEditor.class, DStringCodeValue.DEFAULT_VALUE);
            text.setDisplayName(Bundle.getMessage("NAME_WaitScreen_text")); // NOI18N
            // Typed by the cancellable task type id and edited with the task selection editor. The
            // null default means a new wait screen has no task until one is chosen.
            SimpleDPropertyDescriptor task = new SimpleDPropertyDescriptor("task", CancellableTaskDCI.CANCELLABLE_TASK_TYPEID, // NOI18N
                DVersion.MIDP2, CancellableTaskSelectionPropertyEditor.class, null);
            task.setDisplayName(Bundle.getMessage("NAME_WaitScreen_task")); // NOI18N
            SimpleDPropertyDescriptor success = actionPD(WaitScreenDC.SUCCESS_ACTION_PROPERTY_NAME, "NAME_WaitScreen_successAction"); // NOI18N
            SimpleDPropertyDescriptor failure = actionPD(WaitScreenDC.FAILURE_ACTION_PROPERTY_NAME, "NAME_WaitScreen_failureAction"); // NOI18N
            // The five own descriptors come first in this order (display, text, task, success,
            // failure), followed by those of the screen info.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(new DPropertyDescriptor[] {display, text, task, success, failure},
                getSuperDCI().getPropertyDescriptors(), DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }

    private static SimpleDPropertyDescriptor actionPD(String name, String displayNameKey) {
        // Has no type id and uses the info screen action editor. It is virtual and transient
        // because the value lives in the screen's info screen action commands, which the wait
        // screen component reads and writes under these two names.
        SimpleDPropertyDescriptor pd = new SimpleDPropertyDescriptor(name, null, DVersion.MIDP2, InfoScreenActionPE.class);
        pd.setVirtual(true);
        pd.setTransient(true);
        pd.setDisplayName(Bundle.getMessage(displayNameKey));
        return pd;
    }

    public synchronized DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // The screen's setter descriptors are followed by this type's three. The constructor's
            // only parameter is the display property, which is why the hidden display descriptor
            // exists.
            setterDescriptors = (DClassComponentSetterDescriptor[]) ArrayHelper.mergeArrays(
                MidpScreenDCI.getScreenInstance().getSetterDescriptors(),
                new DClassComponentSetterDescriptor[] {
                    new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter(WaitScreenDC.DISPLAY_PROPERTY_NAME), DVersion.MIDP2),
                    new SimpleDClassComponentSetterDescriptor("setText", new DClassComponentSetterDescriptor.Parameter("text"), DVersion.MIDP2), // NOI18N
                    new SimpleDClassComponentSetterDescriptor("setTask", new DClassComponentSetterDescriptor.Parameter("task"), DVersion.MIDP2), // NOI18N
                }, DClassComponentSetterDescriptor.class);
        }
        return setterDescriptors;
    }
}
