// Stand-in for the IDE's XML schema model API GlobalElement: a type only; this project calls none of its members.
package org.netbeans.modules.xml.schema.model;

/** A top-level element declaration of a schema. */
public interface GlobalElement {
}
