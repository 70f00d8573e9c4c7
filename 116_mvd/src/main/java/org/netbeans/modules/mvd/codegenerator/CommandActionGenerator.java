/*
 * Writes the commandAction listener method and its nested if/else dispatch into guarded sections
 * of a Java document, reconciling it with the pairs already there. One instance is set up for
 * displayable/command dispatch and one for item/command; the block code it holds names the
 * sections its collector works on. generate creates or clears the base sections and writes the
 * method header. It then maps first-level keys to groups of second-level components and walks
 * existing action pairs in document order, keeping matched pairs, deleting stale ones, and adding
 * new groups and components afterwards. Dispatch text builds up in the collector's
 * previous-section buffer, and what remains is committed at the end.
 */
package org.netbeans.modules.mvd.codegenerator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.text.BadLocationException;
import javax.swing.text.StyledDocument;

import org.netbeans.modules.java.JavaEditor;
import org.netbeans.modules.mvd.model.TypeID;
import org.netbeans.modules.mvd.model.actions.DActionHandler;

public class CommandActionGenerator implements ActionHandlerCodeGenerator {

    /**
     * blockCode becomes part of every section name ("CA" gives MVDCABegin). firstLevel and
     * secondLevel are the parameter names tested in the outer and inner if chains, and the *Type
     * fields hold their Java types.
     */
    private String blockCode;
    private String firstLevel;
    private String secondLevel;
    private String secondLevelType;
    private String firstLevelType;
    private String capitalizedFirstLevel;

    private CommandActionGenerator(String blockCode,
                                   String firstLevel,
                                   String firstLevelType,
                                   String capitalizedFirstLevel,
                                   String secondLevel,
                                   String secondLevelType) {
        this.blockCode = blockCode;
        this.firstLevel = firstLevel;
        this.firstLevelType = firstLevelType;
        this.capitalizedFirstLevel = capitalizedFirstLevel;
        this.secondLevel = secondLevel;
        this.secondLevelType = secondLevelType;
    }

    public void generate(StyledDocument doc,
                         JavaEditor editor,
                         ICodeDocument codeDocument,
                         DActionHandler descriptor) throws IOException, BadLocationException,
        IllegalAccessException {

        CommandActionSection collector = createCollector(doc, editor, codeDocument);

        // An empty descriptor means no handler method at all. The global pre and post code are
        // first copied into the descriptor, because generateBaseSections is later seeded from
        // those descriptor values when the block is created again.
        if (descriptor.isEmpty()) {
            if (collector.exists()) {
                String preGlobal = collector.getPreGlobalActionText();
                String postGlobal = collector.getPostGlobalActionText();
                if (preGlobal != null) {
                    descriptor.setPreGlobalUserCode(preGlobal);
                }
                if (postGlobal != null) {
                    descriptor.setPostGlobalUserCode(postGlobal);
                }
                collector.removeEverything();
            }
            return;
        }

        // New base sections are seeded with the descriptor's stored global code, or with
        // placeholder comments when that code is null.
        if (!collector.exists()) {
            collector.generateBaseSections(descriptor.getPreGlobalUserCode(), descriptor.getPostGlobalUserCode());
        }

        StringBuffer sb = new StringBuffer();
        sb.append(getCommandActionJavadoc(codeDocument.hasGenerateThreadedListeners(), firstLevel, capitalizedFirstLevel));
        sb.append("public void ");
        // With threaded listeners the method is named _commandAction, and its Javadoc speaks of
        // the background thread.
        if (codeDocument.hasGenerateThreadedListeners()) {
            sb.append("_");
        }
        sb.append("commandAction (");
        // The second-level parameter comes first, e.g. commandAction (Command command, Displayable
        // displayable).
        sb.append(secondLevelType).append(' ').append(secondLevel);
        sb.append(", ");
        sb.append(firstLevelType).append(' ').append(firstLevel);
        sb.append(") {\n");
        collector.writeBaseSections(sb.toString());

        // The two handler parameter types are passed to generateSwitchers in reverse index order.
        // The casts below show that the result maps each String first-level key to a HashMap of
        // second-level keys and ICodeActionComponent values.
        TypeID[] parametersTypes = descriptor.getHandlerDescriptor().getHandlerMethodParameters();
        HashMap switches = CommandActionUtil.generateSwitchers(descriptor, parametersTypes[1], parametersTypes[0]);

        generateInterior(collector, switches);

        // Flushes the dispatch text still held in the collector's buffer into the section before
        // the current position.
        collector.commitToPreviousSection();
    }

    /**
     * The first pass keeps the document order of existing pairs: each current pair's UID selects
     * its group. That group is removed from the map, so the second pass only emits groups with no
     * pair in the document yet. This loop has no nextCurrent of its own; it moves on only through
     * removals here or calls made from generateComponents.
     */
    private void generateInterior(CommandActionSection collector,
                                  HashMap switches) throws BadLocationException, IllegalAccessException, IOException {

        boolean firstIfStarted = false;
        while (collector.isCurrentValid()) {
            String firstKey = CommandActionUtil.findGroupByUID(switches, collector.getCurrentUID());
            // A pair whose UID belongs to no group is deleted. The removal shifts the next pair to
            // the current index, hence continue without advancing.
            if (firstKey == null) {
                collector.removeCurrentCaseSections();
                continue;
            }
            HashMap group = (HashMap) switches.remove(firstKey);

            firstIfStarted = generateGroupHead(firstIfStarted, collector, firstKey);
            generateComponents(collector, group);
            generateGroupTail(collector);
        }

        // Remaining groups are emitted in HashMap iteration order, which is not defined.
        Iterator iterator;
        Set firstKeys = switches.keySet();
        for (iterator = firstKeys.iterator(); iterator.hasNext();) {
            String firstKey = (String) iterator.next();

            firstIfStarted = generateGroupHead(firstIfStarted, collector, firstKey);
            generateComponents(collector, (HashMap) switches.get(firstKey));
            generateGroupTail(collector);
        }

    }

    /**
     * Runs in two modes. While missingIterator is null, it matches the current pair against the
     * group. Once neither the current pair nor any later pair belongs to this group, it switches
     * to iterating the components still in the group, which are those with no pair in the
     * document. Each component becomes one branch of an if/else chain on secondLevel, and the loop
     * ends when the leftovers run out.
     */
    private void generateComponents(CommandActionSection collector,
                                    HashMap group) throws
        IllegalAccessException, IOException, BadLocationException {
        Iterator missingIterator = null;
        boolean secondIfStarted = false;
        do {
            String secondKey = null;
            ICodeActionComponent component = null;
            if (missingIterator == null) {
                if (collector.isCurrentValid()) {
                    secondKey = CommandActionUtil.findComponentByUID(group, collector.getCurrentUID());
                }
                if (secondKey != null) {
                    // Removing the found component keeps it out of the later leftover iteration.
                    component = (ICodeActionComponent) group.remove(secondKey);
                }
                else {
                    // The current pair is not in this group. If a later pair is, the current pair
                    // sits between them and is deleted, then the loop retries; continue in a
                    // do-while jumps to the always-true condition. With current UID 3, later UIDs
                    // [5, 8] and 5 in the group, pair 3 is removed and the next round sees 5. If
                    // no later pair matches, the current pair belongs to another group and is left
                    // for the caller.
                    int[] uids = collector.getUIDAfterCurrent();
                    int i = 0;
                    for (; i < uids.length; i++) {
                        if (CommandActionUtil.findComponentByUID(group, uids[i]) != null) {
                            collector.removeCurrentCaseSections();
                            break;
                        }
                    }
                    if (i < uids.length) {
                        continue;
                    }
                    missingIterator = group.keySet().iterator();
                }

            }
            if (missingIterator != null) {
                if (!missingIterator.hasNext()) {
                    break;
                }
                secondKey = (String) missingIterator.next();
                component = (ICodeActionComponent) group.get(secondKey);
            }
            // The first branch writes a plain if and later ones are prefixed with else, giving if
            // (command == A) {...} else if (command == B) {...}.
            if (secondIfStarted) {
                collector.writeToPreviousSection(" else ");
            }
            else {
                secondIfStarted = true;
            }
            collector.writeToPreviousSection("if (" + secondLevel + " == " + secondKey + ") {\n");
            assert component != null;
            // The component writes its own action code through the collector.
            component.generatePerformCode(collector);
            collector.writeToPreviousSection("}");
        }
        while (true);
    }

    /**
     * Returns the updated flag because the boolean parameter is a copy; the caller must store it
     * to get else between groups.
     */
    private boolean generateGroupHead(boolean firstIfStarted, CommandActionSection collector, String firstKey) {
        if (firstIfStarted) {
            collector.writeToPreviousSection(" else ");
        }
        else {
            firstIfStarted = true;
        }
        collector.writeToPreviousSection("if (" + firstLevel + " == " + firstKey + ") {\n");

        return firstIfStarted;
    }

    private void generateGroupTail(CommandActionSection collector) {
        collector.writeToPreviousSection("\n}");
    }

    /**
     * Configuration for Displayable listeners: MVDCA... section names and the method commandAction
     * (Command command, Displayable displayable).
     */
    public static CommandActionGenerator createCommandActionGenerator() {
        return new CommandActionGenerator("CA", "displayable", "Displayable",
                                          "Displayable", "command", "Command");
    }

    /**
     * Same pattern for Item listeners, with MVDICA... section names and an Item parameter.
     */
    public static CommandActionGenerator createItemCommandActionGenerator() {
        return new CommandActionGenerator("ICA", "item", "Item",
                                          "Item", "command", "Command");
    }

    private static String getCommandActionJavadoc(boolean threaded, String parameter, String parameterType) {
        return new StringBuffer()
            .append("/** Called by the ")
            .append(threaded ? "background thread" : "system")
            .append(" to indicate that a command has been invoked on a particular ")
            .append(parameter).append(".\n")
            .append("* @param command the Command that ws invoked\n")
            .append("* @param ").append(parameter).append(" the ").append(parameterType)
            .append(" on which the command was invoked\n")
            .append("*/\n")
            .toString();
    }

    /**
     * Both public variants always describe the non-threaded form.
     */
    public static String getCommandActionJavadoc() {
        return getCommandActionJavadoc(false, "displayable", "Displayable");
    }

    public static String getItemCommandActionJavadoc() {
        return getCommandActionJavadoc(false, "item", "Item");
    }

    /**
     * Each call builds a new collector that rescans the document's guarded sections, so its cursor
     * starts at the first pair.
     */
    public CommandActionSection createCollector(StyledDocument doc, JavaEditor editor, ICodeDocument codeDocument) {
        return new CommandActionSection(doc, editor, codeDocument, blockCode);
    }
}
