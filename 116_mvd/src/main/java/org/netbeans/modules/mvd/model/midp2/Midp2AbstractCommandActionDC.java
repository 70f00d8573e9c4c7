package org.netbeans.modules.mvd.model.midp2;

import org.netbeans.modules.graph.api.model.builtin.GraphPort;
import org.netbeans.modules.mvd.codegenerator.ActionHandlerCodeGenerator;
import org.netbeans.modules.mvd.codegenerator.CommandActionGenerator;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.actions.DActionHandlerDescriptor;
import org.netbeans.modules.mvd.model.midp.MidpActionDC;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.model.presenters.IPresenterHolder;

/**
 * An action of a command on a displayable, handled by the CommandListener's commandAction method. In the
 * flow view it is a link from a port of its origin (named after the command) to its target.
 */
public abstract class Midp2AbstractCommandActionDC extends MidpActionDC {

    /** The handler: javax.microedition.lcdui.CommandListener.commandAction(Command, Displayable). */
    public static final DActionHandlerDescriptor COMMAND_LISTENER = new DActionHandlerDescriptor() {
        public String getModelledInterfaceName() {
            return "javax.microedition.lcdui.CommandListener"; // NOI18N
        }

        public String getHandlerMethodName() {
            return "commandAction"; // NOI18N
        }

        public TypeID[] getHandlerMethodParameters() {
            return new TypeID[] {Midp2CommandDCI.TYPEID, MidpDisplayableDCI.TYPEID};
        }

        public DVersion getVersion() {
            return DVersion.MIDP;
        }

        public ActionHandlerCodeGenerator createCodeGenerator() {
            return CommandActionGenerator.createCommandActionGenerator();
        }
    };

    private FlowPresenter flowPresenter;

    public DActionHandlerDescriptor getActionHandlerDescriptor() {
        return COMMAND_LISTENER;
    }

    public IPresenter getPresenter(int kind) {
        if (kind == IPresenter.FLOW) {
            if (flowPresenter == null) {
                flowPresenter = new FlowPresenter();
            }
            return flowPresenter;
        }
        return super.getPresenter(kind);
    }

    protected ActionFlowLink createActionFlowLink(ActionFlowSourcePort sourcePort) {
        return new ActionFlowLink(sourcePort);
    }

    protected ActionFlowSourcePort createActionFlowSourcePort() {
        return new ActionFlowSourcePort();
    }

    /** The action in the flow view: its port on the origin and its link to the target. */
    public class FlowPresenter implements IPresenter {

        private ActionFlowLink link;

        public IPresenterHolder getHolder() {
            return getThisDC();
        }

        /** The link, with the port's name brought up to date. */
        public synchronized ActionFlowLink getLink() {
            if (link == null) {
                link = createActionFlowLink(createActionFlowSourcePort());
            }
            ((ActionFlowSourcePort) link.getSourcePort()).updateDisplayName();
            return link;
        }
    }

    /** The port of the action on its origin, named after the command. */
    public class ActionFlowSourcePort extends GraphPort {

        public ActionFlowSourcePort() {
        }

        public String getID() {
            return getThisDC().getName() + "$ActionFlowPort"; // NOI18N
        }

        protected void updateDisplayName() {
            DComponent source = getActionSource();
            setDisplayName(source != null ? source.getDisplayName() : null);
        }
    }

    /** The link from the action's port to its target. */
    public class ActionFlowLink {

        private final GraphPort sourcePort;

        public ActionFlowLink(GraphPort flowPort) {
            this.sourcePort = flowPort;
        }

        public GraphPort getSourcePort() {
            return sourcePort;
        }

        public DComponent getTargetDisplayable() {
            return Midp2AbstractCommandActionDC.this.getTargetDisplayable();
        }

        /** Selects the action in its document. */
        public void performDefaultAction() {
            DComponent dc = getThisDC();
            if (dc.getParentDocument() != null) {
                dc.getParentDocument().selectComponents(new DComponent[] {dc}, this);
            }
        }
    }
}
