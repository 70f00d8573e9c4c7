/*
 * Checks that starting the toolbar module sets the global build property is.jmesdk to true when it
 * is not set, and keeps a value that is already set.
 */
package org.netbeans.modules.javame.toolbar;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Test;
import org.netbeans.modules.javame.common.TestSdk;
import org.netbeans.spi.project.support.ant.EditableProperties;
import org.netbeans.spi.project.support.ant.PropertyUtils;
import org.openide.util.SharedClassObject;

public class ModuleTest {

    @Test
    public void theStartMarksTheBuildsAsJavaMeSdkOnes() throws Exception {
        TestSdk.sdk();
        // Deleting build.properties in the user directory clears the global properties, so the
        // first start sees no is.jmesdk.
        new File(System.getProperty("netbeans.user"), "build.properties").delete();
        // findObject with true creates the module's single instance if it does not exist yet.
        Module module = SharedClassObject.findObject(Module.class, true);
        module.restored();
        assertEquals("true", PropertyUtils.getGlobalProperties().getProperty("is.jmesdk"));

        EditableProperties p = PropertyUtils.getGlobalProperties();
        p.setProperty("is.jmesdk", "false");
        PropertyUtils.putGlobalProperties(p);
        // A second start must leave the false value set by hand.
        module.restored();
        assertEquals("false", PropertyUtils.getGlobalProperties().getProperty("is.jmesdk"));
    }
}
