/*
 * Runs the two wizard iterators directly, without their panels. Each test fills a TemplateWizard
 * with a template, a target folder and a name, initializes the iterator, puts the properties the
 * panels would store, then instantiates, uninitializes and reads the files written to disk. Before
 * each test, the suite and MIDlet templates are copied from the classpath into a templates folder
 * beside an empty games folder, and the temporary root is mounted as a filesystem; After unmounts
 * it. The second test first writes the games suite with ADDataObjectTest.games, so the new MIDlet
 * has a suite to join.
 */
package org.netbeans.modules.kjava.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.netbeans.modules.kjava.ADDataObject;
import org.netbeans.modules.kjava.ADDataObjectTest;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;

/** The new suite and new MIDlet wizards, as the IDE runs them once their panels have stored the user's choices. */
public class WizardIteratorsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;
    /**
     * The HelloMIDlet source template: the suite wizard uses it for the suite's new MIDlet, and
     * the MIDlet wizard uses it as its own template.
     */
    private DataObject midletTemplate;
    private DataFolder games;

    @Before
    public void mountTemplatesAndGames() throws Exception {
        File root = tmp.getRoot();
        File templates = new File(root, "templates");
        templates.mkdir();
        // The templates must sit on the mounted filesystem so that DataObject.find can give them
        // data objects.
        copy("/org/netbeans/modules/kjava/resources/templates/MIDletSuite.adContent", new File(templates, "MIDletSuite.adContent"));
        copy("/org/netbeans/modules/kjava/wizard/HelloMIDlet.java", new File(templates, "HelloMIDlet.java"));
        File gamesDir = new File(root, "games");
        gamesDir.mkdir();
        fs = new LocalFileSystem();
        fs.setRootDirectory(root);
        Repository.getDefault().addFileSystem(fs);
        midletTemplate = DataObject.find(fs.findResource("templates/HelloMIDlet.java"));
        games = DataFolder.findFolder(fs.findResource("games"));
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
    }

    private static void copy(String resource, File to) throws Exception {
        // Files.copy fails if the target already exists; that cannot happen here because each test
        // gets a fresh temporary folder.
        try (InputStream in = WizardIteratorsTest.class.getResourceAsStream(resource)) {
            Files.copy(in, to.toPath());
        }
    }

    /**
     * Paths are relative to the mounted root, the same paths fs.findResource takes.
     */
    private String text(String path) throws Exception {
        return new String(Files.readAllBytes(new File(tmp.getRoot(), path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theNewSuiteWizardMakesTheSuiteWithANewMIDlet() throws Exception {
        TemplateWizard wiz = new TemplateWizard();
        wiz.setTemplate(DataObject.find(fs.findResource("templates/MIDletSuite.adContent")));
        wiz.setTargetFolder(games);
        wiz.setTargetName("Arcade");
        MIDPWizardIterator it = new MIDPWizardIterator();
        // The properties are put after initialize, as the panels would store them, and instantiate
        // reads them.
        it.initialize(wiz);
        wiz.putProperty(MIDPWizardIterator.PROP_MIDLET_TEMPLATE, midletTemplate);
        wiz.putProperty(MIDPWizardIterator.PROP_MIDLET_NEW_CLASS, "games.Pong");
        wiz.putProperty(MIDPWizardIterator.PROP_MIDLET_NAME, "Pong Deluxe");
        Set<?> made = it.instantiate(wiz);
        it.uninitialize(wiz);

        // Two objects come back, and the suite must be one of them.
        assertEquals(2, made.size());
        String pong = text("games/Pong.java");
        // The class name games.Pong splits into package games and class Pong, so the source lands
        // at games/Pong.java.
        assertTrue(pong, pong.startsWith("package games;") && pong.contains("public class Pong extends MIDlet"));
        ADDataObject suite = (ADDataObject) DataObject.find(fs.findResource("games/Arcade.adContent"));
        assertTrue(made.contains(suite));
        String jad = text("games/Arcade.adContent");
        assertTrue(jad, jad.contains("MIDlet-Name: Arcade\n"));
        // The target name Arcade gives both MIDlet-Name and the JAR file Arcade.jar.
        assertTrue(jad, jad.contains("MIDlet-Jar-URL: Arcade.jar\n"));
        // Display name, empty icon, then class, as the suite's first MIDlet entry.
        assertTrue(jad, jad.contains("MIDlet-1: Pong Deluxe, , games.Pong\n"));
        // The suite also links the source: its first content data object is the new Pong.java.
        assertEquals(fs.findResource("games/Pong.java"), ((DataObject) suite.getAppContent().getDataObjects().get(0)).getPrimaryFile());
    }

    @Test
    public void theNewMIDletWizardAddsTheMIDletToItsSuite() throws Exception {
        // Writes games/Games.adContent, the suite that PROP_SUITE_NAME names below as games.Games.
        ADDataObjectTest.games(new File(tmp.getRoot(), "games"));
        TemplateWizard wiz = new TemplateWizard();
        wiz.setTemplate(midletTemplate);
        wiz.setTargetFolder(games);
        wiz.setTargetName("Snake");
        MIDletWizardIterator it = new MIDletWizardIterator();
        it.initialize(wiz);
        wiz.putProperty(MIDletWizardIterator.PROP_SUITE_NAME, "games.Games");
        wiz.putProperty(MIDletWizardIterator.PROP_MIDLET_NAME, "Snake");
        Set<?> made = it.instantiate(wiz);
        it.uninitialize(wiz);

        // Only the new MIDlet source comes back, not the suite it joined.
        assertEquals(1, made.size());
        assertNotNull(fs.findResource("games/Snake.java"));
        String jad = text("games/Games.adContent");
        // The existing first entry keeps its icon, and the new one gets number 3, so the suite
        // already held two entries.
        assertTrue(jad, jad.contains("MIDlet-1: Worm, /icons/worm.png, games.Worm\n"));
        assertTrue("the class the new source declares", jad.contains("MIDlet-3: Snake, , games.Snake\n"));
    }
}
