package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The embeddable element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface Embeddable {

    void setClass2(String value);

    String getClass2();

    void setAccess(String value);

    String getAccess();

    void setMetadataComplete(boolean value);

    boolean isMetadataComplete();

    void setDescription(String value);

    String getDescription();

    void setAttributes(EmbeddableAttributes value);

    EmbeddableAttributes getAttributes();

    EmbeddableAttributes newEmbeddableAttributes();
}
