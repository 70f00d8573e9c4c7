/*
 * Runs the BMP entity wizard iterator from CreateBMPEJBWizard.create2_0 through a TemplateWizard
 * with no dialog shown, on a LocalFileSystem mounted over a fresh temporary folder. runWizard
 * makes a template file, attaches the iterator to it, sets the target name and instantiates into a
 * new folder bank. The first test reads the three generated sources and checks the declarations,
 * the key field and the finder. The second shows that an invalid name gives null and leaves the
 * folder empty.
 */
package com.sun.forte4j.j2ee.ejb.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;

public class CreateBMPEJBWizardTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;

    @Before
    public void mount() throws Exception {
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        Repository.getDefault().addFileSystem(fs);
    }

    @After
    public void unmount() {
        Repository.getDefault().removeFileSystem(fs);
    }

    /** The template's wizard (create2_0) run to its end for the target name; what it made. */
    private Set<DataObject> runWizard(String targetName) throws Exception {
        FileObject template = fs.getRoot().createData("BMPEntity", "template");
        // templateWizardIterator is the file attribute a TemplateWizard reads to get the iterator
        // for a template.
        template.setAttribute("templateWizardIterator", CreateBMPEJBWizard.create2_0());
        TemplateWizard wiz = new TemplateWizard();
        wiz.setTargetName(targetName);
        // instantiate returns the objects the wizard created, or null when it cannot finish, as
        // with an invalid name.
        return wiz.instantiate(DataObject.find(template), DataFolder.findFolder(fs.getRoot().createFolder("bank")));
    }

    /** Finishing the wizard for "Account" in package bank writes the remote, home and bean class of a BMP entity. */
    @Test
    public void createsTheBeanClassesFromThePanels() throws Exception {
        Set<DataObject> made = runWizard("Account");
        List<String> names = new ArrayList<>();
        for (DataObject d : made) {
            names.add(d.getPrimaryFile().getNameExt());
        }
        // The set is read in its iteration order, and the test expects remote, home and bean in
        // that order.
        assertEquals(List.of("Account.java", "AccountHome.java", "AccountBean.java"), names);

        String home = fs.findResource("bank/AccountHome.java").asText();
        assertTrue(home, home.startsWith("package bank;\n\npublic interface AccountHome extends javax.ejb.EJBHome {"));
        assertTrue(home, home.contains("public Account create(java.lang.String id)"));
        assertTrue(home, home.contains("public Account findByPrimaryKey(java.lang.String key)"));
        String bean = fs.findResource("bank/AccountBean.java").asText();
        assertTrue(bean, bean.contains("public class AccountBean implements javax.ejb.EntityBean {"));
        // The primary key field is a public String id, set in ejbCreate and returned from it as
        // the key.
        assertTrue(bean, bean.contains("    public java.lang.String id;\n"));
        assertTrue(bean, bean.contains("public java.lang.String ejbCreate(java.lang.String id) throws javax.ejb.CreateException {\n"
                + "        this.id = id;\n        return id;\n    }"));
        assertTrue(bean, bean.contains("public java.lang.String ejbFindByPrimaryKey(java.lang.String key)"));
    }

    /** A name that is no Java identifier keeps the wizard on its first panel: nothing is made. */
    @Test
    public void refusesAnInvalidName() throws Exception {
        assertNull(runWizard("2Account"));
        // runWizard created the bank folder itself before instantiating, so the folder exists but
        // must have no children.
        assertEquals(0, fs.findResource("bank").getChildren().length);
    }
}
