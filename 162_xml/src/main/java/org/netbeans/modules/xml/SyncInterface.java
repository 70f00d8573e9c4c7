package org.netbeans.modules.xml;

/**
 * Keeps the text of an XML document and its tree in step; a data object hands it out.
 */
public interface SyncInterface {
}
