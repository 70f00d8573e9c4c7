// Stand-in for the DWARF dump library's SourceFile: only the members this project calls.
package org.netbeans.modules.cnd.dwarfdump.source;

/** A compilation unit's source file, as the binary's debug information names it. */
public final class SourceFile {

    private final String compilationDir;
    private final String sourceFileName;

    public SourceFile(String compilationDir, String sourceFileName) {
        this.compilationDir = compilationDir;
        this.sourceFileName = sourceFileName;
    }

    public String getCompilationDir() {
        return compilationDir;
    }

    public String getSourceFileName() {
        return sourceFileName;
    }
}
