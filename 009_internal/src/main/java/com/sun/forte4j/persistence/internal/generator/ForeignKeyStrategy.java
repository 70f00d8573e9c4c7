package com.sun.forte4j.persistence.internal.generator;

import com.sun.forte4j.modules.dbmodel.DBElement;
import com.sun.forte4j.modules.dbmodel.ForeignKeyElement;
import com.sun.forte4j.persistence.internal.mapping.MappingStrategy;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceClassElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceElement;
import com.sun.forte4j.persistence.internal.model.jdo.PersistenceFieldElement;

import java.io.IOException;

/**
 * Makes the relationships of a foreign key: a field on each side (a collection on the side of
 * many), or for a join table a collection on the far side.
 */
public class ForeignKeyStrategy extends DBStrategy {

    /**
     * The name of the field in the class that refers to the other class: the other class's name
     * with a small first letter, with an "s" for many, and a number if the class has that field.
     */
    public String getFieldName(PersistenceClassElement from, PersistenceClassElement to, boolean isMany) {
        String toName = to.getName().substring(to.getName().lastIndexOf('.') + 1);
        String base = firstCharToLower(toName) + (isMany ? "s" : "");
        String name = base;
        for (int i = 1; from.getField(name) != null; i++) {
            name = base + i;
        }
        return name;
    }

    public PersistenceElement[] generate(DBElement input) throws IOException {
        if (!(input instanceof ForeignKeyElement)) {
            throw new GeneratorException();
        }
        return createRelationshipElements((ForeignKeyElement) input);
    }

    /** Makes the relationships and maps them to the foreign key's columns. */
    public PersistenceElement[] generateAndAttach(DBElement input) throws IOException {
        PersistenceFieldElement[] fields = (PersistenceFieldElement[]) generate(input);
        MappingStrategy.attach(fields, (ForeignKeyElement) input);
        return fields;
    }
}
