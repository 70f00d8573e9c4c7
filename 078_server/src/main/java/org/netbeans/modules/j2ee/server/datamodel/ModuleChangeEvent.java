package org.netbeans.modules.j2ee.server.datamodel;

/** A change of a module deployed by itself, as an incremental deployment passes it on. */
public class ModuleChangeEvent extends DataChangeEvent {

    public ModuleChangeEvent(int eventType, StandardData data) {
        super(eventType, data);
    }
}
