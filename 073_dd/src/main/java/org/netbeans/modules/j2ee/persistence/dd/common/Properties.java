package org.netbeans.modules.j2ee.persistence.dd.common;

/**
 * The properties element of the persistence unit file (persistence.xml). The beans of each schema
 * version (dd.persistence.model_*) implement it.
 */
public interface Properties {

    void setProperty2(int index, Property value);

    Property getProperty2(int index);

    int sizeProperty2();

    void setProperty2(Property[] value);

    Property[] getProperty2();

    int addProperty2(Property value);

    int removeProperty2(Property value);

    Property newProperty();
}
