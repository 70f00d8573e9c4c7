/*
 * Converts the line-by-line output of a memory-checking run into analytics issue rows, each paired
 * with a raw data row. process() is fed one line at a time and drives a state machine. A "Data"
 * line starts a batch, a D or L line opens a diagnostic or leak record, A and F lines add
 * allocation and free details, S lines collect stack frames, and an empty line closes the record.
 * Closing a record stores its stack through the stack storage, resolves the source file and
 * module, and looks up a parent issue with SQL over the bug storage; formData() then emits the
 * result. rawData and currErrorsData are per-record buffers, while the previous stack and the file
 * and module caches persist across records, so lines must arrive in the order they were produced.
 */
package org.netbeans.modules.dlight.discover.parser.impl;

import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.management.AnalyticsIssue;
import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputData;
import com.sun.tools.analytics.oss.support.api.DataTable;
import com.sun.tools.analytics.utils.CndFileUtilBridge;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;
import org.netbeans.modules.dlight.api.storage.DataUtil;
import org.netbeans.modules.dlight.core.stack.api.Function;
import org.netbeans.modules.dlight.core.stack.storage.StackDataStorage;
import org.netbeans.modules.dlight.core.stack.utils.FunctionNameUtils;
import org.netbeans.modules.dlight.discover.api.DiscoverDataDescription;
import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParser;
import org.netbeans.modules.dlight.spi.SourceFileInfoProvider;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;

/**
 * Stateful parser: one instance must see a run's lines in order, because later lines refer back to
 * ids and stacks defined by earlier ones.
 */
public class DiscoverOutputParserSpica extends DiscoverOutputParser {

    private final static Logger logger = DLightLogger.getLogger(DiscoverOutputParserSpica.class);
    /**
     * Kind of the last record line (error, allocation or free); it decides which padding values
     * and which stack handling apply when a stack ends.
     */
    private State previousState = State.WAITING_DATA_DESCRIPTION;
    private State state = State.WAITING_DATA_DESCRIPTION;
    /**
     * Table of the record being built; formData() and findParentId() branch on whether it is the
     * leak table or the diagnostic table.
     */
    private DataTableMetadata currentDataTable;
    /**
     * Values for the raw table row, appended in column order as the record's lines arrive;
     * positions run one behind the table's column positions.
     */
    private List<Object> rawData;
    /**
     * Values for the issue row; null between records, which is how formData() tells there is
     * nothing pending.
     */
    private List<Object> currErrorsData;
    private final List<CharSequence> currModules = new ArrayList<CharSequence>(32);
    private final List<CharSequence> currStack = new ArrayList<CharSequence>(32);
    /**
     * Copy of the last error stack, so a later "S|n" line can reuse its last n frames.
     */
    private final List<CharSequence> previousStack = new ArrayList<CharSequence>(32);
    private final static String DELIMITER = "|";
    /**
     * Id-to-path maps: an "id:path" field defines an entry and a bare "id" field refers back to
     * it.
     */
    private final Map<Long, CharSequence> filesCache = new HashMap<Long, CharSequence>();
    private final Map<Long, CharSequence> modulesCache = new HashMap<Long, CharSequence>();
    /**
     * Top frame of the current stack, used to resolve the issue's file, module, function name and
     * offset.
     */
    private String issueFunction;
    private String binarySource;
    /**
     * Divisor that scales a leak's byte count into its rank.
     */
    private final float totalSize = 100000000f;
    private final HashMap<String, String> binaryReplaceMap = new HashMap<String,String>();
    /**
     * Set once the current error's stack has been stored, so repeated addStackDataID() calls for
     * the same record append nothing.
     */
    private boolean isStackAdded = false;
    
    public DiscoverOutputParserSpica(String sourceBinary, ExecutionEnvironment env) {
        super(sourceBinary, env);
        logger.log(Level.FINE, "New instance 0f DiscoverOutputParserSpica created----------------------");
    }

    @Override
    protected String getDelimeter() {
        return DELIMITER;
    }

    /**
     * Returns a filled AnalyticsOutputData only when a line closes a record; every other line
     * updates the parser state and returns null, as does a null line.
     */
    public AnalyticsOutputData process(String line) {

        if (line == null) {
            return null;
        }
        line = line.trim();
        if( line.startsWith("VERSION")) {

        }
        // A "Data" line switches to WAITING_DATA from any state, including IN_SUMMARY.
        if (line.startsWith("Data")) { // batch
            state = State.WAITING_DATA;
            return null;
        }
        logger.log(Level.FINE, "state is {0} line _{1}_ isEmpty? {2} ", new Object[]{state, line, line.isEmpty()});
        // Splits on the literal "|".
        final Pattern p = Pattern.compile(DELIMITER, Pattern.LITERAL);
        switch (state) {
            case WAITING_DATA:

                // An empty line while waiting for a record flushes whatever is pending; formData()
                // returns null if nothing is.
                if (line.isEmpty()) {
                    return formData();
                }
                String[] data = p.split(line);
                if (data[0].equals("D")) { //write error
                    isStackAdded = false;
                    currentDataTable = DiscoverDataDescription.DIAGNOSTIC_ERRORS;
                    List<Column> parsedColumns = Arrays.asList(new Column[]{
                                DiscoverDataDescription.event_id,
                                DiscoverDataDescription.event_type,
                                DiscoverDataDescription.data_address,
                                DiscoverDataDescription.data_size,
                                DiscoverDataDescription.thread_id,
                                DiscoverDataDescription.where_column,
                                DiscoverDataDescription.variable_name,});
                    // Drops the one-letter tag so that parse() sees the fields starting at the
                    // event id.
                    String[] copyData = new String[data.length];
                    System.arraycopy(data, 1, copyData, 0, data.length - 1);
                    final String eventID = data[1];
                    rawData = parse(parsedColumns, copyData, parsedColumns.size());
                    // A constant 1 follows the seven parsed values, so the stack id added later
                    // lands one position further.
                    rawData.add(1);
                    currErrorsData = new ArrayList<Object>(AnalyticsSupport.ERROR_TABLE.getColumnsCount() - 1);
                    //source
                    currErrorsData.add("discover");
                    //confidence
                    final double confidence =  3.0;
                    currErrorsData.add(confidence);
                    //rank obtained
                    float formRank = (eventID.startsWith("e")) ? 5.0f  : 1;
                    currErrorsData.add(formRank);
                    //severity
                    currErrorsData.add(eventID.startsWith("e") ? "ERROR" : "WARNING");
                    //category
                    final Object category = rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.event_type) - 1);
                    currErrorsData.add(category);
                    // message
                    final String data_address = rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.data_address) - 1) + "";
                    final String size = rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.data_size) - 1) + "";
                    final Object objWhere =  rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.where_column) - 1);
                    final Object variable_name = rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.variable_name) - 1);
                    // The message is an optional variable-name prefix followed by either the
                    // address-and-size text or, when a where value is present, the text that also
                    // names it.
                    final String description = ((variable_name == null || (variable_name+"").trim().isEmpty()) ? "" : 
                            NbBundle.getMessage(DiscoverOutputParserSpica.class,"Description_start_variable_name", variable_name+" ")) +
                            ((objWhere == null || (objWhere+"").trim().isEmpty()) ? 
                            NbBundle.getMessage(DiscoverOutputParserSpica.class,"Description", data_address, size) : 
                            NbBundle.getMessage(DiscoverOutputParserSpica.class, "Description_With_Where", data_address, size, objWhere));
                    currErrorsData.add(description);
                    previousState = State.WAITING_DATA;                    
                    // The following S lines belong to this record's stack; previousState
                    // WAITING_DATA tells IN_STACK to store it as the error stack.
                    state = State.IN_STACK;
                } else if(data[0].equals("L")){ //leak error    
                    isStackAdded = false;
                    currentDataTable = DiscoverDataDescription.LEAKS_ERRORS;
                    List<Column> parsedColumns = Arrays.asList(new Column[]{
                                DiscoverDataDescription.leak_id,
                                DiscoverDataDescription.num_blocks,
                                DiscoverDataDescription.size,
                                DiscoverDataDescription.leak_confidence,
                                DiscoverDataDescription.leak_description
                            });
                    String[] copyData = new String[data.length];
                    System.arraycopy(data, 1, copyData, 0, data.length - 1);
                    rawData = parse(parsedColumns, copyData, parsedColumns.size());
                    currErrorsData = new ArrayList<Object>(AnalyticsSupport.ERROR_TABLE.getColumnsCount());
                    //source
                    currErrorsData.add("discover");
                    //confidence
                    final double confidence = Double.valueOf(rawData.get(3) + "");
                    currErrorsData.add(confidence);
                    long size = Long.parseLong(rawData.get(2) + "");
                    //rank obtained
                    float formRank = (confidence==3.0 ? 5f : 1f) + 100f * (size / totalSize);
                    currErrorsData.add(formRank);
                    //severity
                    currErrorsData.add(confidence==3.0 ? "ERROR" : "WARNING" );
                    //category
                    currErrorsData.add("MemoryLeak");
                    //message
                    final String message = size +" bytes";
                    currErrorsData.add(message);                    
                    previousState = State.WAITING_DATA;                    
                    state = State.IN_STACK;
                } else if (data[0].equals("A")) {// alloc
                    // Marks that an allocation stack follows, so a later F line, or the empty
                    // line, stores it as the allocation stack id.
                    previousState = State.WAITING_FOR_ALLOCATION;
                    logger.log(Level.FINE, "allocated {0}", Long.valueOf(data[1]));
                    rawData.add(Long.valueOf(data[1]));
                    // Appends the first A field, then the second one or -1 when it is absent.
                    rawData.add(data.length > 2 ? Long.parseLong(data[2]) : -1l);
                    state = State.IN_STACK;
                } else if (data[0].equals("F")) { //free
                    // Before recording a free, closes off the allocation part: either the
                    // allocation stack id, or three -1 placeholders when the record had no A line.
                    if (previousState == State.WAITING_FOR_ALLOCATION) {
                        addAllocationFreeStackId();
                    } else if (previousState == State.WAITING_DATA) {
                        rawData.add(-1);
                        rawData.add(-1);
                        rawData.add(-1);
                    }
                    previousState = State.WAITING_FOR_FREE;
                    // A free contributes 0, then the size or -1, followed later by its stack id.
                    rawData.add(0);
                    rawData.add(data.length > 1 ? Long.parseLong(data[1]) : -1l);
                    logger.log(Level.FINE, "freed {0}", 0l);
                    state = State.IN_STACK;
                } else if (data[0].equals("R")) {
                    // After an "R" line no line is handled until the next "Data" line, because the
                    // IN_SUMMARY case does nothing.
                    state = State.IN_SUMMARY;
               }
                break;
            case IN_STACK:
                
                String[] stackData = p.split(line);
                // An A or F line ends the current stack without a blank line; any other tag is
                // handled below.
                if (!stackData[0].equals("A") && !stackData[0].equals("F")) {
                    // S + stack data
                    if (line.isEmpty()) {
                        
                        // An empty line ends the stack, stores it under the record kind named by
                        // previousState, pads the unfilled columns with -1, and emits the record.
                        state = State.WAITING_DATA;
                        if (previousState == State.WAITING_DATA) {
                            addStackDataID();
                        } else {
                            addAllocationFreeStackId();
                        }
                        // After an allocation stack the three free values are still missing, so
                        // they are padded; after a free nothing is padded. previousState is then
                        // reset for the next record.
                        if (previousState == State.WAITING_FOR_ALLOCATION || previousState == State.WAITING_FOR_FREE) {
                            if (previousState == State.WAITING_FOR_ALLOCATION) {
                                rawData.add(-1);
                                rawData.add(-1);
                                rawData.add(-1);
                            }
                            previousState = State.WAITING_DATA;
                        } else if (currentDataTable == DiscoverDataDescription.DIAGNOSTIC_ERRORS) {
                            rawData.add(-1);
                            rawData.add(-1);
                            rawData.add(-1);
                            rawData.add(-1);
                            rawData.add(-1);
                            rawData.add(-1);
                        }
                        return formData();
                    } else if ("S".equals(stackData[0])) {
                        // "S|n" reuses the last n frames of previousStack; with 5 saved frames,
                        // "S|2" copies the frames at indexes 3 and 4.
                        if(stackData.length==2){
                            int n = Integer.parseInt(stackData[1]);
                            for (int i=previousStack.size()-n; i<previousStack.size(); i++){
                                currStack.add(previousStack.get(i));
                            }
                        } else {
                            // A full frame line is turned into one text frame by getStackLine().
                            currStack.add(getStackLine(stackData));
                        }
                    }
                } else {
                    logger.log(Level.FINE,"DiscoverSpica IN_STACK line={0} stackdata[0]={1}",new Object[]{line,stackData[0]});
                    // finish stack addition when stack is followed by an A/F line
                    addStackDataID();
                    logger.log(Level.FINE,"added stack the data are:{0}",currErrorsData);
                    state = State.WAITING_DATA;
                    // Re-dispatches the A or F line in WAITING_DATA so that it starts its
                    // allocation or free part.
                    return process(line);
                }
                
                break;
            case WAITING_FOR_ALLOCATION:
                break;
            case WAITING_FOR_FREE:
                break;
            case IN_SUMMARY:               
                break;
            case IN_SUMMARY_ALLOWED_MEMORY_ERRORS:
                break;
            case WRONG_DATA_TABLE:
                break;
            case WAITING_DATA_DESCRIPTION:
                break;
        }
        return null;
    }

    /**
     * Stores the current stack as the record's main stack and appends the issue columns for file,
     * file URI, line, stack id, binary, function name and offset. With the six values added at
     * record start, this gives the 13 values to which formData() adds the parent id.
     */
    private void addStackDataID() {
        if(this.isStackAdded){
            return;
        }
        // Saved before currStack is cleared, so "S|n" lines of the next record can refer to these
        // frames.
        previousStack.clear();
        previousStack.addAll(currStack);
        // Uses -1 as the stack id when no stack storage is available.
        final long stackId = getStackDataStorage() == null ? -1l : getStackDataStorage().putStack(-1l, currStack);
        state = State.WAITING_DATA;
        rawData.add(stackId);
        //adding sourcefile path
        issueFunction = currStack.isEmpty() ? "" : currStack.get(0).toString();
        
        SourceFileInfoProvider.SourceFileInfo sourceFile = FunctionNameUtils.getSourceFileInfo(issueFunction);
        // An unknown source gives null file, null URI and line -1.
        if (sourceFile == null || !sourceFile.isSourceKnown()) {
            currErrorsData.add(null);
            currErrorsData.add(null);
            currErrorsData.add(-1);
        } else {
            String fileName = sourceFile.getFileName();
            // Treats a missing, empty or literal "null" file name as no file.
            if(fileName == null || fileName.trim().equals("null") || fileName.isEmpty()){
                fileName = null;
            } else {
                fileName = CndFileUtilBridge. normalizeAbsolutePath(sourceFile.getFileName(), getExecEnv());
                
            }
            currErrorsData.add(fileName);
            currErrorsData.add(fileName == null ? null : getUriScheme() + fileName);
            currErrorsData.add(sourceFile.getLine());
        }
        currErrorsData.add(stackId);
        //binary adding
        String module_source = FunctionNameUtils.getFunctionModule(issueFunction);
        String binaryName = getServiceInfoDataStorage().getValue("analytics_executable");
        String instrResult = getServiceInfoDataStorage().getValue("executable.discover.result");
        // When the module equals the value stored under executable.discover.result, it is reported
        // as the value stored under analytics_executable instead.
        if (instrResult != null && module_source.equals(instrResult)) {
            module_source =  binaryName;
        } 
        module_source = CndFileUtilBridge.normalizeAbsolutePath(module_source, getExecEnv());
        currErrorsData.add(module_source==null?null:
            getUriScheme() + module_source);
        currErrorsData.add(FunctionNameUtils.getFunctionName(issueFunction));
        currErrorsData.add(FunctionNameUtils.getFunctionModuleOffset(issueFunction));
        // Clears the frames so the allocation and free stacks of the same record start empty.
        currStack.clear();
        currModules.clear();
        this.isStackAdded = true;

    }

    /**
     * Stores the frames collected after an A or F line and appends their stack id. With no frames,
     * nothing is appended to rawData and no stack id entry is added for that part.
     */
    private void addAllocationFreeStackId() {
        if (currStack.isEmpty()) {
            return;
        }
        final long stackId = getStackDataStorage() == null ? -1l : getStackDataStorage().putStack(-1l, currStack);
        state = State.WAITING_DATA;
        rawData.add(stackId);
        currStack.clear();
    }

    
    /**
     * Finds the issue that the current record should be grouped under, or null. Leaks share the
     * parent of the earliest stored leak on the same stack. Diagnostics join the earliest error
     * with the same event type and allocation stack, or else one with the same type and address
     * whose stack ends in the same leaf function.
     */
    private Integer findParentId() {
        AnalyticsBugStorage storage = getBugStorage();

        if (storage == null) {
            return null;
        }

        if (currentDataTable == DiscoverDataDescription.LEAKS_ERRORS && storage.hasData(DiscoverDataDescription.LEAKS_ERRORS)) {
            // Only the first query's rows that share this record's stack id are considered.
            final long stack_d = DataUtil.toLong(rawData.get(DiscoverDataDescription.LEAKS_ERRORS.getColumns().indexOf(DiscoverDataDescription.stack_id) - 1));
            StringBuilder sqlString = new StringBuilder();
            sqlString.append("SELECT ERROR_ID FROM ERRORTORAWDATA  RIGHT JOIN   ").append(DiscoverDataDescription.LEAKS_ERRORS.getName());
            sqlString.append(" ON ERRORTORAWDATA.RAW_DATA_UNIQUE_ID = _Discover_Leaks.ID ");
            sqlString.append(" WHERE ERRORTORAWDATA.RAW_DATA_TABLE_NAME  LIKE '").append(DiscoverDataDescription.LEAKS_ERRORS.getName()).append("'");
            sqlString.append("AND  _Discover_Leaks.stack_id=").append(stack_d);
            sqlString.append(" ORDER BY ERROR_ID");
            ResultSet rs = storage.select(AnalyticsSupport.ERROR_TO_RAWDATA_TABLE.getName(), Arrays.asList(new Column[]{AnalyticsSupport.ERROR_FK_ID}), sqlString.toString());
            try {
                // Rows are ordered by ERROR_ID, so the earliest error wins; its own parent is
                // returned, which makes every leak on that stack point at one parent.
                if (rs.next()) {
                    int real_error_id = rs.getInt(1);
                    AnalyticsIssue currentError = storage.getIssue(real_error_id);
                    return currentError.getParentID();
                } else {
                    return null;
                }
            } catch (SQLException ex) {

                // After a query failure the method continues and returns null through the leak
                // check below.
                Exceptions.printStackTrace(ex);
            } finally {
                closeResultSet(rs);
            }
            
        }
        if (currentDataTable == DiscoverDataDescription.LEAKS_ERRORS) {
            return null;
        }
        if (!storage.hasData(DiscoverDataDescription.DIAGNOSTIC_ERRORS)) {
            return null;
        }
        // A stack id of -1, as padded when the record had no A line, is not above 0, so grouping
        // falls back to the address query.
        final long allocation_stack_id = DataUtil.toLong(rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.allocation_stack_id) - 1));
        StringBuilder sqlString;

        if (allocation_stack_id > 0) {
            sqlString = new StringBuilder();
            sqlString.append("SELECT ERROR_ID FROM ERRORTORAWDATA  RIGHT JOIN _DISCOVER_DIAGNOSTIC  ");
            sqlString.append(" ON ERRORTORAWDATA.RAW_DATA_UNIQUE_ID = _DISCOVER_DIAGNOSTIC.ID ");
            sqlString.append(" WHERE ERRORTORAWDATA.RAW_DATA_TABLE_NAME  LIKE '").append(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getName()).append("'");
            // Single quotes in the event type are doubled for the SQL literal, so it's becomes
            // it''s.
            sqlString.append(" AND _DISCOVER_DIAGNOSTIC.EVENT_TYPE like '").append(String.valueOf(rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.event_type) - 1)).replace("'", "''")).append("'");
            sqlString.append("  AND _DISCOVER_DIAGNOSTIC.ALLOCATION_STACK_ID=").append(allocation_stack_id);
            sqlString.append(" ORDER BY ERROR_ID");
            ResultSet rs = storage.select(AnalyticsSupport.ERROR_TO_RAWDATA_TABLE.getName(), Arrays.asList(new Column[]{AnalyticsSupport.ERROR_FK_ID}), sqlString.toString());
            try {
                if (rs.next()) {
                    return rs.getInt(1);
                }
            } catch (SQLException ex) {
                // A query failure returns null without trying the address query; finding no row
                // falls through to it.
                return null;
            } finally {
                closeResultSet(rs);
            }
        }
        sqlString = new StringBuilder();
        sqlString.append("SELECT ERROR_ID,  _DISCOVER_DIAGNOSTIC.STACK_ID FROM ERRORTORAWDATA  RIGHT JOIN _DISCOVER_DIAGNOSTIC  ");
        sqlString.append(" ON ERRORTORAWDATA.RAW_DATA_UNIQUE_ID = _DISCOVER_DIAGNOSTIC.ID ");
        sqlString.append(" WHERE ERRORTORAWDATA.RAW_DATA_TABLE_NAME  LIKE '").append(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getName()).append("'");
        sqlString.append(" AND _DISCOVER_DIAGNOSTIC.EVENT_TYPE like '").append(String.valueOf(rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.event_type) - 1)).replace("'", "''")).append("'");
        sqlString.append("  AND _DISCOVER_DIAGNOSTIC.DATA_ADDRESS like'").append(String.valueOf(rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.data_address) - 1)).replace("'", "''")).append("'");
        sqlString.append(" ORDER BY ERROR_ID");
        ResultSet rs = storage.select(AnalyticsSupport.ERROR_TO_RAWDATA_TABLE.getName(), Arrays.asList(new Column[]{AnalyticsSupport.ERROR_FK_ID}), sqlString.toString());

        StackDataStorage stackStorage = getStackDataStorage();
        // The leaf-function comparison needs the stack storage, so without it no parent is found.
        if (stackStorage == null) {
            closeResultSet(rs);
            return null;
        }
        try {
            Function leafFunction, curLeafFunction;
            int error_id;
            while (rs.next()) {
                error_id = rs.getInt(1);
                long stack_id = rs.getLong(2);
                leafFunction = stackStorage.getLeafFunction(stack_id);
                long cur_stack_id = DataUtil.toLong(rawData.get(DiscoverDataDescription.DIAGNOSTIC_ERRORS.getColumns().indexOf(DiscoverDataDescription.stack_id) - 1));
                curLeafFunction = stackStorage.getLeafFunction(cur_stack_id);
                // Rows whose stack or the current stack has no resolvable leaf function are
                // skipped.
                if (leafFunction == null || curLeafFunction == null) {
                    continue;
                }
                if (leafFunction.equals(curLeafFunction)) {
                    return error_id;
                }
            }
        } catch (SQLException ex) {
            return null;
        } finally {
            closeResultSet(rs);
        }
        return null;
    }

    /**
     * Accepts null and logs close failures at FINE instead of throwing them.
     */
    private static void closeResultSet(ResultSet rs) {
        if (rs == null) {
            return;
        }
        try {
            rs.close();
        } catch (SQLException ex) {
            logger.log(Level.FINE, null, ex);
        }
    }
   

    /**
     * Completes the pending record into an issue row plus a raw DataTable row. It returns null
     * when there is no pending record or no bug storage. For leaks it first creates or updates the
     * summary issue that groups leaks on the same stack.
     */
    private AnalyticsOutputData formData() {
        logger.log(Level.FINE, "formData() currentDataTable is {0}", currentDataTable);
        if (currErrorsData == null) {
            return null;
        }
        AnalyticsBugStorage bugStorage = getBugStorage();
        if(bugStorage == null){
            return null;
        }
        Integer parentID = findParentId();        
        final DataRow rawDataDataRow = new DataRow(currentDataTable.getColumnNames(), rawData);
       
        if(currentDataTable == DiscoverDataDescription.LEAKS_ERRORS){
            if(parentID == null){
                // The first leak on a stack gets a synthetic summary issue with the same values
                // and a null parent; its new id becomes the parent of the real leak row.
                List<Object> syntheticData =  new ArrayList<Object>(currErrorsData);
                syntheticData.add(null); // null as a parent id
                int id = bugStorage.addBug(new DataRow(Arrays.asList(new String[]{
                    AnalyticsSupport.SOURCE_COLUMN.getColumnName(),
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
                    AnalyticsSupport.PRORAM_COUNTER.getColumnName(),
                    AnalyticsSupport.PARENT_ID.getColumnName()
                }), syntheticData));
                parentID = new Integer(id);
            } else  {
                AnalyticsIssue issue = bugStorage.getIssue(parentID);
                String message = issue.getMessage();
                // Takes the byte count at the start of the summary message; a message starting
                // with "Total:" does not match, and then the summary is left unchanged.
                Matcher m = leakBytesPattern.matcher(message);
                if(m.matches()){
                    final long bytesCount = Long.parseLong(m.group(1));
                    final long currentBytes = DataUtil.toLong(rawData.get(DiscoverDataDescription.LEAKS_ERRORS.getColumns().indexOf(DiscoverDataDescription.size) - 1));
                    final long newAmount = bytesCount + currentBytes;
                    // Counts the issues already under this parent, plus one for the current
                    // record.
                    int count = 1 + bugStorage.countBugs( AnalyticsSupport.ERROR_TABLE, AnalyticsSupport.PARENT_ID.getColumnName()+" = "+parentID);
                    // With a summary of "1000 bytes", a new leak of 500 bytes and countBugs
                    // returning 1, count is 2 and the message becomes "Total: 1500 bytes (2
                    // leaks)".
                    String newMessage = (count>1 ? "Total: " : "")
                           + (newAmount) + " bytes"
                           + (count>1 ? " (" + count + " leaks)" : "");
                    double confidence = DataUtil.toDouble(rawData.get(DiscoverDataDescription.LEAKS_ERRORS.getColumns().indexOf(DiscoverDataDescription.leak_confidence) - 1));
                    // A group of two or more leaks is always raised to confidence 3, and so to
                    // severity ERROR.
                    if(count>1){
                        confidence = 3d;
                    }
                    String severity = confidence==3.0 ? "ERROR" : "WARNING" ;
                    // For 1500 bytes at confidence 3 the rank is 5 + 1500 / 100000000, just above
                    // 5.
                    float formRank = (confidence==3.0 ? 5f : 3f) + (newAmount/totalSize);
                               
                    bugStorage.updateBugContent(parentID, new DataRow(Arrays.asList(new String[]{
                        AnalyticsSupport.MESSAGE_COLUMN.getColumnName(),
                        AnalyticsSupport.RANK_COLUMN.getColumnName(),
                        AnalyticsSupport.CONFIDENCE_COLUMN.getColumnName(),
                        AnalyticsSupport.SEVERITY_COLUMN.getColumnName()
                    }), Arrays.asList(new Serializable[]{    
                        newMessage,
                        formRank,
                        confidence,
                        severity
                    })));
                }
            }
        }
        // The parent id fills the last of the 14 issue columns named below.
        currErrorsData.add(parentID);
        //hand over a copy and reset currErrorsData
        List<Object> errorsData = new ArrayList<Object>(currErrorsData);
        // Reset so a further empty line yields null until the next D or L line.
        currErrorsData = null;
        final DataTable t = new DataTable(currentDataTable, rawDataDataRow);
        return new AnalyticsOutputData(
                new DataRow(Arrays.asList(new String[]{
                    AnalyticsSupport.SOURCE_COLUMN.getColumnName(),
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
                    AnalyticsSupport.PRORAM_COUNTER.getColumnName(),
                    AnalyticsSupport.PARENT_ID.getColumnName()}),
                errorsData
                ), Arrays.asList(new DataTable[]{t}));

    }
    /**
     * Matches messages that begin with digits followed by a space: for "1000 bytes", group 1 is
     * "1000".
     */
    private final Pattern leakBytesPattern = Pattern.compile("^(\\d+) .*"); 
    /**
     * Field positions in a full S line; position 0 holds the "S" tag.
     */
    private static final int FUNCTION_OFFSET_INDEX = 1;
    private static final int PROGRAM_COUNTER_INDEX = 2;
    private static final int LINE_NUMBER_INDEX = 3;
    private static final int SOURCE_FILE_INDEX = 4;
    private static final int MANGLED_FUNCTION_NAME = 5;
    private static final int MODULE_NAME_INDEX = 6;
    private static final int MODULE_OFFSET_INDEX = 7;

    /**
     * Builds one frame as module+0xMODOFF`mangled+0xFUNCOFF:file:line, for example
     * "/p/m.so+0x40`foo+0x1a:/s/a.c:12". The file and line are left out when the file id is not
     * cached. Module and file fields either define a cached path as "id:path" or refer to one by
     * "id".
     */
    private CharSequence getStackLine(String[] data) {
        StringBuilder stack = new StringBuilder();
        String moduleName_ =  data[MODULE_NAME_INDEX];
        final String [] modules = moduleName_.split(":");
        StringBuilder moduleBuilder = new StringBuilder();
            if (modules.length == 1) {
                // A bare id reuses the path cached by an earlier "id:path" field.
                String moduleName = modulesCache.get(Long.valueOf(modules[0])).toString();
                moduleName = CndFileUtilBridge.normalizeAbsolutePath(moduleName.toString(), getExecEnv());
                moduleName_ = moduleName;
                moduleBuilder.append(moduleName);
            } else {
                // An "id:path" field defines the module path, caches it under its id and uses it
                // for this frame.
                moduleName_ = CndFileUtilBridge.normalizeAbsolutePath(modules[1], getExecEnv());
                modulesCache.put(Long.valueOf(modules[0]), moduleName_);
                moduleBuilder.append(moduleName_);
            }
            // The module offset is copied unchanged after "+0x"; only the function offset is
            // converted.
            moduleBuilder.append("+0x").append(data[MODULE_OFFSET_INDEX]);
            currModules.add(moduleBuilder);
        
        stack.append(moduleName_).append("+0x").append(data[MODULE_OFFSET_INDEX]);
        stack = stack.append("`");        
        stack = stack.append(data[MANGLED_FUNCTION_NAME]);
        String hexFunctionOffset = data[FUNCTION_OFFSET_INDEX];
        // the offset comes as a decimal number; show it in hex when it parses
        try {
            Long functionOffset = Long.valueOf(hexFunctionOffset);
            // A function offset of "26" becomes "1a"; a value that does not parse as a decimal
            // number is kept as given.
            hexFunctionOffset = Long.toHexString(functionOffset);
        } catch (NumberFormatException ex){            
        }
        stack = stack.append("+0x").append(hexFunctionOffset);
        
        String sourceFile_ = data[SOURCE_FILE_INDEX];
        String[] file = sourceFile_.split(":");
        // A bare file id with no cached path adds no file or line part to the frame.
        if (file.length == 1) {
            CharSequence sourceFile = filesCache.get(Long.valueOf(file[0]));
            if (sourceFile != null) {
                stack = stack.append(":");
                stack = stack.append(sourceFile);
                stack = stack.append(":").append(data[LINE_NUMBER_INDEX]);
            }
        } else {
            // Defines the source path for this id, so later frames can refer to it by the id
            // alone.
            String file_ = CndFileUtilBridge.normalizeAbsolutePath(file[1], getExecEnv());
            filesCache.put(Long.valueOf(file[0]), file_);
            stack = stack.append(":");
            stack = stack.append(file_);
            stack = stack.append(":").append(data[LINE_NUMBER_INDEX]);
        }
        return stack.toString();
    }

}
