/*
 * Gives the designer one shared, lazily made description of a concrete MIDP 2 component type. Its
 * name, type id and libraries come from the constants here, while its super info and icon are
 * borrowed from the cancellable task info. Components it creates are plain cancellable task
 * components that point back to this info. The only setter descriptor is a constructor with no
 * parameters, so no property is passed when the object is built.
 */
package org.netbeans.modules.vmd.components.nbmidp;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DClassComponentInfo;
import org.netbeans.modules.mvd.model.DClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentConstructorDescriptor;

/**
 * Describes org.netbeans.microedition.util.SimpleCancellableTask, the cancellable task a wait screen runs
 * unless another is chosen.
 */
public class SimpleCancellableTaskDCI extends DClassComponentInfo {

    public static final String SIMPLE_CANCELLABLE_TASK_MODELLED_CLASS_NAME = "org.netbeans.microedition.util.SimpleCancellableTask"; // NOI18N
    public static final TypeID SIMPLE_CANCELLABLE_TASK_TYPEID = new TypeID(DVersion.MIDP2, SIMPLE_CANCELLABLE_TASK_MODELLED_CLASS_NAME);

    private static SimpleCancellableTaskDCI INSTANCE;
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_SimpleCancellableTask"); // NOI18N

    private SimpleCancellableTaskDCI() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SimpleCancellableTaskDCI getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SimpleCancellableTaskDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return SIMPLE_CANCELLABLE_TASK_MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return SIMPLE_CANCELLABLE_TASK_TYPEID;
    }

    protected DComponentInfo getSuperDCI() {
        // Places this type under the cancellable task type in the designer's type hierarchy.
        return CancellableTaskDCI.getInstance();
    }

    public String[] getRequiredLibraryNames() {
        return Constants.REQUIRED_LIBRARY_NAMES;
    }

    public DVersion getVersion() {
        return DVersion.MIDP2;
    }

    /** A cancellable task component of this info. */
    public DComponent newInstance() throws DComponentConfigurationError {
        // Reuses the general cancellable task component class. Only the info set on the next line
        // marks the component as the simple variant.
        DComponent dc = new CancellableTaskDC();
        dc.setDComponentInfo(this);
        return dc;
    }

    public Image getIcon() {
        return CancellableTaskDCI.getInstance().getIcon();
    }

    public boolean isAbstract() {
        return false;
    }

    public URL getHelpTopic() {
        return null;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        // A new array is built on each call, holding one constructor descriptor with an empty
        // parameter array.
        return new DClassComponentSetterDescriptor[] {
            new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[0], DVersion.MIDP2),
        };
    }
}
