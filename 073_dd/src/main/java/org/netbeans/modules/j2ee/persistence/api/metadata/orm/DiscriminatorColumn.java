package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The discriminator-column element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface DiscriminatorColumn {

    void setName(String value);

    String getName();

    void setDiscriminatorType(String value);

    String getDiscriminatorType();

    void setColumnDefinition(String value);

    String getColumnDefinition();

    void setLength(int value);

    int getLength();
}
