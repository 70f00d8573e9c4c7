/*
 * Copies code the user typed between generated guarded sections back into model component
 * properties. resolve looks up the designer for the component's document, opens its StyledDocument
 * and does all reading under NbDocument.runAtomic, choosing a path by component type. Class
 * components read the gaps around their MVDGetBegin, MVDGetInit and MVDGetEnd sections. Action
 * components walk a CommandActionSection until the action pair with their UID is found, then read
 * its pre- and post-action gaps.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.mvd.model.DClassComponent;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.DDocument;
import org.netbeans.modules.mvd.model.actions.DActionComponent;
import org.netbeans.modules.mvd.model.midp.MidpActionDC;
import org.netbeans.modules.mvd.ui.editors.Designer;
import org.netbeans.modules.mvd.util.J2MEProjectHelper;
import org.openide.ErrorManager;
import org.openide.text.NbDocument;

public class CodeResolver {

    /**
     * Any missing link (null component, no parent document, no designer) ends the call silently;
     * only a failure to open the document is reported, through ErrorManager.
     */
    public static void resolve(final DComponent component) {
        if (component == null) {
            return;
        }

        DDocument document = component.getParentDocument();
        if (document == null) {
            return;
        }

        final Designer editor = J2MEProjectHelper.getDesignerForDDocument(document);
        if (editor == null) {
            return;
        }

        final StyledDocument doc;
        try {
            doc = editor.openDocument();
        }
        catch (IOException e) {
            ErrorManager.getDefault().notify(e);
            return;
        }
        // Running atomically keeps the offsets taken from section positions consistent with the
        // text fetched right after them. Components that are neither DClassComponent nor
        // MidpActionDC are left untouched.
        NbDocument.runAtomic(doc, new Runnable() {
            public void run() {
                if (component instanceof DClassComponent) {
                    resolveClass(editor, doc, (DClassComponent) component);
                }
                else if (component instanceof MidpActionDC) {
                    // The cast relies on every MidpActionDC also being a DActionComponent.
                    resolveAction(editor, doc, (DActionComponent) component);
                }
            }
        });
    }

    /**
     * Section names carry the component UID, so UID 12 looks up MVDGetBegin12, MVDGetInit12 and
     * MVDGetEnd12. If any of the three is absent, both properties keep their old values.
     */
    private static void resolveClass(JavaEditor editor,
                                     StyledDocument doc,
                                     DClassComponent component) {
        int uid = component.getUID();

        JavaEditor.SimpleSection beginSection = editor.findSimpleSection("MVDGetBegin" + uid);
        JavaEditor.SimpleSection initSection = editor.findSimpleSection("MVDGetInit" + uid);
        JavaEditor.SimpleSection endSection = editor.findSimpleSection("MVDGetEnd" + uid);

        if (beginSection == null || initSection == null || endSection == null) {
            return;
        }

        // Each property gets the raw text between two sections: preCallbackMethodName from the end
        // of Begin to the start of Init, postCallbackMethodName from the end of Init to the start
        // of End.
        try {
            String preInit =
                doc.getText(beginSection.getPositionAfter().getOffset(),
                            initSection.getPositionBefore().getOffset()
                            - beginSection.getPositionAfter().getOffset());
            String postInit =
                doc.getText(initSection.getPositionAfter().getOffset(),
                            endSection.getPositionBefore().getOffset()
                            - initSection.getPositionAfter().getOffset());
            component.setProperty("preCallbackMethodName", preInit);
            component.setProperty("postCallbackMethodName", postInit);
        }
        catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

    /**
     * The collector comes from the handler descriptor's own generator, so its marker names match
     * the generated method. The code document is passed as null, and none of the collector calls
     * made here use it.
     */
    private static void resolveAction(JavaEditor editor,
                                      StyledDocument doc,
                                      DActionComponent component) {
        CommandActionSection collector =
            component.getActionHandlerDescriptor().createCodeGenerator().createCollector(doc,
                                                                                         editor,
                                                                                         null);

        // Walks action/case pairs from the first one. With pairs for UIDs 3 then 7 and a component
        // UID of 7, the first check fails and nextCurrent moves to index 2. The pre-action text is
        // then read from the end of Case3 to Action7, and the post-action text from Action7 to
        // Case7. With no matching pair nothing is set.
        while (collector.isCurrentValid()) {
            if (collector.getCurrentUID() == component.getUID()) {
                try {
                    String preAction = collector.getPreActionText();
                    String postAction = collector.getPostActionText();
                    component.setProperty("preUserCode", preAction);
                    component.setProperty("postUserCode", postAction);
                }
                catch (BadLocationException e) {
                    e.printStackTrace();
                }
                // Returns after the first matching pair, even if reading its text failed.
                return;
            }

            collector.nextCurrent();
        }
    }
}
