package icecube.testdaq.io.dataTypes.monitor;

import java.util.Hashtable;

/**
 *
 * Configuration change events (change events) are emitted by a DOM during data
 * taking to report the fact that a set of the configuration variables was
 * changed. This class stores the fields of a change event of the given type.
 * To be able to add more events without changing the required memory, this
 * class uses a <code>Hashtable</code>. The details of the available fields for
 * each event type, as well as the fields that can be used with the updating
 * functions, can be found in the documentation for those functions and the
 * <code>getX()</code> methods. <br>
 *
 * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#add(int,
 *      int)
 * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#add(int,
 *      short)
 * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#add(int,
 *      long)
 */
public class ConfigurationChangeEvent{

    private int eventType;

    /**
     * Starts with minimal capacity and a load factor of 0.4, so the table grows as fields are
     * added instead of reserving room for every key.
     */
    private Hashtable eventContents = new Hashtable( 0, 0.4f );

    /** Change event type. */
    public static final int DSC_WRITE_ONE_DAQ = 13;

    /** Change event type. */
    public static final int DSC_SET_PMT_HV = 14;

    /** Change event type. */
    public static final int DSC_SET_PMT_HV_LIMIT = 29;

    /** Change event type. */
    public static final int DSC_ENABLE_PMT_HV = 16;

    /** Change event type. */
    public static final int DSC_DISABLE_PMT_HV = 18;

    /** Change event type. */
    public static final int DSC_SET_LOCAL_COIN_MODE = 45;

    /** Change event type. */
    public static final int DSC_SET_LOCAL_COIN_WINDOW = 47;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedByte(int)
     */
    public static final int DAC_ID = 0;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedByte(int)
     */
    public static final int SPARE = 1;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedShort(int)
     */
    public static final int DAC_VALUE = 2;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedShort(int)
     */
    public static final int PMT_HV_VALUE = 4;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedShort(int)
     */
    public static final int PMT_HV_LIMIT = 5;

    /**
     * Can be used to obtain values from fields of the stored change event.
     */
    public static final int SET_LOCAL_COIN_MODE = 6;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedLong(int)
     */
    public static final int SET_LOCAL_COIN_WINDOW_UP_PRE = 7;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedLong(int)
     */
    public static final int SET_LOCAL_COIN_WINDOW_UP_POST = 8;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedLong(int)
     */
    public static final int SET_LOCAL_COIN_WINDOW_DOWN_PRE = 9;

    /**
     * Can be used to obtain values from fields of the stored change event.
     * @see #getUnsignedLong(int)
     */
    public static final int SET_LOCAL_COIN_WINDOW_DOWN_POST = 10;

    /**
     * Creates a new instance to hold a change event of the given type.
     */
    public ConfigurationChangeEvent( int type ) {

        // The type is fixed for the life of the object and decides which of the int and long add
        // calls are accepted.
        eventType = type;
    }

    /**
     * This method is used to set the fields holding a 1 byte numeric value.
     * Accepted keys are DAC_ID, SPARE and SET_LOCAL_COIN_MODE. <br>
     * @param key the parameter to be updated; has to correspond to a field of
     *        the event being updated
     * @param value the value of the parameter to be added <br>
     * @exception IllegalArgumentException <br> If the key value, does not
     *            correspond to valid field of the event read.
     */
    public void add( int key, short value ) throws IllegalArgumentException {

        // This overload checks only the key, never the event type. It is chosen only when value
        // has static type short, so a call with an int literal such as add(DAC_ID, 3) goes to
        // add(int, int) instead and is rejected there.
        if( key != DAC_ID && key != SPARE && key != SET_LOCAL_COIN_MODE )

            throw new IllegalArgumentException( "The given key value does not " +
                                                "correspond to a short parameter." );

        Integer keyInteger = new Integer( key );

        Short param = new Short( value );

        // Stored as Short, so only getUnsignedByte can read it back. Adding the same key again
        // replaces the earlier value.
        eventContents.put( keyInteger, param );
    }

    /**
     * This method is used to create and add the fields holding the 4 byte
     * numeric values. <br>
     * @param key the parameter to be updated; has to correspond to a field of
     *        the event being read
     * @param value the value of the parameter to be added <br>
     * @exception IllegalArgumentException <br> If the key value does not
     *            correspond to valid field of the event type being read.
     */
    public void add( int key, long value ) throws IllegalArgumentException {

        // The event type is checked before the key, so every key fails unless the type is
        // DSC_SET_LOCAL_COIN_WINDOW.
        if( eventType != DSC_SET_LOCAL_COIN_WINDOW )

            throw new IllegalArgumentException( "The given event type does " +
                                                "not contain any long parameters." );

        else {

            if( key != SET_LOCAL_COIN_WINDOW_UP_PRE &&
                key != SET_LOCAL_COIN_WINDOW_UP_POST &&
                key != SET_LOCAL_COIN_WINDOW_DOWN_PRE &&
                key != SET_LOCAL_COIN_WINDOW_DOWN_POST )

                throw new IllegalArgumentException( "The given key value does " +
                                                    "not correspond to a long parameter." );

            Integer keyInteger = new Integer( key );

            Long param = new Long( value );

            // Stored as Long, so only getUnsignedLong reads it back. To reach this overload a
            // literal needs an L suffix, e.g. add(SET_LOCAL_COIN_WINDOW_UP_PRE, 100L).
            eventContents.put( keyInteger, param );
        }
    }

    /**
     * This method is used to set the fields holding a 2 byte numeric value.
     * Note that 3 keys correspond to 2 byte fields: DAC_VALUE, PMT_HV_VALUE
     * and PMT_HV_LIMIT. <br>
     * @param key the parameter to be updated; has to correspond to a field of
     *        the event being updated
     * @param value the value of the parameter to be added <br>
     * @exception IllegalArgumentException <br> If the key value, does not
     *            correspond to valid field of the event being read
     */
    public void add( int key, int value ) throws IllegalArgumentException {

        // Int values are accepted only for these three event types. Both checks throw before the
        // put, so a rejected call leaves the stored fields unchanged.
        if( eventType != DSC_WRITE_ONE_DAQ &&
            eventType != DSC_SET_PMT_HV &&
            eventType != DSC_SET_PMT_HV_LIMIT )

            throw new IllegalArgumentException( "The given event type does not " +
                                                "contain any short parameters." );

        if( key != DAC_VALUE &&
            key != PMT_HV_VALUE &&
            key != PMT_HV_LIMIT )

            throw new IllegalArgumentException( "The given key value does not " +
                                                "correspond to a short parameter." );

        Integer keyInteger = new Integer( key );

        Integer param = new Integer( value );

        // Stored as Integer, so only getUnsignedShort reads it back. The value is not
        // range-checked; an int holds any 2 byte unsigned value, such as 65535, without sign loss.
        eventContents.put( keyInteger, param );
    }

    /**
     * This method returns the type of the stored change event.
     */
    public int getEventType(){
        return eventType;
    }

    /**
     * @return the value of the field corresponding to key from the stored
     *         event.
     * @param key the field of the event to be looked for. <br> Valid keys:
     *        <code> <ul> <li>DAC_ID <li> SPARE 
     *  </ul> </code>
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#DAC_ID
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#SPARE
     */
    public short getUnsignedByte( int key ){

        // Keys are boxed Integers that compare by value, so a new instance finds the entry put
        // under an equal number by add.
        Integer keyValue = new Integer( key );

        // 1 byte fields are stored as Short by add(int, short)
        Short parameter = (Short)eventContents.get( keyValue );

        // If the key was never added, get returns null and this line throws NullPointerException.
        // If the key was stored through another add overload, the cast above throws
        // ClassCastException.
        short returnByte = parameter.shortValue();

        return returnByte;
    }

    /**
     * @return the value of the field corresponding to key from the stored
     *         event.
     * @param key the field of the event to be looked for. <br> Valid keys:
     *        <code> <ul> <li>DAC_VALUE <li> PMT_HV_VALUE<li> PMT_HV_LIMIT
     *  </ul> </code>
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#DAC_VALUE
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#PMT_HV_VALUE
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#PMT_HV_LIMIT
     */
    public int getUnsignedShort( int key ){

        Integer keyValue = new Integer( key );

        // The cast throws ClassCastException when the key was stored as Short or Long. intValue
        // throws NullPointerException when the key is absent.
        Integer parameter = (Integer)eventContents.get( keyValue );

        return parameter.intValue();
    }

    /**
     * @return the value of the field corresponding to key from the stored
     *         event.
     * @param key the field of the event to be looked for. <br> Valid keys:
     *        <code> <ul> <li>SET_LOCAL_COIN_WINDOW_UP_PRE
     *        <li> SET_LOCAL_COIN_WINDOW_UP_POST
     *        <li> SET_LOCAL_COIN_WINDOW_DOWN_PRE
     *        <li> SET_LOCAL_COIN_WINDOW_DOWN_POST </ul> </code>
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#SET_LOCAL_COIN_WINDOW_UP_PRE
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#SET_LOCAL_COIN_WINDOW_UP_POST
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#SET_LOCAL_COIN_WINDOW_DOWN_PRE
     * @see icecube.testdaq.io.dataTypes.monitor.ConfigurationChangeEvent#SET_LOCAL_COIN_WINDOW_DOWN_POST
     */
    public long getUnsignedLong( int key ){

        Integer keyValue = new Integer( key );

        // Same rules as getUnsignedShort: a missing key gives NullPointerException, and a value of
        // another type gives ClassCastException.
        Long parameter = (Long)eventContents.get( keyValue );

        return parameter.longValue();
    }

}
