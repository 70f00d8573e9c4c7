package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The association-override element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface AssociationOverride {

    String getName();

    JoinColumn getJoinColumn(int index);
}
