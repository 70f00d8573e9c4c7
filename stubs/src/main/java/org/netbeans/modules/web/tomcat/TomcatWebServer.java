// Stand-in for the bundled Tomcat web server (an outside program): only the members this project calls.
package org.netbeans.modules.web.tomcat;

import java.beans.Expression;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.TreeMap;

import org.openide.util.RequestProcessor;

/**
 * The bundled web server: its home folder, with the work folder where the pages of each web module are
 * compiled, and the web modules deployed to it under their context paths. It hands them to a servlet container
 * with JSP support (Tomcat 9, embedded from the jars the build copies to target/webserver, in a class loader of
 * their own apart from the program's servlet API and Jasper), which runs their servlets and pages over HTTP on a
 * port of this machine's loopback address. A started server is a background service of the IDE: it serves until
 * it is stopped or the IDE exits.
 */
public class TomcatWebServer {

    private final File home;
    /** The document bases by context path ("" for the root context). */
    private final Map contexts = new TreeMap();
    private ClassLoader loader;
    private Object tomcat;
    private int port;

    public TomcatWebServer(File home) {
        this.home = home;
    }

    public File getWorkDir() {
        return new File(home, "work"); // NOI18N
    }

    /** Serves the folder under the context path ("/shop", or "/" for the root), starting the server if needed; the context's URL. */
    public synchronized URL deploy(String contextPath, File documentBase) throws IOException {
        String path = contextPath.replaceAll("/+$", ""); // NOI18N
        contexts.put(path, documentBase);
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try {
            if (tomcat == null) {
                start();
            } else {
                addWebapp(path, documentBase);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("The web server failed: " + e, e);
        } finally {
            Thread.currentThread().setContextClassLoader(old);
        }
        return new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), port, path + "/"); // NOI18N
    }

    /** Stops serving; the deployed modules stay deployed for the next start. */
    public synchronized void stop() {
        if (tomcat != null) {
            try {
                call(tomcat, "stop"); // NOI18N
                call(tomcat, "destroy"); // NOI18N
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                tomcat = null;
                notifyAll();
            }
        }
    }

    /** Starts the container on a free loopback port with every deployed module, and keeps it serving in the background. */
    private void start() throws Exception {
        if (loader == null) {
            File dir = new File(new File(TomcatWebServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile(), "webserver"); // NOI18N
            File[] jars = dir.listFiles((d, n) -> n.endsWith(".jar")); // NOI18N
            if (jars == null || jars.length == 0) {
                throw new IOException("No servlet container in " + dir + " (the build copies it there)");
            }
            URL[] urls = new URL[jars.length];
            for (int i = 0; i < jars.length; i++) {
                urls[i] = jars[i].toURI().toURL();
            }
            loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader());
        }
        // The container's default context: it looks for tag libraries and web fragments in the modules' own jars
        // only, not on the program's class path, and leaves the program's threads and caches alone when it stops.
        File conf = new File(home, "conf/context.xml"); // NOI18N
        if (!conf.isFile()) {
            conf.getParentFile().mkdirs();
            java.nio.file.Files.write(conf.toPath(), ("<Context clearReferencesObjectStreamClassCaches=\"false\" " // NOI18N
                    + "clearReferencesRmiTargets=\"false\" clearReferencesThreadLocals=\"false\">\n" // NOI18N
                    + "  <JarScanner scanClassPath=\"false\"/>\n</Context>\n").getBytes("UTF-8")); // NOI18N
        }
        Thread.currentThread().setContextClassLoader(loader);
        Object t = loader.loadClass("org.apache.catalina.startup.Tomcat").getConstructor().newInstance(); // NOI18N
        call(t, "setBaseDir", home.getAbsolutePath()); // NOI18N
        Object connector = call(t, "getConnector"); // NOI18N
        call(connector, "setPort", 0); // NOI18N
        call(connector, "setProperty", "address", InetAddress.getLoopbackAddress().getHostAddress()); // NOI18N
        // The modules' classes see the container's servlet API, not the program's.
        call(call(t, "getServer"), "setParentClassLoader", loader); // NOI18N
        tomcat = t;
        try {
            for (Object o : contexts.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (((File) e.getValue()).isDirectory()) { // a module whose folder is gone is not served
                    addWebapp((String) e.getKey(), (File) e.getValue());
                }
            }
            call(t, "start"); // NOI18N
        } catch (Exception e) {
            stop();
            throw e;
        }
        port = (Integer) call(connector, "getLocalPort"); // NOI18N
        final Object running = t;
        RequestProcessor.getDefault().post(() -> {
            synchronized (TomcatWebServer.this) {
                while (tomcat == running) {
                    try {
                        TomcatWebServer.this.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
    }

    /** Gives the folder to the container under the context path, in place of what it served there. */
    private void addWebapp(String path, File documentBase) throws Exception {
        Object host = call(tomcat, "getHost"); // NOI18N
        Object old = call(host, "findChild", path); // NOI18N
        if (old != null) {
            call(host, "removeChild", old); // NOI18N
        }
        call(tomcat, "addWebapp", path, documentBase.getAbsolutePath()); // NOI18N
    }

    /** Calls the container's public method of that name that takes the arguments. */
    private static Object call(Object target, String name, Object... args) throws Exception {
        return new Expression(target, name, args).getValue();
    }
}
