package org.netbeans.modules.web.taglib;

import java.awt.Component;
import java.awt.Dialog;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import org.netbeans.modules.jarpackager.JarDataObject;
import org.netbeans.modules.web.context.WebContextObject;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.nodes.NodeAcceptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.UserCancelException;
import org.openidex.util.Utilities2;

/**
 * Help finder for TagLibrary support.
 *<br>- look up for a TagLib
 *<br>- find all TagLibs from repository
 *<br>- retrieve the FileObject for a TagLib jar.
 *<br>- Addding a TagLibrary jar to the JSP module
 * @see TagLibAction
 * @see TagLibSupport
 * @see WebContextObject
 */
public class TagLibFinder {
    /**
     * Set to the last node of the most recent non-empty file-system selection.
     */
    static Node lastVisitedNode = null;
    /**
     * These Class fields are filled by classForName on first use and reused afterwards, so each
     * lookup runs once per field.
     */
    static Class dataObjectClass;
    static Class tagLibFinderClass;
    static Class tagLibSupportClass;
    static Class tagLibActionClass;
    static Class addTagLibActionClass;
    static Class addTagLibFromFileSystemActionClass;
    static Class addTagLibFromTagLibRepositoryActionClass;

    /* help debug
     * @param bundle Recource bundle
     * @param key Key for resource string
     * @return String contained in the Resource bundle, or "***NotFromI18NBundle***"
     **/
    public String getI18NString(ResourceBundle bundle, String key) {
        // Returned when the lookup throws for any reason, such as a missing key or a null bundle,
        // so callers always get a non-null string.
        String result = "***NotFromI18NBundle***";
        try {
            result = bundle.getString(key);
        } catch(Exception e) {
        }
        return result;
    }

    /**
     *  Determine if the input argument is a jar file
     */
    public boolean isTagLibJar (FileObject fo) {
        // The extension match ignores case, so "JAR" counts too; fo must not be null.
        return  (fo.getExt().equalsIgnoreCase("jar"));
    }


    /*
     * Determine if a DataObject is a Root of a filesystem
     */
     public boolean isTagLibFileSystemRoot(DataObject dataObject) {
         return dataObject.getPrimaryFile().isRoot();
     }

/**
 * Filter used for the node selection
 */
     public boolean acceptDataObjectForTagLib (DataObject dataObject) {
        // Folders always pass so the user can open them. Other objects pass only when
        // TagLibSupport recognises them as taglib jars, and any exception from that check rejects
        // them.
        if (dataObject instanceof DataFolder)
            return true;
        else
           try {
               return TagLibSupport.isTagLibJar(dataObject);
           }catch (Exception ioe)
           {
               return false;
           }
     }
     /*
      * Raise a dialog to let user specify a jar File for TagLibrary.
      *  - Allow User to select a filesystem
      *  - Allow user to select a jar from a File System
      * @param displayName Title
      * @param htmlDisplayName Root Name
      * @return Array of nodes which have been selected by the user
      */
     public Node[] browseForTagLibs(DataFilter filter, String displayName, String htmlDisplayName, Component source) {

         Node n = TopManager.getDefault().getPlaces ().nodes ().repository (filter);
         Node nodes[];
         try {
	     //Update to provide acceptor to ensure only allow Filesystem and Primary File Objects not folders
 	     nodes = TopManager.getDefault().getNodeOperation().select(displayName, htmlDisplayName, n, new NodeAcceptor () {
	         // A selection is accepted only when it is non-empty and every node is a filesystem
	         // root or a non-folder data object. One node without a DataObject, or one plain
	         // folder, rejects the whole selection. An empty array leaves root false.
	         public final boolean acceptNodes (Node[] nds) {
		     if(nds == null)
		         return false;
		     boolean root=false;
		     for(int i= 0; i<nds.length; i++) {
			 //Permit only a Data Object that is actually a file system i.e root
			 DataObject dataObject = (DataObject)nds[i].getCookie (dataObjectClass == null ? (dataObjectClass = classForName ("org.openide.loaders.DataObject")) : dataObjectClass);
			 if (!(dataObject!=null))
			     return false;
			 else {
			     if (isTagLibFileSystemRoot(dataObject)) {
				 root=true;
	  			 continue;
			     }
			     //Reject folders that are not a file system root
			     DataFolder dat=(DataFolder ) nds[i].getCookie(dataFolderClass == null ? (dataFolderClass = classForName ("org.openide.loaders.DataFolder")) : dataFolderClass);
			     if (dat != null) {
				 return false;
			     } else
				 root=true;
			 }
		     }
		     return root;
	         }
	     },source);
         } catch (UserCancelException e) {
	     // Cancelling yields null, so callers must check for it.
	     nodes = null;
	 }
	 return nodes;
     }


     /*
      * Get list of JarFileObject from the selected Nodes
      */
     public Collection nodesToFileObjects(final Node[] nodes) {
         // Collects only FileObjects that pass TagLibSupport.isTagLibJar; other nodes are skipped
         // without error. nodes must not be null.
         Vector<Object> result = new Vector<Object>();
         for (int i=0; i<nodes.length; i++){
             FileObject jarFileObject = null;
             DataObject dataObject;
             dataObject =  (DataObject)nodes[i].getCookie (dataObjectClass == null ? (dataObjectClass = classForName ("org.openide.loaders.DataObject")) : dataObjectClass);
             if (dataObject != null){
                 FileObject fo;
                 // For a JarDataObject the archive file is tested rather than the primary file.
                 if (dataObject instanceof JarDataObject)
                     fo = ((JarDataObject)dataObject).findArchiveFile();
                 else
                     fo = dataObject.getPrimaryFile();
                 // Keeps only files with a jar extension that contain META-INF/taglib.tld.
                 if (TagLibSupport.isTagLibJar(fo)) {
                     result.add(fo);
                 } else
                     debug(".jar file is not the primary file object for the Datanode representing taglib jars ");
             } else
                 debug("No DataObject for this node "+nodes[i]);
         }
         return result;
     }

// Utility  **/
    HelpCtx getHelpCtx () {
        return new HelpCtx (tagLibFinderClass == null ? (tagLibFinderClass = classForName ("org.netbeans.modules.web.taglib.TagLibFinder")) : tagLibFinderClass);
    }

    /**
    * @return Collection of FileObjects of the selected nodes
    */
    public Collection  findTagLibsFromFileSystems() {
          // Dialog strings come from the bundle for TagLibSupport, not for this class.
          ResourceBundle bundle = NbBundle.getBundle(tagLibSupportClass == null ? (tagLibSupportClass = classForName ("org.netbeans.modules.web.taglib.TagLibSupport")) : tagLibSupportClass);
          //Display String
          String displayName = getI18NString(bundle, "TLS_TagLibFinderFromFSDialogTitle");
          String htmlDisplayName = getI18NString(bundle, "TLS_TagLibFinderFromFSRootTitle");
           Node[] selectedNodes = browseForTagLibs(new DataFilter(){public boolean acceptDataObject(DataObject obj){return acceptDataObjectForTagLib(obj);}},displayName, htmlDisplayName, null);
          if (selectedNodes != null && selectedNodes.length > 0) {
              lastVisitedNode = selectedNodes[selectedNodes.length-1];
              return nodesToFileObjects(selectedNodes);
          }    else{
              // Cancel or an empty selection gives an empty collection, never null.
              return new Vector<Object>();
          }
    }


    public Collection findTagLibsFromTagLibRepository () {
        // Stays empty unless the user confirms with OK.
        Collection selectedTagLibs = new Vector<Object>();
        ResourceBundle bundle = NbBundle.getBundle(tagLibSupportClass == null ? (tagLibSupportClass = classForName ("org.netbeans.modules.web.taglib.TagLibSupport")) : tagLibSupportClass);
        //Display String
        String dialogTitle = getI18NString(bundle,  "TLS_TagLibFinderFromRepDialogTitle");
        TagLibListPanel listPanel = new TagLibListPanel();
        DialogDescriptor dd = new DialogDescriptor(listPanel, dialogTitle);
        dd.setHelpCtx(getHelpCtx());
	Dialog dlg = TopManager.getDefault().createDialog (dd);
	// getValue is read right after show, so this relies on show blocking until the dialog is
	// closed.
	dlg.show ();

	if (dd.getValue() == NotifyDescriptor.OK_OPTION){
            // Items are library names as listed by TagLibSupport.getLibraries, without the jar
            // extension.
            selectedTagLibs = listPanel.getSelectedItems();
        }
	return selectedTagLibs;
    }

    /**
     * Jars are added one by one. An IOException stops the loop, and jars added before it stay
     * added.
     */
    public void addTagLibsFromFileSystemsToWebModule(WebContextObject wco) throws IOException{
          debug("Finding TagLibs from File System...");
          Collection results = this.findTagLibsFromFileSystems();
          Iterator it = results.iterator ();
          while(it.hasNext()){
              FileObject fo = (FileObject)it.next();
              TagLibSupport.useLibrary(fo , wco);
          }
    }

    public void addTagLibsFromTagLibRepositoryToWebModule(WebContextObject wco) throws IOException{
            debug("Finding TagLibs from TagLib Repository...");
            Collection results = this.findTagLibsFromTagLibRepository();
            Iterator it = results.iterator ();
            while(it.hasNext()){
                Object o = it.next();
                // Each name is resolved to name.jar inside the repository folder before it is
                // added.
                TagLibSupport.useSystemLibrary((String)o,wco);
            }
    }
    void debug (String s) {
    }
    /**
     * Registers TagLibAction and AddTagLibAction under the Tools menu, then AddTagLibAction and
     * the two specific add actions under the Tools actions folder. The first exception is printed
     * and skips every registration after it.
     */
    public static void main (String arg[]) {

        //Add Tools menu items and actions
        try {
            Utilities2.createAction (tagLibActionClass == null ? (tagLibActionClass = classForName ("org.netbeans.modules.web.taglib.TagLibAction")) : tagLibActionClass,
                                     DataFolder.create(TopManager.getDefault().getPlaces().folders().menus(),"Tools"),
                                    "ToolsAction",true,true,false,false);
            Utilities2.createAction (addTagLibActionClass == null ? (addTagLibActionClass = classForName ("org.netbeans.modules.web.taglib.actions.AddTagLibAction")) : addTagLibActionClass,
                                     DataFolder.create(TopManager.getDefault().getPlaces().folders().menus(),"Tools"),
                                    "ToolsAction",true,true,false,false);


            // The same AddTagLibAction class is registered a second time, here in the actions
            // folder rather than the menu.
            Utilities2.createAction (addTagLibActionClass == null ? (addTagLibActionClass = classForName ("org.netbeans.modules.web.taglib.actions.AddTagLibAction")) : addTagLibActionClass,
                                     DataFolder.create(TopManager.getDefault().getPlaces().folders().actions(),"Tools"));

            Utilities2.createAction (addTagLibFromFileSystemActionClass == null ? (addTagLibFromFileSystemActionClass = classForName ("org.netbeans.modules.web.taglib.actions.AddTagLibFromFileSystemAction")) : addTagLibFromFileSystemActionClass,
                                     DataFolder.create(TopManager.getDefault().getPlaces().folders().actions(),"Tools"));

            Utilities2.createAction (addTagLibFromTagLibRepositoryActionClass == null ? (addTagLibFromTagLibRepositoryActionClass = classForName ("org.netbeans.modules.web.taglib.actions.AddTagLibFromTagLibRepositoryAction")) : addTagLibFromTagLibRepositoryActionClass,
                                     DataFolder.create(TopManager.getDefault().getPlaces().folders().actions(),"Tools"));
        } catch (Exception e) {e.printStackTrace();}
   }

/**
 * Cache for the DataFolder cookie class used by the node acceptor.
 */
static Class dataFolderClass;
//class name to class
static Class classForName (String name) {
    try {
	return Class.forName (name);
    } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError (e.getMessage ());
    }
}

}
