package com.sun.forte4j.j2ee.wsdl;

import com.sun.forte4j.j2ee.lib.util.UTF8EditorSupport;
import com.sun.forte4j.j2ee.wsdl.actions.GenClientProxyCookie;
import com.sun.forte4j.j2ee.wsdl.actions.RegisterWSDLCookie;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;
import javax.swing.text.StyledDocument;

import org.netbeans.modules.xml.core.lib.EncodingHelper;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.cookies.OpenCookie;
import org.openide.cookies.PrintCookie;
import org.openide.filesystems.FileLock;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.nodes.CookieSet;
import org.openide.nodes.Node;
import org.openide.text.CloneableEditorSupport;
import org.openide.text.DataEditorSupport;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * DataObject for a WSDL document
 */
public class WSDLDataObject extends MultiDataObject {

    /**
     * The cookie and editor fields are transient and are not serialized with this object.
     */
    static final long serialVersionUID = 2550014074157083962L;
    
    // to support Open cookie
    private transient OpenCookieImpl	openCookie;
    private transient GenClientProxyCookieImpl genClientProxyCookie;
    private transient RegisterWSDLCookieImpl registerCookie;

    /**
     * Constructor
     *
     * @param        pf The FileObject
     * @param        loader the Loader
     */
    public WSDLDataObject (FileObject pf, WSDLDataLoader loader) throws DataObjectExistsException {
        super (pf, loader);
        // init() runs after the super constructor so getCookieSet() refers to this object's own
        // set when the cookies are added.
        init();
    }
    
    /**
     * initialize the cookies
     *
     */
    private void init() {
        CookieSet cookies = getCookieSet();
	openCookie = new OpenCookieImpl(this);
	cookies.add(openCookie);
        genClientProxyCookie = new GenClientProxyCookieImpl(this);
        cookies.add(genClientProxyCookie);
	registerCookie = new RegisterWSDLCookieImpl(this);
	cookies.add(registerCookie);
    }

    /**
     * Returns the HelpContext.
     *
     * @return        the help context
     */
    public HelpCtx getHelpCtx () {
        return new HelpCtx ("wsdl_logical_node");
    }

    /**
     * Returns a Node representing the whole DataObject.
     *
     * @return        the Node
     */
    protected Node createNodeDelegate () {
        return new WSDLDataNode (this);
    }

    /**
     * This method is adopted from DataObject.  The reason we need to override
     * this is because when our file gets deleted, we want to make sure
     * that the editor gets closed
     *
     */
    protected void handleDelete () throws IOException {
        // The file is deleted first, then any open editor is closed; wsdlEditor stays null if the
        // document was never opened, so there is nothing to close.
        super.handleDelete ();
	if (wsdlEditor != null)
	    wsdlEditor.forceClose ();
    }
    
    /**
     * A inner class to hold the implementation of the Open cookie
     * 
     *
     */
    class OpenCookieImpl implements OpenCookie {
	private WSDLDataObject dob;
	
	OpenCookieImpl (WSDLDataObject dob) {
	    this.dob = dob;
	}

	public void open () {
	    dob.open ();
	}

    }

    /**
     * Open this WSDL document
     *
     */
    private transient WSDLEditor wsdlEditor;
    private void open () {
	if (LogFlags.debug)
	    LogFlags.lgr.putLine (7, LogFlags.module,
		LogFlags.WSDL_MODULE, 1, "WSDLDataObject.open() was called");
	// The editor is built once and reused by later opens; handleDelete closes this same instance.
	if (wsdlEditor == null)
	    wsdlEditor = 
		new WSDLEditor (this, this, new WSDLEditorSupport (this, this));
	wsdlEditor.edit ();

	// if it is posibly a readyonly document
	if (!wsdlEditor.isWriteableEditor())
	    SwingUtilities.invokeLater(new Runnable() {
		public void run() {
		    JEditorPane[] panes = wsdlEditor.getOpenedPanes();
		    if (panes != null) {
			for (int i = 0; i < panes.length; i++)
			    panes[i].setEditable(false);
		    }
		}
	    });
    }

    
    /**
     * A inner class to hold the implementation of the GenClientProxy cookie
     * 
     */
    class GenClientProxyCookieImpl implements GenClientProxyCookie {
	private WSDLDataObject dob;
	
	GenClientProxyCookieImpl (WSDLDataObject dob) {
	    this.dob = dob;
	}

	public void genClientProxy () {
            StatusDisplayer statusLine = StatusDisplayer.getDefault ();
            // This cast holds because createNodeDelegate always returns a WSDLDataNode.
            WSDLDataNode theNode = (WSDLDataNode)dob.getNodeDelegate ();
            try {
                statusLine.setStatusText(NbBundle.getMessage(GenClientProxyCookieImpl.class, "TXT_Generating_proxy_file"));
                theNode.generateProxy ();
                // The finished text is set only when generation succeeds. On a NotFoundException or
                // JSPGenerationException the status line keeps showing the generating message.
                statusLine.setStatusText(NbBundle.getMessage(GenClientProxyCookieImpl.class, "TXT_Finished_proxy_file"));
            } catch (NotFoundException nfe) {
                nfe.printStackTrace ();
		DialogDisplayer.getDefault().notify(
            	    new NotifyDescriptor.Message(NbBundle.getMessage(GenClientProxyCookieImpl.class, "MSG_CantReadWSDLFile", nfe.getMessage ()), NotifyDescriptor.ERROR_MESSAGE));
            } catch (JSPGenerationException e) {
		// let the error dialog come up
		NotifyDescriptor notifyDesc = new NotifyDescriptor.Message(e.getMessage(), NotifyDescriptor.WARNING_MESSAGE);
		DialogDisplayer.getDefault().notify(notifyDesc);
            } catch (Exception e) {
		e.printStackTrace ();
		statusLine.setStatusText("");
		DialogDisplayer.getDefault().notify(
            	    new NotifyDescriptor.Message(NbBundle.getMessage(GenClientProxyCookieImpl.class, "MSG_CantReadWSDLFile", e.toString ()), NotifyDescriptor.ERROR_MESSAGE));
            }
	}

    }

    /**
     * A inner class to hold the implementation of the RegisterWSDL cookie
     * 
     *
     */
    class RegisterWSDLCookieImpl implements RegisterWSDLCookie {
	private WSDLDataObject dob;
	
	RegisterWSDLCookieImpl (WSDLDataObject dob) {
	    this.dob = dob;
	}

	public void registerWSDLwithUDDI () {
	    dob.registerWSDLwithUDDI ();
	}

    }

    /**
     * Register this WSDL with UDDI server
     *
     */
    private void registerWSDLwithUDDI () {
	DialogDisplayer.getDefault().notify(
	    new NotifyDescriptor.Message("Sorry, this functionality is not yet implemented."));
    }

    
    /**
     * Class for Editor support for the WSDL text editor
     * 
     * 
     */
    static class WSDLEditor extends UTF8EditorSupport implements PrintCookie {
	private boolean forceClose;
	private final WSDLDataObject dataObject;
	
	protected void loadFromStreamToKit(StyledDocument doc, InputStream stream, EditorKit kit) throws IOException, BadLocationException {
	    // detect the document encoding, falling back to UTF8
	    String enc = EncodingHelper.detectEncoding(stream);
	    // Detection returning null means no encoding was found, so the document is read as UTF8.
	    if (enc == null)
		enc = "UTF8";
	    EditorKit k = createEditorKit();
	    InputStreamReader isr = new InputStreamReader(stream, enc);
	    Reader reader = new BufferedReader(isr);
	    k.read(reader, doc, 0);
	    // Closing the BufferedReader also closes the wrapped InputStreamReader and the stream
	    // passed in.
	    reader.close();
	}
	
        /**		
         * Constructor
         *
         * @param        dataObject the owning WSDLDataObject
         * @param        obj The DataObject
         * @param        env the CloneableEditor Environment
         */
	public WSDLEditor (WSDLDataObject dataObject, DataObject obj, CloneableEditorSupport.Env env) {
	    super(obj, env);
	    this.dataObject = dataObject;
            // createEditorKit chooses its kit by this MIME type, so the text is edited as XML.
            setMIMEType ("text/xml");		
	}

        /**     
         * Tells whether the editor allows writing to the document.
         *
         * @return boolean always false; the document is shown read-only
         */
	public boolean isWriteableEditor () {
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLDataObject.WSDLEditor.isWriteableEditor() was called");
	    // Because this is always false, toString gives "ReadonlyEditor", messageName adds "
	    // Readonly", and open() disables editing in the panes.
	    return false;
	}

        /**
         * Returns a string describing this object
         *
         * @return the string
         */
	public String toString () {
	    if (isWriteableEditor ())
		return "WriteableEditor";
	    else
		return "ReadonlyEditor";	
	}

        /**
         * Returns the editor window name, marked as read-write or read-only
         *
         * @return the String
         */
	protected String messageName () {
	    String msg = super.messageName ();
	    String extra = " ";
	    if (isWriteableEditor ())
		extra += "Readwrite";
	    else
		extra += "Readonly";
	    // For example, a super name of "a.wsdl" becomes "a.wsdl Readonly".
	    return msg + extra;
	}

        /**
         * Set the state of the print cookie for this document
         *
         * @param        on to set the state
         */
	public void setPrintable (boolean on) {
	    // The editor is itself the PrintCookie. Adding it to the owner's cookie set enables
	    // printing for the document, and removing it disables printing.
	    CookieSet cookies = dataObject.getCookieSet ();
	    if (on) {
		cookies.add (this);
	    } else {
		cookies.remove (this);
	    }
	}

        /**
         * Opens this document
         *
         */
	public void open () {
	    // Every open marks the document printable again; no code here ever passes false.
	    super.open ();

	    // mark the document as printable
	    setPrintable (true);
	}

        /**
         * Force this document to close
         *
         * @return true if the document closed success fully
         */
	public boolean forceClose () {
	    // The flag is never reset, so from here on every canClose on this instance returns true,
	    // even for a modified document.
	    forceClose = true;
	    return close ();
	}

        /**
         * Is this document ready for closing
         *
         * @return true if can close
         */
	public boolean canClose () {
	    // The superclass answer is used unless forceClose has been set.
	    boolean ret = super.canClose ();
	    if (forceClose)
		ret = true;
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLEditor.canclose() return=" + ret);
	    return ret;
	}

        /**
         * Called when the document is closed
         *
         */
	protected void notifyClosed () {
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLEditor.notifyClosed() was called.");
	    super.notifyClosed ();
	}

        /**
         * Notified that the document has been modified
         *
         * @return the result of the superclass notification
         */ 
	protected boolean notifyModified () {
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLEditor.notifyModified() was called");
	    return super.notifyModified ();
	}
        
        public void print () {
            return;
        }

    }

    /**
     * Class for maintain the state of the document.
     * One instance for each document
     * 
     *
     */
    static class WSDLEditorSupport extends DataEditorSupport.Env {
        /**
         * Keep this value fixed so serialized environments can still be read back.
         */
        static final long serialVersionUID = 1L;

        private final WSDLDataObject dataObject;
			
        /**
         * Constructor
         *
         * @param dataObject The WSDLDataObject
         * @param obj The DataObject
         */
	public WSDLEditorSupport (WSDLDataObject dataObject, DataObject obj) {
	    super (obj);
	    this.dataObject = dataObject;
	}

        /**
         * Get the FileObject that represents the file associated with this
         * document
         *
         * @return the FileObject
         */
	protected FileObject getFile () {
	    // The document always maps to the primary entry's file.
	    return dataObject.getPrimaryEntry ().getFile ();
	}

        /**
         * Lock this document for writing.  Called automatically by the system
         *
         * @return FileLock the file lock from the filesystem
         */
	protected FileLock takeLock () throws IOException {
	    // Throws IOException when the file cannot be locked. The caller owns the returned lock and
	    // must release it.
	    FileLock lock = dataObject.getPrimaryEntry ().getFile ().lock ();
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLDataObject.WSDLEditorSupport.takeLock() was called");
	    return lock;
	}

        /**
         * Mark this document as modified.  This is for tab caption
         *
         */

	public void markModified () throws IOException {
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLDataObject.WSDLEditorSupport.markModified() was called");
	    super.markModified ();
	}

        /**
         * Once the document is saved to disk.  Unmark the document as modified
         *
         */
	public void unmarkModified () {
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLDataObject.WSDLEditorSupport.unmarkModified() was called");
	    super.unmarkModified ();
	}
					
        /**
         * Is this document modified
         *
         * @return        true is this dociment is modified
         */
	public boolean isModified () {
	    if (LogFlags.debug)
		LogFlags.lgr.putLine (7,
		    LogFlags.module, LogFlags.WSDL_MODULE, 1, "WSDLDataObject.WSDLEditorSupport.isModified() was called");
	    return super.isModified ();
	}

    }

}
