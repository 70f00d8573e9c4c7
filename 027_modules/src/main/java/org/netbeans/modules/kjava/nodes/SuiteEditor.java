package org.netbeans.modules.kjava.nodes;

import org.netbeans.modules.kjava.ADDataLoader;
import org.openide.filesystems.Repository;
import org.openide.util.NbBundle;

/**
 * Editor of a MIDlet suite: the full name of a suite file in the repository, such as
 * "games.Suite" for games/Suite.adContent.
 */
public class SuiteEditor extends ResourceEditor {

    public SuiteEditor(String suite) {
        super(suite);
    }

    boolean accept(String suite) {
        int dot = suite.lastIndexOf('.');
        String name = suite.substring(dot + 1);
        return name.length() > 0
            && Repository.getDefault().find(suite.substring(0, dot + 1), name, ADDataLoader.AD_EXTENSION) != null;
    }

    String getLabel() {
        return NbBundle.getMessage(SuiteEditor.class, "LAB_SuiteName");
    }
}
