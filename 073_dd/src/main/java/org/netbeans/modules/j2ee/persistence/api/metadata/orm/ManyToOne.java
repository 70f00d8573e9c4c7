package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The many-to-one element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface ManyToOne {

    JoinColumn getJoinColumn(int index);

    String getName();

    String getTargetEntity();
}
