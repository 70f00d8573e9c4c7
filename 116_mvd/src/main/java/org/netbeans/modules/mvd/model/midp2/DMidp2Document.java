/*
 * Models a MIDP design. Component types can be added only when they are not abstract and match the
 * document's version, and a dragged type is accepted by creating a new component of it.
 * fixDocument repairs each component and then adds a mobile device if none exists. The document's
 * actions are grouped into action handlers. The flow and code presenters are created lazily and
 * cached. The inner code presenter collects the valid code presenters of the components and writes
 * the MIDlet's fields, the getDisplay and exitMIDlet helpers, the initialize method and the
 * display-switch statements, where switching to the mobile device means exiting.
 */
package org.netbeans.modules.mvd.model.midp2;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;
import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.mvd.codegenerator.DocumentWriter;
import org.netbeans.modules.mvd.codegenerator.ICodeClassComponent;
import org.netbeans.modules.mvd.codegenerator.ICodeComponent;
import org.netbeans.modules.mvd.codegenerator.ICodeDocument;
import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DComponentInfo;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.DVersion;
import org.netbeans.modules.mvd.model.TypeIDCodeGenerationSupport;
import org.netbeans.modules.mvd.model.actions.DAction;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandBackDCI;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandCancelDCI;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandExitDCI;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandHelpDCI;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandItemDCI;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandOkDCI;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandScreenDCI;
import org.netbeans.modules.mvd.model.midp2.commands.Midp2CommandStopDCI;
import org.netbeans.modules.mvd.model.actions.DActionHandler;
import org.netbeans.modules.mvd.model.presenters.FDocument;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.netbeans.modules.mvd.model.presenters.IPresenterHolder;
import org.netbeans.modules.mvd.ui.dnd.DnDSupport;

/**
 * A MIDP design (MIDP1 or MIDP2). It always holds the mobile device, the start and end of its flow. Its
 * code presenter generates the MIDlet's fields, helper methods and display switches; its actions are
 * grouped by their handler (the CommandListener).
 */
public class DMidp2Document extends DDocument {

    /**
     * Handlers kept across calls to getAvailableActionHandlers; only that synchronized method
     * reads or changes this list.
     */
    private final List handlers = new ArrayList();
    /**
     * The flow and code presenters are built on first request in getPresenter and then reused.
     */
    private FDocument flowDocument;
    private IPresenter codePresenter;

    public DMidp2Document(DVersion version) {
        super(version);
    }

    /** The MIDP components: screens, items, resources, commands and their actions, the mobile device. */
    protected DComponentInfo[] getBuiltInDCIs() {
        return new DComponentInfo[] {
            Midp2FormDCI.getFormInstance(), Midp2AlertDCI.getAlertInstance(), Midp2TextBoxDCI.getTextBoxInstance(),
            Midp2StringItemDCI.getStringItemInstance(), Midp2GaugeDCI.getGaugeInstance(), Midp2ImageDCI.getImageInstance(),
            Midp2FontDCI.getFontInstance(), Midp2AlertIndicatorDCI.getAlertIndicatorInstance(), Midp2CommandDCI.getCommandInstance(),
            Midp2CommandBackDCI.getCommandBackInstance(), Midp2CommandCancelDCI.getCommandCancelInstance(),
            Midp2CommandExitDCI.getCommandExitInstance(), Midp2CommandHelpDCI.getCommandHelpInstance(),
            Midp2CommandItemDCI.getCommandItemInstance(), Midp2CommandOkDCI.getCommandOkInstance(),
            Midp2CommandScreenDCI.getCommandScreenInstance(), Midp2CommandStopDCI.getCommandStopInstance(),
            Midp2CommandActionDCI.getCommandActionInstance(), Midp2PhoneDCI.getPhoneInstance(),
        };
    }

    public boolean canAddComponent(DComponentInfo dci) {
        // The mobile device and the concrete commands pass this check, while abstract types such
        // as Resource always fail it.
        return !dci.isAbstract() && dci.isCompatibleWithVersion(getVersion());
    }

    /** The handlers (kept from call to call with their global user code), each with its actions now. */
    public synchronized DActionHandler[] getAvailableActionHandlers() {
        // The handlers are emptied first, so actions removed since the last call drop out. The
        // handler objects themselves are kept.
        for (int i = 0; i < handlers.size(); i++) {
            ((DActionHandler) handlers.get(i)).removeAll();
        }
        DComponent[] all = getComponents();
        for (int i = 0; i < all.length; i++) {
            if (!(all[i] instanceof DAction)) {
                continue;
            }
            DAction action = (DAction) all[i];
            boolean added = false;
            // The first handler whose addAction accepts the action takes it, and the loop stops
            // there. An action is never added to two handlers.
            for (int j = 0; j < handlers.size() && !added; j++) {
                added = ((DActionHandler) handlers.get(j)).addAction(action);
            }
            // No existing handler took the action, so a new handler is built from the action's own
            // descriptor. Later actions with the same descriptor can then join it.
            if (!added) {
                DActionHandler handler = new DActionHandler(action.getActionHandlerDescriptor());
                handler.addAction(action);
                handlers.add(handler);
            }
        }
        // Every handler is returned, including one that no action joined on this pass.
        return (DActionHandler[]) handlers.toArray(new DActionHandler[handlers.size()]);
    }

    /** Puts every component right and makes sure the mobile device is there. */
    public void fixDocument() {
        DComponent[] all = getComponents();
        for (int i = 0; i < all.length; i++) {
            // Each component is repaired before the mobile device is checked, so the check sees
            // the repaired state.
            all[i].fixComponent();
        }
        if (getMobileDevice() == null) {
            addComponent(Midp2PhoneDCI.getPhoneInstance().newInstance());
        }
    }

    public DComponent getMobileDevice() {
        // If several components have the phone type, the first one returned is used as the device.
        // With none, the result is null.
        DComponent[] phones = getComponentsOfTypeName(Midp2PhoneDCI.TYPEID.getName());
        return phones.length > 0 ? phones[0] : null;
    }

    public boolean isAcceptable(DataFlavor[] dataFlavors) {
        DComponentInfo dci = DnDSupport.getDCIfromDataFlavors(dataFlavors);
        // The same rule as for adding components, so a drop is offered only when accept would take
        // it.
        return dci != null && canAddComponent(dci);
    }

    /** Adds a new component of the dropped info. */
    public DComponent[] accept(Transferable transferable) {
        DComponentInfo dci = DnDSupport.getDCIfromDataFlavors(transferable.getTransferDataFlavors());
        // Returns null rather than an empty array when the dropped data names no type, or names a
        // type this document refuses.
        if (dci == null || !canAddComponent(dci)) {
            return null;
        }
        DComponent dc = dci.newInstance();
        // A drop always creates one new component of the dropped type.
        addComponent(dc);
        return new DComponent[] {dc};
    }

    protected boolean canConvertToVersion(DVersion newVersion) {
        // A MIDP design converts only between MIDP1 and MIDP2.
        return DVersion.MIDP1.equals(newVersion) || DVersion.MIDP2.equals(newVersion);
    }

    /**
     * Synchronized so that concurrent first requests share one cached presenter of each kind. Any
     * other kind is left to the superclass.
     */
    public synchronized IPresenter getPresenter(int kind) {
        if (kind == IPresenter.FLOW) {
            if (flowDocument == null) {
                flowDocument = new FDocument(this);
            }
            return flowDocument;
        }
        if (kind == IPresenter.CODE) {
            if (codePresenter == null) {
                codePresenter = new CodeDocument();
            }
            return codePresenter;
        }
        return super.getPresenter(kind);
    }

    /** Java code reaching the displayable: its getter call or field. */
    private static String accessCode(Object displayable) throws IllegalAccessException {
        // A class component is reached through the reference code of its code presenter. Any other
        // value gets direct-access code for the displayable type.
        if (displayable instanceof DClassComponent) {
            return ((ICodeClassComponent) ((DClassComponent) displayable).getPresenter(IPresenter.CODE)).getReferenceCode();
        }
        return TypeIDCodeGenerationSupport.generateDirectAccessCodeOfValueOfTypeID(MidpDisplayableDCI.TYPEID, displayable);
    }

    /** The code of the MIDlet as a whole. */
    private class CodeDocument implements ICodeDocument, IPresenter {

        public IPresenterHolder getHolder() {
            return DMidp2Document.this;
        }

        public ICodeComponent[] getCodeComponents() {
            // Components whose code presenter is missing, is not an ICodeComponent or reports
            // invalid are left out of all generated code.
            DComponent[] all = getComponents();
            List list = new ArrayList();
            for (int i = 0; i < all.length; i++) {
                IPresenter p = all[i].getPresenter(IPresenter.CODE);
                if (p instanceof ICodeComponent && ((ICodeComponent) p).isValid()) {
                    list.add(p);
                }
            }
            return (ICodeComponent[]) list.toArray(new ICodeComponent[list.size()]);
        }

        /**
         * This is the valid code component list narrowed to class components, which are the ones
         * with declarations and initialization code.
         */
        public ICodeClassComponent[] getCodeClassComponents() {
            ICodeComponent[] all = getCodeComponents();
            List list = new ArrayList();
            for (int i = 0; i < all.length; i++) {
                if (all[i] instanceof ICodeClassComponent) {
                    list.add(all[i]);
                }
            }
            return (ICodeClassComponent[]) list.toArray(new ICodeClassComponent[list.size()]);
        }

        public DActionHandler[] getAvailableActionHandlers() {
            return DMidp2Document.this.getAvailableActionHandlers();
        }

        public boolean hasGenerateThreadedListeners() {
            return false;
        }

        /** Shows the displayable; switching to the mobile device exits the MIDlet. */
        public void generateDisplaySwitchCode(DocumentWriter sec, Object displayable) throws IllegalAccessException, IOException {
            // This is an identity comparison with the document's current mobile device. If there
            // is no device, getMobileDevice returns null.
            if (displayable == getMobileDevice()) {
                sec.write("exitMIDlet();\n"); // NOI18N
            } else {
                sec.write("getDisplay().setCurrent(" + accessCode(displayable) + ");\n"); // NOI18N
            }
        }

        /** Shows the alert, then the next displayable. */
        public void generateDisplayForwardSwitchCode(DocumentWriter sec, Object alert, Object next) throws IllegalAccessException, IOException {
            // An exit after an alert shows the alert, then exits at once, instead of using the
            // two-argument setCurrent.
            if (next == getMobileDevice()) {
                sec.write("getDisplay().setCurrent(" + accessCode(alert) + ");\n"); // NOI18N
                sec.write("exitMIDlet();\n"); // NOI18N
            } else {
                // For example, an alert a and a next form f give "getDisplay().setCurrent(<code of
                // a>, <code of f>);" which uses each one's access code.
                sec.write("getDisplay().setCurrent(" + accessCode(alert) + ", " + accessCode(next) + ");\n"); // NOI18N
            }
        }

        /**
         * Declarations are written in the order of the document's components.
         */
        public void generateFieldsCode(DocumentWriter sec) throws IOException {
            ICodeClassComponent[] all = getCodeClassComponents();
            for (int i = 0; i < all.length; i++) {
                all[i].generateDeclarationCode(sec);
            }
        }

        /** The helper methods the generated code calls. */
        public void generateMethodsCode(DocumentWriter sec) throws IOException {
            // These two methods back the getDisplay() and exitMIDlet() calls written by the
            // display-switch methods above.
            sec.write("/** Gets the display of this MIDlet. */\n"); // NOI18N
            sec.write("public javax.microedition.lcdui.Display getDisplay() {\n"); // NOI18N
            sec.write("return javax.microedition.lcdui.Display.getDisplay(this);\n}\n\n"); // NOI18N
            sec.write("/** Exits this MIDlet. */\n"); // NOI18N
            sec.write("public void exitMIDlet() {\n"); // NOI18N
            // exitMIDlet clears the display, then calls destroyApp(true), then notifyDestroyed.
            sec.write("getDisplay().setCurrent(null);\ndestroyApp(true);\nnotifyDestroyed();\n}\n"); // NOI18N
        }

        /** The initialize() method making the components that are not lazily initialized. */
        public void generateInitializeMethod(StyledDocument doc, JavaEditor javaEditor, JavaEditor.GuardedSection gsMethodsInit,
                ICodeClassComponent[] cc) throws IOException, BadLocationException {
            // gsMethodsInit is cast to a simple section, so any other kind of guarded section
            // fails here with a ClassCastException.
            DocumentWriter dw = new DocumentWriter(doc, (JavaEditor.SimpleSection) gsMethodsInit);
            dw.write("/** Called by the MIDlet to initialize its components. */\n"); // NOI18N
            dw.write("private void initialize() {\n"); // NOI18N
            // Each given component writes its own initialization code inside the method body, in
            // the order of the array passed in.
            for (int i = 0; i < cc.length; i++) {
                cc[i].generateInitializeCode(dw);
            }
            dw.write("}\n"); // NOI18N
            // The text is committed to the guarded section only after the closing brace is
            // written.
            dw.commit();
        }
    }
}
