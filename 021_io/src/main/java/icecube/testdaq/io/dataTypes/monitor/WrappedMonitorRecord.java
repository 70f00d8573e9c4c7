package icecube.testdaq.io.dataTypes.monitor;

/**
 * A monitor record as the DAQ stores it: the record of one DOM together with the DOM ID and the
 * UTC time of the record.
 */
public class WrappedMonitorRecord{

    private String id;

    private long timestamp;

    private MonitorRecord record;

    /**
     * @param id the DOM ID in hex
     * @param utcTime the UTC time of the record
     * @param record the monitor record
     */
    public WrappedMonitorRecord( String id, long utcTime, MonitorRecord record ){
        this.id = id;
        timestamp = utcTime;
        this.record = record;
    }

    public String getDomID(){
        return id;
    }

    public long getTimestamp(){
        return timestamp;
    }

    public MonitorRecord getRecord(){
        return record;
    }
}
