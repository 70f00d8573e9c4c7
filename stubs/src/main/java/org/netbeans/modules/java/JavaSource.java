// Stand-in for the old java module's source support: reads a .java file into the source model (with
// javac's parser) and writes the model back as Java text.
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
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.openide.src.ClassElement;
import org.openide.src.ConstructorElement;
import org.openide.src.FieldElement;
import org.openide.src.Identifier;
import org.openide.src.Import;
import org.openide.src.MethodElement;
import org.openide.src.MethodParameter;
import org.openide.src.SourceElement;
import org.openide.src.SourceException;
import org.openide.src.Type;

/** Java text to the source model and back: package, imports, classes, fields, constructors, methods and their bodies. */
final class JavaSource {

    private final String text;
    private CompilationUnitTree unit;
    private SourcePositions positions;

    private JavaSource(String text) {
        this.text = text;
    }

    /** Fills the source element with what the text declares. */
    static void read(String text, SourceElement src) throws IOException, SourceException {
        new JavaSource(text).read(src);
    }

    private void read(SourceElement src) throws IOException, SourceException {
        JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Source.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return text;
            }
        };
        JavacTask task = (JavacTask) ToolProvider.getSystemJavaCompiler().getTask(null, null, d -> { },
                List.of("-proc:none"), null, Collections.singletonList(file));
        positions = Trees.instance(task).getSourcePositions();
        for (CompilationUnitTree cu : task.parse()) {
            unit = cu;
            if (cu.getPackageName() != null) {
                src.setPackage(Identifier.create(cu.getPackageName().toString()));
            }
            for (ImportTree i : cu.getImports()) {
                String q = i.getQualifiedIdentifier().toString();
                boolean pkg = q.endsWith(".*");
                src.addImport(new Import(Identifier.create(pkg ? q.substring(0, q.length() - 2) : q), pkg));
            }
            for (Tree t : cu.getTypeDecls()) {
                if (t instanceof ClassTree) {
                    src.addClass(toClass((ClassTree) t));
                }
            }
        }
    }

    private ClassElement toClass(ClassTree ct) throws SourceException {
        ClassElement c = new ClassElement();
        c.setName(Identifier.create(ct.getSimpleName().toString()));
        c.setModifiers(modifiers(ct.getModifiers()));
        c.setClassOrInterface(ct.getKind() != Tree.Kind.INTERFACE);
        if (ct.getExtendsClause() != null) {
            c.setSuperclass(Identifier.create(ct.getExtendsClause().toString()));
        }
        for (Tree i : ct.getImplementsClause()) {
            c.addInterface(Identifier.create(i.toString()));
        }
        for (Tree m : ct.getMembers()) {
            if (m instanceof VariableTree) {
                VariableTree v = (VariableTree) m;
                FieldElement f = new FieldElement();
                f.setName(Identifier.create(v.getName().toString()));
                f.setModifiers(modifiers(v.getModifiers()));
                f.setType(type(v.getType()));
                if (v.getInitializer() != null) {
                    f.setInitValue(source(v.getInitializer()));
                }
                c.addField(f);
            } else if (m instanceof MethodTree) {
                MethodTree mt = (MethodTree) m;
                boolean ctor = mt.getName().contentEquals("<init>");
                ConstructorElement e = ctor ? new ConstructorElement() : new MethodElement();
                e.setName(Identifier.create(ctor ? ct.getSimpleName().toString() : mt.getName().toString()));
                e.setModifiers(modifiers(mt.getModifiers()));
                MethodParameter[] params = new MethodParameter[mt.getParameters().size()];
                for (int i = 0; i < params.length; i++) {
                    VariableTree p = mt.getParameters().get(i);
                    params[i] = new MethodParameter(p.getName().toString(), type(p.getType()),
                            p.getModifiers().getFlags().contains(javax.lang.model.element.Modifier.FINAL));
                }
                e.setParameters(params);
                Identifier[] exceptions = new Identifier[mt.getThrows().size()];
                for (int i = 0; i < exceptions.length; i++) {
                    exceptions[i] = Identifier.create(mt.getThrows().get(i).toString());
                }
                e.setExceptions(exceptions);
                if (mt.getBody() != null) {
                    String body = source(mt.getBody());
                    e.setBody(body.substring(1, body.length() - 1));
                }
                if (!ctor) {
                    ((MethodElement) e).setReturn(type(mt.getReturnType()));
                    c.addMethod((MethodElement) e);
                } else {
                    c.addConstructor(e);
                }
            } else if (m instanceof ClassTree) {
                c.addClass(toClass((ClassTree) m));
            }
        }
        return c;
    }

    /** The type written in the source, its class named in full as its imports or java.lang give it. */
    private Type type(Tree t) {
        String text = t.toString();
        if (text.endsWith("[]")) {
            return Type.createArray(type(text.substring(0, text.length() - 2)));
        }
        return type(text);
    }

    private Type type(String text) {
        if (text.endsWith("[]")) {
            return Type.createArray(type(text.substring(0, text.length() - 2)));
        }
        Type t = Type.parse(text);
        if (t.isPrimitive() || text.indexOf('.') >= 0) {
            return t;
        }
        for (ImportTree i : unit.getImports()) {
            String q = i.getQualifiedIdentifier().toString();
            if (q.endsWith("." + text)) {
                return Type.createClass(Identifier.create(q, text));
            }
        }
        try {
            Class.forName("java.lang." + text, false, JavaSource.class.getClassLoader());
            return Type.createClass(Identifier.create("java.lang." + text, text));
        } catch (ClassNotFoundException e) {
            return t;
        }
    }

    private String source(Tree t) {
        return text.substring((int) positions.getStartPosition(unit, t), (int) positions.getEndPosition(unit, t));
    }

    private static int modifiers(ModifiersTree m) {
        int mod = 0;
        for (javax.lang.model.element.Modifier f : m.getFlags()) {
            switch (f) {
                case PUBLIC: mod |= Modifier.PUBLIC; break;
                case PROTECTED: mod |= Modifier.PROTECTED; break;
                case PRIVATE: mod |= Modifier.PRIVATE; break;
                case STATIC: mod |= Modifier.STATIC; break;
                case FINAL: mod |= Modifier.FINAL; break;
                case ABSTRACT: mod |= Modifier.ABSTRACT; break;
                case SYNCHRONIZED: mod |= Modifier.SYNCHRONIZED; break;
                case NATIVE: mod |= Modifier.NATIVE; break;
                case TRANSIENT: mod |= Modifier.TRANSIENT; break;
                case VOLATILE: mod |= Modifier.VOLATILE; break;
                default: break;
            }
        }
        return mod;
    }

    /** The Java text of the source element. */
    static String write(SourceElement src) {
        StringBuilder sb = new StringBuilder();
        if (src.getPackage() != null && !src.getPackage().getFullName().isEmpty()) {
            sb.append("package ").append(src.getPackage().getFullName()).append(";\n\n");
        }
        for (Import i : src.getImports()) {
            sb.append(i).append('\n');
        }
        for (ClassElement c : src.getClasses()) {
            sb.append('\n');
            write(c, "", sb);
        }
        return sb.toString();
    }

    private static void write(ClassElement c, String indent, StringBuilder sb) {
        String name = c.getName().getName();
        sb.append(indent).append(mods(c.getModifiers())).append(c.isInterface() ? "interface " : "class ").append(name);
        if (c.getSuperclass() != null && !"java.lang.Object".equals(c.getSuperclass().getFullName())) {
            sb.append(" extends ").append(c.getSuperclass().getSourceName());
        }
        Identifier[] ins = c.getInterfaces();
        for (int i = 0; i < ins.length; i++) {
            sb.append(i == 0 ? (c.isInterface() ? " extends " : " implements ") : ", ").append(ins[i].getSourceName());
        }
        sb.append(" {\n");
        String in = indent + "    ";
        for (FieldElement f : c.getFields()) {
            sb.append(in).append(mods(f.getModifiers())).append(f.getType().getSourceString()).append(' ').append(f.getName().getName());
            if (!f.getInitValue().isEmpty()) {
                sb.append(" = ").append(f.getInitValue());
            }
            sb.append(";\n");
        }
        for (ConstructorElement k : c.getConstructors()) {
            sb.append('\n').append(in).append(mods(k.getModifiers())).append(name);
            member(k, c.isInterface(), sb);
        }
        for (MethodElement m : c.getMethods()) {
            sb.append('\n').append(in).append(mods(m.getModifiers())).append(m.getReturn().getSourceString()).append(' ').append(m.getName().getName());
            member(m, c.isInterface(), sb);
        }
        for (ClassElement k : c.getClasses()) {
            sb.append('\n');
            write(k, in, sb);
        }
        sb.append(indent).append("}\n");
    }

    private static void member(ConstructorElement m, boolean inInterface, StringBuilder sb) {
        sb.append('(');
        MethodParameter[] p = m.getParameters();
        for (int i = 0; i < p.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(p[i].isFinal() ? "final " : "").append(p[i].getType().getSourceString()).append(' ').append(p[i].getName());
        }
        sb.append(')');
        Identifier[] ex = m.getExceptions();
        for (int i = 0; i < ex.length; i++) {
            sb.append(i == 0 ? " throws " : ", ").append(ex[i].getSourceName());
        }
        if (inInterface || Modifier.isAbstract(m.getModifiers()) || Modifier.isNative(m.getModifiers())) {
            sb.append(";\n");
        } else {
            sb.append(" {").append(m.getBody()).append("}\n");
        }
    }

    private static String mods(int m) {
        String s = Modifier.toString(m & ~Modifier.INTERFACE);
        return s.isEmpty() ? "" : s + " ";
    }
}
