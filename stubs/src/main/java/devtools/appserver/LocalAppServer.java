// Stand-in for an application server (an outside product): one instance that deploys archives into a folder and serves web applications.
package devtools.appserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import org.netbeans.modules.j2ee.server.ConfigSupport;
import org.netbeans.modules.j2ee.server.Progress;
import org.netbeans.modules.j2ee.server.ServerException;
import org.netbeans.modules.j2ee.server.ServerExecution;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.ServerInstanceNode;
import org.netbeans.modules.j2ee.server.ServerListener;
import org.netbeans.modules.j2ee.server.ServerStatus;
import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.app.AppServerInstance;
import org.netbeans.modules.j2ee.server.appasm.AppAssemblyConfigSupport;
import org.netbeans.modules.j2ee.server.datamodel.ArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.EjbModuleStandardData;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.netbeans.modules.j2ee.server.ejb.EjbConfigSupport;
import org.netbeans.modules.j2ee.server.ejbmodule.EjbModuleConfigSupport;
import org.netbeans.modules.j2ee.server.importear.ServerImport;
import org.netbeans.modules.web.tomcat.TomcatModuleInstall;
import org.openide.awt.HtmlBrowser;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

/**
 * An application server with one instance (itself) that takes EJB jars and applications: deploying
 * copies the module's archive into the deploy folder, as NAME.jar or NAME.ear; a web application
 * (one with a WEB-INF/web.xml) is unpacked into the folder NAME and served by the bundled web server
 * under /NAME, and running it as the test component shows its welcome page. It keeps no
 * configuration of its own and its state never changes.
 */
public class LocalAppServer implements AppServer, AppServerInstance {

    private final File deployDir;
    private StandardData testComponent;
    /** The URLs of the deployed web applications, by name. */
    private final Map<String, URL> webApps = new HashMap<>();

    public LocalAppServer(File deployDir) {
        this.deployDir = deployDir;
    }

    /**
     * The installed server (registered as a Server service): its deploy folder is the setting
     * "devtools.appserver.dir", by default "appserver" in the IDE's user folder.
     */
    public LocalAppServer() {
        this(new File(System.getProperty("devtools.appserver.dir", new File(System.getProperty("netbeans.user",
                new File(System.getProperty("user.home"), ".devtools").getPath()), "appserver").getPath())));
    }

    public File getDeployDir() {
        return deployDir;
    }

    @Override
    public String getDisplayName() {
        return "Local Application Server";
    }

    @Override
    public String getShortName() {
        return "local";
    }

    @Override
    public Node getNode() {
        AbstractNode n = new AbstractNode(Children.LEAF);
        n.setDisplayName(getDisplayName());
        return n;
    }

    @Override
    public String getID() {
        return "local:" + deployDir;
    }

    @Override
    public ServerInstance getInstance(String url) {
        return getID().equals(url) ? this : null;
    }

    @Override
    public ServerInstance[] getServerInstances() {
        return new ServerInstance[] {this};
    }

    @Override
    public boolean supportsWarFiles() {
        return false;
    }

    @Override
    public boolean supportsEjbJarFiles() {
        return true;
    }

    @Override
    public boolean supportsEarFiles() {
        return true;
    }

    @Override
    public ConfigSupport getWebConfigSupport() {
        return null;
    }

    @Override
    public ServerImport getServerImport() {
        return null;
    }

    @Override
    public AppAssemblyConfigSupport getApplicationConfigSupport() {
        return null;
    }

    @Override
    public EjbModuleConfigSupport getEjbModuleConfigSupport() {
        return null;
    }

    @Override
    public EjbConfigSupport getEjbConfigSupport() {
        return null;
    }

    @Override
    public ServerExecution getTestRunSupport() {
        return null;
    }

    @Override
    public StandardData getTestComponent() {
        return testComponent;
    }

    @Override
    public ServerInstanceNode getInstanceNode() {
        return null;
    }

    @Override
    public AppServer getServer() {
        return this;
    }

    @Override
    public void addServerChangeListener(ServerListener l) {
    }

    @Override
    public void removeServerChangeListener(ServerListener l) {
    }

    @Override
    public ServerStatus getServerStatus() {
        return null;
    }

    @Override
    public void deploy(EjbModuleStandardData.Module mod, Progress prog) throws ServerException {
        copy(mod.getResource(this), mod.getName() + ".jar");
    }

    /** An application that holds a web.xml is also unpacked into a folder and served by the bundled web server. */
    @Override
    public void deploy(J2eeAppStandardData app, Progress prog) throws ServerException {
        copy(app.getResource(this), app.getAppName() + ".ear");
        File dir = new File(deployDir, app.getAppName());
        try (ZipFile ear = new ZipFile(new File(deployDir, app.getAppName() + ".ear"))) {
            if (ear.getEntry("WEB-INF/web.xml") == null) {
                return;
            }
            if (dir.isDirectory()) {
                try (java.util.stream.Stream<java.nio.file.Path> old = Files.walk(dir.toPath())) {
                    old.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
                }
            }
            for (ZipEntry e : java.util.Collections.list(ear.entries())) {
                File f = new File(dir, e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                } else {
                    f.getParentFile().mkdirs();
                    try (InputStream in = ear.getInputStream(e)) {
                        Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            webApps.put(app.getAppName(), TomcatModuleInstall.getTomcat().deploy("/" + app.getAppName(), dir));
        } catch (IOException e) {
            throw new DeployException("Cannot deploy " + app.getAppName() + ": " + e.getMessage());
        }
    }

    @Override
    public void setTestComponent(EjbModuleStandardData.Module mod) {
        testComponent = mod;
    }

    /** A web application deployed here is run: its welcome page is shown in the browser. */
    @Override
    public void setTestComponent(J2eeAppStandardData app) throws ServerException {
        testComponent = app;
        URL context = webApps.get(app.getAppName());
        if (context != null) {
            File webXml = new File(deployDir, app.getAppName() + "/WEB-INF/web.xml");
            try {
                Matcher welcome = Pattern.compile("<welcome-file>\\s*(.*?)\\s*</welcome-file>")
                        .matcher(new String(Files.readAllBytes(webXml.toPath()), "UTF-8"));
                HtmlBrowser.URLDisplayer.getDefault().showURL(welcome.find() ? new URL(context, welcome.group(1)) : context);
            } catch (IOException e) {
                throw new DeployException("Cannot run " + app.getAppName() + ": " + e.getMessage());
            }
        }
    }

    private void copy(ArchiveResource archive, String name) throws ServerException {
        try (InputStream in = archive == null ? null : archive.getJarFile()) {
            if (in == null) {
                throw new DeployException("No archive to deploy as " + name);
            }
            deployDir.mkdirs();
            Files.copy(in, new File(deployDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new DeployException("Cannot deploy " + name + ": " + e.getMessage());
        }
    }

    private static final class DeployException extends ServerException {

        private static final long serialVersionUID = 1L;

        private final String message;

        DeployException(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public ServerStatus getStatus() {
            return null;
        }
    }
}
