package com.sun.kvem.javon.template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Java code compiler, for compiling templates to instantiable java classes.
 */
public class TemplateCompiler {

    /**
     * The Java compiler of the running JDK.
     */
    private final JavaCompiler compiler;

    /**
     * Create a compiler object.
     */
    public TemplateCompiler() throws ClassNotFoundException {
        compiler = ToolProvider.getSystemJavaCompiler();
        // A Java runtime without the compiler has none to give.
        if (compiler == null) {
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
            // javac returns 0 on success; compile errors give false. Failures of the compiler
            // itself become InstantiationException, which compile also turns into false.
            return compiler.run(null, null, null, args) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            throw new InstantiationException("error running java compiler");
        }
    }
}
