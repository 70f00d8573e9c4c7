package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The version element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface Version {

    void setName(String value);

    String getName();

    Column getColumn();

    void setTemporal(String value);

    String getTemporal();

    Column newColumn();
}
