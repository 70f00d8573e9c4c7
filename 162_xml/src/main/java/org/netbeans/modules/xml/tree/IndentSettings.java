package org.netbeans.modules.xml.tree;

/**
 * How nested XML text is laid out when the tree writes it.
 */
public final class IndentSettings {

    /** The text as it is: no line breaks or indent are added. */
    public static final IndentSettings NONE = new IndentSettings();

    private IndentSettings() {
    }
}
