package org.netbeans.modules.j2ee.persistence.api.metadata.orm;

/**
 * The generated-value element of the persistence mapping file (orm.xml). The beans of each schema version
 * (dd.orm.model_*) implement it.
 */
public interface GeneratedValue {

    String getStrategy();

    String getGenerator();
}
