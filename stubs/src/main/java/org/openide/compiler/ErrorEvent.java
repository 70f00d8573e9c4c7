// Stand-in for the IDE platform's ErrorEvent: only the members this project calls.
package org.openide.compiler;

import java.util.EventObject;
import org.openide.filesystems.FileObject;

/** An error of a compilation: the file, line, column and message. */
public class ErrorEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final transient FileObject file;
    private final int line;
    private final int column;
    private final String message;
    private final String referenceText;

    public ErrorEvent(CompilerGroup source, FileObject file, int line, int column, String message, String referenceText) {
        super(source);
        this.file = file;
        this.line = line;
        this.column = column;
        this.message = message;
        this.referenceText = referenceText;
    }

    public FileObject getFile() {
        return file;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    public String getMessage() {
        return message;
    }

    public String getReferenceText() {
        return referenceText;
    }

    @Override
    public String toString() {
        return (file == null ? "" : file.getPath() + ":" + line + ":" + column + ": ") + message;
    }
}
