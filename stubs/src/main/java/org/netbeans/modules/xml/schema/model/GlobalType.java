// Stand-in for the IDE's XML schema model API GlobalType: a type only; this project calls none of its members.
package org.netbeans.modules.xml.schema.model;

/** A top-level type definition of a schema. */
public interface GlobalType {
}
