/*
 * Holds the designer's shared description of the simple table model type, placed under the table
 * model type. It adds two hidden properties: the values as a String[][] and the column names as a
 * String[], both defaulting to empty arrays. These two properties are the ones the constructor and
 * the setValues and setColumnNames setter descriptors take. Both descriptor arrays are built on
 * first request under the instance lock and then cached.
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
import org.netbeans.modules.mvd.util.ArrayHelper;

/**
 * Describes org.netbeans.microedition.lcdui.SimpleTableModel: a table model of fixed values and column
 * names, edited in the table item's model editor.
 */
public class SimpleTableModelDCI extends DClassComponentInfo {

    public static final String SIMPLETABLEMODEL_MODELLED_CLASS_NAME = "org.netbeans.microedition.lcdui.SimpleTableModel"; // NOI18N
    public static final TypeID SIMPLETABLEMODEL_TYPEID = new TypeID(DVersion.MIDP2, SIMPLETABLEMODEL_MODELLED_CLASS_NAME);

    private static SimpleTableModelDCI INSTANCE;
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_SimpleTableModel"); // NOI18N

    /**
     * Once built, the same arrays are returned on every later call, so a change made to one by any
     * caller is seen by all later callers.
     */
    private DPropertyDescriptor[] propertyDescriptors;
    private DClassComponentSetterDescriptor[] setterDescriptors;

    private SimpleTableModelDCI() {
    }

    /**
     * Synchronized lazy creation, so there is only one instance even when the first calls race.
     */
    public static synchronized SimpleTableModelDCI getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SimpleTableModelDCI();
        }
        return INSTANCE;
    }

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return SIMPLETABLEMODEL_MODELLED_CLASS_NAME;
    }

    public TypeID getTypeID() {
        return SIMPLETABLEMODEL_TYPEID;
    }

    protected DComponentInfo getSuperDCI() {
        return TableModelDCI.getInstance();
    }

    public String[] getRequiredLibraryNames() {
        return Constants.REQUIRED_LIBRARY_NAMES;
    }

    public DVersion getVersion() {
        return DVersion.MIDP2;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        // Creation is left to the inherited JavaBeans-based path instead of building a component
        // here.
        return newInstanceUsingJavaBeans();
    }

    public Image getIcon() {
        return TableModelDCI.ICON;
    }

    public boolean isAbstract() {
        return false;
    }

    public URL getHelpTopic() {
        return null;
    }

    public synchronized DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (setterDescriptors == null) {
            // The constructor descriptor comes first and lists its parameters as values first,
            // then column names. It is followed by one single-parameter setter for each of the two
            // properties.
            setterDescriptors = new DClassComponentSetterDescriptor[] {
                new SimpleDClassComponentConstructorDescriptor(new DClassComponentSetterDescriptor.Parameter[] {
                    new DClassComponentSetterDescriptor.Parameter(SimpleTableModelDC.VALUES_PROPERTY_NAME),
                    new DClassComponentSetterDescriptor.Parameter(SimpleTableModelDC.COLUMN_NAMES_PROPERTY_NAME)}, DVersion.MIDP2),
                new SimpleDClassComponentSetterDescriptor("setValues", // NOI18N
                    new DClassComponentSetterDescriptor.Parameter(SimpleTableModelDC.VALUES_PROPERTY_NAME), DVersion.MIDP2),
                new SimpleDClassComponentSetterDescriptor("setColumnNames", // NOI18N
                    new DClassComponentSetterDescriptor.Parameter(SimpleTableModelDC.COLUMN_NAMES_PROPERTY_NAME), DVersion.MIDP2),
            };
        }
        return setterDescriptors;
    }

    public synchronized DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // The values property is hidden and has no property editor of its own. Its default,
            // new String[0][], means a new model starts with no rows.
            SimpleDPropertyDescriptor values = new SimpleDPropertyDescriptor(SimpleTableModelDC.VALUES_PROPERTY_NAME,
                TypeIDSupport.getTypeIDfromClassName("java.lang.String[][]"), DVersion.MIDP2, null, new String[0][]); // NOI18N
            values.setHidden(true);
            // Likewise hidden and without an editor; the default new String[0] means a new model
            // starts with no columns.
            SimpleDPropertyDescriptor columnNames = new SimpleDPropertyDescriptor(SimpleTableModelDC.COLUMN_NAMES_PROPERTY_NAME,
                TypeIDSupport.getTypeIDfromClassName("java.lang.String[]"), DVersion.MIDP2, null, new String[0]); // NOI18N
            columnNames.setHidden(true);
            // This type's two descriptors come first, followed by whatever the inherited
            // getPropertyDescriptors returns.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(new DPropertyDescriptor[] {values, columnNames},
                super.getPropertyDescriptors(), DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }
}
