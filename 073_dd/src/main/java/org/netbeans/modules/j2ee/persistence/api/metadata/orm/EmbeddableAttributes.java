package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The embeddable-attributes element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface EmbeddableAttributes {

    void setBasic(int index, Basic value);

    Basic getBasic(int index);

    int sizeBasic();

    void setBasic(Basic[] value);

    Basic[] getBasic();

    int addBasic(Basic value);

    int removeBasic(Basic value);

    void setTransient(int index, Transient value);

    Transient getTransient(int index);

    int sizeTransient();

    void setTransient(Transient[] value);

    Transient[] getTransient();

    int addTransient(Transient value);

    int removeTransient(Transient value);

    Basic newBasic();

    Transient newTransient();
}
