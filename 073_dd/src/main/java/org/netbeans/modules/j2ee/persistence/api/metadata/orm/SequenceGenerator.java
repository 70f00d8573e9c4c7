package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The sequence-generator element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface SequenceGenerator {

    void setName(String value);

    String getName();

    void setSequenceName(String value);

    String getSequenceName();

    void setInitialValue(int value);

    int getInitialValue();

    void setAllocationSize(int value);

    int getAllocationSize();
}
