// Stand-in for the native execution API's AsynchronousAction: only the members this project calls.
package org.netbeans.modules.nativeexecution.api.util;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/** An action whose work runs off the calling thread. */
public abstract class AsynchronousAction extends AbstractAction {

    protected AsynchronousAction(String name) {
        super(name);
    }

    /** Does the work on the calling thread. */
    public abstract void invoke();

    @Override
    public void actionPerformed(ActionEvent e) {
        new Thread(this::invoke, getValue(NAME).toString()).start();
    }
}
