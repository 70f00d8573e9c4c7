package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The id element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface Id {

    void setName(String value);

    String getName();

    Column getColumn();

    GeneratedValue getGeneratedValue();
}
