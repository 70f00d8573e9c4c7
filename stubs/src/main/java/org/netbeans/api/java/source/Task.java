// Stand-in for the IDE's java.source API Task: only the members this project calls.
package org.netbeans.api.java.source;

/** Work that the Java source support runs on a parsed source; P is what it is handed. */
public interface Task<P> {

    void run(P parameter) throws Exception;
}
