/*
 * Service wizard data with an extra list; the add-in wizard creates one per run.
 */
package org.netbeans.modules.openoffice.wizard;

import java.util.Vector;

public class OOAddinData extends OOServiceData{
    /**
     * Public, mutable and empty when each data object is created.
     */
    public Vector vectorInterfaceDescription = new Vector();
   
}
