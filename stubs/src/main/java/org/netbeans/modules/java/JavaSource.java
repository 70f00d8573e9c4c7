// Stand-in for the old java module's parser and source writer: reads a .java text into the source model
// (the JDK's Java parser does the parsing) and writes the model back as Java text.
package org.netbeans.modules.java;

import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.ImportTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.ModifiersTree;
import com.sun.source.tree.Tree;
import com.sun.source.tree.VariableTree;
import com.sun.source.util.JavacTask;
import com.sun.source.util.SourcePositions;
import com.sun.source.util.Trees;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.openide.src.ClassElement;
import org.openide.src.ConstructorElement;
import org.openide.src.Element;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.Import;
import org.openide.src.MemberElement;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceElement;
import org.openide.src.SourceException;
import org.openide.src.Type;

/** Java text to source model and back. */
final class JavaSource {

    private JavaSource() {
    }

    /**
     * Fills the (empty) source from the text; the start offset of each element goes into the map.
     * The status is STATUS_OK, or STATUS_ERROR if the text has syntax errors.
     */
    static void parse(String text, SourceElement source, Map<Element, Integer> offsets) throws SourceException {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Source.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return text;
            }
        };
        JavacTask task = (JavacTask) javac.getTask(null, null, diagnostics, List.of("-proc:none"), null, List.of(file));
        Iterable<? extends CompilationUnitTree> units;
        try {
            units = task.parse();
        } catch (java.io.IOException e) {
            throw new SourceException(e.getMessage());
        }
        SourcePositions positions = Trees.instance(task).getSourcePositions();
        for (CompilationUnitTree unit : units) {
            if (unit.getPackageName() != null) {
                source.setPackage(Identifier.create(unit.getPackageName().toString()));
            }
            for (ImportTree i : unit.getImports()) {
                if (!i.isStatic()) {
                    String name = i.getQualifiedIdentifier().toString();
                    boolean pkg = name.endsWith(".*");
                    source.addImport(new Import(Identifier.create(pkg ? name.substring(0, name.length() - 2) : name), pkg));
                }
            }
            Resolver resolver = new Resolver(source, unit);
            String prefix = unit.getPackageName() == null ? "" : unit.getPackageName() + ".";
            for (Tree t : unit.getTypeDecls()) {
                if (t instanceof ClassTree) {
                    ClassElement c = classOf((ClassTree) t, prefix, resolver, unit, positions, offsets);
                    source.addClass(c);
                }
            }
        }
        boolean errors = false;
        for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics()) {
            errors |= d.getKind() == Diagnostic.Kind.ERROR;
        }
        source.setStatus(errors ? SourceElement.STATUS_ERROR : SourceElement.STATUS_OK);
    }

    private static ClassElement classOf(ClassTree tree, String prefix, Resolver r, CompilationUnitTree unit, SourcePositions pos,
            Map<Element, Integer> offsets) throws SourceException {
        ClassElement c = new ClassElement();
        String simple = tree.getSimpleName().toString();
        c.setName(Identifier.create(prefix + simple, simple));
        c.setModifiers(modifiers(tree.getModifiers()));
        c.setClassOrInterface(tree.getKind() != Tree.Kind.INTERFACE && tree.getKind() != Tree.Kind.ANNOTATION_TYPE);
        if (tree.getExtendsClause() != null) {
            c.setSuperclass(r.identifier(tree.getExtendsClause().toString()));
        }
        for (Tree i : tree.getImplementsClause()) {
            c.addInterface(r.identifier(i.toString()));
        }
        offsets.put(c, (int) pos.getStartPosition(unit, tree));
        for (Tree m : tree.getMembers()) {
            if (m instanceof VariableTree) {
                VariableTree v = (VariableTree) m;
                FieldElement f = new FieldElement();
                f.setName(Identifier.create(v.getName().toString()));
                f.setModifiers(modifiers(v.getModifiers()));
                f.setType(r.type(v.getType().toString()));
                if (v.getInitializer() != null) {
                    // The initial value is likewise javac's reprinted expression, so its comments
                    // and spacing are lost, unlike a parser that copies the text as written.
                    f.setInitValue(v.getInitializer().toString());
                }
                c.addField(f);
                offsets.put(f, (int) pos.getStartPosition(unit, v));
            } else if (m instanceof MethodTree) {
                MethodTree mt = (MethodTree) m;
                boolean ctor = mt.getName().contentEquals("<init>");
                ConstructorElement e = ctor ? new ConstructorElement() : new MethodElement();
                e.setName(Identifier.create(ctor ? tree.getSimpleName().toString() : mt.getName().toString()));
                e.setModifiers(modifiers(mt.getModifiers()));
                List<MethodParameter> params = new ArrayList<>();
                for (VariableTree p : mt.getParameters()) {
                    params.add(new MethodParameter(p.getName().toString(), r.type(p.getType().toString()),
                            p.getModifiers().getFlags().contains(javax.lang.model.element.Modifier.FINAL)));
                }
                e.setParameters(params.toArray(new MethodParameter[0]));
                List<Identifier> exceptions = new ArrayList<>();
                for (Tree x : mt.getThrows()) {
                    exceptions.add(r.identifier(x.toString()));
                }
                e.setExceptions(exceptions.toArray(new Identifier[0]));
                if (mt.getBody() != null) {
                    // The body is javac's reprinted form of the parsed block with its outer braces
                    // cut off, so comments and the author's line layout in it are lost, unlike a
                    // parser that copies the body text straight from the file.
                    String body = mt.getBody().toString().trim();
                    e.setBody(body.length() >= 2 ? body.substring(1, body.length() - 1) : "");
                }
                if (ctor) {
                    if (c.getConstructor(typesOf(e)) == null) {
                        c.addConstructor(e);
                    }
                } else {
                    ((MethodElement) e).setReturn(r.type(mt.getReturnType().toString()));
                    if (c.getMethod(e.getName(), typesOf(e)) == null) {
                        c.addMethod((MethodElement) e);
                    }
                }
                offsets.put(e, (int) pos.getStartPosition(unit, mt));
            } else if (m instanceof ClassTree) {
                ClassElement inner = classOf((ClassTree) m, prefix + simple + ".", r, unit, pos, offsets);
                c.addClass(inner);
            }
        }
        return c;
    }

    private static Type[] typesOf(ConstructorElement e) {
        MethodParameter[] p = e.getParameters();
        Type[] t = new Type[p.length];
        for (int i = 0; i < t.length; i++) {
            t[i] = p[i].getType();
        }
        return t;
    }

    private static int modifiers(ModifiersTree m) {
        int mod = 0;
        for (javax.lang.model.element.Modifier f : m.getFlags()) {
            switch (f) {
                case PUBLIC: mod |= Modifier.PUBLIC; break;
                case PROTECTED: mod |= Modifier.PROTECTED; break;
                case PRIVATE: mod |= Modifier.PRIVATE; break;
                case ABSTRACT: mod |= Modifier.ABSTRACT; break;
                case STATIC: mod |= Modifier.STATIC; break;
                case FINAL: mod |= Modifier.FINAL; break;
                case TRANSIENT: mod |= Modifier.TRANSIENT; break;
                case VOLATILE: mod |= Modifier.VOLATILE; break;
                case SYNCHRONIZED: mod |= Modifier.SYNCHRONIZED; break;
                case NATIVE: mod |= Modifier.NATIVE; break;
                case STRICTFP: mod |= Modifier.STRICT; break;
                default: break;
            }
        }
        return mod;
    }

    /** Full names of the simple type names of a source: its classes, single imports, java.lang, imported packages. */
    private static final class Resolver {

        private final String pkg;
        private final List<String> singles = new ArrayList<>();
        private final List<String> packages = new ArrayList<>();
        private final Set<String> local;

        Resolver(SourceElement source, CompilationUnitTree unit) {
            pkg = source.getPackage() == null ? "" : source.getPackage().getFullName();
            for (Import i : source.getImports()) {
                (i.isPackage() ? packages : singles).add(i.getIdentifier().getFullName());
            }
            Set<String> names = new java.util.HashSet<>();
            collect(unit.getTypeDecls(), "", names);
            local = Collections.unmodifiableSet(names);
        }

        private void collect(List<? extends Tree> trees, String outer, Set<String> names) {
            for (Tree t : trees) {
                if (t instanceof ClassTree) {
                    String n = outer + ((ClassTree) t).getSimpleName();
                    names.add(n);
                    collect(((ClassTree) t).getMembers(), n + ".", names);
                }
            }
        }

        Type type(String text) {
            String t = text.replaceAll("<.*>", "").trim();
            int dims = 0;
            while (t.endsWith("[]")) {
                t = t.substring(0, t.length() - 2).trim();
                dims++;
            }
            Type type;
            try {
                type = Type.parse(t);
                if (type.isClass()) {
                    type = Type.createClass(identifier(t));
                }
            } catch (IllegalArgumentException e) {
                type = Type.createClass(identifier(t));
            }
            for (int i = 0; i < dims; i++) {
                type = Type.createArray(type);
            }
            return type;
        }

        Identifier identifier(String text) {
            String t = text.replaceAll("<.*>", "").trim();
            int dot = t.indexOf('.');
            String first = dot < 0 ? t : t.substring(0, dot);
            String rest = dot < 0 ? "" : t.substring(dot);
            String full = null;
            if (local.contains(first)) {
                full = (pkg.isEmpty() ? "" : pkg + ".") + t;
            }
            for (int i = 0; full == null && i < singles.size(); i++) {
                String s = singles.get(i);
                if (s.equals(first) || s.endsWith("." + first)) {
                    full = s + rest;
                }
            }
            if (full == null && dot < 0 && exists("java.lang." + t)) {
                full = "java.lang." + t;
            }
            for (int i = 0; full == null && dot < 0 && i < packages.size(); i++) {
                if (exists(packages.get(i) + "." + t)) {
                    full = packages.get(i) + "." + t;
                }
            }
            if (full == null) {
                full = dot >= 0 || pkg.isEmpty() ? t : pkg + "." + t;
            }
            return Identifier.create(full, t);
        }

        private static boolean exists(String className) {
            try {
                Class.forName(className, false, JavaSource.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                return false;
            }
        }
    }

    /** The Java text of the source: package, imports, classes. */
    static String write(SourceElement source) {
        StringBuilder b = new StringBuilder();
        if (source.getPackage() != null && !source.getPackage().getFullName().isEmpty()) {
            b.append("package ").append(source.getPackage().getFullName()).append(";\n\n");
        }
        for (Import i : source.getImports()) {
            b.append(i).append('\n');
        }
        if (source.getImports().length > 0) {
            b.append('\n');
        }
        for (ClassElement c : source.getClasses()) {
            writeClass(c, "", b);
        }
        return b.toString();
    }

    private static void writeClass(ClassElement c, String indent, StringBuilder b) {
        b.append(indent).append(mods(c)).append(c.isClass() ? "class " : "interface ").append(c.getName().getName());
        if (c.getSuperclass() != null) {
            b.append(" extends ").append(c.getSuperclass().getSourceName());
        }
        Identifier[] in = c.getInterfaces();
        for (int i = 0; i < in.length; i++) {
            b.append(i == 0 ? (c.isClass() ? " implements " : " extends ") : ", ").append(in[i].getSourceName());
        }
        b.append(" {\n");
        String inner = indent + "    ";
        for (FieldElement f : c.getFields()) {
            b.append('\n').append(inner).append(mods(f)).append(f.getType().getSourceString()).append(' ').append(f.getName().getName());
            if (!f.getInitValue().isEmpty()) {
                b.append(" = ").append(f.getInitValue());
            }
            b.append(";\n");
        }
        for (ConstructorElement k : c.getConstructors()) {
            writeCallable(k, c.getName().getName(), inner, b);
        }
        for (MethodElement m : c.getMethods()) {
            writeCallable(m, m.getReturn().getSourceString() + " " + m.getName().getName(), inner, b);
        }
        for (ClassElement x : c.getClasses()) {
            b.append('\n');
            writeClass(x, inner, b);
        }
        b.append(indent).append("}\n");
    }

    private static void writeCallable(ConstructorElement e, String head, String indent, StringBuilder b) {
        b.append('\n').append(indent).append(mods(e)).append(head).append('(');
        MethodParameter[] p = e.getParameters();
        for (int i = 0; i < p.length; i++) {
            b.append(i == 0 ? "" : ", ").append(p[i].getSourceString());
        }
        b.append(')');
        Identifier[] x = e.getExceptions();
        for (int i = 0; i < x.length; i++) {
            b.append(i == 0 ? " throws " : ", ").append(x[i].getSourceName());
        }
        if (Modifier.isAbstract(e.getModifiers()) || Modifier.isNative(e.getModifiers())) {
            b.append(";\n");
            return;
        }
        b.append(" {");
        for (String line : e.getBody().split("\n", -1)) {
            if (!line.trim().isEmpty()) {
                b.append('\n').append(indent).append("    ").append(line.trim());
            }
        }
        b.append('\n').append(indent).append("}\n");
    }

    private static String mods(MemberElement m) {
        String s = Modifier.toString(m.getModifiers() & ~Modifier.INTERFACE);
        return s.isEmpty() ? "" : s + " ";
    }
}
