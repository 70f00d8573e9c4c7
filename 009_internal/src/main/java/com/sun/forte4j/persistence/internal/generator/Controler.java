package com.sun.forte4j.persistence.internal.generator;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.ForeignKeyElement;
import com.sun.forte4j.modules.dbmodel.TableElement;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;

import org.openide.filesystems.FileObject;
import org.openide.util.NbBundle;

/**
 * The hub of a generation: the mapping space being generated, its options (the generator
 * properties), the package and folder of the classes, the strategies for tables, columns and
 * foreign keys, and the writer that the messages go to (counted as errors and warnings).
 */
public class Controler {

    /** The generation options: the Java types of the JDBC types and the relationship container type. */
    static final String PROPERTIES = "generator.properties";

    public static MappingSpace mappingSpace;

    /** The package of the generated classes ("" for the default package). */
    public static String packageName;

    /** The folder the generated files go to. */
    public static FileObject folder;

    public static Properties properties;

    public static Writer writer;

    /** Whether the messages also go to the standard output (system property "generator.verbose"). */
    public static boolean verbose = Boolean.getBoolean("generator.verbose");

    private static TableElement[] allTables = new TableElement[0];

    private static final TableStrategy TABLE_STRATEGY = new TableStrategy();

    private static final ColumnStrategy COLUMN_STRATEGY = new ColumnStrategy();

    private static final ForeignKeyStrategy FK_STRATEGY = new ForeignKeyStrategy();

    private Controler() {
    }

    public static String getBundleMessage(String key, Object[] arguments) {
        String text = NbBundle.getBundle(Controler.class).getString(key);
        return arguments == null ? text : MessageFormat.format(text, arguments);
    }

    /** Writes the line to the writer (and to the standard output if verbose). */
    public static void write(String line) throws IOException {
        if (writer != null) {
            writer.write(line);
            writer.write(GeneratorStrategy.cr);
            writer.flush();
        }
        if (verbose) {
            System.out.println(line);
        }
    }

    /** Writes a progress message. */
    public static void println(String line) throws IOException {
        write(line);
    }

    /** Writes an error message; the mapping space counts it. */
    public static void error(String message) throws IOException {
        if (mappingSpace != null) {
            mappingSpace.incrErrors();
        }
        write(getBundleMessage("generator.controler.error", new Object[] {message}));
    }

    /** Writes a warning message; the mapping space counts it. */
    public static void warning(String message) throws IOException {
        if (mappingSpace != null) {
            mappingSpace.incrWarnings();
        }
        write(getBundleMessage("generator.controler.warning", new Object[] {message}));
    }

    public static TableStrategy getTableStrategy(TableElement table) {
        return TABLE_STRATEGY;
    }

    public static ColumnStrategy getColumnStrategy(ColumnElement column) {
        return COLUMN_STRATEGY;
    }

    public static ForeignKeyStrategy getFKStrategy(ForeignKeyElement key) {
        return FK_STRATEGY;
    }

    /** The tables of the schema being generated from, which the checks of references look at. */
    public static void setAllTables(TableElement[] tables) {
        allTables = tables != null ? tables : new TableElement[0];
    }

    /** The folder of the generated files; their package is the folder's. */
    public static void setFolder(FileObject fo) {
        folder = fo;
        packageName = fo.getPackageName('.');
    }

    /** Whether a foreign key of another table refers to the table. */
    public static boolean isReferencedByTable(TableElement table) {
        for (int i = 0; i < allTables.length; i++) {
            if (allTables[i] != table && refersTo(allTables[i], table)) {
                return true;
            }
        }
        return false;
    }

    /** The join tables that refer to the table, or null if there are none. */
    public static TableElement[] getJoinTablesForTable(TableElement table) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < allTables.length; i++) {
            if (allTables[i] != table && refersTo(allTables[i], table) && DBStrategy.isJoinTable(allTables[i])) {
                list.add(allTables[i]);
            }
        }
        return list.isEmpty() ? null : (TableElement[]) list.toArray(new TableElement[list.size()]);
    }

    private static boolean refersTo(TableElement from, TableElement to) {
        ForeignKeyElement[] fks = from.getForeignKeys();
        for (int i = 0; i < fks.length; i++) {
            if (fks[i].getReferencedTable() == to) {
                return true;
            }
        }
        return false;
    }

    /**
     * A mapping space for the tables and the names of their classes, with the generator properties;
     * the tables are checked, the messages go to the writer.
     *
     * @param persistenceCapable whether the classes are made persistence-capable and mapped
     */
    public static MappingSpace getMappingSpace(TableElement[] tables, String[] classNames, boolean persistenceCapable, Writer out)
            throws IOException {
        if (properties == null) {
            Properties p = new Properties();
            try (InputStream in = Controler.class.getResourceAsStream(PROPERTIES)) {
                p.load(in);
            }
            properties = p;
        }
        writer = out;
        mappingSpace = new MappingSpace(properties, tables, classNames, persistenceCapable);
        for (int i = 0; i < tables.length; i++) {
            getTableStrategy(tables[i]).checkTable(tables[i]);
        }
        return mappingSpace;
    }

    /** Generates the classes of the tables, then the relationships of their foreign keys. */
    public static void generateFrom(TableElement[] tables) throws IOException {
        for (int i = 0; i < tables.length; i++) {
            getTableStrategy(tables[i]).generate(tables[i]);
        }
        for (int i = 0; i < tables.length; i++) {
            ForeignKeyElement[] fks = tables[i].getForeignKeys();
            for (int k = 0; k < fks.length; k++) {
                getFKStrategy(fks[k]).generate(fks[k]);
            }
        }
    }

    /** Generates the persistence-capable classes of the tables with their mappings, then the relationships. */
    public static void generateAndAttach(TableElement[] tables) throws IOException {
        for (int i = 0; i < tables.length; i++) {
            getTableStrategy(tables[i]).generateAndAttach(tables[i]);
        }
        for (int i = 0; i < tables.length; i++) {
            ForeignKeyElement[] fks = tables[i].getForeignKeys();
            for (int k = 0; k < fks.length; k++) {
                getFKStrategy(fks[k]).generateAndAttach(fks[k]);
            }
        }
    }
}
