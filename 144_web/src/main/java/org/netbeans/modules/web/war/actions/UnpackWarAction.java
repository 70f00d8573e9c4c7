/*
 * Unpacks a WAR archive chosen in the IDE into a user-picked folder and then mounts that folder as
 * a local filesystem. The node action hands the WAR's data object to unpackWarFile, which asks for
 * a target directory, extracts entries, and on success calls mountWarDir. During extraction,
 * WEB-INF files that a registered server importer accepts are held back rather than written, then
 * passed per server to that importer, which writes its output into WEB-INF/web.<ext> files made by
 * mkConfigOutput. When a target file already exists, overwriteDialog is consulted, and a local
 * mode variable carries "all" answers across later entries.
 */
package org.netbeans.modules.web.war.actions;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.border.EmptyBorder;

import org.netbeans.core.ExLocalFileSystem;
import org.netbeans.modules.j2ee.impl.ServerRegistryImpl;
import org.netbeans.modules.j2ee.server.ConfigInputStream;
import org.netbeans.modules.j2ee.server.ConfigOutputStream;
import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.netbeans.modules.j2ee.server.importear.ImportDescription;
import org.netbeans.modules.j2ee.server.importear.ServerImport;
import org.netbeans.modules.j2ee.server.web.WebServer;
import org.netbeans.modules.web.war.WarDataObject;
import org.netbeans.modules.web.war.WarPackagerSupport;
import org.netbeans.modules.web.war.packager.WarException;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.execution.NbClassPath;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;
import org.openide.util.actions.NodeAction;
import org.openide.windows.WindowManager;

public class UnpackWarAction extends NodeAction {

    /**
     * Return values of overwriteDialog; CANCEL doubles as the "no remembered answer" state of the
     * extraction loop, so the next conflict prompts again.
     */
    private static final int MODE_OVERWRITE_ALL = 1;
    private static final int MODE_OVERWRITE = 2;
    private static final int MODE_SKIP_ALL = 3;
    private static final int MODE_SKIP = 4;
    private static final int CANCEL = 5;

    /**
     * Shared by every instance across invocations so the folder chooser reopens where the user
     * last browsed.
     */
    private static File lastMountDirFolder = null;
    
    public String getName() {
	return org.openide.util.NbBundle.getMessage(UnpackWarAction.class, "CTL_UnpackWarAction");
    }


    public HelpCtx getHelpCtx() {
        return new HelpCtx(UnpackWarAction.class);
    }
    
    protected String iconResource() {
        return "org/netbeans/modules/web/war/resources/war.gif"; //NOI18N;
    }
    
    /**
     * Acts only on the first node, which enable guarantees is the sole one; the success status
     * text appears only when extraction and mounting went ahead, and any thrown exception is shown
     * through the error manager.
     */
    public void performAction(Node[] nodes) {
        try {
            WarDataObject dobj = nodes[0].getCookie(WarDataObject.class);
            if (unpackWarFile(dobj))
                StatusDisplayer.getDefault().setStatusText(NbBundle.getMessage(UnpackWarAction.class,"MSG_UnpackAndMountedWarSuccess"));
        } catch (Exception e) {
            ErrorManager.getDefault().notify(ErrorManager.EXCEPTION, e);
        }
    }
    
    /**
     * Enabled for exactly one selected node whose WarDataObject cookie exists and whose data model
     * reports a valid WAR file.
     */
    public boolean enable(Node[] nodes) {
        if( nodes.length == 0 || nodes.length > 1 )
            return false;
        WarDataObject dobj = nodes[0].getCookie(WarDataObject.class);
        return dobj != null ? dobj.getWarDataModel().isValidWarFile() : false;
    }
    
    /**
     * Returns false when the user cancels the folder chooser, when extraction is cancelled or when
     * anything throws; exceptions are logged only at informational level, so the user sees no
     * dialog for them.
     */
    public boolean unpackWarFile(WarDataObject warDataObject) {
        try {
            FileObject warFO = warDataObject.getWarFileObject();
            File warFile = NbClassPath.toFile( warFO );
            File warDir = getUnpackWarDir();
            if (warDir == null)
                return false;
            else if (unpackWarFile(warFile, warDir)) {
                // Mounting happens only after extraction returned true, so a cancelled overwrite
                // prompt leaves nothing mounted.
                mountWarDir(warDir);
                return true;
            }
        } catch (Exception ex) {
            WarPackagerSupport.getErrorManager().notify(ErrorManager.INFORMATIONAL, ex);
        }
        return false;
    }
    
    /**
     * Streams every archive entry into warDir except WEB-INF files claimed by a server importer,
     * then runs each importer on the files it claimed; returns false only when the user picks
     * Cancel in the overwrite prompt.
     */
    public boolean unpackWarFile(File warFile, File warDir) throws org.netbeans.modules.web.war.packager.WarException, IOException {
            JarFile jar = new JarFile(warFile);
            try {
            Map configFilesMap = new HashMap();
            Map importMap = new HashMap();
            // Only servers that supply a ServerImport take part; each gets an empty list of
            // claimed entry names keyed by the server, and the two maps share the same keys.
            AppServer[] servers = ServerRegistryImpl.getRegistry().getAppServers();
            for (int serverIndex=0;serverIndex<servers.length;serverIndex++){
                ServerImport imp =
                    servers[serverIndex].getServerImport();
                if (imp!=null){
                    configFilesMap.put(servers[serverIndex],
                                       new Vector());
                    importMap.put(servers[serverIndex], imp);
                }
            }
            // Starts in the "ask" state; after Overwrite All or Skip All the value sticks for the
            // remaining entries.
            int mode = CANCEL;
            Enumeration entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry jarEntry = (JarEntry)entries.nextElement();
                InputStream input = null;
                try {
                    input = jar.getInputStream(jarEntry);
                    boolean consumed = false;
                    // WEB-INF files accepted by a server importer are collected for import instead of extracted
                    if (jarEntry.getName().startsWith("WEB-INF")){ //NOI18N
                        Iterator serverIterator =
                            configFilesMap.keySet().iterator();
                        while (serverIterator.hasNext()){
                            AppServer server =
                                (AppServer)serverIterator.next();
                            ServerImport imp =
                                (ServerImport)importMap.get(server);
                            // Drops the eight-character "WEB-INF/" prefix, so "WEB-INF/web.xml" is
                            // offered to the importer as "web.xml".
                            String name = jarEntry.getName().substring(8);
                            // The first accepting server claims the file and the search stops;
                            // because the keys come from a HashMap, which server is asked first is
                            // not fixed when several accept the same name.
                            if (imp.acceptsXmlFile(name)){
                                Vector files =
                                    (Vector)configFilesMap.get(server);
                                files.add(jarEntry.getName());
                                consumed = true;
                                break;
                            }
                        }
                    }
                    if (consumed)
                    {
                        continue;
                    }
                    // Entry names are resolved against warDir, so a name such as "../x" would land
                    // beside it; the containment check below drops such entries with a log line.
                    File target = new File(warDir,jarEntry.getName());
                    if (!isInsideDir(warDir, target)) {
                        WarPackagerSupport.getErrorManager().log(
                            "Unpack War : entry outside target folder: "+
                            jarEntry.getName()+" / "+warDir.getName());
                        continue;
                    }
                    // Only existing regular files trigger the prompt; existing directories are
                    // simply reused, and Overwrite All bypasses the check for the rest of the run.
                    if (target.exists() && !jarEntry.isDirectory() && (mode!=MODE_OVERWRITE_ALL)) {
                        if (mode != MODE_SKIP_ALL) {
                            mode = overwriteDialog(target.getName());
                            if (mode == CANCEL) {
                                jar.close();
                                return false;
                            } else if (mode == MODE_SKIP_ALL) {
                                continue;
                            } else if (mode == MODE_SKIP) {
                                mode = CANCEL;
                                continue;
                            } else if (mode == MODE_OVERWRITE) {
                                mode = CANCEL;
                            }
                        } else {
                            continue;
                        }
                    }
                    if (jarEntry.isDirectory() == false) {
                        // Parent folders are created on demand because archives need not list
                        // directory entries before the files inside them.
                        File parent = target.getParentFile();
                        if (parent.exists() == false) {
                            parent.mkdirs();
                        }
                        byte[] buffer = new byte[1024]; // 1 Kbyte
                        int length = 0;
                        FileOutputStream fos = new FileOutputStream(target);
                        try {
                            // read returns -1 at end of stream, which ends the copy; each pass
                            // writes only the bytes actually read into the 1 KB buffer.
                            while ((length = input.read(buffer)) >= 0)
                            {
                                fos.write(buffer, 0, length);
                            }
                        } finally {
                            fos.close();
                        }
                    } else {
                        target.mkdirs();
                    }
                } catch (java.io.FileNotFoundException e) {
                    WarPackagerSupport.getErrorManager().log(
                        "Unpack War : FileNotFoundException: "+
                        jarEntry.getName()+" / "+warDir.getName());
                } finally {
                    if (input != null){
                        input.close();
                    }
                }
            }
            Iterator serverIterator = configFilesMap.keySet().iterator();
            while (serverIterator.hasNext()){
                AppServer server = (AppServer)serverIterator.next();
                ServerImport imp = (ServerImport)importMap.get(server);
                Vector files = (Vector)configFilesMap.get(server);
                // A server with no files is passed over; the others are still imported.
                if (files.size() == 0){
                    continue;
                }
                ConfigInputStream[] ins =
                    new ConfigInputStream[files.size()];
                String[] names =
                    new String[files.size()];
                files.copyInto(names);
                for (int j=0;j<names.length;j++){
                    // A fresh stream is opened from the archive for each claimed name, because the
                    // stream read in the loop above was closed in its finally block.
                    ZipEntry entry = jar.getEntry(names[j]);
                    ins[j] = new ImportConfigInputStream(
                        names[j].substring(8), jar.getInputStream(entry));
                }
                ImportDescription descrip =
                    imp.wrapStreams(ins);
                File webinf;
                webinf = new File(warDir, "WEB-INF");
                String[] fileExtensions =
                    ((WebServer)server).
                     getWebConfigSupport().getFileExtensions();
                // The cast assumes each server with an importer is a WebServer; one output file is
                // created per configuration extension it declares, inside the unpacked WEB-INF
                // folder.
                ConfigOutputStream[] outs =
                    mkConfigOutput(webinf,
                                   ((WebServer)server).getWebConfigSupport().
                                   getFileExtensions());
                String contextRoot = "/";
                // Describes the module to the importer as a web module whose context root and web
                // URI are both "/", with every other module part left null by ModuleImpl.
                StandardData data = new ModuleImpl(){
                        public J2eeAppStandardData.Web getWeb(){
                            return new J2eeAppStandardData.Web(){
                                    public String getContextRoot() {
                                        return "/";
                                    }
                                    public String getWebUri() {
                                        return "/";
                                    }
                                    public void addPropertyChangeListener(java.beans.PropertyChangeListener pcl) {}
                                    public void removePropertyChangeListener(java.beans.PropertyChangeListener pcl) {}
                                };
                            
                        }
                    };
                imp.importModule(data, null, descrip, outs);
            }
            jar.close();
            return true;
            } finally {
                jar.close();
            }
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved before the test; the
     * directory itself counts as inside.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        if (path.equals(base)) {
            return true;
        }
        // The trailing separator stops prefix matches on sibling folders: with base "/tmp/out",
        // the path "/tmp/outside/a" would pass a plain startsWith, but it fails against
        // "/tmp/out/".
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return path.startsWith(base);
    }

    /**
     * Baseline module description that answers null for each part and ignores listeners;
     * subclasses override only the parts they fill in.
     */
    static abstract class ModuleImpl implements J2eeAppStandardData.Module {
        public void addPropertyChangeListener(PropertyChangeListener pcl) {}

        public void removePropertyChangeListener(PropertyChangeListener pcl) {}

        public java.lang.String getJava() {
            return null;
        }
        
        public java.lang.String getEjb() {
            return null;
        }
        
        public java.lang.String getConnector() {
            return null;
        }
        
        public java.lang.String getAltDd() {
            return null;
        }
        
        public J2eeAppStandardData.Web getWeb(){
            return null;
        }
    }
    
    /**
     * Pairs a WEB-INF-relative file name, such as "web.xml", with an open archive stream; the name
     * is what the importer receives as its file extension.
     */
    static class ImportConfigInputStream
        implements ConfigInputStream
    {

        ImportConfigInputStream(String ext, InputStream stream){
            this.ext = ext;
            this.stream = stream;
        }

        public String getFileExtension() {
            return ext;
        }

        public InputStream getInputStream(){
            return stream;
        }
        
        String ext;
        InputStream stream;
    }
    
    /**
     * Pairs a configuration extension with the stream the importer writes that configuration to.
     */
    private static class ImportConfigOutputStream
        implements ConfigOutputStream {
        
        ImportConfigOutputStream(String ext, OutputStream stream){
            this.ext = ext;
            this.stream = stream;
        }
        
        public String getFileExtension() {
            return ext;
        }
        
        public OutputStream getOutputStream(){
            return stream;
        }
        
        String ext;
        OutputStream stream;
    }

    /**
     * For each extension builds WEB-INF/web.<ext>, so "xml" gives web.xml; createNewFile leaves an
     * existing file in place and the FileOutputStream then truncates it; the opened streams are
     * handed to the caller and not closed here.
     */
    ConfigOutputStream[]
        mkConfigOutput
        (File webinf, String[] exts)
        throws IOException
    {
        ConfigOutputStream[] outs =
            new ConfigOutputStream[exts.length];
        for (int j=0;j<exts.length;j++){
            File f = new File(webinf, "web."+exts[j]);
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            outs[j] = new ImportConfigOutputStream(exts[j], fos);
        }
        return outs;
    }
    
    /**
     * Returns false only for a null or non-directory argument; otherwise it returns true even when
     * mounting throws, since IOException and PropertyVetoException are swallowed.
     */
    public boolean mountWarDir(File warDir) {
        if ((warDir == null) || (warDir.isDirectory() == false)) {
            return false;
        }
        LocalFileSystem localFS = new org.netbeans.core.ExLocalFileSystem();
        try
        {
            try {
                // Falls back to the path as given if canonicalisation fails, so the root is still
                // set.
                warDir = warDir.getCanonicalFile();
            } catch (IOException ex) { }
            localFS.setRootDirectory(warDir);
            Repository repository = Repository.getDefault();
            // A filesystem with the same system name already in the repository is not added twice;
            // the user is told through the status line instead.
            if (repository.findFileSystem(localFS.getSystemName()) ==  null) {
                repository.addFileSystem(localFS);
            } else {
                StatusDisplayer.getDefault().setStatusText( NbBundle.getMessage(UnpackWarAction.class,"MSG_LocalFSAlreadyMounted")) ;
            }
        } catch (  IOException ex ) {
        } catch (  PropertyVetoException ex ) {
        }
        return true;
    }
    
    /**
     * Returns null when the chooser is not approved; a selected folder that does not yet exist is
     * created with mkdir, which makes only the last path level, and is returned either way.
     */
    public File getUnpackWarDir(){
        File warDir = null;
        FSChooser chooser = new FSChooser();
        HelpCtx.setHelpIDString(chooser, getHelpCtx().getHelpID());
        chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
        chooser.setDialogTitle(NbBundle.getMessage(UnpackWarAction.class,"CTL_UnpackWarFolder_Dialog_Title"));// NOI18N      
        if (lastMountDirFolder != null) {
            chooser.setCurrentDirectory(lastMountDirFolder);
        }
        
        if (Utilities.showJFileChooser(chooser, 
                WindowManager.getDefault().getMainWindow(), 
                NbBundle.getMessage(UnpackWarAction.class,"CTL_UnpackWarFolder_Approve_Button")) // NOI18N
                == JFileChooser.APPROVE_OPTION)            
            warDir = chooser.getSelectedFile();
        chooser.dispose();
        // Records the browsed folder even on cancel, so the next chooser opens there.
        lastMountDirFolder = chooser.getCurrentDirectory();

        if (warDir == null) {
            return null;
        } else if (warDir.exists()  && warDir.isDirectory()) {
            return warDir;
        } else {
            warDir.mkdir();
            return warDir;
        }
    }


    /**
     * Folder chooser with a minimum size and horizontal padding that also closes its hosting
     * dialog when Escape is typed.
     */
    public static class FSChooser extends javax.swing.JFileChooser implements KeyListener {

        static final long serialVersionUID = 4451076155975278278L;

        public FSChooser() {
            super();
            setBorder(new javax.swing.border.EmptyBorder(0, 8, 0, 8));
        }
        
        public Dimension getPreferredSize() {
            Dimension pref = super.getPreferredSize ();
            // Enforces at least 425 by 250 pixels while keeping any larger size the look and feel
            // asks for; a preferred size of 300 by 400 becomes 425 by 400.
            return new Dimension (Math.max (425, pref.width), Math.max (250, pref.height));
        }
         
        /**
         * The key listener can only be attached once the chooser is in a component tree, which is
         * why it is done here instead of in the constructor.
         */
        public void addNotify() {
            super.addNotify();
            win = getWindowAncestor(this);
            win.addKeyListener(this);            
        }
        
        /**
         * Acts only when the ancestor window is a JDialog; the listener is removed and the field
         * cleared so a second call does nothing.
         */
        void dispose(){
            if (win instanceof JDialog) {
                win.setVisible(false);
                win.dispose();
                win.removeKeyListener(this);
                win = null;
            }
        }        
        /**
         * Walks parent containers upward and returns the nearest Window, or null when the
         * component is not inside one.
         */
        public static java.awt.Window getWindowAncestor(java.awt.Component c) {
            java.awt.Container p;
            for (p = c.getParent(); p != null; p = p.getParent()) {
                if (p instanceof java.awt.Window) {
                    return (java.awt.Window)p;
                }
            }
            return null;        
        }

        public void keyReleased (KeyEvent ke) {            
        }

        public void keyPressed (KeyEvent ke) {        
        }

        /**
         * Escape is matched on the typed character, so the key's character value is compared with
         * the VK_ESCAPE constant.
         */
        public void keyTyped (KeyEvent ke) {                         
            if (ke.getKeyChar () == KeyEvent.VK_ESCAPE) {
                dispose ();
                ke.consume ();
            }
        }           
        private java.awt.Window win;
        private static Object getWindowAncestor = null;
         
        private static Object[] compRef;

    }
    
    /**
     * Shows a modal five-button prompt for one existing file and maps the pressed button to a
     * mode; closing the dialog any other way, or pressing Cancel, yields CANCEL.
     */
    private int overwriteDialog(String fname) {
        JButton overwriteButton = new JButton(NbBundle.getMessage(UnpackWarAction.class,"LAB_overwriteButton")); // NOI18N
        overwriteButton.setMnemonic(NbBundle.getMessage(UnpackWarAction.class,"LAB_overwriteButton_Mnemonic").charAt(0)); // NOI18N
        overwriteButton.setToolTipText(NbBundle.getMessage(UnpackWarAction.class,"ACS_overwriteButtonA11yDesc")); //NOI18N
        
        JButton overwriteAllButton = new JButton(NbBundle.getMessage(UnpackWarAction.class,"LAB_overwriteAllButton")); // NOI18N
        overwriteAllButton.setMnemonic(NbBundle.getMessage(UnpackWarAction.class,"LAB_overwriteAllButton_Mnemonic").charAt(0)); // NOI18N
        overwriteAllButton.setToolTipText(NbBundle.getMessage(UnpackWarAction.class,"ACS_overwriteAllButtonA11yDesc")); //NOI18N
        
        JButton skipButton = new JButton(NbBundle.getMessage(UnpackWarAction.class,"LAB_skipButton")); // NOI18N
        skipButton.setMnemonic(NbBundle.getMessage(UnpackWarAction.class,"LAB_skipButton_Mnemonic").charAt(0)); // NOI18N
        skipButton.setToolTipText(NbBundle.getMessage(UnpackWarAction.class,"ACS_skipButtonA11yDesc")); //NOI18N

        JButton skipAllButton = new JButton(NbBundle.getMessage(UnpackWarAction.class,"LAB_skipAllButton")); // NOI18N
        skipAllButton.setMnemonic(NbBundle.getMessage(UnpackWarAction.class,"LAB_skipAllButton_Mnemonic").charAt(0)); // NOI18N
        skipAllButton.setToolTipText(NbBundle.getMessage(UnpackWarAction.class,"ACS_skipAllButtonA11yDesc")); //NOI18N
        
        JButton cancelButton = new JButton(NbBundle.getMessage(UnpackWarAction.class,"LAB_cancelButton")); // NOI18N
        cancelButton.setMnemonic(NbBundle.getMessage(UnpackWarAction.class,"LAB_cancelButton_Mnemonic").charAt(0)); // NOI18N
        cancelButton.setToolTipText(NbBundle.getMessage(UnpackWarAction.class,"ACS_cancelButtonA11yDesc")); //NOI18N
        
        // Button order here sets their order in the dialog, and the cancel button is passed as the
        // initial value, so a dialog closed without a choice compares equal to none of the other
        // buttons.
        Object[] options = {overwriteAllButton, overwriteButton, skipButton, skipAllButton, cancelButton}; //NOI18N
        DialogDescriptor confirm = new DialogDescriptor(
                NbBundle.getMessage(UnpackWarAction.class,"MSG_unpackWARoverwriting", fname),
                NbBundle.getMessage(UnpackWarAction.class,"LAB_unpackWARoverwritingTitle"), //NOI18N
                true, options,
                cancelButton,
                DialogDescriptor.DEFAULT_ALIGN,null,null
                );
        Dialog dialog = DialogDisplayer.getDefault().createDialog(confirm);
        dialog.show();
        // DialogDescriptor reports the chosen option object itself, so each button is matched by
        // equality against getValue.
        if (overwriteButton.equals(confirm.getValue())) {
            return MODE_OVERWRITE;
        } else if (overwriteAllButton.equals(confirm.getValue())) {
            return MODE_OVERWRITE_ALL;
        } else if (skipButton.equals(confirm.getValue())) {
            return MODE_SKIP;
        } else if (skipAllButton.equals(confirm.getValue())) {
            return MODE_SKIP_ALL;
        }
        return CANCEL;
    }
}
