/*
 * Checks how the page templates merge generated code into a template file read from disk. A bean
 * template collects code through one writer per section, and its page contents wrap each section
 * in begin and end JSP comments. Those sections go inside the editable regions, or around the body
 * when there are none. A database template puts each writer's code under its named region mark or
 * at a named position. Each test writes one template file into a fresh temporary folder and
 * compares the whole merged page with the expected text.
 */
package org.netbeans.modules.web.templates.model;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TemplatesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the text as UTF-8 to page.dwt, a name each test can use only once because the
     * temporary folder refuses an existing name.
     */
    private File template(String text) throws Exception {
        File f = tmp.newFile("page.dwt");
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** The code written for each region of a bean page goes into the template's editable regions, in its region comments. */
    @Test
    public void beanPageGetsTheGeneratedCodeInTheEditableRegions() throws Exception {
        DWBeanTemplate template = DWBeanTemplate.getCustomTemplate(template("<html>\n<head>\n<!-- #BeginEditable \"doctitle\" -->\n"
                + "<title>Shop</title>\n<!-- #EndEditable -->\n</head>\n<body>\n<!-- #BeginEditable \"form\" -->\n"
                + "<p/>\n<!-- #EndEditable -->\n</body>\n</html>\n"));
        // The expected text shows the page directive, use bean, property initialization and method
        // call sections all placed after the doctitle region's begin mark, in that order, even the
        // two left empty. The form section goes after the form region's begin mark.
        template.getPageDirectiveWriter().println("<%@ page import=\"shop.*\" %>");
        template.getUseBeanWriter().println("<jsp:useBean id=\"cart\" class=\"shop.Cart\"/>");
        template.getDynamicFormWriter().println("<form action=\"buy\"></form>");
        assertEquals("<html>\n<head>\n<!-- #BeginEditable \"doctitle\" -->\n"
                + "<%-- Begin Page Directive --%>\n<%@ page import=\"shop.*\" %>\n<%-- End Page Directive --%>\n"
                + "<%-- Begin Use Bean --%>\n<jsp:useBean id=\"cart\" class=\"shop.Cart\"/>\n<%-- End Use Bean --%>\n"
                + "<%-- Begin Property Initialization --%>\n<%-- End Property Initialization --%>\n"
                + "<%-- Begin Method Call --%>\n<%-- End Method Call --%>\n"
                + "<title>Shop</title>\n<!-- #EndEditable -->\n</head>\n<body>\n<!-- #BeginEditable \"form\" -->\n"
                + "<%-- Begin Dynamic Form --%>\n<form action=\"buy\"></form>\n<%-- End Dynamic Form --%>\n"
                + "<p/>\n<!-- #EndEditable -->\n</body>\n</html>\n", template.getJSPPageContents().toString());
    }

    /** Code for a region the template marks goes after its mark; code for another region goes to its position. */
    @Test
    public void databasePageGetsTheCodeAtItsRegionOrPosition() throws Exception {
        DatabaseTemplate template = DatabaseTemplate.getTemplate(template("<html>\n<body>\n<%-- Region Result --%>\n</body>\n</html>\n"));
        // This writer names the Result region, whose mark is in the template, so its code follows
        // that mark. The next one names a region with no mark and goes to its body position, right
        // after the body tag.
        template.getPrintWriter("Query", "Result", "header").println("<% rows(); %>");
        template.getPrintWriter("Toolbar", "body").println("<hr/>");
        // The expected text is written with \n and converted to the platform line separator, which
        // the merged database page is compared in.
        String nl = System.getProperty("line.separator");
        assertEquals(("<html>\n<body>\n<hr/>\n<%-- Region Result --%>\n<% rows(); %>\n</body>\n</html>\n").replace("\n", nl),
                template.getJSPPageContents().toString());
    }

    /** Code for a region goes under that region's mark only, not under a mark whose name merely starts with it. */
    @Test
    public void databasePageKeepsRegionsWithSimilarNamesApart() throws Exception {
        // Both marks exist, and each writer's code must follow its own mark directly, so Row's
        // code is not put under the Rows mark.
        DatabaseTemplate template = DatabaseTemplate.getTemplate(template("<html>\n<body>\n<%-- Region Row --%>\n<%-- Region Rows --%>\n</body>\n</html>\n"));
        template.getPrintWriter("Row", "body").println("<row/>");
        template.getPrintWriter("Rows", "body").println("<rows/>");
        String nl = System.getProperty("line.separator");
        assertEquals(("<html>\n<body>\n<%-- Region Row --%>\n<row/>\n<%-- Region Rows --%>\n<rows/>\n</body>\n</html>\n").replace("\n", nl),
                template.getJSPPageContents().toString());
    }

    /** Without an editable region in the body, the form goes before the end body tag, whatever its letter case. */
    @Test
    public void beanPageFindsAMixedCaseEndBodyTag() throws Exception {
        DWBeanTemplate template = DWBeanTemplate.getCustomTemplate(template("<html>\n<body>\n<p/>\n</Body>\n</html>\n"));
        template.getDynamicFormWriter().println("<form action=\"buy\"></form>");
        // With no editable region, the four head sections follow the opening html line, and the
        // form section comes right before the end body tag.
        assertEquals("<html>\n<%-- Begin Page Directive --%>\n<%-- End Page Directive --%>\n"
                + "<%-- Begin Use Bean --%>\n<%-- End Use Bean --%>\n"
                + "<%-- Begin Property Initialization --%>\n<%-- End Property Initialization --%>\n"
                + "<%-- Begin Method Call --%>\n<%-- End Method Call --%>\n"
                + "<body>\n<p/>\n<%-- Begin Dynamic Form --%>\n<form action=\"buy\"></form>\n<%-- End Dynamic Form --%>\n"
                + "</Body>\n</html>\n", template.getJSPPageContents().toString());
    }
}
