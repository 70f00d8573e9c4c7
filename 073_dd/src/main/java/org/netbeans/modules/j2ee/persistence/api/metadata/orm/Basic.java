package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The basic element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface Basic {

    void setName(String value);

    String getName();

    void setFetch(String value);

    String getFetch();

    void setOptional(boolean value);

    boolean isOptional();

    void setColumn(Column value);

    Column getColumn();

    void setLob(Lob value);

    Lob getLob();

    void setTemporal(String value);

    String getTemporal();

    void setEnumerated(String value);

    String getEnumerated();

    Column newColumn();

    Lob newLob();
}
