/*
 * Describes DWEditorSettings to the JavaBeans introspector. A static block builds one descriptor
 * per settings property, with localized labels and editors, and getPropertyDescriptors hands out
 * that shared array. getIcon loads one image lazily and caches it.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.awt.Image;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/** BeanInfo for DWEditorSettings.
*/
public class DWEditorSettingsBeanInfo extends SimpleBeanInfo {

    //
    // Icon to be shown for the project Settings
    //
    public static java.awt.Image icon;

    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

    /**
     * The code below relies on index order: 0 editorName, 1 editorExecPath, 2 editorPath, 3
     * editorExecName. Reordering the constructor list would mislabel the properties.
     */
    private static PropertyDescriptor[] desc;
    static {
        try {
            // Each constructor looks up a getX/setX pair on DWEditorSettings. If a pair is
            // missing, IntrospectionException is thrown before the assignment and desc stays null,
            // which under BeanInfo rules makes the introspector fall back to automatic analysis.
            desc = new PropertyDescriptor[] {
                       new PropertyDescriptor("editorName", DWEditorSettings.class),
                       new PropertyDescriptor("editorExecPath", DWEditorSettings.class),
                       new PropertyDescriptor("editorPath", DWEditorSettings.class),
                       new PropertyDescriptor("editorExecName", DWEditorSettings.class)
                   };

            //EditorName property
            desc[0].setDisplayName(resBundle.getString("EI_DWEditorName"));
            desc[0].setShortDescription(resBundle.getString("EI_DWEditorNameHint"));
            desc[0].setPropertyEditorClass(DWEditorPropertyEditor.class);

            //ExecutablePath property
            desc[1].setDisplayName(resBundle.getString("EI_DWExecutable"));
            desc[1].setShortDescription(resBundle.getString("EI_DWExecutableHint"));

            desc[1].setPropertyEditorClass(org.openide.explorer.propertysheet.editors.FileOnlyEditor.class);

            //EditorPath property
            desc[2].setDisplayName(resBundle.getString("EI_DWExecPath"));
            desc[2].setShortDescription(resBundle.getString("EI_DWExecPathHint"));
            // editorPath and editorExecName are hidden in the property sheet, so only the editor
            // name and the full executable file are shown.
            desc[2].setHidden(true);

            //ExecutableName property
            desc[3].setDisplayName(resBundle.getString("EI_DWExecName"));
            desc[3].setShortDescription(resBundle.getString("EI_DWExecNameHint"));
            desc[3].setHidden(true);
        }

        catch (IntrospectionException e) {
            // Boolean.getBoolean is true only when the property equals "true", so failures are
            // silent by default. A key missing after the array is built leaves the later
            // descriptors with default labels.
            if (Boolean.getBoolean ("netbeans.debug.exceptions")){
                e.printStackTrace ();
            }
        }
        catch (MissingResourceException e) {
            if (Boolean.getBoolean ("netbeans.debug.exceptions")){
                e.printStackTrace ();
            }
        }
    }


    /**
     * Loads the icon for this Bean; the same image is returned for every icon type.
     *
     * @param  type   icon type, for example ICON_MONO_32x32
     */
    public java.awt.Image getIcon (int type) {
        // The type argument is ignored, and later calls return the cached static image.
        if (icon == null) {
            icon = loadImage(resBundle.getString("EI_DWIntegrationToolIcon"));
        }
        return icon;
    }


    public PropertyDescriptor[] getPropertyDescriptors() {
        return desc;
    }
}
