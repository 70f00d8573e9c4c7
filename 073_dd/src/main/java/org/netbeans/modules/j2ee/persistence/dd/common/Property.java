package org.netbeans.modules.j2ee.persistence.dd.common;

/**
 * The property element of the persistence unit file (persistence.xml). The beans of each schema
 * version (dd.persistence.model_*) implement it.
 */
public interface Property {

    void setName(String value);

    String getName();

    void setValue(String value);

    String getValue();
}
