// Stand-in for the schema2beans runtime's Schema2BeansRuntimeException: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

/** An unchecked failure to build or write a bean graph. */
public class Schema2BeansRuntimeException extends RuntimeException {

    public Schema2BeansRuntimeException(Throwable cause) {
        super(cause);
    }
}
