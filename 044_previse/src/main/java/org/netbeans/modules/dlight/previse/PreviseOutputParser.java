/*
 * Parses the analyzer's line-based text output, one line per process call, into
 * AnalyticsOutputData records. Each record pairs a common error row with a raw row for the
 * diagnostic or leak table. A line starting with Data opens the record section. A D or L line
 * starts a record, the following S lines build its call stack, and an F line switches to a free
 * stack. An empty or PREVISE line closes the record and emits it through formData. Stacks go to
 * the stack storage with their ids written into both rows, and all progress lives in fields, so
 * lines must arrive in output order.
 */
package org.netbeans.modules.dlight.previse;

import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.management.AnalyticsIssue;
import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputData;
import com.sun.tools.analytics.oss.support.api.DataTable;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputParser;
import com.sun.tools.analytics.utils.CndFileUtilBridge;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataUtil;
import org.netbeans.modules.dlight.core.stack.utils.FunctionNameUtils;
import org.netbeans.modules.dlight.previse.api.PreviseDataDescription;
import org.netbeans.modules.dlight.spi.SourceFileInfoProvider;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.openide.util.Exceptions;

/**
 * Implementing PreviseParser brings ERROR and WARNING into scope unqualified; its PREVISE is
 * hidden by the private constant below, so the source value is written as PreviseParser.PREVISE.
 */
public class PreviseOutputParser extends AnalyticsOutputParser implements PreviseParser {

    /**
     * Marker line of the output; meeting it inside a stack closes the record and returns the
     * parser to WAITING_DATA_DESCRIPTION.
     */
    private static final String PREVISE = "PREVISE";
    /**
     * Prefix of the line opening the record section; it is checked before the state switch, so it
     * takes effect from any state, even mid-stack.
     */
    private static final String DATA = "Data";
    private static final String VERSION = "Version";


    private static final Logger logger = DLightLogger.getLogger(PreviseOutputParser.class);
    private final ExecutionEnvironment env;
    private final String sourceBinary;
    /**
     * Tells what the stack being read belongs to: WAITING_DATA means the primary stack of a D or L
     * record, WAITING_FOR_FREE the stack after an F line.
     */
    private State previousState = State.WAITING_DATA_DESCRIPTION;
    private State state = State.WAITING_DATA_DESCRIPTION;
    /**
     * Raw table of the record being built, set by the D or L line; formData and the end-of-stack
     * step branch on it.
     */
    private DataTableMetadata currentDataTable;
    private String issueFunction;
    /**
     * File index of the most recently parsed frame, used by addStackId to place error-path frames;
     * -1 until a frame is read.
     */
    private long currentFileIndex;
    /**
     * Values of the raw row: the parsed record fields, then stack ids appended as the record's
     * stacks close.
     */
    private List<Object> rawData;
    /**
     * Error-row values in the exact order of the thirteen column names in formData: source,
     * confidence, rank, severity, category and message from the record line; file, URI, line,
     * error-path stack id, binary and function from addStackId; parent id from formData. Null when
     * no record is pending.
     */
    private List<Object> currErrorsData;
    /**
     * Frames of the stack being read, in arrival order; cleared once the stack is stored.
     */
    private final List<CharSequence> currStack = new ArrayList<CharSequence>(32);
    /**
     * Copy of the last primary stack, kept so an "S|n" line can repeat its last n frames.
     */
    private final List<CharSequence> previousStack = new ArrayList<CharSequence>(32);
    private static final String DELIMITER = "|";
    /**
     * Normalized source path per file index, filled when a frame gives index and path so later
     * frames can give the index alone; cleared between output sections.
     */
    private final Map<Long, CharSequence> filesCache = new HashMap<Long, CharSequence>();
    private final float totalSize = 100000000;
    private final static boolean TRACE = false;
    /**
     * Set once addStackId has stored the current record's primary stack, so it is not stored
     * twice; reset by each D or L line.
     */
    private boolean isStackAdded = false;
    private final Pattern p = Pattern.compile("^(\\d+) .*");
    /**
     * Prefix that turns file paths into URIs: empty locally, "rfs:" plus the environment and a
     * colon when remote; same value getUriScheme computes.
     */
    private final String uriScheme;

    /**
     * Field positions in a split frame line; position 0 holds the tag, e.g. "S".
     */
    private static final int MANGLED_FUNCTION_NAME = 1;
    private static final int LINE_NUMBER_INDEX = 2;
    private static final int SOURCE_FILE_INDEX = 3;

    public PreviseOutputParser(String sourceBinary, ExecutionEnvironment env) {
        super();
        this.env = env;
        // sourceBinary is the analyzed executable; every frame string and the binary column are
        // built from it.
        this.sourceBinary = sourceBinary;
        this.state = State.WAITING_DATA_DESCRIPTION;
        uriScheme = env.isLocal() ? "" : "rfs:" + env.toString() + ':';
    }

    @Override
    public List<DataTableMetadata> getDataTablesMetadata() {
        // The common error table plus the two raw tables records are written to.
        return Arrays.asList(AnalyticsSupport.ERROR_TABLE, PreviseDataDescription.DIAGNOSTIC_ERRORS, PreviseDataDescription.LEAKS_ERRORS);
    }

    @Override
    protected String getDelimeter() {
        return DELIMITER;
    }

    @Override
    public synchronized AnalyticsOutputData process(String line) {
        if (line == null) {
            return null;
        }
        // Trimming makes a line of spaces count as the empty record terminator.
        line = line.trim();
        boolean isEmpty = line.isEmpty();
        if (line.startsWith(VERSION)) {
        }
        if (line.startsWith(DATA)) {
            state = State.WAITING_DATA;
            return null;
        }
        logger.log(Level.FINE, "state is {0} line _{1}_ isEmpty? {2} ", new Object[]{state, line, isEmpty});
        // fields of a record are separated by a literal delimiter
        Pattern p = Pattern.compile(DELIMITER, Pattern.LITERAL);
        switch (state) {
            // Outside the data section a line only resets per-section state: file cache, both
            // stacks and any half-built record.
            case WAITING_DATA_DESCRIPTION:
                currentFileIndex = -1;
                filesCache.clear();
                currStack.clear();
                previousStack.clear();
                currErrorsData = null;
                rawData = null;
                break;
            case WAITING_DATA:
                AnalyticsOutputData analyticsOutputData;
                // An empty line emits the pending record; with none pending, e.g. a second blank
                // line, formData returns null.
                if (line.isEmpty()) {
                    analyticsOutputData = formData();
                    return analyticsOutputData;
                }
                final String[] data = p.split(line);
                // Diagnostic record: the fields after the tag are event type, description,
                // confidence and error path.
                if (data[0].equals("D")) {
                    isStackAdded = false;
                    currentDataTable = PreviseDataDescription.DIAGNOSTIC_ERRORS;
                    List<DataTableMetadata.Column> parsedColumns = Arrays.asList(PreviseDataDescription.event_type, PreviseDataDescription.data_description, PreviseDataDescription.confidence, PreviseDataDescription.error_path);

                    String[] temporary = new String[data.length];
                    System.arraycopy(data, 1, temporary, 0, data.length - 1);
                    rawData = parse(parsedColumns, temporary, parsedColumns.size());
                    currErrorsData = new ArrayList<Object>(AnalyticsSupport.ERROR_TABLE.getColumnsCount() - 1);
                    currErrorsData.add(PreviseParser.PREVISE);
                    // Confidence is the third parsed field, read back through its string form.
                    double confidence = Double.valueOf(rawData.get(2) + "");
                    currErrorsData.add(Double.valueOf(confidence));
                    // Confidence 3 gives rank 7, 2 gives 3, anything else 0; only confidence 3 is
                    // an ERROR, the rest are WARNING.
                    int finalRank = confidence == 3.0 ? 7 : confidence == 2.0 ? 3 : 0;
                    currErrorsData.add(finalRank);
                    currErrorsData.add(confidence == 3.0 ? ERROR : WARNING);
                    // Table column positions are shifted down by one to index rawData, which
                    // starts at the table's second column.
                    final String category = rawData.get(PreviseDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(PreviseDataDescription.event_type) - 1) + "";
                    currErrorsData.add(category);
                    final String data_description = rawData.get(PreviseDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(PreviseDataDescription.data_description) - 1) + "";
                    // A description of blanks only is stored as an empty message.
                    currErrorsData.add(data_description.trim().isEmpty() ? "" : data_description);
                    // Frame lines follow; marking the stack as primary makes the end-of-stack step
                    // call addStackId.
                    previousState = State.WAITING_DATA;
                    state = State.IN_STACK;
                } else if (data[0].equals("L")) {
                    isStackAdded = false;
                    currentDataTable = PreviseDataDescription.LEAKS_ERRORS;

                    List<DataTableMetadata.Column> parsedColumns = Arrays.asList(PreviseDataDescription.num_blocks, PreviseDataDescription.size_expression, PreviseDataDescription.confidence, PreviseDataDescription.error_path);
                    String[] temporary = new String[data.length - 1];
                    System.arraycopy(data, 1, temporary, 0, data.length - 1);
                    rawData = parse(parsedColumns, temporary, parsedColumns.size());
                    currErrorsData = new ArrayList<Object>(AnalyticsSupport.ERROR_TABLE.getColumnsCount());
                    currErrorsData.add(PreviseParser.PREVISE);
                    // If confidence is missing or not a number, the line is printed and confidence
                    // stays 0, so rank 0 and WARNING.
                    double confidence = 0;
                    try {
                        confidence = Double.valueOf(rawData.get(2) + "");
                    } catch (NullPointerException ex) {
                        System.err.println("line was =" + line);
                    } catch (NumberFormatException ex) {
                        System.err.println("line was =" + line);
                    }


                    currErrorsData.add(Double.valueOf(confidence));
                    String size_int_expression = rawData.get(1) + "";
                    // Leak ranks are 5 for confidence 3, 3 for 2, else 0, stored as Float where
                    // diagnostic ranks are Integer.
                    float formRank = confidence == 3.0 ? 5.0f : confidence == 2.0 ? 3f : 0f;
                    currErrorsData.add(Float.valueOf(formRank));
                    currErrorsData.add(confidence == 3.0 ? ERROR : WARNING);
                    // Leaks get a fixed category and carry the size expression in the message
                    // column.
                    currErrorsData.add("MemoryLeak");
                    currErrorsData.add(size_int_expression);
                    previousState = State.WAITING_DATA;
                    state = State.IN_STACK;
                } else if (data[0].equals("F")) {
                    previousState = State.WAITING_FOR_FREE;
                    state = State.IN_STACK;

                }
                break;
            case IN_STACK:
                // Frame lines; the stack ends at an empty line or the marker line.
                if (!line.isEmpty() && !PREVISE.equals(line)) {
                    String[] stackData = p.split(line);
                    // A new A or F line also ends the primary stack: it is stored, then the line
                    // is handled again in WAITING_DATA, so F opens the free section of the same
                    // record.
                    if (stackData[0].equals("A") || stackData[0].equals("F")) {
                        logger.log(Level.FINE, "PreviseSpica IN_STACK line={0} stackdata[0]={1}", new Object[]{line, stackData[0]});
                        addStackId();
                        logger.log(Level.FINE, "added stack the data are:{0}", currErrorsData);
                        state = State.WAITING_DATA;
                        return process(line);
                    }
                    if ("S".equals(stackData[0])) {
                        if (stackData.length == 2) {
                            try {
                                // Example: previousStack holds 5 frames and the line is "S|2", so
                                // frames 3 and 4, the last two, are appended to currStack.
                                int n = Integer.parseInt(stackData[1]);
                                for (int i = previousStack.size() - n; i < previousStack.size(); i++) {
                                    currStack.add(previousStack.get(i));
                                }
                            } catch (final NumberFormatException e) {
                                // A bad count is reported with the source line attached, and no
                                // frames are added.
                                NumberFormatException ex = new NumberFormatException("Source line is\"" + line + "\"");
                                ex.setStackTrace(e.getStackTrace());
                                Exceptions.printStackTrace(ex);
                            }
                        } else {
                            // Full frame line: tag, function, line number, file reference, turned
                            // into a frame string by getStackLine.
                            CharSequence csq = getStackLine(stackData, true);
                            currStack.add(csq);
                        }

                    }
                    // Lines with any other tag add nothing.
                    return null;
                }


                // Reached on an empty or marker line: the stack is complete.
                state = State.WAITING_DATA;
                // The primary stack goes through addStackId, which also fills the file, line and
                // function columns; a free stack only adds its id to rawData.
                if (previousState == State.WAITING_DATA) {
                    addStackId();
                } else {
                    addAllocationFreeStackId();
                }
                // After a free section the next stack is primary again.
                if (previousState == State.WAITING_FOR_FREE) {
                    previousState = State.WAITING_DATA;

                } else if (currentDataTable == PreviseDataDescription.DIAGNOSTIC_ERRORS) {
                    // A diagnostic record gets -1 where a leak with a free section gets its free
                    // stack id.
                    rawData.add(-1);
                }
                // The marker also leaves the data section, so the next line, unless it starts with
                // Data, resets the caches.
                if (PREVISE.equals(line)) {
                    state = State.WAITING_DATA_DESCRIPTION;
                    previousState = State.WAITING_DATA_DESCRIPTION;
                }
                // The record is emitted at once; a later empty line in WAITING_DATA finds none and
                // yields null.
                return formData();
            default:
                break;
        }

        return null;
    }

    private Integer findParentId(DataTableMetadata table, List<Object> raw) {
        final AnalyticsBugStorage storage = getBugStorage();
        if (storage == null) {
            return null;
        }
        if (table == PreviseDataDescription.LEAKS_ERRORS) {
            if (storage.hasData(PreviseDataDescription.LEAKS_ERRORS)) {
                long error_stack_d = DataUtil.toLong(raw.get(PreviseDataDescription.LEAKS_ERRORS.getColumns().indexOf(PreviseDataDescription.error_path_stack_id) - 1));
                String size_expression = raw.get(PreviseDataDescription.LEAKS_ERRORS.getColumns().indexOf(PreviseDataDescription.size_expression) - 1) + "";
                StringBuilder sqlString = new StringBuilder();
                sqlString.append("SELECT ERROR_ID FROM ERRORTORAWDATA  RIGHT JOIN   ").append(PreviseDataDescription.LEAKS_ERRORS.getName());
                sqlString.append(" ON ERRORTORAWDATA.RAW_DATA_UNIQUE_ID = _Previse_Leaks.ID ");
                sqlString.append(" WHERE ERRORTORAWDATA.RAW_DATA_TABLE_NAME  LIKE '").append(PreviseDataDescription.LEAKS_ERRORS.getName()).append("'");
                sqlString.append("AND  _Previse_Leaks.").append(PreviseDataDescription.error_path_stack_id.getColumnName()).append("=").append(error_stack_d);
                sqlString.append(" AND ").append(PreviseDataDescription.LEAKS_ERRORS.getName()).append(".").append(PreviseDataDescription.size_expression.getColumnName());
                sqlString.append(" like '").append(size_expression.replace("'", "''")).append("'");
                sqlString.append(" ORDER BY ERROR_ID");
                ResultSet rs = storage.select(AnalyticsSupport.ERROR_TO_RAWDATA_TABLE.getName(), Arrays.asList(AnalyticsSupport.ERROR_FK_ID), sqlString.toString());
                try {
                    if (!rs.next()) {
                        return null;
                    }
                    final int real_error_id = rs.getInt(1);
                    final AnalyticsIssue issue = storage.getIssue(real_error_id);
                    if (issue == null) {
                        return null;
                    } else {
                        return issue.getParentID();
                    }
                } catch (SQLException ex) {
                    Exceptions.printStackTrace(ex);
                    return null;
                }

            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private AnalyticsOutputData formData() {

        logger.log(Level.FINE, "formData() currentDataTable is {0}", currentDataTable);
        if (currErrorsData == null) {
            return null;
        }
        AnalyticsBugStorage bugStorage = getBugStorage();
        if (bugStorage == null) {
            return null;
        }

        Integer parentID = null;
        DataRow rawDataDataRow = new DataRow(currentDataTable.getColumnNames(), rawData);
        // A leak is first stored as a bug of its own with a null parent, and the returned id
        // becomes the parent id of the emitted row; diagnostics get a null parent.
        if (currentDataTable == PreviseDataDescription.LEAKS_ERRORS) {
            // Copy, so the null parent added here stays out of currErrorsData.
            List<Object> syntheticData = new ArrayList<Object>(currErrorsData);
            syntheticData.add(null);
            int id = bugStorage.addBug(new DataRow(Arrays.asList(AnalyticsSupport.SOURCE_COLUMN.getColumnName(),
                    AnalyticsSupport.CONFIDENCE_COLUMN.getColumnName(),
                    AnalyticsSupport.RANK_COLUMN.getColumnName(),
                    AnalyticsSupport.SEVERITY_COLUMN.getColumnName(),
                    AnalyticsSupport.CATEGORY_COLUMN.getColumnName(),
                    AnalyticsSupport.MESSAGE_COLUMN.getColumnName(),
                    AnalyticsSupport.FILE_COLUMN.getColumnName(),
                    AnalyticsSupport.FILE_URI_COLUMN.getColumnName(),
                    AnalyticsSupport.LINE_COLUMN.getColumnName(),
                    AnalyticsSupport.STACK_ID.getColumnName(),
                    AnalyticsSupport.BINARY_SOURCE.getColumnName(),
                    AnalyticsSupport.MANGLED_FUNCTION_NAME.getColumnName(),
                    AnalyticsSupport.PARENT_ID.getColumnName()), syntheticData));
            parentID = new Integer(id);
        }
        // Last error column, making the list match the thirteen names below.
        currErrorsData.add(parentID);
        List<Object> errorsData = new ArrayList<Object>(currErrorsData);
        currErrorsData = null;
        DataTable t = new DataTable(currentDataTable, rawDataDataRow);
        DataRow errorDataRow = new DataRow(Arrays.asList(AnalyticsSupport.SOURCE_COLUMN.getColumnName(),
                AnalyticsSupport.CONFIDENCE_COLUMN.getColumnName(),
                AnalyticsSupport.RANK_COLUMN.getColumnName(),
                AnalyticsSupport.SEVERITY_COLUMN.getColumnName(),
                AnalyticsSupport.CATEGORY_COLUMN.getColumnName(),
                AnalyticsSupport.MESSAGE_COLUMN.getColumnName(),
                AnalyticsSupport.FILE_COLUMN.getColumnName(),
                AnalyticsSupport.FILE_URI_COLUMN.getColumnName(),
                AnalyticsSupport.LINE_COLUMN.getColumnName(),
                AnalyticsSupport.STACK_ID.getColumnName(),
                AnalyticsSupport.BINARY_SOURCE.getColumnName(),
                AnalyticsSupport.MANGLED_FUNCTION_NAME.getColumnName(),
                AnalyticsSupport.PARENT_ID.getColumnName()), errorsData);
        return new AnalyticsOutputData(errorDataRow, Arrays.asList(new DataTable[]{t}));
    }

    /**
     * Same prefix as uriScheme, computed again from the environment.
     */
    protected String getUriScheme() {
        if (env.isLocal()) {
            return "";
        }
        return "rfs:" + env.toString() + ':';
    }

    /**
     * Builds "binary+0x0`function+0x0:file:line". Example: binary "/bin/app" and fields S, foo,
     * 42, "3:/src/a.c" give "/bin/app+0x0`foo+0x0:/src/a.c:42" (path as normalized) and cache path
     * 3, which a later field "3" alone resolves to.
     */
    private CharSequence getStackLine(String[] data, boolean prependModuleName) {
        StringBuilder stack = new StringBuilder();



        if (prependModuleName) {
            stack.append(sourceBinary);
            stack.append("+0x0");
            stack.append("`");
        }
        stack = stack.append(data[MANGLED_FUNCTION_NAME]);
        stack = stack.append("+0x0");
        stack = stack.append(":");
        final String sourceFile_ = data[SOURCE_FILE_INDEX];
        // The file field is "index:path" when a file first appears and the bare index afterwards.
        String[] file = sourceFile_.split(":");
        String currentFile = null;
        if (file.length == 1) {
            CharSequence sourceFile = filesCache.get(Long.valueOf(file[0]));
            if (sourceFile == null) {
                // An index not yet cached leaves currentFile null, which StringBuilder appends as
                // the text "null".
                currentFile = null;
            } else {
                currentFile = sourceFile.toString();
            }


        } else {
            // Paths are normalized for the environment before being cached and used.
            String file_ = CndFileUtilBridge.normalizeAbsolutePath(file[1], env);
            filesCache.put(Long.parseLong(file[0]), file_);
            currentFile = file_;
        }
        // Remembered for the error-path frames built in addStackId.
        this.currentFileIndex = Long.parseLong(file[0]);
        stack = stack.append(currentFile);
        stack = stack.append(":").append(data[LINE_NUMBER_INDEX]);
        return stack.toString();
    }

    /**
     * Stores the current record's primary stack and appends the columns that depend on it to both
     * rows; must run after the record's frames are read and before formData.
     */
    private void addStackId() {
        if (isStackAdded) {
            return;
        }
        // Saved before currStack is cleared so the next record's "S|n" lines can reuse these
        // frames.
        previousStack.clear();
        previousStack.addAll(currStack);
        // Without stack storage the id is -1.
        long stackId = getStackDataStorage() == null ? -1 : getStackDataStorage().putStack(-1, currStack);
        state = State.WAITING_DATA;
        // The first frame read names the function the issue is reported in.
        issueFunction = currStack.get(0).toString();
        List<CharSequence> error_path_stack = new ArrayList<CharSequence>();

        SourceFileInfoProvider.SourceFileInfo sourceFile = FunctionNameUtils.getSourceFileInfo(issueFunction);
        // Read through string concatenation, so a missing value arrives as "null", which the check
        // below excludes.
        String error_path_value = rawData.get(PreviseDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(PreviseDataDescription.error_path) - 1) + "";
        // File and line come from the function's source info when known; otherwise the file is
        // null, the URI is the bare scheme and the line -1.
        if (sourceFile != null && sourceFile.isSourceKnown()) {
            String fileName = CndFileUtilBridge.normalizeAbsolutePath(sourceFile.getFileName(), env);
            currErrorsData.add(fileName);
            currErrorsData.add(uriScheme + fileName);
            currErrorsData.add(Integer.valueOf(sourceFile.getLine()));
        } else {
            currErrorsData.add(null);
            currErrorsData.add(uriScheme);
            currErrorsData.add(-1);
        }

        long error_path_stack_id = -1;
        if (error_path_value != null && !error_path_value.equalsIgnoreCase("null") && !error_path_value.trim().isEmpty()) {
            String[] lines = error_path_value.split(":");
            if (lines.length >= 1) {
                for (int i = 0; i < lines.length; i++) {
                    if (!lines[i].trim().isEmpty()) {
                        CharSequence stackLine = getStackLine(new String[]{"S", FunctionNameUtils.getFunctionName(issueFunction), lines[i], this.currentFileIndex + ""}, true);
                        error_path_stack.add(stackLine);
                    }
                }
            }
            // The error path is stored as a stack of its own; the id stays -1 when the path is
            // absent or there is no storage.
            error_path_stack_id = getStackDataStorage() == null ? -1 : getStackDataStorage().putStack(-1, error_path_stack);
        }


        // This id fills the STACK_ID column of the error row.
        currErrorsData.add(Long.valueOf(error_path_stack_id));



        // The raw row gets the primary stack id, then the error-path stack id.
        rawData.add(Long.valueOf(stackId));
        rawData.add(Long.valueOf(error_path_stack_id));
        String module_source = CndFileUtilBridge.normalizeAbsolutePath(sourceBinary, env);
        // The binary column holds the normalized executable path as a URI, or null if
        // normalization yields null.
        currErrorsData.add(module_source == null ? null : this.getUriScheme() + module_source);
        currErrorsData.add(FunctionNameUtils.getFunctionName(issueFunction));
        // Clearing here lets a following free section start from an empty stack.
        currStack.clear();
        isStackAdded = true;
    }

    /**
     * Stores a leak's free stack and appends its id to rawData; an empty stack adds nothing,
     * leaving the raw row without a free stack id.
     */
    private void addAllocationFreeStackId() {
        if (currStack.isEmpty()) {
            return;
        }
        long stackId = getStackDataStorage() == null ? -1 : getStackDataStorage().putStack(-1, currStack);
        state = State.WAITING_DATA;

        rawData.add(Long.valueOf(stackId));

        currStack.clear();
    }

    /**
     * Parser states; process switches on WAITING_DATA_DESCRIPTION, WAITING_DATA and IN_STACK,
     * while WAITING_FOR_FREE is only assigned to previousState.
     */
    protected enum State {

        WAITING_DELIMITER,
        WAITING_DATA_DESCRIPTION,
        WAITING_DATA,
        WAITING_FOR_FREE,
        IN_SUMMARY,
        IN_STACK
    }
}
