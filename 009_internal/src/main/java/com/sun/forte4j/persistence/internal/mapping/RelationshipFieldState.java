/*
 * Tracks a user's edits to the relationship-field mappings of one mapping class, builds default
 * mappings from database keys, and reads the persisted mapping back when no edit exists. Each
 * field has at most one RelationshipFieldMappingState in the inherited FieldMapping list; it holds
 * local column pairs and, for join relationships, associated pairs that lead through a join table.
 * Defaults flow from addDefaultStateForField through the two getDefaultStateForField variants,
 * which use findKey to locate keys and getStateForKey or getStateForKeys to turn them into
 * oriented column pairs. Queries prefer the edited state and otherwise fall back to
 * getMappedStateForField and getMappedColumnMapping. TableStates for other classes are created on
 * first use and cached by class name in extraTableStates.
 */
package com.sun.forte4j.persistence.internal.mapping;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.ColumnPairElement;
import com.sun.forte4j.modules.dbmodel.ColumnPairElementHolder;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.DBMemberElement;
import com.sun.forte4j.modules.dbmodel.ReferenceKey;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.NameUtil;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingRelationshipElement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The RelationshipFieldState class contains all the changes that a user has made to default
 * mapping scheme for the RelationshipFields of a class.  It provides the necessary methods to
 * apply these changes to the original mapping classes that it wraps.
 *
 */

public class RelationshipFieldState extends FieldState implements Cloneable {
    /**
     * mapType selector for the inner state: a value equal to LOCAL picks the inherited columns
     * list, and any other value, ASSOCIATED included, picks the associated list.
     */
    public static final int LOCAL = 0;
    public static final int ASSOCIATED = 1;

    /**
     * Cache of TableState objects keyed by class name, filled lazily by getTableState(String) and
     * setTableState; clone copies only the map, so the copy and the original share the same
     * TableState objects.
     */
    private HashMap extraTableStates;

    public RelationshipFieldState(MappingClassElement mce) {
        this(mce, null);
    }

    public RelationshipFieldState(MappingClassElement mce, TableState ts) {
        super(mce, ts);

        extraTableStates = new HashMap();
    }

    /**
     * The copy shares TableChanges and every RelationshipFieldMappingState object with the
     * original, so editing pairs through the copy changes the original too; only adding or
     * removing FieldMapping entries is independent.
     */
    public Object clone() {
        RelationshipFieldState copy = new RelationshipFieldState(getMappingClassElement());
        copy.TableChanges = this.TableChanges;

        for (int i = 0; i < this.FieldMapping.size(); i++)
            copy.FieldMapping.add(this.FieldMapping.get(i));
        copy.extraTableStates = (HashMap)this.extraTableStates.clone();

        return copy;
    }

    /**
     * The cast assumes every entry in FieldMapping is a RelationshipFieldMappingState, which the
     * methods of this class keep true by only adding that type.
     */
    private RelationshipFieldMappingState findMappingState(RelationshipElement element) {
        return (RelationshipFieldMappingState)super.findMappingState(element);
    }

    /* look for a default state and add it to the FieldMap */
    public RelationshipFieldMappingState addDefaultStateForField(RelationshipElement element, TableElement activeTable, boolean directAssociation, boolean deferJoinCheck) {
        //do we have a direct association to the active table
        RelationshipFieldMappingState defaultState = null;
        ReferenceKey joinKey = null;

        // With deferJoinCheck only one lookup runs: an indirect association takes the direct-key
        // default, and a direct association takes the join-table default through activeTable.
        // Example: deferJoinCheck false and directAssociation true tries the join path first and,
        // if that yields null, the direct-key path.
        if (deferJoinCheck) {
            if (!directAssociation) {
                defaultState = getDefaultStateForField(element);
                // A direct-key default can only be a join relationship when it came from the
                // persisted-mapping fallback, because getStateForKey never sets the join flag;
                // such a result is discarded here.
                if (defaultState != null && defaultState.isJoinRelationship())
                    defaultState = null;
            }
            else
                defaultState = getDefaultStateForField(element, activeTable);
        }
        else {
            if (directAssociation)
                defaultState = getDefaultStateForField(element, activeTable);
            else
                defaultState = getDefaultStateForField(element);

            // Without deferral, the path that was not tried first is tried as a fallback, so both
            // kinds of default get a chance.
            if (defaultState == null) {
                if (!directAssociation)
                    defaultState = getDefaultStateForField(element, activeTable);
                else
                    defaultState = getDefaultStateForField(element);
            }
        }

        // Only a found default replaces the field's state; when nothing is found the existing
        // edited state stays untouched and null is returned.
        if (defaultState != null)
            replaceFieldMappingState(element, defaultState);

        return defaultState;
    }

    /**
     * Builds a many-to-many default: one key must link the local primary table with
     * associatedTable and a second key must link associatedTable with the related class's primary
     * table. Example: local EMP, join EMP_PROJ and related PROJ give local pairs from the EMP to
     * EMP_PROJ key and associated pairs from the EMP_PROJ to PROJ key.
     */
    public RelationshipFieldMappingState getDefaultStateForField(RelationshipElement element, TableElement associatedTable) {
        //The Database Tables
        TableElement localTable = getTableState().getCurrentPrimaryTable();
        // The related class comes from the edited state if there is one, else from the field's
        // declared type; looking up its primary table may create and cache a TableState.
        TableElement relatedTable = getPrimaryTable(getCurrentRelatedClass(element));

        ReferenceKey associatedKey = null;
        ReferenceKey joinTableKey = null;
        boolean tKeyFound = false;
        boolean assocKeyFound = false;

        RelationshipFieldMappingState state = null;

        /*
         * This is a test for whether the local table is directly associated with the join table.
         */
        joinTableKey = findKey(localTable, associatedTable);
        tKeyFound = joinTableKey != null;

        /*
         * This is a test for whether the related table is directly associated with the join table.
         */
        associatedKey = findKey(associatedTable, relatedTable);
        assocKeyFound = associatedKey != null;

        //found a many to many relationship - now create the state
        if (joinTableKey != null && associatedKey != null && joinTableKey != associatedKey)
            state = getStateForKeys(element, associatedTable, joinTableKey, associatedKey);

        // state stays null unless both keys were found and are different objects, so a single key
        // returned by both lookups yields no join mapping.
        return state;
    }

    /**
     * Stops at the first hit of four lookups: foreign key then current key with the tables as
     * given, then both again with the tables swapped. The key may therefore be declared by either
     * table, which is why callers compare getDeclaringTable to orient the pairs.
     */
    private ReferenceKey findKey(TableElement localTable, TableElement relatedTable) {
        Object key = null;
        TableState ts = getTableState();

        if ((key = ts.findForeignKey(localTable, relatedTable)) == null)
            key = ts.findCurrentKey(localTable, relatedTable);

        if (key == null) {
            if ((key = ts.findForeignKey(relatedTable, localTable)) == null)
                key = ts.findCurrentKey(relatedTable, localTable);
        }

        return (ReferenceKey)key;
    }

    /** look at the database, relationship, class name to generate a default mapping scheme
     * @param element associated relationship to provide a default mapping for
     * @return FieldMappingState the new FieldMappingState for this mapping scheme
     **/
    public RelationshipFieldMappingState getDefaultStateForField(RelationshipElement element) {
        //The Database Tables
        TableElement localTable = getTableState().getCurrentPrimaryTable();
        TableElement relatedTable = getPrimaryTable(getCurrentRelatedClass(element));

        ReferenceKey tKey = null;

        // A key between the local and related primary tables gives a one-to-one, many-to-one or
        // one-to-many default; without a key the persisted mapping is the fallback, and with no
        // related table the result is null.
        RelationshipFieldMappingState state = null;

        //test for -> relationship is a one-to-one, many-to-one or one-to-many
        if ((tKey = findKey(localTable, relatedTable)) != null)
            state = getStateForKey(element, tKey);
        else {
            if (relatedTable != null) {
                //fall back to the mapped state unless its first valid mapping points away from the related table
                state = getMappedStateForField(element);

                // Only the first row is compared, local or associated list depending on the join
                // flag. Example: persisted pair (EMP.DEPT_ID, DEPT.ID) is kept when the related
                // table is DEPT and dropped when the related class now maps to another table. A
                // state without valid rows is returned as is.
                if (state != null && state.hasValidRows()) {
                    AbstractList compareRows = (!state.isJoinRelationship()) ?
                        state.getColumnPairs() : state.getAssociatedColumnPairs();
                    ColumnElement rowPair[] = (ColumnElement[])compareRows.get(0);

                    if (!relatedTable.equals(((DBMemberElement)rowPair[1]).getDeclaringTable()))
                        state = null;
                }
            }
        }

        return state;
    }

    /**
     * Turns one key into local pairs ordered (local side, related side). Pairs are reversed to
     * (referenced, local) when a table other than the local primary table declares the key, or for
     * a collection whose related class maps to the local table. Example: EMP declares (EMP.MGR_ID
     * to EMP.ID) and a collection field on EMP gives (EMP.ID, EMP.MGR_ID).
     */
    private RelationshipFieldMappingState getStateForKey(RelationshipElement element, ReferenceKey key) {
        RelationshipFieldMappingState state = null;

        if (key != null) {
            DBElement localTable = getTableState().getCurrentPrimaryTable();
            boolean localTableIsReferencedTable = false;
            boolean reverseColumns = true;

            //If key->getDeclaringTable is not the localTable - the relationship element is reversed.
            localTableIsReferencedTable = !((DBElement)key.getDeclaringTable()).equals(localTable);

            TableElement relatedTable = getPrimaryTable(getCurrentRelatedClass(element));

            /*
             * reverse the column pairs under the following conditions:
             *   - The relationship is a one-to-many (ie collection) and the localClass is mapped to the relatedTable
             *	 - The localClass is not mapped to the table that declares the ref key
             */
            reverseColumns = ((relatedTable != null && localTable.equals(relatedTable)) && isCollection(element)) ||
                    localTableIsReferencedTable;

            // The key is treated as a ColumnPairElementHolder; a null pair array yields a state
            // with no pairs.
            ColumnPairElement[] referencedColumns = ((ColumnPairElementHolder)key).getColumnPairs();
            int numberOfRefs = (referencedColumns != null) ? referencedColumns.length : 0;

            state = new RelationshipFieldMappingState(element);

            // Read before addDefaultStateForField replaces the old state, so the new state keeps
            // the related class the old state held.
            state.relatedClass = getCurrentRelatedClass(element);

            for (int i = 0; i < numberOfRefs; i++) {
                ColumnPairElement pairElement = referencedColumns[i];

                if (reverseColumns)
                    state.addColumnPair(pairElement.getReferencedColumn(), pairElement.getLocalColumn());
                else
                    state.addColumnPair(pairElement.getLocalColumn(), pairElement.getReferencedColumn());
            }
        }

        return state;
    }

    /**
     * relatedTable here is the join table. Local pairs come from joinTableKey, reversed when the
     * local table does not declare it; associated pairs come from associateElementKey, reversed
     * when the join table does not declare it. Example: EMP_PROJ declaring (EMP_PROJ.EMP_ID to
     * EMP.ID) gives local pair (EMP.ID, EMP_PROJ.EMP_ID), and declaring (EMP_PROJ.PROJ_ID to
     * PROJ.ID) gives associated pair (EMP_PROJ.PROJ_ID, PROJ.ID).
     */
    private RelationshipFieldMappingState getStateForKeys(RelationshipElement element, TableElement relatedTable, ReferenceKey joinTableKey, ReferenceKey associateElementKey) {
        RelationshipFieldMappingState state = null;

        if (joinTableKey != null && associateElementKey != null) {
            TableElement localTable = getTableState().getCurrentPrimaryTable();
            boolean localTableIsReferencedTable = false;

            //If key->getDeclaringTable is not the localTable - the relationship element is reversed.
            localTableIsReferencedTable = !((DBElement)joinTableKey.getDeclaringTable()).equals(localTable);

            ColumnPairElement[] referencedColumns = ((ColumnPairElementHolder)joinTableKey).getColumnPairs();
            int numberOfRefs = (referencedColumns != null) ? referencedColumns.length : 0;

            state = new RelationshipFieldMappingState(element);
            state.relatedClass = getCurrentRelatedClass(element);
            state.setJoinRelationship(true);
            state.setJoinTable(relatedTable);

            for (int i = 0; i < numberOfRefs; i++) {
                ColumnPairElement pairElement = referencedColumns[i];

                if (localTableIsReferencedTable)
                    state.addColumnPair(pairElement.getReferencedColumn(), pairElement.getLocalColumn());
                else
                    state.addColumnPair(pairElement.getLocalColumn(), pairElement.getReferencedColumn());
            }

            //If key->getDeclaringTable is not the relatedTable - the relationship element is reversed.
            localTableIsReferencedTable = !((DBElement)associateElementKey.getDeclaringTable()).equals(relatedTable);

            // From here the flag means that the join table does not declare the second key.
            referencedColumns = ((ColumnPairElementHolder)associateElementKey).getColumnPairs();
            numberOfRefs = (referencedColumns != null) ? referencedColumns.length : 0;

            for (int i = 0; i < numberOfRefs; i++) {
                ColumnPairElement pairElement = referencedColumns[i];

                if (localTableIsReferencedTable)
                    state.addAssociatedColumnPair(pairElement.getReferencedColumn(), pairElement.getLocalColumn());
                else
                    state.addAssociatedColumnPair(pairElement.getLocalColumn(), pairElement.getReferencedColumn());
            }
        }

        return state;
    }

    /**
     * Keeps at most one state per field: the old one is removed before the new one is appended, so
     * the new state ends up last in the list; a null newFms only removes.
     */
    public void replaceFieldMappingState(RelationshipElement element, RelationshipFieldMappingState newFms) {
        //we must remove the existing mapping and add the new mapping
        RelationshipFieldMappingState oldfms = findMappingState(element);

        if (oldfms != null)
            FieldMapping.remove(oldfms);

        if (newFms != null)
            FieldMapping.add(newFms);
    }

    /** Add a new mapping state for the relationship field.
     */
    public void addNewFieldMapping(RelationshipElement element, String relatedClass) {
        // The empty state is registered first so setCurrentRelatedClass finds it and sets its
        // related class instead of adding a second state.
        if (element != null) {  //The Map should only ever hold at most one FieldMap for this relationship field
            RelationshipFieldMappingState newfms = new RelationshipFieldMappingState(element);
            replaceFieldMappingState(element, newfms);
            setCurrentRelatedClass(element, relatedClass);
        }

        return;
    }

    /** obtain a copy of the relationship field map - If there is no applicable copy then use the given
     * state or create one from the mapping scheme defined in the persistence classes.
     * @param element the relationship field we wish to map
     */
    public RelationshipFieldMappingState editFieldMapping(RelationshipElement element, RelationshipFieldMappingState newFms) {
        // An existing edited state wins and newFms is then ignored. Otherwise newFms, or a state
        // rebuilt from the persisted mapping, is registered so later edits go to it. The result is
        // null for a null element or when neither source exists.
        RelationshipFieldMappingState returnFieldMap = null;

        if (element != null) {
            returnFieldMap = findMappingState(element);

            if (returnFieldMap == null) {
                if (newFms != null)
                    returnFieldMap = newFms;
                else
                    returnFieldMap = getMappedStateForField(element);

                if (returnFieldMap != null)
                    FieldMapping.add(returnFieldMap);
            }
        }

        return returnFieldMap;
    }

    /** remove the mapping state of the relationship field, if there is one.
     * @param element the relationship field whose mapping state is removed
     */
    public void removeFieldMapping(RelationshipElement element) {
        // Afterwards lookups for this field fall back to the persisted mapping again, such as
        // getCurrentRelatedClass and getColumnMapping.
        if (element != null) {
            RelationshipFieldMappingState removeFieldMap = findMappingState(element);

            if (removeFieldMap != null)
                FieldMapping.remove(removeFieldMap);
        }

        return;
    }

    /**
     * False whenever the field has no edited state, even if its persisted mapping has pairs; the
     * inner method takes mapType and index in the opposite order.
     */
    public boolean hasPairAt(int index, RelationshipElement element, int mapType) {
        boolean pairExists = false;

        RelationshipFieldMappingState fms = findMappingState(element);

        if (fms != null)
            pairExists = fms.hasPairAt(mapType, index);

        return pairExists;
    }

    /**
     * Does nothing when the field has no edited state yet; editFieldMapping must be called first
     * for the pair to be stored.
     */
    public void addColumnPair(ColumnElement local, ColumnElement remote, RelationshipElement element, int mapType) {
        RelationshipFieldMappingState fms = findMappingState(element);

        if (fms != null)
            fms.addColumnPair(mapType, local, remote);
    }

    /**
     * Unlike adding and removing, this creates the edited state on demand through
     * editFieldMapping, so the first edit of a field works on a copy of its persisted pairs. index
     * must be below the list size or ArrayList.set throws IndexOutOfBoundsException.
     */
    public void editColumnPair(int index, ColumnElement local, ColumnElement remote, RelationshipElement element,
                               int mapType, RelationshipFieldMappingState newFms) {
        if (element != null) {
            RelationshipFieldMappingState fms = editFieldMapping(element, newFms);

            if (fms != null)
                fms.editColumnPair(mapType, index, local, remote);
        }

        return;
    }

    /**
     * An index at or beyond the list size is ignored by the inner method.
     */
    public void removeColumnPair(int index, RelationshipElement element, int mapType) {
        RelationshipFieldMappingState fms = findMappingState(element);

        if (fms != null)
            fms.removeColumnPair(mapType, index);
    }

    /**
     * Flattens the field's valid pairs into [local0, remote0, local1, remote1, ...], local list
     * first, then the associated list for join relationships. Example: local (A, B) and (C, null)
     * with associated (D, E) gives [A, B, D, E]. Non-relationship fields throw; fields without an
     * edited state use the persisted mapping.
     */
    public ColumnElement[] getColumnMapping(PersistenceFieldElement element) {
        if (element != null && !(element instanceof RelationshipElement))
            throw new IllegalArgumentException();

        RelationshipFieldMappingState fms = findMappingState((RelationshipElement)element);
        ColumnElement[] columns = null;

        if (fms != null) {
            ArrayList columnPairs = new ArrayList();
            final AbstractList pairs = fms.getColumnPairs();

            // When the local list is null the result stays null, and the associated pairs are not
            // read.
            if (pairs != null) {
                ColumnElement[] pair = null;

                //Add local column pairs to array list
                for (Iterator i = pairs.iterator(); i.hasNext(); ) {
                    if (fms.isValidPair(pair = (ColumnElement[])i.next())) {
                        columnPairs.add(pair[0]);
                        columnPairs.add(pair[1]);
                    }
                }

                //Add associated column pairs
                if (fms.isJoinRelationship()) {
                    final AbstractList associatedPairs = fms.getAssociatedColumnPairs();

                    if (associatedPairs != null) {
                        for (Iterator i = associatedPairs.iterator(); i.hasNext(); ) {
                            if (fms.isValidPair(pair = (ColumnElement[])i.next())) {
                                columnPairs.add(pair[0]);
                                columnPairs.add(pair[1]);
                            }
                        }
                    }
                }

                // The array is sized exactly, so toArray fills and returns that same array.
                pair = new ColumnElement[columnPairs.size()];
                columns = (ColumnElement[])columnPairs.toArray(pair);
            }
        }
        else
            columns = getMappedColumnMapping(element);

        return columns;
    }

    /**
     * Looks the field up by name in the persisted mapping class and returns local columns followed
     * by associated columns; the result is an empty array, not null, when there is no mapping
     * class, no such field, or a non-relationship field.
     */
    public ColumnElement[] getMappedColumnMapping(PersistenceFieldElement element) {
        MappingClassElement mce = getMappingClassElement();
        ArrayList columnPairs = new ArrayList();

        if (mce != null) {
            MappingFieldElement mfe = mce.getField(element.getName());

            if (mfe != null && mfe instanceof MappingRelationshipElement) {
                //Add local and associated columns to array list
                columnPairs.addAll(getColumns(mfe.getColumns()));
                columnPairs.addAll(getColumns(((MappingRelationshipElement)mfe).getAssociatedColumns()));
            }
        }

        ColumnElement[] columns = new ColumnElement[columnPairs.size()];

        return (ColumnElement[])columnPairs.toArray(columns);
    }

    /**
     * An edited state has both lists emptied in place, keeping its related class, join flag and
     * join table. Without one, an empty state with the persisted related class is registered, so
     * the field then reads as mapped to no columns instead of falling back to the persisted
     * mapping.
     */
    public void clearFieldMapping(PersistenceFieldElement element) {
        if (element != null && !(element instanceof RelationshipElement))
            throw new IllegalArgumentException();

        RelationshipElement relationshipElement = (RelationshipElement)element;
        RelationshipFieldMappingState fms = findMappingState(relationshipElement);

        if (fms != null) {
            ArrayList pairList = fms.getColumnPairs();

            if (pairList != null)
                pairList.clear();

            pairList = fms.getAssociatedColumnPairs();

            if (pairList != null)
                pairList.clear();
        }
        else {
            RelationshipFieldMappingState newState = new RelationshipFieldMappingState(relationshipElement);
            FieldMapping.add(newState);
            newState.relatedClass = getMappedRelatedClass(relationshipElement);
        }

        return;
    }

    public RelationshipFieldMappingState getCurrentStateForField(RelationshipElement element) {
        return (RelationshipFieldMappingState)super.getCurrentStateForField(element);
    }

    /**
     * Non-relationship fields give null here, while getColumnMapping and clearFieldMapping throw
     * for them.
     */
    public FieldMappingState getMappedStateForField(PersistenceFieldElement element) {
        if (element != null && !(element instanceof RelationshipElement))
            return null;

        return getMappedStateForField((RelationshipElement)element);
    }

    /**
     * Each persisted column name names a column pair member of the table derived from it with
     * NameUtil.getTableName; every pair adds (local, referenced). Any associated names set the
     * join flag, and the join table is the declaring table of the first associated pair. Each call
     * returns a new state that is not registered in FieldMapping.
     */
    public RelationshipFieldMappingState getMappedStateForField(RelationshipElement element) {
        RelationshipFieldMappingState state = null;
        MappingFieldElement mapped = null;

        if (element != null) {
            if ((mapped = getMappingClassElement().getField(element.getName())) != null && mapped instanceof MappingRelationshipElement) {
                state = new RelationshipFieldMappingState(element);

                Iterator i = mapped.getColumns().iterator();

                state.relatedClass = getMappedRelatedClass(element);

                //get mapped state
                while (i.hasNext()) {
                    String columnName = (String)i.next();
                    String tableName = NameUtil.getTableName(columnName);
                    ColumnPairElement pair = (ColumnPairElement)TableElement.forName(tableName).getMember(DBIdentifier.create(columnName));
                    state.addColumnPair(pair.getLocalColumn(), pair.getReferencedColumn());
                }

                //get mapped associated state (if applicable)
                ArrayList assocCols = ((MappingRelationshipElement)mapped).getAssociatedColumns();

                if (assocCols != null && assocCols.size() > 0) {
                    state.setJoinRelationship(true);

                    for (Iterator j = assocCols.iterator(); j.hasNext(); ) {
                        String columnName = (String)j.next();
                        String tableName = NameUtil.getTableName(columnName);
                        ColumnPairElement pair = (ColumnPairElement)TableElement.forName(tableName).getMember(DBIdentifier.create(columnName));
                        state.addAssociatedColumnPair(pair.getLocalColumn(), pair.getReferencedColumn());

                        if (state.getJoinTable() == null)
                            state.setJoinTable(((DBMemberElement)pair).getDeclaringTable());
                    }
                }
            }
        }

        return state;
    }

    /**
     * An edited state's relatedClass wins even when it is null; only a field without an edited
     * state uses the persisted type.
     */
    public String getCurrentRelatedClass(RelationshipElement element) {
        RelationshipFieldMappingState fms = findMappingState(element);
        String currentRelatedClass = null;

        if (fms != null)
            currentRelatedClass = fms.relatedClass;
        else
            currentRelatedClass = getMappedRelatedClass(element);

        return currentRelatedClass;
    }

    public boolean isCollection(RelationshipElement element) {
        return isCollection(Model.DEVELOPMENT.getFieldType(element.getDeclaringClass().getName(), element.getName()));
    }

    public boolean isCollection(String type) {
        return Model.DEVELOPMENT.isCollection(type);
    }

    /**
     * The field's declared type from the development model, or for a collection its element class.
     * Example: a Collection field with element class Dept and a field of type Dept both give Dept.
     */
    public String getMappedRelatedClass(RelationshipElement element) {
        final String fType = Model.DEVELOPMENT.getFieldType(element.getDeclaringClass().getName(), element.getName());

        return (isCollection(fType)) ? element.getElementClass() : fType;
    }

    /**
     * A field with no edited state gets a new empty one, so setting only the related class makes
     * the field count as edited with no pairs.
     */
    public void setCurrentRelatedClass(RelationshipElement element, String className) {
        RelationshipFieldMappingState state = null;

        state = findMappingState(element);

        if (state == null) {
            state = new RelationshipFieldMappingState(element);
            FieldMapping.add(state);
        }

        state.relatedClass = className;

        return;
    }

    /**
     * Returns the live cache, so changes made through it affect this object.
     */
    public HashMap getExtraTableStates() {
        return extraTableStates;
    }

    /**
     * Null for a null class name; otherwise the lookup may create and cache a TableState for the
     * class.
     */
    public TableElement getPrimaryTable(String className) {
        TableElement t = null;
        TableState ts = getTableState(className);

        if (ts != null)
            t = ts.getCurrentPrimaryTable();

        return t;
    }

    /**
     * This class's own name maps to the inherited table state; other names use the cache and, on a
     * miss, a TableState built from the development model's mapping class is created and cached.
     * If the inherited state is null, a fresh one is cached under this class's name as well.
     */
    public TableState getTableState(String className) {
        TableState ts = null;

        if (className != null) {
            if (className.equals(getMappingClassElement().getName()))
                ts = getTableState();
            else
                ts = (TableState)extraTableStates.get(className);

            if (ts == null) {
                ts = new TableState(Model.DEVELOPMENT.getMappingClass(className));
                extraTableStates.put(className, ts);
            }
        }

        return ts;
    }

    /**
     * Works on the cache entry only, never on the inherited table state; since
     * getTableState(String) returns the inherited state for this class's own name, a table set
     * here is read back only for other class names.
     */
    public void setTableState(String className, TableElement table) {
        TableState ts = null;

        if (className != null) {
            if ((ts = (TableState)extraTableStates.get(className)) == null) {
                ts = new TableState(Model.DEVELOPMENT.getMappingClass(className));
                extraTableStates.put(className, ts);
            }

            ts.setNewPrimaryTable(table);
        }

        return;
    }

    /**
     * Keeps only the RelationshipElement entries of getFields(), in their order; the result is an
     * empty array when there are none.
     */
    public RelationshipElement[] getRelationshipFields() {
        final ArrayList relationships = new ArrayList();
        PersistenceFieldElement[] elements = getFields();

        if (elements != null && elements.length > 0) {
            for (int cnt = 0; cnt < elements.length; cnt++) {
                if (elements[cnt] instanceof RelationshipElement)
                    relationships.add(elements[cnt]);
            }
        }

        final RelationshipElement[] relArray = new RelationshipElement[relationships.size()];

        relationships.toArray(relArray);

        return relArray;
    }

    /**
     * Edited mapping of one relationship field: local pairs live in the inherited columns list and
     * associated pairs in _associatedColumns. Each pair is a two-element ColumnElement array
     * [local, remote] whose entries may be null. It is an inner class, so each instance needs an
     * enclosing RelationshipFieldState.
     */
    public class RelationshipFieldMappingState extends FieldMappingState {
        /**
         * Name of the class the pairs point to; getCurrentRelatedClass reads it and getStateForKey
         * copies it into new defaults.
         */
        public String relatedClass;
        ArrayList _associatedColumns = new ArrayList();
        private boolean useJoin = false;
        private TableElement joinTable = null;

        public RelationshipFieldMappingState(RelationshipElement element) {
            super(element);
        }

        /**
         * Checks only the local list: true as soon as one pair has both ends set, false for an
         * empty list.
         */
        public boolean hasValidRows() {
            AbstractList pairs = getColumnPairs();

            for (Iterator i = pairs.iterator(); i.hasNext(); ) {
                if (isValidPair((ColumnElement[])i.next()))
                    return true;
            }

            return false;
        }

        public boolean isValidPair(ColumnElement[] pair) {
            return (pair[0] != null && pair[1] != null);
        }

        /**
         * Example: with two pairs, index 1 checks the stored entry and index 2 gives false without
         * touching the list.
         */
        public boolean hasPairAt(int mapType, int index) {
            boolean exists = false;
            final ArrayList columnPairs = (mapType == LOCAL) ? columns : _associatedColumns;

            if (columnPairs != null && columnPairs.size() >= index + 1)
                exists = (columnPairs.get(index) != null);

            return exists;
        }

        public boolean isJoinRelationship() {
            return useJoin;
        }

        public void setJoinRelationship(boolean newValue) {
            useJoin = newValue;
            return;
        }

        public TableElement getJoinTable() {
            return joinTable;
        }

        public void setJoinTable(TableElement newJoinTable) {
            joinTable = newJoinTable;
            return;
        }

        /**
         * Appends without checking, so pairs with a null end are stored and only later skipped by
         * isValidPair filters.
         */
        public void addColumnPair(int mapType, ColumnElement local, ColumnElement remote) {
            ColumnElement[] columnPair = new ColumnElement[]{
                local, remote
            };

            final ArrayList columnPairs = (mapType == LOCAL) ? columns : _associatedColumns;

            columnPairs.add(columnPair);

            return;
        }

        public void addColumnPair(ColumnElement local, ColumnElement remote) {
            addColumnPair(LOCAL, local, remote);
        }

        public void addAssociatedColumnPair(ColumnElement local, ColumnElement remote) {
            addColumnPair(ASSOCIATED, local, remote);
        }

        /**
         * The slot gets a new array rather than a change to the old one, so an array obtained
         * earlier from the list keeps its old columns.
         */
        public void editColumnPair(int mapType, int index, ColumnElement local, ColumnElement remote) {
            ColumnElement[] columnPair = new ColumnElement[]{
                local, remote
            };

            final ArrayList columnPairs = (mapType == LOCAL) ? columns : _associatedColumns;

            //Must remember that there are no empty slots in the columnPairs ArrayList
            columnPairs.set(index, columnPair);

            return;
        }

        public void editColumnPair(int index, ColumnElement local, ColumnElement remote) {
            editColumnPair(LOCAL, index, local, remote);
        }

        public void editAssociatedColumnPair(int index, ColumnElement local, ColumnElement remote) {
            editColumnPair(ASSOCIATED, index, local, remote);
        }

        /**
         * Later pairs shift down by one, so indexes held by callers for following pairs change.
         */
        public void removeColumnPair(int mapType, int index) {
            final ArrayList columnPairs = (mapType == LOCAL) ? columns : _associatedColumns;

            if (columnPairs.size() > index)
                columnPairs.remove(index);

            return;
        }

        public void removeColumnPair(int index) {
            removeColumnPair(LOCAL, index);
        }

        public void removeAssociatedColumnPair(int index) {
            removeColumnPair(ASSOCIATED, index);
        }

        /**
         * Returns the live list; clearFieldMapping relies on this to clear pairs in place.
         */
        public ArrayList getColumnPairs() {
            return columns;
        }

        /**
         * Returns the live associated list, used in place like getColumnPairs.
         */
        public ArrayList getAssociatedColumnPairs() {
            return _associatedColumns;
        }

        /**
         * First column of each local pair in list order, skipping pairs whose local end is null.
         */
        protected ArrayList getLocalColumns() {
            ArrayList colList = new ArrayList();
            AbstractList columnPairs = getColumnPairs();
            ColumnElement local = null;

            for (Iterator i = columnPairs.iterator(); i.hasNext(); ) {
                if ((local = ((ColumnElement[])i.next())[0]) != null)
                    colList.add(local);
            }

            return colList;
        }

        /**
         * The associated section is written only when the local list is non-empty and the join
         * flag is set. Example: a join state with no local pairs prints only None and no join
         * columns.
         */
        public String DumpStatus() {
            StringBuffer buf = new StringBuffer(super.DumpStatus());

            ArrayList columnPairs = getColumnPairs();
            int size_Total = (columnPairs != null) ? columnPairs.size() : 0;

            if (size_Total > 0) {
                for (int i = 0; i < size_Total; i++) {
                    ColumnElement[] columnPair = (ColumnElement[])columnPairs.get(i);
                    buf.append("\t\tColumn pair : " + columnPair[0] + ", " + columnPair[1] + "\n");
                }

                if (isJoinRelationship()) {
                    columnPairs = getAssociatedColumnPairs();
                    size_Total = (columnPairs != null) ? columnPairs.size() : 0;

                    buf.append("\tMapped to Join Columns\n");

                    if (size_Total > 0) {
                        for (int i = 0; i < size_Total; i++) {
                            ColumnElement[] columnPair = (ColumnElement[])columnPairs.get(i);
                            buf.append("\t\tColumn pair : " + columnPair[0] + ", " + columnPair[1] + "\n");
                        }
                    }
                    else
                        buf.append("\t\tNone\n");
                }
            }
            else
                buf.append("\t\tNone\n");

            return buf.toString();
        }
    }
}
