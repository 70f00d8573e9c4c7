package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The sql-result-set-mapping element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface SqlResultSetMapping {

    void setName(String value);

    String getName();

    void setEntityResult(int index, EntityResult value);

    EntityResult getEntityResult(int index);

    int sizeEntityResult();

    void setEntityResult(EntityResult[] value);

    EntityResult[] getEntityResult();

    int addEntityResult(EntityResult value);

    int removeEntityResult(EntityResult value);

    void setColumnResult(int index, ColumnResult value);

    ColumnResult getColumnResult(int index);

    int sizeColumnResult();

    void setColumnResult(ColumnResult[] value);

    ColumnResult[] getColumnResult();

    int addColumnResult(ColumnResult value);

    int removeColumnResult(ColumnResult value);

    EntityResult newEntityResult();

    ColumnResult newColumnResult();
}
