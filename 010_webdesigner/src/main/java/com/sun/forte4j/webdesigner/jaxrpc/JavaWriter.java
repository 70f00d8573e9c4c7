package com.sun.forte4j.webdesigner.jaxrpc;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

/**
 * Writes the Java source of a servant and its interface, line by line with indentation. A block
 * opened by tryBlock or beginScope is closed by the next catchClause or finallyClause (which open
 * theirs) or by endScope.
 */
public class JavaWriter {

    /** Writes the body of a method that implementInterface declares. */
    public interface MethodImplementor {
        void implementMethod(MethodIntf m, JavaWriter w);
    }

    private final PrintWriter out;
    private int level;
    private String declaration;

    public JavaWriter(Writer out) {
        this.out = new PrintWriter(out);
    }

    public void in() {
        level++;
    }

    public void out() {
        level--;
    }

    public void indent() {
        for (int i = 0; i < level; i++) {
            out.print("    ");
        }
    }

    public void print(String s) {
        out.print(s);
    }

    public void println() {
        out.println();
    }

    public void println(String s) {
        indent();
        out.println(s);
    }

    public void comment(String text) {
        println("// " + text);
    }

    public void declarePackage(String packageName) {
        if (packageName != null && packageName.length() > 0) {
            println("package " + packageName + ";");
            println();
        }
    }

    public void importPackage(String name) {
        println("import " + name + ";");
    }

    public void startDeclareInterface(String name, String[] extended) {
        declaration = "public interface " + name + list(" extends ", extended);
    }

    public void endDeclareInterface() {
        endDeclaration();
    }

    public void startDeclareClass(String name, String extended) {
        declaration = "public class " + name + (extended != null ? " extends " + extended : "");
    }

    public void classImplements(String[] interfaces) {
        declaration += list(" implements ", interfaces);
    }

    public void endDeclareClass() {
        endDeclaration();
    }

    private void endDeclaration() {
        println();
        println(declaration + " {");
        in();
    }

    public void finishInterface() {
        finishClass();
    }

    public void finishClass() {
        out();
        println("}");
    }

    public void declareField(ClassIntf type, String name) {
        println(type.getName() + " " + name + ";");
    }

    /** A name for a variable that holds the bean named name (e.g. ejb/Stock gives ejbStock). */
    public String varName(String name) {
        String last = name.substring(name.lastIndexOf('/') + 1);
        return "ejb" + Character.toUpperCase(last.charAt(0)) + last.substring(1);
    }

    /** Declares the method as the servant interface has it: throwing RemoteException. */
    public void remotedDelegateDeclaration(MethodIntf m, boolean isRemote) {
        println(signature(m, isRemote ? null : new String[] {"java.rmi.RemoteException"}) + ";");
    }

    /**
     * Declares the method, throwing excs, or (excs null) the remote exceptions the method itself
     * throws. Its other exceptions are those addSwallowedExceptions gives.
     */
    public void methodDeclare(MethodIntf m, String[] excs) {
        println(signature(m, excs));
    }

    /** Adds the exceptions of m that the servant does not throw on: those that are not remote ones. */
    public void addSwallowedExceptions(MethodIntf m, Vector thrown) {
        ClassIntf[] exceptions = m.getExceptionTypes();
        for (int i = 0; i < exceptions.length; i++) {
            if (!exceptions[i].isAssignableTo(java.rmi.RemoteException.class)) {
                thrown.add(exceptions[i]);
            }
        }
    }

    /** Implements each method of the interface, its body written by the implementor. */
    public void implementInterface(ClassIntf iface, MethodImplementor implementor) {
        MethodIntf[] methods = iface.getMethods();
        for (int i = 0; i < methods.length; i++) {
            ClassIntf[] exceptions = methods[i].getExceptionTypes();
            String[] names = new String[exceptions.length];
            for (int j = 0; j < names.length; j++) {
                names[j] = exceptions[j].getName();
            }
            println();
            println(signature(methods[i], names));
            implementor.implementMethod(methods[i], this);
        }
    }

    public void beginScope() {
        println("{");
        in();
    }

    public void endScope() {
        out();
        println("}");
    }

    public void tryBlock() {
        println("try {");
        in();
    }

    public void catchClause(String exceptionClass, String name) {
        out();
        println("} catch (" + exceptionClass + " " + name + ")");
    }

    public void finallyClause() {
        out();
        println("} finally");
    }

    /** Looks the bean's home up under java:comp/env/ejbName and creates the bean into varName. */
    public void instantiateBean(String ejbName, ClassIntf home, ClassIntf remote, String varName) {
        println("Context ctx = new InitialContext();");
        println("home = (" + home.getName() + ") PortableRemoteObject.narrow(ctx.lookup(\"java:comp/env/"
                + ejbName + "\"), " + home.getName() + ".class);");
        println(varName + " = home.create();");
    }

    public void close() {
        out.close();
    }

    private String signature(MethodIntf m, String[] excs) {
        StringBuffer sb = new StringBuffer("public ");
        sb.append(m.getReturnType().getName()).append(' ').append(m.getName()).append('(');
        ClassIntf[] params = m.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            sb.append(i > 0 ? ", " : "").append(params[i].getName()).append(" arg").append(i);
        }
        sb.append(')');
        if (excs == null) {
            Vector remote = new Vector();
            ClassIntf[] exceptions = m.getExceptionTypes();
            for (int i = 0; i < exceptions.length; i++) {
                if (exceptions[i].isAssignableTo(java.rmi.RemoteException.class)) {
                    remote.add(exceptions[i].getName());
                }
            }
            excs = (String[]) remote.toArray(new String[remote.size()]);
        }
        return sb.append(list(" throws ", excs)).toString();
    }

    private static String list(String keyword, String[] names) {
        if (names == null || names.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(keyword);
        for (int i = 0; i < names.length; i++) {
            sb.append(i > 0 ? ", " : "").append(names[i]);
        }
        return sb.toString();
    }
}
