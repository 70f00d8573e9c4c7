package com.sun.forte4j.persistence.internal.ui.modules.mapping.wizard;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerPanel;
import org.openide.explorer.propertysheet.editors.EnhancedCustomPropertyEditor;
import org.openide.explorer.view.BeanTreeView;
import org.openide.explorer.view.TreeView;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.UserCancelException;

/**
 * This class is generic JPanel that display DataObjects of a requested type.
 * 
 * It will display a ExplorerPanel that displays the Repository of files. You
 * can then select any of DataObjects that match the criteria. This class should
 * be wrapped by some other code that would then launch a dialog as it is a 
 * JPanel
 */
public class DataObjectSelectorPanel extends javax.swing.JPanel 
    implements PropertyChangeListener, VetoableChangeListener, EnhancedCustomPropertyEditor 
{

    private ExplorerManager explorerManager;
    private DataObject _selectedObject;
    private Class dataObjectTemplate;

    /** Creates a new instance of DataObjectSelectorPanel */
    public DataObjectSelectorPanel(Class template) {
        // Set this first. The repository filter and the selection lookups installed by
        // initListeners read it.
        dataObjectTemplate = template;
        initComponents();
        initListeners();
        org.openide.util.HelpCtx.setHelpIDString(this, com.sun.forte4j.persistence.internal.ui.util.HelpUtils.getHelpID(this));
    }
    
    /* Initialize the components of the Panel */
    private void initComponents() {
        ExplorerPanel ep = new org.openide.explorer.ExplorerPanel();
        
        TreeView tv = new BeanTreeView();
        
        // Nodes can only be selected; double-click actions and context menus are turned off.
        tv.setDefaultActionAllowed(false);
        tv.setPopupAllowed(false);
        
        ep.setLayout(new BorderLayout());
        ep.add(tv, BorderLayout.CENTER);
        
        setLayout(new BorderLayout());
        add(ep, BorderLayout.CENTER);
        
        // initListeners attaches to this manager, so initComponents must run before it.
        explorerManager = ep.getExplorerManager();
    }
    
    private void initListeners() {
        explorerManager.setRootContext(
            TopManager.getDefault().getPlaces().nodes().repository(
                new DataFilter() {
                    public boolean acceptDataObject(DataObject dobj) {
                        // Folders stay visible so they can be opened. Other data objects show only
                        // if they are of the template class or a subclass.
                        return dobj instanceof DataFolder || dataObjectTemplate.isAssignableFrom(dobj.getClass());
                    }
                }
            )
         );
        
        // The veto listener rejects selections that contain no matching object before
        // propertyChange records them.
        explorerManager.addVetoableChangeListener(this);
        explorerManager.addPropertyChangeListener(this);
    }
    
    private DataObject getDataObject(Node[] selectedNodes) {
	// Only the first selected node is used.
	Node selectedNode = (selectedNodes != null && selectedNodes.length > 0)
	    ? selectedNodes[0] : null;
	Node.Cookie dob  = null;
	if (selectedNode != null) {
	    // Look for a matching DataObject first in the node itself,
	    // then in its ancestors up to the nearest DataFolder.
	    Node parentNode = selectedNode.getParentNode(); 
	    dob = selectedNode.getCookie(dataObjectTemplate);
	    // Ancestors are searched up to, but not including, the nearest node with a DataFolder
	    // cookie. So a child of a matching file resolves to that file, and nothing outside the
	    // enclosing folder is searched.
	    while ( (dob == null) && (parentNode != null) 
		    && (parentNode.getCookie((dataFolderClass == null ? (dataFolderClass = loadClass("org.openide.loaders.DataFolder")) : dataFolderClass)) == null) ) 
	    {
		dob = parentNode.getCookie(dataObjectTemplate);
		parentNode = parentNode.getParentNode();
	    }
	}
        return (DataObject)dob;
    }
    

    //--------------------------------------------------------------------------------
    // Listeners
    /** Called to notify a change of selection. */
    public void propertyChange(PropertyChangeEvent evt) {
        if ("selectedNodes".equals(evt.getPropertyName())) {
            setSelectedObject(getDataObject((Node [])evt.getNewValue()));
        }
    }
    
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        if ("selectedNodes".equals(evt.getPropertyName())) {
            // May receive more than one node
            Node[] arr = (Node [])evt.getNewValue();
            
            // Permit deselection (no elements passed)
            if (arr != null && arr.length == 0) {
                // An empty array deselects and is allowed. A null array yields no data object and
                // is vetoed below.
                return;
            }
            
            DataObject selectedObject = getDataObject(arr);
            
            // No data object was found
            if (selectedObject == null) {
		java.text.Format fmt = new java.text.MessageFormat(com.sun.forte4j.persistence.internal.ui.modules.mapping.Util.getString("MSG_Invalid_DataObject"));
                // The template class fills the message's first placeholder.
                throw new java.beans.PropertyVetoException(fmt.format(new Object[]{dataObjectTemplate}), evt);
            }
        }
    }
    
    //================================================================================
    /** 
     * This class will launch the main window. It will return the selected
     * object when the OK button is clicked or throw UserCancelException if
     * the window is cancelled.
     *
     * Paramters:<BR/>
     * <UL>
     * <LI>title- Title of dialog
     * <LI>dosp - DataObjectSelectorPanel that will be used in dialog
     * </UL>
     */
    public static Object launchWindow(String title, DataObjectSelectorPanel dosp) throws UserCancelException {
        Object value = null;
        if (dosp != null) {
            // construct the DialogDescriptor
            DialogDescriptor dd = new DialogDescriptor( dosp, title);
            
            // associate the window with helpIDs
            dd.setHelpCtx( org.openide.util.HelpCtx.findHelp(dosp) );
            
            // Create the dialog.
            Dialog d = org.openide.TopManager.getDefault().createDialog(dd);

            d.setVisible(true);
            
            // Process the results.
            value = dd.getValue();
            // Options are compared by identity. OK returns the selection, which may be null.
            // Cancel or close throws. Any other option gives null, as does a null panel.
            if (value == NotifyDescriptor.OK_OPTION) {
                try {
                    // An IllegalStateException from the panel means null is returned and no
                    // exception is raised.
                    value = dosp.getPropertyValue();
                } catch (IllegalStateException ex) {
                    // Ignored; no value is returned.
                    value = null;
                }
            } else if (value == NotifyDescriptor.CANCEL_OPTION || value == NotifyDescriptor.CLOSED_OPTION) {
                throw new UserCancelException();
            } else {
                value = null;
            }
        }
        
        return value;
    }

    //--------------------------------------------------------------------------------
    // Property Accessors
    
    /** Retuns the selected DataObject */
    public DataObject getSelectedObject() {
        return _selectedObject;
    }

    /** Set the selected DataObject. 
     * Note - it does NOT select a corresponding node in the treeview.
     */
    public void setSelectedObject(DataObject dobj) {
        _selectedObject = dobj;        
    }

    protected ExplorerManager getManager() {
        return explorerManager;
    }

    private void selectNode(Node node) {
	Node[] arr;
	if (node != null) {
	    try {
		arr = new Node[] {node};
		// A vetoed selection leaves the previous selection unchanged.
		getManager().setSelectedNodes(arr);
	    } catch (PropertyVetoException ex) {
		// A vetoed selection is ignored.
	    }
	}
	
    }
    
    /** 
     * Initialize the panel with the initial state.  The initialValue can
     * be the file object (FileObject), Data Object (DataObject).  If it is not one of 
     * of the supported types or is invalid, the select is ignored.
     */
    public void setInitialState(Object initialValue) {
        DataObject dobj = findDataObject(initialValue);
	setInitialState(dobj);
    }

    public void setInitialState(DataObject dobj) {
	if (dobj != null) {
	    Node node = dobj.getNodeDelegate();

	    // If the node is null, there is nothing to select
	    if (node == null)
		return;

	    try {
		selectNode(node);
	    } catch (IllegalArgumentException ex) {
		// Can't find the data object, try to find it's name in the 
		// hierarchy of nodes.
		node = findNode(dobj, null);
		// findNode may return null, and selectNode then does nothing.
		selectNode(node);
            }
	}
    }

    /**
     * The folder chain is pushed from dobj up to stopPoint, which is excluded. Popping then
     * descends from the root one level per entry. A null stopPoint walks to the topmost folder. If
     * any level has no match, the result is null. A null dobj returns the root itself.
     */
    protected Node findNode(DataObject dobj, DataFolder stopPoint) {
	Node parent = getManager().getRootContext();

	java.util.Stack stack = new java.util.Stack();
	// Build the stack from the data object to the stop point specified (not included on the stack.
	while (dobj != null && dobj != stopPoint) {
	    stack.push(dobj);
	    dobj = dobj.getFolder();
	}

	while ( !stack.isEmpty() ) {
	    dobj = (DataObject)stack.pop();
	    parent = findDataObject(parent, dobj);
            if (parent == null) 
                break;
	}

	return parent;
    }

    private static Node findDataObject(Node parent, DataObject dobj) {
	// The lookup is by node name first. If that fails, children are compared by identity on their
	// DataObject cookie.
	Node node = parent.getChildren().findChild(dobj.getNodeDelegate().getName());
	if (node == null) {
	    Node[] children = parent.getChildren().getNodes();
	    int count = (children != null) ? children.length : 0;
	    for (int i = 0; i < count; i++) {
		if (dobj == children[i].getCookie(dataObjectClass == null ? (dataObjectClass = loadClass("org.openide.loaders.DataObject")) : dataObjectClass)) {
		    node = children[i];
		    break;
		}
	    }
	}
	return node;
    }
    

    private static Class dataFolderClass;
    private static Class dataObjectClass;
    
    /** Finds the Object of the initialValue. If initialValue is the DataObject object 
     * then it returns that otherwise it used the fileobject provider to find the Object for the 
     * initialValue. It returns null if no Object is found.
     */
    protected DataObject findDataObject(Object initialValue) {
        // instanceof already rejects null; the extra null test changes nothing.
        DataObject dobj = (initialValue != null && initialValue instanceof DataObject) 
                            ? (DataObject)initialValue : null;
        
        if (dobj == null) {
            FileObject fobj = findFileObject(initialValue);

            if (fobj != null) {
                try {
                    dobj = DataObject.find(fobj);
                } catch (Exception ex) {
                    // Failed to find the data object.
                    dobj = null;
                }

                if (dobj != null) {
                    // Make sure the data object is of the requested type.
                    if ( !dataObjectTemplate.isAssignableFrom(dobj.getClass()) ) {
                        dobj = null;
                    }
                }
            }
        }
	
	return dobj;
    }

    /** Given an object, find the FileObject. */
    protected FileObject findFileObject(Object initialValue) {
        // see if we got a FileObject and if so, select the file.  If
        // not, leave it blank.
        FileObject fo =  (initialValue != null &&
                                initialValue instanceof FileObject)
            ? (FileObject)initialValue
            : null;
        return fo;        
    }
    

    //--------------------------------------------------------------------------------
    // EnhancedCustomPropertyEditor implementation

    /** Gets property value.
     *
     * @return property value
     */
    public Object getPropertyValue()
        throws IllegalStateException
    {
        // Returns null when nothing matching is selected.
        return getSelectedObject();
    }
    
    static Class loadClass(String name) {
        try {
            // A missing class is rethrown as NoClassDefFoundError, so the lazy lookups used inside
            // expressions need no try block.
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
