package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The join-table element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface JoinTable {

    void setName(String value);

    String getName();

    void setCatalog(String value);

    String getCatalog();

    void setSchema(String value);

    String getSchema();

    void setJoinColumn(int index, JoinColumn value);

    JoinColumn getJoinColumn(int index);

    int sizeJoinColumn();

    void setJoinColumn(JoinColumn[] value);

    JoinColumn[] getJoinColumn();

    int addJoinColumn(JoinColumn value);

    int removeJoinColumn(JoinColumn value);

    void setInverseJoinColumn(int index, JoinColumn value);

    JoinColumn getInverseJoinColumn(int index);

    int sizeInverseJoinColumn();

    void setInverseJoinColumn(JoinColumn[] value);

    JoinColumn[] getInverseJoinColumn();

    int addInverseJoinColumn(JoinColumn value);

    int removeInverseJoinColumn(JoinColumn value);

    void setUniqueConstraint(int index, UniqueConstraint value);

    UniqueConstraint getUniqueConstraint(int index);

    int sizeUniqueConstraint();

    void setUniqueConstraint(UniqueConstraint[] value);

    UniqueConstraint[] getUniqueConstraint();

    int addUniqueConstraint(UniqueConstraint value);

    int removeUniqueConstraint(UniqueConstraint value);

    JoinColumn newJoinColumn();

    UniqueConstraint newUniqueConstraint();
}
