package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The unique-constraint element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface UniqueConstraint {

    /** Not in every schema version: unique-constraint has a name only from orm 2.0 on. */
    default String getName() {
        throw new UnsupportedOperationException("unique-constraint has a name only from orm 2.0 on");	// NOI18N
    }

    /** Not in every schema version: unique-constraint has a name only from orm 2.0 on. */
    default void setName(String value) {
        throw new UnsupportedOperationException("unique-constraint has a name only from orm 2.0 on");	// NOI18N
    }
}
