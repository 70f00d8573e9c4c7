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

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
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

/**
 * A web service client file (.wsc). The client is generated from the copy of its WSDL beside it
 * (Client.wsdx): a JAX-RPC client gets its stubs in the package ClientGenClient and its test
 * pages in the folder Client$Documents; a kSOAP client is a MIDlet run on the device emulator.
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
     * place: that object is this one.
     */
    protected DataObject handleCreateFromTemplate(DataFolder df, String name) throws IOException {
        if (df.equals(getFolder()) && getName().equals(name)) {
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
