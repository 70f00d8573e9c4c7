package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The persistence-unit-defaults element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface PersistenceUnitDefaults {

    void setSchema(String value);

    String getSchema();

    void setCatalog(String value);

    String getCatalog();

    void setAccess(String value);

    String getAccess();

    void setCascadePersist(EmptyType value);

    EmptyType getCascadePersist();

    void setEntityListeners(EntityListeners value);

    EntityListeners getEntityListeners();

    EmptyType newEmptyType();

    EntityListeners newEntityListeners();
}
