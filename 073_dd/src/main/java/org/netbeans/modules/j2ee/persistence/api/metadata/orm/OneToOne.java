package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The one-to-one element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface OneToOne {

    void setName(String value);

    String getName();

    String getTargetEntity();
}
