package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The join-column element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface JoinColumn {

    void setName(String value);

    String getName();

    void setReferencedColumnName(String value);

    String getReferencedColumnName();

    void setUnique(boolean value);

    boolean isUnique();

    void setNullable(boolean value);

    boolean isNullable();

    void setInsertable(boolean value);

    boolean isInsertable();

    void setUpdatable(boolean value);

    boolean isUpdatable();

    void setColumnDefinition(String value);

    String getColumnDefinition();

    void setTable(String value);

    String getTable();
}
