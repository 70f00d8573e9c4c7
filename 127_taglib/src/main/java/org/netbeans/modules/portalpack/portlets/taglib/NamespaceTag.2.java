package org.netbeans.modules.portalpack.portlets.taglib;

/**
 * Declares no members, so instances carry no state and expose only what Object provides.
 */
public class NamespaceTag {


}
