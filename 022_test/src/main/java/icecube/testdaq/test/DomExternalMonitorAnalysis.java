/*
 * Tracks the external monitor settings reported for one DOM and checks that each later record
 * repeats the settings already held. Each addRecord call first hands the time to
 * DomAnalysis.addRecord and then compares the seven settings in a fixed order. The getters return
 * the values held, which stay -1 until a record sets them.
 */
package icecube.testdaq.test;

public class DomExternalMonitorAnalysis
    extends DomAnalysis
{
    /**
     * -1 marks a setting not yet seen, so an incoming -1 leaves the setting unset and the next
     * record's value is adopted instead.
     */
    private int pulserMode               = -1;
    private int pulserFrequency          = -1;
    private int pulserAmplitude          = -1;
    private int pulserWidth              = -1;
    private int filterWheelPosition      = -1;
    private int filterWheelId            = -1;
    private int monochromatorWavelength  = -1;


    public DomExternalMonitorAnalysis(String domId)
    {
        super(domId);
    }

    /**
     * Each setting is adopted if unset and compared otherwise. On a mismatch the field takes the
     * new value before the exception, so the next record is compared against that value. Settings
     * after the mismatched one are neither checked nor stored for this record. Example: records
     * with frequency 100 and then 200 throw on the second, and a third record with 200 passes.
     */
    public void addRecord(long time, int pulserMode, int pulserFrequency,
                          int pulserWidth, int pulserAmplitude,
                          int filterWheelPosition, int filterWheelId,
                          int monochromatorWavelength)
        throws ConflictingRecordException
    {
        // This runs before the checks, so the time is recorded even when this record then throws.
        super.addRecord(time);

        if (this.pulserMode == -1) {
            this.pulserMode = pulserMode;
        } else if (this.pulserMode != pulserMode) {
            this.pulserMode = pulserMode;
            throw new ConflictingRecordException("Pulser Mode");
        }

        if (this.pulserFrequency == -1) {
            this.pulserFrequency = pulserFrequency;
        } else if (this.pulserFrequency != pulserFrequency) {
            this.pulserFrequency = pulserFrequency;
            throw new ConflictingRecordException("Pulser Frequency");
        }

        if (this.pulserWidth == -1) {
            this.pulserWidth = pulserWidth;
        } else if (this.pulserWidth != pulserWidth) {
            this.pulserWidth = pulserWidth;
            throw new ConflictingRecordException("Pulser Width");
        }

        if (this.pulserAmplitude == -1) {
            this.pulserAmplitude = pulserAmplitude;
        } else if (this.pulserAmplitude != pulserAmplitude) {
            this.pulserAmplitude = pulserAmplitude;
            throw new ConflictingRecordException("Pulser Amplitude");
        }

        if (this.filterWheelPosition == -1) {
            this.filterWheelPosition = filterWheelPosition;
        } else if (this.filterWheelPosition != filterWheelPosition) {
            this.filterWheelPosition = filterWheelPosition;
            throw new ConflictingRecordException("Filter Wheel Position");
        }

        if (this.filterWheelId == -1) {
            this.filterWheelId = filterWheelId;
        } else if (this.filterWheelId != filterWheelId) {
            this.filterWheelId = filterWheelId;
            throw new ConflictingRecordException("Filter Wheel Id");
        }

        if (this.monochromatorWavelength == -1) {
            this.monochromatorWavelength = monochromatorWavelength;
        } else if (this.monochromatorWavelength != monochromatorWavelength) {
            this.monochromatorWavelength = monochromatorWavelength;
            throw new ConflictingRecordException("Monochromator Wavelength");
        }
    }

    public int getPulserFrequency()
    {
        return pulserFrequency;
    }

    public int getPulserAmplitude()
    {
        return pulserAmplitude;
    }

    public int getPulserMode()
    {
        return pulserMode;
    }

    public int getPulserWidth()
    {
        return pulserWidth;
    }

    public int getFilterWheelId()
    {
        return filterWheelId;
    }

    public int getFilterWheelPosition()
    {
        return filterWheelPosition;
    }

    public int getMonochromatorWavelength()
    {
        return monochromatorWavelength;
    }
}
