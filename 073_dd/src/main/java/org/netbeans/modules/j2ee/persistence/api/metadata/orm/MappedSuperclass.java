package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The mapped-superclass element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface MappedSuperclass {

    void setClass2(String value);

    String getClass2();

    void setAccess(String value);

    String getAccess();

    void setMetadataComplete(boolean value);

    boolean isMetadataComplete();

    void setDescription(String value);

    String getDescription();

    IdClass getIdClass();

    EmptyType getExcludeDefaultListeners();

    EmptyType getExcludeSuperclassListeners();

    EntityListeners getEntityListeners();

    PrePersist getPrePersist();

    PostPersist getPostPersist();

    PreRemove getPreRemove();

    PostRemove getPostRemove();

    PreUpdate getPreUpdate();

    PostUpdate getPostUpdate();

    PostLoad getPostLoad();

    Attributes getAttributes();

    IdClass newIdClass();

    EmptyType newEmptyType();

    EntityListeners newEntityListeners();

    PrePersist newPrePersist();

    PostPersist newPostPersist();

    PreRemove newPreRemove();

    PostRemove newPostRemove();

    PreUpdate newPreUpdate();

    PostUpdate newPostUpdate();

    PostLoad newPostLoad();

    Attributes newAttributes();
}
