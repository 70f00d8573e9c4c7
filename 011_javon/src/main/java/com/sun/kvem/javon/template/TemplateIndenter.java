package com.sun.kvem.javon.template;

import java.util.EmptyStackException;
import java.util.Stack;

/**
 * State machine for determining indent levels in generated source.
 */
public class TemplateIndenter {

    private static final boolean trace = false;

    /**
     * Starting level of indentation for type of statement.
     */
    private int indent = 0;

    /**
     * Current level of indentation.  Can be less than starting level.
     */
    private int currentIndent = 0;

    /**
     * Number of spaces per indent IndentString.
     */
    private static final int INDENT_WIDTH = 4;

    /**
     * Whitespace that corresponds to a new indent level.
     */
    private String indentString = "";

    /**
     * State informationto see if we're in a quote pair on a single line.
     */
    private boolean inQuote = false;

    /**
     * State informationto see if we're in a block comment.
     */
    private boolean inBlockComment = false;

    /**
     * A  temporary condition when we've begun a block comment on the
     * current line that stretches to more than one line.
     */
    private boolean inMultiLineBlockComment = false;

    /**
     * State informationto see if we're in a statement that should end
     * with a ';'.
     */
    private boolean inStatement = false;


    /**
     * State informationto see if we're in a set statement.
     */
    private boolean inSetStatement = false;

    /**
     * There are two ; per condition.
     */
    private int pendingForParameters = 0;

    /**
     * Storage for starting levels of indentation.
     */
    private Stack stack = new Stack();

    /**
     * See if this line is going to be indented more or less than usual.
     * <p>
     * check for the top element in the indent stack to see if the
     * number of preceding )}] symbols exceeds the number of previous
     * brackets therefore meaning that the current level of indent is less
     * than usual.
     */
    private int getIndentForLine(String line) {
        // Called before processLine for the same line, so it sees the state left by earlier lines.
        // A leading "}" is placed at the level saved n pushes back, where n counts the leading
        // closers: stack [8,12,16] with "}}" gives 12. Widths are in spaces.
        line = line.trim();

        try {
            if (line.startsWith("}")) {
                int nClosing = getClosingBrackets(line);
                return peek(nClosing);
            }

            // A "{" on its own line while a statement is open goes at the level saved when that
            // statement began.
            if (inStatement && line.startsWith("{")) {
                return ((Integer)stack.peek()).intValue();
            }
            return indent;
        } catch (EmptyStackException e) {
            return 0;
        }

    }

    /**
     * Count leading closing brackets on this line.
     *
     * Used to see if we were getting more than we bargained for
     * (like multiple close braces on one line, for instance) so that
     * we can outdent more than once.
     *
     */
    private int getClosingBrackets(String line) {
        int nClosing = 0;

        int len = line.length();

        for (int i = 0; i < len; i++) {
            char c = line.charAt(i);

            switch (c) {
                case '}':
                case ']':
                case ')':
                    nClosing++;
                    break;
                case ' ':
                case '\t':
                break;
                // Inside a statement a ";" also pops a level, so it counts as a closer. It then
                // falls through to default, so counting stops there.
                case ';':
                    if (inStatement) {
                        nClosing++;
                    }
                default:
                    return nClosing;
            }
        }

        return nClosing;
    }

    /**
     * Peek at the indent level n entries from the top of the stack.
     */
    private int peek(int n) {
        try {
                // A stack shallower than n reports the failure and gives indent 0.
                return ((Integer)stack.elementAt(stack.size() - n)).intValue();
        } catch (Exception e) {
            Streams.err.println("Indent algorithm failed");
            return 0;
        }
    }

    /**
     * See if more or less indentation should be applied on this line.
     */
    public String getIndentStringForLine(String line) {
        return indentString.substring(0, getIndentForLine(line));
    }

    /**
     * Process this line to keep indentation algorithm state up to date.
     */
    public void processLine(String line) {

        // startLine sets currentIndent to indent. in() adds width only while indent has not grown
        // past it, so several openers on one line indent one level but still push one entry each.
        line = line.trim();
        startLine();

        for (int ii = 0; ii < line.length(); ++ii) {

            if (inQuote) {

                // If we're escaping a character, skip it.

                // If we see a string terminator, turn off the "inQuote"
                // state.
                if (line.startsWith("\\", ii)) {
                    // A backslash skips the next character, so \" does not end the quote. Quote
                    // state is not reset between lines.
                    ii++;
                } else if (line.startsWith("\"", ii)) {
                    inQuote = false;
                }

                continue;
            }

            if (inBlockComment) {
                if (line.startsWith("*/", ii)) {
                    inBlockComment = false;
                    if (inMultiLineBlockComment) {
                        inMultiLineBlockComment = false;
                        out();
                    }
                    ii++;
                }
                continue;
            }
            if (line.startsWith("\"", ii)) {
                inQuote = true;
                continue;
            }

            if (line.startsWith("/*", ii)) {
                inBlockComment = true;
                continue;
            }

            // The rest of the line is a comment and changes nothing.
            if (line.startsWith("//", ii)) {
                break;
            }

            // Indent line if we see ( { [
            // This comes before outdent processing to recognize
            // lines like "{ foo; }")
            if (startsWithIndentSymbol(line, ii)) {
                in();

            // Outdent the line otherwise
            } else if (startsWithOutdentSymbol(line, ii)) {
                out();

            // If this line ends a statement, count a closing bracket
            } else if (line.startsWith(";", ii)) {
                if (inStatement) {
                    // The two semicolons of a for header do not end the statement.
                    if (pendingForParameters > 0) {
                        pendingForParameters--;
                    } else {
                        setInStatement(false);
                        inSetStatement = false;
                        out();
                    }
                }

            // A for statement has indeterminate semicolons

            } else if (startsStatement("for", line, ii)) {
                setInStatement(true);
                in();
                // Two semicolons inside the for header are expected before the one that ends the
                // statement.
                pendingForParameters += 2;



            } else if (inStatement && line.startsWith("=", ii)) {
                // An "=" marks a set statement, so a following "{" indents as an opener instead of
                // closing the statement.
                inSetStatement = true;

            // Indent the line for a new statement
            } else if (!inStatement && !line.startsWith("{", ii)
                    && !Character.isWhitespace(line.charAt(ii))) {
                setInStatement(true);
                in();
            }
        }

        // This handles case where block comment starts on this line
        if (inBlockComment && !inMultiLineBlockComment) {
            inMultiLineBlockComment = true;
            in(1);
        }
    }

    private void setInStatement(boolean bool) {
        inStatement = bool;
    }

    /**
     * See if line starts with a symbol that should cause indenting.
     */
    private boolean startsWithIndentSymbol(String line, int index) {
        switch (line.charAt(index)) {
            case '[':
            case '(':
                return true;

            case '{':
                // A "set" statement also generated "=>{
                // In this case we have already indented
                if (inStatement && !inSetStatement) {
                    setInStatement(false);
                    return false;
                }

                return true;

            default:
                return false;
        }
    }

    /**
     * See if line starts with a symbol that should cause outdenting.
     */
    private boolean startsWithOutdentSymbol(String line, int index) {
            switch (line.charAt(index)) {
                case ']':
                case ')':
                case '}':
                    return true;

                default:
                    return false;
            }
    }

    /**
     * Check to see if this line starts a statement
     * (for instance, in a future extension, "if" or "while").
     */
    private boolean startsStatement(String statement, String line, int index) {
        if (!line.startsWith(statement, index)) {
            return false;
        }

        // Requires a word boundary, so "format" is not taken as "for".
        if (line.length() > index + statement.length()) {
            if (Character.isJavaIdentifierPart(
                line.charAt(index + statement.length()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Set the starting indent for this source file.
     */
    public void setIndent(int newIndent) {
        // indentString is rebuilt to exactly newIndent spaces; getIndentStringForLine relies on
        // its length matching indent. The stack is left as it is.
        StringBuffer strBuf = new StringBuffer();
        for (int ii = 0; ii < newIndent; ++ii) {
            strBuf.append(" ");
        }
        indent = newIndent;
        indentString = strBuf.toString();
    }

    /**
     * Return the indent string corresponding to the starting indent level
     */
    public String getIndentString() {
        return indentString;
    }

    /**
     * Start an indent state cycle.
     */
    private void startLine() {
        currentIndent = indent;
    }

    /**
     * Enter a new indent state (for instance, a line that begins
     * with [({
     */
    private void in(int count) {

        // Every in() pushes exactly one entry, which out() pops, even when the indent did not
        // grow.
        stack.push(new Integer(indent));

        if (indent <= currentIndent) {
            indent += count;

            // Expand the indent string to match number we're using
            indentString = indentString + "        ".substring(0, count);
        }
    }

    private void in() {
        in(INDENT_WIDTH);
    }


    /**
     * Exit an indent state
     */
    private void out() {

        try {
            indent = ((Integer)stack.pop()).intValue();

            indentString = indentString.substring(0, indent);
            // Lowering currentIndent lets a later opener on the same line indent again.
            if (currentIndent > indent) {
                currentIndent = indent;
            }
        } catch (Exception e) {
            Streams.err.println("Indent algorithm failed");
        }
    }

}
