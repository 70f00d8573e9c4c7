package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The many-to-one element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface ManyToOne {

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

    JoinColumn newJoinColumn();

    JoinTable newJoinTable();

    CascadeType newCascadeType();

    void setName(String value);

    String getName();

    void setTargetEntity(String value);

    String getTargetEntity();

    void setFetch(String value);

    String getFetch();

    void setOptional(boolean value);

    boolean isOptional();
}
