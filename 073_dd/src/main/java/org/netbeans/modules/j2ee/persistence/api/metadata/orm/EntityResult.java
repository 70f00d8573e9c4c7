package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The entity-result element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface EntityResult {

    void setEntityClass(String value);

    String getEntityClass();

    void setDiscriminatorColumn(String value);

    String getDiscriminatorColumn();

    void setFieldResult(int index, FieldResult value);

    FieldResult getFieldResult(int index);

    int sizeFieldResult();

    void setFieldResult(FieldResult[] value);

    FieldResult[] getFieldResult();

    int addFieldResult(FieldResult value);

    int removeFieldResult(FieldResult value);

    FieldResult newFieldResult();
}
