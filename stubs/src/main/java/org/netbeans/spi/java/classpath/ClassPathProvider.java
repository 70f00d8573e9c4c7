// Stand-in for the IDE's ClassPathProvider: only the members this project calls.
package org.netbeans.spi.java.classpath;

import org.netbeans.api.java.classpath.ClassPath;
import org.openide.filesystems.FileObject;

/** A project's class paths of a kind ("classpath/boot", "classpath/compile", "classpath/source") for a file. */
public interface ClassPathProvider {

    ClassPath findClassPath(FileObject file, String type);
}
