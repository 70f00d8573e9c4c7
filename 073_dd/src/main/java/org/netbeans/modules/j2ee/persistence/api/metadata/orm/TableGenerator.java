package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The table-generator element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface TableGenerator {

    void setName(String value);

    String getName();

    void setTable(String value);

    String getTable();

    void setCatalog(String value);

    String getCatalog();

    void setSchema(String value);

    String getSchema();

    void setPkColumnName(String value);

    String getPkColumnName();

    void setValueColumnName(String value);

    String getValueColumnName();

    void setPkColumnValue(String value);

    String getPkColumnValue();

    void setInitialValue(int value);

    int getInitialValue();

    void setAllocationSize(int value);

    int getAllocationSize();

    void setUniqueConstraint(int index, UniqueConstraint value);

    UniqueConstraint getUniqueConstraint(int index);

    int sizeUniqueConstraint();

    void setUniqueConstraint(UniqueConstraint[] value);

    UniqueConstraint[] getUniqueConstraint();

    int addUniqueConstraint(UniqueConstraint value);

    int removeUniqueConstraint(UniqueConstraint value);

    UniqueConstraint newUniqueConstraint();
}
