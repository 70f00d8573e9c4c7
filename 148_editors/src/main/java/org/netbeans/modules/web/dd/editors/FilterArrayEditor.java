/*
 * Shows a web application's filters as a property value and opens a four-column, read-only table
 * for viewing, adding and validating them. The editor's value is an array of FilterWrapper, each
 * holding one Filter and the filter mappings shown with it. getCustomEditor builds a FilterModel
 * over the current value and wraps it in a sortable table panel. The model turns each wrapper into
 * text cells, makes default rows for new entries and validates entries before they are accepted.
 */
package org.netbeans.modules.web.dd.editors;

import com.sun.forte4j.j2ee.lib.editors.AbstractBaseBeanDDTableModel;
import com.sun.forte4j.j2ee.lib.editors.BaseBeanDelegate;
import com.sun.forte4j.j2ee.lib.editors.RefArrayEditor;
import com.sun.forte4j.j2ee.lib.ui.DDTableModelEditor;
import com.sun.forte4j.j2ee.lib.ui.DDTablePanel;
import com.sun.forte4j.j2ee.lib.ui.SortableDDTableModel;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import org.netbeans.modules.web.dd.model.Filter;
import org.netbeans.modules.web.dd.model.FilterMapping;
import org.netbeans.modules.web.dd.model.InitParam;
import org.netbeans.modules.web.dd.model.WebApp;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class FilterArrayEditor extends RefArrayEditor {
    
    DDTablePanel panel;
    private boolean forCustomizer;
    private WebApp webApp;
    private Hashtable filterWrappers = new Hashtable();
    
    /**
     * Builds one tooltip per table column, in the same order as the FilterModel column indices, so
     * the four entries line up with its four columns.
     */
    static  final String [] toolTips()  {
        return new String [] {NbBundle.getBundle(FilterArrayEditor.class).getString("HINT_filterName"), //NOI18N
        NbBundle.getBundle(FilterArrayEditor.class).getString("HINT_filterClass"), //NOI18N
        NbBundle.getBundle(FilterArrayEditor.class).getString("HINT_filterInitParameters"), //NOI18N
        NbBundle.getBundle(FilterArrayEditor.class).getString("HINT_filter1Mappings"), //NOI18N
        };
    }
    
    /** Creates a new instance of FilterArrayEditor */
    public FilterArrayEditor(WebApp webAppp, boolean forCust) {
        webApp = webAppp;
        forCustomizer = forCust;
    }
    
    /**
     * Picks the summary text by array size: null and empty arrays share the no-filters text, one
     * filter has its own text, and larger arrays use a pattern filled with the count, so three
     * filters format with "3".
     */
    protected String getPaintableString() {
        FilterWrapper [] filters = (FilterWrapper [])getValue();
        if (filters == null || filters.length == 0) 
            return NbBundle.getBundle(FilterArrayEditor.class).getString("TXT_noFilters"); //NOI18N
        else if (filters.length == 1) 
            return NbBundle.getBundle(FilterArrayEditor.class).getString("TXT_oneFilter"); //NOI18N
        else
            return MessageFormat.format(NbBundle.getBundle(FilterArrayEditor.class).getString("TXT_multipleFilters"), //NOI18N
            new Object[] {Integer.toString(filters.length)});
    }
    
    
    
    /**
     * Each call builds a new model from the current value, so the table always starts from the
     * latest array; the panel is kept in the field and is sized 600 by 150.
     */
    public java.awt.Component getCustomEditor() {
        FilterWrapper[] filters = (FilterWrapper[]) getValue();
        FilterModel model = new FilterModel(webApp, filters);
        panel = new DDTablePanel(new SortableDDTableModel(model), toolTips(), 600, 150);
        HelpCtx.setHelpIDString(panel, "prop_filter"); // NOI18N
        return panel;
    }
    
    
    /**
     * Returns null for anything that is not a FilterWrapper, null included, so callers can test a
     * row with one null check.
     */
    static FilterWrapper filterWrapper(Object o) {
        if (o instanceof FilterWrapper) 
            return (FilterWrapper) o;
        else
            return null;
    }
    
    /**
     * Copies delegates into a FilterWrapper array of the same length and keeps each index; entries
     * of another type become null slots rather than being dropped, and a null array gives null.
     */
    private static FilterWrapper [] filterWrappers(BaseBeanDelegate [] v) {
        if (v == null) return null;
        FilterWrapper [] fw = new FilterWrapper [v.length];
        for (int i = 0; i < v.length; i++) {
            if (v[i] instanceof FilterWrapper) 
                fw[i] = (FilterWrapper)v[i];
            else
                fw[i] = null;
        }
        return fw;
    }
    
    /**
     * Table model whose rows are FilterWrapper delegates; the column constants are the indices
     * used by getColumnName and getValueAt.
     */
    private static class FilterModel extends AbstractBaseBeanDDTableModel {
        final static int FILTER_NAME = 0;
        final static int FILTER_CLASS = 1;
        final static int INIT_PARAMS = 2;
        final static int MAPPINGS = 3;
        private final int colCount = 4;
        private WebApp webApp;
        private FilterArrayEditor editor;
        
        public FilterModel(WebApp webAppp,  BaseBeanDelegate [] params) {
            super(params, false);
            webApp = webAppp;
        }
        
        public int getColumnCount() {
            return colCount;
        }
        
        /**
         * Any index other than the first three gets the mappings label.
         */
        public String getColumnName(int i) {
            if (i == FILTER_NAME)
                return NbBundle.getBundle(FilterArrayEditor.class).getString("LAB_filterName") ; //NOI18N
            
            if (i == FILTER_CLASS)
                return NbBundle.getBundle(FilterArrayEditor.class).getString("LAB_filterClass") ; //NOI18N
            
            if (i == INIT_PARAMS)
                return NbBundle.getBundle(FilterArrayEditor.class).getString("LAB_filterInitParameters"); //NOI18N
            
            // index == MAPPINGS
            return NbBundle.getBundle(FilterArrayEditor.class).getString("LAB_filterMappings"); //NOI18N
        }
        
        /**
         * A row that is not a FilterWrapper, or a wrapper without a Filter, shows an empty cell in
         * every column.
         */
        public Object getValueAt(int row, int col) {
            FilterWrapper fw = filterWrapper(super.getValueAt(row));
            if (fw == null) return null;
            Filter f = fw.getFilter();
            if (f == null) return null;
            FilterMapping [] mappings = fw.getFilterMapping();
            
            switch (col) {
                case FILTER_NAME: {
                    return f.getFilterName().trim();
                }
                case FILTER_CLASS: {
                    return f.getFilterClass().trim();
                }
                // Joins the trimmed init-param names with ", ", so parameters a and b give "a, b";
                // a filter without parameters gives an empty string.
                case INIT_PARAMS: {
                    InitParam[] initParams = f.getInitParam();
                    String inits = ""; //NOI18N
                    for (int i = 0; i < initParams.length; i++) {
                        inits += (i == 0 ? "" : ", ") + initParams[i].getParamName().trim(); //NOI18N
                    }
                    return inits;
                }
                case MAPPINGS: {
                    String maps = ""; //NOI18N
                    int num = 0;
                    for (int i = 0; i < mappings.length; i++) {
                        String filterName = f.getFilterName();
                        String mappingFilterName = mappings[i].getFilterName();
                        if (filterName == null || mappingFilterName == null || !filterName.trim().equals(mappingFilterName.trim())) continue;
                        String urlPattern = mappings[i].getUrlPattern();
                        if (urlPattern != null) {
                            maps += (num++ == 0 ? "" : ", ") + urlPattern; //NOI18N
                        } else {
                            String servletName = mappings[i].getServletName();
                            if (servletName != null) {
                                maps += (num++ == 0 ? "" : ", ") + servletName; //NOI18N
                            }
                        }
                    }
                    return maps;
                }
                default:
                    return null;
            }
        }
        
        public String getModelName() {
            return NbBundle.getBundle(FilterArrayEditor.class).getString("TXT_FILTER_MODEL_NAME"); //NOI18N  
        }
        
        public void rowAdded(BaseBeanDelegate newRow) {
            // nothing to do
        }
        
        public void newElementCancelled(Object newRow) {
            // nothing to do
        }
        
        /**
         * Rows are edited through a FilterEditor bound to the same WebApp rather than in table
         * cells.
         */
        public DDTableModelEditor getEditor() {
            return new FilterEditor(webApp);
        }

        /**
         * Left empty because cells are never edited in place; changes come through the editor
         * returned by getEditor.
         */
        protected void setValueAt(String strVal, Object rowElement, int col) {
            // Table is read only
        }        
        
        /**
         * Fills an array sized to the current row count from the model's rows, then passes it
         * through filterWrappers so the result is a FilterWrapper array.
         */
        public Object [] getValue() {
            FilterWrapper [] filters = new FilterWrapper[getRowCount()];
            fillResultArray(filters);
            return (Object []) filterWrappers(filters);
        }
        
        /**
         * A new row starts with the bundle's default name and class and no init params; the
         * wrapper is built from the filter alone.
         */
        public Object makeNewElement() {
            Filter f = new Filter();
            f.setFilterName(NbBundle.getBundle(FilterArrayEditor.class).getString("TXT_defaultFilterName")); //NOI18N
            f.setFilterClass(NbBundle.getBundle(FilterArrayEditor.class).getString("TXT_defaultFilterClass")); //NOI18N
            return new FilterWrapper(f);
        }
        
        public void rowRemoved(BaseBeanDelegate removedRow) {
            // nothing to do
        }
        
        /**
         * Returns every problem found, so an empty list means the element is valid and several
         * messages can come back at once. The duplicate-name check skips skipRow, so a row being
         * edited does not clash with its own stored name. The name is checked only when present.
         */
        public List isValueValid(Object element, int skipRow) {
            List errorList = new LinkedList();
            Filter filter = ((FilterWrapper)element).getFilter();
            String fName = filter.getFilterName();
            if (fName == null) {
                String mes = MessageFormat.format(NbBundle.getBundle(FilterArrayEditor.class).getString("ERROR_shouldNotBeEmpty"), new Object[]{NbBundle.getBundle(FilterArrayEditor.class).getString("LAB_filterName")}); //NOI18N
                errorList.add(mes);
            } else if ((valueInColumn(fName, FILTER_NAME, skipRow))) {
                String mes = MessageFormat.format(NbBundle.getBundle(FilterArrayEditor.class).getString("ERROR_alreadyExists"), new Object[]{NbBundle.getBundle(FilterArrayEditor.class).getString("LAB_filterName"), fName}); //NOI18N
                errorList.add(mes);
            }
            
            // The class is checked on its own, so a missing class is reported even when the name
            // already failed.
            String fClass = filter.getFilterClass();
            if (fClass == null) {
                String mes = MessageFormat.format(NbBundle.getBundle(FilterArrayEditor.class).getString("ERROR_shouldNotBeEmpty"), new Object[]{NbBundle.getBundle(FilterArrayEditor.class).getString("LAB_filterClass")}); //NOI18N
                errorList.add(mes);
            }
            return errorList;
        }
        
    }
    
}
