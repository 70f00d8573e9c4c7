/*
 * Describes QuantumAutoupdateType to the JavaBeans introspector. It supplies a bean descriptor
 * naming QuantumLoginPanel as the customizer, three hidden property descriptors for username,
 * password and remember, and 16- and 32-pixel icons loaded on first use. getAdditionalBeanInfo
 * adds the introspected BeanInfo of the superclass, so inherited properties are still described.
 */
package org.netbeans.modules.autoupdatejse;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.netbeans.modules.autoupdate.XMLAutoupdateTypeBeanInfo;
import org.openide.util.NbBundle;

/**
 * BeanInfo for QuantumAutoupdateType.
 */
public class QuantumAutoupdateTypeBeanInfo extends SimpleBeanInfo {
    /**
     * Cached across all instances after the first getIcon call for each size.
     */
    static Image icon,icon32;
    static final ResourceBundle bundle = NbBundle.getBundle(QuantumAutoupdateTypeBeanInfo.class);

    private static PropertyDescriptor [] desc;

    /**
     * The second constructor argument registers QuantumLoginPanel as the customizer class.
     */
    private static BeanDescriptor bdesc=new BeanDescriptor
          (QuantumAutoupdateType.class, QuantumLoginPanel.class);
    static {
        bdesc.setDisplayName(bundle.getString("CTL_QuantumAutoupdateType_Name"));
        // Stored as a named attribute on the descriptor.
        bdesc.setValue("version","1.1");
        
        try {
            
            // Each PropertyDescriptor(name, class) needs matching getter or is-getter and setter
            // methods; if one is missing, the exception is printed and desc keeps only the entries
            // created before it.
            desc = new PropertyDescriptor[3];
            desc[0] = new PropertyDescriptor(QuantumAutoupdateType.PROP_USERNAME,QuantumAutoupdateType.class);
            desc[1] = new PropertyDescriptor(QuantumAutoupdateType.PROP_PASSWORD,QuantumAutoupdateType.class);
            desc[2] = new PropertyDescriptor(QuantumAutoupdateType.PROP_REMEMBER,QuantumAutoupdateType.class);


            desc[0].setDisplayName (bundle.getString("PROP_UserName"));
            desc[0].setShortDescription (bundle.getString("HINT_UserName"));
            desc[0].setHidden (true);
 
            desc[1].setDisplayName (bundle.getString("PROP_Password"));
            desc[1].setShortDescription (bundle.getString("HINT_Password"));
            desc[1].setHidden (true);
 
            // remember gets no display name or hint, only hidden.
            desc[2].setHidden (true);
	   
            
        } catch (IntrospectionException ex) {
            ex.printStackTrace();
        }
    }


    // Properties  ---------------------------------------------------

    public PropertyDescriptor[] getPropertyDescriptors() {
        return desc;
    }


    // Additional BeanInfos   ---------------------------------------------------
    
    public BeanInfo[] getAdditionalBeanInfo () {
        try {
            // The superclass is XMLAutoupdateType; on failure, null is returned, and the trace is
            // printed only under netbeans.debug.exceptions.
            return new BeanInfo[] { Introspector.getBeanInfo (QuantumAutoupdateType.class.getSuperclass ())};
        } catch (IntrospectionException ie) {
            if (Boolean.getBoolean ("netbeans.debug.exceptions")) //NOI18N
                ie.printStackTrace ();
            return null;
        }
    }
    
    /** Return an icon: the 16x16 one for the 16x16 types, otherwise the 32x32 one.
     */
    public Image getIcon (int type) {
        if (type == BeanInfo.ICON_COLOR_16x16 || type == BeanInfo.ICON_MONO_16x16) {
            if (icon == null) icon = loadImage("/org/netbeans/modules/autoupdate/resources/updateAction.gif");
            return icon;
        } else {
            // Every type other than the two 16x16 ones, including both 32x32 kinds, gets the
            // 32-pixel image.
            if (icon32 == null) icon32 = loadImage("/org/netbeans/modules/autoupdate/resources/updateAction32.gif");
            return icon32;
        }
    }    
}
