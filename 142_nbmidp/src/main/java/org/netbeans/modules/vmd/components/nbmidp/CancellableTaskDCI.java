/*
 * Describes the CancellableTask library class to the designer model through one lazily created
 * shared descriptor. It reports the display name, icon, type ID, MIDP2 version and required
 * library, and marks the type abstract and hidden. Its parent descriptor is the MIDP resource
 * descriptor, and its property list is the inherited list merged with no entries of its own.
 * Setter descriptors are an empty array, and instances are built through the JavaBeans mechanism
 * of the base class.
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
import org.netbeans.modules.mvd.model.midp.MidpResourceDCI;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

public class CancellableTaskDCI extends DClassComponentInfo {
    /**
     * Fully qualified name of the modelled runtime class; it also forms the type ID below.
     */
    public static final String CANCELLABLE_TASK_MODELLED_CLASS_NAME = "org.netbeans.microedition.util.CancellableTask"; // NOI18N
    
    public static final TypeID CANCELLABLE_TASK_TYPEID = new TypeID(
            DVersion.MIDP2,
            CANCELLABLE_TASK_MODELLED_CLASS_NAME );

    private CancellableTaskDCI() {
    }
    
    private static CancellableTaskDCI INSTANCE;
    
    /**
     * Synchronized so that concurrent first calls create only one instance; the constructor is
     * private, so this is the only way in.
     */
    public static synchronized CancellableTaskDCI getInstance() {
        if( INSTANCE == null )    
            INSTANCE = new CancellableTaskDCI();
        
        return INSTANCE;
    }
    
    /**
     * Looked up once at class initialization and reused for every call.
     */
    private static final String DISPLAY_NAME = Bundle.getMessage("DISP_CancellableTask");

    public String getDisplayName() {
        return DISPLAY_NAME;
    }

    public String getModelledClassName() {
        return CANCELLABLE_TASK_MODELLED_CLASS_NAME;
    }
    
    protected DComponentInfo getSuperDCI() {
        return MidpResourceDCI.getResourceInstance();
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

    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/resource_16.png");
    
    public Image getIcon() {
        return ICON;
    }
    
    public TypeID getTypeID() {
        return CANCELLABLE_TASK_TYPEID;
    }
    
    private DClassComponentSetterDescriptor[] setterDescriptors;

    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        // Built on the first call and cached; an empty array means this type exposes no setters.
        if( setterDescriptors == null ) {
            setterDescriptors = new DClassComponentSetterDescriptor[ 0 ];
        }
        
        return setterDescriptors;
    }
    
    public boolean isAbstract() {
      return true;
    }
        
    public boolean isHidden() {
        return true;
    }        
        
    private DPropertyDescriptor[] propertyDescriptors;
    
    public DPropertyDescriptor[] getPropertyDescriptors() {
        if( propertyDescriptors == null ) {
            DPropertyDescriptor[] derivedPDs = new DPropertyDescriptor[ 0 ];
            // The local list is empty, so the merged result holds only the inherited descriptors;
            // it is computed once and cached.
            propertyDescriptors = ( DPropertyDescriptor[] )ArrayHelper.mergeArrays(
                    derivedPDs, super.getPropertyDescriptors(),
                    DPropertyDescriptor.class );
        }
        
        return propertyDescriptors;
    }
    
    public URL getHelpTopic() {
        return null;
    }
}
