/*
 * Keeps web.xml as a WebApp bean graph and shows that graph as the single child of the file's
 * node. createNodeDelegate builds the children, whose addNotify calls getRoot. getRoot parses the
 * file lazily through reparse and parse. A listener on the root marks the tree dirty after any
 * bean change. updateTree reparses new text and merges it into the existing graph, and
 * updateDocument writes the graph back out as text.
 */
package org.netbeans.modules.web.dd;

import org.netbeans.modules.schema2beans.BaseBean;

import java.beans.IntrospectionException;
import java.io.IOException;

import org.netbeans.lib.xmlview.BeanNodeFactory;
import org.netbeans.lib.xmlview.XMLBeanChildren;
import org.netbeans.lib.xmlview.XMLBeanDataObject;
import org.netbeans.lib.xmlview.XMLBeanNode;
import org.netbeans.modules.web.context.WebContextObject;
import org.netbeans.modules.web.dd.model.WebApp;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataNode;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.UniFileLoader;
import org.openide.loaders.XMLDataObject;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

//----------------------------------------------------------------------------

/**
 * Data object for the web.xml deployment descriptor, presented as a bean tree.
 *
 */

public class WebXMLDataObject extends XMLBeanDataObject  {

  /** Base for an object node icon */
  static final String ICON_BASE = "org/netbeans/modules/web/dd/webapp/resources/webddobject";

  /**
   * Null until createNodeDelegate runs; updateTree uses it to refresh the visible keys.
   */
  XMLDataNodeChildren dataNodechildren;
    
  public WebXMLDataObject(final FileObject primaryFile, UniFileLoader loader) throws DataObjectExistsException {
    super(primaryFile, loader);
    // initialize runs after the superclass constructor; a subclass override would run before that
    // subclass's own field initializers.
    initialize();
  }

  public void initialize() {
  }

  public boolean isCopyAllowed  () {return true;}

  public boolean isMoveAllowed  () {return false;}

  public boolean isDeleteAllowed() {return true;}

  public boolean isRenameAllowed() {return false;}

  /**
   * Null until a parse succeeds. Both getRoot and updateTree may set it, and each attaches the
   * dirty-marking listener only at that moment.
   */
  WebApp root;
  WebContextObject wco = null;

  public WebApp getRoot() {
    // Root is only built when absent. If the parse fails, or IOException is caught, root stays
    // null and the next call tries parsing again.
    if (root == null) {
      try {
        org.xml.sax.InputSource is;
        is = this.prepareInputSource();
        WebApp r = reparse(is);
        if (r != null) {
          root = r;
          root.addPropertyChangeListener(new java.beans.PropertyChangeListener(){
              public void propertyChange(java.beans.PropertyChangeEvent evt) {
                setTreeDirty(true);
              }
            });
        }
      } catch (IOException exc) {
	exc.printStackTrace();
      } finally {
        // Runs even after an IOException, so every prepareInputSource is paired with a close.
        this.closeInputSource();
      }
    }
    return root;
  }
 
  /**
   * Malformed XML makes this return null instead of throwing, while IOException still propagates.
   * The stack trace prints only when the system property netbeans.debug.exceptions is "true".
   */
  WebApp reparse(org.xml.sax.InputSource is) throws IOException {
    try {
      return WebApp.createGraph(parse(is, new ErrorHandlerImpl(), true));
    } catch(org.xml.sax.SAXException saxe) {
      if (Boolean.getBoolean("netbeans.debug.exceptions"))
        saxe.printStackTrace();
      return null;
    }
  }

  /**
   * Errors and fatal errors abort the parse by rethrowing, which makes reparse return null;
   * warnings are ignored.
   */
  private static class ErrorHandlerImpl implements org.xml.sax.ErrorHandler {

    public void error(org.xml.sax.SAXParseException exc) throws org.xml.sax.SAXException {
      throw exc;
    }

    public void fatalError(org.xml.sax.SAXParseException exc) throws org.xml.sax.SAXException {
      throw exc;
    }

    public void warning(org.xml.sax.SAXParseException exc) throws org.xml.sax.SAXException {
      ;
    }
  }

  private org.w3c.dom.Document parse(org.xml.sax.InputSource is, org.xml.sax.ErrorHandler err, boolean useParser) throws IOException, org.xml.sax.SAXException {
    // The boolean is passed straight to XMLDataObject.createParser.
    org.xml.sax.Parser p = XMLDataObject.createParser(useParser);

    p.setErrorHandler(err);
    com.sun.xml.tree.XmlDocumentBuilder builder = new com.sun.xml.tree.XmlDocumentBuilder();
    builder.setDisableNamespaces(true);
    // The builder must be attached before parse so it receives the SAX events that build the DOM
    // document returned below.
    builder.setParser(p);
    p.parse(is);
    return builder.getDocument();
  }

  protected void setTreeDirty(boolean v) {
      super.setTreeDirty(v);
  }

  /**
   * A failed reparse leaves the current root untouched. An existing root is merged in place, so
   * the listener attached to it stays. Only the first root is assigned directly, and only then are
   * the child keys reset.
   */
  protected void updateTree(org.xml.sax.InputSource is) throws java.io.IOException {
    WebApp newRoot = reparse(is);
    if (newRoot != null) {
      if (root != null) {
	root.merge(newRoot, BaseBean.MERGE_UPDATE);
      } else {
	root = newRoot;
	root.addPropertyChangeListener(new java.beans.PropertyChangeListener(){
	    public void propertyChange(java.beans.PropertyChangeEvent evt) {
	      setTreeDirty(true);
	    }
	  });
	// The node delegate may not exist yet, in which case there are no children to refresh.
	if (dataNodechildren != null) dataNodechildren.updateKeys();
      }
    }
  }

  /**
   * Serializes root into memory. After an IOException, whatever was already written is returned;
   * toString decodes with the platform default charset.
   */
  protected String updateDocument() {
    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try {
      ((BaseBean)root).write(baos);
	baos.close();
    } catch (IOException ioe) {
	ioe.printStackTrace();
    }
    return baos.toString();
  }

  protected BeanNodeFactory getNodeFactory() {
    // Every instance shares the same factory object.
    return WebNodeFactory.DEFAULT;
  }

  protected org.openide.nodes.Node createNodeDelegate() {
    // Kept in a field so updateTree can later push a newly created root to the displayed children.
    dataNodechildren = new XMLDataNodeChildren(this);
    AbstractNode n = new DataNode(this, dataNodechildren);
    n.setIconBase(ICON_BASE);
    return n;
  }

  /**
   * Holds either one key, the WebApp root, or none.
   */
  private static class XMLDataNodeChildren extends Children.Keys {
      private final WebXMLDataObject dataObject;
      
      public XMLDataNodeChildren(WebXMLDataObject xmlDataObject) {
	  super();
	  dataObject = xmlDataObject;
      }
      
      /**
       * Asking for the children triggers the lazy parse. A file that does not parse yields an
       * empty key set, so the node shows no children.
       */
      protected void addNotify() {
	  try {
              WebApp root = dataObject.getRoot();
	      setKeys(root == null ?
		      new Object[0] :
		      new Object[] { root } );
	  } catch (Exception e) {
	      e.printStackTrace();
	  }
      }
      
      protected void removeNotify() {
	  // Clearing the keys drops the child nodes when they are no longer observed.
	  setKeys(new Object[0]);
      }
      
      void updateKeys() {
	  setKeys(new Object[] { dataObject.getRoot() } );
      }

      
      
      /**
       * The root bean is wrapped in an XMLBeanNode whose children are built with the same node
       * factory. An IntrospectionException yields an empty node array.
       */
      public Node[] createNodes(Object key) {
	  try {
	      return new Node[] {
		  new XMLBeanNode(key,
				  new XMLBeanChildren(key, null, dataObject.getNodeFactory()),
				  dataObject.getNodeFactory())
	      };
	  } catch (IntrospectionException ie) {
	      ie.printStackTrace();
	      return new Node[0];
	  }
      }
  }
}
