package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The entity-mappings element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface EntityMappings {

    String getPackage();

    SequenceGenerator getSequenceGenerator(int index);

    TableGenerator getTableGenerator(int index);

    NamedQuery getNamedQuery(int index);

    MappedSuperclass[] getMappedSuperclass();

    Entity getEntity(int index);

    int sizeEntity();

    Entity[] getEntity();

    int addEntity(Entity value);

    Embeddable[] getEmbeddable();

    Entity newEntity();
}
