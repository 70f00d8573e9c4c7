package com.sun.forte4j.j2ee.wsdl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import javax.tools.ToolProvider;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;

/**
 * The test WSDL (one service, one port type, two operations) and the schema it imports, written
 * into a folder; the folder is mounted as a file system, as a user of the IDE mounts one.
 */
public final class StockQuoteWsdl {

    private StockQuoteWsdl() {
    }

    /** Writes dir/stock/StockQuote.wsdl and dir/stock-types.xsd; the WSDL's file object. */
    public static FileObject write(File dir) throws Exception {
        File pkg = new File(dir, "stock");
        pkg.mkdirs();
        File schema = new File(dir, "stock-types.xsd");
        Files.write(schema.toPath(), read("stock-types.xsd").getBytes(StandardCharsets.UTF_8));
        String wsdl = read("StockQuote.wsdl").replace("SCHEMA_URL", schema.toURI().toString());
        Files.write(new File(pkg, "StockQuote.wsdl").toPath(), wsdl.getBytes(StandardCharsets.UTF_8));
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(dir);
        Repository.getDefault().addFileSystem(fs);
        return fs.findResource("stock/StockQuote.wsdl");
    }

    /** Unmounts the file system of the WSDL. */
    public static void unmount(FileObject wsdl) throws IOException {
        Repository.getDefault().removeFileSystem(wsdl.getFileSystem());
    }

    private static String read(String name) throws IOException {
        try (InputStream in = StockQuoteWsdl.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Compiles the sources against the test's class path and the folders given; true if they compile. */
    public static boolean compiles(List<File> sources, File classes, String... classPath) {
        List<String> args = new java.util.ArrayList<>(List.of("-nowarn", "-d", classes.getPath(),
                "-cp", String.join(File.pathSeparator, classPath) + File.pathSeparator + System.getProperty("java.class.path")));
        for (File f : sources) {
            args.add(f.getPath());
        }
        return ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) == 0;
    }
}
