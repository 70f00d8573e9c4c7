package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The cascade-type element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface CascadeType {

    void setCascadeAll(EmptyType value);

    EmptyType getCascadeAll();

    void setCascadePersist(EmptyType value);

    EmptyType getCascadePersist();

    void setCascadeMerge(EmptyType value);

    EmptyType getCascadeMerge();

    void setCascadeRemove(EmptyType value);

    EmptyType getCascadeRemove();

    void setCascadeRefresh(EmptyType value);

    EmptyType getCascadeRefresh();

    EmptyType newEmptyType();
}
