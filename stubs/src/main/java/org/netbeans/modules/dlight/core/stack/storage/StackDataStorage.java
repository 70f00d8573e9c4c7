// Stand-in for the DLight stack storage: only the members this project calls.
package org.netbeans.modules.dlight.core.stack.storage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.core.stack.api.Function;
import org.netbeans.modules.dlight.core.stack.utils.FunctionNameUtils;
import org.netbeans.modules.dlight.spi.storage.DataStorageType;
import org.netbeans.modules.dlight.spi.support.DataStorageTypeFactory;
import org.netbeans.modules.dlight.spi.support.SQLDataStorage;
import org.netbeans.modules.dlight.spi.support.SQLExceptions;

/**
 * Keeps call stacks, leaf (innermost) frame first; the same stack always gets the same id.
 */
public class StackDataStorage extends SQLDataStorage {

    public static final DataStorageType STACK_DATA_STORAGE_TYPE = DataStorageTypeFactory.getInstance().getDataStorageType("stack"); // NOI18N
    private static final DataTableMetadata.Column ID = new DataTableMetadata.Column("id", Long.class); // NOI18N
    private static final DataTableMetadata.Column FRAMES = new DataTableMetadata.Column("frames", String.class); // NOI18N
    private static final DataTableMetadata STACKS = new DataTableMetadata("STACKS", Arrays.asList(ID, FRAMES), Arrays.asList(FRAMES)); // NOI18N

    static {
        STACKS.setAutoIncrement(ID);
        STACKS.setPrimaryKey(Arrays.asList(ID));
    }

    public StackDataStorage() {
        createTables(Arrays.asList(STACKS));
    }

    @Override
    public Collection<DataStorageType> getStorageTypes() {
        return Arrays.asList(STACK_DATA_STORAGE_TYPE, SQL_STORAGE_TYPE);
    }

    /**
     * Stores the stack and gives its id, or -1.
     *
     * @param contextID the context the stack belongs to; -1 for none
     */
    public synchronized long putStack(long contextID, List<CharSequence> stack) {
        String frames = String.join("\n", stack); // NOI18N
        try {
            PreparedStatement select = prepareStatement("SELECT id FROM STACKS WHERE frames = ?"); // NOI18N
            select.setString(1, frames);
            ResultSet rs = select.executeQuery();
            if (rs.next()) {
                return rs.getLong(1);
            }
            PreparedStatement insert = prepareStatement("INSERT INTO STACKS (frames) VALUES (?)"); // NOI18N
            insert.setString(1, frames);
            insert.executeUpdate();
            ResultSet keys = insert.getGeneratedKeys();
            return keys.next() ? keys.getLong(1) : -1;
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.WARNING, this, ex);
            return -1;
        }
    }

    /** The innermost function of the stack, or null. */
    public Function getLeafFunction(long stackId) {
        try {
            PreparedStatement select = prepareStatement("SELECT frames FROM STACKS WHERE id = ?"); // NOI18N
            select.setLong(1, stackId);
            ResultSet rs = select.executeQuery();
            if (!rs.next() || rs.getString(1).isEmpty()) {
                return null;
            }
            String leaf = rs.getString(1).split("\n")[0]; // NOI18N
            return new Function(FunctionNameUtils.getFunctionName(leaf), FunctionNameUtils.getFunctionModule(leaf));
        } catch (SQLException ex) {
            SQLExceptions.printStackTrace(Level.WARNING, this, ex);
            return null;
        }
    }
}
