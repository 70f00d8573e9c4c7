/*
 * Shows the names of the jars in the tag library repository in a scrollable list under a label, so
 * the user can pick or delete entries. The constructor fills a DefaultListModel once from
 * TagLibSupport.getLibraries. After that the model changes only through deleteSelectedItems and
 * addItem. getSelectedItems hands the chosen names to TagLibFinder's repository dialog, which
 * passes each one to TagLibSupport.useSystemLibrary.
 */
package org.netbeans.modules.web.taglib;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

import org.openide.filesystems.FileAlreadyLockedException;
import org.openide.util.NbBundle;

/**
 * Rudimentary list for taglibs in repository.
 * It represents a list of taglibs in the TagLibRepository<br>
 *  Allows you to:
 *  - Delete selected items 
 *  - Return selected items 
 *  - Supports scrolling
 */
public class TagLibListPanel extends JPanel 
       implements TagLibActionCookie{
  JLabel repositoryLabel;	
  JList taglibList;
  DefaultListModel listModel;
  final int PREF_WIDTH = 310; // Preferred width
  final int PREF_HEIGHT = 250;// Preferred height
  static Class tagLibListPanelClass;

  public TagLibListPanel() {
      super();
      setBorder(new EmptyBorder(new Insets(8,8,8,0)));
      setLayout(new GridBagLayout());
      // The Class for the bundle lookup is resolved on first use and cached in the static field,
      // so later panels skip Class.forName.
      ResourceBundle bundle = NbBundle.getBundle(tagLibListPanelClass == null ? (tagLibListPanelClass = classForName ("org.netbeans.modules.web.taglib.TagLibListPanel")) : tagLibListPanelClass);
      repositoryLabel = new JLabel(bundle.getString("TLS_TagLibListPanel_taglib"));
      listModel = new DefaultListModel();
      taglibList = new JList();
      // populateList also installs the model on the list, so the list has its entries before it is
      // wrapped in the scroll pane.
      populateList();
      JScrollPane scrollPane = new JScrollPane(taglibList);
      scrollPane.setPreferredSize(new Dimension(PREF_WIDTH,PREF_HEIGHT));
      scrollPane.setMinimumSize(new Dimension(PREF_WIDTH,PREF_HEIGHT));
      int line = 0;
      // Row 0 holds the label with no weight. In row 1, the scroll pane's weighty of 100 and BOTH
      // fill give it all extra space when the panel grows.
      addGridBagComponent(this, repositoryLabel, 0, line, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,2,2,0), 0, 5);
      line += 1;
      addGridBagComponent(this, scrollPane, 0, line, 1, 1, 0, 100, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(2,2,2,2), 0, 5);

     }
  /*
  * Help assist in controlling layout 
  */
  private void addGridBagComponent(Container parent, Component child, int x, int y, int width, int height, double xW,
			    double yW, int align, int fill, Insets insets, int ix, int iy)
  {
	// x and y pick the cell; width and height are the cells it spans.
	java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
	gbc.gridx = x;
	gbc.gridy = y;
	gbc.gridwidth = width;
	gbc.gridheight = height;
	gbc.weightx = xW;
	gbc.weighty = yW;
	gbc.anchor = align;
	gbc.fill = fill;
	gbc.insets = insets;
	gbc.ipadx = ix;
	gbc.ipady = iy;
	parent.add (child,gbc);
  }
  private void debug(String str){
     System.err.println(str);
  }
  /*
  * Delete items selected
  */
  public void deleteSelectedItems() {
    // getSelectedIndices is ascending, so the loop below walks it backwards: each removal shifts
    // only later indices, which are already handled. For selection {1,3}, index 3 goes first and
    // index 1 stays valid; going forwards, the second removal would hit the item that was at 4.
    int indexArray[] = taglibList.getSelectedIndices();
    if (indexArray.length <= 0) 
       return;
    if (indexArray[0] < 0)
       return;
    for(int i=indexArray.length-1; i>=0; i--) {
      String selectedItem = (String) listModel.elementAt( indexArray[i] );  
      try { 
         TagLibSupport.removeFromRepository(selectedItem); 
         // The list entry is dropped only after the repository delete succeeds. A failure shows a
         // message and the loop goes on with the remaining items.
         listModel.removeElementAt(indexArray[i]);
      }catch(FileNotFoundException fnfe){
         JOptionPane.showMessageDialog(this, fnfe.toString());
         

      }catch(FileAlreadyLockedException falE){
         JOptionPane.showMessageDialog(this, falE.toString());
    
      }catch(IOException ioe){
         JOptionPane.showMessageDialog(this, ioe.toString());
         
      }
    }
  }
  /*
  * @return Vector of lists of selected items
  */
  public Collection getSelectedItems() {
      // Names come back in ascending index order, and an empty Vector is returned when nothing is
      // selected.
      int indexArray[] = taglibList.getSelectedIndices();
      Vector selectedItems = new Vector();
      if (indexArray.length <= 0) 
         return selectedItems;
      if (indexArray[0] < 0)
         return selectedItems;
      for(int i=0; i< indexArray.length; i++) {
         selectedItems.add(listModel.elementAt(indexArray[i]));
      }
      return selectedItems;
    }

/*
 * Initialize 
 */
   private void populateList()  {
      String libs[];
      try{
        // If the repository folder can be neither found nor created, the list is left empty rather
        // than failing construction.
        libs = TagLibSupport.getLibraries();
      }catch (FileNotFoundException e){
         libs = null;
      }
      if ((libs !=null) &&(libs.length>0)) {
         for(int i=0; i< libs.length; i++) {
           listModel.addElement(libs[i]);
         }
      } 
      taglibList.setModel(listModel);
  }

  public void addItem(Object item) {
     // contains uses equals, so a name already shown is not added twice.
     if (!listModel.contains(item))
	listModel.addElement(item);
  }
  public  TagLibListPanel getListPanel() {
   return this;
  }
  public static void main(String[] argv) {
      JFrame f = new JFrame();
      f.setContentPane(new TagLibListPanel());
      f.setSize(400,300);
      f.pack();
      f.setVisible(true);
  }
/**
 * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so the lazy lookups inside
 * expressions need no try block.
 */
static Class classForName (String name) {
    try {
	return Class.forName (name);
    } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError (e.getMessage ());
    }
}


}
