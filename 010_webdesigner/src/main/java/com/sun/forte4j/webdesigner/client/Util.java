/*
 * Static helpers that tie a web service client model (WebServiceClient) to its files and its
 * explorer node tree. They copy flags from a local XML service into the client, write the model
 * back to its primary file under a lock, and add document, library and class references to the
 * model. Separate helpers put matching child nodes under a folder node, and the checkEmpty methods
 * tear a top-level folder node down again once the model has nothing left for it. Lookups go
 * through the default Repository by package, simple name and extension. Other helpers copy file
 * contents and set the compiler, executor and debugger on data objects for the ME tools.
 */
package com.sun.forte4j.webdesigner.client;

import com.sun.forte4j.j2ee.lib.util.J2EEVcsUtils;
import com.sun.forte4j.webdesigner.basecomponent.KomodoException;
import com.sun.forte4j.webdesigner.client.dd.client.ClassRef;
import com.sun.forte4j.webdesigner.client.dd.client.DocumentRef;
import com.sun.forte4j.webdesigner.client.dd.client.LibraryRef;
import com.sun.forte4j.webdesigner.client.dd.client.LocalWebService;
import com.sun.forte4j.webdesigner.client.dd.client.Source;
import com.sun.forte4j.webdesigner.client.dd.client.WebServiceClient;
import com.sun.forte4j.webdesigner.client.nodes.ClassFolderNode;
import com.sun.forte4j.webdesigner.client.nodes.ClassNode;
import com.sun.forte4j.webdesigner.client.nodes.FileFolderNode;
import com.sun.forte4j.webdesigner.client.nodes.FileNode;
import com.sun.forte4j.webdesigner.client.nodes.GeneratedFileFolderNode;
import com.sun.forte4j.webdesigner.client.nodes.LibraryFolderNode;
import com.sun.forte4j.webdesigner.client.nodes.LibraryNode;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataNode;
import com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice.WebService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.ServiceType;
import org.openide.compiler.CompilerType;
import org.openide.debugger.DebuggerType;
import org.openide.execution.Executor;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.CompilerSupport;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.loaders.ExecSupport;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

public class Util {
    public static final String WEB_SERVICE_CLIENT_EXTENSION = "wsc";
    public static final String WSDL_COPY_EXTENSION = "wsdx";
    public static final String WSDL_EXTENSION = "wsdl";
    public static final String VERSION_NAME = "VERSION";
    public static final String LATEST_VERSION_NUMBER = "1.1";
    /**
     * getDocumentsFolderName appends this suffix to a client name, so a client named "Foo" gets
     * the folder name "Foo$Documents".
     */
    public static final String DOCUMENTS_DIR = "$Documents";
    
    // all of the top-level children of clients
    public static final int FILE_FOLDER_INDEX = 0;
    public static final int GENERATED_FILE_FOLDER_INDEX = 1;
    public static final int LIBRARY_FOLDER_INDEX = 2;
    public static final int CLASS_FOLDER_INDEX = 3;

    /**
     * Copies the basic-authentication, conversational and encrypted flags from the service model
     * into the client. When the node or its service model is null, an error is reported through
     * ErrorManager and wsc is left unchanged.
     */
    public static void copyPropertiesFromService(WebServiceClient wsc, XMLServiceDataNode serviceNode) {
        if (serviceNode == null) {
            ErrorManager.getDefault().notify(ErrorManager.ERROR,
            new Throwable(
                NbBundle.getMessage(Util.class, "CantFindWebServiceForClient_msg")));  //NOI18N
            return;
        }
        WebService webService = serviceNode.getXmlService();
        if (webService == null) {
            ErrorManager.getDefault().notify(ErrorManager.ERROR,
            new Throwable(
                NbBundle.getMessage(Util.class, "CantFindWebServiceForClient_msg"))); //NOI18N
            return;
        }
        // A service with no authentication info is treated as not using basic authentication, so
        // the flag is always set one way or the other.
        if (webService.getAuthenticationInfo() != null) {
            wsc.setBasicAuthentication(webService.getAuthenticationInfo().isAuthenticated());
        } else {
            wsc.setBasicAuthentication(false);
        }
        wsc.setConversational(webService.isConversational());
        wsc.setEncrypted(webService.isEncrypted());
    }
    
    /**
     * Precondition: node must be a WebServiceClientDataNode or sit below one. Each parent on the
     * way up must be an AbstractNode or the cast throws, and running off the top of the tree
     * throws a NullPointerException on the next getParentNode call.
     */
    public static void writeClient(Node node) {
        // search for the web service client node
        while (!(node instanceof WebServiceClientDataNode)) {
            node = (AbstractNode) node.getParentNode();
        }
        WebServiceClientDataNode dataNode = (WebServiceClientDataNode)node;
        WebServiceClientDataObject dataObj = (WebServiceClientDataObject)dataNode.getDataObject();
        FileObject primaryFile = dataObj.getPrimaryEntry().getFile();
        // If the primary file cannot be made writable, the refresher is asked to refresh and
        // nothing is written.
        if (!J2EEVcsUtils.makeWriteable(primaryFile)) {
            dataObj.getRefresher().refresh();
            return;
        }
        // The primary file is registered with the refresher as a file to ignore before the write
        // below changes it on disk.
        dataObj.getRefresher().addFileToIgnore(primaryFile);
        writeClient(dataNode.getWebServiceClient(),
        dataNode.getWebServiceClientDataObject().getPrimaryEntry().getFile());
    }
    
    /**
     * Serializes the model into the file while holding a lock. The nested finally blocks close the
     * stream before the lock is released, and release the lock even when the write fails. Any
     * exception, including failure to get the lock, is only printed, so callers cannot tell
     * whether the write happened.
     */
    public static void writeClient(WebServiceClient wsc, FileObject primaryFile) {
        // write to file
        try {
            FileLock lock = primaryFile.lock();
            try {
                OutputStream out = primaryFile.getOutputStream(lock);
                try {
                    wsc.write(out);
                } finally {
                    out.close();
                }
            } finally {
                lock.releaseLock();
            }
        } catch (Exception e) {
            //important exception
            e.printStackTrace();
        }
    }

    
    
    /**
     * Asks a yes/no question and clears the flag only when the answer is an explicit NO. A YES or
     * a dismissed dialog leaves the current setting as it was.
     */
    public static void setGeneratePresentation(WebServiceClient wsc) {
        NotifyDescriptor notifyDesc = new NotifyDescriptor.Confirmation(
        NbBundle.getMessage(Util.class, "MSG_Generate_JSP"), NotifyDescriptor.YES_NO_OPTION);
        DialogDisplayer.getDefault().notify(notifyDesc);
        if (notifyDesc.getValue() == NotifyDescriptor.NO_OPTION) {
            wsc.setGeneratePresentation(false);
        }
    }
    /**
     * For a folder only its own dotted package path is recorded. For a file the parent's package,
     * the name and the extension are recorded, e.g. com/acme/index.html gives package "com.acme",
     * name "index", extension "html". The new ref is added to wsc and also returned.
     */
    public static DocumentRef addFile(WebServiceClient wsc, DataObject dataObj) {
        DocumentRef file = new DocumentRef();
        FileObject fo = dataObj.getPrimaryFile();
        if (dataObj instanceof DataFolder) {
            file.setPackageName(fo.getPackageName('.'));
        } else {
            file.setPackageName(fo.getParent().getPackageName('.'));
            file.setSimpleName(fo.getName());
            file.setExtension(fo.getExt());
        }
        wsc.addDocumentRef(file);
        return file;
    }
    
    /**
     * Always records the parent package, name and extension, so the data object is expected to be
     * a file such as a jar, never a folder.
     */
    public static LibraryRef addLibrary(WebServiceClient wsc, DataObject dataObj) {
        LibraryRef lib = new LibraryRef();
        FileObject fo = dataObj.getPrimaryFile();
        lib.setPackageName(fo.getParent().getPackageName('.'));
        lib.setSimpleName(fo.getName());
        lib.setExtension(fo.getExt());
        wsc.addLibraryRef(lib);
        return lib;
    }
    
    /**
     * For a non-folder the ref points at the first file with extension "class" among the data
     * object's files, not necessarily at its primary file. If there is no such file, null is
     * returned and nothing is added, so callers must handle null. For a folder only the package is
     * recorded.
     */
    public static ClassRef addClass(WebServiceClient wsc, DataObject dataObj) {
        ClassRef classRef = new ClassRef();
        FileObject fo = dataObj.getPrimaryFile();
        if (!(dataObj instanceof DataFolder)) {
            FileObject classFO = null;
            Set files = dataObj.files();
            Iterator iterator = files.iterator();
            while (iterator.hasNext()) {
                FileObject f = (FileObject)iterator.next();

                if (f.getExt().equals("class")) { //NOI18N
                    classFO = f;
                    break;
                }
            }
            // Returning here, before addClassRef, keeps a ref without a class file out of the
            // model.
            if (classFO == null)
                return null; //this should not happen
            classRef.setPackageName(classFO.getParent().getPackageName('.'));
            classRef.setSimpleName(classFO.getName());
            classRef.setExtension(classFO.getExt());
        } else {
            classRef.setPackageName(fo.getPackageName('.'));
        }
        
        wsc.addClassRef(classRef);
        return classRef;
    }
    
    /**
     * Looks up the real node for the ref and adds a FileNode that wraps it under node.
     * Children.add takes an array, hence the one-element array.
     */
    public static void updateAfterAddFile(Node node, DocumentRef fr, WebServiceClientDataNode topNode) {
        Node[] nodes = new Node[1];
        Node origNode = getOriginalNode(fr.getPackageName(), fr.getSimpleName(), fr.getExtension());
        // origNode is null if it is a directory
        if (origNode != null) {
            nodes[0] = new FileNode(origNode, fr, topNode);
            Children children = node.getChildren();

            children.add(nodes);
        }
    }
    
    /**
     * The extension is always "jar" here, whatever extension the ref holds.
     */
    public static void updateAfterAddLibrary(Node node, LibraryRef lr, WebServiceClientDataNode topNode) {
        Node[] nodes = new Node[1];
        Node origNode = getOriginalNode(lr.getPackageName(), lr.getSimpleName(), "jar"); //NOI18N
        // origNode is null if it is a directory
        if (origNode != null) {
            nodes[0] = new LibraryNode(origNode, lr, topNode);
            Children children = node.getChildren();

            children.add(nodes);
        }
    }
    
    /**
     * Same pattern as updateAfterAddFile, but the node added is a ClassNode built from the class
     * ref.
     */
    public static void updateAfterAddClass(Node node, ClassRef cr, WebServiceClientDataNode topNode) {
        Node[] nodes = new Node[1];
        Node origNode = getOriginalNode(cr.getPackageName(), cr.getSimpleName(), cr.getExtension());
        // origNode is null if it is a directory
        if (origNode != null) {
            nodes[0] = new ClassNode(origNode, cr, topNode);
            Children children = node.getChildren();

            children.add(nodes);
        }
    }
    
    /**
     * Deletes file under its own lock. parent is only checked for null. An IOException is reported
     * through ErrorManager, and the lock is released only if it was obtained.
     */
    public static void removeFileObject(FileObject parent, FileObject file) {
        if ((parent == null) || (file == null)) {
            return;
        }
        FileLock lock = null;
        try {
            lock = file.lock();
            file.delete(lock);
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
        } finally {
            if (lock != null) {
                lock.releaseLock();
            }
        }
    }
    
    /**
     * Resolves the package, name and extension through the default repository and returns the data
     * object's node delegate. Returns null if no file matches or no data object can be found for
     * it; the second case also prints the stack trace.
     */
    public static Node getOriginalNode(String packageName, String simpleName, String extension) {
        FileObject fo = Repository.getDefault().find(packageName, simpleName, extension);
        if (fo != null) {
            try {
                return DataObject.find(fo).getNodeDelegate();
            } catch (DataObjectNotFoundException ex) {
                ex.printStackTrace(); //important exception

            }
        }
        return null;
    }
    
    
    /**
     * When the client has no document refs (a null or empty array), the first FileFolderNode among
     * topNode's children is destroyed along with everything under it.
     */
    public static void checkEmptyFileFolder(WebServiceClientDataNode topNode) {
        WebServiceClient wsc = topNode.getWebServiceClient();
        DocumentRef[] files = wsc.getDocumentRef();
        if ((files == null) || (files.length == 0)) {
            Children children = topNode.getChildren();
            if (children != null) {
                Node[] nodes = children.getNodes();
                if (nodes != null) {
                    for (int i=0; i<nodes.length; i++) {
                        Node node = nodes[i];
                        if (node instanceof FileFolderNode) {
                            destroyNodeRecursively(node);
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Unlike the other checks, this one does not look at the model. It destroys the first
     * GeneratedFileFolderNode whenever topNode.showGeneratedFilesFolder() returns true.
     */
    public static void checkEmptyGeneratedFileFolder(WebServiceClientDataNode topNode) {
        if (topNode.showGeneratedFilesFolder()) {
            Children children = topNode.getChildren();
            if (children != null) {
                Node[] nodes = children.getNodes();
                if (nodes != null) {
                    for (int i=0; i<nodes.length; i++) {
                        Node node = nodes[i];
                        if (node instanceof GeneratedFileFolderNode) {
                            destroyNodeRecursively(node);
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Same pattern as checkEmptyFileFolder, driven by the library refs and LibraryFolderNode.
     */
    public static void checkEmptyLibraryFolder(WebServiceClientDataNode topNode) {
        WebServiceClient wsc = topNode.getWebServiceClient();
        LibraryRef[] libraries = wsc.getLibraryRef();
        if ((libraries == null) || (libraries.length == 0)) {
            Children children = topNode.getChildren();
            if (children != null) {
                Node[] nodes = children.getNodes();
                if (nodes != null) {
                    for (int i=0; i<nodes.length; i++) {
                        Node node = nodes[i];
                        if (node instanceof LibraryFolderNode) {
                            destroyNodeRecursively(node);
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Same pattern, driven by the class refs and ClassFolderNode.
     */
    public static void checkEmptyClassFolder(WebServiceClientDataNode topNode) {
        WebServiceClient wsc = topNode.getWebServiceClient();
        ClassRef[] classes = wsc.getClassRef();
        if ((classes == null) || (classes.length == 0)) {
            Children children = topNode.getChildren();
            if (children != null) {
                Node[] nodes = children.getNodes();
                if (nodes != null) {
                    for (int i=0; i<nodes.length; i++) {
                        Node node = nodes[i];
                        if (node instanceof ClassFolderNode) {
                            destroyNodeRecursively(node);
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Post-order teardown: every descendant is destroyed before its parent, and siblings are taken
     * from last to first. An IOException from one destroy is printed and the caller carries on.
     */
    public static void destroyNodeRecursively(Node node) {
        // destroy children first
        Children children = node.getChildren();
        if (children != null) {
            Node[] nodes = children.getNodes();
            if (nodes != null) {
                for (int i=nodes.length - 1; i >= 0; i--) {
                    destroyNodeRecursively(nodes[i]);
                }
            }
        }
        
        try {
            node.destroy();
        } catch (IOException ex) {
            //important exception
            ex.printStackTrace();
        }
    }
    
    /**
     * Only the first Source of the client is examined. Its local web service is looked up as an
     * .xms file, and the node delegate is returned only if it is an XMLServiceDataNode; every
     * other outcome gives null.
     */
    public static XMLServiceDataNode getXMLServiceDataNode(WebServiceClient wsc) {
        Source source = wsc.getSource(0);
        LocalWebService lws = source.getLocalWebService();
        if (lws != null) {
            String lwsPackage = lws.getPackageName();
            String lwsName = lws.getSimpleName();
            // The repository lookup is skipped when both the package and the name are empty.
            if (lwsPackage.length() > 0 || lwsName.length() > 0) {
                FileObject fo = Repository.getDefault().find(lwsPackage, lwsName, "xms");
                if (fo != null) {
                    DataObject doobj = null;
                    try {
                        doobj = DataObject.find(fo);
                    } catch (org.openide.loaders.DataObjectNotFoundException e) {
                        //important exception
                        e.printStackTrace();
                    }
                    if (doobj != null) {
                        Node node = doobj.getNodeDelegate();
                        if (node instanceof XMLServiceDataNode) {
                            return ((XMLServiceDataNode) node);
                        }
                    }
                }
            }
        }
        return null;
    }
    public static String getDocumentsFolderName(String clientName) {
        return new StringBuffer().append(clientName).append(DOCUMENTS_DIR).toString();
    }
    
    /**
     * Precondition: dest already exists. It is locked and overwritten, while src is read without a
     * lock. The streams close in reverse order of opening, and the lock is released last.
     */
    public static void copyFileObject(FileObject src, FileObject dest) throws IOException {
        FileLock lock = dest.lock();
        try {
            OutputStream out = dest.getOutputStream(lock);
            try {
                InputStream in = src.getInputStream();
                try {
            
                    // copy data
                    byte[] buf = new byte[4096];
                    int read;
                    // Copies in 4096-byte chunks until read returns -1 at end of stream. A
                    // 10000-byte file is copied as 4096, 4096 and 1808 bytes.
                    while ((read = in.read(buf, 0, buf.length)) > 0) {
                        out.write(buf, 0, read);
                    }
                } finally {
                    in.close();
                }
            } finally {
                out.close();
            }
        } finally {
            lock.releaseLock();
        }
    }
    
    /**
     * Returns null when no .xms file matches. When one is found, the delegate is cast without a
     * check, so a node of any other type throws a ClassCastException, unlike
     * getXMLServiceDataNode.
     */
    public static XMLServiceDataNode getWebService(String packageName, String simpleName) throws DataObjectNotFoundException {
        FileObject fo = getFileObject(packageName, simpleName, "xms");
        if (fo == null) {
            return null;
        }
        Node node = DataObject.find(fo).getNodeDelegate();
        return (XMLServiceDataNode) node;
    }
    
    public static FileObject getWsdl(String packageName, String simpleName) throws DataObjectNotFoundException {
        return getFileObject(packageName, simpleName, "wsdl");
    }
    
    /**
     * The default repository searches its file systems for the dotted package, name and extension,
     * and returns null when nothing matches.
     */
    public static FileObject getFileObject(String packageName, String simpleName, String extension) throws DataObjectNotFoundException {
        Repository repo = Repository.getDefault();
        return repo.find(packageName, simpleName, extension);
    }
    
    
    /**
     * Returns the root data object of the first visible file system, in the order the default
     * repository enumerates them. A failed lookup is swallowed and the next file system is tried.
     */
    public static org.openide.loaders.DataObject findFirstFileSystemRootDataObject() {
        org.openide.loaders.DataObject rootObj = null;
        java.util.Enumeration enumeration = org.openide.filesystems.Repository.getDefault().fileSystems();
        while(enumeration.hasMoreElements()){
            org.openide.filesystems.FileSystem fs = (org.openide.filesystems.FileSystem)enumeration.nextElement();
            if(fs.isHidden()) continue;
            try {
                try {
                    rootObj = org.openide.loaders.DataObject.find(fs.getRoot());
                } catch(Exception e){
                    //just try next
                }
            } finally {
                // The break in finally ends the loop at the first visible file system whose root
                // data object is found. Null is returned when none is found, as it is when every
                // file system is hidden.
                if (rootObj != null) break;
            }
        }
        return rootObj;
    }

    /**
     * Switches a data object to the ME tools by looking up the compiler, executor and debugger by
     * name, in that order. The first one missing throws a KomodoException naming it, and the steps
     * already done are not undone. The data object must be a MultiDataObject for the compiler and
     * executor steps to work.
     */
    public static void changeToMEFile(org.openide.loaders.DataObject dobj) throws org.openide.loaders.DataObjectNotFoundException,java.io.IOException, com.sun.forte4j.webdesigner.basecomponent.KomodoException{
        CompilerType ct = CompilerType.find("Preverify Compiler");
        if(ct != null){
            setCompilerType(dobj, ct);
        }else{
            throw new com.sun.forte4j.webdesigner.basecomponent.KomodoException(
                NbBundle.getMessage(Util.class, "MSG_MENotInstalled", "Preverify Compiler"));
        }

        Executor ex = Executor.find("Emulator Executor");
        if(ex != null){
            setExecutor(dobj, ex);
        }else{
            throw new com.sun.forte4j.webdesigner.basecomponent.KomodoException(
                NbBundle.getMessage(Util.class, "MSG_MENotInstalled", "Emulator Executor"));
        }

        org.openide.debugger.DebuggerType dt =
        org.openide.debugger.DebuggerType.find("Emulator Debugger");
        if(dt != null){
            setDebuggerType(dobj, dt);
        }else{
            throw new com.sun.forte4j.webdesigner.basecomponent.KomodoException(
                NbBundle.getMessage(Util.class, "MSG_MENotInstalled", "Emulator Debugger"));
        }
    }
    
    /**
     * Only the compiler type is checked, so true does not mean changeToMEFile will find the
     * executor and debugger as well.
     */
    public static boolean isMEInstalled(){
        CompilerType ct = CompilerType.find("Preverify Compiler");
        if(ct == null){
            return false;
        }else{
            return true;
        }
    }

    /**
     * The cast throws a ClassCastException for a data object that is not a MultiDataObject. The
     * executor is set on the primary entry.
     */
    public static void setExecutor(org.openide.loaders.DataObject dataobject, Executor executor) throws IOException{
        ExecSupport.setExecutor( ( (MultiDataObject) dataobject).getPrimaryEntry(), executor);
    }

    public static void setCompilerType(org.openide.loaders.DataObject dataobject, CompilerType ct) throws IOException{
        CompilerSupport.setCompilerType( ( (MultiDataObject) dataobject).getPrimaryEntry(), ct);
    }
    
    /**
     * Name of the file attribute that holds the debugger type.
     */
    private static final String EA_DEBUGGER_TYPE = "NetBeansAttrDebuggerType"; // NOI18N
    public static void setDebuggerType(org.openide.loaders.DataObject dataobject, DebuggerType type) throws IOException{
        setDebuggerType(dataobject.getPrimaryFile(), type);
    }
    /**
     * Stores a ServiceType.Handle for the type rather than the type itself. A null type is passed
     * through as a null attribute value.
     */
    public static void setDebuggerType(FileObject fo, org.openide.debugger.DebuggerType type) throws IOException{
        fo.setAttribute(EA_DEBUGGER_TYPE, type == null ? null : new ServiceType.Handle(type));
    }
}
