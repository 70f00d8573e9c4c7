/*
 * Describes the table model type as an abstract, hidden singleton whose parent is the MIDP
 * resource descriptor. It declares no setters and no properties of its own, so its property list
 * is only what the Java superclass supplies, merged once and cached. isAbstract returning true
 * means this type only serves as the declared base for concrete models such as the simple table
 * model.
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
import org.netbeans.modules.mvd.model.midp.MidpResourceDCI;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

public class TableModelDCI extends DClassComponentInfo {

    public static final String TABLEMODEL_MODELLED_CLASS_NAME = "org.netbeans.microedition.lcdui.TableModel"; // NOI18N
    public static final TypeID TABLEMODEL_TYPEID = new TypeID (DVersion.MIDP2, TABLEMODEL_MODELLED_CLASS_NAME);
    private static TableModelDCI INSTANCE;
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_TableModel"); // NOI18N
    static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/resource_16.png");
    private DClassComponentSetterDescriptor[] setterDescriptors;
    private DPropertyDescriptor[] propertyDescriptors;

    private TableModelDCI() {
    }

    /**
     * Synchronized so that first calls made at the same time still produce a single instance.
     */
    public static synchronized TableModelDCI getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TableModelDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return TABLEMODEL_MODELLED_CLASS_NAME;
    }

    protected DComponentInfo getSuperDCI () {
        return MidpResourceDCI.getResourceInstance ();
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

    public Image getIcon () {
        return ICON;
    }

    public TypeID getTypeID() {
        return TABLEMODEL_TYPEID;
    }

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // An empty array is cached rather than left null, so the branch runs only once and
            // callers never receive null.
            setterDescriptors = new DClassComponentSetterDescriptor[] {
            };
        }
        return setterDescriptors;
    }

    public boolean isAbstract () {
        return true;
    }

    public boolean isHidden () {
        return true;
    }

    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            propertyDescriptors = new DPropertyDescriptor[] {
            };
            // Merging the empty local array with the superclass descriptors yields just the
            // inherited properties. The result is cast to DPropertyDescriptor[], using the class
            // cached in propertyDescriptorClass.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays (
                propertyDescriptors,
                super.getPropertyDescriptors (),
                propertyDescriptorClass != null ? propertyDescriptorClass : (propertyDescriptorClass = classForName("org.netbeans.modules.mvd.model.DPropertyDescriptor")));
        }
        return propertyDescriptors;
    }

    private static Class propertyDescriptorClass;

    public java.net.URL getHelpTopic () {
        return null;
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The cast is needed because initCause returns Throwable, and the missing-class
            // exception is kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
