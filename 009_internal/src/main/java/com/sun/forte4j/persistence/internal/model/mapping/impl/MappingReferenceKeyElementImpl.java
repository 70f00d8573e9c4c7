/*
 * Joins a secondary table to the primary one through a list of column-pair names. The list is
 * copied at construction, so later changes to the caller's list do not reach the key. The element
 * takes the name of its table. getColumnPairs turns the names into ColumnPairElements of the
 * database model on each call.
 */
package com.sun.forte4j.persistence.internal.model.mapping.impl;

import com.sun.forte4j.modules.dbmodel.ColumnPairElement;
import com.sun.forte4j.modules.dbmodel.DBIdentifier;
import com.sun.forte4j.modules.dbmodel.DBMemberElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.NameUtil;
import com.sun.forte4j.persistence.internal.model.mapping.MappingReferenceKeyElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;

import java.util.ArrayList;

/**
 * The key from the primary table to a secondary table: named column pairs.
 */
public class MappingReferenceKeyElementImpl extends MappingElementImpl implements MappingReferenceKeyElement {

    private final MappingTableElement table;

    private final ArrayList pairNames;

    public MappingReferenceKeyElementImpl(MappingTableElement table, ArrayList pairNames) {
        super(table.getName());
        this.table = table;
        this.pairNames = new ArrayList(pairNames);
    }

    protected MappingClassElementImpl getClassImpl() {
        // The class is reached through the table's declaring class, which must be a
        // MappingClassElementImpl or null.
        return (MappingClassElementImpl) table.getDeclaringClass();
    }

    public MappingTableElement getTable() {
        return table;
    }

    public ArrayList getColumnPairNames() {
        return new ArrayList(pairNames);
    }

    /** The pairs whose columns the schema still has. */
    public ColumnPairElement[] getColumnPairs() {
        ArrayList pairs = new ArrayList();
        for (int i = 0; i < pairNames.size(); i++) {
            String name = (String) pairNames.get(i);
            // A pair whose table is not found, or whose member is not a column pair, is skipped.
            // The array can therefore be shorter than the name list, down to empty.
            TableElement t = TableElement.forName(NameUtil.getTableName(name));
            DBMemberElement m = t == null ? null : t.getMember(DBIdentifier.create(name));
            if (m instanceof ColumnPairElement) {
                pairs.add(m);
            }
        }
        return (ColumnPairElement[]) pairs.toArray(new ColumnPairElement[pairs.size()]);
    }

    public String toString() {
        return pairNames.toString();
    }
}
