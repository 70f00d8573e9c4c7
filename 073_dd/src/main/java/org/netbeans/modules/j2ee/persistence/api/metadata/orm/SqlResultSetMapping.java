package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The sql-result-set-mapping element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface SqlResultSetMapping {

    void setName(String value);

    String getName();
}
