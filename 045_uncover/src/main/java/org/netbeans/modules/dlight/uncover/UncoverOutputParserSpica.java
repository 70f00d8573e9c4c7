/*
 * Parses uncover text output line by line into file, routine, range and bug records. A G line sets
 * the total weight, an F line registers a file and an R line saves routine fields. The first
 * numeric line after an R line registers that routine. When the routine's weight exceeds 1, that
 * line also files a warning bug ranked by the weight's share of the total. Each line whose first
 * three fields are integers becomes a coverage range of the current routine. File and routine ids
 * carry over between lines, so lines must arrive in output order, and attachTo must precede
 * process.
 */
package org.netbeans.modules.dlight.uncover;

import com.sun.tools.analytics.coverage.support.CoverageData;
import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.utils.CndFileUtilBridge;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.spi.SourceFileInfoProvider;
import org.netbeans.modules.dlight.spi.storage.ServiceInfoDataStorage;
import org.netbeans.modules.dlight.util.DLightLogger;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;
import org.openide.util.NbBundle;

public class UncoverOutputParserSpica {
    
    /**
     * Compiled with Pattern.LITERAL in process, so "|" splits literally instead of acting as regex
     * alternation.
     */
    private static final String DELIMITER="|";
    // general:
    private UncoverDataStorage dataStorage;
    private AnalyticsBugStorage bugStorage;

    // files:
    private int current_file_id;
    private String currentFileName;
    
    // routines:
    private String currentRoutineName;
    private int current_routine_id;
    
    // info string for routines:
    private boolean routineFirstLine = false;
    /**
     * Fields of the last R line, where [1] is the routine name and [2] its uncoverage weight. They
     * are consumed by the next numeric line.
     */
    private String[] routineData;
    private final String sourceBinary;
    private final ExecutionEnvironment execEnv;
    private final String hostName;
    private final boolean isLocal;
    private ServiceInfoDataStorage serviceInfoStorage;
    private final static Logger log = DLightLogger.getLogger(UncoverOutputParserSpica.class);

    /**
     * Divisor for routine weights in rank and percentage. It keeps this default until a G line
     * replaces it.
     */
    private float totalSize = 100000000;
    
    
    
    public UncoverOutputParserSpica(String sourceBinary, ExecutionEnvironment env){
        this.sourceBinary = sourceBinary;
        this.execEnv = env;
        isLocal = execEnv.isLocal();
        hostName = execEnv.toString();
    }
    
    /**
     * attaches data storage to the parser
     * @param dataStorage
     */
     void attachTo(
            UncoverDataStorage dataStorage,
            AnalyticsBugStorage bugStorage,
            ServiceInfoDataStorage serviceInfoStorage) {
        this.dataStorage = dataStorage;
        this.bugStorage = bugStorage;
        this.serviceInfoStorage = serviceInfoStorage;
    }
    
    /**
     * Gives "" for a local host and "rfs:" + host + ':' otherwise. It prefixes file and module
     * paths to form URIs.
     */
    protected String getUriScheme() {
        if (isLocal) {
            return "";  // NOI18N
        } else {
            return "rfs:" + execEnv.toString() + ':'; // NOI18N
        }
    }
    
    /**
     * Parses one "|"-separated line of the uncover output and stores its data.
     * Lines start with "G" (total weight), "F" (file), "R" (routine) or
     * describe a code block as start_line|end_line|coverage.
     * @param line - line to process
     * @return rows for the indicators, or null if there are none
     */
    public List<DataRow> process(String line) {
        
        if(line == null || line.trim().isEmpty()){
            return null;
        }
        // Lines starting with "UNCOVER" are skipped.
        if(line.startsWith("UNCOVER")){
            return null;
        }
        final Pattern p = Pattern.compile(DELIMITER, Pattern.LITERAL);
        String[] data = p.split(line);
        
        // Total weight of the scan
        if (data[0].equals("G")) { // NOI18N
            // Applies to every routine parsed after this line.
            totalSize = Float.valueOf(data[1]);
            return null;

        // Found a new file path entity
        } else if (data[0].equals("F")) { // NOI18N
            currentFileName = CndFileUtilBridge.normalizeAbsolutePath(data[1], execEnv);
            // The returned id is used for every routine until the next F line. The returned row
            // feeds the indicators' FILE column.
            current_file_id = dataStorage.addFile(currentFileName);
            return Arrays.asList(new DataRow(
                    Arrays.asList(CoverageData.FILE.getColumnName()), Arrays.asList((Object)currentFileName)));
            
        // Found a new function entity
        } else if (data[0].equals("R")){ // NOI18N
            // The routine is not stored yet. It is added on the next numeric line, whose first
            // field serves as the bug's line number.
            routineData = data;
            routineFirstLine = true;
            return null;
        }
        
        // ignoring incorrect lines
        if(data.length < 3){
            log.log(Level.FINE, "Attention. unknown line in Unccover result the line is {0} the currentFile is {1} and routine id is {2} and the name is {3}", 
                    new Object[]{line, currentFileName, current_routine_id, this.currentRoutineName});
            return null;
        }
        // Here I set the data to upload into the bug storage
        DataRow error_row = null;
        // Only the first line after an R line enters this block, because the flag is cleared at
        // once.
        if(routineFirstLine){
            // do not handle anything but first line of a function
            routineFirstLine = false;
            // Adding routine:
            // 1) function name:
            String routine_name = routineData[1];
            currentRoutineName = routine_name;
            // 2) computing rank:
            int  uncoverage_weight = Integer.parseInt(routineData[2]);
            // Weights of 0 or 1 store the routine with zero potential coverage and create no bug.
            if(uncoverage_weight <= 1){
                // put in the storage zero data
                double potentialCoverage = 0;
                current_routine_id = dataStorage.addRoutine(current_file_id, routine_name, potentialCoverage);
            }
            if (  uncoverage_weight > 1) {
                List<Object> error_data = new ArrayList<Object>();
                error_data.add("uncover"); // AnalyticsTool name:

                float ranknumber = 1e0f;

                // The confidence column receives 1.0 + 2, that is 3.0.
                error_data.add(ranknumber+2);

                // the form rank is from 4 to 5
                double formRank = 4.0 + (double) uncoverage_weight/totalSize;
                log.log(Level.FINE, "uncover formRank={0} weight={1}", new Object[]{formRank, uncoverage_weight});
                error_data.add(formRank);

                error_data.add("WARNING");

                // no category:
                error_data.add("NOCODE");

                // message:
                double valueToFormat = ((double) uncoverage_weight*100)/totalSize;
                error_data.add(NbBundle.getMessage(UncoverOutputParserSpica.class, "PotentialCoverage", numberFormat.format(valueToFormat), this.currentRoutineName));

                // add a file name
                error_data.add(currentFileName);
                error_data.add(getUriScheme() + currentFileName);

                SourceFileInfoProvider.SourceFileInfo sourceFileInfo = null;
                int line_number=-1;
                try{
                    // Line number from the first field, or -1 when that field is not an integer.
                    line_number = Integer.parseInt(data[0]);
                } catch (NumberFormatException ex){
                }
                // line number
                error_data.add(line_number);

                //column number
                error_data.add(-1);

                // module source
                String module_source = CndFileUtilBridge.normalizeAbsolutePath(sourceBinary, execEnv);
                // A null normalized binary path leaves the module column null instead of a bare
                // scheme.
                error_data.add(module_source == null ? null : getUriScheme() + module_source); // module
                error_data.add(this.currentRoutineName);

                // The routine is stored with the percentage as its potential coverage. The
                // returned id receives the ranges that follow.
                current_routine_id = dataStorage.addRoutine(current_file_id, routine_name, valueToFormat);
                // Column names pair by position with the twelve error_data values above, so both
                // lists must keep the same order. The -1 column number lands in the STACK_ID
                // column.
                error_row = new DataRow(
                        Arrays.asList(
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
                        AnalyticsSupport.MANGLED_FUNCTION_NAME.getColumnName()),
                        error_data);

                bugStorage.addBug(error_row);

            } 

        }
        try {
            int startLine = Integer.parseInt(data[0]);
            int endLine = Integer.parseInt(data[1]);
            int is_covered = Integer.parseInt(data[2]);

            dataStorage.addRange(current_routine_id, startLine, endLine, is_covered);
        } catch (NumberFormatException e){
        }


        // Only the line that filed a bug returns a row. Every other line returns null.
        if(error_row == null){
            return null;
        }
        return Arrays.asList(error_row);
    }
    
    /**
     * Shared formatter for the message percentage: default locale, exactly one fraction digit.
     */
    private static final NumberFormat numberFormat = NumberFormat.getNumberInstance();
    static {
        numberFormat.setMinimumFractionDigits(1);
        numberFormat.setMaximumFractionDigits(1);
    }
}
