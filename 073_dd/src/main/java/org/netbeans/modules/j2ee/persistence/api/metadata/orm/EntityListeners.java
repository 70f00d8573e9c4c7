package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The entity-listeners element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface EntityListeners {

    void setEntityListener(int index, EntityListener value);

    EntityListener getEntityListener(int index);

    int sizeEntityListener();

    void setEntityListener(EntityListener[] value);

    EntityListener[] getEntityListener();

    int addEntityListener(EntityListener value);

    int removeEntityListener(EntityListener value);

    EntityListener newEntityListener();
}
