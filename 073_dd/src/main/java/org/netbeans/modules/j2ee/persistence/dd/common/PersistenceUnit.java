/*
 * Declares the settings of one persistence unit as implemented by the schema-version beans. It has
 * single string settings (name, transaction type, description, provider, two data sources), three
 * repeatable string lists (mapping files, jar files, classes), a boolean flag, and a nested
 * properties element.
 */
package org.netbeans.modules.j2ee.persistence.dd.common;

/**
 * The persistence-unit element of the persistence unit file (persistence.xml). The beans of each schema
 * version (dd.persistence.model_*) implement it.
 */
public interface PersistenceUnit {

    void setName(String value);

    String getName();

    void setTransactionType(String value);

    String getTransactionType();

    void setDescription(String value);

    String getDescription();

    void setProvider(String value);

    String getProvider();

    void setJtaDataSource(String value);

    String getJtaDataSource();

    void setNonJtaDataSource(String value);

    String getNonJtaDataSource();

    /**
     * Mapping files form an ordered list, reached by index, as a whole array, or through a size
     * count; jar files and classes use the same accessors.
     */
    void setMappingFile(int index, String value);

    String getMappingFile(int index);

    int sizeMappingFile();

    void setMappingFile(String[] value);

    String[] getMappingFile();

    int addMappingFile(String value);

    int removeMappingFile(String value);

    void setJarFile(int index, String value);

    String getJarFile(int index);

    int sizeJarFile();

    void setJarFile(String[] value);

    String[] getJarFile();

    int addJarFile(String value);

    int removeJarFile(String value);

    void setClass2(int index, String value);

    String getClass2(int index);

    int sizeClass2();

    void setClass2(String[] value);

    String[] getClass2();

    int addClass2(String value);

    int removeClass2(String value);

    void setExcludeUnlistedClasses(boolean value);

    boolean isExcludeUnlistedClasses();

    /**
     * Properties is a single nested element, not a list, and its entries are reached through the
     * Properties interface.
     */
    void setProperties(Properties value);

    Properties getProperties();

    Properties newProperties();
}
