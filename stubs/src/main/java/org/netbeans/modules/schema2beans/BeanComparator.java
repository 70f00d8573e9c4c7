// Stand-in for the schema2beans runtime's BeanComparator: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** A comparator that beans keep in their static comparator lists. */
public class BeanComparator {
}
