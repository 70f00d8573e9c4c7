/*
 * Shows one filter of a web.xml in three text fields and writes them back. setValue must come
 * first: it stores the row's FilterWrapper, hands it this editor's WebApp and lists the URL
 * patterns of the mappings that name the filter. getValue then updates that filter in place and
 * rebuilds its URL-pattern mappings in the WebApp from the comma-separated field.
 */
package org.netbeans.modules.web.dd.editors;

import com.sun.forte4j.j2ee.lib.ui.DDTableModelEditor;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.netbeans.modules.web.dd.model.Filter;
import org.netbeans.modules.web.dd.model.FilterMapping;
import org.netbeans.modules.web.dd.model.WebApp;
import org.openide.util.NbBundle;

/**
 * Edits one filter: its name, its class and the URL patterns it is mapped to (comma separated).
 * The mappings are those of the web application; a renamed filter keeps its mappings.
 */
public class FilterEditor implements DDTableModelEditor {

    /**
     * The application whose filter mappings getValue removes, renames and adds; it is also given
     * to each wrapper, so a filter not yet in that graph still finds its mappings.
     */
    private WebApp webApp;
    private FilterWrapper wrapper;
    private JPanel panel;
    private JTextField name = new JTextField(20);
    private JTextField className = new JTextField(20);
    private JTextField mappings = new JTextField(20);

    public FilterEditor(WebApp webApp) {
        this.webApp = webApp;
        panel = new JPanel(new GridLayout(3, 2, 6, 6));
        panel.add(new JLabel(NbBundle.getBundle(FilterEditor.class).getString("LAB_filterName"))); //NOI18N
        panel.add(name);
        panel.add(new JLabel(NbBundle.getBundle(FilterEditor.class).getString("LAB_filterClass"))); //NOI18N
        panel.add(className);
        panel.add(new JLabel(NbBundle.getBundle(FilterEditor.class).getString("LAB_filterMappings"))); //NOI18N
        panel.add(mappings);
    }

    public Component getComponent() {
        return panel;
    }

    public void setValue(Object element) {
        wrapper = (FilterWrapper) element;
        wrapper.webApp = webApp;
        Filter f = wrapper.getFilter();
        name.setText(f.getFilterName());
        className.setText(f.getFilterClass());
        String maps = ""; //NOI18N
        FilterMapping[] fm = wrapper.getFilterMapping();
        for (int i = 0; i < fm.length; i++) {
            // Only mappings with a URL pattern are shown, joined by ", ": mappings for /a and /b
            // show as "/a, /b", and a filter with no name shows none.
            if (f.getFilterName() != null && f.getFilterName().equals(fm[i].getFilterName()) && fm[i].getUrlPattern() != null) {
                maps += (maps.length() == 0 ? "" : ", ") + fm[i].getUrlPattern(); //NOI18N
            }
        }
        mappings.setText(maps);
    }

    /** The filter with the fields' values; its URL-pattern mappings in the web application are replaced. */
    public Object getValue() {
        Filter f = wrapper.getFilter();
        // The old name is read before the rename so that the mappings still carrying it can be
        // found.
        String oldName = f.getFilterName();
        String newName = name.getText().trim();
        f.setFilterName(newName.length() == 0 ? null : newName);
        String cls = className.getText().trim();
        f.setFilterClass(cls.length() == 0 ? null : cls);
        FilterMapping[] fm = webApp.getFilterMapping();
        for (int i = 0; i < fm.length; i++) {
            // Of the old name's mappings, those with a URL pattern are dropped and rebuilt from
            // the field below, and the rest move to the new name; renaming "auth" to "login" keeps
            // a mapping without a pattern under "login".
            if (oldName != null && oldName.equals(fm[i].getFilterName())) {
                if (fm[i].getUrlPattern() != null) {
                    webApp.removeFilterMapping(fm[i]);
                } else {
                    fm[i].setFilterName(f.getFilterName());
                }
            }
        }
        // StringTokenizer skips empty runs between commas, so an empty field adds no mapping and
        // "/a,,/b" adds two.
        StringTokenizer st = new StringTokenizer(mappings.getText(), ","); //NOI18N
        while (st.hasMoreTokens()) {
            FilterMapping m = new FilterMapping();
            m.setFilterName(f.getFilterName());
            m.setUrlPattern(st.nextToken().trim());
            webApp.addFilterMapping(m);
        }
        return wrapper;
    }
}
