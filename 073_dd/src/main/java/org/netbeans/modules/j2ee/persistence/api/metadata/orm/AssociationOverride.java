package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The association-override element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface AssociationOverride {

    String getName();

    JoinColumn getJoinColumn(int index);

    JoinColumn[] getJoinColumn();

    int sizeJoinColumn();

    void setName(String value);

    void setJoinColumn(int index, JoinColumn value);

    void setJoinColumn(JoinColumn[] value);

    int addJoinColumn(JoinColumn value);

    int removeJoinColumn(JoinColumn value);

    JoinColumn newJoinColumn();
}
