// Stand-in for the DLight SPI's DataStorageType: only the members this project calls.
package org.netbeans.modules.dlight.spi.storage;

/** A kind of storage, by id ("db:sql"); one object per id, made by DataStorageTypeFactory. */
public final class DataStorageType {

    private final String id;

    public DataStorageType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
