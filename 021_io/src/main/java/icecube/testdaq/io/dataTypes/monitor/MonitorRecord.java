package icecube.testdaq.io.dataTypes.monitor;

/**
 *
 * This class contains the configuration, monitoring and ASCII records of a
 * DOM. <p> Configuration records are either the result of a query to the DOM
 * or the result of a change in the configuration. The former is interpreted
 * as a configuration event and the latter as a change event. <br>
 * Hardware events represent the state of the DOM as given by its monitoring
 * circuits. <br>
 * ASCII records contain strings of readable characters. <br>
 *
 * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationEvent
 * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent
 * @see icecube.testdaq.io.dataTypes.monitor.HardwareEvent
 */
public class MonitorRecord{
    /** Hardware state event flag. */
    public static final int HardwareState = 200;

    /** Configuration event flag. */
    public static final int Configuration = 201;

    /** State change event flag */
    public static final int StateChange = 202;

    /** ASCII event flag. */
    public static final int ASCII = 203;

    /**
     * The record flags 200 to 203 are a separate set of values from the change event types in
     * ConfigurationChangeEvent.
     */
    private int eventType;

    private byte[] timestamp;

    private String id;

    private HardwareEvent hardware;

    private ConfigurationEvent config;

    private ConfigurationChangeEvent change;

    private String asciiLog;

    /**
     * Creates a monitoring record for a particular DOM.
     *
     * @param type is one of: HardwareState, Configuration, StateChange, ASCII
     * @param timestamp is the monitoring record timestamp.
     * @param id is the string id of the DOM generating the monitor record.
     * @param event is any one of the following: HardwareEvent,
     *        ConfigurationEvent, ConfigurationChangeEvent or String
     */
    public MonitorRecord( int type, byte[] timestamp, String id, Object event ){

        // type is not checked against the class of event, so getEventFormatId can disagree with
        // which getter returns non-null.
        eventType = type;

        // The array is kept by reference, so later changes by the caller show through
        // getTimestamp.
        this.timestamp = timestamp;

        this.id = id;

        // The runtime class of event decides which single field is set; the other three stay null.
        // A null event, or one of any other class, sets none of them.
        if( event instanceof HardwareEvent ){

            hardware = (HardwareEvent)event;
        }

        else if( event instanceof ConfigurationEvent ){

            config = (ConfigurationEvent)event;
        }

        else if( event instanceof ConfigurationChangeEvent ){

            change = (ConfigurationChangeEvent)event;
        }

        else if( event instanceof String ){

            asciiLog = (String)event;
        }

    }

    /**
     * return the data fields of a Configuration change event detected in a DOM
     *
     * @return ConfigurationChangeEvent object with data fields of the change
     *         to a DOM configuration
     */
    public ConfigurationChangeEvent getConfigurationChangeEvent(){
        // Null unless this record was built with, or later given, a ConfigurationChangeEvent.
        return change;
    }

    /**
     * return the data fields of a configuration event detected in a DOM
     *
     * @return ConfigurationEvent object with data fields of DOM configuration
     *         information
     */
    public ConfigurationEvent getConfigurationEvent(){
        return config;
    }

    /**
     * return ASCII data contained in the associated monitoring record
     *
     * @return String contents of the ascii records are returned
     */
    public String getAsciiLog(){
        return asciiLog;
    }

    /**
     * return the string id of the DOM firing this monitor record
     *
     * @return String - the DOM ID of this monitor record
     */
    public String getDomID(){
        return id;
    }

    /**
     * returns the event format id of this record.
     *
     * @return int associated with MonitoringRecord format.
     */
    public int getEventFormatId(){
        return eventType;
    }

    /**
     * return data fields of Hardware Monitoring event.
     *
     * @return HardwareEvent containing the associated data
     */
    public HardwareEvent getHardwareEvent(){
        return hardware;
    }

    /**
     * returns timestamp associated with monitoring event.
     *
     * @return byte[] associated with the monitoring timestamp
     */
    public byte[] getTimestamp(){
        return timestamp;
    }

    /**
     * sets the ConfigurationChangeEvent field associated with this monitoring
     * record.
     */
    public void setConfigurationChangeEvent( ConfigurationChangeEvent event ){
        // Setting one kind of event does not clear the others, so after setter calls more than one
        // getter may return non-null.
        change = event;
    }

    /**
     * sets the current configuration associated with this monitoring record.
     */
    public void setConfigurationEvent( ConfigurationEvent config ){
        this.config = config;
    }

    /** sets the event format id of this record. */
    public void setEventFormatId( int eventType ){
        this.eventType = eventType;
    }

    /**
     * sets the current HardwareEvent associated with this monitoring record.
     */
    public void setHardwareEvent( HardwareEvent hard ){
        hardware = hard;
    }

}
