package org.netbeans.modules.kjava.nodes;

import org.netbeans.modules.kjava.utils.MIDPUtil;
import org.openide.util.NbBundle;

/**
 * Editor of a MIDlet icon: the name of a PNG image in the repository, such as "/icons/game.png".
 */
public class IconEditor extends ResourceEditor {

    public IconEditor() {
        this(""); // NOI18N
    }

    public IconEditor(String icon) {
        super(icon);
    }

    boolean accept(String icon) {
        return icon.length() > 0 && MIDPUtil.getIconDataObject(icon) != null;
    }

    String getLabel() {
        return NbBundle.getMessage(IconEditor.class, "LAB_IconName");
    }
}
