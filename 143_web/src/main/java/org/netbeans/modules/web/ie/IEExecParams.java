/*
 * Configures how the internal web server runs a selected object: it works out which web contexts
 * to serve and what URL to open for a JSP, HTML page or servlet, and sets up a request-monitor web
 * application beside them. Context selection has two modes, held in the nested
 * ContextExecutionType: a single user-given context URI, or a config file whose web app
 * descriptors are matched by name against repository filesystems. deployTomcatConfig extends the
 * superclass deployment by writing the monitor's web.xml and a port file under the server home.
 * getContextsCode and getRequestInterceptorsCode add the monitor context and its interceptors to
 * the generated server configuration. Context URI changes on the nested object are re-fired as
 * events on this object, and that forwarding listener is rebuilt after deserialization.
 */
package org.netbeans.modules.web.ie;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.netbeans.modules.web.config.ConfigDataObject;
import org.netbeans.modules.web.config.WebAppDescriptor;
import org.netbeans.modules.web.core.Util;
import org.netbeans.modules.web.core.WebExecInfo;
import org.netbeans.modules.web.core.WebExecUtil;
import org.netbeans.modules.web.core.execution.DefaultExecParams;
import org.netbeans.modules.web.core.execution.ExecParams;
import org.netbeans.modules.web.core.jsploader.JspCompileUtil;
import org.netbeans.modules.web.core.jsploader.JspDataObject;
import org.netbeans.modules.web.monitor.client.MonitorAction;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.DataObject;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Node;
import org.openide.util.HttpServer;
import org.openide.util.NbBundle;
import org.openide.util.WeakListener;
import org.openide.util.actions.SystemAction;

/** Holds information about servlet execution - the customizable part.
*/
public class IEExecParams extends DefaultExecParams {
    
    /**
     * Fixed so that serialized settings still read back after compatible changes to the class.
     */
    static final long serialVersionUID =-7411595446701203817L;
    
    /** Type of context execution */
    public static class ContextExecutionType implements Cloneable, Serializable {
        /** One context was specified by user */
        public static final int TYPE_ONE_CONTEXT = 0;
        /** Context file was specified, use it's configuration */
        public static final int TYPE_CONFIG_FILE = 1;
        
        /**
         * Names of the events fired on this object's own listeners; PROP_CONTEXT_URI is also
         * re-fired under the same name by the enclosing IEExecParams.
         */
        public static final String PROP_TYPE = "type"; // NOT LOCALIZE
        public static final String PROP_CONTEXT_URI = "contextURI"; // NOT LOCALIZE
        
        /**
         * One of TYPE_ONE_CONTEXT or TYPE_CONFIG_FILE; the enclosing class branches on it in
         * getContextsToExecute, getContextURI and getWebApps.
         */
        private int type;
        /**
         * Kept in canonical form ("/name", no trailing slash) when set through setContextURI; the
         * constructor stores "" directly, which means the root context.
         */
        private String contextURI;
        /**
         * Not serialized, so it is null after deserialization until setResolvedRoot is called
         * again.
         */
        private transient FileObject resolvedRoot;
        
        /**
         * Read only in TYPE_CONFIG_FILE mode, where it must resolve to a ConfigDataObject;
         * otherwise the lookups that use it fall back silently.
         */
        private FileObject configFile;
        
        /**
         * Transient because listeners are not persisted; initialize() recreates it both in the
         * constructor and in readObject, so it is never null in a live instance.
         */
        private transient PropertyChangeSupport propertyChangeSupport;
        
        public ContextExecutionType() {
            type = TYPE_ONE_CONTEXT;
            contextURI = ""; // NOI18N
            initialize();
        }

        /**
         * Builds the copy through the constructor so it gets its own empty PropertyChangeSupport:
         * listeners on the original are not carried over, while the file object references are
         * shared.
         */
        public Object clone() {
            ContextExecutionType ct = new ContextExecutionType();
            ct.type = type;
            ct.contextURI = contextURI;
            ct.resolvedRoot = resolvedRoot;
            ct.configFile = configFile;
            return ct;
        }
        
        /**
         * Must run before any listener is added or any setter fires, because every setter and
         * listener method dereferences propertyChangeSupport.
         */
        protected void initialize() {
            propertyChangeSupport = new PropertyChangeSupport(this);
        }

        /** Custom action to restore the transient field */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // this calls the serialization's default reading method. 
            in.defaultReadObject(); 
            // Default reading leaves the transient support null, so it has to be recreated here
            // before the deserialized object can fire or accept listeners.
            initialize ();
        }

        public void addPropertyChangeListener(PropertyChangeListener listener) {
            propertyChangeSupport.addPropertyChangeListener(listener);
        }

        public void removePropertyChangeListener(PropertyChangeListener listener) {
            propertyChangeSupport.removePropertyChangeListener(listener);
        }

        public int getType() {
            return type;
        }
        
        /**
         * Boxes both values so PropertyChangeSupport can compare them; setting the same type again
         * fires no event, because equal non-null old and new values are suppressed.
         */
        public void setType(int newType) {
            int oldType = type;
            type = newType;
            propertyChangeSupport.firePropertyChange(PROP_TYPE, new Integer(oldType), new Integer(newType));
        }

        public String getContextURI() {
            return contextURI;
        }
        
        /**
         * The event carries the canonized value, and no event fires when canonizing yields the
         * stored value; for example setting "app/" while "/app" is stored fires nothing.
         */
        public void setContextURI(String newContextURI) {
            String oldContextURI = contextURI;
            contextURI = canonizeContextURI(newContextURI);
            propertyChangeSupport.firePropertyChange(PROP_CONTEXT_URI, oldContextURI, contextURI);
        }
        
        /**
         * Prepends "/" if missing, then strips at most one trailing "/": "ctx/" becomes "/ctx/"
         * and then "/ctx", and "" or "/" both end up as "" (the root context). A null argument
         * throws NullPointerException at startsWith.
         */
        private String canonizeContextURI(String uri) {
            // first make sure it starts with '/', then make sure it doesn't end in '/'
            while (! uri.startsWith("/")) // NOI18N
                uri = "/" + uri; // NOI18N
            if (uri.endsWith("/")) // NOI18N
                uri = uri.substring(0, uri.length() - 1);
            return uri;
        }
            
        public FileObject getResolvedRoot() {
            return resolvedRoot;
        }
        
        /**
         * Plain setter with no event, unlike setType and setContextURI.
         */
        public void setResolvedRoot(FileObject f) {
            resolvedRoot = f;
        }
            
        public FileObject getConfigFile() {
            return configFile;
        }
        
        /**
         * Plain setter with no event; changing the file does not notify listeners of the enclosing
         * params.
         */
        public void setConfigFile(FileObject f) {
            configFile = f;
        }
            
    }
    
    /**
     * Event names fired on the inherited propertySupport; both setters pass null as the old value,
     * so listeners are notified on every call.
     */
    public static final String PROP_RUN_MONITOR = "runMonitor"; // NOI18N
    public static final String PROP_EXEC_TYPE = "contextExecutionType"; // NOI18N
    
    /**
     * Read by runObject to choose between starting the monitor and only handing it the host and
     * port.
     */
    private boolean runMonitor;    
    private ContextExecutionType contextExecutionType;
    /**
     * Holds the only strong reference to the forwarding listener, because the nested object
     * receives it through a weak wrapper; without this field the listener could be collected and
     * URI changes would stop being forwarded.
     */
    private transient java.beans.PropertyChangeListener contextURIlistener;
    
    /**
     * Installs a fresh nested object in single-context mode with an empty URI, which also attaches
     * the URI forwarding listener.
     */
    public IEExecParams() {
        setContextExecutionType(new ContextExecutionType());
    }
    
    /** Getter for property runMonitor.
    * @return Value of property runMonitor.
    */
    public boolean isRunMonitor() {
        return runMonitor;
    }
    
    /** Setter for property runMonitor.
    * @param runMonitor New value of property runMonitor.
    */
    public void setRunMonitor(boolean runMonitor) {
        // The event is fired with a null old value, so it is delivered even when the flag does not
        // change.
        this.runMonitor = runMonitor;
        super.propertySupport.firePropertyChange(PROP_RUN_MONITOR, null, new Boolean(runMonitor));
    }
    
    /** Getter for property contextExecutionType.
    * @return Value of property contextExecutionType.
    */
    public ContextExecutionType getContextExecutionType() {
        return contextExecutionType;
    }
    
    /** Setter for property contextExecutionType.
    * @param contextExecutionType New value of property contextExecutionType.
    */
    public void setContextExecutionType(ContextExecutionType contextExecutionType) {
        // The new nested object is stored as given, not copied, so later changes to it are seen
        // here; the forwarding listener is attached to it before the change event fires.
        this.contextExecutionType = contextExecutionType;
        attachContextURIlistener();
        super.propertySupport.firePropertyChange(PROP_EXEC_TYPE, null, this.contextExecutionType);
    }
    
    
    
    /**
     * Wraps a listener that re-fires only PROP_CONTEXT_URI events from the nested object, with the
     * nested object's current URI, onto this object's listeners. A null nested object just clears
     * the field.
     */
    private void attachContextURIlistener() {
        // add the listener
        if (contextExecutionType != null) {
            contextURIlistener = new java.beans.PropertyChangeListener() {
                public void propertyChange(java.beans.PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equals(ContextExecutionType.PROP_CONTEXT_URI))
                        myFirePropertyChange(ContextExecutionType.PROP_CONTEXT_URI, null, contextExecutionType.getContextURI());
                }
            };
            contextExecutionType.addPropertyChangeListener(WeakListener.propertyChange(contextURIlistener, contextExecutionType));
        } else {
            contextURIlistener = null;
        }
    }

    /** Custom action to restore the transient forwarding listener */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // During defaultReadObject the nested object's own readObject has already recreated its
        // PropertyChangeSupport, so attaching the listener right after is valid.
        in.defaultReadObject();
        attachContextURIlistener();
    }

    // DEPLOYMENT
    
    public File deployTomcatConfig(WebExecInfo webExecInfo) throws IOException {
        // Superclass deployment runs first; the monitor files are added afterwards and the
        // superclass's config file is what the caller gets back.
        File f = super.deployTomcatConfig(webExecInfo);
        // deploy servlet for monitor
        deployMonitorDD();
        tellInternalServerPortNumberMonitor();
        return f;
    }
    
    /** tomcat root.getAbsolutePath / monitor / WEB-INF / web.xml
     */
    private static File deployMonitorDD() throws IOException {
        // Builds <server home>/monitor/WEB-INF/web.xml, creating the directories first. An
        // existing web.xml is left untouched, so only the first deployment copies the bundled
        // descriptor.
        File f = null;
        StringBuffer configDir = new StringBuffer(getMonitorRoot().getAbsolutePath());
        configDir.append (File.separator);
        configDir.append ("WEB-INF");
        f = new File (configDir.toString());
        WebExecUtil.myMkdirs(f);
        configDir.append(File.separator);
        configDir.append("web.xml"); // NOI18N
        File webXML = new File (configDir.toString());
        
        if (webXML.exists())
            return webXML;

        // copy web.xml from monitor resources
        StringBuffer config = new StringBuffer();
        String line;
        // Despite its name this holds the platform line separator, appended after every copied
        // line including the last one.
        String userDir = System.getProperty("line.separator"); // NOI18N
        // The descriptor is read as a resource through this class's loader; the Class object comes
        // from the lazily filled ieExecParamsClass cache.
        BufferedReader reader = new BufferedReader (new InputStreamReader(
            (ieExecParamsClass == null ? (ieExecParamsClass = classForName("org.netbeans.modules.web.ie.IEExecParams")) : ieExecParamsClass).getClassLoader().getResourceAsStream ("org/netbeans/modules/web/monitor/server/resources/web.xml"))); // NOI18N
        
        line = reader.readLine();
        while (line != null) {
            config.append(line);
            config.append(userDir);
            line = reader.readLine();
        }
        reader.close();
        // transform to string
        String confString = config.toString();
        // write 
        BufferedWriter writer = new BufferedWriter (new FileWriter(webXML));
        writer.write(confString);
        writer.close();
        return webXML;
    }
        
    private static File tellInternalServerPortNumberMonitor() throws IOException {
        String webAppLocation = getMonitorRoot().getAbsolutePath();
        File f = new File (webAppLocation);
        WebExecUtil.myMkdirs(f);
        File portFile = new File (f.getAbsolutePath() + File.separator + "port"); // NOI18N
        URL rr = HttpServer.getRepositoryRoot();
        String port = rr == null ? "" : "" + rr.getPort();
        BufferedWriter writer = new BufferedWriter(new FileWriter(portFile));
        writer.write(port);
        writer.close();
        return portFile;
    }
    
    /**
     * Appends "monitor" to the server home and creates the directory on every call, so callers can
     * write into it straight away.
     */
    private static File getMonitorRoot() {
        // tomcat root / monitor
        final StringBuffer monitorLoc = new StringBuffer(WebExecUtil.getTomcatHome());
        monitorLoc.append(File.separator);
        monitorLoc.append("monitor"); // NOI18N
        String webAppLocation = monitorLoc.toString();
        File f = new File (webAppLocation);
        WebExecUtil.myMkdirs(f);
        return f;
    }
        
    /**
     * Returns the two interceptor elements, Replay first and then Monitor, each indented eight
     * spaces and joined by the line separator, with no trailing separator.
     */
    protected String getRequestInterceptorsCode() {
        StringBuffer contextBuffer = new StringBuffer();
        contextBuffer.append("        <RequestInterceptor className=\"org.netbeans.modules.web.monitor.server.Replay\"/>"); // NOI18N
        String lineSeparator = System.getProperty("line.separator"); // NOI18N
        contextBuffer.append(lineSeparator);
        contextBuffer.append("        <RequestInterceptor className=\"org.netbeans.modules.web.monitor.server.Monitor\"/>"); // NOI18N
        return contextBuffer.toString();
    }
    
    protected String getContextsCode(Set contexts) {
        StringBuffer res = new StringBuffer();
        res.append(super.getContextsCode(contexts));
        // Appends a context with path /monitor_ffj served from the monitor directory; the path
        // comes from File.toString of getMonitorRoot().
        res.append(getSingleContextCode("/monitor_ffj", getMonitorRoot() + "")); // NOI18N
        return res.toString();
    }
    
    /** Get the contexts which this servlet supports. */
    protected Set getContextsToExecute(WebExecInfo webExecInfo) {
        // In single-context mode this holds the object's own context. In config-file mode it holds
        // one context per descriptor whose name matches a repository filesystem's system name,
        // using that descriptor's mapping; only the first matching filesystem is used per
        // descriptor.
        HashSet set = new HashSet ();
        if (getContextExecutionType().getType() == ContextExecutionType.TYPE_ONE_CONTEXT) {
            WebContext wc = getContextForObject(webExecInfo);
            if (wc != null)
                set.add(wc);
        } else {
            // find all fileSystems in config file
            FileObject f = getContextExecutionType().getConfigFile();
            try {
                ConfigDataObject configDO = (ConfigDataObject)DataObject.find(f);
                Iterator it = configDO.getWarehouse().iterator();
                while (it.hasNext()) {
                    WebAppDescriptor wad = (WebAppDescriptor)it.next();
                    String wadName = wad.getName();
                    // find web app by that name in repository
                    Enumeration en = TopManager.getDefault().getRepository().fileSystems(); 
                    while (en.hasMoreElements()) {
                        FileSystem fs = (FileSystem)en.nextElement();
                        if (! fs.getSystemName().equals(wadName))
                            continue;
                        WebContext wc = new WebContext(fs.getRoot(), wad.getMapping());
                        set.add(wc);
                        break;
                    }
                }
            } catch (Exception e) {}
        }
        
        // if there isn't a context with no context path ("/"), add this context
        boolean addlocal = true;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            WebContext wc = (WebContext)it.next();
            if (wc.getPath().equals("")) {
                addlocal = false;
                break;
            }
        }
        if (addlocal) {
            WebContext wc = getContextForObject(webExecInfo);
            if (wc != null) {
                wc.setPath("");
                set.add(wc);
            }
        }
        
        return set;
    }
    
    /** Get the WebContext for this object */
    protected WebContext getContextForObject(WebExecInfo webExecInfo) {
        // Throws IllegalArgumentException when there is no data object. A source cookie marks a
        // servlet, whose root is the web app filesystem of its ServletExecParams; it returns null
        // if the user provides no such params.
        DataObject obj = webExecInfo.getDataObject();
        if (obj == null) throw new IllegalArgumentException();
        // get the context to execute in
        if (obj.getCookie(sourceCookieClass == null ? (sourceCookieClass = classForName("org.openide.cookies.SourceCookie")) : sourceCookieClass) != null) {
            ServletExecParams sep = getServletExecParamsPossiblyEdit(obj);
            if (sep == null)
                return null;
            else
                // Servlet - execute in its context
                return new WebContext(sep.getWebApp().getRoot(), getContextURI(webExecInfo));
        } else {
            // all others - execute in context root
            try {
                // Other objects run in the context root found for their primary file; a
                // FileStateInvalidException is rethrown as an annotated IllegalArgumentException.
                FileObject fo = JspCompileUtil.getContextRoot(obj.getPrimaryFile());
                return new WebContext(fo, getContextURI(webExecInfo));
            } catch (FileStateInvalidException e) {
                throw (IllegalArgumentException)TopManager.getDefault().getErrorManager().annotate(
                    new IllegalArgumentException(), e 
                );
            }
        }
    
    }
    
    private ServletExecParams getServletExecParamsPossiblyEdit(DataObject obj) {
        // The cast means only MultiDataObject instances are accepted; any other type throws
        // ClassCastException.
        MultiDataObject mdo = (MultiDataObject)obj;
        // try to find ServletExecParams
        ServletExecParams sep = ServletExecParamsAction.getServletExecParams(mdo.getPrimaryEntry());
        if (sep == null) {
            // let the user edit the parameters, then look them up again
            ServletExecParamsAction seca = (ServletExecParamsAction)SystemAction.get((servletExecParamsActionClass == null ? (servletExecParamsActionClass = classForName("org.netbeans.modules.web.ie.ServletExecParamsAction")) : servletExecParamsActionClass));
            seca.performAction(new Node[] { obj.getNodeDelegate() });
            sep = ServletExecParamsAction.getServletExecParams(mdo.getPrimaryEntry());
            if (sep == null)
                return null;
        }
        return sep;
    }
    
    /** Create URL for servlet. It is called by runObject. */
    protected java.net.URL constructServletURL(DataObject obj, String contextURI)
    throws java.net.MalformedURLException, java.io.IOException {
        ServletExecParams sep = getServletExecParamsPossiblyEdit(obj);
        if (sep == null)
            return null;
        // Adds "?" only to a non-empty query that lacks it. For example contextURI "/app", servlet
        // URI "/servlet/Foo", query "a=1" and port 8080 give <scheme>://<local
        // host>:8080/app/servlet/Foo?a=1.
        String query = sep.getQueryString();
        if ((query.length() > 0) && (! query.startsWith("?"))) // NOI18N
            query = "?" + query; // NOI18N
        return new java.net.URL(getScheme(obj), Util.getUtil().getLocalHost(), 
                                getPort(), contextURI + sep.getServletURI() + query);
    }
    
    public java.net.URL getURL(WebExecInfo webExecInfo) throws java.net.MalformedURLException, java.io.IOException {
        // With no data object, the URL already held by webExecInfo is used. Otherwise the checks
        // run in order: JSP, then HTML, then source cookie (servlet), and any other file gets an
        // HTML-style URL. A JSP is matched before the source-cookie test.
        DataObject obj = webExecInfo.getDataObject();
        if (obj == null) {
            // external string as URL
            return webExecInfo.getURL();
        } else {
            if (obj instanceof JspDataObject) {
                return DefaultExecParams.constructJspURL(obj, getContextURI(webExecInfo), getPort()); // JSP
            } else if (isHtmlObject(webExecInfo)) {
                return constructHtmlURL(obj, getContextURI(webExecInfo)); // HTML
            } else if (obj.getCookie(sourceCookieClass == null ? (sourceCookieClass = classForName("org.openide.cookies.SourceCookie")) : sourceCookieClass) != null) {
                return constructServletURL(obj, getContextURI(webExecInfo)); // servlet
            } else {
                // other "file" URL
                return constructHtmlURL(obj, getContextURI(webExecInfo)); // HTML
            }
        }
    }
    
    public boolean serverRestartRequired(WebExecInfo webExecInfo, ExecParams modified) {
        // servlets need to restart because of ServletExecParams
        if ((webExecInfo.getDataObject() != null) && (webExecInfo.getDataObject().getCookie(sourceCookieClass == null ? (sourceCookieClass = classForName("org.openide.cookies.SourceCookie")) : sourceCookieClass) != null)) {
            return true;
        }
        return super.serverRestartRequired(webExecInfo, modified);
    }
    
    public void runObject(WebExecInfo webExecInfo) {
        // URL failures and a null URL (for example when the user supplied no servlet params)
        // return silently, without configuring the monitor.
        URL url = null;
        try {
            url = getURL(webExecInfo);
        } catch (java.net.MalformedURLException e) {
            return ;
        } catch (java.io.IOException e) {
            return ;
        }
        if (url == null)
            return;
        // set up the monitor
        if (isRunMonitor()) {
            // The port is passed as text here but as an int to setProperties; it is -1 when the
            // URL carries no explicit port.
            MonitorAction.runMonitor(url.getHost(), url.getPort() + ""); // NOI18N
        } else {
            MonitorAction.setProperties(url.getHost(), url.getPort());
        }
    }
    
    public String getContextURI(WebExecInfo webExecInfo) {
        // Single-context mode returns the stored URI without touching the data object. Only in
        // config-file mode does a missing data object throw IllegalArgumentException.
        if (getContextExecutionType().getType() == ContextExecutionType.TYPE_ONE_CONTEXT)
            return getContextExecutionType().getContextURI();
        // find the context
        DataObject obj = webExecInfo.getDataObject();
        if (obj == null) throw new IllegalArgumentException();
        // get the context to execute in
        if (obj.getCookie(sourceCookieClass == null ? (sourceCookieClass = classForName("org.openide.cookies.SourceCookie")) : sourceCookieClass) != null) {
            // A servlet's URI is the mapping configured for its web app filesystem, or null if the
            // user provides no servlet params.
            ServletExecParams sep = getServletExecParamsPossiblyEdit(obj);
            if (sep == null)
                return null;
            FileSystem webApp = sep.getWebApp();
            return findContextURIInServerConfig(webApp);
        } else {
            // all others - look up the file system of the context root
            try {
                // Non-servlets use the filesystem holding their context root; a
                // FileStateInvalidException is rethrown as an annotated IllegalArgumentException.
                FileObject fo = JspCompileUtil.getContextRoot(obj.getPrimaryFile());
                return findContextURIInServerConfig(fo.getFileSystem());
            } catch (FileStateInvalidException e) {
                throw (IllegalArgumentException)TopManager.getDefault().getErrorManager().annotate(
                    new IllegalArgumentException(), e 
                );
            }
        }
    }
    
    public String findContextURIInServerConfig(FileSystem fs) {
        // Returns the mapping of the first descriptor, in the warehouse TreeSet's order, whose
        // name equals the filesystem's system name. It returns "" when nothing matches or when any
        // exception occurs, for example a failed lookup or cast of the config file.
        FileObject f = getContextExecutionType().getConfigFile();
        try {
            ConfigDataObject cdo = (ConfigDataObject)DataObject.find(f);
            // file system name
            String fsName = fs.getSystemName();
            TreeSet warehouse = cdo.getWarehouse();
            Iterator it = warehouse.iterator();
            while (it.hasNext()) {
                WebAppDescriptor wad = (WebAppDescriptor)it.next();
                String name = wad.getName();
                if (name.equals(fsName))
                    return wad.getMapping();
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }
    
    public String executorDisplayName() {
        // Both names come from this package's resource bundle; a missing key throws
        // MissingResourceException.
        return (NbBundle.getBundle(ieExecParamsClass == null ? (ieExecParamsClass = classForName("org.netbeans.modules.web.ie.IEExecParams")) : ieExecParamsClass)).getString("CTL_IEExec_Name");
    }
    
    public String debuggerTypeDisplayName() {
        return (NbBundle.getBundle(ieExecParamsClass == null ? (ieExecParamsClass = classForName("org.netbeans.modules.web.ie.IEExecParams")) : ieExecParamsClass)).getString("CTL_IEDebug_Name");
    }

    public Object clone() throws CloneNotSupportedException {
        // Port and the superclass context URI are copied through setters, so each copy fires
        // change events on the new object. The ContextExecutionType instance itself is passed
        // over, not cloned, so both objects refer to the same one and the clone gets its own
        // forwarding listener on it.
        IEExecParams params = new IEExecParams();
        params.setPort(this.getPort());
        params.setContextURI(getContextURI());
        // attention! if a property is added to DefaultExecParams, also add it here !!!!!
        params.setRunMonitor(isRunMonitor());
        params.setContextExecutionType(getContextExecutionType());
        return params;
    }
    
    /** Provides list of FileSystems which can be executed.
     */
    public FileSystem[] getWebApps() {
        // Hidden filesystems are always skipped. In single-context mode every visible one is
        // listed; in config-file mode only those named by a descriptor are listed, and all visible
        // ones are listed if the config file cannot be read.
        ArrayList list = new ArrayList();
        Enumeration en = TopManager.getDefault().getRepository().fileSystems(); 
        while (en.hasMoreElements()) {
            FileSystem fs = (FileSystem)en.nextElement();
            boolean exec = false;
            if (!fs.isHidden())
            {
                if (getContextExecutionType().getType() == ContextExecutionType.TYPE_ONE_CONTEXT)
                    exec = true;
                else {
                    // filesystem found => 
                    // check if this filesystem is valid in actual context specification
                    FileObject f = getContextExecutionType().getConfigFile();
                    try {
                        ConfigDataObject cdo = (ConfigDataObject)DataObject.find(f);
                        String fsName = fs.getSystemName();
                        Iterator it = cdo.getWarehouse().iterator();
                        while (it.hasNext()) {
                            WebAppDescriptor wad = (WebAppDescriptor)it.next();
                            String name = wad.getName();
                            if (name.equals(fsName))
                                exec = true;
                        }
                    } catch (Exception e) { exec = true; }
                }
            }
            if (exec)
                list.add(fs);
        }

        FileSystem [] ret = new FileSystem[list.size()];
        return (FileSystem []) list.toArray(ret);
        
    }

    /**
    * Gets mappings of provided servlet class.
    * @param fs FileSystem
    * @return array of servlet mappings 
    */
    public String []getServletMappings(FileSystem fs, String servletClass) {
        // The filesystem is ignored; for "com.x.Foo" the result is the single mapping
        // "/servlet/com.x.Foo".
        return new String[] {"/servlet/" + servletClass};
    }


    /**
     * Lets the anonymous forwarding listener fire on this object's inherited propertySupport.
     */
    void myFirePropertyChange(String propName, Object oldValue, Object newValue) {
        super.propertySupport.firePropertyChange(propName, oldValue, newValue);
    }

    /**
     * Caches of Class objects, filled on first use through classForName by the expressions that
     * reference them.
     */
    static Class ieExecParamsClass;
    static Class sourceCookieClass;
    static Class servletExecParamsActionClass;
    
    /**
     * Loads through Class.forName with this class's loader and turns a missing class into
     * NoClassDefFoundError, an unchecked Error, so callers need no handler.
     */
    static Class classForName (String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
