/*
 * A data change event that also records which kind of module changed, EjbMODULE or WEBMODULE, next
 * to the inherited event type and data.
 */
package org.netbeans.modules.j2ee.server.datamodel;

public class AppChangeEvent extends DataChangeEvent {
    public static final int EjbMODULE = 1;
    public static final int WEBMODULE = 2;

    private int moduleType;

    public AppChangeEvent(int eventType, int moduleType, StandardData data) {
        super(eventType, data);
        this.moduleType = moduleType;
    }

    public int getModuleType() {
        return moduleType;
    }
}
