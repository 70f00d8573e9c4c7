/*
 * Describes the concrete command-action component. A single shared instance is created on first
 * use. It reports the "$CommandAction" type and names the abstract command action's info as its
 * parent. It makes new components through the base class's JavaBeans path.
 */
package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.DVersion;

/**
 * Info of the actions of commands put on screens.
 */
public class Midp2CommandActionDCI extends Midp2AbstractCommandActionDCI {

    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, "$CommandAction"); // NOI18N

    private static Midp2CommandActionDCI INSTANCE;

    /**
     * The instance is created on the first call while the class lock is held, so concurrent
     * callers all receive the same object.
     */
    public static synchronized Midp2CommandActionDCI getCommandActionInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2CommandActionDCI();
        }
        return INSTANCE;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    /**
     * Places this info under the abstract command action info in the type hierarchy.
     */
    protected DComponentInfo getSuperDCI() {
        return Midp2AbstractCommandActionDCI.getAbstractCommandActionInstance();
    }

    public boolean isAbstract() {
        return false;
    }

    public DComponent newInstance() throws DComponentConfigurationError {
        return newInstanceUsingJavaBeans();
    }
}
