package icecube.testdaq.io.dataTypes.hit;

/**
 * A hit record as the DAQ stores it: the hit of one DOM together with the DOM ID, the UTC time of
 * the hit and the length of the stored record.
 */
public class WrappedHitRecord {
    private String domID; /* DOM ID of the hit DOM, in hex */

    private long timestamp; /* UTC time of the hit */

    private HitRecord record; /* the hit itself */

    private long utcTicksPerSecond; /* UTC time units in one second */

    private int eventLength; /* length in bytes of the stored record */

    /**
     * Creates a wrapped hit record.
     *
     * @param id the DOM ID in hex
     * @param utcTime the UTC time of the hit
     * @param record the hit
     * @param utcTicksPerSecond the number of UTC time units in one second
     */
    public WrappedHitRecord(String id, long utcTime, HitRecord record, long utcTicksPerSecond) {
        domID = id;
        timestamp = utcTime;
        this.record = record;
        this.utcTicksPerSecond = utcTicksPerSecond;
    }

    public String getDomID() {
        return domID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public HitRecord getRecord() {
        return record;
    }

    public void setEventLength(int length) {
        eventLength = length;
    }
}
