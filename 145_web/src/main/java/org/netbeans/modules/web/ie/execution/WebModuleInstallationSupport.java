package org.netbeans.modules.web.ie.execution;

import org.netbeans.modules.j2ee.impl.ExecPerformer;
import org.netbeans.modules.web.execution.ServletExecPerformer;
import org.openide.filesystems.FileObject;

/** IE support for executing web resources.
*
*/
public class WebModuleInstallationSupport {

    // ExecPerformer.Factory
    // ---------------------
    /** Factory to create the exec performer specific for a servlet executed under IE.
    */
    public static class ServletIEFactory extends ServletExecPerformer.Factory {
        /** Creates an instance of factory for the selected filesystem.
        */
        public static ExecPerformer.Factory getServletIEFactory(FileObject fo, String resourceURI) {
            // A new factory is built per call, and fo and resourceURI are not used.
            ServletIEFactory factory = new ServletIEFactory();
            // Keys the factory to ServletIEDataObject, so only that data object type receives this
            // factory.
            factory.keyClasses = new Class[] {org.netbeans.modules.web.ie.servlets.ServletIEDataObject.class};

            return factory;
        }
    }

}
