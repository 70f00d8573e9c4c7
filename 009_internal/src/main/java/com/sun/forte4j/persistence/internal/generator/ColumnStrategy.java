package com.sun.forte4j.persistence.internal.generator;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.DBMemberElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;

import java.io.IOException;

import org.openide.src.ClassElement;

/**
 * Makes the field of a column: a private field with its getter and setter, persistent, a key field
 * for a primary key column. A foreign key column that is not in the primary key is left to the
 * foreign key's strategy, which makes a relationship of it.
 */
public class ColumnStrategy extends DBStrategy {

    /** The field name of the column: "DEPT_NO" gives "deptNo". */
    public String getFieldName(ColumnElement column) {
        return removeInvalidChars(column.getName().getName().toLowerCase(), " _");
    }

    /** Makes the column's field in the class; null for a column that a relationship stands for. */
    public PersistenceFieldElement generate(ClassElement classe, PersistenceClassElement jdoClass, ColumnElement column) {
        boolean isKey = isPKColumn(column);
        if (isFKColumn(column) && !isKey) {
            return null;
        }
        String fieldName = getFieldName(column);
        PersistenceFieldElement field = createPersistenceFieldElement(jdoClass, fieldName, isKey);
        createFieldElement(classe, fieldName, getPrimitiveFieldType(column), isKey);
        return field;
    }

    /** Makes the column's field in the class of its table. */
    public PersistenceElement[] generate(DBElement input) throws IOException {
        if (!(input instanceof ColumnElement)) {
            throw new GeneratorException();
        }
        ColumnElement column = (ColumnElement) input;
        TableElement table = ((DBMemberElement) column).getDeclaringTable();
        String className = Controler.getTableStrategy(table).getClassName(table);
        PersistenceClassElement jdoClass = createPersistenceClassElement(className);
        generate(createClassElement(className), jdoClass, column);
        return new PersistenceElement[] {jdoClass};
    }

    /** Makes the column's field and maps the class to the column's table. */
    public PersistenceElement[] generateAndAttach(DBElement input) throws IOException {
        PersistenceElement[] made = generate(input);
        MappingStrategy.attach(new PersistenceClassElement[] {(PersistenceClassElement) made[0]},
                ((DBMemberElement) input).getDeclaringTable());
        return made;
    }
}
