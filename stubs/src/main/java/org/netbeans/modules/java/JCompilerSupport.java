// Stand-in for the old java module's JCompilerSupport: only the members this project calls.
package org.netbeans.modules.java;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerGroup;
import org.openide.compiler.CompilerJob;
import org.openide.compiler.ErrorEvent;
import org.openide.cookies.CompilerCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.CompilerSupport;
import org.openide.loaders.MultiDataObject;

/**
 * Compiles a Java source entry (with the JDK's compiler): the class files go beside the sources, the
 * root of the source's file system is the source path; cleaning deletes the class file.
 */
public class JCompilerSupport extends CompilerSupport {

    private final MultiDataObject.Entry entry;
    private final Class cookie;

    protected JCompilerSupport(MultiDataObject.Entry entry, Class cookie) {
        super(entry, cookie);
        this.entry = entry;
        this.cookie = cookie;
    }

    /** Compiles with the compiler type the file names, else with the JDK's compiler. */
    @Override
    public void addToJob(CompilerJob job, Compiler.Depth depth) {
        if (getCompilerType(entry) != null) {
            super.addToJob(job, depth);
        } else {
            job.add(new JavaFileCompiler(entry.getFile(), cookie == CompilerCookie.Clean.class));
        }
    }

    /** Compiles the source. */
    public static class Compile extends JCompilerSupport implements CompilerCookie.Compile {
        public Compile(MultiDataObject.Entry entry) {
            super(entry, CompilerCookie.Compile.class);
        }
    }

    /** Compiles the source whether or not it is up to date. */
    public static class Build extends JCompilerSupport implements CompilerCookie.Build {
        public Build(MultiDataObject.Entry entry) {
            super(entry, CompilerCookie.Build.class);
        }
    }

    /** Deletes the class file of the source. */
    public static class Clean extends JCompilerSupport implements CompilerCookie.Clean {
        public Clean(MultiDataObject.Entry entry) {
            super(entry, CompilerCookie.Clean.class);
        }
    }

    /** One source file to compile (or clean). */
    static final class JavaFileCompiler extends Compiler {

        final FileObject file;
        final boolean clean;

        JavaFileCompiler(FileObject file, boolean clean) {
            this.file = file;
            this.clean = clean;
        }

        @Override
        public Class compilerGroupClass() {
            return Group.class;
        }

        @Override
        public Object compilerGroupKey() {
            return clean;
        }

        @Override
        protected boolean isUpToDate() {
            if (clean) {
                return FileUtil.findBrother(file, "class") == null;
            }
            FileObject c = FileUtil.findBrother(file, "class");
            return c != null && !c.lastModified().before(file.lastModified());
        }
    }

    /** Compiles its files in one run of the compiler; its errors become error events. */
    public static final class Group extends CompilerGroup {

        private final List<JavaFileCompiler> compilers = new ArrayList<>();

        @Override
        public void add(Compiler c) {
            if (!(c instanceof JavaFileCompiler)) {
                throw new IllegalArgumentException();
            }
            compilers.add((JavaFileCompiler) c);
        }

        @Override
        public boolean start() {
            List<File> files = new ArrayList<>();
            List<String> fileRoots = new ArrayList<>();
            List<String> roots = new ArrayList<>();
            for (JavaFileCompiler c : compilers) {
                if (c.clean) {
                    FileObject cls = FileUtil.findBrother(c.file, "class");
                    try {
                        if (cls != null) {
                            cls.delete();
                        }
                    } catch (java.io.IOException e) {
                        fireErrorEvent(new ErrorEvent(this, cls, -1, -1, e.getMessage(), null));
                        return false;
                    }
                    continue;
                }
                File f = FileUtil.toFile(c.file);
                File rootDir = root(c.file);
                if (f != null && rootDir != null) {
                    files.add(f);
                    String root = rootDir.getAbsolutePath();
                    fileRoots.add(root);
                    if (!roots.contains(root)) {
                        roots.add(root);
                    }
                }
            }
            if (files.isEmpty()) {
                return true;
            }
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
            StandardJavaFileManager fm = javac.getStandardFileManager(diagnostics, null, null);
            String sourcePath = String.join(File.pathSeparator, roots);
            List<String> options = List.of("-proc:none", "-nowarn", "-sourcepath", sourcePath,
                    "-classpath", sourcePath + File.pathSeparator + System.getProperty("java.class.path"));
            boolean ok = true;
            for (int i = 0; i < files.size(); i++) {
                // each class file goes beside its source: the output folder is the source's root
                List<String> opts = new ArrayList<>(options);
                opts.add("-d");
                opts.add(fileRoots.get(i));
                ok &= javac.getTask(null, fm, diagnostics, opts, null, fm.getJavaFileObjects(files.get(i))).call();
            }
            for (Diagnostic<? extends JavaFileObject> d : diagnostics.getDiagnostics()) {
                if (d.getKind() == Diagnostic.Kind.ERROR) {
                    FileObject fo = d.getSource() == null ? null : FileUtil.toFileObject(new File(d.getSource().toUri()));
                    fireErrorEvent(new ErrorEvent(this, fo, (int) d.getLineNumber(), (int) d.getColumnNumber(), d.getMessage(null), null));
                }
            }
            return ok;
        }

        /** The folder of the file's file system root: the class path root the file's package is below. */
        private static File root(FileObject file) {
            try {
                return FileUtil.toFile(file.getFileSystem().getRoot());
            } catch (org.openide.filesystems.FileStateInvalidException e) {
                return null;
            }
        }
    }
}
