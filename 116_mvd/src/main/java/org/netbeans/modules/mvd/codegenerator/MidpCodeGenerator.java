/*
 * Generates the designer-owned parts of a MIDlet source. All edits run as one atomic change on the
 * editor's document, and errors are reported rather than thrown. Fields and helper methods are
 * written first. Then each lazy component gets its getter; getters whose UID no longer belongs to
 * a lazy component are deleted together with their user code; the eager components go into
 * initialize(). Last, each available action handler writes its own code.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;
import javax.swing.text.StyledDocument;
import org.netbeans.modules.java.JavaDataObject;
import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.mvd.model.DComponent;
import org.netbeans.modules.mvd.model.actions.DActionHandler;
import org.netbeans.modules.mvd.model.presenters.IPresenter;
import org.openide.ErrorManager;
import org.openide.text.NbDocument;
import org.openide.text.PositionRef;

/**
 * Brings the MIDlet source in line with the design, in guarded sections of its class: the fields
 * (MVDFields), the helper methods (MVDMethods), a getter per lazily initialized component, initialize()
 * for the others (MVDInitialize) and the handlers of the actions (commandAction). Sections that are missing
 * are made before the closing brace of the class; getters of components that are gone are removed.
 */
public class MidpCodeGenerator {

    private static final String FIELDS = "MVDFields"; // NOI18N
    private static final String METHODS = "MVDMethods"; // NOI18N
    private static final String INITIALIZE = "MVDInitialize"; // NOI18N
    /**
     * This prefix matches the one ClassComponentCodePresenter uses to name getter sections, so the
     * names found here line up with the UIDs collected below.
     */
    private static final String GET_BEGIN = "MVDGetBegin"; // NOI18N

    /**
     * If the document cannot be opened, the failure is reported and nothing is generated.
     */
    public void generateCode(JavaDataObject dataObject, final JavaEditor editor, final ICodeDocument codeDocument) {
        final StyledDocument doc;
        try {
            doc = editor.openDocument();
        } catch (IOException e) {
            ErrorManager.getDefault().notify(e);
            return;
        }
        // Running atomically makes all edits one document change; any exception thrown inside is
        // reported and not passed on.
        NbDocument.runAtomic(doc, new Runnable() {
            public void run() {
                try {
                    generate(doc, editor, codeDocument);
                } catch (Exception e) {
                    ErrorManager.getDefault().notify(e);
                }
            }
        });
    }

    private void generate(StyledDocument doc, JavaEditor editor, ICodeDocument codeDocument)
            throws IOException, BadLocationException, IllegalAccessException {
        JavaEditor.SimpleSection fields = ensureSection(editor, doc, FIELDS);
        DocumentWriter dw = new DocumentWriter(doc, fields);
        codeDocument.generateFieldsCode(dw);
        dw.commit();

        JavaEditor.SimpleSection methods = ensureSection(editor, doc, METHODS);
        dw = new DocumentWriter(doc, methods);
        codeDocument.generateMethodsCode(dw);
        dw.commit();

        ICodeClassComponent[] classComponents = codeDocument.getCodeClassComponents();
        List eager = new ArrayList();
        HashSet lazyUIDs = new HashSet();
        for (int i = 0; i < classComponents.length; i++) {
            if (classComponents[i].isLazyInitialized()) {
                classComponents[i].generateGetMethod(doc, editor);
                // UIDs are stored as strings so they compare directly with the suffixes of section
                // names.
                lazyUIDs.add(String.valueOf(((DComponent) ((IPresenter) classComponents[i]).getHolder()).getUID()));
            } else {
                eager.add(classComponents[i]);
            }
        }
        // Removal runs after the getters are generated, so only sections whose UID was not
        // collected in this run are deleted.
        removeStaleGetters(editor, doc, lazyUIDs);
        JavaEditor.SimpleSection initialize = editor.findSimpleSection(INITIALIZE);
        if (initialize == null) {
            // A missing initialize section is placed after the methods section.
            initialize = editor.createSimpleSectionAfter(methods, INITIALIZE);
        }
        // Only eager components go into initialize(); lazy ones are built inside their getters.
        codeDocument.generateInitializeMethod(doc, editor, initialize,
            (ICodeClassComponent[]) eager.toArray(new ICodeClassComponent[eager.size()]));

        DActionHandler[] handlers = codeDocument.getAvailableActionHandlers();
        for (int i = 0; i < handlers.length; i++) {
            handlers[i].getHandlerDescriptor().createCodeGenerator().generate(doc, editor, codeDocument, handlers[i]);
        }
    }

    /** Removes the getters (with the user code in them) of components no longer made lazily. */
    private static void removeStaleGetters(JavaEditor editor, StyledDocument doc, HashSet lazyUIDs) throws BadLocationException {
        List stale = new ArrayList();
        for (Iterator it = editor.getGuardedSections(); it.hasNext();) {
            String name = ((JavaEditor.GuardedSection) it.next()).getName();
            // The part of the name after the prefix is the UID, for example "MVDGetBegin42" gives
            // "42".
            if (name.startsWith(GET_BEGIN) && !lazyUIDs.contains(name.substring(GET_BEGIN.length()))) {
                stale.add(name.substring(GET_BEGIN.length()));
            }
        }
        for (int i = 0; i < stale.size(); i++) {
            JavaEditor.SimpleSection begin = editor.findSimpleSection(GET_BEGIN + stale.get(i));
            JavaEditor.SimpleSection init = editor.findSimpleSection("MVDGetInit" + stale.get(i)); // NOI18N
            JavaEditor.SimpleSection end = editor.findSimpleSection("MVDGetEnd" + stale.get(i)); // NOI18N
            // The range runs from before begin to after end, or to after begin when end is absent.
            // It is taken before the sections are removed, and the position references follow
            // later edits.
            PositionRef from = begin.getPositionBefore();
            PositionRef to = (end != null ? end : begin).getPositionAfter();
            begin.removeSection();
            if (init != null) {
                init.removeSection();
            }
            if (end != null) {
                end.removeSection();
            }
            // Removing the sections leaves their text behind, so the range is then deleted,
            // together with any user code inside the getter.
            doc.remove(from.getOffset(), to.getOffset() - from.getOffset());
        }
    }

    /** The section of that name, made before the last closing brace (the end of the class) if missing. */
    private static JavaEditor.SimpleSection ensureSection(JavaEditor editor, StyledDocument doc, String name) throws BadLocationException {
        JavaEditor.SimpleSection section = editor.findSimpleSection(name);
        if (section != null) {
            return section;
        }
        String text = doc.getText(0, doc.getLength());
        // The last closing brace in the text is taken to be the end of the class.
        int brace = text.lastIndexOf('}');
        if (brace < 0) {
            throw new BadLocationException("No class body in the source", doc.getLength()); // NOI18N
        }
        // The Backward bias keeps the new section before the brace as text is inserted there.
        return editor.createSimpleSection(editor.createPositionRef(brace, Position.Bias.Backward), name);
    }

    /** Removes the line before the offset if it is empty. */
    public static void removeEmptyLineBefore(JavaEditor editor, StyledDocument doc, int offset) throws BadLocationException {
        // With fewer than two characters there is no previous line to check.
        if (offset < 2) {
            return;
        }
        String text = doc.getText(0, offset);
        // Searching from offset - 2 skips the newline that ends the line. Example: for "a\n  \n"
        // with offset 5, the previous newline is at 1, so lineStart is 2; "  " is blank, so
        // characters 2 to 4 are removed.
        int lineStart = text.lastIndexOf('\n', offset - 2) + 1;
        if (text.charAt(offset - 1) == '\n' && text.substring(lineStart, offset - 1).trim().length() == 0) {
            doc.remove(lineStart, offset - lineStart);
        }
    }
}
