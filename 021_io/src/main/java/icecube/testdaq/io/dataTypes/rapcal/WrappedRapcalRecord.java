package icecube.testdaq.io.dataTypes.rapcal;

/**
 * A RAPCal record as the DAQ stores it, together with the ID of its DOM.
 */
public class WrappedRapcalRecord {
    private String domID;

    private RapcalRecord record;

    public WrappedRapcalRecord(String id, RapcalRecord record) {
        domID = id;
        this.record = record;
    }

    public String getDomID() {
        return domID;
    }

    public RapcalRecord getRecord() {
        return record;
    }
}
