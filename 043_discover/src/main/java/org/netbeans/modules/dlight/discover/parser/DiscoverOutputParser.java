package org.netbeans.modules.dlight.discover.parser;

import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.spi.AnalyticsOutputParser;

import java.util.Arrays;
import java.util.List;

import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.discover.api.DiscoverDataDescription;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

public abstract class DiscoverOutputParser extends AnalyticsOutputParser {

    // The following fields are initialized at constructor
    // and are never changed - they do not have corresponding
    // setXXX methods...
    private final String sourceBinary;
    private final ExecutionEnvironment env;
    private final String hostName;
    private final boolean isLocal;

    public DiscoverOutputParser(String sourceBinary, ExecutionEnvironment env) {
        this.sourceBinary = sourceBinary;
        this.env = env;
        // env must not be null: toString() and isLocal() are called here, so a null env fails in
        // the constructor.
        this.hostName = env.toString();
        this.isLocal = env.isLocal();
    }

    protected final ExecutionEnvironment getExecEnv() {
        return env;
    }

    protected final String getSourceBinary() {
        return sourceBinary;
    }

    /**
     * Returns a string to be used to specify 'resulting' updatable features,
     * like function metrics and SourcelLines as <code>Fully qualified name</code>s.
     *
     * @return "" for local runs. or "rfs:&lt;env&gt;:" for remote ("rfs:" is just a place holder to identify the data as path).
     */
    protected String getUriScheme() {
        // Local runs get no prefix, so names stay plain paths; remote ones get "rfs:", the text of
        // env, then ':' so data from different hosts stays apart.
        return isLocal ? "" :
                "rfs:" + env.toString() + ':'; // NOI18N
    }

    /**
     * Arrays.asList gives a new fixed-size list on each call; callers cannot add or remove tables.
     */
    public List<DataTableMetadata> getDataTablesMetadata() {
        return Arrays.asList(new DataTableMetadata[]{
                    AnalyticsSupport.ERROR_TABLE,
                    DiscoverDataDescription.DIAGNOSTIC_ERRORS,
                    DiscoverDataDescription.LEAKS_ERRORS
                });
    }

    protected abstract String getDelimeter();

    /**
     * Parse states for the output; an instance is expected to move through them as delimiters,
     * leak blocks, summaries and stacks are met.
     */
    protected enum State {

        WAITING_DELIMITER,
        IN_LEAK,
        WAITING_DATA_DESCRIPTION,
        WAITING_DATA,
        WAITING_FOR_ALLOCATION,
        WAITING_FOR_FREE,
        IN_SUMMARY,
        IN_SUMMARY_ALLOWED_MEMORY_ERRORS,
        WRONG_DATA_TABLE,
        IN_STACK
    }
}
