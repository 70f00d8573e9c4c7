/*
 * Describes the abstract, hidden MIDP type that every concrete command action builds on. It fixes
 * the source as a command, the origin as a displayable and the handler wiring method names, and it
 * adds four properties to the inherited ones. The four are the target, the forward displayable and
 * two hidden user-code strings. One shared instance is created lazily, and creating a component
 * from it always throws.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.Image;
import java.net.URL;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentConfigurationError;
import org.netbeans.modules.mvd.model.DPropertyDescriptor;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.actions.DActionComponentInfo;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.model.midp.MidpActionDC;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.openide.util.Utilities;

/**
 * The abstract type of command actions: the source is a command, the origin a displayable; the action
 * leads to a target displayable (and after an alert to a forward one), with user code around it.
 */
public class Midp2AbstractCommandActionDCI extends DActionComponentInfo {

    /**
     * The leading "$" keeps this type ID apart from the IDs of the concrete action types.
     */
    public static final TypeID TYPEID = new TypeID(DVersion.MIDP, "$AbstractCommandAction"); // NOI18N

    private static final Image ICON = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/command_16.png"); // NOI18N

    private static Midp2AbstractCommandActionDCI INSTANCE;

    private DPropertyDescriptor[] propertyDescriptors;

    /**
     * Synchronized lazy creation, so that every caller gets the same instance.
     */
    public static synchronized Midp2AbstractCommandActionDCI getAbstractCommandActionInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Midp2AbstractCommandActionDCI();
        }
        return INSTANCE;
    }

    public TypeID getTypeID() {
        return TYPEID;
    }

    public String getDisplayName() {
        return Bundle.getMessage("DISP_CommandAction"); // NOI18N
    }

    public TypeID getActionOriginTypeID() {
        return MidpDisplayableDCI.TYPEID;
    }

    public TypeID getActionSourceTypeID() {
        return Midp2CommandDCI.TYPEID;
    }

    /**
     * These are the names of the MIDP methods through which an origin displayable gets its
     * CommandListener and its commands.
     */
    public String getActionHandlerAssignmentMethodName() {
        return "setCommandListener"; // NOI18N
    }

    public String getActionSourceAssignmentMethodName() {
        return "addCommand"; // NOI18N
    }

    /**
     * The descriptor array is built on the first call and cached, with synchronized keeping it to
     * one build. Later calls return the same array.
     */
    public synchronized DPropertyDescriptor[] getPropertyDescriptors() {
        if (propertyDescriptors == null) {
            // The target and forward properties both hold displayables and have no default value.
            SimpleDPropertyDescriptor target = new SimpleDPropertyDescriptor(MidpActionDC.TARGET_DISPLAYABLE_PROPERTY_NAME,
                MidpDisplayableDCI.TYPEID, DVersion.MIDP, null, null);
            target.setDisplayName(Bundle.getMessage("NAME_CommandAction_target")); // NOI18N
            SimpleDPropertyDescriptor forward = new SimpleDPropertyDescriptor(MidpActionDC.TARGET_FORWARD_DISPLAYABLE_PROPERTY_NAME,
                MidpDisplayableDCI.TYPEID, DVersion.MIDP, null, null);
            forward.setDisplayName(Bundle.getMessage("NAME_CommandAction_forward")); // NOI18N
            SimpleDPropertyDescriptor pre = new SimpleDPropertyDescriptor(MidpActionDC.PRE_USER_CODE_PROPERTY_NAME,
                TypeID.STRING_TYPEID, DVersion.MIDP, null, null);
            // The user-code strings are stored on the action but hidden, so they are not edited as
            // ordinary properties.
            pre.setHidden(true);
            SimpleDPropertyDescriptor post = new SimpleDPropertyDescriptor(MidpActionDC.POST_USER_CODE_PROPERTY_NAME,
                TypeID.STRING_TYPEID, DVersion.MIDP, null, null);
            post.setHidden(true);
            // The inherited descriptors are merged with the four new ones into one array of
            // DPropertyDescriptor.
            propertyDescriptors = (DPropertyDescriptor[]) ArrayHelper.mergeArrays(super.getPropertyDescriptors(),
                new DPropertyDescriptor[] {target, forward, pre, post}, DPropertyDescriptor.class);
        }
        return propertyDescriptors;
    }

    public URL getHelpTopic() {
        return null;
    }

    public Image getIcon() {
        return ICON;
    }

    public boolean isAbstract() {
        return true;
    }

    public boolean isHidden() {
        return true;
    }

    public DVersion getVersion() {
        return DVersion.MIDP;
    }

    /**
     * Creating an instance always fails, because only concrete subclasses can be added to a
     * document.
     */
    public DComponent newInstance() throws DComponentConfigurationError {
        throw new DComponentConfigurationError("The command action type is abstract"); // NOI18N
    }
}
