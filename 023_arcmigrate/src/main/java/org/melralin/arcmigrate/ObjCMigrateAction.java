/*
 * Wraps an existing FrontendAction by passing it to the WrapperFrontendAction superclass
 * constructor; the class declares no fields and overrides no methods of its own.
 */
package org.melralin.arcmigrate;

import org.melralin.frontend.FrontendAction;
import org.melralin.frontend.WrapperFrontendAction;
import org.llvm.adt.StringRef;

/**
 * Wrap the given FrontendAction for objective-c source code migration actions.
 */
public class ObjCMigrateAction extends WrapperFrontendAction {

    /**
     * The wrapped action is handed straight to the superclass with no checks or extra setup here.
     */
    public ObjCMigrateAction(FrontendAction WrappedAction) {
        super(WrappedAction);
    }

    public ObjCMigrateAction(FrontendAction act, StringRef ref, long ObjCMTAction) {
        super(act);
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
