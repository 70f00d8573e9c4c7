/*
 * Describes DWEditorSettings to the property sheet. A static block builds four descriptors bound
 * to DWEditorSettings, gives each a localized name and hint, attaches DWEditorPropertyEditor to
 * editorName, marks editorExecPath as accepting files only, and hides editorPath and
 * editorExecName. getPropertyDescriptors returns that shared array, and getIcon loads the icon
 * named in the bundle once and caches it.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.awt.Image;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ResourceBundle;

import org.openide.util.NbBundle;

/** BeanInfo for DWEditorSettings
 */
public class DWEditorSettingsBeanInfo extends SimpleBeanInfo {

    /** icon */
    public static Image icon;

    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle"; //NOI18N

    // Bundle for i18n
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

    /** Property descriptors */
    private static PropertyDescriptor[] desc;
    static {
        // Runs after resBundle is set, because static initializers execute in textual order.
        try {

            // The index order here fixes which descriptor each block below configures, for example
            // desc[1] for editorExecPath.
            desc = new PropertyDescriptor[] {
                new PropertyDescriptor ("editorName", (DWEditorSettingsBeanInfo.dwEditorSettingsClass == null ? (dwEditorSettingsClass = loadClass("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings")) : DWEditorSettingsBeanInfo.dwEditorSettingsClass)),
                new PropertyDescriptor ("editorExecPath", (DWEditorSettingsBeanInfo.dwEditorSettingsClass == null ? (dwEditorSettingsClass = loadClass("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings")) : DWEditorSettingsBeanInfo.dwEditorSettingsClass)),
                new PropertyDescriptor ("editorPath", (DWEditorSettingsBeanInfo.dwEditorSettingsClass == null ? (dwEditorSettingsClass = loadClass("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings")) : DWEditorSettingsBeanInfo.dwEditorSettingsClass)),
                new PropertyDescriptor ("editorExecName", (DWEditorSettingsBeanInfo.dwEditorSettingsClass == null ? (dwEditorSettingsClass = loadClass("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings")) : DWEditorSettingsBeanInfo.dwEditorSettingsClass)),
                };

            desc[0].setDisplayName (resBundle.getString("EI_DWEditorName"));
            desc[0].setShortDescription (resBundle.getString("EI_DWEditorNameHint"));
            // The name is edited through the tag list of DWEditorPropertyEditor instead of free
            // text.
            desc[0].setPropertyEditorClass(DWEditorSettingsBeanInfo.dwEditorPropertyEditorClass == null ? (dwEditorPropertyEditorClass = loadClass("org.netbeans.modules.web.templates.nbcontrol.DWEditorPropertyEditor")) : DWEditorSettingsBeanInfo.dwEditorPropertyEditorClass);

            desc[1].setDisplayName (resBundle.getString("EI_DWExecutable"));
            desc[1].setShortDescription (resBundle.getString("EI_DWExecutableHint"));
            // These values are hints for the editor of File properties to offer files and not
            // directories for the executable path.
            desc[1].setValue("directories", Boolean.FALSE);
            desc[1].setValue("files", Boolean.TRUE);

            desc[2].setDisplayName (resBundle.getString("EI_DWExecPath"));
            desc[2].setShortDescription (resBundle.getString("EI_DWExecPathHint"));
            // Hidden from the property sheet but still part of the bean, leaving editorExecPath as
            // the visible way to pick the executable.
            desc[2].setHidden(true);

            desc[3].setDisplayName (resBundle.getString("EI_DWExecName"));
            desc[3].setShortDescription (resBundle.getString("EI_DWExecNameHint"));
            desc[3].setHidden(true);

        }
        catch (IntrospectionException e) {
            // If a PropertyDescriptor constructor fails, desc stays null and
            // getPropertyDescriptors returns null; stack traces print only when the
            // netbeans.debug.exceptions system property is true.
            if (Boolean.getBoolean("netbeans.debug.exceptions")) e.printStackTrace(); //NOI18N
        }
        catch (java.util.MissingResourceException mre) {
            // A missing bundle key stops configuration partway, leaving the later descriptors
            // without localized names or hints.
            if (Boolean.getBoolean("netbeans.debug.exceptions")) mre.printStackTrace(); //NOI18N
        }

    }

    /** @return icon */
    public java.awt.Image getIcon (int type) {
        // The requested icon type is ignored; the image is loaded once and kept in the shared
        // static field.
        if (icon == null) {
            icon = loadImage(resBundle.getString("EI_DWIntegrationToolIcon"));
        }
        return icon;
    }


    /* Property descriptors */
    public PropertyDescriptor[] getPropertyDescriptors () {
        // Returns the shared array itself, so a caller that changes it affects every later caller.
        return desc;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the lookup works inside the static
     * initializer's expressions.
     */
    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Declared without initializers, so the values set during the static block above survive class
     * initialization.
     */
    static Class dwEditorSettingsClass;
    static Class dwEditorPropertyEditorClass;
}
