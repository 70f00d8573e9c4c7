/*
 * Turns generated classes, foreign keys and the states of the user's mapping edits into mapping
 * elements in the mapping model. The foreign-key attach expects the classes' attach(classes,
 * table) to have run first. That call creates each class's MappingClassElementImpl and registers
 * it in Controler.mappingSpace (when set) and in Model.DEVELOPMENT, where mappingClass later finds
 * it. Every column pair is stored as a string, the local full name, a semicolon, then the
 * referenced full name, and only pairName builds it. The state-based attach methods rewrite a
 * class's tables or field mappings, and prepareAttach turns the same states into a warning text
 * from the resource bundle, or null.
 */
package com.sun.forte4j.persistence.internal.mapping;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.ColumnPairElement;
import com.sun.forte4j.modules.dbmodel.ForeignKeyElement;
import com.sun.forte4j.modules.dbmodel.ReferenceKey;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.generator.Controler;
import com.sun.forte4j.persistence.internal.generator.DBStrategy;
import com.sun.forte4j.persistence.internal.model.Model;
import com.sun.forte4j.persistence.internal.model.ModelException;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;
import com.sun.forte4j.persistence.internal.model.jdo.RelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingClassElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingFieldElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingReferenceKeyElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingRelationshipElement;
import com.sun.forte4j.persistence.internal.model.mapping.MappingTableElement;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingClassElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingFieldElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingReferenceKeyElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingRelationshipElementImpl;
import com.sun.forte4j.persistence.internal.model.mapping.impl.MappingTableElementImpl;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.openide.util.NbBundle;

/**
 * Writes mapping changes into the mapping model: the tables of a table state, the columns of the
 * field states, and the mappings of generated classes and relationships. Before a change is
 * written, prepareAttach tells what it would take away (a warning for the user), or null.
 */
public class MappingStrategy {

    /**
     * Only static methods; no instances are made.
     */
    private MappingStrategy() {
    }

    // ------------------------------------------------------------ generated classes

    /**
     * Maps each generated persistence class to the table: the table is its primary table, and each
     * simple field made of a column is mapped to that column. Join tables (no classes) are skipped.
     */
    public static void attach(PersistenceClassElement[] classes, TableElement table) throws IOException {
        // A null array, as for a join table, leaves the model untouched.
        if (classes == null) {
            return;
        }
        // The model's ModelException is rewrapped as IOException, with the cause kept, so callers
        // handle one checked exception.
        try {
            attachClasses(classes, table);
        } catch (ModelException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private static void attachClasses(PersistenceClassElement[] classes, TableElement table) throws ModelException {
        for (int i = 0; i < classes.length; i++) {
            PersistenceClassElement pc = classes[i];
            // Each class gets a fresh mapping named after it, and every class in the array is
            // mapped to the same table.
            MappingClassElementImpl mc = new MappingClassElementImpl(pc.getName());
            // The database root is the full name of the schema that declares the table.
            mc.setDatabaseRoot(table.getDeclaringSchema().getName().getFullName());
            mc.addTable(new MappingTableElementImpl(table.getName().getFullName(), mc));
            ColumnElement[] columns = table.getColumns();
            for (int c = 0; c < columns.length; c++) {
                // The column's field name comes from the same column strategy that named the
                // generated field, so a lookup by that name finds the field made from this column.
                String fieldName = Controler.getColumnStrategy(columns[c]).getFieldName(columns[c]);
                PersistenceFieldElement f = pc.getField(fieldName);
                // Relationships, names the class lacks and names already mapped are skipped; the
                // last keeps one mapping per field when two columns yield the same name.
                if (f != null && !(f instanceof RelationshipElement) && mc.getField(fieldName) == null) {
                    MappingFieldElementImpl mf = new MappingFieldElementImpl(fieldName, mc);
                    mf.addColumn(columns[c].getName().getFullName());
                    mc.addField(mf);
                }
            }
            // The mapping goes into the controller's space when one exists, and into the
            // development model in every case; mappingClass reads the space first.
            if (Controler.mappingSpace != null) {
                Controler.mappingSpace.putMappingClass(mc);
            }
            Model.DEVELOPMENT.putClass(pc, mc);
        }
    }

    /**
     * Maps the fields made of a foreign key: the relationship on the foreign key's side to its column
     * pairs, the one on the other side to the pairs reversed; a relationship through a join table to
     * the pairs into the join table and (associated) the pairs out of it; plain fields made of the
     * foreign key's columns to those columns.
     */
    public static void attach(PersistenceFieldElement[] fields, ForeignKeyElement fk) throws IOException {
        // Null fields mean nothing was made from the key, so nothing is mapped.
        if (fields == null) {
            return;
        }
        try {
            attachFields(fields, fk);
        } catch (ModelException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private static void attachFields(PersistenceFieldElement[] fields, ForeignKeyElement fk) throws ModelException {
        ColumnPairElement[] pairs = fk.getColumnPairs();
        // For a join table only a single relationship is mapped, through both of the table's
        // foreign keys; any other fields arriving for a join table stay unmapped.
        if (DBStrategy.isJoinTable(fk.getDeclaringTable())) {
            if (fields.length == 1 && fields[0] instanceof RelationshipElement) {
                ForeignKeyElement[] fks = fk.getDeclaringTable().getForeignKeys();
                // The join table is taken to hold two foreign keys, the first two in its list;
                // other is whichever of them is not fk, compared by identity.
                ForeignKeyElement other = fks[0] == fk ? fks[1] : fks[0];
                MappingRelationshipElementImpl r = relationship(fields[0]);
                // The other key's pairs are reversed, so each runs from the table that key refers
                // to into the join table: the pair JT.A_ID to A.ID becomes A.ID;JT.A_ID.
                addPairs(r, other.getColumnPairs(), true, false);
                // fk's own pairs keep their direction, from the join table out to the table fk
                // refers to, and go to the associated columns.
                addPairs(r, pairs, false, true);
            }
            return;
        }
        // With two relationships, fields[0] is the side that declares the key and maps
        // local;referenced, while fields[1] maps the same pairs reversed. For EMP.DEPTNO to
        // DEPT.DEPTNO that gives EMP.DEPTNO;DEPT.DEPTNO and DEPT.DEPTNO;EMP.DEPTNO.
        if (fields.length == 2 && fields[0] instanceof RelationshipElement) {
            addPairs(relationship(fields[0]), pairs, false, false);
            addPairs(relationship(fields[1]), pairs, true, false);
            return;
        }
        // Otherwise field i is taken as made of the local column of pair i; extra fields or extra
        // pairs are ignored.
        for (int i = 0; i < fields.length && i < pairs.length; i++) {
            MappingClassElement mc = mappingClass(fields[i]);
            // A field whose class has no mapping, or whose name is already mapped, is skipped.
            if (mc != null && mc.getField(fields[i].getName()) == null) {
                MappingFieldElementImpl mf = new MappingFieldElementImpl(fields[i].getName(), mc);
                mf.addColumn(pairs[i].getLocalColumn().getName().getFullName());
                mc.addField(mf);
            }
        }
    }

    /**
     * Looks up the mapping registered for the field's class, in the controller's space when it is
     * set, else in the development model.
     */
    private static MappingClassElement mappingClass(PersistenceFieldElement f) {
        String className = f.getDeclaringClass().getName();
        return Controler.mappingSpace != null ? Controler.mappingSpace.getMappingClass(className)
                : Model.DEVELOPMENT.getMappingClass(className);
    }

    /**
     * Any mapping already under the field's name is dropped, so a regenerated relationship starts
     * with no pairs rather than adding to old ones. The class's mapping must exist already.
     */
    private static MappingRelationshipElementImpl relationship(PersistenceFieldElement f) throws ModelException {
        MappingClassElement mc = mappingClass(f);
        MappingFieldElement old = mc.getField(f.getName());
        if (old != null) {
            mc.removeField(old);
        }
        MappingRelationshipElementImpl r = new MappingRelationshipElementImpl(f.getName(), mc);
        // Relationships are put in no fetch group.
        r.setFetchGroup(MappingFieldElement.GROUP_NONE);
        mc.addField(r);
        return r;
    }

    /**
     * reverse swaps the two columns of each pair; associated sends the names to the associated
     * columns instead of the columns.
     */
    private static void addPairs(MappingRelationshipElementImpl r, ColumnPairElement[] pairs, boolean reverse, boolean associated)
            throws ModelException {
        for (int i = 0; i < pairs.length; i++) {
            ColumnElement a = reverse ? pairs[i].getReferencedColumn() : pairs[i].getLocalColumn();
            ColumnElement b = reverse ? pairs[i].getLocalColumn() : pairs[i].getReferencedColumn();
            String name = pairName(a, b);
            if (associated) {
                r.addAssociatedColumn(name);
            } else {
                r.addColumn(name);
            }
        }
    }

    /**
     * Joins the two full names with a semicolon, e.g. db.sample.EMP.DEPTNO;db.sample.DEPT.DEPTNO;
     * the mapping file stores this string as it is.
     */
    private static String pairName(ColumnElement local, ColumnElement referenced) {
        return local.getName().getFullName() + ";" + referenced.getName().getFullName();
    }

    // ------------------------------------------------------------ states of the user's changes

    /**
     * Writes the tables of the state into its class's mapping: the primary table (whose schema is
     * the class's database root) and the secondary tables with their keys. The mapping is changed
     * only if they differ from its tables.
     */
    public static void attach(TableState state) throws ModelException {
        MappingClassElement mc = state.getMappingClassElement();
        TableElement primary = state.getCurrentPrimaryTable();
        // wanted holds the table names to write, with the primary first; keys holds one pair list
        // per secondary, so keys[i - 1] belongs to wanted[i].
        List wanted = new ArrayList();
        List keys = new ArrayList();
        // Without a primary table no secondary is collected, and the class ends with no tables.
        if (primary != null) {
            wanted.add(primary.getName().getFullName());
            for (Iterator i = state.getCurrentSecondaryTables().iterator(); i.hasNext(); ) {
                TableElement secondary = (TableElement) i.next();
                ReferenceKey key = state.findCurrentKey(primary, secondary);
                ArrayList pairs = new ArrayList();
                // A secondary for which no key is found still gets a key, with an empty pair list.
                ColumnPairElement[] p = key == null ? new ColumnPairElement[0] : key.getColumnPairs();
                for (int k = 0; k < p.length; k++) {
                    pairs.add(pairName(p[k].getLocalColumn(), p[k].getReferencedColumn()));
                }
                wanted.add(secondary.getName().getFullName());
                keys.add(pairs);
            }
        }
        // Compared in the same order that mappedTables yields; when the names are equal, the
        // mapping is left untouched.
        if (wanted.equals(mappedTables(mc))) {
            return;
        }
        // Otherwise all tables are dropped and rebuilt from wanted.
        for (Iterator i = mc.getTables().iterator(); i.hasNext(); ) {
            mc.removeTable((MappingTableElement) i.next());
        }
        if (primary == null) {
            return;
        }
        // The primary table's schema becomes the database root.
        mc.setDatabaseRoot(primary.getDeclaringSchema().getName().getFullName());
        MappingTableElementImpl p = new MappingTableElementImpl(primary.getName().getFullName(), mc);
        mc.addTable(p);
        // Example: wanted [EMP, EMP_EXTRA] with keys [[EMP.ID;EMP_EXTRA.ID]]; i = 1 adds EMP_EXTRA
        // and a key from the primary to it holding that pair.
        for (int i = 1; i < wanted.size(); i++) {
            MappingTableElementImpl s = new MappingTableElementImpl((String) wanted.get(i), mc);
            mc.addTable(s);
            p.addReferencingKey(new MappingReferenceKeyElementImpl(s, (ArrayList) keys.get(i - 1)));
        }
    }

    /** The full names of the class's tables, the primary one first, then those of its keys' pairs. */
    private static List mappedTables(MappingClassElement mc) {
        List names = new ArrayList();
        for (Iterator i = mc.getTables().iterator(); i.hasNext(); ) {
            names.add(((MappingTableElement) i.next()).getTable());
        }
        // The first table is taken as primary, and the order is rebuilt as the primary followed by
        // the tables its keys point to, which is the order attach writes them in. With tables
        // [EMP, X2, X1] and keys to X1 then X2, this gives [EMP, X1, X2].
        if (!names.isEmpty()) {
            List sorted = new ArrayList(names.subList(0, 1));
            MappingTableElement p = (MappingTableElement) mc.getTables().get(0);
            for (Iterator k = p.getReferencingKeys().iterator(); k.hasNext(); ) {
                sorted.add(((MappingReferenceKeyElement) k.next()).getTable().getTable());
            }
            // When the keys do not account for every table, the plain table order is used instead.
            return sorted.size() == names.size() ? sorted : names;
        }
        return names;
    }

    /** Writes the field mappings the state changed into its class's mapping. */
    public static void attach(FieldState state) throws ModelException {
        // Any state that is not a RelationshipFieldState must be a SimpleFieldState; any other
        // type fails the cast.
        if (state instanceof RelationshipFieldState) {
            attach((RelationshipFieldState) state);
        } else {
            attach((SimpleFieldState) state);
        }
    }

    /** Each changed field is mapped to its columns now, or unmapped if it has none. */
    public static void attach(SimpleFieldState state) throws ModelException {
        MappingClassElement mc = state.getMappingClassElement();
        // Each entry pairs a field with the columns chosen for it; the list is copied before it is
        // walked.
        for (Iterator i = new ArrayList(state.FieldMapping).iterator(); i.hasNext(); ) {
            FieldState.FieldMappingState fms = (FieldState.FieldMappingState) i.next();
            ArrayList names = new ArrayList();
            for (Iterator c = fms.columns.iterator(); c.hasNext(); ) {
                ColumnElement column = (ColumnElement) c.next();
                // Null slots are skipped and a repeated column is counted once, by full name.
                if (column != null && !names.contains(column.getName().getFullName())) {
                    names.add(column.getName().getFullName());
                }
            }
            String fieldName = fms.field.getName();
            MappingFieldElement mf = mc.getField(fieldName);
            // A field left with no columns loses its mapping, if it had one.
            if (names.isEmpty()) {
                if (mf != null) {
                    mc.removeField(mf);
                }
                continue;
            }
            // A field mapped for the first time gets a new mapping element.
            if (mf == null) {
                mf = new MappingFieldElementImpl(fieldName, mc);
                mc.addField(mf);
            }
            // Columns the field had but no longer wants are removed before the wanted names are
            // added.
            for (Iterator c = mf.getColumns().iterator(); c.hasNext(); ) {
                String old = (String) c.next();
                if (!names.contains(old)) {
                    mf.removeColumn(old);
                }
            }
            for (Iterator c = names.iterator(); c.hasNext(); ) {
                mf.addColumn((String) c.next());
            }
        }
    }

    /** Each changed relationship is mapped to its valid column pairs now, or unmapped if it has none. */
    public static void attach(RelationshipFieldState state) throws ModelException {
        MappingClassElement mc = state.getMappingClassElement();
        // The state's list is copied before it is walked, as for simple fields.
        for (Iterator i = new ArrayList(state.FieldMapping).iterator(); i.hasNext(); ) {
            RelationshipFieldState.RelationshipFieldMappingState fms = (RelationshipFieldState.RelationshipFieldMappingState) i.next();
            MappingFieldElement old = mc.getField(fms.field.getName());
            // The old mapping is always removed first, so a relationship without valid rows ends
            // unmapped and one with rows is rebuilt from nothing.
            if (old != null) {
                mc.removeField(old);
            }
            if (!fms.hasValidRows()) {
                continue;
            }
            MappingRelationshipElementImpl r = new MappingRelationshipElementImpl(fms.field.getName(), mc);
            r.setFetchGroup(MappingFieldElement.GROUP_NONE);
            // pair[0] is the local column and pair[1] the referenced one; pairs that fail
            // isValidPair are left out.
            for (Iterator p = fms.getColumnPairs().iterator(); p.hasNext(); ) {
                ColumnElement[] pair = (ColumnElement[]) p.next();
                if (fms.isValidPair(pair)) {
                    r.addColumn(pairName(pair[0], pair[1]));
                }
            }
            // Associated pairs count only for a relationship through a join table.
            if (fms.isJoinRelationship()) {
                for (Iterator p = fms.getAssociatedColumnPairs().iterator(); p.hasNext(); ) {
                    ColumnElement[] pair = (ColumnElement[]) p.next();
                    if (fms.isValidPair(pair)) {
                        r.addAssociatedColumn(pairName(pair[0], pair[1]));
                    }
                }
            }
            // The element is added only after it holds its pairs.
            mc.addField(r);
        }
    }

    // ------------------------------------------------------------ warnings

    /**
     * The warning for the new tables: the fields (simple and relationship) mapped to tables the new
     * state has not would be unmapped; null if there are none.
     */
    public static String prepareAttach(SimpleFieldState fields, RelationshipFieldState relationships, TableState tables) {
        ArrayList lost = new ArrayList();
        // Either state may be null; the fields each one would unmap are merged.
        if (fields != null) {
            lost.addAll(fields.getFieldsToUnmap(tables));
        }
        if (relationships != null) {
            for (Iterator i = relationships.getFieldsToUnmap(tables).iterator(); i.hasNext(); ) {
                Object f = i.next();
                // A field lost by both states is listed once, matched by equals.
                if (!lost.contains(f)) {
                    lost.add(f);
                }
            }
        }
        // The field names are joined with commas and passed as argument {0} to the bundle's
        // MSG_FieldsUnmapped pattern.
        return lost.isEmpty() ? null : MessageFormat.format(message("MSG_FieldsUnmapped"), new Object[] {names(lost)});
    }

    /**
     * The warning for the changed field mappings: columns the changed state maps a field to that
     * another field of the class is mapped to already; null if there are none.
     */
    public static String prepareAttach(FieldState original, FieldState changed) {
        ArrayList shared = new ArrayList();
        PersistenceFieldElement[] all = original.getFields();
        // Only simple fields are checked: relationships in the changed state and in the class are
        // skipped.
        for (Iterator i = changed.FieldMapping.iterator(); i.hasNext(); ) {
            FieldState.FieldMappingState fms = (FieldState.FieldMappingState) i.next();
            if (fms.field instanceof RelationshipElement) {
                continue;
            }
            // The changed field's columns come from the changed state, and each other field's
            // columns from the original state.
            ColumnElement[] mine = changed.getColumnMapping(fms.field);
            for (int f = 0; all != null && f < all.length; f++) {
                if (all[f] == fms.field || all[f] instanceof RelationshipElement) {
                    continue;
                }
                ColumnElement[] theirs = original.getColumnMapping(all[f]);
                for (int a = 0; mine != null && a < mine.length; a++) {
                    for (int b = 0; theirs != null && b < theirs.length; b++) {
                        // Columns match by identity, and null slots never match. If the changed
                        // state maps name to ENAME while the original maps title to ENAME, one
                        // message names ENAME (its short name) and title; a column shared with two
                        // fields gives two messages.
                        if (mine[a] != null && mine[a] == theirs[b]) {
                            shared.add(MessageFormat.format(message("MSG_ColumnShared"),
                                    new Object[] {mine[a].getName().getName(), all[f].getName()}));
                        }
                    }
                }
            }
        }
        // The messages are joined with commas; the result is null when no column is shared.
        return shared.isEmpty() ? null : names(shared);
    }

    private static String names(List list) {
        StringBuffer b = new StringBuffer();
        for (Iterator i = list.iterator(); i.hasNext(); ) {
            // A comma goes before every item but the first.
            b.append(b.length() == 0 ? "" : ", ").append(i.next());
        }
        return b.toString();
    }

    private static String message(String key) {
        // Reads the text from the resource bundle that NbBundle finds for this class.
        return NbBundle.getBundle(MappingStrategy.class).getString(key);
    }
}
