package org.netbeans.modules.j2me.emulator.ui;

import java.beans.PropertyEditorSupport;

import org.openide.util.NbBundle;

/**
 * This class is the PropertyEditor for heap sizes.
 */
public class SizeEditor extends PropertyEditorSupport {

    public SizeEditor() {
    }

    public String getAsText() {
        return (String)getValue();
    }

    /**
     * Empty text is stored unchecked. Otherwise a non-negative int with an optional 'k' or 'M' is
     * required: "512k" passes, while "-1", "1.5M" and "3000000000" fail.
     */
    public void setAsText(String s) throws IllegalArgumentException {
        if (s.length() > 0) {
            final char c = s.charAt(s.length() - 1);
            // a trailing unit suffix is only stripped for validation, the value keeps it
            String num = s;
            if (c == 'k' || c == 'M')
                num = s.substring(0, s.length() - 1);
            boolean b = true;
            try {
                final int i = Integer.parseInt(num);
                if (i < 0)
                    b = false;
            } catch (NumberFormatException nfe) {
                b = false;
            }
            if (!b)
                throw new IllegalArgumentException(NbBundle.getMessage(SizeEditor.class, "FMT_ErrorHeapSize"));
        }
        setValue(s);
    }

}
