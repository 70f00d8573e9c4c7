/*
 * Declares what an XML document object offers its editors: nodes and cookies, a modified flag,
 * flags for open editors, a tree view with status and errors, a sync interface and text updates.
 */
package org.netbeans.modules.xml;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Vector;

import org.netbeans.modules.xml.tree.TreeDocumentFace;
import org.openide.nodes.Node;

public interface XMLDataObjectInterface extends XMLUpdateDocumentCookie
{
  /* -- metody priserovane z dataObjectu-- */
  public void addPropertyChangeListener(PropertyChangeListener listener);
  public Node getNodeDelegate();
  public Node getNoLeafsNode();
  public Node.Cookie getCookie(Class type);
  public String getName();
  public void setModified(boolean modified);
  public boolean isModified();
  public void gotoPosition(int line, int column);

  public void updateText(Object valuesTT1) ;
  /**
   * Building the tree can fail, so callers must handle IOException.
   */
  public TreeDocumentFace getTreeDocumentFace() throws IOException ;
  public int getTreeStatus();

  /**
   * The raw Vector leaves the element type unfixed by this signature.
   */
  public Vector getErrorTable();
  public SyncInterface getSyncInterface();

  /**
   * Each editor kind has its own flag.
   */
  public void setTextEditorOpened(boolean textEditorOpened);
  public boolean isTextEditorOpened();
  public void setXMLEditorOpened(boolean xmlEditorOpened);
  public boolean isXMLEditorOpened();

  /* update textoveho dokumentu stylesheetu z meho DOMu v pripade zmeny Stylesheetu */
  public void updateTextDocument();

}
