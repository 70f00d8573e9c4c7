package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The named-query element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface NamedQuery {

    void setQuery(String value);

    String getQuery();

    QueryHint getHint(int index);

    int sizeHint();

    int addHint(QueryHint value);

    QueryHint newQueryHint();

    void setName(String value);

    String getName();
}
