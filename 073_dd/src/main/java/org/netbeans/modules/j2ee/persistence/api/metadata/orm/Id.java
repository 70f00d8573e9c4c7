package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The id element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface Id {

    void setName(String value);

    String getName();

    Column getColumn();

    GeneratedValue getGeneratedValue();

    void setTemporal(String value);

    String getTemporal();

    TableGenerator getTableGenerator();

    SequenceGenerator getSequenceGenerator();

    Column newColumn();

    GeneratedValue newGeneratedValue();

    TableGenerator newTableGenerator();

    SequenceGenerator newSequenceGenerator();
}
