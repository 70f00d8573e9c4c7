package org.netbeans.modules.xml.tree;

/**
 * The XML document tree as its data object hands it out.
 */
public interface TreeDocumentFace {
}
