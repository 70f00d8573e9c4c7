package icecube.testdaq.io.dataTypes.monitor;

import java.util.Hashtable;

/**
 * A hardware state event: the readings of a DOM's monitoring circuits and the settings of its
 * DACs, each stored under one of the names below. ADC readings and DAC settings are unsigned
 * shorts, pressure and temperature are converted to physical values (special parameters), and the
 * two scalers are counts.
 */
public class HardwareEvent{

    public static final String AdcVoltageSum = "AdcVoltageSum";
    public static final String Adc5VPowerSupply = "Adc5VPowerSupply";
    public static final String Pressure = "Pressure";
    public static final String Adc5VCurrent = "Adc5VCurrent";
    public static final String AdcThree3VCurrent = "AdcThree3VCurrent";
    public static final String AdcTwo5VCurrent = "AdcTwo5VCurrent";
    public static final String AdcOne8VCurrent = "AdcOne8VCurrent";
    public static final String AdcMinus5VCurrent = "AdcMinus5VCurrent";
    public static final String DacAtwd0TriggerBias = "DacAtwd0TriggerBias";
    public static final String DacAtwd0RampTop = "DacAtwd0RampTop";
    public static final String DacAtwd0RampRate = "DacAtwd0RampRate";
    public static final String DacAtwdAnalogRef = "DacAtwdAnalogRef";
    public static final String DacAtwd1TriggerBias = "DacAtwd1TriggerBias";
    public static final String DacAtwd1RampTop = "DacAtwd1RampTop";
    public static final String DacAtwd1RampRate = "DacAtwd1RampRate";
    public static final String DacPmtFePedestal = "DacPmtFePedestal";
    public static final String DacMultipleSpeThreshold = "DacMultipleSpeThreshold";
    public static final String DacSingleSpeThreshold = "DacSingleSpeThreshold";
    public static final String DacLedBrightness = "DacLedBrightness";
    public static final String DacFastAdcRef = "DacFastAdcRef";
    public static final String DacInternalPulser = "DacInternalPulser";
    public static final String DacFeAmpLowerClamp = "DacFeAmpLowerClamp";
    public static final String DacFlRef = "DacFlRef";
    public static final String DacMuxBias = "DacMuxBias";
    public static final String PmtHvSetting = "PmtHvSetting";
    public static final String PmtHv = "PmtHv";
    public static final String temperature = "temperature";
    public static final String speScaler = "speScaler";
    public static final String mpeScaler = "mpeScaler";

    private int version;

    private Hashtable parameters = new Hashtable();

    public HardwareEvent( int version ){
        this.version = version;
    }

    public int getVersion(){
        return version;
    }

    /**
     * Stores a value under one of the names of this class; a second value for a name replaces
     * the first.
     */
    public void add( String key, Number value ){
        parameters.put( key, value );
    }

    /**
     * @return the value stored under key (an Integer, Double or Long), or null
     */
    public Object getParameter( String key ){
        return parameters.get( key );
    }

    public int getUnsignedShortParameter( String key ){
        return ( (Number)parameters.get( key ) ).intValue();
    }

    public double getSpecialParameter( String key ){
        return ( (Number)parameters.get( key ) ).doubleValue();
    }

    public long getCountScaler( String key ){
        return ( (Number)parameters.get( key ) ).longValue();
    }
}
