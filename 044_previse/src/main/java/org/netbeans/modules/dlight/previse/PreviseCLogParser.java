/*
 * Turns single lines of a previse log into analytics rows. process matches each trimmed line
 * against a four-group pattern and builds a nine-column DataRow from the groups.
 * getDataTablesMetadata names the one table those rows belong to. PreviseCppLogParser reuses all
 * of this and only swaps the pattern through the package-private constructor.
 */
package org.netbeans.modules.dlight.previse;

import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputData;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputParser;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;

/**
 * Reads the log of previse 2 and older for C: one issue a line, in the compiler's form
 * "file", line N: warning|error: message.
 */
public class PreviseCLogParser extends AnalyticsOutputParser implements PreviseParser {

    private static final Pattern C_LINE = Pattern.compile("\"(.+)\", line (\\d+): (warning|error): (.+)"); // NOI18N
    private final DataTableMetadata table;
    private final String sourceBinary;
    private final Pattern linePattern;

    public PreviseCLogParser(DataTableMetadata table, String sourceBinary) {
        this(table, sourceBinary, C_LINE);
    }

    /**
     * A replacement pattern must keep the same four groups in the same order: file, line number,
     * kind, message.
     */
    PreviseCLogParser(DataTableMetadata table, String sourceBinary, Pattern linePattern) {
        this.table = table;
        this.sourceBinary = sourceBinary;
        this.linePattern = linePattern;
    }

    @Override
    public List<DataTableMetadata> getDataTablesMetadata() {
        return Arrays.asList(table);
    }

    @Override
    protected String getDelimeter() {
        return null;
    }

    /**
     * An error gives confidence 3, rank 7 and ERROR; a warning confidence 2, rank 3 and WARNING.
     * Lines of another form give null.
     */
    @Override
    public AnalyticsOutputData process(String line) {
        if (line == null) {
            return null;
        }
        // The line is trimmed first because matches() requires the whole input to fit the pattern,
        // so leading or trailing blanks would otherwise reject a valid line.
        Matcher m = linePattern.matcher(line.trim());
        if (!m.matches()) {
            return null;
        }
        // equalsIgnoreCase lets the C++ form Error count as an error as well.
        boolean isError = m.group(3).equalsIgnoreCase("error"); // NOI18N
        // Column names and values are paired by position, so both lists must keep the same
        // nine-entry order. The category is the kind in lower case, so Warning becomes warning. A
        // line number too long for int makes Integer.valueOf throw NumberFormatException.
        return new AnalyticsOutputData(new DataRow(Arrays.asList(
                AnalyticsSupport.SOURCE_COLUMN.getColumnName(),
                AnalyticsSupport.CONFIDENCE_COLUMN.getColumnName(),
                AnalyticsSupport.RANK_COLUMN.getColumnName(),
                AnalyticsSupport.SEVERITY_COLUMN.getColumnName(),
                AnalyticsSupport.CATEGORY_COLUMN.getColumnName(),
                AnalyticsSupport.MESSAGE_COLUMN.getColumnName(),
                AnalyticsSupport.FILE_COLUMN.getColumnName(),
                AnalyticsSupport.LINE_COLUMN.getColumnName(),
                AnalyticsSupport.BINARY_SOURCE.getColumnName()),
                Arrays.asList(PREVISE, isError ? 3.0 : 2.0, isError ? 7 : 3, isError ? ERROR : WARNING,
                m.group(3).toLowerCase(), m.group(4), m.group(1), Integer.valueOf(m.group(2)), sourceBinary)), null);
    }
}
