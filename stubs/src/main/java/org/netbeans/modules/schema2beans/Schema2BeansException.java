// Stand-in for the schema2beans runtime's Schema2BeansException: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** A checked failure to build or write a bean graph. */
public class Schema2BeansException extends Exception {

    public Schema2BeansException(String message) {
        super(message);
    }
}
