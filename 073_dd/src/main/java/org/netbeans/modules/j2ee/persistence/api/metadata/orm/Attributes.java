package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The attributes element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface Attributes {

    void setId(int index, Id value);

    Id getId(int index);

    int sizeId();

    void setId(Id[] value);

    Id[] getId();

    int addId(Id value);

    int removeId(Id value);

    void setEmbeddedId(EmbeddedId value);

    EmbeddedId getEmbeddedId();

    void setBasic(int index, Basic value);

    Basic getBasic(int index);

    int sizeBasic();

    void setBasic(Basic[] value);

    Basic[] getBasic();

    int addBasic(Basic value);

    int removeBasic(Basic value);

    void setVersion(int index, Version value);

    Version getVersion(int index);

    int sizeVersion();

    void setVersion(Version[] value);

    Version[] getVersion();

    int addVersion(Version value);

    int removeVersion(Version value);

    void setManyToOne(int index, ManyToOne value);

    ManyToOne getManyToOne(int index);

    int sizeManyToOne();

    void setManyToOne(ManyToOne[] value);

    ManyToOne[] getManyToOne();

    int addManyToOne(ManyToOne value);

    int removeManyToOne(ManyToOne value);

    void setOneToMany(int index, OneToMany value);

    OneToMany getOneToMany(int index);

    int sizeOneToMany();

    void setOneToMany(OneToMany[] value);

    OneToMany[] getOneToMany();

    int addOneToMany(OneToMany value);

    int removeOneToMany(OneToMany value);

    void setOneToOne(int index, OneToOne value);

    OneToOne getOneToOne(int index);

    int sizeOneToOne();

    void setOneToOne(OneToOne[] value);

    OneToOne[] getOneToOne();

    int addOneToOne(OneToOne value);

    int removeOneToOne(OneToOne value);

    void setManyToMany(int index, ManyToMany value);

    ManyToMany getManyToMany(int index);

    int sizeManyToMany();

    void setManyToMany(ManyToMany[] value);

    ManyToMany[] getManyToMany();

    int addManyToMany(ManyToMany value);

    int removeManyToMany(ManyToMany value);

    void setEmbedded(int index, Embedded value);

    Embedded getEmbedded(int index);

    int sizeEmbedded();

    void setEmbedded(Embedded[] value);

    Embedded[] getEmbedded();

    int addEmbedded(Embedded value);

    int removeEmbedded(Embedded value);

    void setTransient(int index, Transient value);

    Transient getTransient(int index);

    int sizeTransient();

    void setTransient(Transient[] value);

    Transient[] getTransient();

    int addTransient(Transient value);

    int removeTransient(Transient value);

    Id newId();

    EmbeddedId newEmbeddedId();

    Basic newBasic();

    Version newVersion();

    ManyToOne newManyToOne();

    OneToMany newOneToMany();

    OneToOne newOneToOne();

    ManyToMany newManyToMany();

    Embedded newEmbedded();

    Transient newTransient();
}
