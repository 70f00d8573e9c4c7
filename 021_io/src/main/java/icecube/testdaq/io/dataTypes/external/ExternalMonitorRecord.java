/*
 * Holds one set of outside-equipment readings that cannot change: the constructor stores each
 * argument as given, with no range or sign checks, and each getter returns its field.
 */
package icecube.testdaq.io.dataTypes.external;

/**
 * The settings of the equipment outside the DOMs at one time: the pulser, the filter wheel and
 * the monochromator.
 */
public class ExternalMonitorRecord {
    private long timestamp;

    private int pulserMode;

    private int pulserFrequency;

    private int pulserWidth;

    private int pulserAmplitude;

    private int wheelPosition;

    private int wheelId;

    private int wavelength;

    /**
     * Arguments follow the order of the fields. All but the timestamp are ints, so two settings
     * swapped at a call site still compile and are silently stored under the wrong names.
     */
    public ExternalMonitorRecord(long timestamp, int pulserMode, int pulserFrequency,
            int pulserWidth, int pulserAmplitude, int wheelPosition, int wheelId, int wavelength) {
        this.timestamp = timestamp;
        this.pulserMode = pulserMode;
        this.pulserFrequency = pulserFrequency;
        this.pulserWidth = pulserWidth;
        this.pulserAmplitude = pulserAmplitude;
        this.wheelPosition = wheelPosition;
        this.wheelId = wheelId;
        this.wavelength = wavelength;
    }

    /**
     * The only long value. Any unit or epoch comes from whoever built the record.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getPulserMode() {
        return pulserMode;
    }

    public int getPulserFrequency() {
        return pulserFrequency;
    }

    public int getPulserWidth() {
        return pulserWidth;
    }

    public int getPulserAmplitude() {
        return pulserAmplitude;
    }

    public int getWheelPosition() {
        return wheelPosition;
    }

    public int getWheelId() {
        return wheelId;
    }

    public int getWavelength() {
        return wavelength;
    }
}
