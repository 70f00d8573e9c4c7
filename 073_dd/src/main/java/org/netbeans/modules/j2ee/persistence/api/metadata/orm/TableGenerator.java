package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The table-generator element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface TableGenerator {

    void setName(String value);

    String getName();

    String getTable();

    String getPkColumnName();

    String getValueColumnName();
}
