// Stand-in for the schema2beans runtime's Bean: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** A bean of a schema2beans graph, as the beans that hold their values in their own fields declare themselves. */
public interface Bean {
}
