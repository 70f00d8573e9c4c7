/*
 * Claims every file with the "wsdl" extension and wraps it in a WSDLDataObject, with a display
 * name from the resource bundle and a fixed menu of node actions. The framework calls initialize
 * to install the extension list, then createMultiObject for each matching primary file. The loader
 * and action classes are found by name through classForName and cached in static fields, so later
 * calls reuse the stored Class instead of looking it up again.
 */
package com.sun.forte4j.j2ee.wsdl;

import java.io.IOException;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.ExtensionList;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.UniFileLoader;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/** Recognizes WSDLDataObjects.
*/
public class WSDLDataLoader extends UniFileLoader {

    /** Generated serial version UID. */
    static final long serialVersionUID = 1210297363402962565L;

    /** Create data loader. */
    public WSDLDataLoader () {
        // Names the recognized data object class by its fully qualified name rather than by a
        // Class reference.
        super("com.sun.forte4j.j2ee.wsdl.WSDLDataObject");
    }

    /** Constructor designed to be used by subclasses.
    * @param recognizedObject <code>Class</code> of the <code>DataObject</code> the loader can accept
    */
    public WSDLDataLoader (Class recognizedObject) {

        super(recognizedObject);
    }

    /** Human presentable name */
    protected String defaultDisplayName() {
        // The bundle is found relative to this loader's class, so "LBL_loaderName" must be defined
        // in this package's bundle.
        return NbBundle.getMessage (((wsdlDataLoaderClass == null) ? (wsdlDataLoaderClass = classForName("com.sun.forte4j.j2ee.wsdl.WSDLDataLoader")) : wsdlDataLoaderClass), "LBL_loaderName");
    }

    /** Initalizes itself.
    */
    protected void initialize () {

        // The superclass is set up first, and then its extension list is replaced, so only files
        // ending in "wsdl" are recognized.
        super.initialize ();

        ExtensionList extensions = new ExtensionList ();
        // Takes the bare extension without a leading dot; the match is against the file's
        // extension only.
        extensions.addExtension("wsdl");
        setExtensions (extensions);
    }

    /** Default actions */
    protected SystemAction[] defaultActions() {
        // Array order is menu order, and each null entry becomes a separator between groups. If
        // any named class is absent, classForName throws NoClassDefFoundError and no menu is
        // built.
        return new SystemAction[] {
                   org.openide.util.actions.SystemAction.get((openActionClass == null) ? (openActionClass = classForName("org.openide.actions.OpenAction")) : openActionClass),
                   null,
                   org.openide.util.actions.SystemAction.get((newWebServiceActionClass == null) ? (newWebServiceActionClass = classForName("com.sun.forte4j.j2ee.wsdl.actions.NewWebServiceAction")) : newWebServiceActionClass),
                   null,
                   org.openide.util.actions.SystemAction.get((fileSystemActionClass == null) ? (fileSystemActionClass = classForName("org.openide.actions.FileSystemAction")) : fileSystemActionClass),
                   null,
                   org.openide.util.actions.SystemAction.get((cutActionClass == null) ? (cutActionClass = classForName("org.openide.actions.CutAction")) : cutActionClass),
                   org.openide.util.actions.SystemAction.get((copyActionClass == null) ? (copyActionClass = classForName("org.openide.actions.CopyAction")) : copyActionClass),
                   org.openide.util.actions.SystemAction.get((pasteActionClass == null) ? (pasteActionClass = classForName("org.openide.actions.PasteAction")) : pasteActionClass),
                   null,
                   org.openide.util.actions.SystemAction.get((deleteActionClass == null) ? (deleteActionClass = classForName("org.openide.actions.DeleteAction")) : deleteActionClass),
                   org.openide.util.actions.SystemAction.get((renameActionClass == null) ? (renameActionClass = classForName("org.openide.actions.RenameAction")) : renameActionClass),
                   null,
                   org.openide.util.actions.SystemAction.get((nodeHelpActionClass == null) ? (nodeHelpActionClass = classForName("com.sun.forte4j.j2ee.lib.actions.NodeHelpAction")) : nodeHelpActionClass),
                   null,
                   org.openide.util.actions.SystemAction.get((propertiesActionClass == null) ? (propertiesActionClass = classForName("org.openide.actions.PropertiesAction")) : propertiesActionClass) };
    }

    /**
    * Creates new <code>WSDLDataObject</code>.
    * @exception IOException if an error occured
    * @see DataLoader#findDataObject
    */
    protected MultiDataObject createMultiObject (FileObject primaryFile)
    throws DataObjectExistsException, IOException {
        // Each recognized primary file gets a fresh data object bound to this loader;
        // DataObjectExistsException passes on to the caller unchanged.
        return new WSDLDataObject (primaryFile, this);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which keeps the message
     * but not the cause, so the lookup can sit inside expressions without a try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

/**
 * Null until defaultDisplayName first runs; it then holds the Class that serves as the bundle key.
 */
static Class wsdlDataLoaderClass;


/**
 * This field and the others below are filled the first time defaultActions needs them.
 */
static Class openActionClass;

static Class newWebServiceActionClass;

static Class fileSystemActionClass;

static Class cutActionClass;

static Class copyActionClass;

static Class pasteActionClass;

static Class deleteActionClass;

static Class renameActionClass;

static Class nodeHelpActionClass;

static Class propertiesActionClass;

}
