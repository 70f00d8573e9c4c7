// Stand-in for the Java editor's JCStorageElement: only the members this project calls.
package org.netbeans.modules.editor.java;

/** One code-completion database of the Java editor, by name. */
public class JCStorageElement {

    private final String name;

    public JCStorageElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
