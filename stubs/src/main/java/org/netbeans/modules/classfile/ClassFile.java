// Stand-in for the classfile module's ClassFile: only the members this project calls.
package org.netbeans.modules.classfile;

import java.io.IOException;
import java.io.InputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/** A class file read from a stream (by ASM). */
public class ClassFile {

    private String sourceFileName;

    public ClassFile(InputStream in) throws IOException {
        new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public void visitSource(String source, String debug) {
                sourceFileName = source;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_FRAMES);
    }

    /** The name of the source the class was compiled from (its SourceFile attribute), or null. */
    public String getSourceFileName() {
        return sourceFileName;
    }
}
