package com.sun.forte4j.j2ee.ejbmodule;

import com.sun.forte4j.j2ee.ejbmodule.compiler.EJBModuleCompiler;
import com.sun.forte4j.j2ee.ejbmodule.util.EJBModuleArchiveController;
import com.sun.forte4j.j2ee.ejbmodule.util.EJBModuleExecPerformer;
import com.sun.forte4j.j2ee.lib.util.XmlUtils;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.netbeans.modules.j2ee.server.Server;
import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.app.AppServerInstance;
import org.netbeans.modules.j2ee.server.datamodel.ArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.EjbModuleStandardData;
import org.netbeans.modules.j2ee.server.datamodel.EjbStandardData;
import org.netbeans.modules.j2ee.server.datamodel.FileArchiveResource;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.netbeans.modules.j2ee.server.ejbmodule.EjbModuleCustomData;
import org.netbeans.modules.jarpackager.api.ArchiveEntry;
import org.netbeans.modules.jarpackager.api.ArchiveMember;
import org.netbeans.modules.jarpackager.api.ArchiveMemberSet;
import org.openide.compiler.CompilerJob;
import org.openide.cookies.CompilerCookie;
import org.openide.cookies.ExecCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.util.HelpCtx;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An EJB module: a .ejbmodule file holding the module's deployment descriptor (ejb-jar.xml). It is
 * deployed as an EJB jar made by EJBModuleArchiveController to the default application server
 * instance: executing the module (EJBModuleExecPerformer) deploys it; compiling it checks its
 * descriptor (EJBModuleCompiler).
 */
public class EJBModuleDataObject extends MultiDataObject {
    static final long serialVersionUID = 1L;

    /** The jars made for deployments, deleted when the deployment is done. */
    private transient List deployedJars = new ArrayList();
    private transient Module standardData;

    public EJBModuleDataObject(FileObject pf, EJBModuleDataLoader loader) throws DataObjectExistsException {
        super(pf, loader);
        getCookieSet().add(new CompilerCookie.Compile() {
            public boolean isDepthSupported(org.openide.compiler.Compiler.Depth depth) {
                return true;
            }

            public void addToJob(CompilerJob job, org.openide.compiler.Compiler.Depth depth) {
                job.add(new EJBModuleCompiler(EJBModuleDataObject.this));
            }
        });
        getCookieSet().add(new ExecCookie() {
            public void start() {
                EJBModuleExecPerformer.Factory.getEJBModuleFactory().createExecPerformer(EJBModuleDataObject.this).startDeployment();
            }
        });
    }

    protected org.openide.nodes.Node createNodeDelegate() {
        return new EJBModuleDataNode(this);
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx(EJBModuleDataObject.class);
    }

    /**
     * Makes the EJB module name.ejbmodule in the folder with the enterprise beans of the data
     * objects (each file holds its bean's element, a session or entity, under its root element).
     */
    public static DataObject newEJBModule(Vector ejbs, String name, DataFolder folder) throws IOException {
        try {
            Document dd = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = dd.createElement("ejb-jar");
            dd.appendChild(root);
            Element displayName = dd.createElement("display-name");
            displayName.setTextContent(name);
            root.appendChild(displayName);
            Element beans = dd.createElement("enterprise-beans");
            root.appendChild(beans);
            for (Iterator it = ejbs.iterator(); it.hasNext(); ) {
                Document ejb = XmlUtils.getXmlFromFile(((DataObject) it.next()).getPrimaryFile());
                for (Node n = ejb.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element)
                        beans.appendChild(dd.importNode(n, true));
                }
            }
            FileObject fo = folder.getPrimaryFile().createData(name, "ejbmodule");
            FileLock lock = fo.lock();
            try {
                java.io.OutputStream out = fo.getOutputStream(lock);
                try {
                    javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
                    t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
                    t.transform(new javax.xml.transform.dom.DOMSource(dd), new javax.xml.transform.stream.StreamResult(out));
                } finally {
                    out.close();
                }
            } finally {
                lock.releaseLock();
            }
            return DataObject.find(fo);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
    }

    /** The deployment descriptor of the module as it goes into the jar for the server. */
    public String getDeploymentDescriptor(AppServer server) {
        try {
            return getPrimaryFile().asText();
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /** The deployment descriptor read into a document. */
    public Document getDDDocument() throws IOException {
        try {
            return XmlUtils.getXmlFromFile(getPrimaryFile());
        } catch (Exception e) {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
    }

    /**
     * The icons the deployment descriptor names (small-icon, large-icon), as archive entries of
     * their paths; a path is taken from the module's folder, and icons not found there are left
     * out.
     */
    public Set getIconFiles() {
        Set icons = new LinkedHashSet();
        try {
            Document dd = getDDDocument();
            String[] tags = { "small-icon", "large-icon" };
            for (int t = 0; t < tags.length; t++) {
                NodeList nl = dd.getElementsByTagName(tags[t]);
                for (int i = 0; i < nl.getLength(); i++) {
                    String path = nl.item(i).getTextContent().trim();
                    FileObject icon = getPrimaryFile().getParent().getFileObject(path);
                    if (icon != null)
                        icons.add(new FileEntry(path, icon));
                }
            }
        } catch (IOException e) {
            // a descriptor that cannot be read names no icons
        }
        return icons;
    }

    /** The application server files kept with the module: none in this IDE. */
    public Set getAppsrvFiles() {
        return null;
    }

    /** The files the server adds to the module's jar for the application: none in this IDE. */
    public Set getAppsrvFinalJarInput(AppServer server, J2eeAppStandardData appData, List dobjList) {
        return null;
    }

    /** The instance the module is deployed to: the default application server instance, or null. */
    public AppServerInstance getTargetAppServerInstance() {
        ServerInstance si = ServerRegistry.getServerRegistry().getDefaultAppInstance();
        return (si instanceof AppServerInstance) ? (AppServerInstance) si : null;
    }

    /** The module as the servers see it (an EjbModuleStandardData.Module). */
    public synchronized StandardData getStandardData() {
        if (standardData == null)
            standardData = new Module();
        return standardData;
    }

    /** Deletes the jars made for the deployments. */
    public synchronized void deleteDeployedJar() {
        for (Iterator it = deployedJars.iterator(); it.hasNext(); )
            ((File) it.next()).delete();
        deployedJars.clear();
    }

    /**
     * Writes the module's jar: the class files of its beans as members, and the entries
     * EJBModuleArchiveController gives for the server (the module's own member is its
     * META-INF/ejb-jar.xml).
     */
    synchronized File makeJar(AppServer server) throws IOException {
        EJBModuleArchiveController controller = new EJBModuleArchiveController(server, null, null);
        ArchiveMemberSet members = new ArchiveMemberSet();
        ModuleMember module = new ModuleMember();
        members.add(module);
        addClassMembers(members);
        controller.processMemberSet(members);
        List all = new ArrayList(Arrays.asList(controller.addEntry()));
        ArchiveEntry[] content = members.getEntries();
        for (int i = 0; i < content.length; i++) {
            if (content[i] != module)
                all.add(content[i]);
        }
        ArchiveEntry[] entries = (ArchiveEntry[]) all.toArray(new ArchiveEntry[all.size()]);
        File jar = File.createTempFile(getName().length() < 3 ? getName() + "___" : getName(), ".jar");
        deployedJars.add(jar);
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        try {
            for (int i = 0; i < entries.length; i++) {
                out.putNextEntry(new JarEntry(entries[i].getName()));
                InputStream in = entries[i].createInputStream();
                try {
                    in.transferTo(out);
                } finally {
                    in.close();
                }
                out.closeEntry();
            }
        } finally {
            out.close();
        }
        return jar;
    }

    /**
     * Adds a member for each class file of the classes the module's beans name (bean class,
     * interfaces, primary key class) and their nested classes, as found in the mounted file
     * systems.
     */
    private void addClassMembers(ArchiveMemberSet members) throws IOException {
        List tags = Arrays.asList(new String[] { "ejb-class", "home", "remote", "local-home", "local", "prim-key-class" });
        Set names = new HashSet();
        NodeList beans = getDDDocument().getElementsByTagName("enterprise-beans");
        for (int b = 0; b < beans.getLength(); b++) {
            for (Node bean = beans.item(b).getFirstChild(); bean != null; bean = bean.getNextSibling()) {
                for (Node n = bean.getFirstChild(); n != null; n = n.getNextSibling()) {
                    FileObject fo = !tags.contains(n.getNodeName()) ? null
                        : Repository.getDefault().findResource(n.getTextContent().trim().replace('.', '/') + ".class");
                    if (fo == null)
                        continue;
                    FileObject[] siblings = fo.getParent().getChildren();
                    for (int i = 0; i < siblings.length; i++) {
                        FileObject c = siblings[i];
                        if (c.equals(fo) || ("class".equals(c.getExt()) && c.getName().startsWith(fo.getName() + "$"))) {
                            String path = c.getPackageNameExt('/', '.');
                            if (names.add(path))
                                members.add(new ClassMember(path, c));
                        }
                    }
                }
            }
        }
    }

    /** An archive entry with the content of a file. */
    private static class FileEntry implements ArchiveEntry {
        private final String name;
        private final FileObject file;

        FileEntry(String name, FileObject file) {
            this.name = name;
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public InputStream createInputStream() throws IOException {
            return file.getInputStream();
        }
    }

    /** The module file as the member of the archive. */
    private class ModuleMember extends FileEntry implements ArchiveMember {
        ModuleMember() {
            super(getPrimaryFile().getNameExt(), getPrimaryFile());
        }

        public DataObject getDataObject() {
            return EJBModuleDataObject.this;
        }
    }

    /** A class file of a bean as a member of the archive, under its path in its file system. */
    private static class ClassMember extends FileEntry implements ArchiveMember {
        private final FileObject classFile;

        ClassMember(String path, FileObject file) {
            super(path, file);
            classFile = file;
        }

        public DataObject getDataObject() {
            try {
                return DataObject.find(classFile);
            } catch (IOException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
    }

    /** The standard data of the module: its name, the descriptor's texts and its jar. */
    private class Module implements EjbModuleStandardData.Module {
        private final PropertyChangeSupport support = new PropertyChangeSupport(this);

        public String getName() {
            return EJBModuleDataObject.this.getName();
        }

        public String getDescription() {
            return ddText("description");
        }

        public String getDisplayName() {
            return ddText("display-name");
        }

        public String getSmallIcon() {
            return ddText("small-icon");
        }

        public String getLargeIcon() {
            return ddText("large-icon");
        }

        public String getEjbClientJar() {
            return ddText("ejb-client-jar");
        }

        /** The text of the element of the descriptor's root, or null. */
        private String ddText(String tag) {
            try {
                NodeList nl = getDDDocument().getDocumentElement().getChildNodes();
                for (int i = 0; i < nl.getLength(); i++) {
                    if (nl.item(i) instanceof Element && tag.equals(nl.item(i).getNodeName()))
                        return nl.item(i).getTextContent().trim();
                }
            } catch (IOException e) {
                // an unreadable descriptor has no texts
            }
            return null;
        }

        public EjbModuleStandardData.Ejb[] getEjbs() {
            throw new UnsupportedOperationException("The beans of an EJB module are not modelled as standard data");
        }

        public EjbStandardData.Ejb[] getBaseEjbs() {
            throw new UnsupportedOperationException("The beans of an EJB module are not modelled as standard data");
        }

        public EjbModuleStandardData.AssemblyDescriptor getAssemblyDescriptor() {
            throw new UnsupportedOperationException("The assembly descriptor is not modelled as standard data");
        }

        /** The jar of the module for the server; null when it cannot be made. */
        public ArchiveResource getResource(Server server) {
            try {
                final File jar = makeJar((server instanceof AppServer) ? (AppServer) server : null);
                return new FileArchiveResource() {
                    public File getFile() {
                        return jar;
                    }

                    public InputStream getJarFile() {
                        try {
                            return new FileInputStream(jar);
                        } catch (IOException e) {
                            return null;
                        }
                    }
                };
            } catch (IOException e) {
                return null;
            }
        }

        /** No server keeps custom data of a module. */
        public EjbModuleCustomData.Module getCustomData(Server server) {
            return null;
        }

        public void itemModified() {
            support.firePropertyChange(null, null, null);
        }

        public void addPropertyChangeListener(PropertyChangeListener l) {
            support.addPropertyChangeListener(l);
        }

        public void removePropertyChangeListener(PropertyChangeListener l) {
            support.removePropertyChangeListener(l);
        }
    }
}
