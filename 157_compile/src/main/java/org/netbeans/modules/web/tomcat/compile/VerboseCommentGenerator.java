package org.netbeans.modules.web.tomcat.compile;

import org.apache.jasper.JasperException;
import org.apache.jasper.compiler.CommentGenerator;
import org.apache.jasper.compiler.Generator;
import org.apache.jasper.compiler.JspLineMapItem;
import org.apache.jasper.compiler.Mark;
import org.apache.jasper.compiler.ServletWriter;

/**
 * Marks every part of the servlet with the JSP file and the span (line, column, both from 1) it comes from,
 * "// begin [file="/dir/page.jsp";from=(3,2);to=(5,1)]" ... "// end", and adds it to the writer's line map that
 * Jasper's compiler reads to report Java errors at JSP lines.
 */
class VerboseCommentGenerator implements CommentGenerator {

    private JspLineMapItem item;

    public void generateStartComment(Generator generator, ServletWriter out, Mark start, Mark stop) throws JasperException {
        if (start == null || stop == null) {
            item = null;
            out.println("// begin"); // NOI18N
        } else {
            out.println("// begin [file=" + out.quoteString(start.getFile()) + ";from=" + place(start) + ";to=" + place(stop) + "]"); // NOI18N
            item = new JspLineMapItem();
            item.setBeginServletLnr(out.getJavaLine());
            item.setStartJspFileNr(out.getLineMap().addFileName(start.getFile()));
            item.setBeginJspLnr(start.getLineNumber() + 1);
            item.setBeginJspColNr(start.getColumnNumber() + 1);
            item.setStopJspFileNr(out.getLineMap().addFileName(stop.getFile()));
            item.setEndJspLnr(stop.getLineNumber() + 1);
            item.setEndJspColNr(stop.getColumnNumber() + 1);
        }
        out.pushIndent();
    }

    /** Jasper counts lines and columns from 0. */
    private static String place(Mark mark) {
        return "(" + (mark.getLineNumber() + 1) + "," + (mark.getColumnNumber() + 1) + ")"; // NOI18N
    }

    public void generateEndComment(Generator generator, ServletWriter out, Mark start, Mark stop) throws JasperException {
        out.popIndent();
        out.println("// end"); // NOI18N
        if (item != null) {
            item.setEndServletLnr(out.getJavaLine());
            out.getLineMap().add(item);
            item = null;
        }
    }
}
