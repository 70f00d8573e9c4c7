package com.sun.kvem.javon.template;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Java code compiler, for compiling templates to instantiable java classes.
 */
public class TemplateCompiler {

    /**
     * Compiler class loaded from tools.jar in Java development kit.
     */
    private Class compilerClass;

    /**
     * Compiler method.
     */
    private Method compilerMethod;

    /**
     * Create a compiler object.
     */
    public TemplateCompiler() throws ClassNotFoundException {
        try {
            // tools.jar is expected in the lib directory beside the java.home directory, e.g.
            // java.home /opt/jdk/jre gives /opt/jdk/lib/tools.jar.
            File javaHome = new File(System.getProperty("java.home"));
            File jdkDir = new File(javaHome.getParentFile(), "lib");
            File tools = new File(jdkDir, "tools.jar");
            URL url = tools.toURL();
            URLClassLoader loader = new URLClassLoader(new URL[] {url});

            // javac is loaded reflectively through this loader, so it need not be on the
            // application class path.
            compilerClass = loader.loadClass("com.sun.tools.javac.Main");

            // "[Ljava.lang.String;" is the JVM name of String[]. It is looked up once and kept in
            // the static field.
            Class[] sig = new Class[] {TemplateCompiler.stringArrayClass != null
                                        ? TemplateCompiler.stringArrayClass
                                        : (TemplateCompiler.stringArrayClass =
                                            TemplateCompiler.classForName(
                                            "[Ljava.lang.String;"))};

            compilerMethod = compilerClass.getMethod("compile", sig);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure locating javac or its compile(String[]) method is reported as
            // ClassNotFoundException; the cause is only printed.
            throw new ClassNotFoundException("java compiler");
        }
    }

    /**
     * Compile one or more template sources to a java class.
     */
    public boolean compile(String[] srcPaths, String outPath, String classPath) {

        List args = new ArrayList();
        // -d puts compiled classes under outPath; -g adds debug information.
        args.add("-d");
        args.add(outPath);
        args.add("-g");

        // A null or empty class path omits the -classpath option entirely.
        if (classPath != null && classPath.length() > 0) {
            args.add("-classpath");
            args.add(classPath);
        }

        args.addAll(Arrays.asList(srcPaths));

        String[] compilerArgs = (String[])args.toArray(new String[0]);

        try {
            return runCompiler(compilerArgs);
        } catch (InstantiationException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Run the compiler:  core compile function starts here.
     */
    private boolean runCompiler(String[] args) throws InstantiationException {
        try {
            Object compiler = compilerClass.newInstance();
            Object[] params = new Object[] {args};
            Object result = compilerMethod.invoke(compiler, params);
            // javac returns 0 on success; compile errors give false. Reflection failures become
            // InstantiationException, which compile also turns into false.
            return ((Integer)result).intValue() == 0;
        } catch (Exception e) {
            e.printStackTrace();
            throw new InstantiationException("error running java compiler");
        }
    }

    /**
     * Utility method to get a class.
     */
    static Class classForName(String name) {

        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an error so callers need not declare it.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    static Class stringArrayClass;
}
