package org.netbeans.modules.javame.toolbar;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.netbeans.spi.project.support.ant.EditableProperties;
import org.netbeans.spi.project.support.ant.PropertyUtils;
import org.openide.modules.ModuleInstall;

/**
 * Module installation class. Loads the toolkit system properties and
 * ensures the global build properties on startup.
 */
public class Module extends ModuleInstall {

    private static final Logger logger = Logger.getLogger(Module.class.getName()); 
    private final String IS_JME_SDK_PROPERTY = "is.jmesdk";   //NOI18N
    
    /**
     * The toolkit system properties are loaded before the global build properties are checked.
     */
    public void restored() {
        // load the toolkit's system properties
        PlatformHelper.loadToolkitSystemProperties();
        
        ensureSDKBuildProperties();
    }
    
    /**
     * Writes is.jmesdk=true to the global build properties only when the key is absent, so any
     * existing value, even "false", is kept. A failed write is logged and startup continues.
     */
    private void ensureSDKBuildProperties() {
        EditableProperties props = PropertyUtils.getGlobalProperties();
        //set is.jmesdk to true if it is not set
        String val = props.getProperty(IS_JME_SDK_PROPERTY);
        if (val == null) {
            props.setProperty(IS_JME_SDK_PROPERTY, "true");   //NOI18N
            try {
                PropertyUtils.putGlobalProperties(props);
            } catch (IOException ex) {
                logger.log(Level.WARNING, "Cannot write to build.properties!", ex); //NOI18N
            }
        }
    }
}
