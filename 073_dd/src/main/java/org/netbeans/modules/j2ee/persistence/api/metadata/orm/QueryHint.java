package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The query-hint element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface QueryHint {

    void setName(String value);

    String getName();

    void setValue(String value);

    String getValue();
}
