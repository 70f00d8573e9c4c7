package org.netbeans.modules.j2ee.persistence.dd.common;

/**
 * The persistence element of the persistence unit file (persistence.xml). The beans of each schema
 * version (dd.persistence.model_*) implement it.
 */
public interface Persistence {

    void setVersion(String value);

    String getVersion();

    void setPersistenceUnit(int index, PersistenceUnit value);

    PersistenceUnit getPersistenceUnit(int index);

    int sizePersistenceUnit();

    void setPersistenceUnit(PersistenceUnit[] value);

    PersistenceUnit[] getPersistenceUnit();

    int addPersistenceUnit(PersistenceUnit value);

    int removePersistenceUnit(PersistenceUnit value);

    PersistenceUnit newPersistenceUnit();
}
