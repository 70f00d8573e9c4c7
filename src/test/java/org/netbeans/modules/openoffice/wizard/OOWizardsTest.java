/*
 * Drives the module's IDL, service and add-in template wizards end to end through real Swing
 * dialogs, then checks the files each wizard writes into a mounted project folder. Before each
 * test, every registered OOIDLGlobalSettings is pointed at a temporary SDK that holds one
 * interface file, and a project folder with an acme subfolder is mounted as a local filesystem.
 * After each test that filesystem is unmounted. Each test builds a TemplateWizard from a template
 * resource and steps the wizard iterator to its panel. It then plays the user's part by clicking
 * menu items and buttons and filling fields on the event thread, stores the settings,
 * instantiates, uninitializes and reads the generated text back from disk. Dialogs opened by
 * clicks are found by polling the showing windows, so every wizard test is skipped when no display
 * is available.
 */
package org.netbeans.modules.openoffice.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.openoffice.OOIDLGlobalSettings;
import org.netbeans.modules.openoffice.wizard.panels.addin.MethodDescriptionPanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.BasePanel;
import org.netbeans.modules.openoffice.wizard.panels.idl.CreateIDLPanel;
import org.netbeans.modules.openoffice.wizard.panels.service.OOInterfacePanel;
import org.netbeans.modules.openoffice.wizard.panels.service.OOServiceClassPanel;
import org.openide.cookies.SaveCookie;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.nodes.Node;
import org.openide.options.SystemOption;
import org.openide.util.Lookup;

public class OOWizardsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Root folder of the mounted project; read resolves generated files against it, such as
     * acme/Hello.java or the root-level manifest.mf.
     */
    private File project;
    /**
     * The filesystem that setup adds to the global Repository and unmount removes; wizard also
     * looks up the acme target folder in it.
     */
    private LocalFileSystem fs;

    /** The host's part: the module's settings point at an SDK with one interface file; a project is mounted. */
    @Before
    public void mountAProject() throws Exception {
        // The SDK gets the layout idl/com/acme/XHello.idl. The service and add-in tests pick the
        // first entry of the interface chooser and expect XHello, the only interface written here.
        File sdk = tmp.newFolder("sdk");
        File idl = new File(sdk, "idl/com/acme/XHello.idl");
        idl.getParentFile().mkdirs();
        // XHello declares one operation, hello(string name). The service and add-in tests expect
        // it as the stub hello(java.lang.String name) and as the add-in function "hello".
        Files.write(idl.toPath(), ("#ifndef __com_acme_XHello_idl__\n// the greeting\n"
                + "module com { module acme { interface XHello: com::sun::star::uno::XInterface {\n"
                + "    string hello([in] string name);\n    };\n}; };\n#endif\n").getBytes(StandardCharsets.UTF_8));
        // Each OOIDLGlobalSettings among the registered system options gets the SDK folder and a
        // fresh, empty office folder. If none is registered, nothing is set.
        for (SystemOption o : Lookup.getDefault().lookupAll(SystemOption.class)) {
            if (o instanceof OOIDLGlobalSettings) {
                ((OOIDLGlobalSettings) o).setSDKDirectory(sdk.getPath());
                ((OOIDLGlobalSettings) o).setOfficeDirectory(tmp.newFolder("office").getPath());
            }
        }
        project = tmp.newFolder("project");
        // The acme folder must exist on disk, because wizard resolves it with findResource on the
        // mounted filesystem and passes it to DataFolder.findFolder.
        new File(project, "acme").mkdir();
        fs = new LocalFileSystem();
        fs.setRootDirectory(project);
        // Mounting in the global Repository makes the project's files reachable as data objects.
        // The @After method removes the filesystem again so a later test starts without it.
        Repository.getDefault().addFileSystem(fs);
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
    }

    /**
     * Copies the resource template.ext from the module's templates package into a temporary file
     * and makes that file the wizard's template. The acme folder becomes the target folder and
     * name the new object's name. For example, ("IDLFile", "idl", "XGreeter") leads to
     * acme/XGreeter.idl.
     */
    private TemplateWizard wizard(String template, String ext, String name) throws Exception {
        File t = tmp.newFile(template + "." + ext);
        try (InputStream in = OOWizardsTest.class.getResourceAsStream("/org/netbeans/modules/openoffice/templates/" + template + "." + ext)) {
            if (in != null) {
                // REPLACE_EXISTING is needed because newFile has already created an empty file at
                // t. If the resource is missing, the template stays that empty file.
                Files.copy(in, t.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        TemplateWizard wiz = new TemplateWizard();
        wiz.setTemplate(DataObject.find(FileUtil.toFileObject(t)));
        wiz.setTargetFolder(DataFolder.findFolder(fs.findResource("acme")));
        wiz.setTargetName(name);
        return wiz;
    }

    /**
     * Decodes the file at path, taken relative to the project root, as UTF-8. A file the wizard
     * did not write throws, which fails the test.
     */
    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(project, path).toPath()), StandardCharsets.UTF_8);
    }

    /** The IDL wizard writes the IDL that its tree's Create actions made into the new file, between include guards. */
    @Test(timeout = 60000)
    public void idlWizardWritesTheFileWithGuards() throws Exception {
        // The test clicks through real dialogs, so it is skipped rather than failed on a headless
        // machine.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        TemplateWizard wiz = wizard("IDLFile", "idl", "XGreeter");
        // The iterator is a shared singleton, so initialize and uninitialize bracket each test's
        // use of it with this test's wizard.
        OOIDLWizardIterator it = OOIDLWizardIterator.singleton();
        it.initialize(wiz);
        // One nextPanel reaches the panel whose explorer tree builds the IDL. The cast fails if
        // that panel is not CreateIDLPanel.
        it.nextPanel();
        CreateIDLPanel panel = (CreateIDLPanel) it.current();
        // Each create returns the new child, so the next create nests under it: module acme,
        // interface XGreeter, then operations greet and reset. The strings fill the dialog's text
        // fields in order, as name, base, return type and parameters.
        Node module = create(panel.getExplorerManager().getRootContext(), "Create Module...", "acme");
        Node iface = create(module, "Create Interface...", "XGreeter", "com::sun::star::uno::XInterface");
        create(iface, "Create Operation...", "greet", "string", "[in] string name");
        // An empty parameter string must give empty parentheses, void reset(), as the assertion
        // below expects.
        create(iface, "Create Operation...", "reset", "void", "");
        // The tree built in the panel reaches the wizard only through storeSettings, so it must
        // run before instantiate.
        panel.storeSettings(wiz);
        it.instantiate(wiz);
        it.uninitialize(wiz);
        String idl = read("acme/XGreeter.idl");
        // The guard name joins the target folder and name: acme and XGreeter give
        // __acme_XGreeter_idl__.
        assertTrue(idl, idl.contains("#ifndef __acme_XGreeter_idl__\n#define __acme_XGreeter_idl__"));
        // The base interface com::sun::star::uno::XInterface becomes an include of
        // com/sun/star/uno/XInterface.idl.
        assertTrue(idl, idl.contains("#include <com/sun/star/uno/XInterface.idl>"));
        assertTrue(idl, idl.contains("module acme {\n    interface XGreeter : com::sun::star::uno::XInterface {\n"
                + "        string greet([in] string name);\n        void reset();\n    };"));
        assertTrue(idl, idl.trim().endsWith("#endif"));
    }

    /** An interface's popup menu also creates attributes, which the IDL wizard writes into the interface. */
    @Test(timeout = 60000)
    public void idlWizardWritesTheAttributesOfAnInterface() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        TemplateWizard wiz = wizard("IDLFile", "idl", "XTitled");
        OOIDLWizardIterator it = OOIDLWizardIterator.singleton();
        it.initialize(wiz);
        it.nextPanel();
        CreateIDLPanel panel = (CreateIDLPanel) it.current();
        Node module = create(panel.getExplorerManager().getRootContext(), "Create Module...", "acme");
        Node iface = create(module, "Create Interface...", "XTitled", "com::sun::star::uno::XInterface");
        // The attribute dialog takes the name and then the type, so "Title" and "string" come out
        // as attribute string Title.
        create(iface, "Create Attribute...", "Title", "string");
        panel.storeSettings(wiz);
        it.instantiate(wiz);
        it.uninitialize(wiz);
        String idl = read("acme/XTitled.idl");
        assertTrue(idl, idl.contains("    interface XTitled : com::sun::star::uno::XInterface {\n"
                + "        attribute string Title;\n    };"));
    }

    /** The service wizard writes the class with the implementation of the chosen interface and its files. */
    @Test(timeout = 60000)
    public void serviceWizardWritesTheClassWithStubs() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        TemplateWizard wiz = wizard("UnoService", "java", "Hello");
        OOServiceCreateIterator it = OOServiceCreateIterator.singleton();
        it.initialize(wiz);
        it.nextPanel();
        // The service name com.acme.Hello goes into the editable field of the class panel before
        // XHello is chosen in the dialog.
        chooseTheInterface((OOServiceClassPanel) it.current(), wiz, "com.acme.Hello");
        // instantiate returns the created data objects. They must be saved here, because the
        // assertions below read the files from disk.
        saveAll(it.instantiate(wiz));
        it.uninitialize(wiz);
        String java = read("acme/Hello.java");
        assertTrue(java, java.startsWith("package acme;"));
        // The import com.acme.* comes from the module path of the chosen interface
        // com.acme.XHello.
        assertTrue(java, java.contains("import com.acme.*;\n\npublic class Hello {"));
        assertTrue(java, java.contains("public static class HelloImplementation implements XServiceInfo, XTypeProvider, XHello {"));
        assertTrue(java, java.contains("private static final String __serviceName = \"com.acme.Hello\";"));
        assertTrue(java, java.contains("new Type( XHello.class)"));
        assertTrue(java, java.contains("public java.lang.String hello(java.lang.String name) {\n            // ToDo"));
        assertTrue(java, java.contains("HelloImplementation.class.getName()"));
        // Besides the class, the wizard writes a manifest, a Basic script, a jar content list and
        // a build script at the project root, each named after the target name Hello.
        assertTrue(read("manifest.mf"), read("manifest.mf").contains("RegistrationClassName: acme.Hello"));
        assertTrue(read("Hello.bas").contains("createUnoService(\"com.acme.Hello\")"));
        // The jar content list names the outer class and its nested implementation class, each on
        // its own line ending in a newline.
        assertEquals("acme/Hello.class\nacme/Hello$HelloImplementation.class\n", read("Hello.jarcontent"));
        assertTrue(new File(project, "build_Hello.xml").isFile());
    }

    /** The add-in wizard also writes the function names and descriptions of the chosen interface's methods. */
    @Test(timeout = 60000)
    public void addInWizardWritesTheFunctionDescriptions() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // The no-op edit keeps the descriptions that the panel fills in by default.
        String java = addIn("Greetings", descriptions -> { });
        // The only function, hello, gets the constant shortHELLO with index 0.
        assertTrue(java, java.contains("private static final short shortHELLO = 0;"));
        assertTrue(java, java.contains("stringFunctionName = {\"hello\""));
        assertTrue(java, java.contains("case shortHELLO:") && java.contains("stringReturn = \"hello\";"));
        assertTrue(java, java.contains("stringReturn = \"Without description.\";"));
        assertTrue(java, java.contains("public java.lang.String hello(java.lang.String name) {"));
    }

    /** Descriptions the user typed with quotes and a backslash stay string literals in the add-in's code. */
    @Test(timeout = 60000)
    public void addInWizardWritesTypedDescriptionsAsStringLiterals() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        // Only fields still holding the default text "Without description." are replaced.
        String java = addIn("Quoting", descriptions -> {
            for (JTextField f : all(descriptions, JTextField.class)) {
                if ("Without description.".equals(f.getText())) {
                    f.setText("Says \"hi\" in C:\\");
                    // The focus listeners are called directly because setText alone fires no focus
                    // event. The panel commits a field's text when the field loses focus.
                    for (FocusListener l : f.getFocusListeners()) {
                        l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
                    }
                }
            }
        });
        // In the generated source, the quotes must be escaped as \" and the backslash doubled. The
        // line then reads stringReturn = "Says \"hi\" in C:\\";.
        assertTrue(java, java.contains("stringReturn = \"Says \\\"hi\\\" in C:\\\\\";"));
    }

    /** The add-in wizard run through for the class, with edit done on its description panel (event thread); the code it writes. */
    private String addIn(String name, Consumer<MethodDescriptionPanel> edit) throws Exception {
        // Steps in order: class panel, interface choice, description panel, edit, store,
        // instantiate, save, uninitialize. The wizard's target name names the generated acme
        // class.
        TemplateWizard wiz = wizard("CalcAddIn", "java", name);
        OOAddInCreateIterator it = OOAddInCreateIterator.singleton();
        it.initialize(wiz);
        it.nextPanel();
        // A null service name leaves the name field as the panel filled it; only the interface is
        // chosen.
        chooseTheInterface((OOServiceClassPanel) it.current(), wiz, null);
        it.nextPanel();
        MethodDescriptionPanel descriptions = (MethodDescriptionPanel) it.current();
        // readSettings runs before the edit so the panel holds the methods of the interface just
        // chosen.
        descriptions.readSettings(wiz);
        // invokeAndWait runs the edit on the event thread and waits for it, so storeSettings sees
        // the edited fields.
        SwingUtilities.invokeAndWait(() -> edit.accept(descriptions));
        descriptions.storeSettings(wiz);
        saveAll(it.instantiate(wiz));
        it.uninitialize(wiz);
        return read("acme/" + name + ".java");
    }

    /** The host's part: the IDE saves the modified objects. */
    private static void saveAll(java.util.Set<?> made) throws Exception {
        for (Object o : made) {
            // Each returned object is cast to DataObject. Objects without a SaveCookie have
            // nothing to save and are skipped.
            SaveCookie save = ((DataObject) o).getCookie(SaveCookie.class);
            if (save != null) {
                save.save();
            }
        }
    }

    /** Does the user's part of the service class step: the service name, and the interface chosen in its dialog. */
    private static void chooseTheInterface(OOServiceClassPanel panel, TemplateWizard wiz, String serviceName) throws Exception {
        // getComponent is called first so the panel's Swing components exist before readSettings
        // and the search for fields.
        panel.getComponent();
        panel.readSettings(wiz);
        SwingUtilities.invokeAndWait(() -> {
            for (JTextField f : all(panel, JTextField.class)) {
                // Only editable fields get the name. With a null serviceName, no field changes.
                if (f.isEditable() && serviceName != null) {
                    f.setText(serviceName);
                    for (FocusListener l : f.getFocusListeners()) {
                        l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
                    }
                }
            }
        });
        // The click is queued rather than awaited, so this thread can go on to find and close the
        // dialog that the click opens.
        SwingUtilities.invokeLater(() -> button(panel, "...").doClick());
        OOInterfacePanel chooser = showing(OOInterfacePanel.class);
        SwingUtilities.invokeAndWait(() -> {
            // The first list entry is the SDK's single interface, XHello. OK then closes the
            // chooser's window.
            all(chooser, JList.class).get(0).setSelectedIndex(0);
            button(SwingUtilities.getWindowAncestor(chooser), "OK").doClick();
        });
        // The empty task waits for the events queued by the OK click to run before storeSettings
        // reads the panel.
        SwingUtilities.invokeAndWait(() -> { });
        panel.storeSettings(wiz);
    }

    /** Does the user's part of a Create action in the node's popup menu: fills its dialog's fields, presses OK; the new child. */
    private static Node create(Node node, String action, String... fields) throws Exception {
        // The child count is taken before the click. The new child is found once the count grows,
        // at index before, which is where an appended child lands.
        int before = node.getChildren().getNodes().length;
        AbstractButton item = button(node.getContextMenu(), action);
        SwingUtilities.invokeLater(item::doClick);
        BasePanel dialog = showing(BasePanel.class);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < fields.length; i++) {
                // all lists fields depth first in component order, so fields[i] goes into the i-th
                // text field of the dialog.
                all(dialog, JTextField.class).get(i).setText(fields[i]);
            }
            button(SwingUtilities.getWindowAncestor(dialog), "OK").doClick();
        });
        // The node's children may update after the dialog closes, so this polls every 100 ms. Only
        // the test's timeout bounds the wait.
        while (node.getChildren().getNodes().length == before) {
            Thread.sleep(100);
        }
        return node.getChildren().getNodes()[before];
    }

    /** Waits for a window that shows a component of that type; the component. */
    private static <T> T showing(Class<T> type) throws Exception {
        // Polls every 100 ms, collecting on the event thread each component of the type in any
        // showing window. The first one found is returned; the test's timeout bounds the loop.
        List<T> found = new ArrayList<>();
        while (found.isEmpty()) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing()) {
                        found.addAll(all(w, type));
                    }
                }
            });
        }
        return found.get(0);
    }

    /**
     * Returns the first button, in depth-first order, whose text equals text exactly, for example
     * "OK" or "...". If there is none, it throws AssertionError, which fails the test.
     */
    private static AbstractButton button(Component c, String text) {
        for (AbstractButton b : all(c, AbstractButton.class)) {
            if (text.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("No button " + text);
    }

    /**
     * Walks the component tree depth first, adding c itself before its children. For a window
     * holding a panel with two text fields, asking for JTextField gives those two fields in order;
     * a non-container yields at most itself.
     */
    private static <T> List<T> all(Component c, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (type.isInstance(c)) {
            list.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                list.addAll(all(k, type));
            }
        }
        return list;
    }
}
