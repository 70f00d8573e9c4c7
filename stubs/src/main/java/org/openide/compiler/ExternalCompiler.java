// Stand-in for the IDE platform's ExternalCompiler: only the members this project calls.
package org.openide.compiler;

import java.io.File;
import org.openide.execution.NbProcessDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;

/** A compilation of one file by an external program; its errors are found in the output by an expression. */
public class ExternalCompiler extends Compiler {

    public static final Object COMPILE = "compile";
    public static final Object BUILD = "build";
    public static final Object CLEAN = "clean";

    private final FileObject file;
    private final String fileName;
    private final Object type;
    private final NbProcessDescriptor descriptor;
    private final ErrorExpression errorExpression;

    public ExternalCompiler(FileObject file, Object type, NbProcessDescriptor nbDescriptor, ErrorExpression err) {
        this.file = file;
        this.fileName = null;
        this.type = type;
        this.descriptor = nbDescriptor;
        this.errorExpression = err;
    }

    public ExternalCompiler(String fileName, Object type, NbProcessDescriptor nbDescriptor, ErrorExpression err) {
        this.file = null;
        this.fileName = fileName;
        this.type = type;
        this.descriptor = nbDescriptor;
        this.errorExpression = err;
    }

    public FileObject getFileObject() {
        return file;
    }

    /** The name of the file given to the program: its disk path, or the name given. */
    public String getFileName() {
        if (file == null) {
            return fileName;
        }
        File f = FileUtil.toFile(file);
        return f != null ? f.getAbsolutePath() : file.getPath();
    }

    public final NbProcessDescriptor getCompilerDescriptor() {
        return descriptor;
    }

    public final ErrorExpression getErrorExpression() {
        return errorExpression;
    }

    public final Object getCompilerType() {
        return type;
    }

    @Override
    public Class compilerGroupClass() {
        return ExternalCompilerGroup.class;
    }

    @Override
    public Object compilerGroupKey() {
        return java.util.Arrays.asList(compilerGroupClass(), descriptor);
    }

    /** Up to date when the file has not changed since the .class of its name was made. */
    @Override
    protected boolean isUpToDate() {
        if (file == null || type == CLEAN) {
            return false;
        }
        FileObject cls = FileUtil.findBrother(file, "class");
        return type != BUILD && cls != null && !cls.lastModified().before(file.lastModified());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExternalCompiler)) {
            return false;
        }
        ExternalCompiler c = (ExternalCompiler) o;
        return java.util.Objects.equals(file, c.file) && java.util.Objects.equals(fileName, c.fileName)
                && java.util.Objects.equals(type, c.type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(file, fileName, type);
    }

    /** How to read an error from the program's output: a regular expression and the groups of its parts. */
    public static final class ErrorExpression implements java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private final String name;
        private final String errorExpression;
        private final int filePos;
        private final int linePos;
        private final int columnPos;
        private final int descriptionPos;

        public ErrorExpression(String name, String errorExpression, int filePos, int linePos, int columnPos, int descriptionPos) {
            this.name = name;
            this.errorExpression = errorExpression;
            this.filePos = filePos;
            this.linePos = linePos;
            this.columnPos = columnPos;
            this.descriptionPos = descriptionPos;
        }

        public String getName() {
            return name;
        }

        public String getErrorExpression() {
            return errorExpression;
        }

        public int getFilePos() {
            return filePos;
        }

        public int getLinePos() {
            return linePos;
        }

        public int getColumnPos() {
            return columnPos;
        }

        public int getDescriptionPos() {
            return descriptionPos;
        }
    }
}
