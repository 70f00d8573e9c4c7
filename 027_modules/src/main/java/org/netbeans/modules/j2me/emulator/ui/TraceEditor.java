/*
 * Edits trace options held as a String array, either as comma-separated text or through a
 * TraceEditorPanel whose changes are copied back into the editor's value.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;

import org.netbeans.modules.j2me.emulator.Support;
import org.openide.util.NbBundle;

/**
 * This class is the PropertyEditor for trace options.
 */
public class TraceEditor extends PropertyEditorSupport {

    private static String tags[] = new String[] { 
        NbBundle.getMessage(TraceEditor.class, "LAB_TraceNone"),
        NbBundle.getMessage(TraceEditor.class, "LAB_TraceAll")
    };

    public TraceEditor() {
    }

    public String getAsText() {
        // Joins the array with commas, the same separator setAsText splits on.
        return Support.getArrayAsString((String[])getValue(), ",");    // NOI18N
    }

    /**
     * Splits on commas and trims each part; StringTokenizer skips empty parts, so "a,,b" gives two
     * entries.
     */
    public void setAsText(final String t) throws IllegalArgumentException {
        final StringTokenizer st = new StringTokenizer(t, ",");    // NOI18N
        final String val[] = new String[st.countTokens()];
        for (int i = 0; st.hasMoreTokens(); i++)
            val[i] = st.nextToken().trim();
        setValue(val);
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    /**
     * Each call builds a new panel seeded with the current value; a traceOptions change on it
     * replaces the edited value.
     */
    public Component getCustomEditor() {
        final TraceEditorPanel p = new TraceEditorPanel();
        p.setTraceOptions((String[])getValue());
        p.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent pc) {
                if ("traceOptions".equals(pc.getPropertyName()))	// NOI18N
                    setValue(p.getTraceOptions());
            }
        });
        return p;
    }

}
