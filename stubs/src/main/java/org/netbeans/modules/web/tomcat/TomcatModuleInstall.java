// Stand-in for the Tomcat module's installer: only the members this project calls.
package org.netbeans.modules.web.tomcat;

import java.io.File;

/** Holds the bundled web server, kept in the "tomcat" folder of the user directory. */
public class TomcatModuleInstall {

    private static TomcatWebServer tomcat;

    public static synchronized TomcatWebServer getTomcat() {
        if (tomcat == null) {
            String user = System.getProperty("netbeans.user", new File(System.getProperty("user.home"), ".devtools").getPath());
            tomcat = new TomcatWebServer(new File(user, "tomcat")); // NOI18N
        }
        return tomcat;
    }
}
