package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The one-to-one element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface OneToOne {

    void setName(String value);

    String getName();

    void setTargetEntity(String value);

    String getTargetEntity();

    void setFetch(String value);

    String getFetch();

    void setOptional(boolean value);

    boolean isOptional();

    void setMappedBy(String value);

    String getMappedBy();

    void setPrimaryKeyJoinColumn(int index, PrimaryKeyJoinColumn value);

    PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index);

    int sizePrimaryKeyJoinColumn();

    void setPrimaryKeyJoinColumn(PrimaryKeyJoinColumn[] value);

    PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn();

    int addPrimaryKeyJoinColumn(PrimaryKeyJoinColumn value);

    int removePrimaryKeyJoinColumn(PrimaryKeyJoinColumn value);

    void setJoinColumn(int index, JoinColumn value);

    JoinColumn getJoinColumn(int index);

    int sizeJoinColumn();

    void setJoinColumn(JoinColumn[] value);

    JoinColumn[] getJoinColumn();

    int addJoinColumn(JoinColumn value);

    int removeJoinColumn(JoinColumn value);

    void setJoinTable(JoinTable value);

    JoinTable getJoinTable();

    void setCascade(CascadeType value);

    CascadeType getCascade();

    PrimaryKeyJoinColumn newPrimaryKeyJoinColumn();

    JoinColumn newJoinColumn();

    JoinTable newJoinTable();

    CascadeType newCascadeType();
}
