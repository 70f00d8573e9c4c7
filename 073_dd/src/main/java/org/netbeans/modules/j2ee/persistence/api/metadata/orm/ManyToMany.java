package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The many-to-many element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface ManyToMany {

    void setName(String value);

    String getName();

    void setTargetEntity(String value);

    String getTargetEntity();

    void setFetch(String value);

    String getFetch();

    void setMappedBy(String value);

    String getMappedBy();

    void setOrderBy(String value);

    String getOrderBy();

    void setMapKey(MapKey value);

    MapKey getMapKey();

    void setJoinTable(JoinTable value);

    JoinTable getJoinTable();

    void setCascade(CascadeType value);

    CascadeType getCascade();

    MapKey newMapKey();

    JoinTable newJoinTable();

    CascadeType newCascadeType();
}
