package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.j2ee.lib.util.J2EEVcsUtils;
import com.sun.forte4j.j2ee.wsdl.KSOAPGenerator;
import com.sun.forte4j.j2ee.wsdl.MIDletGenerator;
import com.sun.forte4j.j2ee.wsdl.WSDLInfo;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.client.cookies.AssembleSoapClientCookie;
import com.sun.forte4j.webdesigner.client.cookies.ExecuteMIDletCookie;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;
import com.sun.forte4j.webdesigner.jaxrpc.JAXRPCUtil;
import com.sun.forte4j.webdesigner.jaxrpc.WSCompileClientHelper;
import com.sun.forte4j.webdesigner.taglib.common.TagCompilerTools;
import com.sun.forte4j.webdesigner.taglib.jaxrpc.GenTaglibPresentation;
import com.sun.forte4j.webdesigner.taglib.jaxrpc.TaglibGenerator;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.netbeans.modules.j2ee.impl.DeployAction;
import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.ServerException;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.netbeans.modules.j2ee.server.app.AppServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.AppChangeListener;
import org.netbeans.modules.j2ee.server.datamodel.ArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.cookies.ExecCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.JarFileSystem;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.ExecSupport;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

/**
 * A web service client file (.wsc). The client is generated from the copy of its WSDL beside it
 * (Client.wsdx): a JAX-RPC client gets its stubs in the package ClientGenClient and its test
 * pages in the folder Client$Documents, and runs deployed to the application server; a kSOAP
 * client is a MIDlet run on the device emulator.
 */
public class WebServiceClientDataObject extends MultiDataObject {

    private final J2EEVcsUtils.Refresher refresher;

    public WebServiceClientDataObject(FileObject pf, WebServiceClientDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        refresher = new J2EEVcsUtils.Refresher(this);
        J2EEVcsUtils.addRefresher(pf, refresher);
        getCookieSet().add(new AssembleSoapClientCookie() {
            public void assembleClient() {
                assemble();
            }
        });
        getCookieSet().add(new ExecuteMIDletCookie() {
            public void executeMIDlet() {
                runMIDlet();
            }
        });
        final ClientApplication application = new ClientApplication();
        getCookieSet().add(application);
        getCookieSet().add(new ExecCookie() {
            public void start() {
                RequestProcessor.getDefault().post(new Runnable() {
                    public void run() {
                        if (DeployAction.deploy(application)) {
                            // the server runs the deployed client: its pages' welcome page in the browser
                            try {
                                ((AppServerInstance) ServerRegistry.getServerRegistry().getDefaultAppInstance()).setTestComponent(application);
                            } catch (ServerException e) {
                                notifyFailure(e);
                            }
                        }
                    }
                });
            }
        });
    }

    protected Node createNodeDelegate() {
        return new WebServiceClientDataNode(this);
    }

    /** Reloads the object when its file changes outside of it. */
    public J2EEVcsUtils.Refresher getRefresher() {
        return refresher;
    }

    /**
     * The client wizard writes the client's file itself and then creates the object from it in
     * place: that object is this one, and creating it generates the client.
     */
    protected DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException {
        if (df.equals(getFolder()) && getName().equals(name)) {
            assemble();
            return this;
        }
        return super.handleCreateFromTemplate(df, name);
    }

    private WebServiceClient getClient() {
        return ((WebServiceClientDataNode) getNodeDelegate()).getWebServiceClient();
    }

    /** The copy of the client's WSDL beside it. */
    private FileObject getWsdlCopy(WebServiceClient wsc) throws KomodoException {
        String wsdx = wsc.getSource(0).getWsdxFile();
        FileObject fo = wsdx == null ? null : getPrimaryFile().getParent().getFileObject(wsdx, Util.WSDL_COPY_EXTENSION);
        if (fo == null) {
            throw new KomodoException(NbBundle.getMessage(WebServiceClientDataObject.class, "MSG_NoWsdlCopy", getName()));
        }
        return fo;
    }

    /**
     * Generates the JAX-RPC stubs of the client from its WSDL and, when it has a presentation, the
     * tags of its operations (handlers beside the stubs, the tag library in its pages' WEB-INF);
     * compiles them, and writes its test pages.
     */
    void assemble() {
        WebServiceClientDataNode node = (WebServiceClientDataNode) getNodeDelegate();
        WebServiceClient wsc = node.getWebServiceClient();
        StatusDisplayer status = StatusDisplayer.getDefault();
        try {
            String wsdl = FileUtil.toFile(getWsdlCopy(wsc)).toURI().toString();
            WSCompileClientHelper helper = new WSCompileClientHelper(node, wsdl, System.out);
            helper.generateJAXRPC();
            List generated = new ArrayList(helper.getFilesToCompile());
            FileObject docs = null;
            if (wsc.isGeneratePresentation()) {
                FileObject folder = getPrimaryFile().getParent();
                String docsName = Util.getDocumentsFolderName(getName());
                docs = folder.getFileObject(docsName);
                if (docs == null) {
                    docs = folder.createFolder(docsName);
                }
                generated.addAll(TaglibGenerator.generate(helper.getLastModel(), JAXRPCUtil.getPackageDir(this, false), docs));
            }
            List toCompile = new ArrayList();
            for (Iterator it = generated.iterator(); it.hasNext(); ) {
                toCompile.add(DataObject.find((FileObject) it.next()));
            }
            if (!com.sun.forte4j.webdesigner.xmlcomponent.Util.compile(toCompile)) {
                throw new KomodoException(NbBundle.getMessage(WebServiceClientDataObject.class, "MSG_Failed_To_Compile"));
            }
            if (docs != null) {
                new GenTaglibPresentation(docs, helper.getLastModel(), helper.getLastEnvironment(), getName(), node).generate();
            }
            status.setStatusText(NbBundle.getMessage(WebServiceClientDataObject.class, "MSG_ClientAssembled", getName()));
        } catch (KomodoException e) {
            notifyFailure(e);
        } catch (IOException e) {
            notifyFailure(e);
        }
    }

    private void notifyFailure(Exception e) {
        DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(
                NbBundle.getMessage(WebServiceClientDataObject.class, "MSG_CantAssembleClient", getName(), e.getMessage()),
                NotifyDescriptor.ERROR_MESSAGE));
    }

    /**
     * The client as an application for the application server: its test pages (in
     * Client$Documents, with their WEB-INF), its web.xml, its generated files (the package
     * ClientGenClient, under WEB-INF/classes) and the libraries its tags run on, in one archive.
     * It has no modules, roles or EJBs of its own.
     */
    private final class ClientApplication implements J2eeAppStandardData, Node.Cookie {

        public String getAppName() {
            return getName();
        }

        public String getDisplayName() {
            return getName();
        }

        public String getDescription() {
            return getName();
        }

        public J2eeAppStandardData.Icon getIcon() {
            return null;
        }

        public ArchiveResource getResource(Server server) {
            return new ArchiveResource() {
                public InputStream getJarFile() {
                    try {
                        return new ByteArrayInputStream(archive());
                    } catch (IOException e) {
                        notifyFailure(e);
                        return null;
                    }
                }
            };
        }

        public J2eeAppStandardData.SecurityRole[] getSecurityRole() {
            return new J2eeAppStandardData.SecurityRole[0];
        }

        public J2eeAppStandardData.Module[] getModule() {
            return new J2eeAppStandardData.Module[0];
        }

        public J2eeAppStandardData.AppModule[] getAppModules() {
            return new J2eeAppStandardData.AppModule[0];
        }

        public J2eeAppStandardData.NameMapping[] getEjbNameMappings() {
            return new J2eeAppStandardData.NameMapping[0];
        }

        public void itemModified() {
        }

        public void addAppChangeListener(AppChangeListener l) {
        }

        public void removeAppChangeListener(AppChangeListener l) {
        }

        public void addPropertyChangeListener(PropertyChangeListener l) {
        }

        public void removePropertyChangeListener(PropertyChangeListener l) {
        }
    }

    /**
     * A class of each library the tags and pages run on in the server: the JAX-RPC client runtime
     * and SAAJ with what they load (activation, mail), and JSTL 1.0 with its standard tags.
     */
    private static final String[] RUNTIME_CLASSES = {
        "javax.xml.rpc.Service", "com.sun.xml.rpc.client.StubBase", "com.sun.xml.rpc.spi.tools.Names", // NOI18N
        "javax.xml.soap.SOAPMessage", "com.sun.xml.messaging.saaj.soap.MessageFactoryImpl", // NOI18N
        "org.jvnet.staxex.Base64Data", "com.sun.xml.fastinfoset.Decoder", // NOI18N
        "javax.activation.DataHandler", "com.sun.activation.registries.MailcapFile", // NOI18N
        "javax.mail.internet.MimeMultipart", // NOI18N
        "javax.servlet.jsp.jstl.core.Config", "org.apache.taglibs.standard.tag.el.core.OutTag", // NOI18N
    };

    /** The jar of the client's pages and generated files. */
    private byte[] archive() throws IOException {
        FileObject folder = getPrimaryFile().getParent();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        JarOutputStream jar = new JarOutputStream(bytes);
        try {
            FileObject docs = folder.getFileObject(Util.getDocumentsFolderName(getName()));
            if (docs != null) {
                addToArchive(jar, docs, "");
            }
            FileObject generated = folder.getFileObject(getName() + "GenClient"); // NOI18N
            if (generated != null) {
                addToArchive(jar, generated, "WEB-INF/classes/" + generated.getPackageName('/') + "/"); // NOI18N
            }
            String welcome = getClient().getWelcomePage();
            jar.putNextEntry(new JarEntry("WEB-INF/web.xml")); // NOI18N
            jar.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" // NOI18N
                    + "<!DOCTYPE web-app PUBLIC \"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\" \"http://java.sun.com/dtd/web-app_2_3.dtd\">\n" // NOI18N
                    + "<web-app>\n  <display-name>" + getName() + "</display-name>\n" // NOI18N
                    + "  <welcome-file-list>\n    <welcome-file>" // NOI18N
                    + (welcome != null ? welcome.replaceFirst("^/", "") : getName() + "_SOAP.html") // NOI18N
                    + "</welcome-file>\n  </welcome-file-list>\n</web-app>\n").getBytes("UTF-8")); // NOI18N
            jar.closeEntry();
            String tools = TagCompilerTools.class.getName().replace('.', '/') + ".class"; // NOI18N
            jar.putNextEntry(new JarEntry("WEB-INF/classes/" + tools)); // NOI18N
            InputStream toolsIn = TagCompilerTools.class.getClassLoader().getResourceAsStream(tools);
            try {
                FileUtil.copy(toolsIn, jar);
            } finally {
                toolsIn.close();
            }
            jar.closeEntry();
            Set libs = new LinkedHashSet();
            for (int i = 0; i < RUNTIME_CLASSES.length; i++) {
                File f = libraryOf(RUNTIME_CLASSES[i]);
                if (f != null && f.isFile() && libs.add(f)) {
                    jar.putNextEntry(new JarEntry("WEB-INF/lib/" + f.getName())); // NOI18N
                    Files.copy(f.toPath(), jar);
                    jar.closeEntry();
                }
            }
        } finally {
            jar.close();
        }
        return bytes.toByteArray();
    }

    private static void addToArchive(JarOutputStream jar, FileObject dir, String prefix) throws IOException {
        FileObject[] children = dir.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i].isFolder()) {
                addToArchive(jar, children[i], prefix + children[i].getNameExt() + "/");
            } else {
                jar.putNextEntry(new JarEntry(prefix + children[i].getNameExt()));
                InputStream in = children[i].getInputStream();
                try {
                    FileUtil.copy(in, jar);
                } finally {
                    in.close();
                }
                jar.closeEntry();
            }
        }
    }

    /**
     * Writes the client's MIDlet (ClientMIDlet) and the kSOAP proxy it calls (ClientKProxy) beside
     * it, compiles them for the device (against the kSOAP runtime and the device's API, mounted
     * when no mounted file system holds them) and hands the MIDlet to the device emulator of the
     * J2ME tools.
     */
    void runMIDlet() {
        try {
            if (!Util.isMEInstalled()) {
                throw new KomodoException(NbBundle.getMessage(Util.class, "MSG_MENotInstalled", "Preverify Compiler")); // NOI18N
            }
            WebServiceClient wsc = getClient();
            String className = getName() + "MIDlet"; // NOI18N
            String proxyName = getName() + "KProxy"; // NOI18N
            FileObject folder = getPrimaryFile().getParent();
            WSDLInfo info = new WSDLInfo(getWsdlCopy(wsc));
            info.setJavaPackageName(wsc.getPackageName());
            StringWriter midletText = new StringWriter();
            new MIDletGenerator(info, className, wsc.getPackageName(), proxyName).generate(midletText);
            StringWriter proxyText = new StringWriter();
            new KSOAPGenerator(info, proxyText, wsc.getPackageName()).generate(proxyName);
            MultiDataObject midlet = (MultiDataObject) DataObject.find(JAXRPCUtil.writeFile(folder, className, "java", midletText.toString())); // NOI18N
            DataObject proxy = DataObject.find(JAXRPCUtil.writeFile(folder, proxyName, "java", proxyText.toString())); // NOI18N
            mountLibraryOf("org.ksoap.SoapObject"); // NOI18N
            mountLibraryOf("javax.microedition.midlet.MIDlet"); // NOI18N
            Util.changeToMEFile(midlet);
            Util.changeToMEFile(proxy);
            if (!com.sun.forte4j.j2ee.wsdl.Util.compile(new DataObject[] {midlet, proxy})) {
                throw new KomodoException(NbBundle.getMessage(WebServiceClientDataObject.class, "MSG_Failed_To_Compile"));
            }
            ExecSupport.getExecutor(midlet.getPrimaryEntry()).execute(midlet);
        } catch (KomodoException e) {
            notifyFailure(e);
        } catch (IOException e) {
            notifyFailure(e);
        }
    }

    /**
     * Mounts the library of the IDE that holds the class (its jar, or its folder), unless a mounted
     * file system holds the class already.
     */
    private static void mountLibraryOf(String className) throws IOException {
        if (Repository.getDefault().findResource(className.replace('.', '/') + ".class") != null) { // NOI18N
            return;
        }
        File lib = libraryOf(className);
        try {
            FileSystem fs;
            if (lib.isDirectory()) {
                LocalFileSystem local = new LocalFileSystem();
                local.setRootDirectory(lib);
                fs = local;
            } else {
                JarFileSystem jar = new JarFileSystem();
                jar.setJarFile(lib);
                fs = jar;
            }
            Repository.getDefault().addFileSystem(fs);
        } catch (PropertyVetoException e) {
            throw new IOException(e.toString());
        }
    }

    /** The library of the IDE (its jar, or its folder) that holds the class, or null for a bootstrap class. */
    private static File libraryOf(String className) throws IOException {
        try {
            java.security.CodeSource source = Class.forName(className).getProtectionDomain().getCodeSource();
            if (source == null) {
                return null;
            }
            return new File(source.getLocation().toURI());
        } catch (ClassNotFoundException e) {
            throw new IOException(e.toString());
        } catch (URISyntaxException e) {
            throw new IOException(e.toString());
        }
    }
}
