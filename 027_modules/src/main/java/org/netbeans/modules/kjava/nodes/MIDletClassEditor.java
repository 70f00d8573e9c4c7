package org.netbeans.modules.kjava.nodes;

import org.netbeans.modules.kjava.content.AttributesContent;
import org.openide.filesystems.Repository;
import org.openide.util.NbBundle;

/**
 * Editor of a MIDlet class: the full name of a class whose source or class file is in the
 * repository.
 */
public class MIDletClassEditor extends ResourceEditor {

    public MIDletClassEditor(String clazz) {
        super(clazz);
    }

    public MIDletClassEditor(AttributesContent.MIDletAttribute attribute) {
        this(attribute.getClazz());
    }

    boolean accept(String clazz) {
        int dot = clazz.lastIndexOf('.');
        String pkg = clazz.substring(0, dot + 1);
        String name = clazz.substring(dot + 1);
        return name.length() > 0
            && (Repository.getDefault().find(pkg, name, "java") != null // NOI18N
                || Repository.getDefault().find(pkg, name, "class") != null); // NOI18N
    }

    String getLabel() {
        return NbBundle.getMessage(MIDletClassEditor.class, "LAB_MIDletClassName");
    }
}
