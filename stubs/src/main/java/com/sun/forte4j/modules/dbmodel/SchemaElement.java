// Stand-in for the database-schema module's SchemaElement: only the members this project calls.
package com.sun.forte4j.modules.dbmodel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A captured database schema: its tables. It is read from a schema file (.dbschema); its name is the
 * file's resource name in dotted form ("db/sample.dbschema" is "db.sample"). The file:
 * <pre>
 * &lt;dbschema&gt;
 *   &lt;table name="DEPT"&gt;
 *     &lt;column name="DEPTNO" type="INTEGER" nullable="false"/&gt;   (type: a java.sql.Types name)
 *     &lt;primary-key name="PK_DEPT" columns="DEPTNO"/&gt;
 *   &lt;/table&gt;
 *   &lt;table name="EMP"&gt; ...
 *     &lt;foreign-key name="FK_DEPT" columns="DEPTNO" table="DEPT" references="DEPTNO"/&gt;
 *     &lt;unique-key name="UK" columns="A,B"/&gt;
 *   &lt;/table&gt;
 * &lt;/dbschema&gt;
 * </pre>
 */
public class SchemaElement extends DBElement {

    private static final Map<String, SchemaElement> SCHEMAS = new HashMap<>();

    private final List<TableElement> tables = new ArrayList<>();

    private SchemaElement(String name) {
        super(DBIdentifier.create(name));
    }

    /** The schema of that name: one read before, else the schema file of that name in the mounted file systems. */
    public static SchemaElement forName(String name) {
        synchronized (SCHEMAS) {
            SchemaElement s = SCHEMAS.get(name);
            if (s != null) {
                return s;
            }
        }
        Repository r = Repository.getDefault();
        FileObject fo = r == null ? null : r.findResource(name.replace('.', '/') + ".dbschema");
        try {
            return fo == null ? null : read(name, fo);
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads the schema file under that name; it is then found by forName. */
    public static SchemaElement read(String name, FileObject file) throws IOException {
        SchemaElement s = new SchemaElement(name);
        try (InputStream in = file.getInputStream()) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            NodeList tables = root.getElementsByTagName("table");
            for (int i = 0; i < tables.getLength(); i++) {
                Element t = (Element) tables.item(i);
                TableElement table = new TableElement(s, t.getAttribute("name"), "true".equals(t.getAttribute("view")));
                NodeList columns = t.getElementsByTagName("column");
                for (int j = 0; j < columns.getLength(); j++) {
                    Element c = (Element) columns.item(j);
                    String scale = c.getAttribute("scale");
                    table.addColumn(new ColumnElement(table, c.getAttribute("name"), sqlType(c.getAttribute("type")),
                            !"false".equals(c.getAttribute("nullable")), scale.isEmpty() ? null : Integer.valueOf(scale)));
                }
                s.tables.add(table);
            }
            // keys after all columns: a foreign key names the columns of another table
            for (int i = 0; i < tables.getLength(); i++) {
                Element t = (Element) tables.item(i);
                TableElement table = s.tables.get(i);
                for (String kind : new String[] {"primary-key", "unique-key", "foreign-key"}) {
                    NodeList keys = t.getElementsByTagName(kind);
                    for (int j = 0; j < keys.getLength(); j++) {
                        Element k = (Element) keys.item(j);
                        ColumnElement[] cols = columns(table, k.getAttribute("columns"));
                        if (kind.equals("foreign-key")) {
                            TableElement other = s.getTable(DBIdentifier.create(k.getAttribute("table")));
                            if (other == null) {
                                throw new IOException("No table " + k.getAttribute("table") + " in " + file);
                            }
                            table.addKey(new ForeignKeyElement(table, k.getAttribute("name"), cols, columns(other, k.getAttribute("references"))));
                        } else {
                            table.addKey(new UniqueKeyElement(table, k.getAttribute("name"), cols, kind.equals("primary-key")));
                        }
                    }
                }
            }
        } catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException e) {
            throw new IOException("Cannot read the schema " + file + ": " + e.getMessage(), e);
        }
        synchronized (SCHEMAS) {
            SCHEMAS.put(name, s);
        }
        return s;
    }

    private static ColumnElement[] columns(TableElement table, String names) throws IOException {
        String[] n = names.split(",");
        ColumnElement[] cols = new ColumnElement[n.length];
        for (int i = 0; i < n.length; i++) {
            cols[i] = table.getColumn(DBIdentifier.create(n[i].trim()));
            if (cols[i] == null) {
                throw new IOException("No column " + n[i].trim() + " in " + table.getName().getFullName());
            }
        }
        return cols;
    }

    private static int sqlType(String name) throws IOException {
        try {
            Field f = Types.class.getField(name.trim().toUpperCase());
            return f.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IOException("Unknown SQL type " + name);
        }
    }

    public TableElement[] getTables() {
        return tables.toArray(new TableElement[0]);
    }

    /** The table of that name (short or full), or null. */
    public TableElement getTable(DBIdentifier name) {
        boolean full = name.getFullName().indexOf('.') >= 0;
        for (TableElement t : tables) {
            if (t.getName().compareTo(name, full)) {
                return t;
            }
        }
        return null;
    }
}
