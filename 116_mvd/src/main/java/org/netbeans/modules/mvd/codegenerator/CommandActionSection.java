/*
 * Tracks the guarded sections of one generated listener method in a Java editor document and edits
 * the user text between them. Begin, Body and End sections frame the method. Between Body and End
 * lie Action and Case sections in pairs, one pair per UID, kept in the sections list sorted by
 * document offset. The cursor, current, holds the list index of the current Action section, with
 * index -1 standing for Body. Generators read UIDs, insert or delete pairs and move the cursor,
 * while dispatch text is buffered and later written into the section just before the cursor.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaEditor;
import org.openide.text.PositionRef;

public class CommandActionSection {

    /**
     * These equal the action marker prefix for block codes CA and ICA.
     */
    public static final String MARKER_GOTOSOURCE_CA = "MVDCAAction";
    public static final String MARKER_GOTOSOURCE_ITEM_CA = "MVDICAAction";

    private StyledDocument doc;
    private JavaEditor editor;
    private ICodeDocument codeDocument;

    /**
     * Section names built from the block code; Action and Case names get the UID appended, so
     * block code CA and UID 4 give MVDCAAction4 and MVDCACase4.
     */
    final String MARKER_BEGIN;
    final String MARKER_BODY;
    final String MARKER_END;
    final String MARKER_ACTION;
    final String MARKER_CASE;

    JavaEditor.SimpleSection beginSection;
    JavaEditor.SimpleSection bodySection;
    JavaEditor.SimpleSection endSection;
    /**
     * Holds Action and Case sections only, alternating Action, Case in offset order; Begin, Body
     * and End are kept in their own fields.
     */
    ArrayList sections;

    /**
     * Index into sections; it stays even while it points at an Action section and equals
     * sections.size() once past the last pair.
     */
    private int current;
    /**
     * Text queued by writeToPreviousSection until commitToPreviousSection writes it.
     */
    private StringBuffer previousBuffer = new StringBuffer();

    public CommandActionSection(StyledDocument doc,
                                JavaEditor editor,
                                ICodeDocument codeDocument,
                                String blockCode) {
        this.doc = doc;
        this.editor = editor;
        this.codeDocument = codeDocument;

        MARKER_BEGIN = "MVD" + blockCode + "Begin";
        MARKER_BODY = "MVD" + blockCode + "Body";
        MARKER_END = "MVD" + blockCode + "End";
        MARKER_ACTION = "MVD" + blockCode + "Action";
        MARKER_CASE = "MVD" + blockCode + "Case";

        beginSection = editor.findSimpleSection(MARKER_BEGIN);
        bodySection = editor.findSimpleSection(MARKER_BODY);
        endSection = editor.findSimpleSection(MARKER_END);
        assert sectionExists(beginSection) == sectionExists(bodySection) &&
            sectionExists(bodySection) == sectionExists(endSection);

        collectSections();
        // Action or Case sections may only exist when the base sections do.
        assert sectionExists(beginSection) || sections.size() <= 0;

        current = 0;
    }

    /**
     * Keeps only SimpleSection instances whose names start with this block's Case or Action
     * prefix. Other blocks have other prefixes; MVDICA... does not start with MVDCA.
     */
    private void collectSections() {
        sections = new ArrayList();
        Iterator iterator = editor.getGuardedSections();
        while (iterator.hasNext()) {
            JavaEditor.GuardedSection section = (JavaEditor.GuardedSection) iterator.next();
            if (!(section instanceof JavaEditor.SimpleSection) ||
                !(section.getName().startsWith(MARKER_CASE) ||
                  section.getName().startsWith(MARKER_ACTION))) {
                continue;
            }
            sections.add(section);
        }

        Object[] array = sections.toArray();
        // Sorting by begin offset restores document order; offsets are non-negative, so the
        // subtraction cannot overflow.
        Arrays.sort(array, new Comparator() {
            public int compare(Object o1, Object o2) {
                JavaEditor.SimpleSection s1 = (JavaEditor.SimpleSection) o1;
                JavaEditor.SimpleSection s2 = (JavaEditor.SimpleSection) o2;
                return s1.getBegin().getOffset() - s2.getBegin().getOffset();
            }
        });

        sections = new ArrayList(Arrays.asList(array));

        // sanity checking
        {
            // Checks that names alternate Action then Case with the same numeric UID. A section of
            // the wrong kind leaves name null, so parseInt throws NumberFormatException, which
            // becomes an AssertionError even with assertions disabled. A UID mismatch is only
            // caught when assertions are on.
            boolean caseExpected = false;
            int uid = Integer.MIN_VALUE;
            for (int i = 0; i < sections.size(); i++) {
                JavaEditor.GuardedSection section = (JavaEditor.GuardedSection) sections.get(i);
                String name = null;
                if (caseExpected) {
                    if (section.getName().startsWith(MARKER_CASE)) {
                        name = section.getName().substring(MARKER_CASE.length());
                    }
                }
                else if (section.getName().startsWith(MARKER_ACTION)) {
                    name = section.getName().substring(MARKER_ACTION.length());
                }
                assert name != null;
                int loaded;
                try {
                    loaded = Integer.parseInt(name);
                }
                catch (NumberFormatException e) {
                    throw new AssertionError(e);
                }
                if (caseExpected) {
                    assert uid == loaded;
                }
                else {
                    uid = loaded;
                }
                caseExpected = !caseExpected;
            }
        }
    }

    public ICodeDocument getCodeDocument() {
        return codeDocument;
    }

    private static boolean sectionExists(JavaEditor.SimpleSection section) {
        return section != null;
    }

    /**
     * Begin's presence stands for all three base sections, as the constructor checks.
     */
    public boolean exists() {
        return beginSection != null;
    }

    public boolean isEmpty() {
        return sections.isEmpty();
    }

    /**
     * Requires exists(). Positions are taken before the guards are dropped, and offsets are read
     * again after removeEmptyLineBefore, which may change the text before Begin. The final remove
     * deletes everything from just before Begin to just after End, pairs and user code included.
     */
    public void removeEverything() throws BadLocationException {
        PositionRef beginPos = beginSection.getPositionBefore();
        PositionRef endPos = endSection.getPositionAfter();
        beginSection.removeSection();
        bodySection.removeSection();
        endSection.removeSection();
        for (int i = 0; i < sections.size(); i++) {
            ((JavaEditor.SimpleSection) sections.get(i)).removeSection();
        }
        sections.clear();

        MidpCodeGenerator.removeEmptyLineBefore(editor, doc, beginPos.getOffset());

        doc.remove(beginPos.getOffset(), endPos.getOffset() - beginPos.getOffset());
    }

    /**
     * Inserts Begin, Body and End right after the MVDMethods section, in that order. It fills the
     * Begin–Body gap with global pre code and the Body–End gap with global post code, or
     * placeholder comments where they are null. The sections list is not touched, so this suits a
     * block that had no pairs.
     */
    public void generateBaseSections(String preGlobal, String postGlobal) throws BadLocationException, IOException {
        JavaEditor.SimpleSection mvdSection = editor.findSimpleSection("MVDMethods");
        beginSection = editor.createSimpleSectionAfter(mvdSection, MARKER_BEGIN);
        bodySection = editor.createSimpleSectionAfter(beginSection, MARKER_BODY);
        endSection = editor.createSimpleSectionAfter(bodySection, MARKER_END);

        DocumentWriter writer = new DocumentWriter(doc, beginSection, bodySection);
        if (preGlobal != null) {
            writer.write(preGlobal);
        } else {
            writer.write(" // Insert global pre-action code here\n");
        }
        writer.commit();

        writer = new DocumentWriter(doc, bodySection, endSection);
        if (postGlobal != null) {
            writer.write(postGlobal);
        } else {
            writer.write(" // Insert global post-action code here\n");
        }
        writer.commit();
    }

    /**
     * Each call writes to a single guarded section: the method header into Begin, a newline into
     * Body, the closing brace into End.
     */
    public void writeBaseSections(String beginText) throws IOException, BadLocationException {
        new DocumentWriter(doc, beginSection).write(beginText).commit();

        new DocumentWriter(doc, bodySection).write("\n").commit();

        new DocumentWriter(doc, endSection).write("}\n").commit();
    }

    /**
     * Creates the new pair right after the section before the cursor, which is Body when current
     * is 0. Adding Case and then Action at the same index leaves Action at current and Case at
     * current + 1, so the cursor now points at the new pair. Placeholder pre- and post-action
     * comments are then written into its gaps.
     */
    public void insertCaseSectionsAtCurrent(int uid) throws BadLocationException, IOException {
        JavaEditor.SimpleSection actionSection =
            editor.createSimpleSectionAfter(
                getSection(current - 1),
                MARKER_ACTION + uid);
        JavaEditor.SimpleSection caseSection =
            editor.createSimpleSectionAfter(actionSection, MARKER_CASE + uid);

        sections.add(current, caseSection);
        sections.add(current, actionSection);

        createPreActionDW().write(" // Insert pre-action code here\n").commit();
        createPostActionDW().write(" // Insert post-action code here\n").commit();
    }

    /**
     * Requires isCurrentValid(). Deletes from the end of the previous section to the end of the
     * Case, which covers the pair and its pre- and post-action code. Removing index current twice
     * drops both entries, so the cursor then names the next pair without moving.
     */
    public void removeCurrentCaseSections() throws BadLocationException {
        JavaEditor.SimpleSection previousSection = getSection(current - 1);
        JavaEditor.SimpleSection actionSection = getSection(current);
        JavaEditor.SimpleSection caseSection = getSection(current + 1);

        PositionRef beginPosition = previousSection.getPositionAfter();
        PositionRef endPosition = caseSection.getPositionAfter();

        actionSection.removeSection();
        caseSection.removeSection();

        doc.remove(beginPosition.getOffset(), endPosition.getOffset() - beginPosition.getOffset());

        sections.remove(current);
        sections.remove(current);
    }

    // index -1 stands for the body section that precedes the first action section
    private JavaEditor.SimpleSection getSection(int index) {
        return index == -1 ? bodySection : (JavaEditor.SimpleSection) sections.get(index);
    }

    public void writeToPreviousSection(String text) {
        previousBuffer.append(text);
    }

    /**
     * Writes the queued text into the section before the cursor (Body at 0, otherwise the previous
     * Case) and starts an empty buffer.
     */
    public void commitToPreviousSection() throws IOException, BadLocationException {
        new DocumentWriter(doc, getSection(current - 1)).write(previousBuffer.toString()).commit();
        previousBuffer = new StringBuffer();
    }

    /**
     * Writer for the current Action section itself; the pre- and post-action writers below cover
     * the gaps around it.
     */
    public DocumentWriter createActionDW() {
        return new DocumentWriter(doc, getSection(current));
    }

    public DocumentWriter createPreActionDW() {
        return new DocumentWriter(doc, getSection(current - 1), getSection(current));
    }

    public DocumentWriter createPostActionDW() {
        return new DocumentWriter(doc, getSection(current), getSection(current + 1));
    }

    public boolean isCurrentValid() {
        return current < sections.size();
    }

    public int getCurrentUID() {
        try {
            // The UID is the Action name minus its prefix, so MVDCAAction12 gives 12.
            return Integer.parseInt(getSection(current).getName().substring(MARKER_ACTION.length()));
        }
        catch (NumberFormatException e) {
            throw new AssertionError(e);
        }
    }

    public void nextCurrent() {
        assert isCurrentValid();
        // Steps over one Action/Case pair.
        current = current + 2;
    }

    public String getPreActionText() throws BadLocationException {
        JavaEditor.SimpleSection section1 = getSection(current - 1);
        JavaEditor.SimpleSection section2 = getSection(current);
        return doc.getText(
            section1.getPositionAfter().getOffset(),
            section2.getPositionBefore().getOffset() - section1.getPositionAfter().getOffset());
    }

    public String getPostActionText() throws BadLocationException {
        JavaEditor.SimpleSection section1 = getSection(current);
        JavaEditor.SimpleSection section2 = getSection(current + 1);
        return doc.getText(
            section1.getPositionAfter().getOffset(),
            section2.getPositionBefore().getOffset() - section1.getPositionAfter().getOffset());
    }

    /**
     * Requires exists().
     */
    public String getPreGlobalActionText() throws BadLocationException {
        return doc.getText(
            beginSection.getPositionAfter().getOffset(),
            bodySection.getPositionBefore().getOffset() - beginSection.getPositionAfter().getOffset());
    }

    public String getPostGlobalActionText() throws BadLocationException {
        // With no pairs, getSection(-1) returns Body, so the gap between Body and End is read.
        JavaEditor.SimpleSection section = getSection(sections.size() - 1);
        return doc.getText(
            section.getPositionAfter().getOffset(),
            endSection.getPositionBefore().getOffset() - section.getPositionAfter().getOffset());
    }

    /**
     * Returns the UIDs of the pairs after the current one, in document order. With 6 sections and
     * current 0, index is 2 and count 2, so UIDs come from sections 2 and 4; with current at 4 or
     * beyond, count is 0 and the array is empty.
     */
    public int[] getUIDAfterCurrent() {
        int index = current + 2;
        int count = (sections.size() - index) / 2;
        if (count <= 0) {
            return new int[0];
        }
        int[] uids = new int[count];
        int filled = 0;
        while (filled < count) {
            try {
                uids[filled] = Integer.parseInt(getSection(index).getName().substring(MARKER_ACTION.length()));
                index = index + 2;
                filled++;
            }
            catch (NumberFormatException e) {
                throw new AssertionError(e);
            }
        }
        return uids;
    }
}
