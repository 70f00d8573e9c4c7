/*
 * Reads the catalog.xml resource into the Nbcatalog bean tree, checks parsed values, edits it,
 * writes it to bytes and reads those back. It then checks that validation reports a missing
 * required value by property name and by failure type. Both tests call readCatalog for a fresh
 * tree, so edits made in one never reach the other.
 */
package org.netbeans.modules.j2ee.blueprints.catalog.bpcatalogxmlparser;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;

public class NbcatalogTest {

    /**
     * Resolves catalog.xml next to this class; try-with-resources closes the stream once read has
     * returned the tree.
     */
    private Nbcatalog readCatalog() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("catalog.xml")) {
            return Nbcatalog.read(in);
        }
    }

    @Test
    public void readsEditsAndWritesACatalog() throws Exception {
        Nbcatalog catalog = readCatalog();
        assertEquals(2, catalog.sizeNbcategory());
        Nbcategory ajax = catalog.getNbcategory(0);
        assertEquals("ajax", ajax.getId());
        assertEquals("true", ajax.getShowSpec());
        assertEquals("AJAX components & techniques", ajax.getDescription());
        assertEquals("Auto-Complete", ajax.getNbexample(0).getExampleName());
        assertEquals("docs/autocomplete/design.html", ajax.getNbsolution(0).getNbwriteup().getDesigndocPath());
        assertEquals("Web", catalog.getNbcategory(1).getCategoryName());
        // The unedited fixture must validate, so the failure in the second test comes from its
        // single edit.
        catalog.validate();

        // Angle brackets, quotes and an apostrophe check that write escapes markup characters and
        // that read restores them.
        ajax.setCategoryName("Ajax <Web 2.0>");
        ajax.getNbsolution(0).setFullName("It's \"complete\"");
        catalog.getNbcategory(1).addNbexample(new Nbexample("login", "Form login", "Login", "web", ""));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        catalog.write(out);
        Nbcatalog back = Nbcatalog.read(new ByteArrayInputStream(out.toByteArray()));

        assertEquals("Ajax <Web 2.0>", back.getNbcategory(0).getCategoryName());
        assertEquals("It's \"complete\"", back.getNbcategory(0).getNbsolution(0).getFullName());
        assertEquals("Login", back.getNbcategory(1).getNbexample(0).getExampleName());
        // Compares whole category beans, so every field of both categories has to survive the
        // write and the read.
        assertEquals(catalog.getNbcategory(0), back.getNbcategory(0));
        assertEquals(catalog.getNbcategory(1), back.getNbcategory(1));
    }

    @Test
    public void validateRejectsAMissingRequiredValue() throws Exception {
        Nbcatalog catalog = readCatalog();
        Nbsolution solution = catalog.getNbcategory(0).getNbsolution(0);
        solution.getNbwriteup().setArticlePath(null);
        try {
            catalog.validate();
            fail("a writeup without its article path passed");
        } catch (Nbcatalog.ValidateException e) {
            assertEquals("articlePath", e.getFailedPropertyName());
            assertSame(Nbcatalog.ValidateException.FailureType.NULL_VALUE, e.getFailureType());
        }
    }
}
