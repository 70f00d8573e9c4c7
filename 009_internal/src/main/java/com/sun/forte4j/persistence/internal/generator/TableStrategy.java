/*
 * Turns a database table into a generated persistence class and checks the table's relationships
 * before generation. generate skips join tables, creates a ClassElement and a single
 * PersistenceClassElement under the table's class name, then hands each column to its column
 * strategy; generateAndAttach runs generate and passes the result to MappingStrategy.attach.
 * checkTable runs a chain of checks that report warnings and errors through Controler, and all of
 * them treat a null from getClassName as an unmapped table. Class names come from the shared
 * Controler.mappingSpace when one is set, otherwise from getDefaultClassName.
 */
package com.sun.forte4j.persistence.internal.generator;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.ForeignKeyElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;

import java.io.IOException;

import org.openide.src.ClassElement;

/** An instance of the TableStrategy class gets called upon to handle
* a TableElement object obtained by a DBExplorer or DBTree complying with the DBO design.
* <P>
* There are two generation modes:
* <UL>
* <LI>generateAndAttach: the class is generated and then attached to the table
*     through MappingStrategy.attach.
* <LI>generate: a ClassElement and a PersistenceClassElement are created for the table
*     and each column is handed to its ColumnStrategy; join tables are skipped.
* </UL>
*/
public class TableStrategy extends DBStrategy
{
    protected static String generateWarning = "generator.tablestrategy.generate.warning";
    protected static String checkTableError = "generator.tablestrategy.checkTable.error";

    /** Generate and attach a class and its members.
    */
    public PersistenceElement[] generateAndAttach (DBElement table)
            throws IOException {
        // Only TableElement inputs are accepted; any other DBElement is rejected before
        // delegating.
        if ( !(table instanceof TableElement)) {
            throw new GeneratorException();
        }

        // The cast makes Java pick the TableElement overload at compile time; without it this call
        // would resolve to this same method again.
        return generateAndAttach((TableElement)table);
    }

    /** Generate a class and its members.
    */
    public PersistenceElement[] generate(DBElement table)
            throws IOException {
        if ( !(table instanceof TableElement)) {
            throw new GeneratorException();
        }

        return generate((TableElement)table);
    }

    /** Generate a class and its members.
    */
    public PersistenceClassElement[] generateAndAttach (TableElement table)
            throws IOException {
        // For a join table generate returns null, and that null is what attach receives and what
        // this method returns.
        PersistenceClassElement a[] = generate(table);

        MappingStrategy.attach(a, table);

        return a;
    }

    // D B   G E N E R A T I O N

    /** Generates the class and its members for the given table.
    * Returns null for join tables.
    */
    public PersistenceClassElement[] generate (TableElement table)
            throws IOException {
        ClassElement       classe;
        PersistenceClassElement jdoclasses[]=null;
        ColumnElement      column;
        String             className;

        // Join tables get no class of their own, so callers receive null rather than an array.
        if (isJoinTable(table)) {
            return jdoclasses;
        }

        className=getClassName(table);

        classe = createClassElement(className);
        jdoclasses= new PersistenceClassElement[1];
        jdoclasses[0]=createPersistenceClassElement(className);

        if (jdoclasses != null) {
            ColumnElement cl[]=table.getColumns();
            for (int i=0;i<cl.length;i++) {
                column=cl[i];

                // A failing column becomes a warning naming the table, the column and the
                // exception message, and the loop goes on, so the class keeps the members made for
                // the other columns.
                try {
                    Controler.getColumnStrategy(column).generate(classe, jdoclasses[0], column);
                } catch (Exception e) {
                    String mess = Controler.getBundleMessage(generateWarning, new Object[] {((DBElement)table).getName().getName(), ((DBElement)column).getName().getName(), e.getMessage()});
                    e.printStackTrace();
                    Controler.warning(mess);
                }
            }
        }

        return jdoclasses;
    }

    /**
     * Returns null for a null table and joinTableTag for a table that counts as a join table by
     * default.
     */
    public String getDefaultClassName(TableElement table) {
        String name = null;

        if (table != null) {
            if (isJoinTableByDefault(table)) {
                name = joinTableTag;
            } else {
                // The table name is lowercased, its first character uppercased, and spaces and
                // underscores are passed to removeInvalidChars as the characters to drop.
                name = removeInvalidChars(firstCharToUpper(((DBElement)table).getName().getName().toLowerCase()), " _");

                // The package prefix is added only when Controler.packageName is neither null nor
                // empty.
                if ((Controler.packageName != null) && !Controler.packageName.equals("")) {
                    name = Controler.packageName + "." + name;
                }
            }
        }

        return name;
    }

    public void checkTable(TableElement table)
            throws IOException {
        // The checks only run while a MappingSpace is active; without one nothing is reported.
        if (Controler.mappingSpace == null) {
            return;
        }

        try {
            // A join table is only checked for at least one mapped end; every other table has its
            // simple class name written and then goes through the remaining checks.
            if (isJoinTable(table) == true) {
                checkForIncompleteJointableRelationships1(table);
            } else {
                int pos;
                String className = getClassName(table);

                if (className != null) {
                    // Keeps the part after the last dot, so "app.Order" is written as "Order".
                    if ((pos=className.lastIndexOf('.')) != -1) {
                        className=className.substring(pos+1);
                    }

                    Controler.write(className);
                }

                checkForIncompleteJointableRelationships2(table);
                checkForTWOPK(table);

                checkForFK2UK(table);
                checkForDanglingSingleFK(table);
            }
        } catch (Throwable t) {
            // Any throwable stops the remaining checks for this table and is reported as one error
            // naming the table.
            Controler.error(Controler.getBundleMessage(checkTableError, new Object[] {t.toString(), ((DBElement)table).getName().getName()}));
            t.printStackTrace();
        }
    }

    protected String getClassName(TableElement table) {
        // MappingSpace stores simple names, so the package is prefixed here; with packageName
        // "app" a mapped "Order" becomes "app.Order". The default-name path already carries its
        // package.
        String className = Controler.mappingSpace == null ? getDefaultClassName(table) : Controler.mappingSpace.getClassName(table);

        // A null name means the table is unmapped, which the checks below rely on. A non-empty
        // package name is prefixed to every non-null name from the mapping space.
        if ((Controler.mappingSpace != null) && (className != null) && (Controler.packageName != null) && !Controler.packageName.equals("")) {
            className = Controler.packageName + "." + className;
        }

        return className;
    }

    protected boolean checkForIncompleteJointableRelationships1(TableElement table) throws IOException {
        boolean result = false;
        ForeignKeyElement[] fks=table.getForeignKeys();
        // The first two foreign keys are taken as the two ends of the join table.
        TableElement t1 = fks[0].getReferencedTable();
        TableElement t2 = fks[1].getReferencedTable();
        boolean t1md = getClassName(t1) != null;
        boolean t2md = getClassName(t2) != null;

        // An error is raised only when neither referenced table maps to a class; a single mapped
        // end is enough.
        if ( (t1md == false) && (t2md == false)) {
            // both relations are invalid
            errorJoinTableH(t1, table, t2);
            result = true;
        }

        return result;
    }

    protected boolean checkForIncompleteJointableRelationships2(TableElement table) throws IOException {
        boolean result = false;
        TableElement[] tables = Controler.getJoinTablesForTable(table);

        if (tables != null) {
            for (int i = 0; i < tables.length; i++) {
                TableElement t=tables[i];
                ForeignKeyElement[] fks=t.getForeignKeys();
                TableElement td;

                // Chooses the far end of the join table: if the first foreign key points back at
                // this table, the second key's table is the other side.
                if ( ((DBElement)fks[0].getReferencedTable()).equals(table)==true) {
                    td=fks[1].getReferencedTable();
                } else {
                    td=fks[0].getReferencedTable();
                }

                boolean tableMDd=getClassName(td) != null;
                boolean tMDM=getClassName(t) != null;

                // With the far table mapped but the join table not, a warning is given; with the
                // join table mapped but the far table not, an error is given and true is returned;
                // with neither mapped, a different warning is given; with both mapped, nothing is
                // reported.
                if ((tableMDd==true) && (tMDM==false)) {
                    warningJoinTableC(table, t, td);
                } else if ( (tableMDd==false) && (tMDM==true)) {
                    errorJoinTableD(table, t, td);
                    result=true;
                } else if ( (tableMDd==false) && (tMDM==false)) {
                    warningJoinTableF(table, t, td);
                }
            }
        }

        return result;
    }

    protected boolean checkForOverlappingPKFK(TableElement table) throws IOException {
        boolean result = false;
        ForeignKeyElement[] fks=table.getForeignKeys();

        if (fks != null) {
            for (int i = 0; i < fks.length; i++) {
                ForeignKeyElement fk = fks[i];

                // The warning is issued once per matching foreign key, so a table with two such
                // keys is warned twice.
                if (isOverlappingPKFK(fk)) {
                    warningOverlappingPKFK(table);
                }
            }
        }

        return result;
    }

    protected boolean checkForTWOPK(TableElement table) throws IOException {
        boolean result = false;

        // A table without a primary key only draws a warning, and the method still returns false.
        if (table.getPrimaryKey()==null) {
            warningTWOPK(table);
        }

        return result;
    }

    protected boolean checkForFK2UK(TableElement table) throws IOException {
        boolean result=false;
        ForeignKeyElement[] fks=table.getForeignKeys();

        if (fks != null) {
            for (int i=0;i<fks.length;i++) {
                ForeignKeyElement fk=fks[i];

                // As in the other loops, each matching foreign key produces its own warning for
                // the same table.
                if (isFK2UK(fk)) {
                    warningFK2UK(table);
                }
            }
        }

        return result;
    }

    protected boolean checkForDanglingSingleFK(TableElement table) throws IOException {
        boolean result=false;
        ForeignKeyElement[] fks=table.getForeignKeys();

        if (fks != null) {
            for (int i=0;i<fks.length;i++) {
                ForeignKeyElement fk=fks[i];
                TableElement t=fk.getReferencedTable();
                String className=getClassName(t);

                // Each foreign key whose referenced table has no class name produces a warning
                // naming both tables.
                if (className==null) {
                    warningSingleFK(table, t);
                }
            }
        }

        return result;
    }

    protected boolean checkForOverlappingFKFK(TableElement table) throws IOException {
        boolean result=false;

        // Unlike the neighbouring checks, this one returns true when it reports a problem.
        if (hasOverlappingFKFK(table)) {
            errorOverlappingFKFK(table);
            result=true;
        }

        return result;
    }
}
