// Stand-in for the bundled Tomcat web server (an outside program): only the members this project calls.
package org.netbeans.modules.web.tomcat;

import java.io.File;

/** The bundled web server: its home folder, with the work folder where the pages of each web module are compiled. */
public class TomcatWebServer {

    private final File home;

    public TomcatWebServer(File home) {
        this.home = home;
    }

    public File getHome() {
        return home;
    }

    public File getWorkDir() {
        return new File(home, "work"); // NOI18N
    }
}
