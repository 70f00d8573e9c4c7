package com.sun.forte4j.persistence.internal.model.mapping;

import com.sun.forte4j.persistence.internal.model.ModelException;

import java.util.ArrayList;

/**
 * The mapping of a persistence-capable class: the schema (database root), its tables (the first is
 * the primary table) and its fields' mappings.
 */
public interface MappingClassElement extends MappingElement {

    /** The name of the schema, or null while the class is not mapped. */
    String getDatabaseRoot();

    void setDatabaseRoot(String schemaName) throws ModelException;

    /** The MappingTableElements; the primary table first. */
    ArrayList getTables();

    /** The table element of that (full) table name, or null. */
    MappingTableElement getTable(String name);

    void addTable(MappingTableElement table) throws ModelException;

    void removeTable(MappingTableElement table) throws ModelException;

    /** The MappingFieldElements. */
    ArrayList getFields();

    /** The field mapping of that name, or null. */
    MappingFieldElement getField(String name);

    void addField(MappingFieldElement field) throws ModelException;

    void removeField(MappingFieldElement field) throws ModelException;

    /** Whether it was changed since it was read or stored. */
    boolean isModified();

    void setModified(boolean modified) throws ModelException;
}
