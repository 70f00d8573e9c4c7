package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The column-result element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface ColumnResult {

    void setName(String value);

    String getName();

    /** Not in every schema version: column-result has a class attribute only from orm 2.1 on. */
    default String getClass2() {
        throw new UnsupportedOperationException("column-result has a class attribute only from orm 2.1 on");	// NOI18N
    }

    /** Not in every schema version: column-result has a class attribute only from orm 2.1 on. */
    default void setClass2(String value) {
        throw new UnsupportedOperationException("column-result has a class attribute only from orm 2.1 on");	// NOI18N
    }
}
