/*
 * Tests the Javon generator from mapping to wire. Before any test, the sample sources beside
 * sample/Calculator.java are compiled, and Main runs in a child JVM with -createFile to write a
 * mapping that exports Calculator and Greeter. Every test reads that shared mapping or a copy of
 * it. One test generates client and server sources in process, compiles each side against its own
 * APIs, and passes a Point from the client serializer through the server gateway and back. Others
 * check that an unknown class is reported on Streams.err and that array type names resolve.
 */
package com.sun.kvem.javon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.kvem.javon.model.JavonMapping;
import com.sun.kvem.javon.model.JavonMappingCodec;
import com.sun.kvem.javon.model.JavonOutput;
import com.sun.kvem.javon.model.classdata.ReflectedClassDataRegistry;
import com.sun.kvem.javon.model.classdata.ReflectedClassDataRegistryFactory;
import com.sun.kvem.javon.template.Streams;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.io.HttpConnection;
import javax.servlet.http.HttpServlet;
import javax.tools.ToolProvider;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    /**
     * One folder for the whole class, because createMapping's outputs are shared; each test makes
     * its own subfolder under a distinct name.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * Compiled samples, also used on the server's compile path, its class loader and the registry.
     */
    private static File sampleClasses;
    /**
     * Tests copy or rewrite this file and never edit it, so each one starts from the child
     * process's output.
     */
    private static File mapping;
    /**
     * Exit status of the -createFile process; only createFileWritesAMappingOfTheExportedMethods
     * asserts it.
     */
    private static int createFileStatus;

    /** Compiles the two sample server classes (and their bean) and writes a mapping for them. */
    @BeforeClass
    public static void createMapping() throws Exception {
        // The sample source folder is found through the resource Calculator.java, and every file
        // in it is compiled with an empty class path.
        File sources = new File(MainTest.class.getResource("sample/Calculator.java").toURI()).getParentFile();
        sampleClasses = folder.newFolder("classes");
        compile(List.of(sources.listFiles()), sampleClasses, "");
        mapping = new File(folder.getRoot(), "map.xml");
        // The child JVM comes from the running Java home and uses Main's own code location as its
        // class path; its -cp points at the compiled samples. inheritIO forwards its output, and
        // waitFor blocks until it exits.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", location(Main.class), Main.class.getName(), "-createFile", mapping.getPath(),
                "-cp", sampleClasses.getPath(), "-exportClass", "sample.Calculator", "-exportClass", "sample.Greeter",
                "-clientPackage", "demo.client", "-serverPackage", "demo.server").inheritIO().start();
        createFileStatus = process.waitFor();
    }

    @Test
    public void createFileWritesAMappingOfTheExportedMethods() throws Exception {
        assertEquals(0, createFileStatus);
        JavonMapping read = new JavonMappingCodec().read(new ReflectedClassDataRegistryFactory(), mapping);
        // Five methods in total across Calculator and Greeter.
        assertEquals(5, read.getMethods().length);
        assertEquals("demo.client", read.getClientPackageName());
    }

    @Test
    public void generatedClientAndServerCompileAndAgreeOnTheWire() throws Exception {
        // Generation writes beside the mapping, so the mapping is copied into a fresh folder;
        // outputs are then split by whether their path lies under dir/client.
        File dir = folder.newFolder("run");
        File map = new File(dir, "map.xml");
        Files.copy(mapping.toPath(), map.toPath());
        JavonOutput[] outputs = new Main().run(map, new ReflectedClassDataRegistryFactory());
        List<File> client = new ArrayList<>();
        List<File> server = new ArrayList<>();
        for (JavonOutput output : outputs) {
            (output.getFile().getPath().startsWith(new File(dir, "client").getPath()) ? client : server).add(output.getFile());
        }
        assertEquals(2, client.size()); // the client class and the copy of sample.Point
        // The other four generated files are server side.
        assertEquals(4, server.size());
        File clientClasses = folder.newFolder("client-classes");
        File serverClasses = folder.newFolder("server-classes");
        // The client compiles only against the javax.microedition classes; the server compiles
        // against the compiled samples and the servlet API.
        compile(client, clientClasses, location(HttpConnection.class) + File.pathSeparator + location(javax.microedition.io.Connector.class));
        compile(server, serverClasses, sampleClasses + File.pathSeparator + location(HttpServlet.class));

        // The client sends a Point to Calculator.move through the server's gateway and reads the
        // moved Point back.
        ClassLoader clientLoader = new URLClassLoader(new URL[] {clientClasses.toURI().toURL()}, MainTest.class.getClassLoader());
        // getDeclaredMethod plus setAccessible reaches the generated serializer helpers whatever
        // their access.
        Class<?> stub = clientLoader.loadClass("demo.client.JavonClient");
        Method writeObject = stub.getDeclaredMethod("writeObject", DataOutputStream.class, Object.class);
        Method readObject = stub.getDeclaredMethod("readObject", DataInputStream.class);
        writeObject.setAccessible(true);
        readObject.setAccessible(true);
        // Point is built by reflection through the client loader with x = 3, y = 1.5 and label
        // "a".
        Object point = clientLoader.loadClass("sample.Point").getConstructor().newInstance();
        point.getClass().getField("x").setInt(point, 3);
        point.getClass().getField("y").setDouble(point, 1.5);
        point.getClass().getField("label").set(point, "a");
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(request);
        // The request is the serialized Point followed by the int 4; the test expects move to
        // shift x by it, so 3 + 4 gives the 7 checked at the end.
        writeObject.invoke(null, out, point);
        out.writeInt(4);

        ClassLoader serverLoader = new URLClassLoader(new URL[] {serverClasses.toURI().toURL(), sampleClasses.toURI().toURL()},
                MainTest.class.getClassLoader());
        Class<?> impl = serverLoader.loadClass("demo.server.javonservletsupport.InvocationAbstractionImpl");
        // The ID is read from the public static field whose name starts with METHOD_MOVE; it stays
        // -1 if there is none.
        int requestID = -1;
        for (Field field : impl.getFields()) {
            if (field.getName().startsWith("METHOD_MOVE")) {
                requestID = field.getInt(null);
            }
        }
        // getInvocation maps the ID to a gateway, and its invoke reads the arguments from the
        // request bytes and returns the moved Point.
        Object gateway = impl.getMethod("getInvocation", int.class).invoke(null, requestID);
        Object moved = serverLoader.loadClass("demo.server.javonservletsupport.InvocationAbstraction")
                .getMethod("invoke", DataInputStream.class)
                .invoke(gateway, new DataInputStream(new ByteArrayInputStream(request.toByteArray())));
        // The server's Utility serializes the result and the client's readObject decodes it, so
        // both sides must agree on the format.
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        serverLoader.loadClass("demo.server.javonservletsupport.Utility").getMethod("writeObject", DataOutputStream.class, Object.class)
                .invoke(null, new DataOutputStream(response), moved);

        Object result = readObject.invoke(null, new DataInputStream(new ByteArrayInputStream(response.toByteArray())));
        // x moved by 4, while y and label come back unchanged.
        assertEquals(7, result.getClass().getField("x").getInt(result));
        assertEquals(1.5, result.getClass().getField("y").getDouble(result), 0);
        assertEquals("a", result.getClass().getField("label").get(result));
    }

    @Test
    public void aMissingClassIsReported() throws Exception {
        File dir = folder.newFolder("missing");
        File map = new File(dir, "map.xml");
        // A textual replace makes Greeter's entries name a class absent from the samples.
        Files.writeString(map.toPath(), Files.readString(mapping.toPath()).replace("sample.Greeter", "sample.Missing"));
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // The static Streams.err is swapped for a buffer and restored in finally, so later output
        // goes to the real stream.
        PrintStream saved = Streams.err;
        Streams.err = new PrintStream(err, true);
        try {
            // Any exception here fails the test; the missing class is expected only as a report.
            new Main().run(map, new ReflectedClassDataRegistryFactory());
        } finally {
            Streams.err = saved;
        }
        assertTrue(err.toString(), err.toString().contains("Class sample.Missing not found"));
    }

    /** Array types named in a mapping resolve, in source form and in descriptor form. */
    @Test
    public void arrayTypesAreFound() throws Exception {
        ReflectedClassDataRegistry registry = new ReflectedClassDataRegistry(List.of(sampleClasses.getPath()));
        assertEquals("int[]", registry.getClassData("int[]").getClassName());
        assertEquals("sample.Point[]", registry.getClassData("sample.Point[]").getClassName());
        // The JVM descriptor form [Lsample.Point; resolves to the same source-form name.
        assertEquals("sample.Point[]", registry.getClassData("[Lsample.Point;").getClassName());
    }

    /**
     * Runs the system javac with warnings off and fails unless it returns 0; null streams send
     * diagnostics to the standard streams.
     */
    private static void compile(List<File> sources, File out, String classPath) {
        List<String> args = new ArrayList<>(List.of("-nowarn", "-d", out.getPath(), "-cp", classPath));
        for (File source : sources) {
            args.add(source.getPath());
        }
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
    }

    /**
     * The file or directory a class was loaded from, used to build class paths for the child JVM
     * and javac.
     */
    private static String location(Class<?> type) throws Exception {
        return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }
}
