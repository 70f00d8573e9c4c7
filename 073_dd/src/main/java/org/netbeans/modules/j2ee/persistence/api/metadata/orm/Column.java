package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The column element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface Column {

    void setName(String value);

    String getName();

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

    void setLength(int value);

    int getLength();

    void setPrecision(int value);

    int getPrecision();

    void setScale(int value);

    int getScale();
}
