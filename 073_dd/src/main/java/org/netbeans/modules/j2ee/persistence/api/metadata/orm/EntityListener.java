package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The entity-listener element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface EntityListener {

    void setClass2(String value);

    String getClass2();

    void setDescription(String value);

    String getDescription();

    void setPrePersist(PrePersist value);

    PrePersist getPrePersist();

    void setPostPersist(PostPersist value);

    PostPersist getPostPersist();

    void setPreRemove(PreRemove value);

    PreRemove getPreRemove();

    void setPostRemove(PostRemove value);

    PostRemove getPostRemove();

    void setPreUpdate(PreUpdate value);

    PreUpdate getPreUpdate();

    void setPostUpdate(PostUpdate value);

    PostUpdate getPostUpdate();

    void setPostLoad(PostLoad value);

    PostLoad getPostLoad();

    PrePersist newPrePersist();

    PostPersist newPostPersist();

    PreRemove newPreRemove();

    PostRemove newPostRemove();

    PreUpdate newPreUpdate();

    PostUpdate newPostUpdate();

    PostLoad newPostLoad();
}
