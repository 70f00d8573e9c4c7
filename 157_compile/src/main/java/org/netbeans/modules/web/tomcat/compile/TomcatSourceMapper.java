/*
 * Builds a JSP line map from a servlet's source by scanning it line by line for the begin and end
 * comment pairs that VerboseCommentGenerator writes. Each matched pair becomes one mapping from
 * the servlet lines between the two markers to the JSP file and line span named in the begin
 * comment; the column numbers are matched but dropped.
 */
package org.netbeans.modules.web.tomcat.compile;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.j2ee.server.web.JspSourceMapper;

/** The line map of a servlet, read from the comments VerboseCommentGenerator wrote in it. */
class TomcatSourceMapper extends JspSourceMapper {

    private static final Pattern BEGIN = Pattern.compile(
            "// begin \\[file=\"(.*)\";from=\\((\\d+),\\d+\\);to=\\((\\d+),\\d+\\)\\]"); // NOI18N

    TomcatSourceMapper(BufferedReader servlet, NameConverter converter) throws IOException {
        try {
            int lineNo = 0;
            int begin = 0;
            int file = -1;
            int from = 0;
            int to = 0;
            for (String line = servlet.readLine(); line != null; line = servlet.readLine()) {
                lineNo++;
                Matcher m = BEGIN.matcher(line.trim());
                if (m.matches()) {
                    begin = lineNo;
                    // Backslash-quote pairs become plain quotes and doubled backslashes become
                    // single ones before the name goes to the converter.
                    file = addFileName(converter.convert(m.group(1).replace("\\\"", "\"").replace("\\\\", "\\"))); // NOI18N
                    from = Integer.parseInt(m.group(2));
                    to = Integer.parseInt(m.group(3));
                } else if (file != -1 && line.trim().equals("// end")) { // NOI18N
                    addMapping(begin + 1, lineNo - 1, file, from, to);
                    file = -1;
                }
            }
        } finally {
            // The reader is closed even when reading or parsing throws.
            servlet.close();
        }
    }
}
