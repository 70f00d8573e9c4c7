package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The entity element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface Entity {

    void setName(String value);

    String getName();

    void setClass2(String value);

    String getClass2();

    String getAccess();

    Table getTable();

    NamedQuery[] getNamedQuery();

    EntityListeners getEntityListeners();

    AttributeOverride getAttributeOverride(int index);

    AssociationOverride getAssociationOverride(int index);

    Attributes getAttributes();

    NamedQuery newNamedQuery();
}
