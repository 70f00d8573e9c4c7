/*
 * Checks how OOIDLParser reads the first interface of an IDL file written to a temporary folder.
 * It checks the full name joined from the nested modules and the operations in file order, with
 * their names, parameters and mapped Java types.
 */
package org.netbeans.modules.openoffice.wizard.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.openoffice.wizard.IDLInterface;
import org.openide.filesystems.FileUtil;
import org.openide.src.MethodElement;

public class OOIDLParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An interface whose closing "};" starts a line keeps its last operation, as the interface chooser parses it. */
    @Test
    public void keepsTheLastOperationBeforeALineStartingClose() throws Exception {
        // The interface's closing "};" starts the line right after reset(), so the last operation
        // sits directly before it and must still be kept.
        File idl = tmp.newFile("XCounter.idl");
        Files.write(idl.toPath(), ("module org { module example {\ninterface XCounter : com::sun::star::uno::XInterface {\n"
                + "    long increment();\n    void reset();\n};\n}; };\n").getBytes(StandardCharsets.UTF_8));
        IDLInterface counter = new OOIDLParser(FileUtil.toFileObject(idl)).createIDLInterface();
        // The nested modules org and example are joined with the interface name by dots.
        assertEquals("org.example.XCounter", counter.getIDLName().getFullName());
        MethodElement[] methods = counter.getMethodes();
        assertEquals(2, methods.length);
        assertEquals("increment", methods[0].getName().getName());
        assertEquals("reset", methods[1].getName().getName());
    }

    /** A struct after the interface, a trailing comment, a blank before ";" and a two-word type do not lose operations. */
    @Test
    public void readsEveryOperationOfTheFirstInterfaceWhenMoreBlocksFollow() throws Exception {
        File idl = tmp.newFile("XTimer.idl");
        // start has a blank before ";", a trailing // comment and an unsigned long parameter. The
        // struct after the interface holds "long count;", which must not become an operation.
        Files.write(idl.toPath(), ("module org { module example {\ninterface XTimer : com::sun::star::uno::XInterface {\n"
                + "    void start([in] unsigned long delay) ; // starts counting\n    long elapsed();\n};\n"
                + "struct Tick { long count; };\n}; };\n").getBytes(StandardCharsets.UTF_8));
        IDLInterface timer = new OOIDLParser(FileUtil.toFileObject(idl)).createIDLInterface();
        assertEquals("org.example.XTimer", timer.getIDLName().getFullName());
        MethodElement[] methods = timer.getMethodes();
        assertEquals(2, methods.length);
        assertEquals("start", methods[0].getName().getName());
        assertEquals("delay", methods[0].getParameters()[0].getName());
        // IDL unsigned long and long both map to int, as asserted for start's parameter and
        // elapsed's return type.
        assertEquals("int", methods[0].getParameters()[0].getType().toString());
        assertEquals("elapsed", methods[1].getName().getName());
        assertEquals("int", methods[1].getReturn().toString());
    }
}
