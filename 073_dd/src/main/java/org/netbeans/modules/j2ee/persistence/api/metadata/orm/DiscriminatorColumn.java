package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The discriminator-column element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface DiscriminatorColumn {

    void setName(String value);

    String getName();
}
