package org.netbeans.modules.mvd.ui.editors;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.mvd.io.DesignDataObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;

/** A MIDP project with the HelloMidlet design (a form, an alert, two commands and their actions). */
public final class MvdTestProject {

    private MvdTestProject() {
    }

    /** The designer of the project's HelloMidlet, found as the IDE finds it: through the loaders. */
    public static Designer openDesigner(TemporaryFolder tmp) throws Exception {
        File dir = tmp.newFolder("hello");
        new File(dir, "nbproject").mkdirs();
        Files.write(new File(dir, "nbproject/project.properties").toPath(), "platform.profile=MIDP-2.0\n".getBytes("UTF-8"));
        File src = new File(dir, "src/hello");
        src.mkdirs();
        copy("HelloMidlet.java", new File(src, "HelloMidlet.java"));
        copy("HelloMidlet.mvd", new File(src, "HelloMidlet.mvd"));
        DataObject dobj = DataObject.find(FileUtil.toFileObject(new File(src, "HelloMidlet.java")));
        return ((DesignDataObject) dobj).getDesigner();
    }

    private static void copy(String resource, File target) throws Exception {
        try (InputStream in = MvdTestProject.class.getResourceAsStream(resource)) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
