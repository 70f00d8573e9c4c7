package com.sun.forte4j.persistence.internal.model.mapping;

import com.sun.forte4j.persistence.internal.model.ModelException;

import java.util.ArrayList;

/**
 * The mapping of a field: the full names of its columns, its fetch group and whether it is only
 * read from the database.
 */
public interface MappingFieldElement extends MappingElement {

    /** The field is read with the object. */
    int GROUP_DEFAULT = 1;

    /** The field is read on its own when it is used. */
    int GROUP_NONE = 0;

    MappingClassElement getDeclaringClass();

    /** The full names of the columns ("schema.TABLE.COLUMN"; for a relationship, column pairs). */
    ArrayList getColumns();

    void addColumn(String columnName) throws ModelException;

    void removeColumn(String columnName) throws ModelException;

    int getFetchGroup();

    void setFetchGroup(int group) throws ModelException;

    boolean isReadOnly();

    void setReadOnly(boolean flag) throws ModelException;
}
