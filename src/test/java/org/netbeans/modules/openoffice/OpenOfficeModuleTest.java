/*
 * Tests the OpenOffice IDL module through its parts registered in the default Lookup: the
 * OOIDLGlobalSettings option and the OOIDLInstaller module install. The first test points the
 * settings at an SDK under stubs/oosdk, mounts a project holding one .urd file, and compiles it
 * through its compiler cookie. It then reads types.rdb and checks the generated Java file. The
 * second test calls installed() on the test thread while a helper thread waits for the setup
 * wizard's InstallationPanel, fills in its two folders and clicks Finish on the event thread. find
 * and buttons search a component and everything below it.
 */
package org.netbeans.modules.openoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.compiler.Compiler;
import org.openide.compiler.CompilerJob;
import org.openide.cookies.CompilerCookie;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.modules.ModuleInstall;
import org.openide.options.SystemOption;
import org.openide.util.Lookup;

public class OpenOfficeModuleTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The host's part: the module's registered settings. */
    private static OOIDLGlobalSettings settings() {
        // Returns the first registered option that is an OOIDLGlobalSettings, and fails if the
        // default lookup holds none.
        for (SystemOption o : Lookup.getDefault().lookupAll(SystemOption.class)) {
            if (o instanceof OOIDLGlobalSettings) {
                return (OOIDLGlobalSettings) o;
            }
        }
        throw new AssertionError("OOIDLGlobalSettings is not registered");
    }

    /** A .urd file of a mounted project compiles with regmerge into types.rdb, then javamaker makes its Java type. */
    @Test
    public void compilesAUrdFileIntoTypesRdb() throws Exception {
        // basedir falls back to the working directory when the property is unset.
        settings().setSDKDirectory(new File(System.getProperty("basedir", "."), "stubs/oosdk").getAbsolutePath());
        settings().setOfficeDirectory(tmp.newFolder("office").getPath());
        File project = tmp.newFolder("project");
        File urd = new File(project, "com/acme/XHello.urd");
        urd.getParentFile().mkdirs();
        // A minimal IDL module com.acme with one empty interface, so the expected Java type lands
        // at com/acme/XHello.java.
        Files.write(urd.toPath(), "module com { module acme { interface XHello {}; }; };\n".getBytes(StandardCharsets.UTF_8));
        LocalFileSystem fs = new LocalFileSystem();
        fs.setRootDirectory(project);
        Repository.getDefault().addFileSystem(fs);
        try {
            DataObject obj = DataObject.find(fs.findResource("com/acme/XHello.urd"));
            assertTrue(obj instanceof OOURDDataObject);
            // The cookie adds this file's compilation to the job; start runs it, and the result
            // must report success.
            CompilerJob job = new CompilerJob(Compiler.DEPTH_ONE);
            obj.getCookie(CompilerCookie.Compile.class).addToJob(job, Compiler.DEPTH_ONE);
            assertTrue(job.start().isSuccessful());
            String rdb = new String(Files.readAllBytes(new File(project, "types.rdb").toPath()), StandardCharsets.UTF_8);
            // types.rdb is read as text: it must begin with the [/UCR] key followed by the .urd
            // path, and it must mention the interface.
            assertTrue(rdb, rdb.startsWith("[/UCR] " + urd.getPath()) && rdb.contains("interface XHello"));
            assertTrue(new File(project, "com/acme/XHello.java").isFile());
        } finally {
            // Unmounted in finally, so a failed assertion does not leave the project filesystem
            // mounted for later tests.
            Repository.getDefault().removeFileSystem(fs);
        }
    }

    /** The install asks for the SDK and office folders in its setup wizard and stores them in the settings. */
    @Test(timeout = 60000)
    public void installStoresTheSdkAndOfficeFolders() throws Exception {
        // The wizard must show on screen, so without a display the test is skipped.
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File sdk = tmp.newFolder("sdk");
        File office = tmp.newFolder("oo");
        OOIDLGlobalSettings settings = settings();
        // installed() is called on the test thread below; meanwhile this thread acts as the user
        // in the wizard.
        Thread user = new Thread(() -> {
            try {
                // A one-element array lets the lambda run on the event thread hand the panel back,
                // since lambdas can capture only effectively final locals.
                InstallationPanel[] panel = new InstallationPanel[1];
                // Checks every 100 ms for a showing window that holds the panel; the 60-second
                // timeout on the test bounds the wait.
                while (panel[0] == null) {
                    Thread.sleep(100);
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            if (w.isShowing() && find(w, InstallationPanel.class) != null) {
                                panel[0] = find(w, InstallationPanel.class);
                            }
                        }
                    });
                }
                SwingUtilities.invokeAndWait(() -> {
                    // sdkField and officeField are reached directly, because the test shares
                    // InstallationPanel's package.
                    panel[0].sdkField.setText(sdk.getPath());
                    panel[0].officeField.setText(office.getPath());
                    for (AbstractButton b : buttons(SwingUtilities.getWindowAncestor(panel[0]))) {
                        // Every button labelled Finish in the wizard window is clicked.
                        if ("Finish".equals(b.getText())) {
                            b.doClick();
                        }
                    }
                });
            } catch (Exception e) {
                // Rethrown unchecked because Runnable cannot throw checked exceptions; the
                // exception ends only this helper thread.
                throw new IllegalStateException(e);
            }
        });
        user.start();
        OOIDLInstaller installer = null;
        // If the lookup holds more than one OOIDLInstaller, the last one is kept.
        for (ModuleInstall m : Lookup.getDefault().lookupAll(ModuleInstall.class)) {
            if (m instanceof OOIDLInstaller) {
                installer = (OOIDLInstaller) m;
            }
        }
        installer.installed();
        // The folders typed into the wizard end up in the settings, and the office folder is also
        // reported by the installer.
        assertEquals(sdk.getPath(), settings.getSDKDirectory());
        assertEquals(office.getPath(), settings.getOfficeDirectory());
        assertEquals(office.getPath(), installer.getOfficeDirectory());
    }

    /**
     * Checks c itself before its descendants, depth-first, and returns the first instance of the
     * type or null.
     */
    private static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                T t = find(k, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Collects c, if it is a button, and every button below it in depth-first order, into a new
     * list on each call.
     */
    private static java.util.List<AbstractButton> buttons(Component c) {
        java.util.List<AbstractButton> list = new java.util.ArrayList<>();
        if (c instanceof AbstractButton) {
            list.add((AbstractButton) c);
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                list.addAll(buttons(k));
            }
        }
        return list;
    }
}
