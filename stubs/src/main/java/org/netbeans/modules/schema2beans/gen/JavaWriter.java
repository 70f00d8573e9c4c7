// Stand-in for the schema2beans code generator's JavaWriter: only the members this project calls.
package org.netbeans.modules.schema2beans.gen;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a Java source in sections (header, declarations, body, and sections inserted after them), each
 * keeping its own indent; writeTo puts them out in order and closes the class that writeClassDecl opened.
 */
public class JavaWriter {

    public static final int HEADER_SECTION = 0;
    public static final int DECL_SECTION = 1;
    public static final int BODY_SECTION = 2;

    /** Access of a declaration. */
    public static final int PUBLIC = 0;
    public static final int PRIVATE = 1;
    public static final int PROTECTED = 2;
    public static final int PACKAGE_LEVEL = 3;

    private static final String[] ACCESS = {"public ", "private ", "protected ", ""};

    private static class Section {
        final StringBuilder text = new StringBuilder();
        int indent;
    }

    private final List<Section> sections = new ArrayList<>();
    private final List<Integer> order = new ArrayList<>();
    private Section current;
    private boolean classOpen;

    public JavaWriter() {
        for (int i = HEADER_SECTION; i <= BODY_SECTION; i++) {
            sections.add(new Section());
            order.add(i);
        }
        // declarations and body are members of the class
        sections.get(DECL_SECTION).indent = 1;
        sections.get(BODY_SECTION).indent = 1;
        current = sections.get(HEADER_SECTION);
    }

    /** Adds a new section after section; returns its number. */
    public int insertSectionAfter(int section) {
        sections.add(new Section());
        order.add(order.indexOf(section) + 1, sections.size() - 1);
        return sections.size() - 1;
    }

    /** Makes section the one the next writes go to. */
    public void select(int section) {
        current = sections.get(section);
    }

    public void indentRight() {
        current.indent++;
    }

    public void indentLeft() {
        current.indent--;
    }

    /** Writes the parts on the current line (indented when it starts a line). */
    public void write(String... parts) {
        StringBuilder t = current.text;
        for (String s : parts) {
            if (t.length() == 0 || t.charAt(t.length() - 1) == '\n') {
                for (int i = 0; i < current.indent; i++) {
                    t.append("    ");
                }
            }
            t.append(s);
        }
    }

    public void cr() {
        current.text.append('\n');
    }

    public void writecr(String... parts) {
        write(parts);
        cr();
    }

    /** Ends a statement. */
    public void eol() {
        current.text.append(";\n");
    }

    public void writeEol(String... parts) {
        write(parts);
        eol();
    }

    public void comment(String text) {
        for (String line : text.split("\n")) {
            writecr("// ", line);
        }
    }

    /** Opens a block. */
    public void begin() {
        writecr("{");
        indentRight();
    }

    /** Closes a block, ending the line. */
    public void end() {
        end(true);
    }

    /** Closes a block; the line goes on unless useCr (as for "} else"). */
    public void end(boolean useCr) {
        indentLeft();
        write("}");
        if (useCr) {
            cr();
        }
    }

    public void beginIf(String condition) {
        write("if (", condition, ") ");
        begin();
    }

    public void beginFor(String init, String condition, String step) {
        write("for (", init, "; ", condition, "; ", step, ") ");
        begin();
    }

    public void beginTry() {
        write("try ");
        begin();
    }

    /** Closes the try (or catch) block and opens a catch of param, e.g. "java.io.IOException e". */
    public void endCatch(String param) {
        end(false);
        write(" catch (", param, ") ");
        begin();
    }

    public void writePackage(String name) {
        if (name != null && name.length() > 0) {
            writeEol("package ", name);
        }
    }

    public void writeImport(String name) {
        writeEol("import ", name);
    }

    /** Opens the class; writeTo closes it after the last section. */
    public void writeClassDecl(String name, String extendsName, String implementsName, int access) {
        write(ACCESS[access], "class ", name);
        if (extendsName != null) {
            write(" extends ", extendsName);
        }
        if (implementsName != null) {
            write(" implements ", implementsName);
        }
        writecr(" {");
        classOpen = true;
    }

    public void beginConstructor(String name, String parameters, String exceptions, int access) {
        write(ACCESS[access], name, "(", parameters, ") ");
        if (exceptions != null) {
            write("throws ", exceptions, " ");
        }
        begin();
    }

    public void beginMethod(String name) {
        beginMethod(name, "");
    }

    public void beginMethod(String name, String parameters) {
        beginMethod(name, parameters, null);
    }

    public void beginMethod(String name, String parameters, String exceptions) {
        beginMethod(name, parameters, exceptions, "void", PUBLIC);
    }

    public void beginMethod(String name, String parameters, String exceptions, String returnType, int access) {
        write(ACCESS[access], returnType, " ");
        beginConstructor(name, parameters, exceptions, PACKAGE_LEVEL);
    }

    /** Writes the sections in order, then the end of the class. */
    public void writeTo(Writer out) throws IOException {
        for (int i : order) {
            out.write(sections.get(i).text.toString());
        }
        if (classOpen) {
            out.write("}\n");
        }
    }
}
