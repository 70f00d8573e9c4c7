package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The entity element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface Entity {

    void setName(String value);

    String getName();

    void setClass2(String value);

    String getClass2();

    void setAccess(String value);

    String getAccess();

    void setMetadataComplete(boolean value);

    boolean isMetadataComplete();

    void setDescription(String value);

    String getDescription();

    void setTable(Table value);

    Table getTable();

    void setSecondaryTable(int index, SecondaryTable value);

    SecondaryTable getSecondaryTable(int index);

    int sizeSecondaryTable();

    void setSecondaryTable(SecondaryTable[] value);

    SecondaryTable[] getSecondaryTable();

    int addSecondaryTable(SecondaryTable value);

    int removeSecondaryTable(SecondaryTable value);

    void setPrimaryKeyJoinColumn(int index, PrimaryKeyJoinColumn value);

    PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index);

    int sizePrimaryKeyJoinColumn();

    void setPrimaryKeyJoinColumn(PrimaryKeyJoinColumn[] value);

    PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn();

    int addPrimaryKeyJoinColumn(PrimaryKeyJoinColumn value);

    int removePrimaryKeyJoinColumn(PrimaryKeyJoinColumn value);

    void setIdClass(IdClass value);

    IdClass getIdClass();

    void setInheritance(Inheritance value);

    Inheritance getInheritance();

    void setDiscriminatorValue(String value);

    String getDiscriminatorValue();

    void setDiscriminatorColumn(DiscriminatorColumn value);

    DiscriminatorColumn getDiscriminatorColumn();

    void setSequenceGenerator(SequenceGenerator value);

    SequenceGenerator getSequenceGenerator();

    void setTableGenerator(TableGenerator value);

    TableGenerator getTableGenerator();

    void setNamedQuery(int index, NamedQuery value);

    NamedQuery getNamedQuery(int index);

    int sizeNamedQuery();

    void setNamedQuery(NamedQuery[] value);

    NamedQuery[] getNamedQuery();

    int addNamedQuery(NamedQuery value);

    int removeNamedQuery(NamedQuery value);

    void setNamedNativeQuery(int index, NamedNativeQuery value);

    NamedNativeQuery getNamedNativeQuery(int index);

    int sizeNamedNativeQuery();

    void setNamedNativeQuery(NamedNativeQuery[] value);

    NamedNativeQuery[] getNamedNativeQuery();

    int addNamedNativeQuery(NamedNativeQuery value);

    int removeNamedNativeQuery(NamedNativeQuery value);

    void setSqlResultSetMapping(int index, SqlResultSetMapping value);

    SqlResultSetMapping getSqlResultSetMapping(int index);

    int sizeSqlResultSetMapping();

    void setSqlResultSetMapping(SqlResultSetMapping[] value);

    SqlResultSetMapping[] getSqlResultSetMapping();

    int addSqlResultSetMapping(SqlResultSetMapping value);

    int removeSqlResultSetMapping(SqlResultSetMapping value);

    void setExcludeDefaultListeners(EmptyType value);

    EmptyType getExcludeDefaultListeners();

    void setExcludeSuperclassListeners(EmptyType value);

    EmptyType getExcludeSuperclassListeners();

    void setEntityListeners(EntityListeners value);

    EntityListeners getEntityListeners();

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

    void setAttributeOverride(int index, AttributeOverride value);

    AttributeOverride getAttributeOverride(int index);

    int sizeAttributeOverride();

    void setAttributeOverride(AttributeOverride[] value);

    AttributeOverride[] getAttributeOverride();

    int addAttributeOverride(AttributeOverride value);

    int removeAttributeOverride(AttributeOverride value);

    void setAssociationOverride(int index, AssociationOverride value);

    AssociationOverride getAssociationOverride(int index);

    int sizeAssociationOverride();

    void setAssociationOverride(AssociationOverride[] value);

    AssociationOverride[] getAssociationOverride();

    int addAssociationOverride(AssociationOverride value);

    int removeAssociationOverride(AssociationOverride value);

    void setAttributes(Attributes value);

    Attributes getAttributes();

    Table newTable();

    SecondaryTable newSecondaryTable();

    PrimaryKeyJoinColumn newPrimaryKeyJoinColumn();

    IdClass newIdClass();

    Inheritance newInheritance();

    DiscriminatorColumn newDiscriminatorColumn();

    SequenceGenerator newSequenceGenerator();

    TableGenerator newTableGenerator();

    NamedQuery newNamedQuery();

    NamedNativeQuery newNamedNativeQuery();

    SqlResultSetMapping newSqlResultSetMapping();

    EmptyType newEmptyType();

    EntityListeners newEntityListeners();

    PrePersist newPrePersist();

    PostPersist newPostPersist();

    PreRemove newPreRemove();

    PostRemove newPostRemove();

    PreUpdate newPreUpdate();

    PostUpdate newPostUpdate();

    PostLoad newPostLoad();

    AttributeOverride newAttributeOverride();

    AssociationOverride newAssociationOverride();

    Attributes newAttributes();
}
