/*
 * Models a design action by its target and forward displayables. It exposes them as single
 * properties and also as one combined "action" value. A CODE presenter, made lazily, writes the
 * action's case in the commandAction method. On the first pass, or when the section at the cursor
 * belongs to another action, it inserts sections and the user's pre-action and post-action code.
 * It then always rewrites the display switch and moves the cursor to the next section.
 */
package org.netbeans.modules.mvd.model.midp;

import java.io.IOException;
import javax.swing.text.BadLocationException;
import org.netbeans.modules.mvd.codegenerator.CommandActionSection;
import org.netbeans.modules.mvd.codegenerator.DocumentWriter;
import org.netbeans.modules.mvd.codegenerator.ICodeActionComponent;
import org.netbeans.modules.mvd.codegenerator.ICodeDocument;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.actions.DActionComponent;
import org.netbeans.modules.mvd.model.presenters.IPresenter;

/**
 * A MIDP action: when its source (a command) is invoked on its origin (a screen), the display switches to
 * its target displayable (and, after an alert target, to the forward displayable). The generated code of
 * the action sits between the user's pre-action and post-action code.
 */
public abstract class MidpActionDC extends DActionComponent {

    /**
     * These names route setProperty and getProperty to the target fields. The two user-code names
     * are read only through readProperty, by the code presenter.
     */
    public static final String TARGET_DISPLAYABLE_PROPERTY_NAME = "targetDisplayable"; // NOI18N
    public static final String TARGET_FORWARD_DISPLAYABLE_PROPERTY_NAME = "targetForwardDisplayable"; // NOI18N
    public static final String ACTION_PROPERTY_NAME = "action"; // NOI18N
    public static final String PRE_USER_CODE_PROPERTY_NAME = "preUserCode"; // NOI18N
    public static final String POST_USER_CODE_PROPERTY_NAME = "postUserCode"; // NOI18N

    private DComponent targetDisplayable;
    private DComponent targetForwardDisplayable;
    /**
     * This is created on first request for the CODE presenter and reused afterwards.
     */
    private IPresenter codePresenter;

    public DComponent getTargetDisplayable() {
        return targetDisplayable;
    }

    protected void setTargetDisplayable(DComponent displayable) {
        targetDisplayable = displayable;
    }

    public DComponent getTargetForwardDisplayable() {
        return targetForwardDisplayable;
    }

    protected void setTargetForwardDisplayable(DComponent displayable) {
        targetForwardDisplayable = displayable;
    }

    /** The command and the screen it is on. */
    public String getDisplayName() {
        DComponent source = getActionSource();
        // An action with no source falls back to its component name.
        return source != null ? source.getDisplayName() : getName();
    }

    public void setProperty(String name, Object value) {
        if (TARGET_DISPLAYABLE_PROPERTY_NAME.equals(name)) {
            setTargetDisplayable((DComponent) value);
        } else if (TARGET_FORWARD_DISPLAYABLE_PROPERTY_NAME.equals(name)) {
            setTargetForwardDisplayable((DComponent) value);
        } else if (ACTION_PROPERTY_NAME.equals(name)) {
            // The action property sets both targets at once. A null action clears both, and a
            // forward of null clears an earlier forward.
            ActionObject action = (ActionObject) value;
            setTargetDisplayable(action != null ? action.getTargetDisplayable() : null);
            setTargetForwardDisplayable(action != null ? action.getTargetForwardDisplayable() : null);
        } else {
            super.setProperty(name, value);
        }
    }

    public Object getProperty(String name) {
        if (TARGET_DISPLAYABLE_PROPERTY_NAME.equals(name)) {
            return getTargetDisplayable();
        } else if (TARGET_FORWARD_DISPLAYABLE_PROPERTY_NAME.equals(name)) {
            return getTargetForwardDisplayable();
        } else if (ACTION_PROPERTY_NAME.equals(name)) {
            // A new ActionObject is built on each read from the current fields, so setting it back
            // copies both targets together.
            return new ActionObject(this, getTargetDisplayable(), getTargetForwardDisplayable());
        }
        return super.getProperty(name);
    }

    public IPresenter getPresenter(int kind) {
        if (kind == IPresenter.CODE) {
            if (codePresenter == null) {
                codePresenter = new ActionCodePresenter(this);
            }
            return codePresenter;
        }
        return super.getPresenter(kind);
    }

    public ICodeActionComponent getCodeActionComponent() {
        // The CODE presenter of getThisDC() must be an ICodeActionComponent, or this cast throws
        // ClassCastException.
        return (ICodeActionComponent) getThisDC().getPresenter(IPresenter.CODE);
    }

    /** The value of the "action" property: where the action leads. */
    public static class ActionObject {

        /**
         * This refers back to the action it describes, so an editor of the value knows which
         * action it belongs to.
         */
        private final MidpActionDC component;
        private final DComponent targetDisplayable;
        private final DComponent targetForwardDisplayable;

        public ActionObject(MidpActionDC component, DComponent targetDisplayable, DComponent targetForwardDisplayable) {
            this.component = component;
            this.targetDisplayable = targetDisplayable;
            this.targetForwardDisplayable = targetForwardDisplayable;
        }

        public MidpActionDC getComponent() {
            return component;
        }

        public DComponent getTargetDisplayable() {
            return targetDisplayable;
        }

        public DComponent getTargetForwardDisplayable() {
            return targetForwardDisplayable;
        }
    }

    /**
     * Writes the action's pair of sections in the commandAction method: the switch to the target between
     * the user's pre-action and post-action code.
     */
    private static class ActionCodePresenter extends CodeActionComponentPresenter {

        ActionCodePresenter(MidpActionDC component) {
            super(component);
        }

        public void generatePerformCode(CommandActionSection cas) throws IOException, BadLocationException, IllegalAccessException {
            MidpActionDC action = (MidpActionDC) component;
            int uid = getUID();
            // Sections are inserted only when no section is current or the current one belongs to
            // another UID. If it already belongs to this action, the user code is not written
            // again.
            if (!cas.isCurrentValid() || cas.getCurrentUID() != uid) {
                cas.insertCaseSectionsAtCurrent(uid);
                String pre = (String) action.readProperty(PRE_USER_CODE_PROPERTY_NAME);
                String post = (String) action.readProperty(POST_USER_CODE_PROPERTY_NAME);
                // Null user code writes nothing for that section.
                if (pre != null) {
                    cas.createPreActionDW().write(pre).commit();
                }
                if (post != null) {
                    cas.createPostActionDW().write(post).commit();
                }
            }
            // This runs on both paths and comes before the action writer is created.
            cas.commitToPreviousSection();
            DocumentWriter dw = cas.createActionDW();
            ICodeDocument codeDocument = cas.getCodeDocument();
            DComponent target = action.getTargetDisplayable();
            DComponent forward = action.getTargetForwardDisplayable();
            // With no target, only a comment is written, even if a forward is set. With a target
            // and a forward, the forward switch is used. With a target alone, it is a plain
            // switch.
            if (target == null) {
                dw.write("// Do nothing\n"); // NOI18N
            } else if (forward != null) {
                codeDocument.generateDisplayForwardSwitchCode(dw, target, forward);
            } else {
                codeDocument.generateDisplaySwitchCode(dw, target);
            }
            dw.commit();
            // After the commit, the cursor moves on, so the next action compares its UID with the
            // following section.
            cas.nextCurrent();
        }
    }
}
