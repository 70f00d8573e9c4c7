// Stand-in for the schema2beans runtime's BaseAttribute: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** An attribute of a bean's element, as the beans' listAttributes methods return them. */
public interface BaseAttribute {
}
