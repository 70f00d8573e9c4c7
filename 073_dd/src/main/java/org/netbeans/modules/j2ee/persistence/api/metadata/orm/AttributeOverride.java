package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The attribute-override element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface AttributeOverride {

    String getName();

    Column getColumn();

    void setName(String value);

    void setColumn(Column value);

    Column newColumn();
}
