/*
 * Checks that the shared DWEditorSettings instance keeps the editor name set through the property
 * editor its bean info gives for the first property. The editor turns the display text into a
 * value, and the write method stores it. A later lookup of the shared object then reads it back
 * through the same editor.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import static org.junit.Assert.assertEquals;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import org.junit.Test;
import org.openide.util.SharedClassObject;

public class DWEditorSettingsTest {

    /** The editor chosen through the settings' property sheet is what the settings give from then on. */
    @Test
    public void keepsTheChosenEditor() throws Exception {
        DWEditorSettings settings = SharedClassObject.findObject(DWEditorSettings.class, true);
        assertEquals("Internal Editor", settings.getEditorName());
        PropertyDescriptor editorName = new DWEditorSettingsBeanInfo().getPropertyDescriptors()[0];
        PropertyEditor editor = (PropertyEditor) editorName.getPropertyEditorClass().getDeclaredConstructor().newInstance();
        editor.setAsText("External Editor");
        editorName.getWriteMethod().invoke(settings, editor.getValue());
        // findObject gives the one shared instance, so this reads the value just written.
        DWEditorSettings again = SharedClassObject.findObject(DWEditorSettings.class, true);
        editor.setValue(again.getEditorName());
        assertEquals("External Editor", editor.getAsText());
    }
}
