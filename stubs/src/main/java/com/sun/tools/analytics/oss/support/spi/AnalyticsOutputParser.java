// Stand-in for the analytics tools' AnalyticsOutputParser: only the members this project calls.
package com.sun.tools.analytics.oss.support.spi;

import com.sun.tools.analytics.management.AnalyticsBugStorage;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputData;
import java.util.ArrayList;
import java.util.List;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata.Column;
import org.netbeans.modules.dlight.core.stack.storage.StackDataStorage;
import org.netbeans.modules.dlight.spi.storage.ServiceInfoDataStorage;

/** Reads a tool's output line by line into issues, with the storages it looks things up in. */
public abstract class AnalyticsOutputParser {

    private StackDataStorage stackDataStorage;
    private AnalyticsBugStorage bugStorage;
    private ServiceInfoDataStorage serviceInfoStorage;

    /** The data of a finished record, or null. */
    public abstract AnalyticsOutputData process(String line);

    public abstract List<DataTableMetadata> getDataTablesMetadata();

    /** The separator of the fields of a line, or null. */
    protected abstract String getDelimeter();

    public void initStorages(StackDataStorage stackDataStorage, AnalyticsBugStorage bugStorage) {
        this.stackDataStorage = stackDataStorage;
        this.bugStorage = bugStorage;
    }

    public void initServiceInfoStorage(ServiceInfoDataStorage serviceInfoStorage) {
        this.serviceInfoStorage = serviceInfoStorage;
    }

    protected final StackDataStorage getStackDataStorage() {
        return stackDataStorage;
    }

    protected final AnalyticsBugStorage getBugStorage() {
        return bugStorage;
    }

    protected final ServiceInfoDataStorage getServiceInfoDataStorage() {
        return serviceInfoStorage;
    }

    /**
     * The first count fields as values of the columns' types, in a list that can grow; a field
     * that is missing, empty or not of the type gives null.
     */
    protected List<Object> parse(List<Column> columns, String[] data, int count) {
        List<Object> values = new ArrayList<Object>(count);
        for (int i = 0; i < count; i++) {
            String field = i < data.length ? data[i] : null;
            values.add(toValue(columns.get(i).getColumnClass(), field));
        }
        return values;
    }

    private static Object toValue(Class<?> type, String field) {
        if (field == null || (type != String.class && field.trim().isEmpty())) {
            return null;
        }
        try {
            if (type == Integer.class) {
                return Integer.valueOf(field.trim());
            } else if (type == Long.class) {
                return Long.valueOf(field.trim());
            } else if (type == Double.class) {
                return Double.valueOf(field.trim());
            } else if (type == Float.class) {
                return Float.valueOf(field.trim());
            }
        } catch (NumberFormatException ex) {
            return null;
        }
        return field;
    }
}
