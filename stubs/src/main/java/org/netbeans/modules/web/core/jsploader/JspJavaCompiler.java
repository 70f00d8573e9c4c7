// Stand-in for the IDE's Java compiler plug-in of Jasper: compiles a servlet with the JDK's compiler (javax.tools).
package org.netbeans.modules.web.core.jsploader;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.apache.jasper.compiler.JavaCompiler;

public class JspJavaCompiler implements JavaCompiler {

    private String encoding;
    private String classpath;
    private String outputDir;
    private OutputStream out = System.err;
    private boolean classDebugInfo;

    /** The compiler runs in this process: there is no program to name. */
    public void setCompilerPath(String compilerPath) {
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setClasspath(String classpath) {
        this.classpath = classpath;
    }

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    public void setMsgOutput(OutputStream out) {
        this.out = out;
    }

    public void setClassDebugInfo(boolean classDebugInfo) {
        this.classDebugInfo = classDebugInfo;
    }

    /** Compiles the file; its errors go to the message output in javac's form (file:line: message). */
    public boolean compile(String source) {
        List args = new ArrayList();
        if (encoding != null) {
            args.add("-encoding"); // NOI18N
            args.add(encoding);
        }
        if (classpath != null) {
            args.add("-classpath"); // NOI18N
            args.add(classpath);
        }
        if (outputDir != null) {
            args.add("-d"); // NOI18N
            args.add(outputDir);
        }
        if (classDebugInfo) {
            args.add("-g"); // NOI18N
        }
        args.add("-nowarn"); // NOI18N
        args.add(source);
        return ToolProvider.getSystemJavaCompiler().run(null, out, out, (String[]) args.toArray(new String[0])) == 0;
    }
}
