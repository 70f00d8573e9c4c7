/*
 * Holds one shared toolkit container, built over the toolkit-lib directory of the platform's
 * toolkit home, and creates modules that run in it. getInstance builds the instance lazily under
 * the class lock. It builds a new one when a platform is registered and its toolkit home differs,
 * ignoring case, from the home recorded at the last construction. init blanks that record, so the
 * next such call rebuilds for any non-empty home. loadModule gives each batch a copy of the system
 * properties and the shared naming context, and startModule also starts it.
 */
package org.netbeans.modules.javame.common.container;

import com.sun.jme.toolkit.bootstrap.BareContainer;
import com.sun.jme.toolkit.bootstrap.Batch;
import com.sun.jme.toolkit.bootstrap.Namespace;
import com.sun.jme.toolkit.naming.LocalObjectServer;

import java.io.File;
import java.util.HashMap;
import java.util.Properties;

import javax.naming.Context;

import org.netbeans.modules.javame.common.toolkit.PlatformHelper;

public class ContainerSupport {

    static ContainerSupport instance = null;
    private final Context namingContext = new LocalObjectServer(new HashMap());
    private final Namespace namespace;
    private final BareContainer container;
    private static String toolkitHome = "";

    public static void init() {
        toolkitHome = "";
    }

    public static ContainerSupport getInstance() throws Exception {
        synchronized (ContainerSupport.class) {
            if (instance == null) {
                instance = new ContainerSupport();
            } else if (PlatformHelper.isJavaMePlatformRegistered()) {
                //checking if toolkitHome is changed
                if (!toolkitHome.equalsIgnoreCase(PlatformHelper.toolkitHome())) {
                    instance = new ContainerSupport();
                }
            }
            return instance;
        }
    }

    private ContainerSupport() throws Exception {
        getNamingContext().rebind("ObjectServer", getNamingContext());

        container = new BareContainer();
        container.setModulesDir(new File(PlatformHelper.toolkitHome(), "toolkit-lib")); // NOI18N
        toolkitHome = PlatformHelper.toolkitHome();

        // The caller's context class loader is saved and put back, so initClassLoader cannot leave
        // this thread with a different one.
        ClassLoader c = Thread.currentThread().getContextClassLoader();
        container.initClassLoader(getClass().getClassLoader(), true);
        Thread.currentThread().setContextClassLoader(c);

        namespace = container.newNamespace();
    }

    public Context getNamingContext() {
        return namingContext;
    }

    public Module startModule(String moduleName) throws Exception {
        Module module = loadModule(moduleName);
        module.start();
        return module;
    }

    public Module loadModule(String moduleName) throws Exception {
        Batch batch = namespace.createBatch(moduleName);
        Properties sysProps = new Properties();
        sysProps.putAll(System.getProperties());

        // the toolkit expects its working directory under "work.dir"
        String workDir = sysProps.getProperty("work.dir.mesdk"); // NOI18N
        // Example: work.dir.mesdk=/opt/w becomes work.dir=/opt/w and replaces any system work.dir;
        // without it, work.dir passes through unchanged.
        if (workDir != null) {
            sysProps.remove("work.dir.mesdk"); // NOI18N
            sysProps.setProperty("work.dir", workDir); // NOI18N
        }


        batch.setEnvironment(sysProps);
        batch.setNamingContext(namingContext);

        return new Module(batch);
    }
}
