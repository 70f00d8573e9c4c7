package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.j2ee.lib.util.J2EEVcsUtils;
import com.sun.forte4j.j2ee.wsdl.MIDletGenerator;
import com.sun.forte4j.j2ee.wsdl.WSDLInfo;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.client.cookies.AssembleSoapClientCookie;
import com.sun.forte4j.webdesigner.client.cookies.ExecuteMIDletCookie;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;
import com.sun.forte4j.webdesigner.jaxrpc.WSCompileClientHelper;
import com.sun.forte4j.webdesigner.taglib.jaxrpc.GenTaglibPresentation;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.netbeans.modules.j2ee.impl.DeployAction;
import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.datamodel.AppChangeListener;
import org.netbeans.modules.j2ee.server.datamodel.ArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.cookies.ExecCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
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
                        DeployAction.deploy(application);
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
     * Generates the JAX-RPC stubs of the client from its WSDL, compiles them, and writes its test
     * pages when it has a presentation.
     */
    void assemble() {
        WebServiceClientDataNode node = (WebServiceClientDataNode) getNodeDelegate();
        WebServiceClient wsc = node.getWebServiceClient();
        StatusDisplayer status = StatusDisplayer.getDefault();
        try {
            String wsdl = FileUtil.toFile(getWsdlCopy(wsc)).toURI().toString();
            WSCompileClientHelper helper = new WSCompileClientHelper(node, wsdl, System.out);
            helper.generateJAXRPC();
            List toCompile = new ArrayList();
            for (Iterator it = helper.getFilesToCompile().iterator(); it.hasNext(); ) {
                toCompile.add(DataObject.find((FileObject) it.next()));
            }
            if (!com.sun.forte4j.webdesigner.xmlcomponent.Util.compile(toCompile)) {
                throw new KomodoException(NbBundle.getMessage(WebServiceClientDataObject.class, "MSG_Failed_To_Compile"));
            }
            if (wsc.isGeneratePresentation()) {
                FileObject folder = getPrimaryFile().getParent();
                String docsName = Util.getDocumentsFolderName(getName());
                FileObject docs = folder.getFileObject(docsName);
                if (docs == null) {
                    docs = folder.createFolder(docsName);
                }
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
     * Client$Documents) and generated files (the package ClientGenClient, under WEB-INF/classes)
     * in one archive. It has no modules, roles or EJBs of its own.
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
     * Writes the client's MIDlet (ClientMIDlet, calling the kSOAP proxy ClientKProxy) beside it and
     * hands it to the device emulator of the J2ME tools.
     */
    void runMIDlet() {
        try {
            if (!Util.isMEInstalled()) {
                throw new KomodoException(NbBundle.getMessage(Util.class, "MSG_MENotInstalled", "Preverify Compiler")); // NOI18N
            }
            WebServiceClient wsc = getClient();
            String className = getName() + "MIDlet"; // NOI18N
            FileObject folder = getPrimaryFile().getParent();
            FileObject source = folder.getFileObject(className, "java"); // NOI18N
            if (source == null) {
                source = folder.createData(className, "java"); // NOI18N
            }
            WSDLInfo info = new WSDLInfo(getWsdlCopy(wsc));
            info.setJavaPackageName(wsc.getPackageName());
            FileLock lock = source.lock();
            try {
                Writer out = new OutputStreamWriter(source.getOutputStream(lock), "UTF-8"); // NOI18N
                try {
                    new MIDletGenerator(info, className, wsc.getPackageName(), getName() + "KProxy").generate(out); // NOI18N
                } finally {
                    out.close();
                }
            } finally {
                lock.releaseLock();
            }
            MultiDataObject midlet = (MultiDataObject) DataObject.find(source);
            Util.changeToMEFile(midlet);
            ExecSupport.getExecutor(midlet.getPrimaryEntry()).execute(midlet);
        } catch (KomodoException e) {
            notifyFailure(e);
        } catch (IOException e) {
            notifyFailure(e);
        }
    }
}
