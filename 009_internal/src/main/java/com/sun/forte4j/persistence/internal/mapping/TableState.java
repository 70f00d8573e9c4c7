/*
 * Tracks pending, uncommitted edits to a class's table mapping on top of the mapping stored in its
 * MappingClassElement. The pending edits are a replacement or removal of the primary table, the
 * join column pairs for each secondary table, and a list of secondary tables marked deleted. Query
 * methods such as getCurrentPrimaryTable and getCurrentSecondaryTables merge these edits with the
 * stored mapping, and a pending edit wins over the stored one. SecondaryTableState keeps raw
 * local/referenced column rows and presents the complete ones as a ReferenceKey, resolved through
 * the current primary table. Changing the primary table drops all secondary state and marks every
 * mapped secondary table deleted.
 */
package com.sun.forte4j.persistence.internal.mapping;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.ColumnPairElement;
import com.sun.forte4j.modules.dbmodel.ColumnPairElementHolder;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.DBMemberElement;
import com.sun.forte4j.modules.dbmodel.ForeignKeyElement;
import com.sun.forte4j.modules.dbmodel.ReferenceKey;
import com.sun.forte4j.modules.dbmodel.SchemaElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingReferenceKeyElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class TableState extends MappingState implements Cloneable {
    /**
     * Pending primary table choice; when non-null it overrides the mapped primary table in
     * getCurrentPrimaryTable.
     */
    TableElement NewPrimaryTable;
    /**
     * Set only by removePrimaryTable, when no new table is pending and a mapped primary exists;
     * while true, getCurrentPrimaryTable returns NewPrimaryTable instead of the mapped table,
     * which is null unless a new table is chosen later.
     */
    boolean RemoveExistingPrimaryTable=false;
    /**
     * Elements are SecondaryTableState objects
     */
    ArrayList secondaryTableStates = new ArrayList();
    /**
     * May hold TableElement or MappingTableElement entries (removeAllSecondaryTables adds the
     * latter); getDeletedSecondaryTables converts them to TableElement.
     */
    ArrayList deletedSecondaryTables = new ArrayList();
    
    // table pairs for secondary readers/writers
    public class SecondaryTableState implements ReferenceKey {
        /**
         * Each element is a two-element ColumnElement array {local, referenced}; either slot may
         * be null while a row is being edited, and such rows are skipped by hasValidRows and
         * getColumnPairs.
         */
        ArrayList _columns = new ArrayList();
        TableElement _table;

        public SecondaryTableState(TableElement table) {
            _table = table;
        }

        /**
         * The key name is the full name of the secondary table.
         */
        public String getKeyName() {
            return _table.getName().getFullName();
        }

        public void setKeyName(String keyName) {
            throw new UnsupportedOperationException();
        }

        /**
         * True as soon as one row has both columns set; an empty list gives false.
         */
        public boolean hasValidRows() {
            Iterator iter = getAllColumnPairs().iterator();
            while (iter.hasNext()) {
                if (isValidPair((ColumnElement[])iter.next())){
                    return true;
                }
            }
            return false;
        }

        public boolean isValidPair(ColumnElement[] pair){
            return TableState.isValidPair(pair);
        }

        public void addColumnPair(ColumnElement localColumn, 
                                  ColumnElement referencedColumn) {
            
            // No duplicate check, so adding the same pair twice gives two rows.
            ColumnElement[] pair = new ColumnElement[]{localColumn,referencedColumn};
            _columns.add(pair);
        }
        
        public void editColumnPair(int row, ColumnElement localColumn, 
                                  ColumnElement referencedColumn) {
            
            ColumnElement[] pair = new ColumnElement[]{localColumn,referencedColumn};
            // The row must be an existing index, otherwise ArrayList.set throws
            // IndexOutOfBoundsException.
            _columns.set(row,pair);
        }
        
        public void removeColumnPair(int row) {
            // Out-of-range rows, including the -1 returned by getIndex when nothing matches, are
            // ignored.
            if (row >= 0 && _columns.size() > row )
                _columns.remove(row);
        }
        
        /**
         * Compares local with slot 0 and referenced with slot 1 using equals, and returns the
         * first matching row or -1.
         */
        private int getIndex(ColumnPairElement pair){
            ArrayList columns = getAllColumnPairs();
            int iterCount = columns != null ? columns.size(): 0;
            ColumnElement[] temp = null;
            for (int i = 0; i < iterCount; ++i){
                temp = (ColumnElement[])columns.get(i);
                if (pair.getLocalColumn().equals(temp[0]) &&
                    pair.getReferencedColumn().equals(temp[1]))
                    return i;
            }
            return -1;
        }

        public void addColumnPair(ColumnPairElement column) {
            addColumnPairs(new ColumnPairElement[]{column});
        }

        /**
         * Replaces every row, including incomplete ones, with the given pairs.
         */
        public void setColumnPairs(ColumnPairElement[] columns) {
            _columns.clear();
            addColumnPairs(columns);
        }
                            
        public void addColumnPairs(ColumnPairElement[] columns) {
            // A null array is treated as empty.
            int iterCount = columns != null ? columns.length: 0;
            ColumnPairElement oldColumn;
            for (int i = 0; i < iterCount; i++) {
                oldColumn = columns[i];
                addColumnPair(oldColumn.getLocalColumn(),oldColumn.getReferencedColumn());
            }
        }
        
        public void removeColumnPair(ColumnPairElement column) {
            removeColumnPairs(new ColumnPairElement[]{column});
        }

        public void removeColumnPairs(ColumnPairElement[] columns) {
            int iterCount = columns != null ? columns.length: 0;
            for (int i = 0; i < iterCount; i++) {
                // Each pair removes only its first matching row; a pair with no match is ignored.
                removeColumnPair(getIndex(columns[i]));
            }
        }

        public TableElement getTable() {
            return _table;
        }

        /**
         * Follows the enclosing state, so it changes whenever the current primary table changes.
         */
        public TableElement getDeclaringTable() {
            return getCurrentPrimaryTable();
        }

        public void setDeclaringTable(TableElement tableElement) {
            throw new UnsupportedOperationException();
        }

        public TableElement getReferencedTable() {
            // FIXME referenced table is not necessarily the same for all rows
            TableElement referencedTable=null;
            // Only complete rows count, so this is null when there is no complete row.
            ColumnPairElement[] pairs = getColumnPairs();
            int iterCount = pairs != null ? pairs.length : 0;
            if (iterCount > 0) 
                referencedTable = ((DBMemberElement)pairs[0].getReferencedColumn()).getDeclaringTable();
            return referencedTable;
        }

        /**
         * Return the constrained column(s) (ForeignKey) in the table that
         * declares the data type of the referenced column(s).
         */
        public ColumnElement[] getLocalColumns() {
            // Built from getColumnPairs, so incomplete rows are left out and the array can be
            // empty but is never null.
            ColumnPairElement[] pairs = getColumnPairs();
            int iterCount = pairs != null ? pairs.length : 0;
            ColumnElement[] localColumns = new ColumnElement[iterCount];
            for (int i = 0; i < iterCount; i++) {
                ColumnPairElement pair = pairs[i];
                localColumns[i] = pair.getLocalColumn();
            }
            return localColumns;
        }

        /**
         * Return the referenced column(s) (PrimaryKey) in the table that
         * declares the data type of the constrained column(s).
         */
        public ColumnElement[] getReferencedColumns() {
            // Same row filtering as getLocalColumns, with indexes matching that array.
            ColumnPairElement[] pairs = getColumnPairs();
            int iterCount = pairs != null ? pairs.length : 0;
            ColumnElement[] referencedColumns = new ColumnElement[iterCount];
            for (int i = 0; i < iterCount; ++i){
                ColumnPairElement pair = pairs[i];
                referencedColumns[i] = pair.getReferencedColumn();
            }
            return referencedColumns;
        }

        /**
         * Resolves each complete row to a pair member of the declaring table; a current primary
         * table is needed whenever a complete row exists.
         */
        public ColumnPairElement[] getColumnPairs() {
            Iterator iter = getAllColumnPairs().iterator();
            TableElement declaringTable = getDeclaringTable();
            ArrayList newCols= new ArrayList();
            while(iter.hasNext()){
                ColumnElement[] pair = (ColumnElement[])iter.next();
                if (isValidPair(pair)) {
                    // The member identifier is the local and referenced full names joined by a
                    // semicolon, e.g. full names L and R give "L;R".
                    newCols.add(
                        declaringTable.getMember(
                            DBIdentifier.create(
                                pair[0].getName().getFullName()+
                                ';' +
                                pair[1].getName().getFullName())));
                }
            }
            return (ColumnPairElement[])newCols.toArray(new ColumnPairElement[]{});
        }
        
        /**
         * Looks the name up in the declaring table and returns it only if it equals one of the
         * complete pairs; null otherwise, including when there are no complete pairs.
         */
        public ColumnPairElement getColumnPair(DBIdentifier name) {
            ColumnPairElement[] columns = getColumnPairs();
            int count = columns != null ? columns.length : 0;
            if (count > 0) {
                ColumnPairElement other = (ColumnPairElement)getDeclaringTable().getMember(name);
                for (int i = 0; i < count; ++i){
                    if (columns[i].equals(other)) {
                        return other;
                    }
                }
                return null;
            }
            return null;
        }

        /**
         * Returns the live list, incomplete rows included, so changes through it change this
         * state.
         */
        public ArrayList getAllColumnPairs() {
            return _columns;
        }
    }
    
    public TableState(MappingClassElement primaryMapping) {
        super(primaryMapping);
    }

    /**
     * Shallow copy: the lists are new but share the SecondaryTableState objects, whose declaring
     * table still follows this original state's primary table.
     */
    public Object clone(){
        TableState clone = new TableState(getMappingClassElement());
        clone.NewPrimaryTable = NewPrimaryTable;
        clone.RemoveExistingPrimaryTable =RemoveExistingPrimaryTable;
        clone.secondaryTableStates.addAll(secondaryTableStates);
        clone.deletedSecondaryTables.addAll(deletedSecondaryTables);
        return clone;
    }

    public void setNewPrimaryTable(TableElement primaryTable) {
        TableElement oldPrimary = getCurrentPrimaryTable();
        // A null table goes through removePrimaryTable, which does its own change check with the
        // same old primary.
        if(primaryTable == null)
            removePrimaryTable();
        else
            this.NewPrimaryTable = primaryTable;

       
        // Choosing a different table drops pending secondaries and marks every mapped secondary
        // deleted; choosing the same object keeps them.
        if (primaryTableChangedFrom(oldPrimary)){
            removeAllSecondaryTables();
        }


    }

    public TableElement getNewPrimaryTable() {
        return this.NewPrimaryTable;
    }
    
    public void removePrimaryTable(){
        TableElement oldPrimary = getCurrentPrimaryTable();
        // Clearing a pending new table falls back to the mapped primary, unless removal was
        // already flagged; only without a pending table is the mapped one flagged as removed.
        if (NewPrimaryTable != null){
            NewPrimaryTable=null;
        }else if (getMappedPrimaryTable() != null){
            RemoveExistingPrimaryTable =true;
        }

        if (primaryTableChangedFrom(oldPrimary)){
            removeAllSecondaryTables();
        }
    }
    
    public TableElement getCurrentPrimaryTable() {
        TableElement currentPrimaryTable = null;
        // Trace with mapped primary T: nothing pending gives T; after setNewPrimaryTable(U) it
        // gives U; one removePrimaryTable clears U and gives T again; a second sets the removal
        // flag and gives null.
        if(NewPrimaryTable != null || RemoveExistingPrimaryTable){
            currentPrimaryTable = NewPrimaryTable;
        }else{
            MappingClassElement clazz = getMappingClassElement();
            ArrayList mappingTables = clazz != null ?
                clazz.getTables(): null;
            if (mappingTables != null && mappingTables.size() > 0) {
                // The first entry of the class's table list is treated as the primary table.
                currentPrimaryTable = TableElement.forName(((MappingTableElement)mappingTables.get(0)).getTable());
            }
        }
        return currentPrimaryTable;
    }
    
    /**
     * Ignores pending edits, and unlike getCurrentPrimaryTable does not check for a null class
     * element.
     */
    public TableElement getMappedPrimaryTable(){
        TableElement currentPrimaryTable = null;
        ArrayList mappingTables = getMappingClassElement().getTables();
        if (mappingTables.size() > 0) {
            currentPrimaryTable = TableElement.forName(((MappingTableElement)mappingTables.get(0)).getTable());
        }
        return currentPrimaryTable;
    }
    
    public String getCurrentPrimaryTableName() {
        String tableName;
        // Gives an empty string when there is no current primary; otherwise the short name from
        // getName().getName(), not the full name.
        DBElement oldPrimary = getCurrentPrimaryTable();
        if (oldPrimary != null){
            tableName = oldPrimary.getName().getName();
        }else{
            tableName = new String();}
        return tableName;
    }
    
    public SchemaElement getCurrentSchema() {
        TableElement currentPrimaryTable = getCurrentPrimaryTable();
        // The schema is the one declaring the current primary table, or null without one.
        return (currentPrimaryTable != null) ? currentPrimaryTable.getDeclaringSchema() : null;
    }

    public String getCurrentSchemaName() {
        DBElement oldSchema = getCurrentSchema();
        String schemaName;
        if (oldSchema != null){
            schemaName = oldSchema.getName().getName();
        }else{
            schemaName = new String();
        }
        return schemaName;
    }
    
    public TableElement[] getCurrentSchemasTables(){
        TableElement currentPrimaryTable = getCurrentPrimaryTable();
        // Null when there is no current primary table.
        return (currentPrimaryTable != null) ?
            currentPrimaryTable.getDeclaringSchema().getTables(): null;
    }

    /**
     * The excluding list must be non-null; the result is an array, empty rather than null when
     * there are no tables.
     */
    public TableElement[] getCurrentSchemasTables(ArrayList excluding){
        TableElement[] allTables = getCurrentSchemasTables();
        boolean tablesExist = allTables != null;
        ArrayList returnList = tablesExist ? new ArrayList(Arrays.asList(allTables)): new ArrayList();
        int allCount = tablesExist ? allTables.length: 0;
        Iterator iter = excluding.iterator();
        while (iter.hasNext()) {
            TableElement dont = (TableElement)iter.next();
            DBIdentifier dontId = dont.getName();
            Iterator iter2 = returnList.iterator();
            while (iter2.hasNext()) {
                DBIdentifier testId = ((TableElement)iter2.next()).getName();
                // Names match through compareTo with false as the second argument, and every
                // matching entry is removed, not only the first.
                if (dontId.compareTo(testId, false))
                    iter2.remove();
            }
        }
        return (TableElement[])returnList.toArray(new TableElement[returnList.size()]);
    }

    // Table with PrimaryKey
    public TableElement[] getPrimaryTableCandidates(SchemaElement currentSchema){
        // currentSchema must be non-null; a null table array is treated as empty.
        TableElement[] tables = currentSchema.getTables();
        int count = tables != null ? tables.length: 0;
        ArrayList returnVector = new ArrayList();
        TableElement temp;
        for (int i = 0; i < count; i++){
            temp = tables[i];
            if ( temp.getPrimaryKey() != null)
                returnVector.add(temp);
        }

        return (TableElement[])returnVector.toArray(new TableElement[returnVector.size()]);
    }
    
    // Finds the pending state for a secondary table, by identity or by name
    private SecondaryTableState findSecondaryMappingState(TableElement secondary){
        if (secondary != null) {
            DBIdentifier secondaryName = secondary.getName();
            Iterator iter = secondaryTableStates.iterator();
            while(iter.hasNext()){
                SecondaryTableState thisTable = (SecondaryTableState)iter.next();
                DBElement oldSecondary = thisTable.getTable();
                // Identity is tried first, then name comparison; the first match in insertion
                // order is returned.
                if (secondary == oldSecondary ||
                    (secondaryName.compareTo(oldSecondary.getName(),false)) == true)
                    return thisTable;
            }
        }
        return null;
    }
    
    public void addColumnPair(ColumnElement primary, ColumnElement secondary, TableElement secondaryTable) {
        // Only adds to an existing pending state; unlike editColumnPair it does not create one
        // from the mapping.
        SecondaryTableState pair = findSecondaryMappingState(secondaryTable);
        if (pair != null)
            pair.addColumnPair(primary,secondary);
    }

    public void editColumnPair(int row, ColumnElement primary, ColumnElement secondary, TableElement secondaryTable) {
        if (secondaryTable != null) {
            // Ensures a pending state exists, copying the mapped reference key's rows, so row
            // indexes refer to that copy; with neither a pending nor a mapped key this call does
            // nothing.
            editSecondaryTable(secondaryTable);
            SecondaryTableState pair = findSecondaryMappingState(secondaryTable);
            if (pair != null)
                pair.editColumnPair(row,primary,secondary);
        }
    }
    
    public void removeColumnPair(int row, TableElement secondaryTable) {
        // No effect unless a pending state for the table already exists.
        SecondaryTableState pair = findSecondaryMappingState(secondaryTable);
        if (pair != null)
            pair.removeColumnPair(row);
    }
    
    public ReferenceKey findCurrentKey(TableElement primaryTable, TableElement secondaryTable) {
        if (primaryTable == null || secondaryTable == null)
            return null;
        // A state taken from the mapping is a fresh, unregistered copy; either way it is returned
        // only if it has a complete row.
        SecondaryTableState state = getCurrentStateForTable(primaryTable, secondaryTable);
        if (state != null) {
            if (state.hasValidRows())
                return state;
        }
        return null;
    }
    
    public MappingReferenceKeyElement findReferenceKey(TableElement primary, TableElement secondary){
        if (primary == null || secondary == null) {
            return null;
        }
        MappingClassElement clazz = getMappingClassElement();
        //FIXME the getTable() call must be the full name
        MappingTableElement table = clazz.getTable(primary.getName().getFullName());
        Iterator iterator;
        if (table != null){
            // Searches the primary table's referencing keys and returns the first whose table
            // isEqual to the secondary table.
            iterator = table.getReferencingKeys().iterator();
            MappingReferenceKeyElement temp;
            while(iterator.hasNext()){
                temp = (MappingReferenceKeyElement)iterator.next();
                if(temp.getTable().isEqual(secondary))
                    return temp;
            }
        }
        return null;
    }
    
    public SecondaryTableState getCurrentStateForTable(TableElement fromTable, TableElement toTable){
        // A pending state wins; otherwise a new state built from the mapping is returned but not
        // registered, so edits to it are lost unless editSecondaryTable registers one.
        SecondaryTableState currentState = findSecondaryMappingState(toTable);
        if (currentState == null){
            currentState = getMappedStateForTable(fromTable, toTable);
        }
        return currentState;
    }
    
    
    public ForeignKeyElement findForeignKey(TableElement fromTable, TableElement toTable){
        ForeignKeyElement key = null;
        if (fromTable != null && toTable != null) {
            ForeignKeyElement[] keys = fromTable.getForeignKeys();
            int keyCount = keys != null ? keys.length : 0;
            for (int i = 0; i < keyCount; i++){
                key = keys[i];
                // Matches the referenced table by identity (==), not by name, returning the first
                // such key of fromTable.
                if (toTable == key.getReferencedTable())
                    return key;
            }
        }
        return null;
    }
    
    
    /**
     * Builds a new SecondaryTableState from the mapped reference key between
     * the two tables, or returns null if there is none.
     */
    public SecondaryTableState getMappedStateForTable(TableElement fromTable, TableElement toTable){
        ColumnPairElementHolder holder = findReferenceKey(fromTable,toTable);
        SecondaryTableState mappedSecondaryTableState = null;
        if (holder != null){
            mappedSecondaryTableState = new SecondaryTableState(toTable);
            mappedSecondaryTableState.addColumnPairs(holder.getColumnPairs());
        }
        return mappedSecondaryTableState;
    }
    
    /**
     * Prefers a database foreign key from fromTable to toTable, copying all its pairs, and falls
     * back to the mapped reference key; a result replaces any pending state for toTable, while a
     * null result leaves pending state untouched.
     */
    public SecondaryTableState addDefaultStateForTable(TableElement fromTable, TableElement toTable){
        ForeignKeyElement key = findForeignKey(fromTable,toTable);
        ColumnPairElement[] pairs;
        SecondaryTableState returnValue = null;
        if (key != null) {
            pairs = key.getColumnPairs();
            int count = pairs != null ? pairs.length : 0;
            SecondaryTableState foundState = new SecondaryTableState(toTable);
            for (int i = 0; i < count; ++i){
                ColumnPairElement currentPair = pairs[i];
                foundState.addColumnPair(
                    currentPair.getLocalColumn(),
                    currentPair.getReferencedColumn());
            }
            returnValue = foundState;
        } else {
            returnValue = getMappedStateForTable(fromTable, toTable);
        }
        if (returnValue != null)
            replaceSecondaryTableState(toTable,returnValue);
        return returnValue;
    }

    public void addNewSecondaryTable(TableElement secondary) {
        if (secondary != null) {
            // Replaces any pending state for the table with an empty one, which does not count in
            // getCurrentSecondaryTables until it has a complete row.
            replaceSecondaryTableState(secondary,new SecondaryTableState(secondary));
        }
    }

    private void replaceSecondaryTableState(TableElement secondary, SecondaryTableState newValue){
        // The lookup matches by identity or name, so a state for a same-named table is replaced,
        // and the new state goes at the end of the list.
        SecondaryTableState oldState = findSecondaryMappingState(secondary);
        if (oldState != null){
            secondaryTableStates.remove(oldState);
        }
        if (newValue != null){
            secondaryTableStates.add(newValue);
        }
    }

    /**
     * Returns the pending state for the table; if there is none, the mapped
     * state is created and registered as pending.
     */
    public SecondaryTableState editSecondaryTable(TableElement secondary){
        SecondaryTableState state = null;
        if (secondary != null){
            state = findSecondaryMappingState(secondary);
            if (state == null){
                // The mapped state is looked up from the current primary table; if none exists,
                // nothing is registered and null is returned.
                state = getMappedStateForTable(getCurrentPrimaryTable(), secondary);
                if (state != null)
                    secondaryTableStates.add(state);
            }
        }
        return state;
    }
    
    public void removeSecondaryTable(TableElement secondary) {
        if (secondary != null) {
            SecondaryTableState state = findSecondaryMappingState(secondary);
            // A table with a pending state loses that state, and every removed table is recorded
            // as deleted.
            if (state != null)
                secondaryTableStates.remove(state);
            // No duplicate check, so removing a table twice records it twice.
            deletedSecondaryTables.add(secondary);
        }
    }
    
    public boolean primaryTableChangedFrom(TableElement oldPrimary){
        DBElement currentPrimaryTable = getCurrentPrimaryTable();
        // False when there was no old primary. Otherwise any different object, including null,
        // counts as changed; the name test only runs when both references are the same object.
        return ((oldPrimary != null) && (oldPrimary != currentPrimaryTable || !oldPrimary.getName().compareTo(currentPrimaryTable.getName(),false)));
    }

    /**
     * Returns this state's tables that are absent from oldState's tables, plus oldState's deleted
     * secondaries, plus its mapped and current primary tables when oldState flagged primary
     * removal; a null oldState gives all of this state's tables.
     */
    protected ArrayList getRemovedTables(TableState oldState){
        ArrayList returnValue = new ArrayList();
        returnValue.addAll(getAllTables());
        if (oldState != null){
            TableElement temp;
            Iterator iterator = oldState.getDeletedSecondaryTables().iterator();
            ArrayList theseTables = oldState.getAllTables();
            // removeAll and contains use equals, so entries are compared by equality rather than
            // by name.
            returnValue.removeAll(theseTables);
            while(iterator.hasNext()){
                temp = (TableElement)iterator.next();
                if (!returnValue.contains(temp))
                    returnValue.add(temp);
            }

            if (oldState.RemoveExistingPrimaryTable){
            
                TableElement oldPrimary = oldState.getMappedPrimaryTable();
                if (oldPrimary != null &&
                    !(returnValue.contains(oldPrimary)))
                    returnValue.add(oldPrimary);
                oldPrimary = oldState.getCurrentPrimaryTable();
                if (oldPrimary != null &&
                    !(returnValue.contains(oldPrimary)))
                    returnValue.add(oldPrimary);

            }
        }

        return returnValue;
    }
    
    public void removeAllSecondaryTables(){
        secondaryTableStates.clear();
        deletedSecondaryTables.clear();
        // Every class table but the first is marked deleted, stored as the MappingTableElement
        // entries themselves.
        deletedSecondaryTables.addAll(getMappedSecondaryTables());
    }
    
    public ArrayList getSecondaryTableStates() {
        // Returns the live list of pending states.
        return secondaryTableStates;
    }
    
    public ArrayList getDeletedSecondaryTables() {
        // Builds a new list each call; MappingTableElement entries are converted through forName,
        // and nulls and other types are dropped.
        Iterator iterator = deletedSecondaryTables.iterator();
        Object next;
        ArrayList returnValue = new ArrayList();
        while(iterator.hasNext()){
            next = iterator.next();
            if (next instanceof MappingTableElement) // shouldn't this be converted at the time it is added to deletedSecondaryTables?
                next = TableElement.forName(((MappingTableElement)next).getTable());
            if (next != null && next instanceof TableElement) {
                returnValue.add(next);
            }
        }
        return returnValue;
    }
    
    public ArrayList getCurrentSecondaryTables() {
        ArrayList returnValue = new ArrayList();
        ArrayList deletedTables = getDeletedSecondaryTables();
        Iterator newIterator = getSecondaryTableStates().iterator();
        TableElement temp;
        SecondaryTableState state;
        // Pending states with a complete row come first in insertion order, even if their table is
        // also marked deleted.
        while(newIterator.hasNext()){
            state = (SecondaryTableState)newIterator.next();
            if (state.hasValidRows()){
                temp = state.getTable();
                returnValue.add(temp);
            }
        }

        // Then mapped secondaries not deleted and not already listed; e.g. mapped A and B with A
        // deleted, and pending C with rows, gives [C, B].
        Iterator mappedIterator = getMappedSecondaryTables().iterator();
        while(mappedIterator.hasNext()){
            // Converted to TableElement so the contains checks can match the converted deleted
            // list.
            temp = TableElement.forName(((MappingTableElement)mappedIterator.next()).getTable());
            if (!(deletedTables.contains(temp)) && !(returnValue.contains(temp)))
                returnValue.add(temp);
        }
        
        return returnValue;
    }

    /**
     * All class tables except the first (the primary), as MappingTableElement entries from the
     * stored mapping only; empty when there is no class element.
     */
    public ArrayList getMappedSecondaryTables(){
        ArrayList returnValue = new ArrayList();
        MappingClassElement clazz =  getMappingClassElement();
        if (clazz != null) {
            returnValue.addAll(clazz.getTables());
            if (returnValue.size() > 0)
                returnValue.remove(0);
        }
        return returnValue;
    }
    
    /**
     * The current primary table first, then current secondaries, with duplicates skipped.
     */
    public ArrayList getAllTables() {
        ArrayList returnValue = new ArrayList();
        TableElement primary = getCurrentPrimaryTable();
        if (primary != null){
            returnValue.add(primary);
        }
        
        ArrayList secondaryTables = getCurrentSecondaryTables();
        TableElement temp;
        for (int i = 0; i < secondaryTables.size(); i++){
            temp = (TableElement)secondaryTables.get(i);
            if (!returnValue.contains(temp))
                returnValue.add(temp);
        }
        return returnValue;
    }
    
    public ArrayList getAllColumns(){
        return getAllColumns(getAllTables());
    }

    /**
     * Accepts TableElement entries or MappingTableElement entries (converted through forName); any
     * other type throws ClassCastException.
     */
    public static ArrayList getAllColumns(ArrayList tables){
        ArrayList returnValue = new ArrayList();
        ColumnElement[] tcolumns;
        Object obj;
        for (int i = 0; i < tables.size(); ++i){
            obj = tables.get(i);
            TableElement temp = obj instanceof TableElement ?
                (TableElement)tables.get(i):
                TableElement.forName(((MappingTableElement)tables.get(i)).getTable());
            tcolumns = temp.getColumns();
            // Columns are appended table by table in order, and duplicates across tables are kept.
            for (int j = 0; j < tcolumns.length; j++)
                returnValue.add(tcolumns[j]);
        }
        return returnValue;
    }

    public static boolean isValidPair(ColumnElement[] pair){
        // The pair must have at least two slots; a row counts as complete only when both are
        // non-null.
        return (pair[0] != null) && (pair[1] != null);
    }
    
    /**
     * Text for debugging covering the pending new table, each pending state's table and raw rows,
     * and the deleted tables; the removal flag is not printed.
     */
    public String DumpStatus () {
        StringBuffer sb = new StringBuffer();
        sb.append("New Table is " + this.NewPrimaryTable +"\n");

        sb.append("Secondary Table States are : \n");
        for ( int i = 0 ; i < this.secondaryTableStates.size(); i++){
            SecondaryTableState state = (SecondaryTableState)this.secondaryTableStates.get(i);
            sb.append("\t" + state.getTable()+"\n");
            // Rows are ColumnElement arrays, so their default array toString is what gets printed.
            sb.append("\t" + state.getAllColumnPairs() +"\n");
        }

        sb.append ("Removed Secondary Tables are : \n");
        for ( int i = 0 ; i <this.deletedSecondaryTables.size(); i++){
            sb.append ("\t" + this.deletedSecondaryTables.get(i) +"\n");
        }

        return sb.toString();
    }
}
