package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The attribute-override element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface AttributeOverride {

    String getName();

    Column getColumn();
}
