package org.netbeans.modules.j2ee.server.web;

import java.io.IOException;
import java.io.InputStream;

import org.netbeans.modules.j2ee.server.datamodel.WebStandardData;

/**
 * A web server's compilation of JSP pages during development: the servlet each page becomes, and
 * the map of the servlet's lines back to the page.
 */
public interface FfjJspCompileContext {

    /** The map of the page's servlet lines to its lines, or null when no servlet was generated. */
    JspSourceMapper createSourceMapper(WebStandardData.WebJsp jspPage) throws IOException;

    /** The generated servlet's source, or null when there is none. */
    InputStream getServletSource(WebStandardData.WebJsp jspPage);

    /** The full class name of the generated servlet, or null when there is none. */
    String getServletClassName(WebStandardData.WebJsp jspPage);

    DevelopmentCompilation getDevelopmentCompilation(WebStandardData.WebJsp jspPage);

    /** The compilation of one page. */
    interface DevelopmentCompilation {

        boolean isOutDated();

        /** Deletes the page's servlet sources and class. */
        void cleanJSP() throws IOException;

        String getAdditionalClassPath();

        /** Puts the compiled servlet class where the server loads it. */
        void compilePreDeploy() throws IOException;

        /** The file of the current servlet source, or null when there is none. */
        String getServletFileName();

        String getServletEncoding();

        /** Translates the page into servlet source; the errors, or null when it succeeded. */
        ErrorDescriptor[] compileJspToServlet(boolean precompile, String contextPath, String charSet,
                ClassLoader parentClassLoader) throws IOException;

        /** An error of a compilation: the page (or the file it includes) and the place in it. */
        class ErrorDescriptor {

            private final WebStandardData.WebResource resource;
            private final int line;
            private final int column;
            private final String errorMessage;
            private final String referenceText;

            /** line and column count from 1; -1 when the place is not known. */
            public ErrorDescriptor(WebStandardData.WebResource resource, int line, int column,
                    String errorMessage, String referenceText) {
                this.resource = resource;
                this.line = line;
                this.column = column;
                this.errorMessage = errorMessage;
                this.referenceText = referenceText;
            }

            public WebStandardData.WebResource getResource() {
                return resource;
            }

            public int getLine() {
                return line;
            }

            public int getColumn() {
                return column;
            }

            public String getErrorMessage() {
                return errorMessage;
            }

            /** The text of the line the error is in. */
            public String getReferenceText() {
                return referenceText;
            }
        }
    }
}
