/*
 * Edits the filter of a suite's JAR content. attachEnv finds the filter manager of the suite being
 * edited; with it, the tags are the display strings of its named filters, and setAsText maps such
 * a string back to its filter. Any other text is taken as a regular expression and becomes a new
 * REFilter.
 */
package org.netbeans.modules.kjava.nodes;

import java.beans.PropertyEditorSupport;

import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.content.FileObjectFilter;
import org.netbeans.modules.kjava.content.FilterManager;
import org.netbeans.modules.kjava.content.REFilter;
import org.openide.explorer.propertysheet.ExPropertyEditor;
import org.openide.explorer.propertysheet.PropertyEnv;
import org.openide.loaders.DataNode;
import org.openide.util.NbBundle;

/**
 * Editor of the filter of a suite's JAR content: one of the suite's named filters, or a regular
 * expression that the names of the files must match.
 */
public class FilterEditor extends PropertyEditorSupport implements ExPropertyEditor {

    private FilterManager filters;

    public void attachEnv(PropertyEnv env) {
        Object[] beans = env.getBeans();
        // The manager is found only when exactly one suite data node is edited; otherwise filters
        // stays null and only regular expressions are accepted.
        if (beans != null && beans.length == 1 && beans[0] instanceof DataNode
                && ((DataNode) beans[0]).getDataObject() instanceof ADDataObject)
            filters = ((ADDataObject) ((DataNode) beans[0]).getDataObject()).getAppContent().getFilterManager();
    }

    public String[] getTags() {
        if (filters == null)
            return null;
        String[] names = filters.getFilterNames();
        String[] tags = new String[names.length];
        for (int i = 0; i < names.length; i++)
            tags[i] = filters.getFilterByName(names[i]).toString();
        return tags;
    }

    public String getAsText() {
        Object v = getValue();
        return v == null ? "" : v.toString(); // NOI18N
    }

    public void setAsText(String text) throws IllegalArgumentException {
        if (filters != null) {
            String[] names = filters.getFilterNames();
            for (int i = 0; i < names.length; i++) {
                FileObjectFilter f = filters.getFilterByName(names[i]);
                // A named filter wins over a regular expression with the same text.
                if (f.toString().equals(text)) {
                    setValue(f);
                    return;
                }
            }
        }
        if (!REFilter.checkRegExp(text))
            throw new IllegalArgumentException(NbBundle.getMessage(FilterEditor.class, "ERR_FilterExpression", text));
        try {
            setValue(new REFilter(text));
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
