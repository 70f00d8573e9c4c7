/*
 * Shows and edits either the servlet or the JSP entries of a ServletInfo value as a property,
 * depending on the isServlet flag. getPaintableString summarizes how many entries there are, and
 * getCustomEditor builds a ServletModel, wraps it in a SortableDDTableModel and places it in a
 * DDTablePanel. ServletModel reads its rows from BaseBeanDelegate wrappers and renders six
 * columns. It keeps the ServletInfo arrays in step when rows are added, removed or validated, and
 * getValue writes the rows back. Throughout, a non-null filter in ServletInfo selects the
 * selected-servlets or selected-JSPs arrays, while a null filter selects the full arrays.
 */
package org.netbeans.modules.web.dd.editors;

import com.sun.forte4j.j2ee.lib.editors.AbstractBaseBeanDDTableModel;
import com.sun.forte4j.j2ee.lib.editors.BaseBeanDelegate;
import com.sun.forte4j.j2ee.lib.editors.EditableRefEditorHelper;
import com.sun.forte4j.j2ee.lib.editors.RefArrayEditor;
import com.sun.forte4j.j2ee.lib.ui.DDTableModelEditor;
import com.sun.forte4j.j2ee.lib.ui.DDTablePanel;
import com.sun.forte4j.j2ee.lib.ui.SortableDDTableModel;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.web.dd.model.InitParam;
import org.netbeans.modules.web.dd.model.SecurityRoleRef;
import org.netbeans.modules.web.dd.model.Servlet;
import org.netbeans.modules.web.dd.model.ServletMapping;
import org.openide.filesystems.FileObject;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * Property editor for Servlets in <code>web.xml</code>.
 * This editor consists and alters ServletInfo object
 * which is just container for all the informations
 * related to servlets in web.xml - filter, selectedServlets,
 * all servlets, selectedJsps and all jsp's.
 */

public class ServletArrayEditor extends RefArrayEditor {
  /** main table panel */
  DDTablePanel panel;

  /** Whether is used to edit servlet or JSP elements. */
  private boolean isServlet;

  /** True means that the editor is used in a WebCutomizer
      and not in Explorer like a property editor. */
  private boolean forCustomizer;

  /** The file object associated with the editor */
  private FileObject fileObject;

  /** Tool tips of columns for servlet. */
  static String [] servletToolTips () {
    // Entries follow the ServletModel column order NAME, CLASS, INIT, LOAD_ON_STARTUP, SECURITY,
    // MAPPINGS, giving six tool tips to match colCount; getCustomEditor passes them to the
    // DDTablePanel.
    return new String[] {
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_servletName"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_servletClass"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_initParameters"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_loadOnStartup"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_securityRoleReferences"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_servletMappings"),
    };
  }

  /** Tool tips of columns for jsp. */
  static String[] jspToolTips () {
    // Same six-column order as servletToolTips; only the second entry differs, describing the JSP
    // file instead of the servlet class.
    return new String[] {
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_servletName"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_jspFile"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_initParameters"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_loadOnStartup"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_securityRoleReferences"),
      NbBundle.getBundle (ServletArrayEditor.class).getString ("HINT_servletMappings"),
    };
  }

  /** Constructor. 
     * @param forCustomizer True if the editor is used in a customizer.
     * @param isServlet True means used to edit Servlet elements
     false used to edit JSP elements.
     */
  public ServletArrayEditor (boolean isServlet, boolean forCustomizer, FileObject fileObject) {
    // fileObject may be null when the two-argument constructor is used; it is handed unchanged to
    // EditableRefEditorHelper and ServletModel.
    this.isServlet = isServlet;
    this.forCustomizer = forCustomizer;
    this.fileObject = fileObject;
  }

  /** Constructor. 
     * @param forCustomizer True if the editor is used in a customizer.
     * @param isServlet True means used to edit Servlet elements
     false used to edit JSP elements.
     */
  public ServletArrayEditor (boolean isServlet, boolean forCustomizer) {
    // Delegates with a null file object.
    this(isServlet, forCustomizer, null);
  }

  /** Show a string representation of property value. */
  protected String getPaintableString () {
     // A null value means no ServletInfo is assigned and yields the no-web-module text; otherwise
     // the count of the chosen array picks one of three texts.
     Object obj = getValue ();
     if (obj == null) {
       return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_noWebModuleAssigned");
     }
     // The property value must be a ServletInfo; any other type fails here with a
     // ClassCastException.
     ServletInfo servletInfo = (ServletInfo) obj;

     if (isServlet) {
       // With a filter, only the selected servlets are counted; three of them give the
       // multiple-elements text with "3" substituted into its pattern.
       if (servletInfo.getFilter () != null) {
         Servlet[] servlets = servletInfo.getSelectedServlets ();
         int lenS = servlets.length;
         if (lenS == 0) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_noServletElements");
         }
         else if (lenS == 1) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_oneServletElement");
         }
         else {
           return MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                        ("TXT_multipleServletElements"), new Object [] {Integer.toString (lenS)});
         }
       } 
       else {
         // Without a filter the full servlet array is counted, using the same 0 / 1 / many split.
         Servlet[] servlets = servletInfo.getOnlyServlets ();
         int lenS = servlets.length;
         if (lenS == 0) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_noServletElements");
         }
         else if (lenS == 1) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_oneServletElement");
         }
         else {
           return MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                        ("TXT_multipleServletElements"), new Object [] {Integer.toString (lenS)});
         }
       }
     }
     else {
       // JSP mode mirrors the servlet branch but reads the selected JSPs and uses the JSP texts.
       if (servletInfo.getFilter () != null) {
         Servlet[] servlets = servletInfo.getSelectedJsps ();
         int lenJ = servlets.length;
         if (lenJ == 0) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_noJspElements");
         }
         else if (lenJ == 1) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_oneJspElement");
         }
         else {
           return MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                        ("TXT_multipleJspElements"), new Object [] {Integer.toString (lenJ)});
         }
       } 
       else {
         // Without a filter every JSP entry is counted.
         Servlet[] servlets = servletInfo.getJsps ();
         int lenJ = servlets.length;
         if (lenJ == 0) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_noJspElements");
         }
         else if (lenJ == 1) {
           return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_oneJspElement");
         }
         else {
           return MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                        ("TXT_multipleJspElements"), new Object [] {Integer.toString (lenJ)});
         }
       }
     }
  }
  
  /**
   * @return table panel editing the servlets or jsps, or null if there is no value.
   */
  public Component getCustomEditor () {
    // Without a value no editor component is produced, so callers must handle null.
    if (getValue() == null) return null;
    // A fresh model and a fresh helper are created on every call, so nothing is shared between
    // successive panels.
    ServletModel model = 
      new ServletModel((ServletInfo)getValue(), isServlet, getEditableRefEditorHelper(), fileObject);
    // The panel is kept in a field. The model is wrapped for sorting, and the tool tips are chosen
    // to match the mode so that column headers and hints line up.
    panel = new DDTablePanel(new SortableDDTableModel(model), isServlet ? servletToolTips() : jspToolTips(), 
                             600, 150);
    if (isServlet) {
      // Each mode registers its own help ID on the panel.
      HelpCtx.setHelpIDString (panel, "prop_servlet");
    } 
    else {
      HelpCtx.setHelpIDString (panel, "prop_jsp");
    }
    return panel;
  }

  /** Creates and returns an EditableRefEditorHelper */
  private EditableRefEditorHelper getEditableRefEditorHelper () {
    // A new helper bound to the editor's file object, which may be null.
    return new EditableRefEditorHelper(fileObject);
  }


  /**
   * @param object object which is search for being Servlet.
   * @return Servlet if <code>object</code> is delegator to Servlet
   * inside of baseBean delegator. Otherwise returns null.
   */
  static Servlet servlet (Object object) {
    // Unwraps a table row: only a BaseBeanDelegate whose bean is a Servlet yields a result, and
    // every other object, including null, gives null.
    if (object instanceof BaseBeanDelegate) {
      BaseBean baseBean = ((BaseBeanDelegate)object).getBaseBean();
      if (baseBean instanceof Servlet) {
        return (Servlet)baseBean;
      }
    }
    return null;
  }

  /** Inspect refs for Servlets. Any object if refs which is delegated
      to Servlet is extracted.
      @returns All Servlets extracted from refs in the same order. If
      any refs element does not refer to a Servlet, the corresponding
      result element is <code>null</code>.
  */
  private static Servlet[] servlets(BaseBeanDelegate[] refs) {
    // A null input returns null. Otherwise the result has the same length and order as refs, with
    // a null slot wherever a bean is not a Servlet; getValue relies on this to convert table rows.
    if (refs == null) {return null;}
    Servlet[] beans = new Servlet[refs.length];
    for (int i = 0; i < refs.length; i++) {
      BaseBean b = refs[i].getBaseBean();
      if (b instanceof Servlet) {
        beans[i] = (Servlet)b;
      } else {
        beans[i] = null;
      }
    }
    return beans;
  }
  
  
  //////////////////////////////////////////////////////////////////////////////////

  
  /**
   * Model on which is DDTableModelEditor based.
   */
  private static class ServletModel extends AbstractBaseBeanDDTableModel {
    /**
     * Column indices. Their order must match servletToolTips, jspToolTips and getColumnName.
     */
    static final int NAME = 0;
    /**
     * Column indices used by getColumnName and getValueAt; keep them in step with the tool-tip
     * arrays.
     */
    static final int CLASS = 1;
    static final int INIT = 2;
    static final int LOAD_ON_STARTUP = 3;
    static final int SECURITY = 4;
    static final int MAPPINGS = 5;
    /**
     * Six columns, indices 0 to 5; getColumnCount returns this value.
     */
    private final int colCount = 6;
    ServletInfo servletInfo;
    boolean isServlet;
    EditableRefEditorHelper helper;
    FileObject fileObject;
    private static final long serialVersionUID = -7461539304746513033L;

    public ServletModel(ServletInfo servletInfo, boolean isServlet, EditableRefEditorHelper helper, FileObject fileObject) {
      // The initial rows come from ServletInfo for the chosen mode, before the fields below are
      // set.
      super(servletInfo.baseBeanDelegatees (isServlet), false);
      this.servletInfo = servletInfo;
      this.isServlet = isServlet;
      this.helper = helper;
      this.fileObject = fileObject;
    }
    
    /** no editing here */
    protected void setValueAt(String strVal, Object rowElement, int col) {
    }
    
    /**
     * Checks columns in order; any index not matched above, including out-of-range values, gets
     * the mappings label.
     */
    public String getColumnName(int col) {
      if (col == NAME) {
        return NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_servletName");
      }

      if (col == CLASS) {
        // The second column names the servlet class in servlet mode and the JSP file in JSP mode.
        return isServlet ? NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_servletClass") :
               NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_jspFile");
      }

      if (col == INIT) {
        return NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_initParameters");
      }

      if (col == LOAD_ON_STARTUP) {
        return NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_loadOnStartup");
      }

      if (col == SECURITY) {
        return NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_securityRoleReferences");
      }

      return NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_servletMappings");
    }
    
    /** Typecast <code>object</code> to Servlet and extracts properties.
      @return  extracted properties which should be shown in the table. */
    public Object getValueAt(int row, int col) {
      // Fetches the row object from the superclass and unwraps it; rows that are not Servlets show
      // empty cells (null).
      Servlet servlet = servlet(super.getValueAt(row));
      if (servlet == null) {return null;}
      switch(col) {
        case NAME:
          // Cell text is trimmed, so surrounding whitespace in the descriptor never appears in the
          // table.
          return servlet.getServletName().trim();
        case CLASS:
          // Same column, different property per mode: the class name for servlets, the JSP path
          // for JSPs.
          return isServlet ? servlet.getServletClass().trim() : servlet.getJspFile().trim();
        case INIT:
          InitParam[] params = servlet.getInitParam ();
          // Joins the trimmed parameter names with ", ": num is 0 only for the first name, so
          // params a and b give "a, b", and no params give "".
          String inits = "";
          int num = 0;
          for (int i = 0; i < params.length; i++) {
            inits += (((num++) == 0) ? "" : ", ") + params[i].getParamName().trim();
          }
          return inits;
        case LOAD_ON_STARTUP:
          Integer los = servlet.getLoadOnStartup();
          // An absent load-on-startup value shows as an empty string rather than null.
          return los == null ? "" : los.toString();
        case SECURITY:
          SecurityRoleRef[] refs = servlet.getSecurityRoleRef ();
          String roles = "";
          // num is reused from the INIT case and must be reset before joining role names the same
          // way.
          num = 0;
          for (int i = 0; i < refs.length; i++) {
            roles += (((num++) == 0) ? "" : ", ") + refs[i].getRoleName().trim();
          }
          return roles;
        case MAPPINGS:
          // Mappings live in ServletInfo, not in the servlet, so all of them are scanned. A
          // mapping is kept when its servlet name equals this servlet's name untrimmed; /a and /b
          // mapped to the same name give "/a, /b".
          ServletMapping[] mappings = servletInfo.getMappings ();
          String name = servlet.getServletName ();
          String maps = "";
          num = 0;
          for (int i = 0; i < mappings.length; i++) {
            if (mappings[i].getServletName ().equals (name)) {
              maps += (((num++) == 0) ? "" : ", ") + mappings[i].getUrlPattern().trim();
            }
          }
          return maps;
        default:
          return null;
      }
    }
    
    /**
     * @return name of this model
     */
    public String getModelName() {
      // The model name differs by mode through two separate bundle keys.
      if (isServlet) {
        return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_SERVLET_MODEL_NAME");
      }
      else {
        return NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_JSP_MODEL_NAME");
      }
    }
    
    /**
     * @return ServletEditor for use with this model.
     */
    public DDTableModelEditor getEditor() {
      // A new ServletEditor receives the same ServletInfo, mode, helper and file object as this
      // model.
      return new ServletEditor (servletInfo, isServlet, helper, fileObject);
    }
    
    /**
     * Stores the Servlets of this model into the ServletInfo.
     * @return array holding the updated ServletInfo.
     */
    public Object[] getValue() {
      // Copies the current rows, in table order, into a DelegatingDDRef array and unwraps them to
      // Servlets. It then stores them into the array chosen by mode and filter, and returns the
      // one shared ServletInfo wrapped in a one-element array.
      DelegatingDDRef[] beans = new DelegatingDDRef[getRowCount()];
      fillResultArray(beans);
      Servlet[] values = ServletArrayEditor.servlets(beans);

      String filter = servletInfo.getFilter ();
      if (isServlet) {
        if (filter == null) servletInfo.setOnlyServlets (values);
        else servletInfo.setSelectedServlets (values); 
      } 
      else { // jsps
        if (filter == null) servletInfo.setJsps (values);
        else servletInfo.setSelectedJsps (values);
      }
      return new ServletInfo[] {servletInfo};
    }
    
    /**
     * @return new Servlet.
     */
    public Object makeNewElement() {
      // New rows get default names from the bundle. When a filter is set, the filter string itself
      // becomes the servlet class or JSP file instead of the default.
      Servlet servlet = new Servlet();
      String filter = servletInfo.getFilter ();
      if (isServlet) {
        servlet.setServletName (NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_defaultServletName"));
        if (filter != null) servlet.setServletClass (filter);
        else servlet.setServletClass (NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_defaultServletClass"));
      } 
      else { // jsp
        servlet.setServletName (NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_defaultJspName"));
        if (filter != null) servlet.setJspFile (filter);
        else servlet.setJspFile (NbBundle.getBundle (ServletArrayEditor.class).getString ("TXT_defaultJspFile"));
      }
      // Wrapped like the other rows, so servlet(Object) can unwrap it later.
      return new DelegatingDDRef(servlet);
    }

  /**
   * Inserts into the ServletInfo array first, then calls super.addRowAt to update the table rows.
   * Row -1 appends; any other row inserts right after that index, so [A,B,C] with row 0 becomes
   * [A,new,B,C].
   */
  public void addRowAt (int row, Object vetoVal, Object newVal) {
    Servlet[] servlets = null;
    String filter = servletInfo.getFilter ();
    if (isServlet) {
      if (filter != null) servlets = servletInfo.getSelectedServlets (); 
      else servlets = servletInfo.getOnlyServlets ();
    } 
    else { // jsps
      if (filter != null) servlets = servletInfo.getSelectedJsps (); 
      else servlets = servletInfo.getJsps ();
    }

    // If newVal does not wrap a Servlet, a null slot is inserted.
    Servlet servlet = servlet(newVal);
    // The new array is exactly one longer; the old array is copied around the insertion point.
    Servlet[] s = new Servlet[servlets.length + 1];
    if (row == -1) {
      for (int i = 0; i < servlets.length; i++) {
        s[i] = servlets[i];
      }
      s[servlets.length] = servlet;
    } 
    else {
      // Keeps indices 0 through row inclusive, places the new servlet at row+1, and shifts the
      // rest up by one.
      for (int i = 0; i <= row; i++) {
        s[i] = servlets[i];
      }
      s[row + 1] = servlet;
      for (int i = row + 1; i < servlets.length; i++) {
        s[i + 1] = servlets[i];
      }
    }
    // Writes back to the same array that was read, chosen by mode and filter.
    if (isServlet) {
      if (filter != null) servletInfo.setSelectedServlets (s);
      else servletInfo.setOnlyServlets (s);
    } 
    else { // jsp
      if (filter != null) servletInfo.setSelectedJsps (s);
      else servletInfo.setJsps (s);
    }
    super.addRowAt(row, vetoVal, newVal);
  }

  /**
   * Drops index row from the ServletInfo array, then calls super.removeRowAt; [A,B,C] with row 1
   * becomes [A,C].
   */
  public void removeRowAt (int row) {
    Servlet[] servlets = null;
    String filter = servletInfo.getFilter ();
    if (isServlet) {
      if (filter != null) servlets = servletInfo.getSelectedServlets (); 
      else servlets = servletInfo.getOnlyServlets ();
    }
    else { // jsps
      if (filter != null) servlets = servletInfo.getSelectedJsps (); 
      else servlets = servletInfo.getJsps ();
    }
      
    // The array shrinks by one, so row must be a valid index into the chosen array.
    Servlet[] s = new Servlet[servlets.length - 1];
    for (int i = 0; i < row; i++) {
      s[i] = servlets[i];
    }
    for (int i = row + 1; i < servlets.length; i++) {
      s[i-1] = servlets[i];
    }
    if (isServlet) {
      if (filter != null) servletInfo.setSelectedServlets (s);
      else servletInfo.setOnlyServlets (s);
    } 
    else { // jsp
      if (filter != null) servletInfo.setSelectedJsps (s);
      else servletInfo.setJsps (s);
    }
    super.removeRowAt(row);
  }

    /**
     * Returns the error messages for the row, and an empty list means valid. It checks for a
     * missing name and a missing class or JSP file, then looks for duplicate names in the other
     * kind and in the own kind. When no errors are found and row is not -1, the servlet is stored
     * into the chosen array.
     */
    public List isValueValid (Object object, int row) {
      String filter = servletInfo.getFilter ();
      List errorList = new LinkedList ();
      
      // object is expected to wrap a Servlet, because its properties are read below without a null
      // check.
      Servlet servlet = servlet(object);
      
      // Only null counts as empty; an empty string passes this check.
      String name = servlet.getServletName ();
      if (name == null) {
        String mes = MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                           ("ERROR_shouldNotBeEmpty"),
                                           new Object [] {NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_servletName")});
        errorList.add (mes);
      }
      
      if (isServlet && (servlet.getServletClass () == null)) {
        String mes = MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                           ("ERROR_shouldNotBeEmpty"),
                                           new Object [] {NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_servletClass")});
        errorList.add (mes);
      }
      
      if (!isServlet && (servlet.getJspFile () == null)) {
        String mes = MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                           ("ERROR_shouldNotBeEmpty"),
                                           new Object [] {NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_jspFile")});
        errorList.add (mes);
      }

      Servlet[] servlets = null;
      Servlet[] servletsF = null;
      // One duplicate message is built up front and added once per clash, so several clashes give
      // repeated entries.
      String mes = MessageFormat.format (NbBundle.getBundle (ServletArrayEditor.class).getString 
                                         ("ERROR_alreadyExists"),
                                         new Object [] {NbBundle.getBundle (ServletArrayEditor.class).getString ("LAB_servletName"), name});
      // Servlet names are compared against every JSP entry, with no row skipped, because the
      // edited row belongs to the servlet side.
      if (isServlet) {
        servlets = servletInfo.getJsps ();
        for (int i = 0; i < servlets.length; i++) {
          if (servlets[i].getServletName ().trim ().equals (name)) {
            errorList.add (mes);
          }
        }
        servlets = servletInfo.getOnlyServlets ();
        // With a filter, the selected servlets are checked while skipping the edited row, and then
        // every servlet in the full array is checked with no skip.
        if (filter != null) {
          servletsF = servletInfo.getSelectedServlets ();
          for (int i = 0; i < servletsF.length; i++) {
            if (row == i) continue;
            else if (servletsF[i].getServletName ().trim ().equals (name)) {
              errorList.add (mes);
            }
          }
          for (int i = 0; i < servlets.length; i++) {
            if (servlets[i].getServletName ().trim ().equals (name)) {
              errorList.add (mes);
            }
          }
        }
        else {
          // Without a filter, the full array is both the row source and the comparison set, so
          // only index row is skipped; row -1 skips nothing.
          for (int i = 0; i < servlets.length; i++) {
            if (row == i) continue;
            else if (servlets[i].getServletName ().trim ().equals (name)) {
              errorList.add (mes);
            }
          }
        }
      }
      else { // jsps
        // JSP mode mirrors the servlet branch: servlets first, with no skip, then the JSPs,
        // skipping the edited row in whichever array holds it.
        servlets = servletInfo.getOnlyServlets ();
        for (int i = 0; i < servlets.length; i++) {
          if (servlets[i].getServletName ().trim ().equals (name)) {
            errorList.add (mes);
          }
        }
        servlets = servletInfo.getJsps ();
        if (filter != null) {
          servletsF = servletInfo.getSelectedJsps ();
          for (int i = 0; i < servletsF.length; i++) {
            if (row == i) continue;
            else if (servletsF[i].getServletName ().trim ().equals (name)) {
              errorList.add (mes);
            }
          }
          for (int i = 0; i < servlets.length; i++) {
            if (servlets[i].getServletName ().trim ().equals (name)) {
              errorList.add (mes);
            }
          }
        }
        else {
          for (int i = 0; i < servlets.length; i++) {
            if (row == i) continue;
            else if (servlets[i].getServletName ().trim ().equals (name)) {
              errorList.add (mes);
            }
          }
        }
      }
      // Only a valid, existing row is stored. servletsF is the selected array when a filter is
      // set, and servlets is the full array otherwise, matching the loops above.
      if (errorList.size () == 0) {
        if (row != -1) {
          if (filter != null) {
            servletsF[row] = servlet;
          }
          else {
            servlets[row] = servlet;
          }
        }
      }
      return errorList;
    }

    /**
     * Fixed at six, the same number as the column indices and the tool-tip arrays.
     */
    public int getColumnCount() {
      return colCount;
    }

    /**
     * These table notifications are ignored here, because addRowAt and removeRowAt already update
     * ServletInfo.
     */
    public void rowAdded(BaseBeanDelegate baseBeanDelegate) {}
    public void rowRemoved(BaseBeanDelegate baseBeanDelegate) {}
  }
  
  //////////////////////////////////////////////////////////////////////////////////

  /** Loads a class by name, reporting a missing class as NoClassDefFoundError. */
  static Class loadClass (String name) {
    // Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
    // the same message.
    try {
      return Class.forName (name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

}
