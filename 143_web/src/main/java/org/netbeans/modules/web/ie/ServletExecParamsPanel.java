/*
 * Swing form for choosing the web module, servlet URI and query string used to run a servlet,
 * prefilled from the parameters saved for that servlet. The constructor builds the widgets, takes
 * the content-language row out of the layout, and then calls fillValues. fillValues lists
 * candidate web modules and selects either the saved one or a computed default. Only after that
 * does it fill the servlet mappings, because those depend on the module that is currently
 * selected. getServletExecParams reads the current widget state back into a fresh
 * ServletExecParams, including the hidden content-language choice.
 */
package org.netbeans.modules.web.ie;

import java.awt.Component;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.netbeans.modules.web.context.DelegatingFileSystem;
import org.netbeans.modules.web.context.WebContextLoader;
import org.netbeans.modules.web.core.FeatureFactory;
import org.netbeans.modules.web.core.LanguageDescriptor;
import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.loaders.MultiDataObject;

/** This panel contains Web Modules combobox, servlet mapping combobox
 * and Query String textfield. A Content Language combobox is created
 * as well, but not shown.
 */
public class ServletExecParamsPanel extends JPanel {

  /**
   * Set in the constructor before fillValues runs, because fillValues, fillServletMappings and
   * getDefaultWebModule all read its primary file.
   */
  MultiDataObject servlet;

    /** Creates new form ServletExecParamsPanel */
    public ServletExecParamsPanel(MultiDataObject servlet, IEExecParams ieParams) {
	initComponents();
	// The content-language label and combo are removed from the panel but still filled and read,
	// so the returned params carry a language the user cannot see.
	remove(jLabel4);
	remove(contentLanguageComboBox);
	// The combo holds FileSystem objects, so the renderer shows their display names instead of
	// toString().
	webAppComboBox.setRenderer(new FileSystemRenderer());
	this.servlet = servlet;
	// May be null when nothing has been saved for this servlet; every later use checks for that.
	ServletExecParams params = ServletExecParamsAction.getServletExecParams(servlet.getPrimaryEntry());
	fillValues(params, ieParams);
    }


    private void fillValues(ServletExecParams params, IEExecParams ieParams) {
	FileSystem[] webApps = ieParams.getWebApps();
	FileSystem s = null;
	if (params != null) {
	    s = params.getWebApp();
	}
	// offer the servlet's own file system if it is a web application, otherwise all web modules
	try {
	    // Besides the explicit throw below, getFileSystem can fail here, and that failure also
	    // falls back to listing all web modules.
	    FileSystem fs = servlet.getPrimaryEntry().getFile().getFileSystem();
	    if (!WebContextLoader.isWebApplication(fs)) {
		// The throw only jumps to the catch block, so a file system that is not a web application
		// and a lookup failure are handled the same way.
		throw new Exception();
	    } else {
		webAppComboBox.addItem(fs);
	    }
	} catch (Exception e) {
	    for (int i=0; i<webApps.length; i++) {
		webAppComboBox.addItem(webApps[i]);
	    }
	}
	// A saved module wins over the computed default; on this non-editable combo, selecting a
	// module that is not listed leaves the current selection unchanged.
	if (s!=null) {
	    webAppComboBox.setSelectedItem(s);
	}
	else {
	    FileSystem dfs = getDefaultWebModule(servlet, ieParams);
	    webAppComboBox.setSelectedItem(dfs);
	}
	// This call must come after the module selection above, since it reads
	// webAppComboBox.getSelectedItem().
	fillServletMappings(params, ieParams);
	if (params!=null && params.getQueryString()!=null) {
	    queryStringTextField.setText(params.getQueryString());
	}
	// Adding to an empty combo selects the first MIME type, so that is the language reported when
	// nothing was saved.
	LanguageDescriptor[] cls = FeatureFactory.getFactory().getJSPContentLanguages();
	for (int i=0; i<cls.length; i++) {
	    contentLanguageComboBox.addItem(cls[i].getMIMEType());
	}
	if (params!=null) {	    
	    contentLanguageComboBox.setSelectedItem(params.getContentLanguage());
	}
    }

    /**
     * Lists the URIs that ieParams maps to this servlet within the selected module, then
     * preselects the saved URI.
     */
    private void fillServletMappings(ServletExecParams params, IEExecParams ieParams) {
        if (servletURIComboBox.getItemCount()>0) {
            servletURIComboBox.removeAll();
        }
        FileSystem origin = (FileSystem)webAppComboBox.getSelectedItem();
	// This is the dotted name of the primary file without its extension, for example
	// com.acme.MyServlet for com/acme/MyServlet.java.
	String packName = ((org.openide.loaders.DataObject)servlet).getPrimaryFile().getPackageName('.');
	String[] mappings = ieParams.getServletMappings(origin, packName);	
	for (int i=0; i<mappings.length; i++) {
	    servletURIComboBox.addItem(mappings[i]);
	}
	String s = null;
	if (params!=null) {
	    s = params.getServletURI();
	}
	// The URI combo is editable, so a saved URI is shown even when it is not among the listed
	// mappings.
	if (s!=null) {
            servletURIComboBox.setSelectedItem(s);
        }
    }
    
    /**
     * Picks the default module in this order: the module found by getWithoutWebInf for the
     * servlet's file system, then that file system itself, then the first module, then null when
     * there are none.
     */
    private FileSystem getDefaultWebModule(MultiDataObject servlet, IEExecParams execParams) {
        FileSystem[] webApps = execParams.getWebApps();
        FileSystem checkedFs = null, checkedFs2 = null;
        try {
            checkedFs = servlet.getPrimaryFile().getFileSystem();
            checkedFs2 = getWithoutWebInf(checkedFs);
        } catch (FileStateInvalidException e) {};
        int i;
	for (i=0; i < webApps.length; i++) {
	    if (webApps [i].equals(checkedFs2)) {
	        return checkedFs2;
            }
        }
	for (i=0; i < webApps.length; i++) {
	    if (webApps [i].equals(checkedFs)) {
	        return checkedFs;
            }
        }
        if (webApps.length > 0) {
            return webApps[0];
        }
	return null;
    }
    
    /** Finds the mounted file system whose WEB-INF.classes folder corresponds to the given file system. */
    private static FileSystem getWithoutWebInf (FileSystem fs) {
	// Scans every mounted file system in the repository for a WEB-INF/classes folder. It returns
	// the first one whose delegating wrapper has the same system name or corresponds to fs, and
	// null when none does.
	Enumeration en = TopManager.getDefault ().getRepository ().getFileSystems ();
	while (en.hasMoreElements ()) {
	    FileSystem aFs = (FileSystem)en.nextElement ();
	    FileObject fo = aFs.find ("WEB-INF.classes", null, null);
	    if (fo != null) {
		try {
		    // If building the wrapper fails with an IOException, that file system is skipped and
		    // the scan continues.
		    DelegatingFileSystem aFS2 = new DelegatingFileSystem (fo);
		    if (aFs.getSystemName ().equals (aFS2.getSystemName ()) || aFS2.correspondsTo (fs))
			return aFs;
		} catch (IOException e) {}
	    }
	}
	return null;
    }

    /**
     * Builds a new object on each call. The web app is set only when one is selected, the URI is
     * null when the combo has no selection, and the query string is the field's text, which is
     * empty when nothing was typed.
     */
    public ServletExecParams getServletExecParams() {
        ServletExecParams params = new ServletExecParams();
        if (webAppComboBox.getSelectedItem() != null)
            params.setWebApp((FileSystem)webAppComboBox.getSelectedItem());
        params.setServletURI((String)servletURIComboBox.getSelectedItem());
        params.setQueryString(queryStringTextField.getText());
        params.setContentLanguage((String)contentLanguageComboBox.getSelectedItem());
        return params;
    }

  /**
   * Each row is a label followed by a field whose gridwidth is REMAINDER, which ends the row;
   * weightx 1.0 lets the fields take the extra width.
   */
  private void initComponents () {//GEN-BEGIN:initComponents
    jLabel1 = new javax.swing.JLabel ();
    webAppComboBox = new javax.swing.JComboBox ();
    jLabel2 = new javax.swing.JLabel ();
    servletURIComboBox = new javax.swing.JComboBox ();
    jLabel3 = new javax.swing.JLabel ();
    queryStringTextField = new javax.swing.JTextField ();
    jLabel4 = new javax.swing.JLabel ();
    contentLanguageComboBox = new javax.swing.JComboBox ();
    jPanel1 = new javax.swing.JPanel ();

    setLayout (new java.awt.GridBagLayout ());

    setBorder (new javax.swing.border.TitledBorder ("Servlet execution parameters"));
    jLabel1.setText (java.util.ResourceBundle.getBundle ("org/netbeans/modules/web/ie/Bundle").getString ("CTL_ServletExecParamsPanel.jLabel1.text"));
    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints ();
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new java.awt.Insets (8, 8, 0, 8);
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    add (jLabel1, gridBagConstraints1);

    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints ();
    gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.insets = new java.awt.Insets (8, 0, 0, 8);
    gridBagConstraints2.weightx = 1.0;
    add (webAppComboBox, gridBagConstraints2);

    jLabel2.setText (java.util.ResourceBundle.getBundle ("org/netbeans/modules/web/ie/Bundle").getString ("CTL_ServletExecParamsPanel.jLabel2.text"));
    java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints ();
    gridBagConstraints3.insets = new java.awt.Insets (8, 8, 0, 8);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    add (jLabel2, gridBagConstraints3);

    // Editable so the user can type a URI that is not among the mappings offered.
    servletURIComboBox.setEditable (true);
    java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints ();
    gridBagConstraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.insets = new java.awt.Insets (8, 0, 0, 8);
    gridBagConstraints4.weightx = 1.0;
    add (servletURIComboBox, gridBagConstraints4);

    jLabel3.setText (java.util.ResourceBundle.getBundle ("org/netbeans/modules/web/ie/Bundle").getString ("CTL_ServletExecParamsPanel.jLabel3.text"));
    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints ();
    gridBagConstraints5.insets = new java.awt.Insets (8, 8, 0, 8);
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
    add (jLabel3, gridBagConstraints5);

    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints ();
    gridBagConstraints6.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.insets = new java.awt.Insets (8, 0, 0, 8);
    gridBagConstraints6.weightx = 1.0;
    add (queryStringTextField, gridBagConstraints6);

    jLabel4.setText (java.util.ResourceBundle.getBundle ("org/netbeans/modules/web/ie/Bundle").getString ("CTL_ServletExecParamsPanel.jLabel4.text"));
    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints ();
    gridBagConstraints7.insets = new java.awt.Insets (8, 8, 8, 8);
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
    add (jLabel4, gridBagConstraints7);

    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints ();
    gridBagConstraints8.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.insets = new java.awt.Insets (8, 0, 8, 8);
    gridBagConstraints8.weightx = 1.0;
    add (contentLanguageComboBox, gridBagConstraints8);

    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints ();
    gridBagConstraints9.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints9.gridheight = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints9.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints9.weightx = 1.0;
    gridBagConstraints9.weighty = 1.0;
    // An empty filler panel with weighty 1.0 takes the leftover height, keeping the rows at the
    // top.
    add (jPanel1, gridBagConstraints9);

  }//GEN-END:initComponents


    private JLabel jLabel1;
    private JComboBox webAppComboBox;
    private JLabel jLabel2;
    private JComboBox servletURIComboBox;
    private JLabel jLabel3;
    private JTextField queryStringTextField;
    private JLabel jLabel4;
    private JComboBox contentLanguageComboBox;
    private JPanel jPanel1;


/**
 * Renders FileSystem items by display name and a null item as an empty string.
 */
private static class FileSystemRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent (JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
	String dispName = value == null ? "" : ((FileSystem)value).getDisplayName ();
	return super.getListCellRendererComponent (list, dispName, index, isSelected, cellHasFocus);
    }

}




}
