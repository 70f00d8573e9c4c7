package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The persistence-unit-metadata element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface PersistenceUnitMetadata {
}
