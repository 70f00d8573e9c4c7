package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The named-query element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it; it holds the accessors that those versions share.
 */
public interface NamedQuery {

    void setQuery(String value);

    String getQuery();

    void setHint(int index, QueryHint value);

    QueryHint getHint(int index);

    int sizeHint();

    void setHint(QueryHint[] value);

    QueryHint[] getHint();

    int addHint(QueryHint value);

    int removeHint(QueryHint value);

    QueryHint newQueryHint();

    void setName(String value);

    String getName();
}
