// Stand-in for the old java module's JavaCompilerType: only the members this project calls.
package org.netbeans.modules.java;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerGroup;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.CompilerType;
import org.openide.compiler.ErrorEvent;
import org.openide.compiler.ProgressEvent;
import org.openide.cookies.CompilerCookie;
import org.openide.execution.NbClassPath;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.util.HelpCtx;

/**
 * Compiles Java sources with the JDK's compiler: the classes go to the root of the target file system,
 * or beside their sources when there is none.
 */
public class JavaCompilerType extends CompilerType {

    private static final long serialVersionUID = 1L;

    private transient FileSystem targetFileSystem;
    private NbClassPath classPath;
    private NbClassPath bootClassPath;

    public FileSystem getTargetFileSystem() {
        return targetFileSystem;
    }

    public void setTargetFileSystem(FileSystem fs) {
        FileSystem old = targetFileSystem;
        targetFileSystem = fs;
        firePropertyChange("targetFileSystem", old, fs);
    }

    /** The class path of the compilation: the one set, else the mounted file systems'. */
    public NbClassPath getClassPath() {
        return classPath != null ? classPath : NbClassPath.createRepositoryPath();
    }

    public void setClassPath(NbClassPath path) {
        classPath = path;
    }

    /** The boot class path: the one set, else none (the JDK's own). */
    public NbClassPath getBootClassPath() {
        return bootClassPath != null ? bootClassPath : new NbClassPath(new String[0]);
    }

    public void setBootClassPath(NbClassPath path) {
        bootClassPath = path;
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(JavaCompilerType.class);
    }

    /** A compiler for each .java file of the object (a folder's, to the job's depth); cleaning makes none. */
    @Override
    public void prepareJob(CompilerJob job, Class type, DataObject obj) {
        if (CompilerCookie.Clean.class.isAssignableFrom(type)) {
            return;
        }
        boolean build = CompilerCookie.Build.class.isAssignableFrom(type);
        List<FileObject> sources = new ArrayList<>();
        collect(obj.getPrimaryFile(), job.getInitialDepth(), sources);
        for (FileObject fo : sources) {
            job.add(new JCompiler(this, fo, build));
        }
    }

    private static void collect(FileObject fo, Compiler.Depth depth, List<FileObject> out) {
        if (fo.isFolder()) {
            for (FileObject c : fo.getChildren()) {
                if (c.isData() || !depth.isLastDepth()) {
                    collect(c, depth.nextDepth(), out);
                }
            }
        } else if ("java".equals(fo.getExt())) {
            out.add(fo);
        }
    }

    /** The folder the classes of the source go to. */
    File outputFolder(FileObject source) {
        FileSystem target = targetFileSystem;
        try {
            return FileUtil.toFile((target != null ? target : source.getFileSystem()).getRoot());
        } catch (FileStateInvalidException e) {
            return null;
        }
    }

    /** The compilation of one source file. */
    static final class JCompiler extends Compiler {

        final JavaCompilerType type;
        final FileObject source;
        private final boolean build;

        JCompiler(JavaCompilerType type, FileObject source, boolean build) {
            this.type = type;
            this.source = source;
            this.build = build;
        }

        @Override
        public Class compilerGroupClass() {
            return JGroup.class;
        }

        @Override
        public Object compilerGroupKey() {
            return type;
        }

        /** Up to date when its class in the output folder is not older than the source. */
        @Override
        protected boolean isUpToDate() {
            File out = type.outputFolder(source);
            if (build || out == null) {
                return false;
            }
            File cls = new File(out, source.getPackageName('/') + ".class");
            return cls.isFile() && cls.lastModified() >= source.lastModified().getTime();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof JCompiler && ((JCompiler) o).source.equals(source) && ((JCompiler) o).type == type;
        }

        @Override
        public int hashCode() {
            return source.hashCode();
        }
    }

    /** Compiles its sources in one run of the JDK's compiler; its errors become error events. */
    public static final class JGroup extends CompilerGroup {

        private final Set<JCompiler> compilers = new LinkedHashSet<>();

        public JGroup() {
        }

        @Override
        public void add(Compiler c) throws IllegalArgumentException {
            if (!(c instanceof JCompiler)) {
                throw new IllegalArgumentException("Not a Java compiler: " + c);
            }
            compilers.add((JCompiler) c);
        }

        @Override
        public boolean start() {
            if (compilers.isEmpty()) {
                return true;
            }
            JCompiler first = compilers.iterator().next();
            File out = first.type.outputFolder(first.source);
            List<File> files = new ArrayList<>();
            for (JCompiler c : compilers) {
                fireProgressEvent(new ProgressEvent(this, c.source, ProgressEvent.TASK_COMPILING));
                files.add(FileUtil.toFile(c.source));
            }
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
            List<String> options = new ArrayList<>();
            options.add("-d");
            options.add(out.getAbsolutePath());
            options.add("-classpath");
            options.add(first.type.getClassPath().getClassPath());
            String boot = first.type.getBootClassPath().getClassPath();
            if (!boot.isEmpty()) {
                options.add("-source");
                options.add("8");
                options.add("-target");
                options.add("8");
                options.add("-bootclasspath");
                options.add(boot);
            }
            boolean ok;
            try (StandardJavaFileManager fm = javac.getStandardFileManager(diagnostics, null, null)) {
                ok = javac.getTask(null, fm, diagnostics, options, null, fm.getJavaFileObjectsFromFiles(files)).call();
            } catch (java.io.IOException e) {
                fireErrorEvent(new ErrorEvent(this, first.source, 0, 0, e.getLocalizedMessage(), null));
                return false;
            }
            for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics()) {
                if (d.getKind() == Diagnostic.Kind.ERROR) {
                    FileObject fo = d.getSource() == null ? null : FileUtil.toFileObject(new File(d.getSource().toUri()));
                    fireErrorEvent(new ErrorEvent(this, fo, (int) d.getLineNumber(), (int) d.getColumnNumber(),
                            d.getMessage(Locale.getDefault()), null));
                }
            }
            return ok;
        }
    }
}
