package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The attributes element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface Attributes {

    Id getId(int index);

    EmbeddedId getEmbeddedId();

    Basic getBasic(int index);

    Version getVersion(int index);

    ManyToOne getManyToOne(int index);

    OneToMany getOneToMany(int index);

    Transient getTransient(int index);
}
