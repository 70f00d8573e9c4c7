/*
 * Declares a generic factory contract that builds a C from parameters of type P.
 */
package org.netbeans.modules.jumpto.type;

public interface Factory<C,P> {
    
    public C create (P params);

}
