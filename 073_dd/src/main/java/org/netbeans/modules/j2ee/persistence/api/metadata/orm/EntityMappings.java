package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The entity-mappings element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface EntityMappings {

    void setVersion(String value);

    String getVersion();

    void setDescription(String value);

    String getDescription();

    void setPersistenceUnitMetadata(PersistenceUnitMetadata value);

    PersistenceUnitMetadata getPersistenceUnitMetadata();

    void setPackage(String value);

    String getPackage();

    void setSchema(String value);

    String getSchema();

    void setCatalog(String value);

    String getCatalog();

    void setAccess(String value);

    String getAccess();

    void setSequenceGenerator(int index, SequenceGenerator value);

    SequenceGenerator getSequenceGenerator(int index);

    int sizeSequenceGenerator();

    void setSequenceGenerator(SequenceGenerator[] value);

    SequenceGenerator[] getSequenceGenerator();

    int addSequenceGenerator(SequenceGenerator value);

    int removeSequenceGenerator(SequenceGenerator value);

    void setTableGenerator(int index, TableGenerator value);

    TableGenerator getTableGenerator(int index);

    int sizeTableGenerator();

    void setTableGenerator(TableGenerator[] value);

    TableGenerator[] getTableGenerator();

    int addTableGenerator(TableGenerator value);

    int removeTableGenerator(TableGenerator value);

    void setNamedQuery(int index, NamedQuery value);

    NamedQuery getNamedQuery(int index);

    int sizeNamedQuery();

    void setNamedQuery(NamedQuery[] value);

    NamedQuery[] getNamedQuery();

    int addNamedQuery(NamedQuery value);

    int removeNamedQuery(NamedQuery value);

    void setNamedNativeQuery(int index, NamedNativeQuery value);

    NamedNativeQuery getNamedNativeQuery(int index);

    int sizeNamedNativeQuery();

    void setNamedNativeQuery(NamedNativeQuery[] value);

    NamedNativeQuery[] getNamedNativeQuery();

    int addNamedNativeQuery(NamedNativeQuery value);

    int removeNamedNativeQuery(NamedNativeQuery value);

    void setSqlResultSetMapping(int index, SqlResultSetMapping value);

    SqlResultSetMapping getSqlResultSetMapping(int index);

    int sizeSqlResultSetMapping();

    void setSqlResultSetMapping(SqlResultSetMapping[] value);

    SqlResultSetMapping[] getSqlResultSetMapping();

    int addSqlResultSetMapping(SqlResultSetMapping value);

    int removeSqlResultSetMapping(SqlResultSetMapping value);

    void setMappedSuperclass(int index, MappedSuperclass value);

    MappedSuperclass getMappedSuperclass(int index);

    int sizeMappedSuperclass();

    void setMappedSuperclass(MappedSuperclass[] value);

    MappedSuperclass[] getMappedSuperclass();

    int addMappedSuperclass(MappedSuperclass value);

    int removeMappedSuperclass(MappedSuperclass value);

    void setEntity(int index, Entity value);

    Entity getEntity(int index);

    int sizeEntity();

    void setEntity(Entity[] value);

    Entity[] getEntity();

    int addEntity(Entity value);

    int removeEntity(Entity value);

    void setEmbeddable(int index, Embeddable value);

    Embeddable getEmbeddable(int index);

    int sizeEmbeddable();

    void setEmbeddable(Embeddable[] value);

    Embeddable[] getEmbeddable();

    int addEmbeddable(Embeddable value);

    int removeEmbeddable(Embeddable value);

    PersistenceUnitMetadata newPersistenceUnitMetadata();

    SequenceGenerator newSequenceGenerator();

    TableGenerator newTableGenerator();

    NamedQuery newNamedQuery();

    NamedNativeQuery newNamedNativeQuery();

    SqlResultSetMapping newSqlResultSetMapping();

    MappedSuperclass newMappedSuperclass();

    Entity newEntity();

    Embeddable newEmbeddable();

    void _setSchemaLocation(String value);

    String _getSchemaLocation();
}
