package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The embedded-id element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface EmbeddedId {

    void setName(String value);

    String getName();

    void setAttributeOverride(int index, AttributeOverride value);

    AttributeOverride getAttributeOverride(int index);

    int sizeAttributeOverride();

    void setAttributeOverride(AttributeOverride[] value);

    AttributeOverride[] getAttributeOverride();

    int addAttributeOverride(AttributeOverride value);

    int removeAttributeOverride(AttributeOverride value);

    AttributeOverride newAttributeOverride();
}
