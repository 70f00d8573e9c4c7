package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The table element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface Table {

    void setName(String value);

    String getName();

    void setCatalog(String value);

    String getCatalog();

    void setSchema(String value);

    String getSchema();

    void setUniqueConstraint(int index, UniqueConstraint value);

    UniqueConstraint getUniqueConstraint(int index);

    int sizeUniqueConstraint();

    void setUniqueConstraint(UniqueConstraint[] value);

    UniqueConstraint[] getUniqueConstraint();

    int addUniqueConstraint(UniqueConstraint value);

    int removeUniqueConstraint(UniqueConstraint value);

    UniqueConstraint newUniqueConstraint();
}
